/*
 * Runs the first step of changing the account phone number. The user types their current number,
 * and the page asks the server to send a code to it. On success it opens the verify-code page,
 * passing the phone and the returned key. On failure it shows the server's message in an error
 * tip. The state lives in refs inside setup, and the render function and callbacks read it through
 * closures. The login button's ref is filled during render, before any phone change can reach the
 * watcher.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideToast as uni_hideToast
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds the reactive state and handlers once, then returns the render function that the
         * framework calls on each update.
         */
        var setup: (__props: GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCode) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCode
            val _cache = __ins.renderCache
            // Starts empty and is set only through changePhone, which the phone-entry component
            // calls via onChange.
            val phone = ref("")
            val isSendError = ref(false);
            val message = ref("")
            val changePhone = fun(_phone: String){
                phone.value = _phone
            }
            // Stays null until the button is rendered with ref_key "loginBtmRef". The watcher
            // dereferences it with !!, so it relies on the button being mounted first.
            val loginBtmRef = ref<VueComponent?>(null);
            
            // Enable the submit button only once an 11-digit number has been entered
            watch(phone, fun(newValue: String){
                // Counts characters without checking for digits. For example, "12345678901" gives
                // true, while a 10-character input gives false.
                loginBtmRef.value!!.`$callMethod`("changeValid", newValue.length == 11)
            });
            val toSubmit = fun(){
                // The toast is hidden in the fulfilled handler only. The rejection handler passed
                // below does nothing.
                uni_showToast(ShowToastOptions(
                    title = "校验中",
                    icon = "none"
                ));
                // Sends the phone value as it is at click time, wrapped in a JSON object.
                UserSettingSendOriginalPhoneCodeWhenChangePhoneApi(object : UTSJSONObject() {
                    var phone = phone.value
                }).then(fun(res: UTSJSONObject){
                    uni_hideToast();
                    // Serialising and then parsing turns the untyped response into a typed
                    // PhoneCodeSendResult. If parsing yields null, nothing further happens.
                    val result = JSON.parse<PhoneCodeSendResult>(JSON.stringify(res));
                    if (result != null) {
                        // The comparison with true makes a null isSuccess count as failure.
                        if (result.isSuccess == true) {
                            isSendError.value = false;
                            // For phone 12345678901 and key k, this opens
                            // ...changePhonePrePhoneVerifyCode?phone=12345678901&key=k.
                            uni_navigateTo(NavigateToOptions(
                                url = "/pages/me/setting/settingAccount/phone/changePhonePrePhoneVerifyCode?phone=" + phone.value + "&key=" + result.key
                            ));
                        } else {
                            // The flag and message reach the error tip as its isShow and message
                            // props.
                            isSendError.value = true;
                            message.value = result.message;
                        }
                    }
                }, fun(){});
            }
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                return _cE(
                    Fragment, null, _uA(
                        _cV(_component_globalNav, _uM("title" to "更换号码(1/4)")),
                        _cV(
                            unref(GenComponentsAccountLoginLayourClass),
                            null,
                            _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Slot content, in order: the phone input, the error tip (flag 8
                                // with the dynamic prop names isShow and message), and the button
                                // (flag 512, for its ref).
                                return _uA(
                                    _cV(unref(GenComponentsAccountLoginPhoneEnterClass), _uM("onChange" to changePhone, "desc" to "请输入当前的手机号码")),
                                    _cV(unref(GenComponentsAccountPhoneSendErrorTipClass), _uM("isShow" to unref(isSendError), "message" to unref(message)), null, 8, _uA(
                                        "isShow",
                                        "message"
                                    )),
                                    _cV(
                                        unref(GenComponentsAccountLoginBtmClass),
                                        _uM("ref_key" to "loginBtmRef", "ref" to loginBtmRef, "onClick" to toSubmit, "marginTop" to "0"),
                                        null,
                                        512
                                    )
                                )
                            }), "_" to 1)
                        )
                    ),
                    64
                )
            }
        }
        /**
         * Computed on first access from the app-wide styles only; the page adds no styles of its
         * own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits or injections, so these runtime options stay empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
