/*
 * Renders a white chat placeholder block with a bold title and a smaller line of text, followed by
 * the globalBottom component. Both texts are chosen from two fixed messages by the shared flag
 * chatStranger.state.canSendMessage. Setup builds two computed strings once per instance and
 * returns a render function that reads their current values on every render. Styles live in the
 * companion object and are built lazily from styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesChatIndexComponentsCannotSendPlaceholder : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per component instance; getCurrentInstance() is only non-null while the
        // framework is running setup, which the !! relies on.
        var setup: (__props: GenPagesChatIndexComponentsCannotSendPlaceholder) -> Any? = fun(__props: GenPagesChatIndexComponentsCannotSendPlaceholder): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexComponentsCannotSendPlaceholder
            val _cache = __ins.renderCache
            // When canSendMessage is true the title says the message was sent, otherwise it says
            // this user blocks messages from strangers; TipText below reads the same flag, so
            // title and text always describe the same case.
            val TipName = computed(fun(): String {
                if (chatStranger.state.canSendMessage) {
                    return "已发送消息"
                } else {
                    return "该用户禁止陌生人的消息"
                }
            }
            )
            val TipText = computed(fun(): String {
                if (chatStranger.state.canSendMessage) {
                    return "此用户关注或回复你之后,你们就可以开始聊天了"
                } else {
                    return "只有对方主动才可以发起聊天,可以先关注对方"
                }
            }
            )
            return fun(): Any? {
                // globalBottom is resolved by name on each render, with
                // GenComponentsGlobalBottomGlobalBottomClass passed as the component to fall back
                // on.
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                return _cE("view", _uM("class" to "cannotSendPlaceholderContain"), _uA(
                    _cE("view", _uM("class" to "cannotSendPlaceholderCont"), _uA(
                        _cE("text", _uM("class" to "cannotSendPlaceholderTitle"), _tD(TipName.value), 1),
                        _cE("text", _uM("class" to "cannotSendPlaceholderText"), _tD(TipText.value), 1)
                    )),
                    _cV(_component_globalBottom)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built on first access and reused afterwards; styles0 is a getter that creates a fresh
        // map each time it is read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric sizes are unitless while lineHeight values carry a px suffix; the
                // content block is 50 high with its text centred on both axes.
                return _uM("cannotSendPlaceholderContain" to _pS(_uM("backgroundColor" to "#ffffff")), "cannotSendPlaceholderCont" to _pS(_uM("height" to 50, "alignItems" to "center", "justifyContent" to "center")), "cannotSendPlaceholderTitle" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "color" to "#000000", "fontWeight" to "bold")), "cannotSendPlaceholderText" to _pS(_uM("color" to "#494949", "fontSize" to 14, "lineHeight" to "15px", "fontWeight" to "400")))
            }
    }
}
