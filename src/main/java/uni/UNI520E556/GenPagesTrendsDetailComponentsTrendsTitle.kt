package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Renders a white, centered title bar whose single text line shows the desc prop.
 */
open class GenPagesTrendsDetailComponentsTrendsTitle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through the props delegate, so it reflects the current prop value and falls back to the
     * empty-string default declared in props when the parent passes none.
     */
    open var desc: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTrendsDetailComponentsTrendsTitle) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTrendsDetailComponentsTrendsTitle
            val _cache = __ins.renderCache
            // The returned render function reads _ctx.desc on every call, so the title updates
            // when the prop changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "trendTitleContain"), _uA(
                    _cE("text", _uM("class" to "trendTitle"), _tD(_ctx.desc), 1)
                ))
            }
        }
        /**
         * Lazy, so styles0 is built and normalized once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each access; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "trendTitleContain" to _pS(_uM("height" to 35, "paddingTop" to 10, "backgroundColor" to "#FFFFFF", "justifyContent" to "center", "alignItems" to "center")),
                    "trendTitle" to _pS(_uM("fontSize" to 13, "color" to "#666666", "fontWeight" to "bold"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM(
        "desc" to _uM(
                "type" to "String",
            "default" to ""
            )
        ))
        /**
         * Lists desc to match its String declaration in props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "desc"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
