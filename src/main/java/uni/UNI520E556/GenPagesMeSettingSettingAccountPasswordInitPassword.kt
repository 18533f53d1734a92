/*
 * Lets the user set an initial login password. Two input items push the new and confirmation
 * values into reactive refs, and a button calls submit. Submit checks each value with
 * validPassWord, requires the two to match, and then sends only the new password to
 * UserSettingInitPasswordApi. On success it sets pwdInit to true through user.updateHomeInfo, goes
 * back and shows a toast; the rejection callback does nothing. The page styles merge a padding
 * rule with the app-wide styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeSettingSettingAccountPasswordInitPassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        // Builds the page state and returns its render function.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeSettingSettingAccountPasswordInitPassword) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountPasswordInitPassword
            val _cache = __ins.renderCache
            // Holds the new password text, written only by changeNewPassword when the first input
            // item emits onChange.
            var password = ref("")
            fun gen_changeNewPassword_fn(value: String) {
                password.value = value
            }
            val changeNewPassword = ::gen_changeNewPassword_fn
            // Written only by changeConfirmPassword from the second item, and used only for
            // checks, never sent.
            var confirmPassword = ref("")
            fun gen_changeConfirmPassword_fn(value: String) {
                confirmPassword.value = value
            }
            val changeConfirmPassword = ::gen_changeConfirmPassword_fn
            fun gen_submit_fn() {
                // Each field is checked alone before they are compared, so the toast names the
                // field that failed. Two valid but different values, such as "abc" and "abd",
                // reach only the third check.
                if (!validPassWord(password.value)) {
                    uni_showToast(ShowToastOptions(icon = "none", title = "新密码不符合要求"));
                    return
                }
                if (!validPassWord(confirmPassword.value)) {
                    uni_showToast(ShowToastOptions(icon = "none", title = "确认密码不符合要求"));
                    return
                }
                if (password.value != confirmPassword.value) {
                    uni_showToast(ShowToastOptions(icon = "none", title = "请确保新密码和确认密码相同"));
                    return
                }
                // The waiting toast is shown before the request starts, and the request body
                // carries the single key passwordNew.
                uni_showToast(ShowToastOptions(icon = "none", title = "正在初始化,请稍等"));
                UserSettingInitPasswordApi(object : UTSJSONObject() {
                    var passwordNew = password.value
                }).then(fun(){
                    // The stored flag is updated before leaving the page, and the success toast is
                    // raised after navigateBack is called.
                    user.updateHomeInfo("pwdInit", true)
                    uni_navigateBack(null)
                    uni_showToast(ShowToastOptions(icon = "none", title = "初始化成功"));
                }, fun(){}
                );
            }
            val submit = ::gen_submit_fn
            return fun(): Any? {
                // Renders the global nav with its title and a container holding both input items,
                // the description component and the button. Only the first item gets focus true,
                // and only the second gets default slot content ">".
                return _cE("view", null, _uA(_cV(resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass), _uM("title" to "设置登录密码")), _cE("view", _uM("class" to "initPasswordContain"), _uA(_cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass), _uM("desc" to "新密码", "placeHolder" to "输入新密码", "focus" to true, "onChange" to changeNewPassword)), _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass), _uM("desc" to "确认密码", "placeHolder" to "输入确认密码", "focus" to false, "onChange" to changeConfirmPassword), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(">")
                }
                ), "_" to 1)), _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsPassWordDescClass)), _cV(unref(GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtnClass), _uM("onClick" to submit))))));
            }
        }
        /**
         * Computed once on first access by merging styles0 with GenApp.styles through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * Builds a new map on each read and gives the container 15 of horizontal padding with no
         * vertical padding.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("initPasswordContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
