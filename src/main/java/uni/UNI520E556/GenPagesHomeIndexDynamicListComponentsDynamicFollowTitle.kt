/*
 * Renders one horizontal row of two texts: the title prop in bold, then the desc prop. The setup
 * closure returns a render function that reads both props through the component proxy on each
 * render, and the companion fields supply the styles and prop declarations.
 */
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

open class GenPagesHomeIndexDynamicListComponentsDynamicFollowTitle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Both properties delegate to $props, so each read returns the current prop value.
     */
    open var title: String by `$props`
    open var desc: String by `$props`
    companion object {
        var setup: (GenPagesHomeIndexDynamicListComponentsDynamicFollowTitle) -> Any = { props: GenPagesHomeIndexDynamicListComponentsDynamicFollowTitle ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexDynamicListComponentsDynamicFollowTitle
            val _cache = __ins.renderCache
            fun(): Any? {
                return _cE("view", _uM("class" to "dynamicFollowTitle"), _uA(
                    _cE("text", _uM("class" to "dynamicFollowTime"), _tD(_ctx.title), 1),
                    _cE("text", _uM("class" to "dynamicFollowAction"), _tD(_ctx.desc), 1)
                ))
            }
        }
        /**
         * Built lazily, once on first access, from styles0; styles0 is a getter that creates a new
         * map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both texts use a 35px line height, matching the 35-unit row height, and the row
                // centres them vertically between 15-unit side paddings.
                return _uM("dynamicFollowTitle" to _pS(_uM("height" to 35, "marginTop" to 10, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "dynamicFollowTime" to _pS(_uM("fontSize" to 16, "color" to "#000000", "fontWeight" to "bold", "marginRight" to 10, "lineHeight" to "35px")), "dynamicFollowAction" to _pS(_uM("fontSize" to 16, "color" to "#000000", "lineHeight" to "35px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Both props are strings defaulting to an empty string, so an omitted prop renders empty
         * text.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "desc" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "desc"
        )
        var emits: Map<String, Any> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
