/*
 * Shows a four-digit verification-code entry with a resend countdown. The typed text lives in the
 * `code` ref, and the `codeParts` computed splits it into four digits for the render function to
 * draw in four boxes. The row of boxes is absolutely positioned over the small real input, with a
 * white background. A watcher emits `enterComplete` once `code` reaches four characters. A
 * countdown starts on mount and hides the resend link while it runs. Tapping the link emits
 * `repeatGetCode` with a callback; the parent must call it to restart the countdown, clear the
 * code and refocus the input.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout

/**
 * Vue component class whose behaviour is all defined in the companion: `setup`, the option maps
 * and the styles.
 */
open class GenComponentsAccountLoginCodeEnter : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per instance. It builds the refs, the computed value, the watcher and the
         * mount hook, then returns the render closure, which is re-run whenever a ref it reads
         * changes. The `__props` parameter is shadowed by a local cast of the instance proxy.
         */
        var setup: (__props: GenComponentsAccountLoginCodeEnter) -> Any? = fun(__props: GenComponentsAccountLoginCodeEnter): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy
            val __props = __ctx as GenComponentsAccountLoginCodeEnter
            __ins.renderCache
            // Declared `var` because the input handler reassigns it with the result of
            // `trySetRefValue`.
            var code = ref<String>("");
            // Each digit of the entered code, or -1 where none has been typed yet
            val codeParts = computed(fun(): enterType {
                val codeStr = code.value.toString()
                // -1 is the "no digit" marker; the render compares each part against it with
                // `numberEquals` to decide whether to draw a digit. For example, "37" gives first
                // 3, second 7, and third and fourth -1.
                val empty: Number = -1;
                val first: Number = if (codeStr.length > 0) {
                    parseInt(codeStr.get(0).toString(), 10)
                } else {
                    empty
                };
                val second: Number = if (codeStr.length > 1) {
                    parseInt(codeStr.get(1).toString(), 10)
                } else {
                    empty
                };
                val third: Number = if (codeStr.length > 2) {
                    parseInt(codeStr.get(2).toString(), 10)
                } else {
                    empty
                };
                val fourth: Number = if (codeStr.length > 3) {
                    parseInt(codeStr.get(3).toString(), 10)
                } else {
                    empty
                };
                return enterType(first, second, third, fourth)
            });
            // The countdown state is shared with `startCountDown` through the refs. A handle of -1
            // means no interval has been started yet.
            val isInCountingDown = ref(false);
            val countdown = ref<Number>(60);
            val intervalCountdownHandle = ref<Number>(-1);
            // Bundles the three countdown refs into a no-argument closure, so `requestCodeAgain`
            // can restart the countdown without receiving those refs.
            val enterCountDown = fun(){
                startCountDown(isInCountingDown, countdown, intervalCountdownHandle);
            }
            // The countdown starts as soon as the component mounts, so the resend link is hidden
            // at first.
            onMounted(fun() {
                enterCountDown();
            });
            // Stays null until the template ref binding fills it on render; `requestCodeAgain`
            // reaches it with a safe call.
            val phoneCodeInputRef = ref<UniInputElement?>(null);
            val toGetCode = fun(){
                requestCodeAgain(enterCountDown, code, phoneCodeInputRef, __ins);
            }
            // Fires only when `code` changes, and only exact length 4 emits. Typing "123" then "4"
            // emits "1234"; deleting a digit and retyping it emits again. Clearing the code to ""
            // emits nothing.
            watch(code, fun(value: String){
                if (value.length == 4) {
                    emitEvent(__ins, "enterComplete", value);
                }
            });
            return fun(): Any? {
                return _cE("view", null, _uA(
                    _cE("view", _uM("class" to "phoneCodeEnterContain"), _uA(
                        _cE("input", _uM("ref_key" to "phoneCodeInputRef", "ref" to phoneCodeInputRef, "class" to "phoneCodeInput", "focus" to true, "maxlength" to "4", "modelValue" to code.value, "onInput" to fun(event: UniInputEvent){
                            // Copies the input's current text into `code`, which recomputes
                            // `codeParts` and triggers the watcher.
                            code = trySetRefValue(code, event.detail.value);
                        }
                        , "type" to "number", "placeholder" to "请输入验证码"), null, 40, _uA(
                            "modelValue"
                        )),
                        _cE("view", _uM("class" to "phoneCodeItems"), _uA(
                            _cE("view", _uM("class" to "phoneCodeItem phoneCodeItemStatus"), _uA(
                                if (!numberEquals(codeParts.value.first, -1)) {
                                    // The first box always carries `phoneCodeItemStatus`, while
                                    // each later box gets it only once the box before it holds a
                                    // digit. For "12", boxes one to three have the dark border and
                                    // box four keeps the grey one, marking the next box to fill.
                                    _cE("text", _uM("key" to 0, "class" to "phoneCodeItemText"), _tD(codeParts.value.first), 1);
                                } else {
                                    _cC("v-if", true);
                                }
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "phoneCodeItem",
                                if (!numberEquals(codeParts.value.first, -1)) {
                                    "phoneCodeItemStatus";
                                } else {
                                    "";
                                }
                            ))), _uA(
                                if (!numberEquals(codeParts.value.second, -1)) {
                                    // Same rule as the first box, applied to the second digit.
                                    _cE("text", _uM("key" to 0, "class" to "phoneCodeItemText"), _tD(codeParts.value.second), 1);
                                } else {
                                    _cC("v-if", true);
                                }
                            ), 2),
                            _cE("view", _uM("class" to _nC(_uA(
                                "phoneCodeItem",
                                if (!numberEquals(codeParts.value.second, -1)) {
                                    "phoneCodeItemStatus";
                                } else {
                                    "";
                                }
                            ))), _uA(
                                if (!numberEquals(codeParts.value.third, -1)) {
                                    _cE("text", _uM("key" to 0, "class" to "phoneCodeItemText"), _tD(codeParts.value.third), 1);
                                } else {
                                    _cC("v-if", true);
                                }
                            ), 2),
                            _cE("view", _uM("class" to _nC(_uA(
                                "phoneCodeItem lastPhoneCodeItem",
                                if (!numberEquals(codeParts.value.third, -1)) {
                                    "phoneCodeItemStatus";
                                } else {
                                    "";
                                }
                            ))), _uA(
                                if (!numberEquals(codeParts.value.fourth, -1)) {
                                    // The fourth box also has `lastPhoneCodeItem`, which sets its
                                    // right margin to 0.
                                    _cE("text", _uM("key" to 0, "class" to "phoneCodeItemText"), _tD(codeParts.value.fourth), 1);
                                } else {
                                    _cC("v-if", true);
                                }
                            ), 2)
                        ))
                    )),
                    renderSlot(__ctx.`$slots`, "default"),
                    _cE("view", _uM("class" to "repeatSendCodeContain"), _uA(
                        if (isTrue(isInCountingDown.value)) {
                            // While counting, shows the remaining seconds with no click handler.
                            // The distinct keys 0 and 1 keep the two text branches from being
                            // reused for each other.
                            _cE("text", _uM("key" to 0, "class" to "repeatSendCodeTextInPending"), _tD(countdown.value) + "s重新获取", 1);
                        } else {
                            // Shown only after the countdown ends; tapping it calls `toGetCode`.
                            _cE("text", _uM("key" to 1, "class" to "repeatSendCodeTextAlreadyOverTime", "onClick" to toGetCode), "重新发送", 0);
                        }
                    ))
                ));
            }
            ;
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares the two events this component emits: `repeatGetCode`, carrying a callback, and
         * `enterComplete`, carrying the four-character code.
         */
        var emits: Map<String, Any?> = _uM("repeatGetCode" to null, "enterComplete" to null);
        var props = _nP(_uM());
        var propsNeedCastKeys = _uA<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Normalised once, on first access, from the `styles0` map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The getter builds a new map on each access. `phoneCodeItems` sits at left 0, top
                // 0 over the 20-by-15 input, and `phoneCodeItemStatus` swaps the grey `#9795a4`
                // border for black.
                return _uM("phoneCodeEnterContain" to _pS(_uM("width" to "100%", "height" to 54, "position" to "relative", "flexDirection" to "row")), "phoneCodeInput" to _pS(_uM("width" to 20, "height" to 15)), "phoneCodeItems" to _pS(_uM("width" to "100%", "height" to 54, "position" to "absolute", "left" to 0, "top" to 0, "flexDirection" to "row", "backgroundColor" to "#FFFFFF", "justifyContent" to "space-between", "alignItems" to "center")), "phoneCodeItem" to _pS(_uM("width" to 54, "height" to 54, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#9795a4", "borderRightColor" to "#9795a4", "borderBottomColor" to "#9795a4", "borderLeftColor" to "#9795a4", "justifyContent" to "center", "alignItems" to "center")), "phoneCodeItemStatus" to _pS(_uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "lastPhoneCodeItem" to _pS(_uM("marginRight" to 0)), "phoneCodeItemText" to _pS(_uM("fontSize" to 27, "color" to "#000000", "fontWeight" to "bold")), "repeatSendCodeContain" to _pS(_uM("height" to 42, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")), "repeatSendCodeTextInPending" to _pS(_uM("fontSize" to 14, "color" to "#dedde3")), "repeatSendCodeTextAlreadyOverTime" to _pS(_uM("fontSize" to 14, "color" to "#000000")));
            }
        ;
        /**
         * Called on mount and again through the resend callback. It sets the flag and the starting
         * value before any tick, so the countdown text renders right away.
         */
        private fun startCountDown(isInCountingDown: Ref<Boolean>, countdown: Ref<Number>, intervalCountdownHandle: Ref<Number>) {
            isInCountingDown.value = true;
            countdown.value = 59;
            // Ticks once per second: 59 is shown first and counts down to 1, and on the tick after
            // 1 the resend link returns and the interval is cleared, so the link is hidden for
            // about 59 seconds even though the ref starts at 60. A running countdown is cleared
            // first, so a second restart never leaves two intervals ticking.
            if (!numberEquals(intervalCountdownHandle.value, -1)) {
                clearInterval(intervalCountdownHandle.value);
            }
            intervalCountdownHandle.value = setInterval(fun() {
                // Compares the `Number` ref through the imported `compareTo`, and decrements it
                // with the imported `dec`.
                if (countdown.value > 1) {
                    countdown.value--;
                } else {
                    isInCountingDown.value = false;
                    clearInterval(intervalCountdownHandle.value);
                }
            }, 1000);
        }
        /**
         * Forwards the varargs spread into the instance's `emit`, so any listener receives them as
         * separate arguments.
         */
        private fun emitEvent(__ins: ComponentInternalInstance, eventName: String, vararg params: Any?) {
            __ins.emit(eventName, *params);
        }
        private fun requestCodeAgain(enterCountDown: () -> Unit, code: Ref<String>, phoneCodeInputRef: Ref<UniInputElement?>, __ins: ComponentInternalInstance) {
            // The only payload is a callback. Nothing restarts or clears unless the listener
            // invokes it.
            emitEvent(__ins, "repeatGetCode", fun() {
                setTimeout(fun() {
                    // After a 100 ms delay, the steps run in order: restart the countdown, empty
                    // `code`, then focus the input. Emptying `code` resets every part to -1, so
                    // all four boxes render blank.
                    enterCountDown();
                    code.value = "";
                    phoneCodeInputRef.value?.focus();
                }, 100);
            });
        }
    }
}
