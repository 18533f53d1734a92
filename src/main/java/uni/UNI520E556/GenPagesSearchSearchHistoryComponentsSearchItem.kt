/*
 * Renders one search-history entry as a tappable chip that shows its content text. A tap runs
 * onClick, which emits a click event carrying that same content string to the parent. The stop
 * modifier keeps the tap from reaching enclosing views. The companion's emits and props maps
 * declare the event and the string prop that setup and the render function depend on.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesSearchSearchHistoryComponentsSearchItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var content: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSearchSearchHistoryComponentsSearchItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSearchSearchHistoryComponentsSearchItem
            val _cache = __ins.renderCache
            // Forwards to the instance's emitter. Inside setup, this local function hides the
            // companion's emits map of the same name.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Reports the clicked history entry to the parent
            fun gen_onClick_fn() {
                // Sends the current prop value, so an entry left at the default content emits an
                // empty string.
                emits("click", __props.content)
            }
            val onClick = ::gen_onClick_fn
            return fun(): Any? {
                // The stop modifier halts propagation of the tap, so click handlers on enclosing
                // views do not also fire.
                return _cE("view", _uM("class" to "searchHistoryItem", "onClick" to withModifiers(onClick, _uA("stop"))), _uA(
                    _cE("text", _uM("class" to "searchHistoryItemText"), _tD(_ctx.content), 1)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "searchHistoryItem" to _pS(_uM("height" to 30, "paddingTop" to 0, "paddingRight" to 7, "paddingBottom" to 0, "paddingLeft" to 7, "marginTop" to 10, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 0, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#f6f6f8")),
                    "searchHistoryItemText" to _pS(_uM("color" to "#474650", "fontSize" to 12))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares click with no validator, so any payload is accepted when it is emitted.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("content" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("content")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
