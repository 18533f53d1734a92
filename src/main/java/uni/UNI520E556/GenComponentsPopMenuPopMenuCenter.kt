/*
 * A centered pop-up overlay: a full-screen fixed mask that holds the default slot inside a content
 * box of a given size. The exposed show first brings the mask on screen and then, on a later timer
 * tick, starts the fade-in. The exposed hide reverses this: it fades out first and moves the mask
 * off screen 300 ms later. Two refs, isShow and isStartAnimal, feed two computed styles that the
 * render function applies. A tap on the mask hides the panel when clickMaskHide is true, and taps
 * inside the content are stopped before they reach the mask.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenComponentsPopMenuPopMenuCenter : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var setBackGroundColor: Boolean by `$props`
    open var backGroundColor: String by `$props`
    open var clickMaskHide: Boolean by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    /**
     * Reads from `$exposed`, so it returns a usable function only after setup has run `_expose`.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    open var hide: () -> Unit
        get() {
            return unref(this.`$exposed`["hide"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "hide", value)
        }
    companion object {
        var setup: (__props: GenComponentsPopMenuPopMenuCenter, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val _expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPopMenuPopMenuCenter
            val _cache = __ins.renderCache
            // isShow controls only the mask's position, and isStartAnimal controls only its tint
            // and the content's opacity. Keeping them apart lets the mask appear before any fade
            // begins.
            val isShow = ref(false)
            val isStartAnimal = ref(false)
            fun gen_show_fn() {
                isShow.value = true
                // The 0 ms delay puts the switch to the tinted colour and opacity 1 in a later
                // update than the move on screen, so the change can play as a transition.
                setTimeout(fun(){
                    isStartAnimal.value = true
                }
                , 0)
            }
            val show = ::gen_show_fn
            // fade the content out first, then drop the mask once the transition has run
            fun gen_hide_fn() {
                // Calling hide while already hidden returns at once and schedules no timer.
                if (!isShow.value) {
                    return
                }
                isStartAnimal.value = false
                // 300 ms matches the mask's backgroundColor transitionDuration in styles0; the
                // content's 200 ms opacity fade has already finished by then.
                setTimeout(fun(){
                    isShow.value = false
                }
                , 300)
            }
            val hide = ::gen_hide_fn
            _expose(_uM("show" to show, "hide" to hide))
            // Hidden, top equals the screen height, which puts the mask just below the visible
            // screen. Shown, top is 0, so the mask covers the whole screen.
            val popMenuContainStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject(){
                    var width = getSystemInfo().state.screenWidth
                    var height = getSystemInfo().state.screenHeight
                    var top = if (isShow.value) {
                        0
                    } else {
                        getSystemInfo().state.screenHeight
                    }
                    var backgroundColor = if (isStartAnimal.value) {
                        "rgba(0,0,0,0.3)"
                    } else {
                        "rgba(0,0,0,0)"
                    }
                }
            }
            )
            // Size comes straight from the width and height props, "200px" by 300px by default.
            // Opacity is 1 or 0 only as isStartAnimal says.
            val popMenuCenterContentStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject(){
                    var width = __props.width
                    var height = __props.height
                    var opacity = if (isStartAnimal.value) {
                        1
                    } else {
                        0
                    }
                }
            }
            )
            // With clickMaskHide false, a tap on the mask does nothing.
            fun gen_clickMask_fn() {
                if (__props.clickMaskHide) {
                    hide()
                }
            }
            val clickMask = ::gen_clickMask_fn
            return fun(): Any? {
                // The content view has an empty click handler with the stop modifier, so a tap
                // inside the slot never reaches clickMask on the outer view.
                return _cE("view", _uM("class" to "popMenuContain", "style" to _nS(unref(popMenuContainStyle)), "onClick" to clickMask), _uA(
                    _cE("view", _uM("class" to "popMenuCenterContent", "onClick" to withModifiers(fun(){}
                    , _uA(
                        "stop"
                    )), "style" to _nS(unref(popMenuCenterContentStyle))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 12, _uA(
                        "onClick"
                    ))
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * width and height take their types as a list that holds only "String".
         */
        var props = _nP(_uM("setBackGroundColor" to _uM("type" to "Boolean", "default" to true), "backGroundColor" to _uM("type" to "String", "default" to "rgba(0,0,0,0.3)"), "clickMaskHide" to _uM("type" to "Boolean", "default" to true), "width" to _uM("type" to _uA(
            "String"
        ), "default" to "200px"), "height" to _uM("type" to _uA(
            "String"
        ), "default" to "300px")))
        var propsNeedCastKeys = _uA(
            "setBackGroundColor",
            "backGroundColor",
            "clickMaskHide",
            "width",
            "height"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The stylesheet gives popMenuCenterContent opacity 0, and the inline computed
                // style replaces it. The @TRANSITION entry repeats each class's transition
                // property, duration and timing.
                return _uM("popMenuContain" to _pS(_uM("position" to "fixed", "left" to 0, "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear")), "popMenuCenterContent" to _pS(_uM("transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "opacity" to 0)), "@TRANSITION" to _uM("popMenuContain" to _uM("property" to "backgroundColor", "duration" to "300ms", "timingFunction" to "linear"), "popMenuCenterContent" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "linear")))
            }
    }
}
