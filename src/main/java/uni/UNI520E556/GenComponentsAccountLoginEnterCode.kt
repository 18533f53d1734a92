/*
 * A four-digit verification-code field with a resend countdown. A number input with maxlength 4
 * feeds codeValue, and every change is emitted as "change". An absolutely positioned overlay
 * covers the input and shows the typed digits, a blinking cursor line and an empty-state
 * placeholder; tapping it focuses the input. A countdown starts on mount, and when it ends a
 * resend link appears. Tapping that link emits "repeatGetCode" with a callback that restarts the
 * countdown. Focus and blur start and stop a 500 ms interval that toggles the cursor line's
 * opacity class.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * Component instance type; all behaviour sits in the companion's setup closure and render
 * function, with styles and declared events beside them.
 */
open class GenComponentsAccountLoginEnterCode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    companion object {
        /**
         * Runs once per instance to create the refs, timers and lifecycle hook, then returns the
         * render closure, which is re-run whenever a ref it reads changes.
         */
        var setup: (__props: GenComponentsAccountLoginEnterCode) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenComponentsAccountLoginEnterCode;
            __ins.renderCache;
            // Forwards component events to the owning instance
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Starts true, so the first render shows the wait label rather than the resend link
            // before onMounted starts the interval.
            val isInCountingDown = ref(true);
            // Seconds shown in the wait label; enterCountDown overwrites this value at the start
            // of every run.
            val countdown = ref<Number>(60);
            // -1 means no interval id is stored, and that is the value checked before clearing.
            val intervalCountdownHandle = ref<Number>(-1);
            val intervalShowLineHandle = ref<Number>(-1);
            var codeValue = ref("");
            val codeEnterPhoneItemLineIsShow = ref(false);
            // One string per typed character, so "382" becomes ["3","8","2"] and each digit
            // renders as its own text node.
            val codeChars = computed(fun(): UTSArray<String> {
                return codeValue.value.split("");
            }
            );
            val codeInputRef = ref<UniInputElement?>(null);
            // Fires on every keystroke, so the parent always holds the current partial or full
            // code.
            watch(codeValue, fun(phone: String){
                emits("change", phone);
            }
            );
            // Shared by onMounted and by the callback passed with repeatGetCode.
            fun gen_enterCountDown_fn() {
                isInCountingDown.value = true;
                countdown.value = 4;
                // A running countdown interval is cleared first, so calling this again never leaves
                // an earlier interval ticking on the same countdown ref.
                if (!numberEquals(intervalCountdownHandle.value, -1)) {
                    clearInterval(intervalCountdownHandle.value);
                }
                intervalCountdownHandle.value = setInterval(fun(){
                    // Trace: starting at 4, the ticks at 1 s, 2 s and 3 s step 4→3→2→1. The tick
                    // at 4 s sees 1, sets isInCountingDown false and stops the interval, so the
                    // resend link appears about four seconds after the start.
                    if (countdown.value > 1) {
                        countdown.value--;
                    } else {
                        isInCountingDown.value = false;
                        clearInterval(intervalCountdownHandle.value);
                    }
                }
                , 1000);
            }
            val enterCountDown = ::gen_enterCountDown_fn;
            // Blinks the cursor line while the input has focus
            fun gen_codeInputFocus_fn() {
                if (intervalShowLineHandle?.value != null && !numberEquals(intervalShowLineHandle.value, -1)) {
                    clearInterval(intervalShowLineHandle.value);
                }
                // Shown at once so the cursor is visible at focus instead of waiting for the first
                // 500 ms tick.
                codeEnterPhoneItemLineIsShow.value = true;
                // Each tick flips the class, and the 400 ms opacity transition turns the flip into
                // a fade in and out.
                intervalShowLineHandle.value = setInterval(fun(){
                    codeEnterPhoneItemLineIsShow.value = !codeEnterPhoneItemLineIsShow.value;
                }
                , 500);
            }
            val codeInputFocus = ::gen_codeInputFocus_fn;
            fun gen_codeInputBlur_fn() {
                // Undoes codeInputFocus: it stops the blinking and leaves the line hidden while
                // the input is unfocused.
                clearInterval(intervalShowLineHandle.value);
                codeEnterPhoneItemLineIsShow.value = false;
            }
            val codeInputBlur = ::gen_codeInputBlur_fn;
            fun gen_toGetCode_fn() {
                // The countdown restarts only when the event's receiver invokes the passed
                // callback, and then only after a 100 ms timeout. Until that happens the resend
                // link stays visible.
                emits("repeatGetCode", fun(){
                    setTimeout(fun(){
                        enterCountDown();
                    }
                    , 100);
                }
                );
            }
            val toGetCode = ::gen_toGetCode_fn;
            // The first countdown begins when the component appears, so the resend link is hidden
            // for that first run.
            onMounted(fun(){
                enterCountDown();
            }
            );
            return fun(): Any? {
                return _cE("view", _uM("class" to "codeEnterContain"), _uA(
                    _cE("view", _uM("class" to "codeEnterLeft"), _uA(
                        _cE("input", _uM("ref_key" to "codeInputRef", "ref" to codeInputRef, "modelValue" to unref(codeValue), "onInput" to fun(`event`: UniInputEvent){
                            // Writes the typed value into codeValue, which re-renders the digits
                            // and triggers the change emission.
                            codeValue = trySetRefValue(codeValue, `event`.detail.value);
                        }
                        , "type" to "number", "onFocus" to codeInputFocus, "onBlur" to codeInputBlur, "maxlength" to "4"), null, 40, _uA(
                            "modelValue"
                        )),
                        _cE("view", _uM("class" to "codeEnterLeftCont", "onClick" to fun(){
                            // The overlay sits above the input, so taps on the overlay are
                            // forwarded here to open the keyboard.
                            unref(codeInputRef)!!.focus();
                        }
                        ), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(codeChars), fun(item, index, __index, _cached): Any {
                                // Keyed by position, so each digit slot keeps its node while later
                                // digits are typed.
                                return _cE("text", _uM("class" to "codeEnterPhoneItemText", "key" to index), _tD(item), 1);
                            }
                            ), 128),
                            if (unref(codeValue).length < 4) {
                                _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                    "codeEnterPhoneItemLine",
                                    if (unref(codeEnterPhoneItemLineIsShow)) {
                                        "codeEnterPhoneItemLineShow";
                                    } else {
                                        "";
                                    }
                                ))), null, 2);
                            } else {
                                // A comment placeholder keeps the sibling positions stable when
                                // the cursor line is absent.
                                _cC("v-if", true);
                            }
                            ,
                            if (unref(codeValue).length == 0) {
                                // The placeholder prompt text appears only when nothing has been
                                // typed yet.
                                _cE("view", _uM("key" to 1, "class" to "codeEnterPlaceContain"), _uA(
                                    _cE("text", _uM("class" to "codeEnterPlace"), "请输入验证码")
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "codeEnterRight"), _uA(
                        if (isTrue(unref(isInCountingDown))) {
                            // While counting, the right side shows the remaining seconds followed
                            // by the resend text.
                            _cE("view", _uM("key" to 0, "class" to "codeWaitContain"), _uA(
                                _cE("text", _uM("class" to "codeWaitText"), _tD(unref(countdown)) + "s重新获取", 1)
                            ));
                        } else {
                            // After the countdown ends, this tappable link is the only way to call
                            // toGetCode.
                            _cE("view", _uM("key" to 1, "class" to "codeRepeatGetTextContain", "onClick" to toGetCode), _uA(
                                _cE("text", _uM("class" to "codeRepeatGetText"), "重新获取")
                            ));
                        }
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * Built once on first access from the styles0 table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Classes used by the template. The "@TRANSITION" entry repeats the cursor line's
                // 400 ms linear opacity transition in that separate form.
                return _uM("codeEnterContain" to _pS(_uM("width" to "660rpx", "height" to "90rpx", "marginTop" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#f6f7f9", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "codeEnterLeft" to _pS(_uM("width" to "420rpx", "height" to "90rpx", "position" to "relative")), "codeInput" to _pS(_uM("width" to "200rpx", "height" to "40rpx")), "codeEnterLeftCont" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "backgroundColor" to "#f6f7f9")), "codeEnterPhoneItemText" to _pS(_uM("fontSize" to "36rpx", "color" to "#000000", "fontWeight" to "400")), "codeEnterPhoneItemLine" to _pS(_uM("width" to "5rpx", "height" to "55rpx", "backgroundColor" to "#c0efea", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "400ms", "transitionTimingFunction" to "linear")), "codeEnterPhoneItemLineShow" to _pS(_uM("opacity" to 1)), "codeEnterPlaceContain" to _pS(_uM("width" to "300rpx", "height" to "90rpx", "position" to "absolute", "left" to "6rpx", "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "codeEnterPlace" to _pS(_uM("fontSize" to "30rpx", "color" to "#999999", "fontWeight" to "normal", "lineHeight" to "30rpx")), "codeEnterRight" to _pS(_uM("width" to "220rpx", "height" to "90rpx", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "codeRepeatGetTextContain" to _pS(_uM("width" to "220rpx", "height" to "90rpx", "justifyContent" to "center", "alignItems" to "center")), "codeRepeatGetText" to _pS(_uM("color" to "#4b7cdb", "fontSize" to "30rpx", "lineHeight" to "30rpx", "fontWeight" to "normal")), "codeWaitContain" to _pS(_uM("width" to "220rpx", "height" to "90rpx", "justifyContent" to "center", "alignItems" to "center")), "codeWaitText" to _pS(_uM("color" to "#b3b4b6", "fontSize" to "30rpx", "lineHeight" to "30rpx", "fontWeight" to "normal")), "@TRANSITION" to _uM("codeEnterPhoneItemLine" to _uM("property" to "opacity", "duration" to "400ms", "timingFunction" to "linear")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares the two event names that the setup code emits: repeatGetCode and change.
         */
        var emits: Map<String, Any?> = _uM("repeatGetCode" to null, "change" to null);
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
