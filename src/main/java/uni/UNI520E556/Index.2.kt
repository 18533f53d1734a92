package uni.UNI520E556

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * Every endpoint here follows one shape: uni.request builds the call and handleRes turns the raw
 * response into the typed result, with the string argument naming the endpoint. Login runs before
 * any session exists, so custom sets "auth" to false to keep the request from needing one.
 * "loading" false leaves any progress indicator to the calling page.
 */
val UserLoginApi = fun(data: UserLoginApiRequestData): UTSPromise<UserLoginApiBizResult> { return uni.request(UniRequestOptions(
    url = "/user/login",
    custom = UTSJSONObject(
      "auth" to false,
      "loading" to false
    ),
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UserLoginApiBizResult> {
    // The type argument only sets the declared result type. The response is not checked against it
    // here, so a payload of another shape still reaches the caller under this type.
    return handleRes<UserLoginApiBizResult>(res, "UserLoginApi")
}) }

/**
 * Plain String alias, so any string type-checks where a login type is expected. Any allowed values
 * are not enforced by the compiler.
 */
typealias UserLoginFormDataLoginType = String

/**
 * Form data and request data are both bare UTSJSONObject aliases. Missing or misspelled fields are
 * not caught at compile time.
 */
typealias UserLoginFormData = UTSJSONObject;

typealias UserLoginApiRequestData = UTSJSONObject

/**
 * Unlike login, no custom block is passed, so this request uses the default settings for auth and
 * loading.
 */
val UserLogoffApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/logoff",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserLogoffApi")
}) }

/**
 * No method is given, so uni.request uses its default, GET. Sending data this way puts the fields
 * on the query string, not in a POST body.
 */
val UserSendLoginCodeApi = fun(data: UserSendLoginCodeApiRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/sms/send",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSendLoginCodeApi")
}) }

typealias UserSendLoginCodeFormDataLoginType = String

typealias UserSendLoginCodeFormData = UTSJSONObject;

typealias UserSendLoginCodeApiRequestData = UTSJSONObject

/**
 * Code verification sits in the same pre-login flow as login, so it also turns off "auth" and
 * "loading".
 */
val UserVerifyPhoneCodeApi = fun(data: UserVerifyPhoneCodeFormData): UTSPromise<UserVerifyPhoneCodeApiBizResult> { return uni.request(UniRequestOptions(
    url = "/user/sms/verify",
    custom = UTSJSONObject(
      "auth" to false,
      "loading" to false
    ),
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UserVerifyPhoneCodeApiBizResult> {
    return handleRes<UserVerifyPhoneCodeApiBizResult>(res, "UserVerifyPhoneCodeApi")
}) }

typealias UserVerifyPhoneCodeFormDataLoginType = String

typealias UserVerifyPhoneCodeFormData = UTSJSONObject;

val ArticleGetSearchResultApi = fun(data: ArticleGetSearchResultApiRequestData): UTSPromise<ArticleGetSearchResultApiBizResult> { return uni.request(UniRequestOptions(
    url = "/article/search/list",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleGetSearchResultApiBizResult> {
    return handleRes<ArticleGetSearchResultApiBizResult>(res, "ArticleGetSearchResultApi")
}) }

typealias ArticleGetSearchResultApiRequestData = UTSJSONObject

/**
 * Upload variant: uni.uploadFile sends the file at filePath as multipart form data under the field
 * name "file". Its result goes through handleRes like a normal request.
 */
val ArticleResourceuploadApi = fun(filePath: String): UTSPromise<UTSJSONObject> { return uni.uploadFile(UniUploadFileOptions(
    url = "/article/resource/upload",
    filePath = filePath,
    name = "file"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleArticleReportApi")
}) }

/**
 * The result is typed as ArticleDetailList, the same type the home list endpoint returns. Both can
 * therefore feed the same list-rendering code.
 */
val ArticleGetArticleDetailInfoApi = fun(data: ArticleGetArticleDetailInfoApiRequestData): UTSPromise<ArticleDetailList> { return uni.request(UniRequestOptions(
    url = "/article/detail/info",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleDetailList> {
    return handleRes<ArticleDetailList>(res, "ArticleGetArticleDetailInfoApi")
}) }

typealias ArticleGetArticleDetailInfoApiRequestData = UTSJSONObject

val ArticleSupportArticleApi = fun(data: ArticleSupportArticleApiRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/support",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleSupportArticleApi")
}) }

typealias ArticleSupportArticleApiRequestData = UTSJSONObject

val ArticleCollectArticleApi = fun(data: ArticleCollectArticleApiRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/collect",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleCollectArticleApi")
}) }

typealias ArticleCollectArticleApiRequestData = UTSJSONObject

/**
 * The parameter type Publisharticleparams is named here, but its shape is not checked. Whatever
 * object is passed is posted as-is.
 */
val ArticlePublishArticleApi = fun(data: Publisharticleparams): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/publish",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticlePublishArticleApi")
}) }

val ArticleArticleDraftApi = fun(data: ArticledraftapiRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/draft",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleArticleDraftApi")
}) }

