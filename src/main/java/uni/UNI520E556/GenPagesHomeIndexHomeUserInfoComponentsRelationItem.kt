/*
 * Renders a tappable statistic cell that shows a number above a label, both taken from the name
 * and count props. The setup function builds a render closure that reads the props through the
 * component proxy on each render, so a new prop value shows up on the next render. A tap fires a
 * click event to the parent and does not bubble further. Companion fields declare the props, the
 * event and the static styles.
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

open class GenPagesHomeIndexHomeUserInfoComponentsRelationItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var name: String by `$props`
    open var count: Number by `$props`
    companion object {
        /**
         * Runs once per instance; the returned function is the render function and re-reads _ctx
         * on every render.
         */
        var setup: (__props: GenPagesHomeIndexHomeUserInfoComponentsRelationItem) -> Any? = fun(__props: GenPagesHomeIndexHomeUserInfoComponentsRelationItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexHomeUserInfoComponentsRelationItem
            val _cache = __ins.renderCache

            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }

            // Emits "click" with no arguments; the "stop" modifier keeps the tap from reaching
            // ancestor click handlers.
            fun emitClick() {
                emits("click")
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "homeUserRelationItem", "onClick" to withModifiers(::emitClick, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", _uM("class" to "homeUserRelationNum"), _tD(_ctx.count), 1),
                    _cE("text", _uM("class" to "homeUserRelationDesc"), _tD(_ctx.name), 1)
                ))
            }
        }
        /**
         * Computed on first access and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Width is 33% of the parent, with children centered in a 40-high cell.
                return _uM("homeUserRelationItem" to _pS(_uM("width" to "33%", "height" to 40, "justifyContent" to "center", "alignItems" to "center")), "homeUserRelationNum" to _pS(_uM("fontSize" to 16, "color" to "#000000", "fontWeight" to "bold")), "homeUserRelationDesc" to _pS(_uM("fontSize" to 13, "color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Click is the only declared event, with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * When the parent omits them, name falls back to an empty string and count to 0.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "count" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "count"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
