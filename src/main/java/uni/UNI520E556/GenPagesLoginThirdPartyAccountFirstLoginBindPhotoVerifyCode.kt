/*
 * Runs the page where a user types an SMS code to bind a phone number on a third-party account's
 * first login. On load it reads the phone and key page options into refs. The code-entry component
 * calls repeatGetCode to resend a code, which swaps in a fresh key, and calls enterComplete to
 * submit the code. enterComplete posts key, phone, code and the stored openId to the registry API
 * picked by third-party type. It holds the login step at 2 while the request is open and resets it
 * to 0 when the request settles.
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCode) -> Any? = fun(__props: GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCode): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCode
            val _cache = __ins.renderCache
            val phone = ref("")
            val key = ref("")
            onLoad(fun(options: OnLoadOptions){
                // Both options must arrive as strings; a missing phone or key makes the cast fail
                // instead of leaving the ref empty.
                phone.value = options.get("phone") as String
                key.value = options.get("key") as String
            }
            )
            // The fn callback runs only when the send-code response reports isSuccess, after the
            // sending toast is hidden; on failure the server message is shown as an error toast
            // and fn is not called.
            fun gen_repeatGetCode_fn(fn: () -> Unit){
                showToast.invoke(
                    ShowToastOptions(title = "短信发送中", icon = "none")
                )
                (LoginThirdPartyFirstLoginBindPhoneSendCodeApi.invoke(object : UTSJSONObject() {
                    var phone = phone.value
                }) as UTSPromise<UTSJSONObject>).then(fun(result: UTSJSONObject){
                    val isSuccess = result.get("isSuccess") as Boolean
                    val key2 = result.get("key") as String
                    val message = result.get("message") as String
                    if (isSuccess) {
                        hideToast.invoke()
                        fn()
                        // The key from the latest send replaces the one passed on load, so a later
                        // enterComplete submits the key that matches the newest code.
                        key.value = key2
                    } else {
                        showToast.invoke(
                            ShowToastOptions(title = message, icon = "error")
                        )
                    }
                }
                , fun(){
                }
                )
            }
            val repeatGetCode = ::gen_repeatGetCode_fn
            // Registration API depends on the third-party login type
            val currentRequestApi = computed(fun(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
                val thirdPartyLoginTmpData = loginThird.state.thirdPartyLoginTmpData
                if (thirdPartyLoginTmpData.thirdType == "wechat") {
                    return LoginWechatFirstRegistryApi
                }
                if (thirdPartyLoginTmpData.thirdType == "apple") {
                    return LoginAppleFirstRegistryApi
                }
                return LoginQQFirstRegistryApi
            }
            )
            fun gen_enterComplete_fn(code: String){
                // Step 2 is set before the request goes out, and both the success and rejection
                // handlers reset it to 0, so it never stays at 2 once the request settles.
                login.setLoginStep(2)
                // The openId comes from the shared third-party login data, while key and phone
                // come from this page's refs.
                val data = _uO("key" to key.value, "phone" to phone.value, "code" to code, "openId" to loginThird.state.thirdPartyLoginTmpData.openId)
                currentRequestApi.value(data).then(fun(result: UTSJSONObject){
                    val type = result.get("type") as Number
                    val token = result.get("token") as String
                    val msg = result.get("msg") as String
                    // Only type 1 counts as a completed login; for example, type 2 shows msg as a
                    // plain toast, and type 3 shows it with the error icon.
                    if (numberEquals(type, 1)) {
                        user.loginSuccess(token)
                        // The token is handed to user.loginSuccess first, then two pages are
                        // popped, which leaves this page and the one before it.
                        navigateBack.invoke( NavigateBackOptions(2))
                    } else if (numberEquals(type, 2)) {
                        showToast.invoke(
                            ShowToastOptions(title = msg, icon = "none")
                        )
                    } else {
                        showToast.invoke(
                            ShowToastOptions(title = msg, icon = "error")
                        )
                    }
                    // This runs after every resolved response, whatever the type, so a failed bind
                    // still lets the user retry.
                    login.setLoginStep(0)
                }
                , fun(){
                    login.setLoginStep(0)
                }
                )
            }
            val enterComplete = ::gen_enterComplete_fn
            return fun(): Any? {
                return _cE("view", null, _uA(
                    _cV(resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass), _uM("title" to "绑定手机号")),
                    _cV(unref(GenComponentsAccountLoginLayourClass), _uM("title" to "示例应用"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenComponentsAccountLoginCodeEnterClass), _uM("onEnterComplete" to enterComplete, "onRepeatGetCode" to repeatGetCode))
                        )
                    }
                    ), "_" to 1))
                ))
            }
        }
        // Built lazily from GenApp.styles alone, since this page adds no style rules of its own.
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
