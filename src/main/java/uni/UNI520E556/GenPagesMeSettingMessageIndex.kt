/*
 * Renders the notification settings page: a navigation bar and one row holding a title, a
 * description and a switch. The switch's checked state comes from authorizedState and is shown on
 * whenever notificationAuthDenied is false; nothing in this page writes that value. Tapping
 * anywhere in the row runs the click handler, which opens the system's app-authorization settings,
 * where notifications are actually granted or revoked. The companion object holds setup, which
 * returns the render function, plus the page's style table and component options.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.openAppAuthorizeSetting as uni_openAppAuthorizeSetting
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

open class GenPagesMeSettingMessageIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesMeSettingMessageIndex) -> Any = fun(
            __props: GenPagesMeSettingMessageIndex,
        ): Any {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesMeSettingMessageIndex
            val _cache = __instance.renderCache
            // Opens the system settings page for this app's permissions
            fun gen_click_fn() {
                uni_openAppAuthorizeSetting(
                    OpenAppAuthorizeSettingOptions()
                )
            }
            // The function reference is taken once per setup run, so every render hands the same
            // handler object to the row's onClick.
            val click = ::gen_click_fn
            // Setup returns this render function, which runs again on each re-render, resolving
            // both components and rebuilding the tree from scratch.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_switch = resolveComponent("switch")
                // The row wraps click with the stop modifier so the tap does not propagate past
                // the row. The 8 with the checked array marks checked as the switch's only dynamic
                // prop to diff, and 64 flags the root Fragment as stable.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "通知设置")),
                    _cE("view", _uM("class" to "isOpenMessageContain", "onClick" to withModifiers(click, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "isOpenMessageLeft"), _uA(
                            _cE("text", _uM("class" to "isOpenMessageTitle"), "接收消息通知"),
                            _cE("text", _uM("class" to "isOpenMessageDesc"), "关闭后,手机将不再接收新消息通知")
                        )),
                        _cE("view", _uM("class" to "isOpenMessageSwitchContain"), _uA(
                            _cV(_component_switch, _uM("class" to "isOpenMessageSwitch", "name" to "mycheck", "checked" to !(unref(authorizedState).state.notificationAuthDenied), "color" to "#64da79"), null, 8, _uA(
                                "checked"
                            )),
                            _cE("view", _uM("class" to "isOpenMessageSwitchMask"))
                        ))
                    ))
                ), 64);
            }
        }
        ;
        // This getter builds a new class-to-style map on every access, with numeric sizes as
        // unitless lengths. The mask is absolutely positioned at 0 on all four edges inside the
        // relative switch box, and it is drawn after the switch, so it covers the switch and a tap
        // there reaches the row's handler.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("isOpenMessageContain" to _pS(_uM("height" to 70, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "isOpenMessageLeft" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 35, "justifyContent" to "space-between", "alignItems" to "flex-start")), "isOpenMessageTitle" to _pS(_uM("fontSize" to 16, "lineHeight" to "16px", "color" to "#000000", "fontWeight" to "bold")), "isOpenMessageDesc" to _pS(_uM("fontSize" to 12, "lineHeight" to "12px", "color" to "#7f7f7f")), "isOpenMessageSwitchContain" to _pS(_uM("width" to 75, "height" to 35, "position" to "relative", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "isOpenMessageSwitchMask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0)));
            }
        // Computed once, on first access, by merging this page's styles0 with the app-wide
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
