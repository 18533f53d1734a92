/*
 * Shows a tappable bar that opens the app's system authorization settings, styled by four static
 * classes. Setup builds a click handler and returns a render function. Each render reads
 * notificationAuthDenied from authorizedState through unref, then builds either the bar or a v-if
 * placeholder. No props, emits, injections or child components are declared.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

open class GenPagesTabMsgComponentsNoticeOpenNotice : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenPagesTabMsgComponentsNoticeOpenNotice) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMsgComponentsNoticeOpenNotice
            val _cache = __ins.renderCache

            // Passes default OpenAppAuthorizeSettingOptions, so no success, fail or complete
            // callback is attached and the result of opening the settings page is not observed.
            val openLocation_fn = fun() {
                openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions());
            }
            // The prompt bar is only rendered while notification permission is denied
            return fun(): Any? {
                return if (isTrue(unref(authorizedState).state.notificationAuthDenied)) {
                    // The "stop" modifier keeps the tap from reaching enclosing views, and key 0
                    // marks this branch of the v-if so it is matched across re-renders.
                    _cE("view", _uM("key" to 0, "class" to "contain", "onClick" to withModifiers(openLocation_fn, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "text"), "开启通知以第一时间获取消息"),
                        _cE("view", _uM("class" to "btnContain"), _uA(
                            _cE("text", _uM("class" to "btnText"), "开启")
                        ))
                    ))
                } else {
                    // When the flag is not true, a v-if comment node is returned as the
                    // placeholder where the bar would be.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalizes styles0 once, on first access, and caches the result; the styles0 getter
         * builds a fresh map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // A row 30 high with 10 of horizontal padding; space-between puts the text on the
                // left and the 40 by 23 green button on the right.
                return _uM("contain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 30, "backgroundColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "text" to _pS(_uM("fontSize" to 12, "lineHeight" to "25px", "color" to "#000000")), "btnContain" to _pS(_uM("width" to 40, "height" to 23, "backgroundColor" to "#64da79", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "justifyContent" to "center", "alignItems" to "center")), "btnText" to _pS(_uM("fontSize" to 12, "lineHeight" to "15px", "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The props definition is an empty map run through _nP, so the component declares no
         * props.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
