/*
 * Runs the phone-login verification-code page. The onLoad handler copies the phone number and key
 * from the page options into two refs. The resend and verify handlers read those refs, so they
 * rely on onLoad having run first. The render function shows a code-entry component whose
 * onRepeatGetCode and onEnterComplete events call those two handlers. A verified result either
 * returns two pages back and passes the token to user.loginSuccess, or shows a toast.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page is built from the companion members below, and setup holds all of its behaviour.
 */
open class GenPagesLoginPhoneLoginVerityCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // The styles are computed lazily the first time they are read, and they take in
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles)) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Setup runs once for each page instance and returns the render function, so the refs and
        // handlers it creates are shared by every render of that instance.
        var setup: (GenPagesLoginPhoneLoginVerityCode) -> Any? = fun(__props: GenPagesLoginPhoneLoginVerityCode): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginPhoneLoginVerityCode
            val _cache = __ins.renderCache
            // Both refs start empty and stay empty until onLoad fills them from the page options.
            val phoneRef = ref("")
            val keyRef = ref("")
            onLoad(fun(options: OnLoadOptions) {
                phoneRef.value = options["phone"] as String
                keyRef.value = options["key"] as String
            })
            // 重新获取验证码
            fun gen_toRepeatGetCode_fn(done: () -> Unit) {
                showToast(ShowToastOptions(
                    title = "短信发送中",
                    icon = "none"
                ))
                // The request body is an object expression whose phone and key properties hold the
                // ref values at the moment of the call.
                LoginWithPhoneSendCodeApi(object : UTSJSONObject() {
                    var phone = phoneRef.value
                    var key = keyRef.value
                } as UTSJSONObject)
                    .then(fun(result: UTSJSONObject){
                        // Stringifying and parsing again turns the loose JSON object into the
                        // typed SentCodeResult.
                        val res = JSON.parse<SentCodeResult>(JSON.stringify(result))
                        keyRef.value = res!!.code
                        // The child's done callback is called only when sending succeeds, and the
                        // failure handler does nothing.
                        done()
                    }
                    , fun(){
                })
            }
            // Function references let the handlers be passed into the render props as event
            // listeners.
            val toRepeatGetCode = ::gen_toRepeatGetCode_fn
            fun gen_enterComplete_fn(code: String) {
                // The login step is set to 2 before the request, and both the success and failure
                // paths set it back to 0.
                login.setLoginStep(2)
                LoginWithPhoneVerifyCodeApi(_uO("key" to keyRef.value, "phone" to phoneRef.value, "code" to code))
                    .then(fun(result: UTSJSONObject){
                        val res = JSON.parse<LoginResult>(JSON.stringify(result))
                        // A result that cannot be parsed is ignored, so the login step is left at
                        // 2.
                        if (res != null) {
                            login.setLoginStep(0)
                            // A type of 1 means success, 2 shows the server's msg, and any other
                            // type shows a fixed error toast.
                            if (numberEquals(res.type, 1)) {
                                uni_navigateBack(NavigateBackOptions(
                                    delta = 2
                                ))
                                // The token is passed on after navigateBack has been requested.
                                user.loginSuccess(res.token)
                            } else if (numberEquals(res.type, 2)) {
                                showToast(ShowToastOptions(
                                    title = res.msg,
                                    icon = "none"
                                ))
                            }
                            else {
                                showToast(ShowToastOptions(
                                    title = "逻辑错误",
                                    icon = "none"
                                ))
                            }
                        }
                    }
                    , fun(){
                        console.log(1111)
                        login.setLoginStep(0)
                })
            }
            val enterComplete = ::gen_enterComplete_fn
            // The render function resolves the globalNav and global components by name and draws
            // the layout, with the code-entry component inside its default slot.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_global = resolveEasyComponent("global", GenComponentsGlobalGlobalClass)
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_globalNav, _uM("title" to "验证码登陆")),
                    _cV(unref(GenComponentsAccountLoginLayourClass), _uM("title" to "示例应用"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenComponentsAccountLoginCodeEnterClass), _uM("onEnterComplete" to enterComplete, "onRepeatGetCode" to toRepeatGetCode))
                        )
                    }
                    ), "_" to 1)),
                    _cV(_component_global)
                ), 4)
            }
        }
    }
}
