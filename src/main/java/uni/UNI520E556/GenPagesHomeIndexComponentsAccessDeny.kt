/*
 * Renders the screen shown when a user's home content cannot be viewed: the user's avatar, name
 * and the info prop's message, plus buttons to follow, unfollow or open a private chat. The
 * companion setup builds three click handlers and returns a render function that picks the follow
 * or followed button from info.isFollow. Follow and unfollow show a masked loading toast, call the
 * matching API with info.userId, and hide the toast on either outcome. On success they flip
 * info.isFollow and ask the notice child, reached through userFollowNoticeRef, to show a tip.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesHomeIndexComponentsAccessDeny : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to $props; the props table below declares info as an Object whose default comes
     * from createHomeCannotSeeDat().
     */
    open var info: HomeCannotSeeData by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(`__props`: GenPagesHomeIndexComponentsAccessDeny): Any {
            // The !! throws if there is no current instance, so setup may only run while the
            // framework is setting this component up.
            val `__instance` = getCurrentInstance()!!
            val _ctx = `__instance`.proxy as GenPagesHomeIndexComponentsAccessDeny
            var _cache = `__instance`.renderCache
            val props = `__props`
            // Bound to the user follow notice child through ref_key in the render function; it
            // stays null until then, so the ?. calls below do nothing.
            var userFollowNoticeRef = ref<VueComponent?>(null)
            val toFollow = fun(){
                // login check
                if (getApp().vm?.checkLogin() == false) {
                    return
                }
                // The mask blocks taps on the page while the request is pending.
                uni_showLoading(ShowLoadingOptions(title = "正在关注", mask = true));
                (UserHomeFollowApi(object : UTSJSONObject() {
                    var homeUserId = props.info.userId
                }) as UTSPromise).then(fun(){
                    var count = (userdynamic)?.getRelationsCount();
                    uni_hideLoading();
                    // The template reads isFollow to choose the button, so true swaps the follow
                    // button for the followed one.
                    props.info!!.isFollow = true;
                    // Runs only after the toast is hidden, and only if the notice child is bound.
                    userFollowNoticeRef.value?.`$callMethod`("showFollowTip");
                }
                , fun(){
                    // The failure branch only hides the toast; isFollow is unchanged, so the same
                    // button stays.
                    uni_hideLoading();
                })
            };
            // Same flow as toFollow, but it calls the unfollow API, sets isFollow to false and
            // asks the notice for the unfollow tip.
            val toCancelFollow = fun(){
                // login check
                if (getApp().vm?.checkLogin() == false) {
                    return
                }
                uni_showLoading(ShowLoadingOptions(title = "正在取消关注", mask = true));
                (UserHomeUnFollowApi(object : UTSJSONObject() {
                    var homeUserId = props.info.userId
                }) as UTSPromise).then(fun(){
                    var count = (userdynamic)?.getRelationsCount();
                    uni_hideLoading();
                    props.info!!.isFollow = false;
                    userFollowNoticeRef.value?.`$callMethod`("showUnFollowTip");
                }
                , fun(){
                    uni_hideLoading();
                })
            };
            val toChat = fun(){
                if (getApp().vm?.checkLogin() == false) {
                    return
                }
                // Builds the query by plain concatenation with the id in base 10; e.g. userId 42,
                // userName Ann and faceUrl a.png give
                // ?targetUserId=42&targetUserName=Ann&targetFaceUrl=a.png.
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/index/index?targetUserId=" + props.info.userId.toString(10) + "&targetUserName=" + props.info.userName + "&targetFaceUrl=" + props.info.faceUrl));
            };
            return fun(): Any? {
                // The global nav, resource and bottom components are resolved by name on every
                // render.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                // Flag 64 marks the fragment's children as a stable sequence, so only their
                // contents are patched.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("showTitle" to false)),
                    _cE("view", _uM("class" to "denyCont"), _uA(
                        _cV(_component_globalResource, _uM("url" to _ctx.info.faceUrl, "width" to 100, "height" to 100, "borderRadius" to 50, "clickIsShow" to true), null, 8, _uA(
                            "url"
                        )),
                        _cE("text", _uM("class" to "denyUserName"), _tD(_ctx.info.userName), 1),
                        _cE("view", _uM("class" to "denyContTextContain"), _uA(
                            _cE("text", _uM("class" to "denyContText"), _tD(_ctx.info.message), 1)
                        )),
                        _cE("view", _uM("class" to "denyFollowCont"), _uA(
                            if (!_ctx.info.isFollow) {
                                // Keys 0 and 1 make the two branches distinct nodes, so toggling
                                // isFollow replaces the button and its handler. The stop modifier
                                // keeps the click from reaching outer elements.
                                _cE("view", _uM("key" to 0, "class" to "denyRelationItem denyRelationFollowItem", "onClick" to withModifiers(toFollow, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "denyRelationItemText"), "+关注")
                                ))
                            } else {
                                // This is the followed state; tapping it unfollows.
                                _cE("view", _uM("key" to 1, "class" to "denyRelationItem denyRelationFollowedItem", "onClick" to withModifiers(toCancelFollow, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "denyRelationItemFolloedText"), "已关注")
                                ))
                            }
                            ,
                            _cE("view", _uM("class" to "denyRelationItem denyRelationSendMessageItem", "onClick" to withModifiers(toChat, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "homeUserFollowSendMessage"), "发送私信")
                            ))
                        )),
                        _cV(unref(GenComponentsUserUserFollowNoticeClass), _uM("ref_key" to "userFollowNoticeRef", "ref" to userFollowNoticeRef, "userName" to _ctx.info.userName, "onCancel" to toFollow), null, 8, _uA(
                            "userName"
                        ))
                    )),
                    _cV(_component_globalBottom)
                ), 64)
            }
        }
        ;
        /**
         * Built once on first access, by normalizing styles0 through _nCS.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The info prop's default object is created with createHomeCannotSeeDat() when this table
         * is built.
         */
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createHomeCannotSeeDat())))
        /**
         * Lists info as the prop to convert into its declared type when read.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "info"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a new map on each access, with one entry per class name used
                // by the template.
                return _uM("denyCont" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center")), "denyUserName" to _pS(_uM("fontSize" to 16, "lineHeight" to "18px", "marginTop" to 12, "color" to "#000000", "fontWeight" to "normal")), "denyContTextContain" to _pS(_uM("height" to 20, "marginTop" to 15, "justifyContent" to "center", "alignItems" to "center")), "denyContText" to _pS(_uM("fontSize" to 14, "color" to "#999999", "marginTop" to 5)), "denyFollowCont" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 40, "marginTop" to 20, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "denyRelationItem" to _pS(_uM("width" to "45%", "height" to 40, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "justifyContent" to "center", "alignItems" to "center")), "denyRelationItemText" to _pS(_uM("fontSize" to 13, "color" to "#ffffff", "fontWeight" to "bold")), "denyRelationFollowItem" to _pS(_uM("backgroundImage" to "linear-gradient(to right,#ff3668,#ff604a)")), "denyRelationFollowedItem" to _pS(_uM("backgroundColor" to "#f1f1f3")), "denyRelationItemFolloedText" to _pS(_uM("fontSize" to 13, "color" to "#000000")), "denyRelationSendMessageItem" to _pS(_uM("backgroundColor" to "#f1f1f3")), "homeUserFollowSendMessage" to _pS(_uM("fontSize" to 13, "color" to "#000000")))
            }
    }
}
