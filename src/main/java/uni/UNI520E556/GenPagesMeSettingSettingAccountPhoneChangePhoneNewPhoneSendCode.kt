/*
 * Lets the user enter a new phone number and asks the server to send a verification code to it.
 * Typed input reaches phoneRef through onChange, and a watcher then tells the login button whether
 * to enable itself. On submit, the number goes to the send-code API. A successful result opens the
 * verify-code page with the phone and the returned key, while a failure shows the server message
 * in the error tip. Reactive refs hold the number, the error flag and the message, which the
 * handlers and the render function share.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideToast as uni_hideToast
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCode) -> Any? = fun(
            __props: GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCode
        ): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCode
            val _cache = __ins.renderCache
            val phoneRef = ref("")
            val isSendErrorRef = ref(false)
            val messageRef = ref("")
            val onChange = fun(phone: String){
                phoneRef.value = phone
            }
            val loginBtmRef = ref<ComponentPublicInstance?>(null)
            // Enable the submit button only for an 11-digit number
            watch(phoneRef, fun(phone: String){
                // loginBtmRef is filled by the render function's ref binding, and the watcher
                // fires only when the value changes after typing, so the button is mounted by
                // then. The flag depends on length alone: 11 characters gives true, and 10 or 12
                // give false.
                loginBtmRef.value!!.`$callMethod`("changeValid", phone.length == 11)
            })
            val onSubmit = fun(){
                uni_showToast(ShowToastOptions(title = "正在检查是否可用", icon = "none"))
                UserSettingSendNewPhoneCodeWhenChangePhoneApi(object : UTSJSONObject() {
                    var phone = phoneRef.value
                }).then(fun(response: UTSJSONObject) {
                    uni_hideToast()
                    // Serialising and parsing again turns the loose JSON object into a typed
                    // PhoneCodeSendResult. If the parse yields null, let skips both branches.
                    val result = JSON.parse<PhoneCodeSendResult>(JSON.stringify(response))
                    result?.let(fun(res){
                        if (res.isSuccess == true) {
                            isSendErrorRef.value = false
                            // The key from the response travels to the next page as a query
                            // parameter beside the phone.
                            navigateTo(NavigateToOptions(url = "/pages/me/setting/settingAccount/phone/changePhoneNewPhoneVerifyCode?phone=" + phoneRef.value + "&key=" + res.key))
                        } else {
                            // The render function passes this flag and message to the error tip as
                            // isShow and message.
                            isSendErrorRef.value = true
                            messageRef.value = res.message
                        }
                    }
                    )
                }, fun() {}
                )
            }
            return fun(): Any? {
                return _cE("view", null, _uA(
                    _cV(resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass), _uM("title" to "更换号码(3/4)")),
                    _cV(unref(GenComponentsAccountLoginLayourClass), null, _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(unref(GenComponentsAccountLoginPhoneEnterClass), _uM("onChange" to onChange, "desc" to "请输入新的手机号码")),
                                _cV(unref(GenComponentsAccountPhoneSendErrorTipClass), _uM("isShow" to unref(isSendErrorRef), "message" to unref(messageRef)), null, 8, _uA("isShow", "message")),
                                _cV(unref(GenComponentsAccountLoginBtmClass), _uM("ref_key" to "loginBtmRef", "ref" to loginBtmRef, "onClick" to onSubmit, "marginTop" to "0"), null, 512)
                            )
                        }),
                        "_" to 1
                    ))
                ))
            }
        }
        // Built lazily from the app-wide styles alone, with no page-specific rules.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
