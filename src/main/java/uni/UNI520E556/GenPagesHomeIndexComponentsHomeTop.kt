/*
 * Renders the fixed header of a user's home page: the cover image, an overlay that darkens it, the
 * avatar, name and last-login row, and back and more buttons, all driven by the homeTopOffset
 * prop. The setup function derives four computed values from that offset: how far the cover shifts
 * up, whether the overlay shows, its color, and where the title row sits. The more button opens
 * one of two pop menus, depending on whether the shown profile belongs to the logged-in user. Menu
 * choices lead to page navigation, a cover upload through globalSelImage, or a blacklist change
 * that updates the homeRelation prop in place.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose four typed properties read from the component's props; the behaviour is
 * built in the companion's setup.
 */
open class GenPagesHomeIndexComponentsHomeTop : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Scroll distance from the parent page; every position and visibility value in the header is
     * computed from it, with thresholds at 38, 83 and 94.
     */
    open var homeTopOffset: Number by `$props`;
    open var homeUserData: HomeUserData by `$props`;
    open var homeRelation: HomeRelation by `$props`;
    open var homePrivacyInfo: HomePrivacyInfo by `$props`;
    companion object {
        /**
         * Builds the computed values, the handlers and the template refs once, then returns the
         * render function that reads them on each render.
         */
        var setup = fun(__props: GenPagesHomeIndexComponentsHomeTop): Any? {
            var __ins = getCurrentInstance()!!;
            var _ctx: GenPagesHomeIndexComponentsHomeTop = __ins.proxy as GenPagesHomeIndexComponentsHomeTop;
            var _cache = __ins.renderCache;
            var props = __props
            // reactive reference that is never read
            ref<Any?>(null)
            // Caps the upward shift of the cover. An offset of 20 gives 20 and an offset of 50
            // gives 38; the render puts a minus sign in front and uses it in translateY.
            var homeTopOffsetRef = computed(fun(): Number {

                // 固定最高偏移量（滚动取值距离超出时最多滚动偏移量）
                return if (props.homeTopOffset >= 38) 38 else props.homeTopOffset
            }
            )
            // The test is strictly greater than 38, so at exactly 38 the overlay is still absent;
            // it appears only once the cover has reached its capped shift.
            var maskVisibleRef = computed(fun(): Boolean {

                // 可见状态
                return props.homeTopOffset > 38
            }
            )
            // The overlay is transparent from 39 to 82 and half-opaque black from 83 upward; the
            // 400ms backgroundColor transition in the styles fades between the two.
            var maskColorRef = computed(fun(): String {

                // 透明度
                return if (props.homeTopOffset >= 83) "rgba(0,0,0,0.5)" else "rgba(0,0,0,0)"
            }
            )
            // The title row is 35 high and anchored to the bottom of a 125-high container with
            // hidden overflow, so a 35px shift hides it below the cover; from offset 94 it slides
            // back into view.
            var titleOffsetRef = computed(fun(): String {

                // 条目偏移量
                return if (props.homeTopOffset >= 94) "0" else "35px"
            }
            )
            var toBack = fun(){
                navigateBack(null)
            }
            // Menu for the user's own profile; its keys, fengmian and tag, are the only ones
            // clickSelMenu handles.
            var menuList = _uA(
                popMenuItem("更改封面", "fengmian", false),
                popMenuItem("更改标签", "tag", false)
            )
            // Computed so that the second item's label follows homeRelation.isBlack; its key stays
            // black whichever label is shown.
            var otherMenuList = computed(fun(): UTSArray<popMenuItem> {
                return _uA(
                    popMenuItem("举报", "report", false),
                    popMenuItem(if (props.homeRelation.isBlack) {
                        "移除黑名单"
                    } else {
                        "添加黑名单"
                    }
                    , "black", false)
                )
            }
            )
            // 菜单集合选择改变
            var selChangeRef = ref(null as VueComponent?)
            // Filled by the render through ref and ref_key, so both menu refs stay null until the
            // first render mounts the pop menus.
            var otherPopMenu = ref(null as VueComponent?)
            // If app.vm is null, the login check is skipped and the menu still opens. A failed
            // check returns without opening a menu. Otherwise the profile's userId is compared
            // with the logged-in user's id to choose which menu to show.
            var toExtend = fun(){
                val perVm = app.vm
                if (perVm != null) {
                    // 检测登录情况
                    if (perVm.checkLogin() == false) {
                        return
                    }
                }
                if (numberEquals(props.homeUserData.userId, user.state.userInfo.id)) {
                    selChangeRef.value?.`$callMethod`("show")
                } else {
                    otherPopMenu.value?.`$callMethod`("show")
                }
            }
            var globalSelImageRef = ref(null as VueComponent?)
            // Keys other than fengmian and tag are ignored.
            var clickSelMenu = fun(key: String){
                if (key == "fengmian") {
                    globalSelImageRef.value?.`$callMethod`("show")
                } else if (key == "tag") {
                    navigateTo(NavigateToOptions(url = "/pages/home/selTag/index"))
                }
            }
            // Receives the chosen image path through the onClick handler that the render binds on
            // globalSelImage.
            var changeHomeCoverImage = fun(path: String){
                showLoading(ShowLoadingOptions(title = "上传中", mask = true))
                // The loading mask is hidden in both the success and the failure handler. On
                // success, the server's "path" field replaces the cover shown, and the cast
                // expects that field to be a String.
                UseruploadHomeCoverPhotoApi(path).then(fun(res: UTSJSONObject){
                    props.homeUserData.homeCoverPhoto = res["path"] as String
                    hideLoading()
                    showToast(ShowToastOptions(title = "修改成功", icon = "none"))
                }
                , fun(){
                    hideLoading()
                }
                )
            }
            // The report page gets the profile's userId as a base-10 string in referId, with
            // type=1.
            var clickOtherPopMenu = fun(key: String){
                if (key == "report") {
                    navigateTo(NavigateToOptions(url = "/pages/other/report?type=1&referId=${props.homeUserData.userId.toString(10)}"))
                } else if (key == "black") {
                    // The requested direction is captured before the request, so the success
                    // handler applies the direction that was sent.
                    var is_add = !props.homeRelation.isBlack
                    showLoading(ShowLoadingOptions(title = "加载中", mask = true))
                    UserBlackChangeBlackUserApi(_uO("targetUserId" to props.homeUserData.userId, "isAdd" to is_add)).then(fun(){
                        hideLoading()
                        // After a successful add, a followed user is unfollowed locally: isFollow
                        // is cleared, fansCount is decremented and userdynamic.getRelationsCount
                        // is called, all without another request.
                        if (is_add == true) {
                            // 设为黑名单
                            props.homeRelation.isBlack = true
                            if (props.homeRelation.isFollow == true) {
                                // 向取关方向执行，先更改数据值
                                props.homeRelation.isFollow = false
                                props.homeRelation.fansCount--
                                userdynamic.getRelationsCount()
                            }
                        } else {
                            // 取消黑名单状态
                            props.homeRelation.isBlack = false
                        }
                    }
                    , fun(){
                        // On failure only the loading mask is hidden; homeRelation keeps its
                        // previous values.
                        hideLoading()
                    }
                    )
                }
            }
            // Resolves globalResource and globalSelImage by name on each render, then builds the
            // tree.
            return fun(): Any? {
                var _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass);
                var _component_globalSelImage = resolveEasyComponent("globalSelImage", GenComponentsGlobalSelImageGlobalSelImageClass);
                // The first child is an 87-high placeholder that reserves space in the flow,
                // because the cover container and the menu bar are both fixed-positioned.
                return _cE("view", null, _uA(
                    _cE("view", _uM("class" to "homeTopPlaceView")),
                    _cE("view", _uM("class" to "homeTopContain", "style" to _nS(_uM("transform" to ("translateY(-" + unref(homeTopOffsetRef).toString(10) + ")")))), _uA(
                        _cV(_component_globalResource, _uM("url" to _ctx.homeUserData.homeCoverPhoto, "isMaxWidth" to true, "height" to 125, "borderRadius" to 0), null, 8, _uA(
                            "url"
                        )),
                        if (isTrue(unref(maskVisibleRef))) {
                            // When maskVisibleRef is false, this branch yields a v-if comment
                            // placeholder instead of the overlay.
                            _cE("view", _uM("key" to 0, "class" to "homeTopMask", "style" to _nS(_uM("backgroundColor" to unref(maskColorRef)))), null, 4)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "homeTopUserNameContain", "style" to _nS(_uM("transform" to ("translateY(" + unref(titleOffsetRef) + ")")))), _uA(
                            _cV(_component_globalResource, _uM("url" to _ctx.homeUserData.faceUrl, "width" to 28, "height" to 28, "borderRadius" to 14, "marginRight" to 5), null, 8, _uA(
                                "url"
                            )),
                            _cE("view", _uM("class" to "homeTopUserInfo"), _uA(
                                _cE("text", _uM("class" to "homeTopUserName"), _tD(_ctx.homeUserData.userName), 1),
                                _cE("text", _uM("class" to "homeTopUserLastLoginTime"), _tD(_ctx.homeUserData.lastLoginTime), 1)
                            ))
                        ), 4)
                    ), 4),
                    _cE("view", _uM("class" to "homeTopMenu"), _uA(
                        _cE("view", _uM("class" to "homeTopMenuItem", "onClick" to toBack), _uA(
                            _cE("text", _uM("class" to "iconfont homeTopCircleIcon"), "\ue679")
                        )),
                        _cE("view", _uM("class" to "homeTopMenuItem", "onClick" to toExtend), _uA(
                            _cE("text", _uM("class" to "iconfont homeTopCircleIcon"), "\ue602")
                        ))
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("menuList" to unref(menuList), "ref_key" to "selChangeRef", "ref" to selChangeRef, "onClick" to clickSelMenu), null, 8, _uA(
                        "menuList"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("menuList" to unref(otherMenuList), "ref_key" to "otherPopMenu", "ref" to otherPopMenu, "onClick" to clickOtherPopMenu), null, 8, _uA(
                        "menuList"
                    )),
                    _cV(_component_globalSelImage, _uM("ref_key" to "globalSelImageRef", "ref" to globalSelImageRef, "onClick" to changeHomeCoverImage), null, 512)
                ));
            }
        }
        ;
        /**
         * Lazily normalized once from styles0 and shared by every instance of the component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The @TRANSITION entries repeat the transition settings of homeTopMask and
                // homeTopUserNameContain: 400ms on backgroundColor and 200ms on transform.
                return _uM("homeTopPlaceView" to _pS(_uM("width" to "100%", "height" to 87)), "homeTopContain" to _pS(_uM("width" to "100%", "overflow" to "hidden", "height" to 125, "position" to "fixed", "left" to 0)), "homeTopMask" to _pS(_uM("position" to "absolute", "backgroundColor" to "rgba(0,0,0,0)", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "transitionProperty" to "backgroundColor", "transitionDuration" to "400ms", "transitionTimingFunction" to "linear")), "homeTopUserNameContain" to _pS(_uM("width" to "100%", "height" to 35, "position" to "absolute", "left" to 0, "bottom" to 0, "paddingTop" to 0, "paddingRight" to 40, "paddingBottom" to 0, "paddingLeft" to 44, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "transitionProperty" to "transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear")), "homeTopUserInfo" to _pS(_uM("height" to 35, "justifyContent" to "center", "alignItems" to "flex-start")), "homeTopUserName" to _pS(_uM("fontSize" to 14, "lineHeight" to "16px", "fontWeight" to "bold", "color" to "#FFFFFF")), "homeTopUserLastLoginTime" to _pS(_uM("fontSize" to 10, "lineHeight" to "12px", "fontWeight" to "400", "color" to "#ffffff")), "homeTopMenu" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 52, "width" to "100%", "height" to 30, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "space-between", "overflow" to "hidden", "alignItems" to "flex-start")), "homeTopMenuItem" to _pS(_uM("width" to 30, "height" to 30, "backgroundColor" to "rgba(51,51,51,0.5)", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "justifyContent" to "center", "alignItems" to "center")), "homeTopCircleIcon" to _pS(_uM("fontSize" to 15, "color" to "#FFFFFF", "fontWeight" to "bold")), "@TRANSITION" to _uM("homeTopMask" to _uM("property" to "backgroundColor", "duration" to "400ms", "timingFunction" to "linear"), "homeTopUserNameContain" to _uM("property" to "transform", "duration" to "200ms", "timingFunction" to "linear")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Object props take their defaults from the createDefault functions; homeTopOffset
         * defaults to 0, which keeps the cover unshifted, the overlay hidden and the title row
         * shifted out of view.
         */
        var props = _nP(_uM("homeTopOffset" to _uM("type" to "Number", "default" to 0), "homeUserData" to _uM("type" to "Object", "default" to createDefaultHomeUserData()), "homeRelation" to _uM("type" to "Object", "default" to createDefaultHomeRelation()), "homePrivacyInfo" to _uM("type" to "Object", "default" to createDefaultHomePrivacyInfo())));
        /**
         * Lists all four props, so each is cast to its declared type when it is read.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "homeTopOffset",
            "homeUserData",
            "homeRelation",
            "homePrivacyInfo"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