/**
 * Publishdraftparams and Publishparams are declared beside the draft endpoints, but the draft and
 * publish calls shown take other aliases.
 */
typealias Publishdraftparams = UTSJSONObject;

typealias ArticledraftapiRequestData = UTSJSONObject

val ArticleArticleDraftListApi = fun(data: ArticleDraftListRequestData): UTSPromise<ArticleDraftListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/article/draft/list",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleDraftListApiBizResult> {
    return handleRes<ArticleDraftListApiBizResult>(res, "ArticleArticleDraftListApi")
}) }

typealias Publishparams = UTSJSONObject;

typealias ArticleDraftListRequestData = UTSJSONObject

val ArticleArticleDetailApi = fun(data: ArticleArticleDetailRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/detail",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleArticleDetailApi")
}) }

typealias ArticleArticleDetailRequestData = UTSJSONObject

val ArticleArticleDeleteApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/delete",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleArticleDeleteApi")
}) }

val ArticleArticleListByFounderUidApi = fun(data: ArticleArticleListByFounderUidRequestData): UTSPromise<ArticleArticleListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/article/user/articleList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleArticleListApiBizResult> {
    return handleRes<ArticleArticleListApiBizResult>(res, "ArticleArticleListByFounderUidApi")
}) }

typealias ArticleArticleListByFounderUidRequestData = UTSJSONObject

val TagListApi = fun(data: TagListRequestData): UTSPromise<TagListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/tag/list",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<TagListApiBizResult> {
    return handleRes<TagListApiBizResult>(res, "TagListApi")
}) }

typealias TagListRequestData = UTSJSONObject

/**
 * Takes no arguments and posts no body. The call depends only on the session, not on caller input.
 */
val CommonGetAuReadConfigApi = fun(): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/common/getAuditConfig",
    method = "POST"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "CommonGetAuReadConfigApi")
}) }

/**
 * The home feed shares the ArticleDetailList result type with the article detail endpoint.
 */
val CommonGetHomeListApi = fun(data: CommonGetHomeListRequestData): UTSPromise<ArticleDetailList> { return uni.request(UniRequestOptions(
    url = "/common/getHomeList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleDetailList> {
    return handleRes<ArticleDetailList>(res, "CommonGetHomeListApi")
}) }

typealias CommonGetHomeListRequestData = UTSJSONObject

val CommentPublishCommentApi = fun(data: CommentPublishCommentParams): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/comment/publish",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "CommentPublishCommentApi")
}) }

typealias CommentPublishCommentParams = UTSJSONObject;

val CommentSupportCommentApi = fun(data: CommentSupportCommentRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/comment/support",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "CommentSupportCommentApi")
}) }

typealias CommentSupportCommentRequestData = UTSJSONObject

val CommentCommentListApi = fun(data: CommentCommentListRequestParams): UTSPromise<CommentListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/comment/list",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<CommentListApiBizResult> {
    return handleRes<CommentListApiBizResult>(res, "CommentCommentListApi")
}) }

typealias CommentCommentListRequestParams = UTSJSONObject

val CommentSubCommentListApi = fun(data: CommentSubCommentListRequestParams): UTSPromise<SubCommentListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/comment/subList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<SubCommentListApiBizResult> {
    return handleRes<SubCommentListApiBizResult>(res, "CommentSubCommentListApi")
}) }

typealias CommentSubCommentListRequestParams = UTSJSONObject

/**
 * Untyped UTSJSONObject in and out. Callers must read fields by key and handle any that are
 * missing.
 */
val UserReportDeleteApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/report/delete",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserReportDeleteApi")
}) }

val UserHomeGetHomeUserInfoApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/getUserInfo",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeGetHomeUserInfoApi")
}) }

/**
 * Cover upload reuses the multipart pattern: one file under the form field "file", posted to the
 * cover endpoint.
 */
val UseruploadHomeCoverPhotoApi = fun(filePath: String): UTSPromise<UTSJSONObject> { return uni.uploadFile(UniUploadFileOptions(
    url = "/user/home/coverUpload",
    filePath = filePath,
    name = "file"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UseruploadHomeCoverPhotoApi")
}) }

val UserHomeUpdateTagListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/updateTagList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeUpdateTagListApi")
}) }

val UserHomeFollowApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/follow",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeFollowApi")
}) }

val UserHomeUnFollowApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/unfollow",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeUnFollowApi")
}) }

val UserHomeGetFollowUserListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/getFollowUserList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeGetFollowUserListApi")
}) }

val UserHomeGetFansListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/getFansList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeGetFansListApi")
}) }

val UserHomeGetDynamicListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/getDynamicList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeGetDynamicListApi")
}) }

/**
 * Each Gen...Class value is another name for the CreateVueComponent of the same name, one per
 * component or page.
 */
val GenComponentsGlobalLoadDataGlobalLoadDataClass: CreateVueComponent = GenComponentsGlobalLoadDataGlobalLoadData;

val GenPagesTabMsgFollowComponentsDefaultArticleListClass: CreateVueComponent = GenPagesTabMsgFollowComponentsDefaultArticleList;

