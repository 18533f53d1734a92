/*
 * Builds the change-login-password page. Setup creates three string refs, each filled by an input
 * row's onChange callback, and returns a render function that lays out the navigation bar, the
 * input rows, a description, the submit button and a reset-password link. Submit checks the old,
 * new and confirmation values in that order with validPassWord and stops at the first failure with
 * a toast. It then requires the new and confirmation values to match before sending both passwords
 * through UserSettingChangePasswordApi. On success the page navigates back.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only forwards the instance and renderer to Page; the page's behaviour is set up
 * in the companion's setup.
 */
open class GenPagesMeSettingSettingAccountPasswordChangePassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Setup runs once per page instance; the refs it creates are captured by the closures and
         * by the returned render function, so their values persist across re-renders.
         */
        var setup = fun(__props: GenPagesMeSettingSettingAccountPasswordChangePassword): Any {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenPagesMeSettingSettingAccountPasswordChangePassword
            val __renderCache = __instance.renderCache
            // Each ref starts as an empty string and changes only through its change callback, so
            // a field the user never edited is validated as an empty string.
            val prePassword = ref("")
            val changePrePassword = fun(targetVal: String){
                prePassword.value = targetVal
            }
            val confirmPassword = ref("")
            val changeConfirmPassword = fun(targetVal: String){
                confirmPassword.value = targetVal
            }
            val password = ref("")
            val changeNewPassword = fun(targetVal: String){
                password.value = targetVal
            }
            // Checks run in a fixed order: old, new, confirmation, then equality. Each one returns
            // early after its toast, so one tap shows at most one error message. For example, if
            // all three fields pass validPassWord but the confirmation differs from the new
            // password, submit stops at the equality check.
            val submit = fun(){
                if (!validPassWord(prePassword.value)) {
                    showToast(ShowToastOptions(title = "原密码不符合要求", icon = "none"))
                    return
                }
                if (!validPassWord(password.value)) {
                    showToast(ShowToastOptions(title = "新密码不符合要求", icon = "none"))
                    return
                }
                if (!validPassWord(confirmPassword.value)) {
                    showToast(ShowToastOptions(title = "确认密码不符合要求", icon = "none"))
                    return
                }
                // Equality is compared only after both values have passed validation, so a format
                // error is reported before a mismatch.
                if (password.value != confirmPassword.value) {
                    showToast(ShowToastOptions(title = "请确保新密码和确认密码相同", icon = "none"))
                    return
                }
                // The property names passwordOld and passwordNew form the request fields; the
                // confirmation value is not sent.
                val p = object : UTSJSONObject() {
                    var passwordOld = prePassword.value
                    var passwordNew = password.value
                }
                // This waiting toast is shown before the request starts.
                showToast(ShowToastOptions(title = "正在修改,请稍等", icon = "none"))
                // When the request resolves, the page pops first and then shows the success toast.
                UserSettingChangePasswordApi(p).then(fun(){
                    navigateBack(null)
                    showToast(ShowToastOptions(title = "修改成功", icon = "none"))
                }
                , fun(){
                }
                )
            }
            val toForgetPassWord = fun(){
                navigateTo(NavigateToOptions(url = "/pages/me/setting/settingAccount/password/resetPassword1"))
            }
            // Each row component reports edits upward through onChange; the refs are not bound to
            // the rows directly.
            return fun(): Any? {
                return _cE("view", null, _uA(
                    _cV(resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass), _uM("title" to "修改登录密码")),
                    _cE("view", _uM("class" to "changePasswordContain"), _uA(
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass), _uM("desc" to "原密码", "placeHolder" to "输入原密码", "focus" to true, "onChange" to changePrePassword)),
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass), _uM("desc" to "确认密码", "placeHolder" to "输入确认密码", "focus" to false, "onChange" to changeConfirmPassword), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The default slot passed to the confirmation row holds only the text
                            // ">".
                            return _uA(
                                ">"
                            )
                        }
                        ), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "changePasswordFenge")),
                    _cE("view", _uM("class" to "changePasswordContain"), _uA(
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass), _uM("desc" to "新密码", "placeHolder" to "输入新密码", "focus" to false, "onChange" to changeNewPassword)),
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsPassWordDescClass)),
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtnClass), _uM("onClick" to submit)),
                        _cE("view", _uM("class" to "forgetPasswordContain", "onClick" to withModifiers(toForgetPassWord, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "forgetPasswordText"), "重置密码")
                        ))
                    ))
                ))
            }
        }
        /**
         * Computed once, on first access, by passing the page-local classes and GenApp.styles to
         * _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most sizes are plain numbers, while the divider height is given in rpx.
                return _uM("changePasswordContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "changePasswordFenge" to _pS(_uM("height" to "15rpx", "backgroundColor" to "#f6f5fe")), "forgetPasswordContain" to _pS(_uM("height" to 35, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "forgetPasswordText" to _pS(_uM("fontSize" to 13, "color" to "#65646c")))
            }
        
        /**
         * The page declares no props, emits, injections or locally registered components;
         * globalNav is resolved by name when the page renders.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
