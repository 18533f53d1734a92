package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A square tile that shows an icon glyph above the desc text and, when tapped, emits a "click"
 * event with no arguments to its parent.
 */
open class GenPagesFabuArticleResourcesComponentsResourceAddBtm : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var desc: String by `$props`
    /**
     * Used as both width and height in the render function, so the tile is always square; it
     * defaults to 1 when the parent passes nothing.
     */
    open var resourceSize: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesFabuArticleResourcesComponentsResourceAddBtm) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while a component instance is current,
            // or it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFabuArticleResourcesComponentsResourceAddBtm
            val _cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun genOnClickFn() {
                // Hiding the keyboard first means a focused input elsewhere on the page loses its
                // keyboard whenever the tile is tapped.
                hideKeyboard(null)
                emits("click")
            }
            val onClick = ::genOnClickFn
            return fun(): Any? {
                // The "stop" modifier keeps the tap from reaching click handlers on ancestor
                // views. The trailing STYLE flag marks the style as the dynamic part, because
                // resourceSize can change.
                return _cE("view", _uM("class" to "fabuResourceAddContain", "style" to _nS(_uM("width" to _ctx.resourceSize, "height" to _ctx.resourceSize)), "onClick" to withModifiers(onClick, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", _uM("class" to "iconfont fabuResourceAddText", "style" to _nS(_uM("font-size" to "18px"))), "\ue628", 4 /* STYLE */),
                    _cE("text", _uM("class" to "fabuResourceAddText"), _tD(_ctx.desc), 1 /* TEXT */)
                ), 4 /* STYLE */)
            }
        }
        /**
         * Built lazily on first access by normalizing styles0, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            var styles = _nCS<Any>(_uA(
                styles0
            ))
            return styles
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The equal 6 radius on all four corners gives rounded corners; both text elements
                // share the grey 12-size text class.
                return _uM("fabuResourceAddContain" to _pS(_uM("borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#f8f8f8")), "fabuResourceAddText" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#858585")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * A null entry declares "click" without a payload validator.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("desc" to _uM("type" to "String", "default" to ""), "resourceSize" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys = _uA(
            "desc",
            "resourceSize"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