val GenPagesTabMsgFollowComponentsFollowUserArticleListClass: CreateVueComponent = GenPagesTabMsgFollowComponentsFollowUserArticleList;

val GenPagesTabMsgFollowComponentsRelationUserItemClass: CreateVueComponent = GenPagesTabMsgFollowComponentsRelationUserItem;

val GenPagesTabMsgFollowIndexClass: CreateVueComponent = GenPagesTabMsgFollowIndex;

val GenPagesTabMsgComponentsNoticeOpenNoticeClass: CreateVueComponent = GenPagesTabMsgComponentsNoticeOpenNotice;

val GenPagesTabMsgIndexClass: CreateVueComponent = GenPagesTabMsgIndex;

val GenComponentsGlobalAdvertiseGlobalAdvertiseClass: CreateVueComponent = GenComponentsGlobalAdvertiseGlobalAdvertise;

/**
 * Default display strings used as fallback text in the components declared around them. Changing
 * one changes what users see.
 */
val defaultText8 = "拓土-海量热门广告"

val defaultText9 = "社区调查-查看我们整整三年做的市场调查的结果"

val GenPagesTabMeComponentsMeHeaderClass: CreateVueComponent = GenPagesTabMeComponentsMeHeader;

val GenComponentsPopMenuPopMenuClass: CreateVueComponent = GenComponentsPopMenuPopMenu;

val GenComponentsGlobalSelImageGlobalSelImageClass: CreateVueComponent = GenComponentsGlobalSelImageGlobalSelImage;

val GenPagesTabMeUserInfoComponentsLoginUserInfoClass: CreateVueComponent = GenPagesTabMeUserInfoComponentsLoginUserInfo;

/**
 * Shown when the user has no signature set.
 */
val defaultText10 = "暂无个性签名"

val GenPagesTabMeUserInfoComponentsUnLoginUserInfoClass: CreateVueComponent = GenPagesTabMeUserInfoComponentsUnLoginUserInfo;

val GenPagesTabMeUserInfoComponentsUserInfoRelationItemsClass: CreateVueComponent = GenPagesTabMeUserInfoComponentsUserInfoRelationItems;

val GenPagesTabMeUserInfoIndexClass: CreateVueComponent = GenPagesTabMeUserInfoIndex;

val GenPagesTabMeComponentsCreationCenterItemClass: CreateVueComponent = GenPagesTabMeComponentsCreationCenterItem;

val GenPagesTabMeComponentsCommonToolItemClass: CreateVueComponent = GenPagesTabMeComponentsCommonToolItem;

val defaultText11 = "不足"

val defaultText12 = "兑换"

val GenPagesTabMeComponentsOtherOptionItemClass: CreateVueComponent = GenPagesTabMeComponentsOtherOptionItem;

val GenPagesTabMeIndexClass: CreateVueComponent = GenPagesTabMeIndex;

val GenPagesLayerComponentsGlobalTabbarClass: CreateVueComponent = GenPagesLayerComponentsGlobalTabbar;

val defaultText13 = "文学"

val defaultText14 = "同城交友"

val defaultText15 = "宠物"

val defaultText16 = "证券"

val GenPagesLayerPublishComponentsPublishArticleClass: CreateVueComponent = GenPagesLayerPublishComponentsPublishArticle;

val defaultText17 = "写好的宝贝详细描述，有助于提高买家购买率"

val defaultText18 = "发布后不能对宝贝分类进行修改，请谨慎填写标题"

val GenPagesLayerPublishComponentsPublishHouseClass: CreateVueComponent = GenPagesLayerPublishComponentsPublishHouse;

val GenPagesLayerPublishIndexClass: CreateVueComponent = GenPagesLayerPublishIndex;

val GenPagesLayerContentClass: CreateVueComponent = GenPagesLayerContent;

val GenPagesLayerComponentsAgreePersonalInfoClass: CreateVueComponent = GenPagesLayerComponentsAgreePersonalInfo;

val GenPagesLayerIndexClass: CreateVueComponent = GenPagesLayerIndex;

val GenComponentsGlobalNavTabGlobalNavTabClass: CreateVueComponent = GenComponentsGlobalNavTabGlobalNavTab;

val GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItemClass: CreateVueComponent = GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItem;

val GenPagesMeMyDraftArticleDraftListIndexClass: CreateVueComponent = GenPagesMeMyDraftArticleDraftListIndex;

val GenPagesMeMyDraftIndexClass: CreateVueComponent = GenPagesMeMyDraftIndex;

val GenPagesTrendsDetailComponentsCommentDescClass: CreateVueComponent = GenPagesTrendsDetailComponentsCommentDesc;

val defaultText19 = "回复"

val GenComponentsUserUserThreadItemClass: CreateVueComponent = GenComponentsUserUserThreadItem;

val GenPagesTrendsDetailSupportCommentUserListClass: CreateVueComponent = GenPagesTrendsDetailSupportCommentUserList;

val GenPagesTrendsDetailComponentsArticleDescClass: CreateVueComponent = GenPagesTrendsDetailComponentsArticleDesc;

