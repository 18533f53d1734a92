package uni.UNI520E556

import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uM

/**
 * Each page component is a lateinit holder that definePageRoutes reads when it builds its route.
 * Reading one before it is assigned throws UninitializedPropertyAccessException, so every holder a
 * route uses must be assigned before definePageRoutes runs.
 */
private lateinit var GenPagesGuideIndexClass: CreateVueComponent
private lateinit var GenPagesForgotPasswordStep1Class: CreateVueComponent
private lateinit var GenPagesForgotPasswordStep2Class: CreateVueComponent
private lateinit var GenPagesLoginPhoneOrPasswordLoginClass: CreateVueComponent
private lateinit var GenPagesLayerIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyDraftIndexClass: CreateVueComponent
private lateinit var GenPagesTrendsDetailSupportCommentUserListClass: CreateVueComponent
private lateinit var GenPagesTrendsDetailSupportArticleUserListClass: CreateVueComponent
private lateinit var GenPagesMachineUserIndexClass: CreateVueComponent
private lateinit var GenPagesVideoIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyCodeIndexClass: CreateVueComponent
private lateinit var GenPagesChatIndexIndexClass: CreateVueComponent
private lateinit var GenPagesSearchIndexClass: CreateVueComponent
private lateinit var GenPagesLoginPhoneLoginVerityCodeClass: CreateVueComponent
private lateinit var GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCodeClass: CreateVueComponent
private lateinit var GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCodeClass: CreateVueComponent
private lateinit var GenPagesArticleIndexClass: CreateVueComponent
private lateinit var GenPagesFabuArticleIndexClass: CreateVueComponent
private lateinit var GenPagesMeSettingIndexIndexClass: CreateVueComponent
private lateinit var GenPagesMeSettingTmpCacheIndexClass: CreateVueComponent
private lateinit var GenPagesMeSettingPrivacyIndexIndexClass: CreateVueComponent
private lateinit var GenPagesMeSettingPrivacyBlackUserIndexClass: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountIndexIndexClass: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCodeClass: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCodeClass: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCodeClass: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCodeClass: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountPasswordInitPasswordClass: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountPasswordChangePasswordClass: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountPasswordResetPassword1Class: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountPasswordResetPassword2Class: CreateVueComponent
private lateinit var GenPagesMeSettingSettingAccountCancellationIndexClass: CreateVueComponent
private lateinit var GenPagesMeSettingMessageIndexClass: CreateVueComponent
private lateinit var GenPagesMeSettingAboutIndexClass: CreateVueComponent
private lateinit var GenPagesMeUserLevelIndexIndexClass: CreateVueComponent
private lateinit var GenPagesMeUserLevelRuleIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyRelationsIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyArticleIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyRentHouseIndexClass: CreateVueComponent
private lateinit var GenPagesMeMySellHouseIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyIntegralIndexIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyIntegralRuleIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyIntegralDetailIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyIntegralGoodsIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyIntegralExchangeIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyCommentsIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyCollectIndexClass: CreateVueComponent
private lateinit var GenPagesMeMySupportIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyReportIndexIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyReportDetailIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyFeedbackIndexIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyFeedbackAddIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyFeedbackDetailIndexClass: CreateVueComponent
private lateinit var GenPagesMeMyTraceIndexClass: CreateVueComponent
private lateinit var GenPagesHomeIndexIndexClass: CreateVueComponent
private lateinit var GenPagesHomeRelationIndexClass: CreateVueComponent
/**
 * Declared with a private setter, so code outside this file can read the launch page map but
 * cannot replace it. Being lateinit, reading it before this file assigns it throws.
 */
lateinit var __uniLaunchPage: Map<String, Any>
    private set
/**
 * Pushes one UniPageRoute per page onto __uniRoutes, so calling this twice adds every route twice.
 * Each route takes its component from a lateinit holder, and every one of those must already be
 * assigned or the push throws. Each path is relative, with no leading slash, while entryPagePath
 * in defineAppConfig carries one.
 */
