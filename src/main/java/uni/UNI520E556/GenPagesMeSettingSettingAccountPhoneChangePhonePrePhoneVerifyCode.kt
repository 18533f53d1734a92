/*
 * A page that checks the SMS code for the phone number already on the account, as step two of
 * changing that number. On success it redirects to the step for the new number. The load options
 * supply the phone and a key, which are kept in reactive refs. Resending a code replaces the key,
 * and entering a full code sends it with the current key for checking. The send and verify
 * responses both set the shared isShowError and message refs, and these drive the error tip in the
 * render tree.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideToast as uni_hideToast
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Verifies the SMS code sent to the current number before moving on to the new-number step.
        var setup: (GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCode) -> Any? = fun(__props: GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCode): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCode
            val __temp = __ins.renderCache
            // phone and key start empty and are filled from the load options, and key is replaced
            // after each successful resend so that verification pairs the code with the latest
            // send.
            val phone = ref("")
            val key = ref("")
            val isShowError = ref(false)
            val message = ref("")
            onLoad(fun(options: OnLoadOptions) {
                // The as String casts throw if the phone or key option is missing or is not a
                // string.
                phone.value = options["phone"] as String
                key.value = options["key"] as String
            })
            // done is called only when the send succeeds; on failure the error tip shows the
            // server message instead.
            fun gen_repeatGetCode_fn(done: () -> Unit) {
                uni_showToast(ShowToastOptions(title = "短信发送中", icon = "none"))
                // The request body is an anonymous UTSJSONObject whose phone field holds the
                // current phone value when the request is built.
                UserSettingSendOriginalPhoneCodeWhenChangePhoneApi(object : UTSJSONObject() {
                    var phone = phone.value
                }).then(fun(obj: UTSJSONObject) {
                    uni_hideToast()
                    // Stringifying and then parsing turns the raw response into a typed result; a
                    // null parse leaves every ref unchanged, though the loading toast is already
                    // hidden.
                    val result = JSON.parse<PhoneCodeSendResult>(JSON.stringify(obj))
                    if (result !== null) {
                        if (result.isSuccess) {
                            isShowError.value = false
                            key.value = result.key
                            done()
                        } else {
                            isShowError.value = true
                            message.value = result.message
                        }
                    }
                }
                , fun() {}
                )
            }
            val repeatGetCode = ::gen_repeatGetCode_fn
            fun gen_enterComplete_fn(code: String) {
                // The key sent here comes from the page options, or from the latest successful
                // resend if there was one.
                UserSettingVerityOriginPhoneCodeWhenChangePhoneApi(_uO("code" to code, "key" to key.value)).then(fun(obj: UTSJSONObject) {
                    val result = JSON.parse<PhoneCodeVerificationResult>(JSON.stringify(obj))
                    if (result !== null) {
                        if (result.isMatch) {
                            isShowError.value = false
                            // redirectTo replaces this page, so going back from the new-number
                            // step does not return to this code entry.
                            uni_redirectTo(RedirectToOptions(url = "/pages/me/setting/settingAccount/phone/changePhoneNewPhoneSendCode"))
                        } else {
                            isShowError.value = true
                            message.value = result.message
                            // A mismatch shows the server message twice, in the inline tip and as
                            // a toast.
                            uni_showToast(ShowToastOptions(title = result.message, icon = "none"))
                        }
                    }
                }
                , fun() {}
                )
            }
            val enterComplete = ::gen_enterComplete_fn
            // The returned render function reads isShowError and message through unref, so a
            // change to either ref updates the tip.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "更换号码(2/4)")),
                    _cV(unref(GenComponentsAccountLoginLayourClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenComponentsAccountLoginCodeEnterClass), _uM("onEnterComplete" to enterComplete, "onRepeatGetCode" to repeatGetCode), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(unref(GenComponentsAccountPhoneSendErrorTipClass), _uM("isShow" to unref(isShowError), "message" to unref(message)), null, 8, _uA("isShow", "message"))
                                )
                            }), "_" to 1))
                        )
                    }), "_" to 1))
                ), 64)
            }
        }
        // The page has no styles of its own; the empty first array is merged with the global app
        // styles on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Any>(), _uA(
                GenApp.styles
            ))
        }
        // The page declares no props, emits, injections or local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