val GenPagesTrendsDetailComponentsTrendsTitleClass: CreateVueComponent = GenPagesTrendsDetailComponentsTrendsTitle;

val GenPagesTrendsDetailSupportArticleUserListClass: CreateVueComponent = GenPagesTrendsDetailSupportArticleUserList;

val GenPagesMachineUserComponentsMachineUserItemClass: CreateVueComponent = GenPagesMachineUserComponentsMachineUserItem;

val GenPagesMachineUserIndexClass: CreateVueComponent = GenPagesMachineUserIndex;

val GenPagesVideoComponentsControlPanelClass: CreateVueComponent = GenPagesVideoComponentsControlPanel;

val GenPagesVideoIndexClass: CreateVueComponent = GenPagesVideoIndex;

val GenPagesMeMyCodeIndexClass: CreateVueComponent = GenPagesMeMyCodeIndex;

val GenComponentsUserUserFollowNoticeClass: CreateVueComponent = GenComponentsUserUserFollowNotice;

/**
 * One shared top-level instance. Every page that imports chatAction uses the same
 * WebsocketChatAction object, so any state it keeps is shared across all of them.
 */
val chatAction: ChatAction = WebsocketChatAction();

val GenPagesChatIndexComponentsChatNavClass: CreateVueComponent = GenPagesChatIndexComponentsChatNav;

val GenPagesChatIndexComponentsStrangerTipContainClass: CreateVueComponent = GenPagesChatIndexComponentsStrangerTipContain;

val GenPagesChatIndexMessageListMyMessageComponentsMyTextMessageClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageComponentsMyTextMessage;

val GenPagesChatIndexMessageListMyMessageComponentsMyPicMessageClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageComponentsMyPicMessage;

val GenPagesChatIndexMessageListMyMessageComponentsMyVoiceMessageClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageComponentsMyVoiceMessage;

val defaultText20 = "图片加载失败,重试一下吧"

val GenPagesChatIndexMessageListMyMessageComponentsMyVideomessageClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageComponentsMyVideomessage;

val GenPagesChatIndexMessageListMyMessageIndexClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageIndex;

val GenPagesChatIndexMessageListTargetMessageComponentsTargetTextMessageClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageComponentsTargetTextMessage;

val GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessageClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessage;

val GenPagesChatIndexMessageListTargetMessageComponentsTargetVoiceMessageClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageComponentsTargetVoiceMessage;

val GenPagesChatIndexMessageListTargetMessageComponentsTargetVideoMessageClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageComponentsTargetVideoMessage;

val GenPagesChatIndexMessageListTargetMessageIndexClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageIndex;

val GenPagesChatIndexMessageListComponentsChatActionComponentClass: CreateVueComponent = GenPagesChatIndexMessageListComponentsChatActionComponent;

val GenPagesChatIndexMessageListIndexClass: CreateVueComponent = GenPagesChatIndexMessageListIndex;

val GenPagesChatIndexComponentsCannotSendPlaceholderClass: CreateVueComponent = GenPagesChatIndexComponentsCannotSendPlaceholder;

val GenComponentsGlobalSelVideoGlobalSelVideoClass: CreateVueComponent = GenComponentsGlobalSelVideoGlobalSelVideo;

/**
 * Also a single shared instance. The declared type is the general ChatSendMessage, but the object
 * is always a ChatSendTextMessage.
 */
val chatSendMessage: ChatSendMessage = ChatSendTextMessage();

val GenPagesChatIndexChatSendBtnComponentsExtendClass: CreateVueComponent = GenPagesChatIndexChatSendBtnComponentsExtend;

val GenPagesChatIndexChatSendBtnComponentsExpressionClass: CreateVueComponent = GenPagesChatIndexChatSendBtnComponentsExpression;

val GenPagesChatIndexChatSendBtnComponentsVoiceClass: CreateVueComponent = GenPagesChatIndexChatSendBtnComponentsVoice;

val GenPagesChatIndexChatSendBtnIndexClass: CreateVueComponent = GenPagesChatIndexChatSendBtnIndex;

val GenPagesChatIndexIndexClass: CreateVueComponent = GenPagesChatIndexIndex;

val GenPagesSearchComponentsSearchHeaderClass: CreateVueComponent = GenPagesSearchComponentsSearchHeader;

val GenPagesSearchSearchHistoryComponentsSearchItemClass: CreateVueComponent = GenPagesSearchSearchHistoryComponentsSearchItem;

val GenComponentsInteractiveInteractiveConfirmClass: CreateVueComponent = GenComponentsInteractiveInteractiveConfirm;

val GenPagesSearchSearchHistoryIndexClass: CreateVueComponent = GenPagesSearchSearchHistoryIndex;

val GenPagesSearchSearchTipsIndexClass: CreateVueComponent = GenPagesSearchSearchTipsIndex;

val GenPagesSearchSearchResultIndexClass: CreateVueComponent = GenPagesSearchSearchResultIndex;