fun definePageRoutes() {
// The guide page is the only route here with isQuit = true. It is also the entry page set in
// defineAppConfig, so the first page shown is the one flagged as a quit point.
__uniRoutes.push(UniPageRoute(path = "pages/guide/index", component = GenPagesGuideIndexClass, meta= UniPageMeta(isQuit = true), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/forgotPassword/step1", component = GenPagesForgotPasswordStep1Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/forgotPassword/step2", component = GenPagesForgotPasswordStep2Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/login/phoneOrPasswordLogin", component = GenPagesLoginPhoneOrPasswordLoginClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/layer/index", component = GenPagesLayerIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myDraft/index", component = GenPagesMeMyDraftIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#f5f6fa")))
__uniRoutes.push(UniPageRoute(path = "pages/trends/detail/supportCommentUserList", component = GenPagesTrendsDetailSupportCommentUserListClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/trends/detail/supportArticleUserList", component = GenPagesTrendsDetailSupportArticleUserListClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/machineUser/index", component = GenPagesMachineUserIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/video/index", component = GenPagesVideoIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myCode/index", component = GenPagesMeMyCodeIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#fff")))
__uniRoutes.push(UniPageRoute(path = "pages/chat/index/index", component = GenPagesChatIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFFFFF", "disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/search/index", component = GenPagesSearchIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#f4f3f8")))
__uniRoutes.push(UniPageRoute(path = "pages/login/phoneLoginVerityCode", component = GenPagesLoginPhoneLoginVerityCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/login/thirdPartyAccountFirstLoginBindPhotoSendCode", component = GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/login/thirdPartyAccountFirstLoginBindPhotoVerifyCode", component = GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/article/index", component = GenPagesArticleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/fabu/article/index", component = GenPagesFabuArticleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/index/index", component = GenPagesMeSettingIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFFFFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/tmpCache/index", component = GenPagesMeSettingTmpCacheIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFFFFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/privacy/index/index", component = GenPagesMeSettingPrivacyIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFFFFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/privacy/blackUser/index", component = GenPagesMeSettingPrivacyBlackUserIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFFFFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/index/index", component = GenPagesMeSettingSettingAccountIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/phone/changePhonePrePhoneSendCode", component = GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/phone/changePhonePrePhoneVerifyCode", component = GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/phone/changePhoneNewPhoneSendCode", component = GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/phone/changePhoneNewPhoneVerifyCode", component = GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/password/initPassword", component = GenPagesMeSettingSettingAccountPasswordInitPasswordClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/password/changePassword", component = GenPagesMeSettingSettingAccountPasswordChangePasswordClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/password/resetPassword1", component = GenPagesMeSettingSettingAccountPasswordResetPassword1Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#f6f5fa")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/password/resetPassword2", component = GenPagesMeSettingSettingAccountPasswordResetPassword2Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/cancellation/index", component = GenPagesMeSettingSettingAccountCancellationIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/message/index", component = GenPagesMeSettingMessageIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/about/index", component = GenPagesMeSettingAboutIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/userLevel/index/index", component = GenPagesMeUserLevelIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/userLevel/rule/index", component = GenPagesMeUserLevelRuleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myRelations/index", component = GenPagesMeMyRelationsIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myArticle/index", component = GenPagesMeMyArticleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myRentHouse/index", component = GenPagesMeMyRentHouseIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/mySellHouse/index", component = GenPagesMeMySellHouseIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/index/index", component = GenPagesMeMyIntegralIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/rule/index", component = GenPagesMeMyIntegralRuleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/detail/index", component = GenPagesMeMyIntegralDetailIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/goods/index", component = GenPagesMeMyIntegralGoodsIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/exchange/index", component = GenPagesMeMyIntegralExchangeIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myComments/index", component = GenPagesMeMyCommentsIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myCollect/index", component = GenPagesMeMyCollectIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/mySupport/index", component = GenPagesMeMySupportIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myReport/index/index", component = GenPagesMeMyReportIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myReport/detail/index", component = GenPagesMeMyReportDetailIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myFeedback/index/index", component = GenPagesMeMyFeedbackIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
// This route alone sets navigationStyle to "custom" in its own style and leaves out disableScroll,
// unlike its neighbours. The global style in defineAppConfig already sets navigationStyle to
// "custom", so repeating it here changes nothing unless the global value changes.
__uniRoutes.push(UniPageRoute(path = "pages/me/myFeedback/add/index", component = GenPagesMeMyFeedbackAddIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myFeedback/detail/index", component = GenPagesMeMyFeedbackDetailIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myTrace/index", component = GenPagesMeMyTraceIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/home/index/index", component = GenPagesHomeIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/home/relation/index", component = GenPagesHomeRelationIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
// The components used from here to the end of the function are not among the lateinit holders
// declared above, so they are resolved elsewhere in the package. They too must be assigned before
// this function runs.
__uniRoutes.push(UniPageRoute(path = "pages/home/selTag/index", component = GenPagesHomeSelTagIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/trends/newFans/index", component = GenPagesTrendsNewFansIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/trends/activity/index", component = GenPagesTrendsActivityIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFFFFF", "disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/trends/notice/index", component = GenPagesTrendsNoticeIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
// Several routes from here on give only backgroundColor and leave out disableScroll, so that
// setting for these pages falls back to whatever the global style or the framework default
// supplies.
__uniRoutes.push(UniPageRoute(path = "pages/chat/setting/index", component = GenPagesChatSettingIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/other/report", component = GenPagesOtherReportClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/info/index", component = GenPagesMeInfoIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/info/changeUsername", component = GenPagesMeInfoChangeUsernameClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/info/changesign", component = GenPagesMeInfoChangesignClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/test/test1", component = GenPagesTestTest1Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
}
fun defineAppConfig() {
// This must name a path that definePageRoutes registers, "pages/guide/index", with a leading slash
// added. If the two drift apart, the entry page has no matching route.
__uniConfig.entryPagePath = "/pages/guide/index"
// These settings apply to every page unless a route's own style overrides them. Routes that set
// backgroundColor replace the "#f7f7f7" given here, and enablePullDownRefresh is false for every
// page because no route turns it back on.
__uniConfig.globalStyle = _uM("navigationStyle" to "custom", "backgroundColor" to "#f7f7f7", "navigationBarTextStyle" to "black", "navigationBarBackgroundColor" to "#ffffff", "enablePullDownRefresh" to false)
__uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
return null
}
// tabBar is read back from getTabBarConfig rather than set directly, so the two always agree; here
// the function returns null, so tabBar is null and no tab bar is configured.
__uniConfig.tabBar = __uniConfig.getTabBarConfig?.invoke()
// An empty conditionUrl means no condition launch URL is configured.
__uniConfig.conditionUrl = ""
// An empty map leaves uniIdRouter with no options set.
__uniConfig.uniIdRouter = _uM()
// ready is set last so that entryPagePath, globalStyle, tabBar, conditionUrl and uniIdRouter are
// all assigned before the flag turns true; moving it earlier would mark the config ready while
// those fields still hold their previous values.
__uniConfig.ready = true
}
/**
 * Casts the framework's app instance to GenUniApp. The cast throws ClassCastException if the
 * instance has another type, and it fails if the app has not been created yet.
 */
fun getApp(): GenUniApp {
return getUniApp() as GenUniApp
}
