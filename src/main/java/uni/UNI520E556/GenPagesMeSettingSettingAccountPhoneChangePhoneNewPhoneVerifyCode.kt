/*
 * Builds the page where the user types the SMS code sent to their new phone number during a phone
 * change. The setup closure keeps phone, key and error state in refs and fills phone and key from
 * the page options on load. It wires the code-entry component's two events to the functions below.
 * genRepeatGetCodeFn requests a fresh code and swaps in the returned key. genEnterCompleteFn sends
 * phone, code and current key for checking. Both report failure by writing the refs that the error
 * tip component reads.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideToast
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCode) -> Any? = fun(page: GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCode): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCode
            val __cache = __ins.renderCache
            // The key starts as the one passed to the page and is replaced by each successful
            // resend, so verification pairs the code with the most recently received key.
            val phone = ref("")
            val key = ref("")
            val isShowError = ref(false)
            val message = ref("")
            onLoad(fun(options: OnLoadOptions){
                // The page must be opened with both phone and key as string options, because a
                // missing one makes the cast throw.
                phone.value = options["phone"] as String
                key.value = options["key"] as String
            }
            )
            // The done callback is passed through and runs only after a resend the server reports
            // as successful.
            val repeatGetCode = fun(done: () -> Unit){
                genRepeatGetCodeFn(phone, isShowError, key, message, done)
            }
            val enterComplete = fun(code: String){
                genEnterCompleteFn(phone, key, isShowError, message, code)
            }
            // The render function reads isShowError and message through unref, so the error tip
            // picks up whatever either handler writes into them.
            return fun(): Any? {
                val _component_global_nav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_global_nav, _uM("title" to "更换号码(4/4)")),
                    _cV(unref(GenComponentsAccountLoginLayourClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Patch flag 8 with the listed names marks isShow and message as the error
                        // tip's only dynamic props.
                        return _uA(
                            _cV(unref(GenComponentsAccountLoginCodeEnterClass), _uM("onEnterComplete" to enterComplete, "onRepeatGetCode" to repeatGetCode), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(unref(GenComponentsAccountPhoneSendErrorTipClass), _uM("isShow" to unref(isShowError), "message" to unref(message)), null, 8, _uA(
                                        "isShow",
                                        "message"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1))
                ), 64)
            }

        }

        // Computed lazily once, from the app-wide styles only, since this page adds none of its
        // own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Shows a sending toast and posts the current phone to the resend endpoint. The result is handled
 * as success, server error, or an unparsable reply that changes nothing.
 */
fun genRepeatGetCodeFn(phone: Ref<String>, isShowError: Ref<Boolean>, key: Ref<String>, message: Ref<String>, done: () -> Unit) {
    showToast(ShowToastOptions(title = "短信发送中", icon = "none"))
    // The phone is read once here, so the request body carries the value it has at call time.
    val phoneNumber = phone.value
    (UserSettingSendNewPhoneCodeWhenChangePhoneApi(object : UTSJSONObject() {
        var phone = phoneNumber
    }) as UTSPromise<UTSJSONObject>).then(fun(v: UTSJSONObject){
        hideToast()
        // The response is round-tripped through JSON to get a typed result, and a null parse
        // leaves every ref untouched.
        val data = JSON.parse<PhoneCodeSendResult>(JSON.stringify(v))
        if (data != null) {
            if (data.isSuccess) {
                isShowError.value = false
                // Storing the returned key means the next genEnterCompleteFn call sends the key
                // that belongs to the newest code.
                key.value = data.key
                done()
            } else {
                isShowError.value = true
                message.value = data.message
            }
        }
    }
    , fun(){}
    )
}
/**
 * Sends phone, the entered code and the current key for verification, then either leaves the flow
 * on a match or shows the server's message.
 */
fun genEnterCompleteFn(phone: Ref<String>, key: Ref<String>, isShowError: Ref<Boolean>, message: Ref<String>, code: String) {
    (UserSettingVerifyNewPhoneCodeWhenChangePhoneApi(_uO("phone" to phone.value, "code" to code, "key" to key.value)) as UTSPromise<UTSJSONObject>).then(fun(v: UTSJSONObject){
        hideToast()
        val data = JSON.parse<PhoneCodeVerificationResult>(JSON.stringify(v))
        if (data != null) {
            if (data.isMatch) {
                isShowError.value = false
                // Pops three pages off the navigation stack before the success toast is shown.
                navigateBack(NavigateBackOptions(delta = 3))
                // Reloads the user info after a successful change, so the new phone is shown and stored.
                user.getUserInfo()
                showToast(ShowToastOptions(title = "修改成功", icon = "none"))
            } else {
                // On a mismatch the message appears both in the error tip and as a toast.
                isShowError.value = true
                message.value = data.message
                showToast(ShowToastOptions(title = data.message, icon = "none"))
            }
        }
    }
    , fun(){}
    )
}
