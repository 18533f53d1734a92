/*
 * Renders a privacy settings page. It has one row that links to a blacklist page and five rows
 * that each show a privacy status held in `user.state.userInfo`, plus one pop-up select menu per
 * status row. Tapping a status row opens its menu with the current value preselected. Choosing a
 * different value shows a masked loading overlay and calls that setting's API with `{status:
 * value}`. Only on success is the new value written back through `user.updateHomeInfo`, which is
 * what the row's computed label reads. The template refs tie each row's click handler to its menu,
 * so a menu can only open after it has been mounted.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives entirely in the companion's `setup` and static option fields;
 * the constructor only forwards the instance and renderer to `Page`.
 */
open class GenPagesMeSettingPrivacyIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render function. `getCurrentInstance()!!`
         * throws if this is called outside component setup, so it must stay inside the setup call.
         */
        var setup: (GenPagesMeSettingPrivacyIndexIndex) -> Any? = fun(index: GenPagesMeSettingPrivacyIndexIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingPrivacyIndexIndex
            val _cache = __ins.renderCache
            // Status codes shared by the menu options and the label lookups. Both label arrays are
            // indexed by these values, so they must stay in the range 1 to 3.
            val thirdStatus = 3
            val firstStatus = 1
            val secondStatus = 2
            // Options for the stranger-message menu only; each item pairs a display string with
            // the status code sent to the server when it is chosen.
            val strangerMessageOptions = _uA<popMenuSlectOptionItem>(popMenuSlectOptionItem("\u4E0D\u5141\u8BB8\u53D1\u9001", firstStatus), popMenuSlectOptionItem("\u6700\u591A\u4E00\u6761\u6D88\u606F", secondStatus), popMenuSlectOptionItem("\u6700\u591A\u4E09\u6761\u6D88\u606F", thirdStatus))
            // One option array is reused by the home, follow, dynamics and collect menus, so
            // editing it changes all four menus at once.
            val visibilityOptions = _uA<popMenuSlectOptionItem>(popMenuSlectOptionItem("\u4EFB\u4F55\u4EBA", firstStatus), popMenuSlectOptionItem("\u76F8\u4E92\u5173\u6CE8\u7684\u597D\u53CB", secondStatus), popMenuSlectOptionItem("\u4EC5\u81EA\u5DF1", thirdStatus))
            // Index 0 is a placeholder so that status codes 1 to 3 index the array directly; for
            // example, a status of 3 reads the fourth entry. These strings are kept apart from
            // `visibilityOptions`, so the row label and the menu option text for the same code can
            // differ.
            val status_lables = _uA(
                "",
                "\u4EFB\u4F55\u4EBA",
                "\u597D\u53CB",
                "\u4EC5\u81EA\u5DF1"
            )
            // Filled by the template's `ref` binding once the matching pop menu mounts, and null
            // before that.
            val seeStrangerMessagePopMenuRef = ref<VueComponent?>(null)
            val selHomeAccessStatusPopMenuRef = ref<VueComponent?>(null)
            // Recomputed from the stored home status, not from the menu selection, so the row
            // changes only after a successful save.
            val homeAccessLabel = computed(fun(): String {
                return status_lables[user.state.userInfo.privacyHomeStatus] as String
            }
            )
            val seeFollowUserPopMenuRef = ref<VueComponent?>(null)
            val followUserLabel = computed(fun(): String {
                return status_lables[user.state.userInfo.privacyFollowStatus] as String
            }
            )
            val seeTrendListPopMenuRef = ref<VueComponent?>(null)
            val dynamicsLabel = computed(fun(): String {
                return status_lables[user.state.userInfo.privacyDynamicsStatus] as String
            }
            )
            val seeCollectPopMenuRef = ref<VueComponent?>(null)
            val collectLabel = computed(fun(): String {
                return status_lables[user.state.userInfo.privacyCollectStatus] as String
            }
            )
            // Same placeholder-at-0 layout as `status_lables`, but matching the stranger-message
            // codes used by `strangerMessageOptions`.
            val strangerLabels = _uA(
                "",
                "\u4E0D\u5141\u8BB8\u53D1\u9001",
                "\u6700\u591A\u4E00\u6761\u6D88\u606F",
                "\u6700\u591A\u4E09\u6761\u6D88\u606F"
            )
            // Reads `privacyStrangerMessageStatus` through `strangerLabels`, so a status of 2
            // shows the third entry of that array.
            val strangerLabel = computed(fun(): String {
                return strangerLabels[user.state.userInfo.privacyStrangerMessageStatus] as String
            }
            )
            // Click handler for the home-access row. If the menu ref is still null the click does
            // nothing. Otherwise the menu's `show` method receives the current status so the menu
            // can preselect it.
            fun preSelectHomeAccess() {
                if (selHomeAccessStatusPopMenuRef.value != null) {
                    selHomeAccessStatusPopMenuRef.value!!.`$callMethod`("show", user.state.userInfo.privacyHomeStatus)
                }
            }
            // Bound as the home menu's `onSelect` handler and receives the chosen option's status
            // code.
            fun changeHomeAccessStatus(number: Number) {
                // Picking the value already stored sends no request. For example, with stored
                // status 2, selecting 2 returns at once, while selecting 3 sends status 3.
                if (!numberEquals(number, user.state.userInfo.privacyHomeStatus)) {
                    // `mask = true` blocks taps while the request is pending, so a second
                    // selection cannot start an overlapping request from this page.
                    showLoading(ShowLoadingOptions(title = "\u4FEE\u6539\u4E2D", mask = true))
                    // The first callback runs on success and the second on failure; both hide the
                    // loading overlay so it never stays on screen.
                    UserPrivacyChangeHomeStatusApi(_uO("status" to number)).then(fun(){
                        hideLoading()
                        // The store is updated only after the server accepts the change, which
                        // keeps `homeAccessLabel` in step with the server-side value.
                        user.updateHomeInfo("privacyHomeStatus", number)
                        showToast(ShowToastOptions(title = "\u4FEE\u6539\u6210\u529F", icon = "success"))
                    }
                    , fun(){
                        hideLoading()
                    }
                    )
                }
            }
            // Opens the follow-list menu with `privacyFollowStatus` preselected, and is skipped
            // while the ref is unset.
            fun preShowFollowUser() {
                if (seeFollowUserPopMenuRef.value != null) {
                    seeFollowUserPopMenuRef.value!!.`$callMethod`("show", user.state.userInfo.privacyFollowStatus)
                }
            }
            // Same compare, request and store-update sequence as `changeHomeAccessStatus`, but it
            // uses the follow API and the `privacyFollowStatus` key.
            fun changeFollowUserStatus(number: Number) {
                if (!numberEquals(number, user.state.userInfo.privacyFollowStatus)) {
                    showLoading(ShowLoadingOptions(title = "\u4FEE\u6539\u4E2D", mask = true))
                    UserPrivacyChangeFollowStatusApi(_uO("status" to number)).then(fun(){
                        hideLoading()
                        user.updateHomeInfo("privacyFollowStatus", number)
                        showToast(ShowToastOptions(title = "\u4FEE\u6539\u6210\u529F", icon = "success"))
                    }
                    , fun(){
                        hideLoading()
                    }
                    )
                }
            }
            // Opens the dynamics menu with `privacyDynamicsStatus` preselected, and is skipped
            // while the ref is unset.
            fun preSelectDynamic() {
                if (seeTrendListPopMenuRef.value != null) {
                    seeTrendListPopMenuRef.value!!.`$callMethod`("show", user.state.userInfo.privacyDynamicsStatus)
                }
            }
            // Sends the new dynamics status. On success it stores the value under
            // `privacyDynamicsStatus`, which `dynamicsLabel` reads. On failure it only hides the
            // loading overlay.
            fun changeDynamicsStatus(number: Number) {
                if (!numberEquals(number, user.state.userInfo.privacyDynamicsStatus)) {
                    showLoading(ShowLoadingOptions(title = "\u4FEE\u6539\u4E2D", mask = true))
                    UserPrivacyChangeDynamicsStatusApi(_uO("status" to number)).then(fun(){
                        hideLoading()
                        user.updateHomeInfo("privacyDynamicsStatus", number)
                        showToast(ShowToastOptions(title = "\u4FEE\u6539\u6210\u529F", icon = "success"))
                    }
                    , fun(){
                        hideLoading()
                    }
                    )
                }
            }
            // Opens the collect menu with `privacyCollectStatus` preselected, and is skipped while
            // the ref is unset.
            fun preSelectCollectStatus() {
                if (seeCollectPopMenuRef.value != null) {
                    seeCollectPopMenuRef.value!!.`$callMethod`("show", user.state.userInfo.privacyCollectStatus)
                }
            }
            // Sends the new collect status and writes `privacyCollectStatus` only after the
            // request succeeds; a value equal to the stored one sends nothing.
            fun changeCollectStatus(number: Number) {
                if (!numberEquals(number, user.state.userInfo.privacyCollectStatus)) {
                    showLoading(ShowLoadingOptions(title = "\u4FEE\u6539\u4E2D", mask = true))
                    UserPrivacyChangeCollectStatusApi(_uO("status" to number)).then(fun(){
                        hideLoading()
                        user.updateHomeInfo("privacyCollectStatus", number)
                        showToast(ShowToastOptions(title = "\u4FEE\u6539\u6210\u529F", icon = "success"))
                    }
                    , fun(){
                        hideLoading()
                    }
                    )
                }
            }
            // Opens the stranger-message menu, whose options come from `strangerMessageOptions`
            // rather than `visibilityOptions`.
            fun showStrangerStatus() {
                if (seeStrangerMessagePopMenuRef.value != null) {
                    seeStrangerMessagePopMenuRef.value!!.`$callMethod`("show", user.state.userInfo.privacyStrangerMessageStatus)
                }
            }
            // The chosen value is a stranger-message code, stored under
            // `privacyStrangerMessageStatus` and displayed through `strangerLabels`.
            fun changeStrangerStatus(number: Number) {
                if (!numberEquals(number, user.state.userInfo.privacyStrangerMessageStatus)) {
                    showLoading(ShowLoadingOptions(title = "\u4FEE\u6539\u4E2D", mask = true))
                    UserPrivacyChangeStrangerManageStatusApi(_uO("status" to number)).then(fun(){
                        hideLoading()
                        user.updateHomeInfo("privacyStrangerMessageStatus", number)
                        showToast(ShowToastOptions(title = "\u4FEE\u6539\u6210\u529F", icon = "success"))
                    }
                    , fun(){
                        hideLoading()
                    }
                    )
                }
            }
            // The render function rebuilds the vnode tree on each render. Component lookups and
            // `unref` of the computed labels happen here, so each render reads the labels' current
            // values.
            return fun(): Any {
                // Resolves the navigation and list components by name, falling back to the given
                // generated classes.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalSimpleListView = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass)
                // The root fragment holds the nav bar, the list, and the five pop menus as
                // siblings. The menus are outside the list slot, which keeps them out of the
                // list's layout. The trailing 64 is Vue's stable-fragment flag, since the children
                // never change in number or order.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "\u9690\u79C1\u8BBE\u7F6E", "backColor" to "#f7f7f7")),
                    _cV(_component_globalSimpleListView, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Each status row passes patch flag 8 with `desc` as its only dynamic
                        // prop, so updates compare only the label. The slot map's `"_" to 1` marks
                        // the slot as stable.
                        return _uA(
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassifyClass), _uM("desc" to "\u9ED1\u540D\u5355\u7BA1\u7406")),
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsPrivacyItemClass), _uM("title" to "\u5DF2\u6DFB\u52A0\u9ED1\u540D\u5355", "pageUrl" to "/pages/me/setting/privacy/blackUser/index")),
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassifyClass), _uM("desc" to "\u4E3B\u9875\u6570\u636E\u6743\u9650")),
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsPrivacyItemClass), _uM("title" to "\u8C01\u53EF\u4EE5\u8BBF\u95EE\u6211\u7684\u9996\u9875", "desc" to unref(homeAccessLabel), "onClick" to ::preSelectHomeAccess), null, 8, _uA(
                                "desc"
                            )),
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsPrivacyItemClass), _uM("title" to "\u5173\u6CE8\u5217\u8868", "desc" to unref(followUserLabel), "onClick" to ::preShowFollowUser), null, 8, _uA(
                                "desc"
                            )),
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsPrivacyItemClass), _uM("title" to "\u8C01\u53EF\u4EE5\u67E5\u770B\u6211\u7684\u52A8\u6001", "desc" to unref(dynamicsLabel), "onClick" to ::preSelectDynamic), null, 8, _uA(
                                "desc"
                            )),
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsPrivacyItemClass), _uM("title" to "\u6536\u85CF\u7684\u5E16\u5B50", "desc" to unref(collectLabel), "onClick" to ::preSelectCollectStatus), null, 8, _uA(
                                "desc"
                            )),
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassifyClass), _uM("desc" to "\u804A\u5929\u9632\u9A9A\u6270\u8BBE\u7F6E")),
                            _cV(unref(GenPagesMeSettingPrivacyIndexComponentsPrivacyItemClass), _uM("title" to "\u964C\u751F\u4EBA\u53EF\u4EE5\u53D1\u9001\u51E0\u6761\u4FE1\u606F", "desc" to unref(strangerLabel), "onClick" to ::showStrangerStatus), null, 8, _uA(
                                "desc"
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "selHomeAccessStatusPopMenuRef", "ref" to selHomeAccessStatusPopMenuRef, "title" to "\u8BF7\u9009\u62E9\u4E3B\u9875\u5141\u8BB8\u7684\u8BBF\u95EE\u65B9\u5F0F", "options" to unref(visibilityOptions), "onSelect" to ::changeHomeAccessStatus), null, 8, _uA(
                        "options"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "seeFollowUserPopMenuRef", "ref" to seeFollowUserPopMenuRef, "title" to "\u8BF7\u9009\u62E9\u8C01\u53EF\u4EE5\u67E5\u770B\u6211\u5173\u6CE8\u7684\u7528\u6237", "options" to unref(visibilityOptions), "onSelect" to ::changeFollowUserStatus), null, 8, _uA(
                        "options"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "seeTrendListPopMenuRef", "ref" to seeTrendListPopMenuRef, "title" to "\u8BF7\u9009\u62E9\u8C01\u53EF\u4EE5\u67E5\u770B\u6211\u7684\u52A8\u6001", "options" to unref(visibilityOptions), "onSelect" to ::changeDynamicsStatus), null, 8, _uA(
                        "options"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "seeCollectPopMenuRef", "ref" to seeCollectPopMenuRef, "title" to "\u8BF7\u9009\u62E9\u8C01\u53EF\u4EE5\u67E5\u770B\u6211\u6536\u85CF\u7684\u5E16\u5B50", "options" to unref(visibilityOptions), "onSelect" to ::changeCollectStatus), null, 8, _uA(
                        "options"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "seeStrangerMessagePopMenuRef", "ref" to seeStrangerMessagePopMenuRef, "title" to "\u672A\u56DE\u590D\u6216\u5173\u6CE8\u65F6\u5BF9\u65B9\u53EF\u4EE5\u53D1\u9001\u51E0\u6761\u4FE1\u606F", "options" to unref(strangerMessageOptions), "onSelect" to ::changeStrangerStatus), null, 8, _uA(
                        "options"
                    ))
                ), 64)
            }
        }
        ;
        /**
         * Computed lazily on first access by normalizing an empty page-style list together with
         * the app-wide `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The page declares no props, emits, injections or local components, so every child
         * component comes from global resolution or the generated classes referenced in the render
         * function.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
