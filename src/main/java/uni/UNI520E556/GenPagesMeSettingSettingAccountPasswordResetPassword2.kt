/*
 * Collects a new password twice and submits it through a reset-password API call, then goes back
 * two pages on success. The setup function keeps both entries in reactive refs. The two input
 * items update these refs through their onChange callbacks. The submit button's onClick runs the
 * checks in toSubmit before any request is sent. The render function only wires these handlers and
 * fixed labels into child components, and the styles combine this page's padding rule with the
 * app-wide styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeSettingSettingAccountPasswordResetPassword2: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    companion object {
        // Runs once per page instance; the closures below share the two refs and the returned
        // render function uses them, so this state lasts for the page's lifetime.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeSettingSettingAccountPasswordResetPassword2) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesMeSettingSettingAccountPasswordResetPassword2
            val _cache = instance.renderCache
            // Both refs start empty, and an empty string is what toSubmit treats as missing input.
            val password = ref<String>("")
            val confirmPassword = ref<String>("")
            fun changeNewPassword(e: String) {
                password.value = e
            }
            fun changeConfirmPassword(e: String) {
                confirmPassword.value = e
            }
            fun toSubmit() {
                // The checks run in order, and each one stops at its own toast: new password
                // empty, then confirmation empty, then mismatch. For example, "abc" and "abd" pass
                // the first two checks and stop at the third.
                if (password.value == "") {
                    showToast(ShowToastOptions(title = "请输入新密码", icon = "none"))
                    return
                }
                if (confirmPassword.value == "") {
                    showToast(ShowToastOptions(title = "请输入确认密码", icon = "none"))
                    return
                }
                if (password.value != confirmPassword.value) {
                    showToast(ShowToastOptions(title = "请确保新密码和确认密码相同", icon = "none"))
                    return
                }
                showToast(ShowToastOptions(title = "正确重置,请稍等", icon = "none"))
                // Only the new password goes into the payload; the confirmation is used just for
                // the local comparison.
                UserSettingResetPasswordWhenResetPasswordApi(object : UTSJSONObject() {
                    var passwordNew = password.value
                }).then(fun() {
                    // A delta of 2 removes this page and the one before it from the navigation
                    // stack, then the success toast is shown.
                    navigateBack(NavigateBackOptions(delta = 2))
                    showToast(ShowToastOptions(title = "修改成功", icon = "none"))
                }, fun() {})
            }
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "重置密码(2/2)")),
                    _cE("view", _uM("class" to "resetPasswordContain"), _uA(
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass), _uM("desc" to "新密码", "placeHolder" to "输入新密码", "focus" to true, "onChange" to ::changeNewPassword)),
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass), _uM("desc" to "确认密码", "placeHolder" to "输入确认密码", "focus" to false, "onChange" to ::changeConfirmPassword), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Supplies a literal ">" as the default slot content of the
                            // confirmation item; the first item gets no slot.
                            return _uA(
                                ">"
                            )
                        }), "_" to 1)),
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsPassWordDescClass)),
                        _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtnClass), _uM("onClick" to ::toSubmit))
                    ))
                ), 64)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // Builds a fresh map on each read; styles reads it once through its lazy delegate and
        // combines it with GenApp.styles.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("resetPasswordContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)))
            }
        // No props, emits, injections or locally registered components are declared; the child
        // components are referenced directly in the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM(
            
        )
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM(
            
        ))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
