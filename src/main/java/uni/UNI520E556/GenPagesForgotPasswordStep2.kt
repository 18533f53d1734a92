/*
 * Runs the second step of a password reset. It takes a phone number and a verification key from
 * the page's load parameters, collects a new password, its confirmation and a 4-digit code, and
 * posts them to the reset API. The setup function keeps all state in refs, which the child input
 * components update through onChange callbacks. The render closure connects those callbacks to the
 * submit button. The button's enabled state is pushed into it through a component ref whenever the
 * code changes, and a resend replaces the stored key so that a later submit uses the new one.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.substring
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesForgotPasswordStep2: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    companion object {
        /**
         * Runs once per page instance, and everything declared here is captured by the returned
         * render closure and the local functions, so the refs last as long as the page.
         */
        var setup: (__props: GenPagesForgotPasswordStep2) -> Any = fun(__props: GenPagesForgotPasswordStep2): Any {
            val instance = getCurrentInstance()!!;
            val ctx = instance.proxy as GenPagesForgotPasswordStep2;
            val _cache = instance.renderCache;
            val password = ref("");
            val confirmPassword = ref("");
            val phone = ref("");
            val key = ref("");
            // Phone and key must arrive as query parameters. Key is the token sent with the code
            // on reset, and toRepeatGetCode overwrites it.
            onLoad(fun(e){
                phone.value = e.get("phone") as String;
                key.value = e.get("key") as String;
            }
            );
            // Formats an 11-digit phone number as xxx-xxxx-xxxx
            val phoneShow = computed(fun(): String {
                // Any length other than 11 gives an empty display. For "12345678901", the slices
                // 0-3, 3-7 and 7-end give "123-4567-8901".
                if ((phone.value.length != 11)) {
                    return "";
                }
                return "" + phone.value.substring(0 as Number, 3 as Number) + "-" + phone.value.substring(3 as Number, 7 as Number) + "-" + phone.value.substring(7 as Number);
            }
            );
            val changePassword = fun(value: String){
                password.value = value;
            }
            ;
            val changeConfirmPassword = fun(value: String){
                confirmPassword.value = value;
            }
            ;
            // Filled by the render function's "ref" binding on the bottom button, so changeCode
            // depends on that button being mounted.
            val loginCommonBtmRef = ref<VueComponent?>(null);
            val code = ref("");
            val changeCode = fun(value: String){
                code.value = value;
                // The button is made valid only for exactly 4 characters: "123" passes false and
                // "1234" passes true.
                loginCommonBtmRef.value!!.`$callMethod`("changeValid", value.length == 4);
            }
            ;
            fun toSubmit() {
                // Only equality is checked here, so two empty fields pass and are sent to the
                // server as they are; any other rule on the password is left to the API.
                if (password.value != confirmPassword.value) {
                    showToast(ShowToastOptions(title = "密码和确认密码不一致", icon = "none"));
                    return;
                }
                val params = object : UTSJSONObject() {
                    var phone = phone.value;
                    var key = key.value;
                    var code = code.value;
                    var password = password.value;
                };
                // The raw JSON object is stringified and parsed again so it can be read as a typed
                // PhoneCodeVerificationResult with isMatch and message. hideToast first clears any
                // toast still shown.
                LoginResetPasswordWhenRetrievePasswordApi(params).then(fun(data: UTSJSONObject){
                    hideToast();
                    val response = JSON.parse<PhoneCodeVerificationResult>(JSON.stringify(data));
                    if (response !== null) {
                        if (response.isMatch) {
                            // Pops two pages off the stack and then shows the success toast. A
                            // non-match shows the server's message and keeps the user on this
                            // page.
                            navigateBack(NavigateBackOptions(delta = 2));
                            showToast(ShowToastOptions(title = "重置成功,请重新登录", icon = "none"));
                        } else {
                            showToast(ShowToastOptions(title = response.message, icon = "none"));
                        }
                    }
                }
                );
            }
            // Called by the code-entry component, which passes getCodeDone. That callback runs
            // only when the server reports isSuccess, after the new key is stored.
            fun toRepeatGetCode(getCodeDone: () -> Unit) {
                showToast(ShowToastOptions(title = "正在发送验证码", icon = "none"));
                val data = LoginSendCodeWhenRetrievePasswordApi(object : UTSJSONObject() {
                    var phone = phone.value;
                });
                // The second argument to then is an empty rejection handler, so a failed request
                // shows nothing beyond the sending toast.
                data.then(fun(res: UTSJSONObject){
                    val isSuccess = res.get("isSuccess") as Boolean;
                    val message = res.get("message") as String;
                    val newKey = res.get("key") as String;
                    if (isSuccess) {
                        key.value = newKey;
                        getCodeDone();
                        showToast(ShowToastOptions(title = "发送成功", icon = "none"));
                    } else {
                        showToast(ShowToastOptions(title = message, icon = "error"));
                    }
                }
                , fun(){}
                );
            }
            // Rebuilt on each render and reads phoneShow through unref, so the shown number
            // follows phone.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass);
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "手机号登录")),
                    _cV(unref(GenComponentsAccountLoginLayourClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                    _cE("view", _uM("class" to "phoneShowContain"), _uA(
                                        _cE("text", _uM("class" to "phoneShowText"), _tD(unref(phoneShow)), 1)
                                    )),
                                    _cV(unref(GenComponentsAccountLoginPasswordEnterClass), _uM("onChange" to changePassword, "autoFocus" to true, "desc" to "新密码")),
                                    _cV(unref(GenComponentsAccountLoginPasswordEnterClass), _uM("onChange" to changeConfirmPassword, "autoFocus" to false, "desc" to "确认密码")),
                                    _cV(unref(GenComponentsAccountLoginEnterCodeClass), _uM("onChange" to changeCode, "onRepeatGetCode" to ::toRepeatGetCode)),
                                    _cV(unref(GenComponentsAccountLoginBtmClass), _uM("ref_key" to "loginCommonBtmRef", "ref" to loginCommonBtmRef, "desc" to "完成", "onClick" to ::toSubmit), null, 512)
                                ), 4)
                            ), 4)
                        );
                    }
                    ), "_" to 1))
                ), 64);
            }
            ;
        }
        ;
        /**
         * Built once on first access by merging this page's styles with the app-wide GenApp
         * styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a new map, while styles caches the merged result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("phoneShowContain" to _pS(_uM<String, Any>("width" to "660rpx", "height" to "90rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f7f9", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "paddingLeft" to "20rpx")), "phoneShowText" to _pS(_uM<String, Any>("color" to "#d7d8da", "fontSize" to "36rpx", "lineHeight" to "36rpx")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