val GenPagesSearchIndexClass: CreateVueComponent = GenPagesSearchIndex;

val GenComponentsAccountLoginCodeEnterClass: CreateVueComponent = GenComponentsAccountLoginCodeEnter;

val GenPagesLoginPhoneLoginVerityCodeClass: CreateVueComponent = GenPagesLoginPhoneLoginVerityCode;

val GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCodeClass: CreateVueComponent = GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCode;

val GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCodeClass: CreateVueComponent = GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCode;

val GenComponentsGlobalAuthUserGlobalAuthUserClass: CreateVueComponent = GenComponentsGlobalAuthUserGlobalAuthUser;

val GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListViewClass: CreateVueComponent = GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListView;

val GenPagesArticleComponentsEnterCommentClass: CreateVueComponent = GenPagesArticleComponentsEnterComment;

val GenPagesArticleComponentsArticleContentClass: CreateVueComponent = GenPagesArticleComponentsArticleContent;

val defaultText21 = "热门"

val defaultText22 = "尚未有人发表回复"

val defaultText23 = "最新"

val defaultText24 = "最早"

val GenPagesArticleCommentListCommentNavComponentsSelectSortTypePopMenuClass: CreateVueComponent = GenPagesArticleCommentListCommentNavComponentsSelectSortTypePopMenu;

val GenPagesArticleCommentListCommentNavIndexClass: CreateVueComponent = GenPagesArticleCommentListCommentNavIndex;

val GenPagesArticleCommentListRootCommentComponentsCommentUserAndContentClass: CreateVueComponent = GenPagesArticleCommentListRootCommentComponentsCommentUserAndContent;

val GenPagesArticleCommentListRootCommentComponentsCommentBtmInfoClass: CreateVueComponent = GenPagesArticleCommentListRootCommentComponentsCommentBtmInfo;

val GenPagesArticleCommentListRootCommentIndexClass: CreateVueComponent = GenPagesArticleCommentListRootCommentIndex;

val GenPagesArticleCommentListComponentsSubCommentListLoadClass: CreateVueComponent = GenPagesArticleCommentListComponentsSubCommentListLoad;

val GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentUserAndContentClass: CreateVueComponent = GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentUserAndContent;

val GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfoClass: CreateVueComponent = GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfo;

val GenPagesArticleCommentListSubCommentListSubCommentItemIndexClass: CreateVueComponent = GenPagesArticleCommentListSubCommentListSubCommentItemIndex;

val GenPagesArticleCommentListSubCommentListIndexClass: CreateVueComponent = GenPagesArticleCommentListSubCommentListIndex;

val GenPagesArticleCommentListComponentsCalculateTextHeightClass: CreateVueComponent = GenPagesArticleCommentListComponentsCalculateTextHeight;

val GenComponentsGlobalSelResourceGlobalSelResourceClass: CreateVueComponent = GenComponentsGlobalSelResourceGlobalSelResource;

val GenPagesArticleCommentListAddCommentIndexClass: CreateVueComponent = GenPagesArticleCommentListAddCommentIndex;

val GenPagesArticleCommentListIndexClass: CreateVueComponent = GenPagesArticleCommentListIndex;

val GenPagesArticleComponentsPossibleInterestedClass: CreateVueComponent = GenPagesArticleComponentsPossibleInterested;

val GenPagesArticleShareComponentsShareItemClass: CreateVueComponent = GenPagesArticleShareComponentsShareItem;

val GenPagesArticleShareIndexClass: CreateVueComponent = GenPagesArticleShareIndex;

val GenComponentsCommonCommonFixedMaskClass: CreateVueComponent = GenComponentsCommonCommonFixedMask;

val GenComponentsCommonCommonMaskTopUserClass: CreateVueComponent = GenComponentsCommonCommonMaskTopUser;

val GenPagesArticleArticleMaskIndexClass: CreateVueComponent = GenPagesArticleArticleMaskIndex;

val GenPagesArticleIndexClass: CreateVueComponent = GenPagesArticleIndex;

val GenComponentsGlobalSettingItemGlobalSettingItemClass: CreateVueComponent = GenComponentsGlobalSettingItemGlobalSettingItem;

val GenPagesFabuArticleComponentsFabuNavClass: CreateVueComponent = GenPagesFabuArticleComponentsFabuNav;

val GenPagesFabuArticleResourcesComponentsResourceAddBtmClass: CreateVueComponent = GenPagesFabuArticleResourcesComponentsResourceAddBtm;

val GenPagesFabuArticleResourcesIndexClass: CreateVueComponent = GenPagesFabuArticleResourcesIndex;

val GenComponentsPublishPublishSaveDraftClass: CreateVueComponent = GenComponentsPublishPublishSaveDraft;

val GenPagesFabuArticleComponentsFabuMaskClass: CreateVueComponent = GenPagesFabuArticleComponentsFabuMask;

val GenPagesFabuArticleIndexClass: CreateVueComponent = GenPagesFabuArticleIndex;

val GenComponentsUiGlobalSettingItemClass: CreateVueComponent = GenComponentsUiGlobalSettingItem;

