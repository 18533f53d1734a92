/*
 * Shows a grey one-line notice when the current chat target is a stranger, telling the user how
 * many messages they may send before the other side follows or replies. Both the visibility flag
 * and the count come from the shared chatStranger state, read through unref inside the render
 * function, so each re-render reflects the current flag and count. Styles follow the same lazy
 * pattern, built once from styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesChatIndexComponentsStrangerTipContain : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesChatIndexComponentsStrangerTipContain) -> Any? = fun(__props: GenPagesChatIndexComponentsStrangerTipContain): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexComponentsStrangerTipContain
            val _cache = __ins.renderCache
            return fun(): Any? {
                // isTrue turns the flag into a Boolean before the branch is chosen, so only a true
                // value shows the bar.
                return if (isTrue(unref(chatStranger).state.isTargetStranger)) {
                    // Key 0 marks this branch so the renderer can tell it apart from the comment
                    // node; with a count of 3 the text tells the user they can send at most 3
                    // messages.
                    _cE("view", _uM("key" to 0, "class" to "strangerTipContain"), _uA(
                        _cE("text", _uM("class" to "strangerTipText"), "在此用户关注或回复你之前,最多可以发送" + _tD(unref(chatStranger).state.canSendMessageCount) + "条消息。", 1)
                    ))
                } else {
                    // Emits an empty v-if comment node instead of nothing, keeping a stable
                    // placeholder position while the tip is hidden.
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The bar is 40 high and the text's lineHeight is also 40px, which centres the
                // single line vertically inside it.
                return _uM("strangerTipContain" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#f1f1f1", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "strangerTipText" to _pS(_uM("color" to "#1e1e1e", "fontSize" to 14, "lineHeight" to "40px", "fontWeight" to "normal")))
            }
    }
}
