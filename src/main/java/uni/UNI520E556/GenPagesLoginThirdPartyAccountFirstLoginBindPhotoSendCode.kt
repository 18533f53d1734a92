/*
 * A uni-app page where a user signing in with a third-party account for the first time enters a
 * phone number and asks for a verification code. Setup creates reactive state for the number, a
 * used flag and the submit button, and watches the number to mark the button valid or invalid. It
 * then returns a render function that builds the nav bar, the phone input and the button.
 * Submitting checks the number, calls the send-code API under a loading mask, and on success opens
 * the verify page with the phone and the returned key in the query string.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("USELESS_CAST", "UNASSIGNED_VARIABLE", "USELESS_BOXING")
open class GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCode) -> Any? = fun(__props: GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCode): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCode
            val _cache = __ins.renderCache
            val phoneNumber = ref("")
            val phoneUsed = ref(false)
            // Filled by the render tree through the button's "ref" prop; the watcher dereferences
            // it with !!, so the button must be mounted before the number first changes.
            val btmRef = ref<VueComponent?>(null)
            // Tell the submit button whether the entered number is valid
            watch(phoneNumber, fun(newValue: String){
                btmRef.value!!.`$callMethod`("changeValid", isPhoneNumber(newValue))
            })
            // Bound to the phone input's onChange, so each edit updates phoneNumber and so
            // triggers the watcher.
            fun gen_changePhone_fn(value: String) {
                phoneNumber.value = value
            }
            val changePhone = ::gen_changePhone_fn
            fun gen_toSubmit_fn() {
                // An invalid number makes submit do nothing at all, with no toast or request.
                if (isPhoneNumber(phoneNumber.value)) {
                    showLoading(ShowLoadingOptions(title = "正在发送验证码", mask = true))
                    // The request body is a JSON object whose only field is phone.
                    LoginThirdPartyFirstLoginBindPhoneSendCodeApi(object : UTSJSONObject() {
                        var phone = phoneNumber.value
                    }).then(fun(res: UTSJSONObject){
                        // These casts expect the response to carry isSuccess, message and key with
                        // exactly these types; a missing or differently typed field fails the
                        // cast.
                        val isSuccess = res.get("isSuccess") as Boolean
                        val message = res.get("message") as String
                        val key = res.get("key") as String
                        if (isSuccess) {
                            hideLoading()
                            // The phone and key are concatenated as they are, so phone 13800000000
                            // and key k1 give "...VerifyCode?phone=13800000000&key=k1".
                            uni_navigateTo(NavigateToOptions(url = "/pages/login/thirdPartyAccountFirstLoginBindPhotoVerifyCode?phone=" + phoneNumber.value + "&key=" + key))
                            uni_showToast(ShowToastOptions(title = "发送成功", icon = "none"))
                        } else {
                            uni_showToast(ShowToastOptions(title = message, icon = "error"))
                        }
                    }, fun(){
                        // The second callback runs when the request is rejected and only removes
                        // the loading mask.
                        hideLoading()
                    })
                }
            }
            val toSubmit = ::gen_toSubmit_fn
            return fun(): Any? {
                // The global nav component is resolved by name on each render.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "绑定手机号")),
                    _cV(unref(GenComponentsAccountLoginLayourClass), null, _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                        _cV(unref(GenComponentsAccountLoginPhoneEnterClass), _uM("onChange" to changePhone, "autoFocus" to true)),
                                        _cE("view", _uM("class" to "validCodeInValidContain"), _uA(
                                            if (unref(phoneUsed)) _cE("text", _uM("key" to 0, "class" to "validCodeInValidText"), "该号码已被使用,请换一个") else _cC("v-if", true)
                                        )),
                                        _cV(unref(GenComponentsAccountLoginBtmClass), _uM("ref_key" to "loginCommonBtmRef", "ref" to btmRef, "onClick" to toSubmit, "desc" to "获取验证码"), null, 512)
                                    ), 4)
                                ), 4)
                            )
                        }),
                        "_" to 1
                    ))
                ), 64)
            }
        }
        // Built lazily on first access by merging this page's styles with the app-wide ones.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names used by the "number already used" notice in the render tree.
                return _uM("validCodeInValidContain" to _pS(_uM("height" to 40, "justifyContent" to "center", "alignItems" to "center")), "validCodeInValidText" to _pS(_uM("fontSize" to 10, "color" to "#fc3d66")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
