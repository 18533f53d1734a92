/*
 * Renders one row of a user trace: an optional icon picked by the numeric type prop, the time prop
 * as grey text, and a tap area on the right. The setup function takes the current instance, builds
 * a local emitter, and returns a render function. Tapping the right area emits "click" to the
 * parent with no arguments. Styles are flat per-class maps built once, on first access.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesMeMyTraceComponentsUserTraceInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegates to $props; with the declared default of 0, neither icon is shown.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var type: Number by `$props`
    /**
     * Also delegates to $props; the default empty string renders an empty text node.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var time: String by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMeMyTraceComponentsUserTraceInfo) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while an instance is current, or it
            // throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyTraceComponentsUserTraceInfo
            val _cache = __ins.renderCache
            // Forwards any arguments to the instance's emit; "click" is the only event declared in
            // emits below.
            fun emits(eventName: String, vararg args: Any?) {
                __ins.emit(eventName, *args)
            }
            fun gen_toClick_fn() {
                emits("click")
            }
            // A function reference, so the same handler object is handed to the click binding on
            // every render.
            val toClick = ::gen_toClick_fn
            // Reads props through _ctx on each call, so a new type or time shows on re-render
            // without setup running again.
            return fun(): Any? {
                return _cE("view", _uM("class" to "userTraceInfo"), _uA(
                    // a type icon is shown only for trace types 7 and 12
                    if (numberEquals(_ctx.type, 7)) _cE("image", _uM("key" to 0, "src" to default__25, "class" to "userTraceInfoTypeImage")) else _cC("v-if", true),
                    if (numberEquals(_ctx.type, 12)) _cE("image", _uM("key" to 1, "src" to default__26, "class" to "userTraceInfoTypeImage")) else _cC("v-if", true),
                    _cE("view", _uM("class" to "userTraceTextContain"), _uA(
                        _cE("text", _uM("class" to "userTraceText"), _tD(_ctx.time), 1)
                    )),
                    _cE("view", _uM("class" to "userTraceInfoRight", "onClick" to withModifiers(toClick, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "iconfont userTraceInfoRightIcon"), "\ue602")
                    ))
                ))
            }
        }
        /**
         * Computed from styles0 only once, when first read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Type expects a Number with default 0, and time a String with default empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("type" to "Number", "default" to 0), "time" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "time"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Makes a new map on every read. The text box grows into whatever width the 18-wide icon
         * and the 65-wide right area leave, with 4 of margin on each side.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("userTraceInfo" to _pS(_uM("height" to 20, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "userTraceInfoTypeImage" to _pS(_uM("width" to 18, "height" to 18)), "userTraceTextContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 20, "flexDirection" to "row", "justifyContent" to "flex-start", "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)), "userTraceText" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#999999", "marginRight" to 6)), "userTraceInfoRight" to _pS(_uM("width" to 65, "height" to 20, "flexDirection" to "row-reverse", "alignItems" to "center")), "userTraceInfoRightIcon" to _pS(_uM("fontSize" to 20, "color" to "#000000", "lineHeight" to "20px")))
            }
    }
}
