/*
 * Draws one view whose inline style is computed from the color and size props. The view is a box
 * of size px on each side with a corner radius of size, three borders in color and a transparent
 * left border. The 2 px solid border widths and styles come from the loadingCircle class. The
 * computed style is re-evaluated only when a prop changes, and the render function just normalises
 * it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * The spinning ring of the uni-loading module: a round border in the given colour, open on one side.
 */
open class GenUniModulesUniLoadingComponentsUniLoadingLoadingCircle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var color: String by `$props`
    open var size: Number by `$props`
    companion object {
        var setup: (__props: GenUniModulesUniLoadingComponentsUniLoadingLoadingCircle) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniLoadingComponentsUniLoadingLoadingCircle
            val _cache = __ins.renderCache
            // A radius equal to the full side rounds the box into a circle. For example, size 20
            // gives a 20 x 20 view with radius 20, and the missing left colour leaves the ring
            // open on that side.
            val circleStyle = computed(fun(): UTSJSONObject {
                return _uO("width" to __props.size, "height" to __props.size, "borderRadius" to __props.size, "borderTopColor" to __props.color, "borderRightColor" to __props.color, "borderBottomColor" to __props.color, "borderLeftColor" to "transparent")
            }
            )
            return fun(): Any? {
                // Patch flag 4 marks style as the only dynamic part of this element.
                return _cE("view", _uM("class" to "loadingCircle", "style" to _nS(unref(circleStyle))), null, 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Without props the ring is grey ("#999") and 20 px across.
         */
        var props = _nP(_uM("color" to _uM("type" to "String", "default" to "#999"), "size" to _uM("type" to "Number", "default" to 20)))
        var propsNeedCastKeys: UTSArray<String> = _uA("color", "size")
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised once, on first access, from this component's styles0 alone.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("loadingCircle" to _pS(_uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")))
            }
    }
}