val GenPagesMeSettingIndexIndexClass: CreateVueComponent = GenPagesMeSettingIndexIndex;

val GenPagesMeSettingTmpCacheComponentsCacheItemClass: CreateVueComponent = GenPagesMeSettingTmpCacheComponentsCacheItem;

val GenPagesMeSettingTmpCacheIndexClass: CreateVueComponent = GenPagesMeSettingTmpCacheIndex;

val GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassifyClass: CreateVueComponent = GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassify;

val GenPagesMeSettingPrivacyIndexComponentsPrivacyItemClass: CreateVueComponent = GenPagesMeSettingPrivacyIndexComponentsPrivacyItem;

val UserPrivacyChangeHomeStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeHomeStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeHomeStatusApi")
}) }

/**
 * The path spells "changeFolloedStatus". It must match the server route exactly, so it cannot be
 * renamed on the client side alone.
 */
val UserPrivacyChangeFollowStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeFolloedStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeFollowStatusApi")
}) }

val UserPrivacyChangeDynamicsStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeDynamicsStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeDynamicsStatusApi")
}) }

val UserPrivacyChangeCollectStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeCollectStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeCollectStatusApi")
}) }

val UserPrivacyChangeStrangerManageStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeStrangerManageStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeStrangerManageStatusApi")
}) }

val GenPagesMeSettingPrivacyIndexIndexClass: CreateVueComponent = GenPagesMeSettingPrivacyIndexIndex;

val GenPagesMeSettingPrivacyBlackUserIndexClass: CreateVueComponent = GenPagesMeSettingPrivacyBlackUserIndex;

val GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItemClass: CreateVueComponent = GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItem;

/**
 * The phone-change flow runs in order: send a code to the old phone, verify it, then send a code
 * to the new phone and verify that. These four calls mirror those steps.
 */
val UserSettingSendOriginalPhoneCodeWhenChangePhoneApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/sendOriginPhoneCodeWhenChangePhone",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingSendOriginalPhoneCodeWhenChangePhoneApi")
}) }

val UserSettingVerityOriginPhoneCodeWhenChangePhoneApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/verifyOriginPhoneCodeWhenChangePhone",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingVerityOriginPhoneCodeWhenChangePhoneApi")
}) }

val UserSettingSendNewPhoneCodeWhenChangePhoneApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/sendNewPhoneCodeWhenChangePhone",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingSendNewPhoneCodeWhenChangePhoneApi")
}) }

val UserSettingVerifyNewPhoneCodeWhenChangePhoneApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/verifyNewPhoneCodeWhenChangePhone",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingVerifyNewPhoneCodeWhenChangePhoneApi")
}) }

val UserSettingInitPasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/initPassword",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingInitPasswordApi")
}) }

val UserSettingChangePasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/changePassword",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingChangePasswordApi")
}) }

/**
 * Sends no body. The target phone is chosen on the server side from the current session, not by
 * the caller.
 */
val UserSettingSendCodeWhenResetPasswordApi = fun(): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/sendPhoneCodeWhenResetPassword",
    method = "POST"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingSendCodeWhenResetPasswordApi")
}) }

/**
 * Step two of password reset: verify the code sent by the call above, then call the reset-password
 * endpoint.
 */
val UserSettingverityPhoneCodeWhenResetPasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/verifyPhoneCodeWhenReset",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingverityPhoneCodeWhenResetPasswordApi")
}) }

val UserSettingResetPasswordWhenResetPasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/resetPassword",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingResetPasswordWhenResetPasswordApi")
}) }

val UserSettingBindThirdPartyAccountApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/bindAccount",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingBindThirdPartyAccountApi")
}) }

val UserSettingUnBindThirdPartyAccountApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/unBindAccount",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingUnBindThirdPartyAccountApi")
}) }

/**
 * Account cancellation with no body: it acts on the current session's account. This is a separate
 * endpoint from the UserLogoffApi call near the top.
 */
val UserSettingLogoffApi = fun(): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/logoff",
    method = "POST"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingLogoffApi")
}) }

val GenPagesMeSettingSettingAccountIndexComponentsThreeAccountClass: CreateVueComponent = GenPagesMeSettingSettingAccountIndexComponentsThreeAccount;

val GenPagesMeSettingSettingAccountIndexIndexClass: CreateVueComponent = GenPagesMeSettingSettingAccountIndexIndex;

val GenComponentsAccountPhoneSendErrorTipClass: CreateVueComponent = GenComponentsAccountPhoneSendErrorTip;

val GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCodeClass: CreateVueComponent = GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCode;

val GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCodeClass: CreateVueComponent = GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCode;

val GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCodeClass: CreateVueComponent = GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCode;

val GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCodeClass: CreateVueComponent = GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCode;

val GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItem;

val GenPagesMeSettingSettingAccountPasswordComponentsPassWordDescClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordComponentsPassWordDesc;

val GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtnClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtn;

val GenPagesMeSettingSettingAccountPasswordInitPasswordClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordInitPassword;

