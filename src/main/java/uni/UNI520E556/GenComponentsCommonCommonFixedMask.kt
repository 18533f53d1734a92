/*
 * Renders a white overlay pinned to all four edges of the viewport that wraps the default slot.
 * The exposed hide removes it in two steps: isAnimating goes false, so opacity becomes 0 and the
 * 200ms linear transition fades the overlay; then a 200ms timer sets isShow false, and the v-if
 * drops the element. The component declares no props, so the overlay is hidden only when a parent
 * calls hide through the exposed property. Each instance keeps its own isAnimating and isShow
 * refs, created in setup.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenComponentsCommonCommonFixedMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes the hide closure stored in the exposed map, so a parent's call reaches the
     * same refs that setup created.
     */
    open var hide: () -> Unit
        get(): (() -> Unit) {
            return unref(`$exposed`["hide"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "hide", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenComponentsCommonCommonFixedMask, ctx: SetupContext) -> Any = fun(props: GenComponentsCommonCommonFixedMask, ctx: SetupContext): Any {
            val `$exposed` = ctx.expose
            val __ins = getCurrentInstance()!!
            val `$props` = __ins.proxy as GenComponentsCommonCommonFixedMask
            val _cache = __ins.renderCache
            // Both start true, so the overlay is visible and fully opaque from the first render.
            val isAnimating = ref<Boolean>(true)
            val isShow = ref<Boolean>(true)
            // Fades the mask out first, then removes it once the 200ms transition is over
            val hide = fun(){
                isAnimating.value = false
                setTimeout(fun(){
                    isShow.value = false
                }
                , 200)
            }
            // This registration is the only way code outside the component can reach hide.
            `$exposed`(_uM("hide" to hide))
            return fun(): Any? {
                return if (isTrue(unref(isShow))) {
                    // isAnimating true gives opacity 1, and false gives 0. Because the style is
                    // the only dynamic binding, the STYLE patch flag limits updates to it.
                    _cE("view", _uM("key" to 0, "class" to "maskContain", "style" to _nS(_uM("opacity" to if (unref(isAnimating)) {
                        1
                    } else {
                        0
                    }))), _uA(
                        renderSlot(`$props`.`$slots`, "default")
                    ), 4 /* STYLE */)
                } else {
                    // Once hidden the mask never comes back, since nothing sets isShow or isAnimating
                    // to true again.
                    _cC("v-if", true)
                }
            }
            
        }
        ;
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Setting left, top, right and bottom to 0 with fixed positioning stretches the
                // overlay over the whole viewport, whatever its parent is. The 200ms transition
                // matches the timer in hide.
                return _uM("maskContain" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "backgroundColor" to "#ffffff")), "@TRANSITION" to _uM("maskContain" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "linear")))
            }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * With no props declared, any attributes a parent passes fall through onto the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
