/*
 * Renders one row of a user relation list from the trendInfo prop: avatar, name, time, and either
 * a follow button or a chat button. The setup function builds three navigation and action handlers
 * over the props, then returns a render closure that reads the same data through the component
 * proxy. Tapping the row opens the user's home page. The follow button calls the follow API and,
 * on success, flips isFollow on the shared prop object, which swaps the button for the chat entry
 * on the next render.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenComponentsUserUserThreadItem : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    /**
     * Declared as an untyped Object prop in the companion, so any caller-supplied object is
     * accepted; every handler and the render path treat it as nullable except the follow success
     * callback.
     */
    open var trendInfo: UserRelationListItem? by `$props`

    companion object {
        /**
         * Runs once per instance; the local functions close over props, so they always see the
         * current trendInfo object rather than a copy taken at setup time.
         */
        var setup: (__props: GenComponentsUserUserThreadItem) -> Any? = fun(__props: GenComponentsUserUserThreadItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUserUserThreadItem
            val _cache = __ins.renderCache
            val props = __props
            fun gen_toHome_fn() {
                // With a null trendInfo the id part is built from a null userId; the navigation
                // still fires.
                uni_navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + props.trendInfo?.userId.toString_number_nullable(10)))
            }
            val toHome = ::gen_toHome_fn
            fun gen_toFollow_fn() {
                // The mask blocks further taps, so a second follow request cannot start until one
                // of the two callbacks below hides the overlay.
                uni_showLoading(ShowLoadingOptions(title = "正在关注", mask = true))
                // The request body is an anonymous UTSJSONObject whose single userId field is read
                // when the object is created, at tap time.
                UserRelationFollowApi(object : UTSJSONObject() {
                    var userId = props.trendInfo?.userId
                }).then(fun() {
                    // Mutating the prop object in place is what moves the row from the follow
                    // branch to the chat branch; the non-null assertion throws if trendInfo became
                    // null while the request was pending.
                    props.trendInfo!!.isFollow = true
                    userdynamic.getRelationsCount()
                    // Loading is hidden here on success and in the failure callback below.
                    uni_hideLoading()
                }, fun() {
                    // A failed follow hides the masked loading overlay
                    uni_hideLoading()
                })
            }
            val toFollow = ::gen_toFollow_fn
            fun gen_toChat_fn() {
                // Passes the user's id, name and avatar URL as raw query values, concatenated in
                // that order.
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/index/index?targetUserId=" + props.trendInfo?.userId.toString_number_nullable(10) + "&targetUserName=" + props.trendInfo?.userName + "&targetFaceUrl=" + props.trendInfo?.faceUrl))
            }
            val toChat = ::gen_toChat_fn
            // The render closure re-evaluates every field on each render, so changes to isRead,
            // isFollow or isFan show up without extra wiring.
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // Any isRead other than true, including null, gives the grey background; only an
                // explicit true gives white.
                return _cE("view", _uM("class" to "userTrendContain", "onClick" to toHome, "style" to _nS(_uM("backgroundColor" to (if (_ctx.trendInfo?.isRead == true) {
                    "#FFF"
                } else {
                    "#efefef"
                })))), _uA(
                    _cV(_component_globalResource, _uM("url" to _ctx.trendInfo?.faceUrl, "width" to 46, "height" to 46, "marginRight" to 20, "borderRadius" to 23), null, 8, _uA(
                        "url"
                    )),
                    _cE("view", _uM("class" to "userTrendCenter"), _uA(
                        _cE("text", _uM("class" to "userTrendUserName"), _tD(_ctx.trendInfo?.userName), 1),
                        _cE("text", _uM("class" to "userTrendTime"), _tD(_ctx.trendInfo?.createTime), 1)
                    )),
                    _cE("view", _uM("class" to "userTrendRight"), _uA(
                        if (_ctx.trendInfo?.isFollow == false) {
                            // Only isFollow == false shows this button, so a null isFollow falls
                            // through to the chat branch. The stop modifier keeps the tap from
                            // also reaching the row's toHome handler. Inside, isFan == true
                            // switches the label from the plain follow text to the follow-back
                            // text.
                            _cE("view", _uM("key" to 0, "class" to "userTrendFollowContain", "onClick" to withModifiers(toFollow, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "userTrendFollowText"), _tD(if (_ctx.trendInfo?.isFan == true) {
                                    "回关"
                                } else {
                                    "关注"
                                }), 1)
                            ))
                        } else {
                            // The distinct keys 0 and 1 let the two branches be told apart as
                            // different nodes when isFollow changes. Stop propagation is needed
                            // here for the same reason as on the follow button.
                            _cE("view", _uM("key" to 1, "class" to "userTrendToChatContain", "onClick" to withModifiers(toChat, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "userTrendToChatText"), "发送"),
                                _cE("image", _uM("src" to default__19, "class" to "userTrendToChatImage"))
                            ))
                        }
                    ))
                ), 4)
            }
        }
        /**
         * Computed once on first access; styles0 builds a fresh map on every read, so the lazy
         * wrapper avoids rebuilding it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("userTrendContain" to _pS(_uM("height" to 60, "paddingTop" to 0, "paddingRight" to 2, "paddingBottom" to 0, "paddingLeft" to 2, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "userTrendCenter" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 60, "marginRight" to 10, "justifyContent" to "center", "alignItems" to "flex-start")), "userTrendUserName" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "color" to "#000000", "fontWeight" to "bold")), "userTrendTime" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#333333")), "userTrendRight" to _pS(_uM("width" to 85, "height" to 30, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "overflow" to "hidden")), "userTrendFollowContain" to _pS(_uM("height" to 30, "backgroundColor" to "#ff2d55", "justifyContent" to "center", "alignItems" to "center")), "userTrendFollowText" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 13, "lineHeight" to "13px")), "userTrendToChatContain" to _pS(_uM("height" to 30, "backgroundColor" to "#f2f2f2", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "userTrendToChatText" to _pS(_uM("fontSize" to 13, "color" to "#000000", "lineHeight" to "30px")), "userTrendToChatImage" to _pS(_uM("width" to 21, "height" to 18, "marginLeft" to 5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * trendInfo is the component's only prop, and propsNeedCastKeys below is empty.
         */
        var props = _nP(_uM("trendInfo" to _uM("type" to "Object")))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
