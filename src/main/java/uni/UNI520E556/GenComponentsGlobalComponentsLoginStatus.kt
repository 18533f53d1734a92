/*
 * Shows a full-screen overlay with a dark rounded box, a loading image and a status text while a
 * login step is running. The setup function watches login.state.loginStep: a value of 0 hides the
 * overlay and any other value shows it. Two flags work together. isShow moves the container onto
 * or below the screen, and startAnimal fades the box in or out through its 100 ms opacity
 * transition. Showing moves the container first and fades in 200 ms later. Hiding fades out first
 * and moves the container away 100 ms later. show and hide are also exposed so a parent can call
 * them on the instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.toRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class GenComponentsGlobalComponentsLoginStatus : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Reads the show function that setup stored in $exposed. Assigning replaces that exposed
     * entry.
     */
    open var show: (() -> Unit)
        get() {
            return unref(`$exposed`["show"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "show", value)
        }
    open var hide: (() -> Unit)
        get() {
            return unref(`$exposed`["hide"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "hide", value)
        }
    companion object {
        var setup: (GenComponentsGlobalComponentsLoginStatus, SetupContext) -> Any? = fun(loginStatus: GenComponentsGlobalComponentsLoginStatus, ctx: SetupContext): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenComponentsGlobalComponentsLoginStatus;
            @Suppress("UNUSED_VARIABLE") val __renderCache = __ins.renderCache
            val isShow = ref(false)
            // The container always fills the screen size. top is 0 while isShow is true. Otherwise
            // it equals screenHeight, which places the container just below the visible area. The
            // style is recomputed whenever isShow changes.
            val loginStatusContainStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var width: Number = getSystemInfo().state.screenWidth;
                    var height: Number = getSystemInfo().state.screenHeight;
                    var top: Number = if (isShow.value) {
                        0;
                    } else {
                        getSystemInfo().state.screenHeight;
                    };
                }
            }
            )
            // Kept apart from isShow so the fade can start after the move on show and finish
            // before the move on hide.
            val startAnimal = ref(false)
            val desc = ref("")
            val show = fun(){
                showLoginStatus(
                    desc = desc,
                    isShow = isShow,
                    startAnimal = startAnimal
                )
            }
            val hide = fun(){
                hideLoginStatus(startAnimal, isShow)
            }
            __expose(_uM("show" to show, "hide" to hide));
            // With no immediate option, this runs only when loginStep changes after setup. For
            // example, a change from 0 to 2 shows "登录中", and a change back to 0 hides the overlay.
            watch(toRef(login.state, "loginStep"), fun(newValue: Number){
                if (numberEquals(newValue, 0)) {
                    hide()
                } else {
                    show()
                }
            }
            )
            return fun(): Any? {
                // The content opacity is bound to startAnimal, and the class transition animates
                // each change between 0 and 1.
                return _cE("view", _uM("class" to "loginStatusContain", "style" to _nS(unref(loginStatusContainStyle))), _uA(
                    _cE("view", _uM("class" to "loginStatusContent", "style" to _nS(_uM("opacity" to if (unref(startAnimal)) {
                        1;
                    } else {
                        0;
                    }))), _uA(
                        _cE("image", _uM("src" to default, "class" to "loadingImage")),
                        _cE("text", _uM("class" to "loadingDesc"), _tD(unref(desc)), 1)
                    ), 4)
                ), 4);
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily from styles0, so the style map is normalized once on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The @TRANSITION entry repeats the opacity transition of loginStatusContent. Its
                // starting opacity of 0 keeps the box invisible until startAnimal turns true.
                return _uM("loginStatusContain" to _pS(_uM("position" to "fixed", "left" to 0, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(255,255,255,0)", "zIndex" to 3000)), "loginStatusContent" to _pS(_uM("width" to 90, "height" to 75, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "rgba(56,59,68,0.8)", "justifyContent" to "center", "alignItems" to "center", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "loadingImage" to _pS(_uM("width" to 30, "height" to 30)), "loadingDesc" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "lineHeight" to "30px")), "@TRANSITION" to _uM("loginStatusContent" to _uM("property" to "opacity", "duration" to "100ms", "timingFunction" to "linear")))
            }
        /**
         * Sets the text from the step before the container moves, so the first frame on screen
         * already shows the right text.
         */
        private fun showLoginStatus(desc: Ref<String>, isShow: Ref<Boolean>, startAnimal: Ref<Boolean>) {
            // Status text indexed by the current loginStep
            desc.value = _uA(
                "",
                "预登录中",
                "登录中",
                "获取最新信息",
                "退出中"
            )[login.state.loginStep]
            isShow.value = true
            // The 200 ms delay lets the container reach top 0 before the fade-in starts.
            setTimeout(fun(){
                startAnimal.value = true
            }
            , 200)
        }
        private fun hideLoginStatus(startAnimal: Ref<Boolean>, isShow: Ref<Boolean>) {
            // Fades out first, while the container is still on screen, so the transition can be
            // seen.
            startAnimal.value = false
            // 100 ms matches the transitionDuration, so the container leaves the screen just as
            // the fade ends.
            setTimeout(fun(){
                isShow.value = false
            }
            , 100)
        }
    }
}