val GenPagesMeSettingSettingAccountPasswordChangePasswordClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordChangePassword;

val GenPagesMeSettingSettingAccountPasswordResetPassword1Class: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordResetPassword1;

val GenPagesMeSettingSettingAccountPasswordResetPassword2Class: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordResetPassword2;

val GenComponentsUiGlobalBomBtnClass: CreateVueComponent = GenComponentsUiGlobalBomBtn;

val GenPagesMeSettingSettingAccountCancellationIndexClass: CreateVueComponent = GenPagesMeSettingSettingAccountCancellationIndex;

val GenPagesMeSettingMessageIndexClass: CreateVueComponent = GenPagesMeSettingMessageIndex;

val GenPagesMeSettingAboutIndexClass: CreateVueComponent = GenPagesMeSettingAboutIndex;

val GenPagesMeUserLevelIndexComponentsGrowUpItemClass: CreateVueComponent = GenPagesMeUserLevelIndexComponentsGrowUpItem;

val GenPagesMeUserLevelIndexIndexClass: CreateVueComponent = GenPagesMeUserLevelIndexIndex;

val GenPagesMeUserLevelRuleIndexClass: CreateVueComponent = GenPagesMeUserLevelRuleIndex;

val GenComponentsUserUserRelationItemClass: CreateVueComponent = GenComponentsUserUserRelationItem;

val GenPagesMeMyRelationsComponentsRelationuserListClass: CreateVueComponent = GenPagesMeMyRelationsComponentsRelationuserList;

val GenPagesMeMyRelationsIndexClass: CreateVueComponent = GenPagesMeMyRelationsIndex;

val GenPagesMeMyArticleIndexClass: CreateVueComponent = GenPagesMeMyArticleIndex;

val GenPagesMeMyRentHouseIndexClass: CreateVueComponent = GenPagesMeMyRentHouseIndex;

val GenPagesMeMySellHouseIndexClass: CreateVueComponent = GenPagesMeMySellHouseIndex;

val GenPagesMeMyIntegralIndexComponentsUserIntegralMaskClass: CreateVueComponent = GenPagesMeMyIntegralIndexComponentsUserIntegralMask;

val GenPagesMeMyIntegralIndexClockInComponentsDayClockInClass: CreateVueComponent = GenPagesMeMyIntegralIndexClockInComponentsDayClockIn;

val GenPagesMeMyIntegralIndexClockInIndexClass: CreateVueComponent = GenPagesMeMyIntegralIndexClockInIndex;

val GenPagesMeMyIntegralIndexComponentsNewBieTaskInfoClass: CreateVueComponent = GenPagesMeMyIntegralIndexComponentsNewBieTaskInfo;

val GenPagesMeMyIntegralIndexIntegralGoodsComponentsIntegralGoodsItemClass: CreateVueComponent = GenPagesMeMyIntegralIndexIntegralGoodsComponentsIntegralGoodsItem;

val GenPagesMeMyIntegralIndexIntegralGoodsIndexClass: CreateVueComponent = GenPagesMeMyIntegralIndexIntegralGoodsIndex;

val GenPagesMeMyIntegralIndexComponentsGetIntegralPopDialogClass: CreateVueComponent = GenPagesMeMyIntegralIndexComponentsGetIntegralPopDialog;

val GenPagesMeMyIntegralIndexIndexClass: CreateVueComponent = GenPagesMeMyIntegralIndexIndex;

val GenPagesMeMyIntegralRuleComponentsRuleItemClass: CreateVueComponent = GenPagesMeMyIntegralRuleComponentsRuleItem;

val GenPagesMeMyIntegralRuleIndexClass: CreateVueComponent = GenPagesMeMyIntegralRuleIndex;

val GenPagesMeMyIntegralDetailComponentsIntegralDetailItemClass: CreateVueComponent = GenPagesMeMyIntegralDetailComponentsIntegralDetailItem;

val GenPagesMeMyIntegralDetailIndexClass: CreateVueComponent = GenPagesMeMyIntegralDetailIndex;

val GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnoughClass: CreateVueComponent = GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnough;

val GenPagesMeMyIntegralGoodsIndexClass: CreateVueComponent = GenPagesMeMyIntegralGoodsIndex;

val GenPagesMeMyIntegralExchangeComponentsExchangeItemClass: CreateVueComponent = GenPagesMeMyIntegralExchangeComponentsExchangeItem;

val GenPagesMeMyIntegralExchangeIndexClass: CreateVueComponent = GenPagesMeMyIntegralExchangeIndex;

val GenPagesMeMyCommentsComponentsCommentItemClass: CreateVueComponent = GenPagesMeMyCommentsComponentsCommentItem;

val GenPagesMeMyCommentsIndexClass: CreateVueComponent = GenPagesMeMyCommentsIndex;

val GenPagesMeMyCollectComponentsMyArticleCollectClass: CreateVueComponent = GenPagesMeMyCollectComponentsMyArticleCollect;

val GenPagesMeMyCollectIndexClass: CreateVueComponent = GenPagesMeMyCollectIndex;

