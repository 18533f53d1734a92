/*
 * Shows a fixed list of emoji in a scrolling grid and reports taps. The list lives in the
 * companion object, so all instances share one array. The render function builds one cell per
 * entry, keyed by its index, and a tap on a cell sends that entry to clickExpression and up to the
 * parent as "click". The component keeps no state and takes no props, and what happens to the
 * emoji is left to the listener.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The emoji panel under the chat input: tapping one emits "click" with it, and the send bar appends it
 * to the text being written.
 */
open class GenPagesChatIndexChatSendBtnComponentsExpression : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // There are 48 entries, written in rows of 8, which matches the eight cells per row that
        // the 12.5% width gives. Some entries, such as the heart, are more than one code point,
        // and each is emitted as its whole string.
        val expressionList: UTSArray<String> = _uA(
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆",
            "😉", "😊", "😋", "😎", "😍", "😘", "🙂", "🤗",
            "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥",
            "😮", "😯", "😪", "😫", "😴", "😌", "😛", "😜",
            "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "😭",
            "👍", "👎", "👏", "🙏", "💪", "❤️", "🌹", "🎉"
        )
        var setup: (__props: GenPagesChatIndexChatSendBtnComponentsExpression) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexChatSendBtnComponentsExpression
            val _cache = __ins.renderCache
            fun gen_clickExpression_fn(expression: String) {
                __ins.emit("click", expression)
            }
            val clickExpression = ::gen_clickExpression_fn
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "expressionContain", "direction" to "vertical", "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "expressionList"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(expressionList, fun(item, index, __index, _cached): Any {
                            // The keys are list indexes, so inserting or reordering entries
                            // changes which key each emoji gets. The entries themselves need not
                            // be unique.
                            return _cE("view", _uM("key" to index, "class" to "expressionItem", "onClick" to fun(){
                                clickExpression(item)
                            }), _uA(
                                _cE("text", _uM("class" to "expressionText"), _tD(item), 1)
                            ), 8, _uA("onClick"))
                        }), 128)
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each cell is 12.5% wide, so a row holds 8 and the 48 entries fill 6 rows of 44.
                // That is 264, plus 20 of padding, which is more than the 220-high scroll view, so
                // the panel scrolls vertically.
                return _uM("expressionContain" to _pS(_uM("height" to 220, "backgroundColor" to "#f6f6f6")), "expressionList" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 10, "paddingRight" to 5, "paddingBottom" to 10, "paddingLeft" to 5)), "expressionItem" to _pS(_uM("width" to "12.5%", "height" to 44, "justifyContent" to "center", "alignItems" to "center")), "expressionText" to _pS(_uM("fontSize" to 26)))
            }
    }
}
