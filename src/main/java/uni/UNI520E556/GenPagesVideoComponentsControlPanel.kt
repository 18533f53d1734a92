/*
 * Renders a video progress panel: a "current / total" time label over a bar whose green fill
 * tracks an internal step counter. Three exposed functions run that counter: start adds 20 every
 * 20 ms until it reaches the duration in milliseconds, end stops the interval, and reset stops it
 * and returns the counter to zero. Touch handlers pause the counter and move it by the share of
 * the bar width that was dragged, emitting "seek" on each move. The counter then resumes when the
 * finger lifts. The label reads the duration and currentTime props, while the bar reads only the
 * counter.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.toString

/**
 * The component proxy: props are delegated to `$props`, and the animation functions are read from
 * and written to `$exposed`.
 */
open class GenPagesVideoComponentsControlPanel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var duration: Number by `$props`
    open var currentTime: Number by `$props`
    /**
     * Reads the function that setup passed to expose; before setup has exposed it, the cast has
     * nothing to return.
     */
    open var resetAnimation: () -> Unit
        get() {
            return unref(this.`$exposed`["resetAnimation"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "resetAnimation", value);
        }
    open var endAnimation: () -> Unit
        get() {
            return unref(this.`$exposed`["endAnimation"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "endAnimation", value);
        }
    open var startAnimation: () -> Unit
        get() {
            return unref(this.`$exposed`["startAnimation"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "startAnimation", value);
        }
    companion object {
        var setup: (GenPagesVideoComponentsControlPanel, SetupContext) -> Any? = fun(__props: GenPagesVideoComponentsControlPanel, __ctx: SetupContext): Any? {
            val expose = __ctx.expose;
            val __instance = getCurrentInstance()!!;
            val __temp = __instance.proxy as GenPagesVideoComponentsControlPanel;
            val renderCache = __instance.renderCache;
            // Horizontal screen position where the current touch began; touchmove measures the
            // drag from it.
            val startx = ref<Number>(0);
            val currentStep = ref<Number>(0);
            // Snapshot of currentStep taken at touchstart, so each touchmove offsets from the same
            // base instead of adding up deltas.
            val touchCurrentTime = ref<Number>(0);
            val touchTotalStep = ref<Number>(0);
            // -1 is the "no interval running" marker that endAnimation checks before clearing.
            val intervalHandle = ref<Number>(-1);
            val systemInfo = getSystemInfo();
            // Width used to turn drag distance into steps and steps into a bar offset; it is read
            // once, when setup runs.
            val scrollBoxWidth = systemInfo.state.screenWidth - 70;
            val durationDesc = computed(fun(): String {
                return easyUnderstandTimeDesc(__props.duration);
            }
            );
            val currentTimeDesc = computed(fun(): String {
                return easyUnderstandTimeDesc(__props.currentTime);
            }
            );
            // One step per millisecond, so the default duration of 7 gives 7000 steps.
            val processTotalStep = computed(fun(): Number {
                return __props.duration * 1000;
            }
            );
            // Shifts the filled bar left by the part of the width not yet played
            val processStyle = computed(fun(): UTSJSONObject {
                // With width 300, step 3500 and total 7000, the fill is half played and left
                // becomes "-150"; at step 0 the whole fill sits off to the left at "-300".
                return object : UTSJSONObject() {
                    var left = "-" + (scrollBoxWidth - (currentStep.value / processTotalStep.value) * scrollBoxWidth).toString(10);
                };
            }
            );
            val endAnimation = fun() {
                // Only a live handle is cleared, so calling this repeatedly or before any start is
                // harmless.
                if (!numberEquals(intervalHandle.value, -1)) {
                    clearInterval(intervalHandle.value);
                    intervalHandle.value = -1;
                }
            }
            ;
            val startAnimation = fun() {
                // Clearing first keeps a single interval alive; otherwise repeated starts would
                // stack timers and the bar would advance faster.
                endAnimation();
                // 20 steps every 20 ms keeps steps in step with real milliseconds, so a full bar
                // takes duration × 1000 ms.
                intervalHandle.value = setInterval(fun(){
                    if (currentStep.value >= processTotalStep.value) {
                        endAnimation();
                    } else {
                        currentStep.value = currentStep.value + 20;
                    }
                }, 20);
            }
            ;
            // Stops the timer and rewinds the fill to empty; it does not restart the animation.
            val resetAnimation = fun() {
                endAnimation();
                currentStep.value = 0;
            }
            ;
            // Publishes the three animation controls so the resetAnimation, endAnimation and
            // startAnimation accessors can return them.
            expose(_uM("resetAnimation" to resetAnimation, "endAnimation" to endAnimation, "startAnimation" to startAnimation));
            // Forwards to the instance emitter; only "seek" is declared in the companion emits
            // map.
            fun emits(event: String, vararg args: Any?) {
                __instance.emit(event, *args);
            }
            val touchstart = fun(e: UniTouchEvent) {
                // Pauses the animation so the timer does not move the bar during the drag.
                endAnimation();
                touchCurrentTime.value = currentStep.value;
                startx.value = e.touches[0].screenX;
            }
            ;
            val touchmove = fun(e: UniTouchEvent) {
                // Positive x means the finger moved right, which moves playback forward.
                val x = e.touches[0].screenX - startx.value;
                val distance = Math.abs(x);
                // Share of the bar width covered by the drag, capped at the full width
                val step = Math.floor((if (distance / scrollBoxWidth > 1) 1 else distance / scrollBoxWidth) * processTotalStep.value);
                // Example: width 300, total 7000, base 1000, drag +60 px gives step floor(0.2 ×
                // 7000) = 1400 and target 2400.
                var targetStep = if (x > 0) touchCurrentTime.value + step else touchCurrentTime.value - step;
                if (targetStep > processTotalStep.value) {
                    targetStep = processTotalStep.value;
                }
                // Clamped to 0..total; a 600 px left drag from base 1000 caps step at 7000, gives
                // -6000 and lands on 0.
                currentStep.value = if (targetStep < 0) 0 else targetStep;
                // Seek is in duration-based units scaled by duration + 1: step 2400 of 7000 with
                // duration 7 emits floor(2400 / 7000 × 8) = 2.
                emits("seek", Math.floor((currentStep.value / processTotalStep.value) * (__props.duration + 1)));
            }
            ;
            val touchend = fun(e: UniTouchEvent) {
                // Resumes animating from wherever the drag left the counter, even if the animation
                // was stopped before the touch.
                startAnimation();
            }
            ;
            return fun(): Any? {
                // The outer view receives all touch events, so a drag anywhere on the panel seeks,
                // not only on the bar.
                return _cE("view", _uM("class" to "videoPlayPanelContain", "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to touchend), _uA(
                    _cE("view", _uM("class" to "videoPlayTimeContain"), _uA(
                        _cE("text", _uM("class" to "videoPlayTimeText"), _tD(unref(currentTimeDesc)) + " / " + _tD(unref(durationDesc)), 1)
                    )),
                    _cE("view", _uM("class" to "vieoPlayProcess", "id" to "scrollBox"), _uA(
                        _cE("view", _uM("class" to "vieoPlayProcessBack")),
                        _cE("view", _uM("class" to "videoPlayCurrentProcessContain"), _uA(
                            _cE("view", _uM("class" to "videoPlayCurrentProcessCont", "style" to _nS(unref(processStyle))), _uA(
                                _cE("view", _uM("class" to "vieoPlayCurrentProcess")),
                                _cE("view", _uM("class" to "vieoPlayCurrentProcessCircle"))
                            ), 4)
                        ))
                    ))
                ), 32);
            }
            ;
        }
        ;
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("videoPlayPanelContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "vieoPlayProcess" to _pS(_uM("width" to "100%", "height" to 10, "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "vieoPlayProcessBack" to _pS(_uM("width" to "100%", "height" to 4)), "videoPlayCurrentProcessContain" to _pS(_uM("width" to "100%", "height" to 10, "overflow" to "hidden", "position" to "absolute", "left" to 0, "top" to 0)), "videoPlayCurrentProcessCont" to _pS(_uM("height" to 9, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "position" to "relative", "left" to "-500rpx", "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "vieoPlayCurrentProcess" to _pS(_uM("width" to "100%", "height" to "8rpx", "backgroundColor" to "#64da79")), "vieoPlayCurrentProcessCircle" to _pS(_uM("width" to 9, "height" to "18rpx", "borderTopLeftRadius" to "9rpx", "borderTopRightRadius" to "9rpx", "borderBottomRightRadius" to "9rpx", "borderBottomLeftRadius" to "9rpx", "position" to "absolute", "top" to 0, "right" to 0, "backgroundColor" to "#64da79")), "videoPlayTimeContain" to _pS(_uM("height" to 12, "position" to "absolute", "left" to 0, "top" to 0, "flexDirection" to "row")), "videoPlayTimeText" to _pS(_uM("color" to "#ffffff", "fontSize" to 12, "lineHeight" to "12px", "fontWeight" to "400")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares the "seek" event that touchmove emits.
         */
        var emits: Map<String, Any?> = _uM("seek" to null);
        /**
         * Defaults: duration 7 and currentTime 0, both numbers.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("duration" to _uM("type" to "Number", "default" to 7), "currentTime" to _uM("type" to "Number", "default" to 0)));
        /**
         * Lists both props as ones whose values are cast to Number.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "duration",
            "currentTime"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