val GenPagesMeMySupportIndexClass: CreateVueComponent = GenPagesMeMySupportIndex;

val GenPagesMeMyReportIndexComponentsReportItemClass: CreateVueComponent = GenPagesMeMyReportIndexComponentsReportItem;

val GenPagesMeMyReportIndexIndexClass: CreateVueComponent = GenPagesMeMyReportIndexIndex;

val GenPagesMeMyReportDetailIndexClass: CreateVueComponent = GenPagesMeMyReportDetailIndex;

val GenPagesMeMyFeedbackIndexComponentsFeedBackItemClass: CreateVueComponent = GenPagesMeMyFeedbackIndexComponentsFeedBackItem;

val GenPagesMeMyFeedbackIndexIndexClass: CreateVueComponent = GenPagesMeMyFeedbackIndexIndex;

val GenPagesMeMyFeedbackAddComponentsFankuiResourceClass: CreateVueComponent = GenPagesMeMyFeedbackAddComponentsFankuiResource;

val GenPagesMeMyFeedbackAddComponentsIsDistardClass: CreateVueComponent = GenPagesMeMyFeedbackAddComponentsIsDistard;

val GenPagesMeMyFeedbackAddIndexClass: CreateVueComponent = GenPagesMeMyFeedbackAddIndex;

val GenPagesMeMyFeedbackDetailIndexClass: CreateVueComponent = GenPagesMeMyFeedbackDetailIndex;

val GenPagesMeMyTraceComponentsTraceDateClass: CreateVueComponent = GenPagesMeMyTraceComponentsTraceDate;

val defaultText25 = "注销足迹成功"

val defaultText26 = "注销足迹失败"

val GenPagesMeMyTraceComponentsUserTraceInfoClass: CreateVueComponent = GenPagesMeMyTraceComponentsUserTraceInfo;

val GenPagesMeMyTraceComponentsUserHomeTraceItemClass: CreateVueComponent = GenPagesMeMyTraceComponentsUserHomeTraceItem;

val GenPagesMeMyTraceComponentsUserTraceItemClass: CreateVueComponent = GenPagesMeMyTraceComponentsUserTraceItem;

val GenPagesMeMyTraceIndexClass: CreateVueComponent = GenPagesMeMyTraceIndex;

val GenPagesHomeIndexComponentsHomeTopClass: CreateVueComponent = GenPagesHomeIndexComponentsHomeTop;

val GenPagesHomeIndexHomeNavComponentsHomeNavExtendClass: CreateVueComponent = GenPagesHomeIndexHomeNavComponentsHomeNavExtend;

val GenPagesHomeIndexHomeNavIndexClass: CreateVueComponent = GenPagesHomeIndexHomeNavIndex;

val GenPagesHomeIndexArticleListIndexClass: CreateVueComponent = GenPagesHomeIndexArticleListIndex;

val GenPagesHomeIndexRentHouseListIndexClass: CreateVueComponent = GenPagesHomeIndexRentHouseListIndex;

val GenPagesHomeIndexSellHouseListIndexClass: CreateVueComponent = GenPagesHomeIndexSellHouseListIndex;

val GenPagesHomeIndexDynamicListComponentsDynamicFollowTitleClass: CreateVueComponent = GenPagesHomeIndexDynamicListComponentsDynamicFollowTitle;

val GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItemClass: CreateVueComponent = GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItem;

val GenPagesHomeIndexDynamicListDynamicFollowsIndexClass: CreateVueComponent = GenPagesHomeIndexDynamicListDynamicFollowsIndex;

val GenPagesHomeIndexDynamicListDynamicSupportIndexClass: CreateVueComponent = GenPagesHomeIndexDynamicListDynamicSupportIndex;

val GenPagesHomeIndexDynamicListIndexClass: CreateVueComponent = GenPagesHomeIndexDynamicListIndex;

val GenPagesHomeIndexCollectListIndexClass: CreateVueComponent = GenPagesHomeIndexCollectListIndex;

val GenPagesHomeIndexHomeUserInfoComponentsRelationItemClass: CreateVueComponent = GenPagesHomeIndexHomeUserInfoComponentsRelationItem;

/**
 * Fallback message shown when an action is repeated too often. It tells the user to go back and
 * try again.
 */
val defaultText27 = "过于频繁的操作，请返回重试"

val GenPagesHomeIndexHomeUserInfoComponentsThumbsUpPopDialogClass: CreateVueComponent = GenPagesHomeIndexHomeUserInfoComponentsThumbsUpPopDialog;

val GenComponentsUserUserGenderClass: CreateVueComponent = GenComponentsUserUserGender;

val GenPagesHomeIndexHomeUserInfoComponentsUserInfoClass: CreateVueComponent = GenPagesHomeIndexHomeUserInfoComponentsUserInfo;

val GenPagesHomeIndexHomeUserInfoIndexClass: CreateVueComponent = GenPagesHomeIndexHomeUserInfoIndex;

val GenPagesHomeIndexComponentsUseFollowClass: CreateVueComponent = GenPagesHomeIndexComponentsUseFollow;
