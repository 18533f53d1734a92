/*
 * A loading overlay that covers its parent with a half-transparent layer and a centred image,
 * fading in and out through an opacity transition. Two refs work together: isInLoading decides
 * whether the overlay exists at all, and isAnimalShow drives its opacity. show creates the view
 * first and raises opacity shortly after, while hide lowers opacity first and removes the view
 * once the 200ms fade has run. A parent can call show and hide through the exposed members,
 * initIsShow shows the overlay on mount, and isInited turning true hides it.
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
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenComponentsGlobalLoadingGlobalLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var initIsShow: Boolean by `$props`
    open var isInited: Boolean by `$props`
    open var show: () -> Unit by `$exposed`
    open var hide: () -> Unit by `$exposed`
    companion object {
        var setup: (GenComponentsGlobalLoadingGlobalLoading, SetupContext) -> Any? = fun(__props: GenComponentsGlobalLoadingGlobalLoading, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val `$props` = __ins.proxy as GenComponentsGlobalLoadingGlobalLoading
            val `$data` = __ins.renderCache
            // Kept as two flags so the view can stay rendered while its opacity animates in either
            // direction.
            val isInLoading = ref(false);
            val isAnimalShow = ref(false);
            // Maps isAnimalShow to opacity 1 or 0; the contain class animates that change linearly
            // over 200ms.
            val containStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var opacity = if (isAnimalShow.value) {
                        1
                    } else {
                        0
                    }
                };
            }
            );
            fun gen_show_fn(){
                isInLoading.value = true;
                // The 20ms delay lets the view first render at opacity 0, so the later change to 1
                // can be animated.
                setTimeout(fun(){
                    isAnimalShow.value = true;
                }, 20);
            }
            val show = ::gen_show_fn
            fun gen_hide_fn(){
                // Calling hide while nothing is shown does nothing, so no fade or timer starts.
                if (!isInLoading.value) {
                    return;
                }
                isAnimalShow.value = false;
                // Waits 200ms, the transitionDuration in styles0, so the view is removed only
                // after it has faded out.
                setTimeout(fun(){
                    isInLoading.value = false;
                }, 200);
            }
            val hide = ::gen_hide_fn
            onMounted(fun(){
                // Both flags are set together here, so an initially shown overlay appears already
                // opaque, without fading in.
                if (__props.initIsShow) {
                    isInLoading.value = true;
                    isAnimalShow.value = true;
                }
            }
            );
            // Hide the overlay once the host reports it has finished initialising
            watch(computed(fun(): Boolean {
                return __props.isInited;
            }
            ), fun(kVal: Boolean){
                // Only a true value hides the overlay; a change back to false does not show it
                // again.
                if (kVal) {
                    hide();
                }
            }
            );
            // These are the functions behind the class's show and hide properties, which read from
            // the exposed map.
            __expose(_uM<String, Any?>("show" to show, "hide" to hide))
            return fun(): Any? {
                // While isInLoading is false, only a v-if comment placeholder is rendered, not the
                // overlay.
                return if (isTrue(unref(isInLoading))) {
                    _cE("view", _uM("key" to 0, "class" to "contain", "style" to _nS(unref(containStyle))), _uA(
                        _cE("image", _uM("class" to "image", "src" to default__6))
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The @TRANSITION entry repeats the 200ms linear opacity transition for the
                // contain class.
                return _uM("contain" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(255,255,255,0.5)", "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "justifyContent" to "center", "alignItems" to "center")), "image" to _pS(_uM("width" to 35, "height" to 35)), "@TRANSITION" to _uM("contain" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * initIsShow defaults to true and isInited to false, so by default the overlay shows on
         * mount and waits for isInited.
         */
        var props = _nP(_uM("initIsShow" to _uM("type" to "Boolean", "default" to true), "isInited" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "initIsShow",
            "isInited"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
