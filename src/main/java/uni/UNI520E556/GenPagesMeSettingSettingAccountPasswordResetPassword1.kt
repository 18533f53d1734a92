/*
 * Runs the first step of a password reset: the user asks for a 4-digit code to be sent to the
 * bound phone, types it in, and moves on to the second reset page once the server confirms it. The
 * setup function keeps reactive state (typed code, send step, countdown seconds, timer handle,
 * server key) and returns a render closure that binds the input, the send button and the header
 * "next" button to that state. A successful send must come before verification, because the key it
 * stores is sent back with the typed code. Page styles are merged with the app-wide styles once.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeSettingSettingAccountPasswordResetPassword1 : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = UTSArray()
        open var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Setup builds the refs and computed values that the returned render closure reads, so any
         * change to them re-renders the page.
         */
        open var setup = fun(__props: GenPagesMeSettingSettingAccountPasswordResetPassword1): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountPasswordResetPassword1
            val _cache = __ins.renderCache
            var code = ref("");
            // True at exactly four characters, matching the input's maxlength; here it is used
            // only to pick the colour of the header "next" text.
            val codeComplete = computed(fun(): Boolean {
                return (code.value.length == 4);
            }
            );
            // Send state: 1 means no code sent yet or a send in progress, 2 means a countdown is
            // running, 3 means the countdown ended and a resend is allowed.
            val currentStep = ref<Number>(1);
            val RemainingTime = ref<Number>(60);
            // Holds the setInterval handle, with -1 meaning no timer is running, so a new send can
            // cancel a previous countdown.
            val intervalHandler = ref<Number>(-1);
            // Key returned by a successful send; toNext sends it with the typed code so the server
            // can match the two.
            val key = ref("");
            val enterPhoneCodeInputRef = ref<UniInputElement?>(null);
            // The send label follows the step; in step 2 it appends the seconds left, so right
            // after a send it shows 60, then 59, 58 and so on.
            val sendCodeText = computed(fun(): String {
                return if (numberEquals(currentStep.value, 1)) {
                    "获取验证码";
                } else {
                    if (numberEquals(currentStep.value, 2)) {
                        "重发${RemainingTime.value.toString(10)}";
                    } else {
                        "重发验证码";
                    }
                }
                ;
            }
            );
            fun gen_sendCode_fn(){
                // Only steps 1 and 3 may send; a tap during the countdown only shows a wait toast
                // and returns.
                if (!numberEquals(currentStep.value, 1) && !numberEquals(currentStep.value, 3)) {
                    if (numberEquals(currentStep.value, 2)) {
                        uni_showToast(ShowToastOptions(title = "请稍后再点击发送", icon = "none"));
                    }
                    ;
                    return;
                }
                ;
                // Back in step 1 while the request is pending, the label shows its initial text
                // again.
                currentStep.value = 1;
                uni_showToast(ShowToastOptions(title = "发送中", icon = "none"));
                // The reply is turned into JSON text and parsed into the typed result; a null
                // parse or a rejected request leaves the step at 1 with no message.
                UserSettingSendCodeWhenResetPasswordApi().then(fun(res: UTSJSONObject){
                    val phoneCodeSendResult = JSON.parse<PhoneCodeSendResult>(JSON.stringify(res)
                    );
                    if (phoneCodeSendResult != null) {
                        if (phoneCodeSendResult.isSuccess) {
                            currentStep.value = 2;
                            key.value = phoneCodeSendResult.key;
                            // Focus moves to the code input so the user can type at once; the ref
                            // is null until the input has rendered, hence the safe call.
                            enterPhoneCodeInputRef.value?.focus();
                            RemainingTime.value = 60;
                            // Cancelling an earlier timer first keeps two countdowns from
                            // decrementing the same counter.
                            if (!numberEquals(intervalHandler.value, -1)) {
                                clearInterval(intervalHandler.value);
                            }
                            // count down once per second until the code may be resent
                            intervalHandler.value = setInterval(fun(){
                                // Trace: starting at 60, ticks bring the counter down to 1 after
                                // 59 seconds, and the 60th tick switches to step 3 instead, so the
                                // label counts from 60 to 1.
                                if (RemainingTime.value > 1) {
                                    RemainingTime.value--;
                                } else {
                                    currentStep.value = 3;
                                    clearInterval(intervalHandler.value);
                                    // Resetting to -1 marks that no timer is running, so the next
                                    // send skips clearInterval.
                                    intervalHandler.value = -1;
                                }
                                ;
                            }
                            , 1000);
                        } else {
                            // On a refused send the server's message is shown and the step stays
                            // at 1, so the user can tap again.
                            uni_showToast(ShowToastOptions(title = phoneCodeSendResult.message, icon = "none"));
                        }
                        ;
                    }
                    ;
                }
                , fun(){});
            }
            val sendCode = ::gen_sendCode_fn;
            fun gen_toNext_fn(){
                // Sends the stored key and the current input as a JSON object; the call is made
                // whatever the input length, and only the server's reply decides whether to move
                // on.
                UserSettingverityPhoneCodeWhenResetPasswordApi(object : UTSJSONObject() {
                    var key = key.value;
                    var code = code.value;
                }
                ).then(fun(res_1: UTSJSONObject){
                    val phoneCodeVerificationResult = JSON.parse<PhoneCodeVerificationResult>(JSON.stringify(res_1)
                    );
                    if (phoneCodeVerificationResult != null) {
                        if (phoneCodeVerificationResult.isMatch) {
                            // redirectTo replaces this page with the second reset step rather than
                            // stacking on top of it.
                            uni_redirectTo(RedirectToOptions(url = "/pages/me/setting/settingAccount/password/resetPassword2"));
                        } else {
                            uni_showToast(ShowToastOptions(title = phoneCodeVerificationResult.message, icon = "none"));
                        }
                        ;
                    }
                    ;
                }
                , fun(){});
            }
            val toNext = ::gen_toNext_fn;
            // Render closure, rerun whenever a ref or computed value it reads changes.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass);
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM<String, Any?>("title" to "重置密码(1/2)"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The header slot holds the "next" button; the stop modifier keeps the tap
                        // from reaching parent handlers.
                        return _uA(
                            _cE("view", _uM("class" to "navNextContain", "onClick" to withModifiers(toNext, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "navNextText", "style" to _nS(_uM("color" to if (unref(codeComplete)) {
                                    "#f00";
                                } else {
                                    "#a5a3ad";
                                }
                                ))), "下一步", 4)
                            ))
                        );
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "RetrievePasswordDescContain"), _uA(
                        _cE("text", _uM("class" to "RetrievePasswordDescText"), "验证当前绑定的手机号 " + _tD(unref(user).state.`userInfo`.phone), 1)
                    )),
                    _cE("view", _uM("class" to "enterPhoneCodeContain"), _uA(
                        _cE("view", _uM("class" to "enterPhoneCodeC"), _uA(
                            _cE("text", _uM("class" to "enterPhoneCodeLeftText"), "验证码"),
                            _cE("input", _uM("class" to "enterPhoneCodeInput", "maxlength" to "4", "focus" to true, "ref_key" to "enterPhoneCodeInputRef", "ref" to enterPhoneCodeInputRef, "modelValue" to unref(code), "onInput" to fun(event: UniInputEvent){
                                // Writes the typed text back into the code ref, which both
                                // codeComplete and toNext read; maxlength caps it at four
                                // characters.
                                code = trySetRefValue(code, event.detail.value);
                            }
                            , "type" to "number", "placeholder" to "输入验证码"), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("view", _uM("class" to "enterPhoneCodeDescContain", "onClick" to withModifiers(sendCode, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "enterPhoneCodeDescText"), _tD(unref(sendCodeText)), 1)
                            ))
                        ))
                    ))
                ), 64);
            }
            ;
        }
        ;
        /**
         * Page styles merged with GenApp.styles on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles));
        }
        ;
        /**
         * Builds a fresh map on each read; the lazy styles value reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names match those used in the render closure; plain numbers are sizes
                // without a unit.
                return _uM("navNextContain" to _pS(_uM("width" to 60, "height" to 40, "position" to "absolute", "right" to 15, "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "navNextText" to _pS(_uM("fontSize" to 13, "fontWeight" to "normal")), "RetrievePasswordDescContain" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "RetrievePasswordDescText" to _pS(_uM("fontSize" to 12, "color" to "#72717b")), "enterPhoneCodeContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "enterPhoneCodeC" to _pS(_uM("width" to "100%", "height" to 50, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "enterPhoneCodeLeftText" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "normal", "marginRight" to 10)), "enterPhoneCodeInput" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 15, "fontSize" to 13, "color" to "#000000")), "enterPhoneCodeDescContain" to _pS(_uM("width" to 80, "height" to 25, "justifyContent" to "center", "alignItems" to "center")), "enterPhoneCodeDescText" to _pS(_uM("fontSize" to 14, "color" to "#000000", "fontWeight" to "bold")));
            }
    }
}
