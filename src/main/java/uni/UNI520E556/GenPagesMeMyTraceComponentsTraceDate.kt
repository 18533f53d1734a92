/*
 * A small labelled heading used in the trace section: a row of a narrow green bar followed by text
 * showing the desc prop. The setup function returns a render function that reads desc from the
 * component proxy on each render. styles0 holds the three class rules, and styles wraps it through
 * _nCS once, lazily.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesMeMyTraceComponentsTraceDate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Read from the component's props, so it reflects whatever the parent passes, or an empty
     * string when omitted.
     */
    open var desc: String by `$props`

    companion object {
        var setup: (__props: GenPagesMeMyTraceComponentsTraceDate) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy!! as GenPagesMeMyTraceComponentsTraceDate
            val _cache = __instance.renderCache
            return fun(): Any {
                return createElementVNode("view", utsMapOf("class" to "traceDate"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "traceDatePrev")),
                    createElementVNode("text", utsMapOf("class" to "traceDateText"), toDisplayString(_ctx.desc), 1)
                ))
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(
                styles0
            ))
        }
        /**
         * Builds a new map on every read, but styles reads it once at lazy initialisation.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("traceDate" to _pS(utsMapOf("height" to 30, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "traceDatePrev" to _pS(utsMapOf("width" to 6, "height" to 20, "marginRight" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#64DA79")), "traceDateText" to _pS(utsMapOf("fontSize" to 14, "color" to "#333333", "lineHeight" to "30px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * desc is typed String with an empty-string default, and it is also listed in
         * propsNeedCastKeys.
         */
        var props = normalizePropsOptions(utsMapOf("desc" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "desc"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
