/*
 * Renders a white overlay that covers its positioned parent, wraps the default slot and goes away
 * in two steps. First, hide sets isAnimating to false, so the opacity binding drops to 0 and the
 * 200ms linear CSS transition fades the overlay. Then a 200ms timer sets isShow to false, and the
 * v-if removes the element. Parents can call hide through the exposed hide property, and setup
 * also calls it when the isInited prop changes to true. Each instance gets its own pair of refs in
 * setup.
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenComponentsCommonCommonAbsoluteMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads through to the component's props, where isInited is declared as a Boolean defaulting
     * to false.
     */
    open var isInited: Boolean by `$props`
    /**
     * Reads and writes the closure that setup registers with expose, so a parent holding this
     * instance calls the same hide that changes the refs.
     */
    open var hide: () -> Unit
        get(): (() -> Unit) {
            return unref(`$exposed`["hide"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "hide", value)
        }
    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup: (props: GenComponentsCommonCommonAbsoluteMask, ctx: SetupContext) -> Any = fun(props: GenComponentsCommonCommonAbsoluteMask, ctx: SetupContext): Any {
            val `$exposed` = ctx.expose
            val __ins = getCurrentInstance()!!
            val `$props` = __ins.proxy as GenComponentsCommonCommonAbsoluteMask
            val _cache = __ins.renderCache
            // Both refs start true, so the first render shows the mask fully opaque.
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
            `$exposed`(_uM("hide" to hide))
            // Wrapping the prop in a computed gives watch something reactive to track.
            val isInited = computed(fun(): Boolean {
                return props.isInited;
            }
            )
            // A watch without the immediate option runs only on a change, so a mask mounted with
            // isInited already true is not hidden this way. Also, a change from true to false does
            // nothing.
            watch(isInited, fun(val_1: Boolean){
                if (val_1) {
                    hide()
                }
            }
            )
            return fun(): Any? {
                return if (isTrue(unref(isShow))) {
                    // Trace: before hide, isAnimating is true and opacity is 1; right after hide,
                    // opacity is 0 and the transition runs; 200ms later, isShow is false and the
                    // else branch renders.
                    _cE("view", _uM("key" to 0, "class" to "maskContain", "style" to _nS(_uM("opacity" to if (unref(isAnimating)) {
                        1
                    } else {
                        0
                    }))), _uA(
                        renderSlot(`$props`.`$slots`, "default")
                    ), 4 /* STYLE */)
                } else {
                    // This comment placeholder stands in for the removed element, so the v-if
                    // branch keeps its place among its siblings.
                    _cC("v-if", true)
                }
            }
            
        }
        ;
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 200ms duration matches the setTimeout delay in hide. A shorter timer would
                // remove the node before the fade ends.
                return _uM("maskContain" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%", "left" to 0, "top" to 0, "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "backgroundColor" to "#ffffff")), "@TRANSITION" to _uM("maskContain" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "linear")))
            }
        /**
         * The style map is built once, on first access, and then shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("isInited" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isInited"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
