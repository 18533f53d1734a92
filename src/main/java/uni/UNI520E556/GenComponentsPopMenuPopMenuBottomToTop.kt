/*
 * Implements a bottom-sheet popup: a full-screen mask holds a panel that slides up from the bottom
 * edge, with a slot for its content and a globalBottom component below it. Two refs drive it.
 * isShow moves the mask onto or off the screen, and isStartAnimal fades the mask colour and slides
 * the panel. The exposed show and hide methods set the two refs in opposite orders, with timers
 * between them, so the 400ms CSS transitions can run. Clicking the mask either hides the popup or
 * emits clickMask, depending on the clickMaskHide prop.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import java.io.Serializable

open class GenComponentsPopMenuPopMenuBottomToTop: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    open var clickMaskHide: Boolean by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var isMaxWidth: Boolean by `$props`
    /**
     * Reads the function that setup publishes under "show" through __expose, so callers holding
     * the component instance can open the popup.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    /**
     * Reads the function that setup publishes under "hide" through __expose, so callers can close
     * the popup.
     */
    open var hide: () -> Unit
        get() {
            return unref(this.`$exposed`["hide"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "hide", value)
        }
    companion object {
        var setup: (__props: GenComponentsPopMenuPopMenuBottomToTop, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val proxy = __instance.proxy as GenComponentsPopMenuPopMenuBottomToTop
            val __renderCache = __instance.renderCache
            val props = __props
            val isShow = ref(false)
            val isStartAnimal = ref(false)
            // The mask always spans the whole screen and is shown or parked by changing only its
            // top, not its display.
            val containStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var width: Number = systemInfo.state.screenWidth
                    var height: Number = systemInfo.state.screenHeight
                    /**
                     * When hidden, top equals the screen height, which places the mask just below
                     * the visible area.
                     */
                    var top: Number = if (isShow.value == true) {
                        0
                    } else {
                        systemInfo.state.screenHeight
                    }
                    var backgroundColor: String = if (isStartAnimal.value == true) {
                        "rgba(0,0,0,0.3)"
                    } else {
                        "rgba(0,0,0,0)"
                    }
                }
            }
            )
            // The panel height includes systemInfo.state.bottom, and the slide distance uses the
            // same sum. For example, with height 200 and bottom 34, the panel is 234 tall and the
            // hidden transform is translateY(234).
            val contentStyle = computed(fun(): UTSJSONObject {
                var result = object : UTSJSONObject() {
                    var height: Number = props.height + systemInfo.state.bottom
                    var width: Serializable = if (props.isMaxWidth) {
                        "100%"
                    } else {
                        props.width
                    }
                    var transform: String = "translateY(" + (if (isStartAnimal.value == true) {
                        0
                    } else {
                        props.height + systemInfo.state.bottom
                    }
                    ).toString(10) + ")"
                }
                // A full-width panel starts at left 0, so no centring is needed.
                if (props.isMaxWidth) {
                    result["width"] = "100%"
                    result["left"] = 0
                    return result
                }
                result["width"] = props.width
                // Center the content horizontally on the screen
                result["left"] = (systemInfo.state.screenWidth - props.width) / 2
                return result
            }
            )
            fun show() {
                isShow.value = true
                // The mask reaches top 0 first, while the panel is still translated down and the
                // mask is transparent. After 200ms the flag flips, and the transitions animate to
                // the shown values.
                setTimeout(fun(){
                    isStartAnimal.value = true
                }
                , 200)
            }
            fun hide() {
                isStartAnimal.value = false
                // The 400ms delay equals the transition duration in styles0, so the mask leaves
                // the screen only after the slide-out and fade have finished.
                setTimeout(fun(){
                    isShow.value = false
                }
                , 400)
            }
            __expose(_uM("show" to ::show, "hide" to ::hide))
            // Bound to taps on the mask. With clickMaskHide false the popup stays open, and the
            // parent receives clickMask to decide what to do.
            fun toClickMask() {
                if (props.clickMaskHide) {
                    hide()
                } else {
                    __instance.emit("clickMask")
                }
            }
            return fun(): Any {
                val globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                // The panel's own click handler only stops propagation, so taps inside the sheet
                // never reach toClickMask on the mask.
                return _cE("view", _uM("class" to "popMenuBottomToTopContain", "style" to _nS(unref(containStyle)), "onClick" to withModifiers(::toClickMask, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "popMenuBottomToTopContent", "onClick" to withModifiers({}, _uA(
                        "stop"
                    )), "style" to _nS(unref(contentStyle))), _uA(
                        renderSlot(proxy.`$slots`, "default"),
                        _cV(globalBottom)
                    ), 12, _uA(
                        "onClick"
                    ))
                ), 4)
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The plain transition properties and the "@TRANSITION" block both set
                // backgroundColor for the mask and transform for the panel, each lasting 400ms
                // with ease-out.
                return _uM("popMenuBottomToTopContain" to _pS(_uM("position" to "fixed", "left" to 0, "transitionProperty" to "backgroundColor", "transitionDuration" to "400ms", "transitionTimingFunction" to "ease-out", "zIndex" to 50)), "popMenuBottomToTopContent" to _pS(_uM("position" to "absolute", "bottom" to 0, "transitionProperty" to "transform", "transitionDuration" to "400ms", "transitionTimingFunction" to "ease-out")), "@TRANSITION" to _uM("popMenuBottomToTopContain" to _uM("property" to "backgroundColor", "duration" to "400ms", "timingFunction" to "ease-out"), "popMenuBottomToTopContent" to _uM("property" to "transform", "duration" to "400ms", "timingFunction" to "ease-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * clickMask is the only event, and it is emitted only when clickMaskHide is false.
         */
        var emits: Map<String, Any?> = _uM("clickMask" to null)
        /**
         * Defaults: tapping the mask hides the popup, the panel is full width, and width and
         * height are both 200 when given.
         */
        var props = _nP(_uM("clickMaskHide" to _uM("type" to "Boolean", "default" to true), "width" to _uM("type" to "Number", "default" to 200), "height" to _uM("type" to "Number", "default" to 200), "isMaxWidth" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "clickMaskHide",
            "width",
            "height",
            "isMaxWidth"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
