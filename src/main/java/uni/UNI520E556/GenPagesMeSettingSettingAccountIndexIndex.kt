/*
 * Builds the account-security settings page. The companion `setup` runs once per page instance and
 * returns a render closure that lays out a navigation bar, a password row, a phone item, a
 * third-party binding section and a tappable account-cancellation row. The password row is chosen
 * on each render from `user.state.userInfo.pwdInit`. Page-local class styles are merged with the
 * app-wide styles once, on first access.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeSettingSettingAccountIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
    }
    companion object {
        /**
         * Gets the page instance and defines the click handler. The lambda it returns is the
         * render function, which re-runs whenever its reactive inputs change.
         */
        var setup: (GenPagesMeSettingSettingAccountIndexIndex) -> Any? = fun(__props): Any? {
            // The `!!` throws if there is no current component instance, so this must run while
            // the component is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountIndexIndex
            val _cache = __ins.renderCache
            fun gen_toAccountCancellation_fn() {
                // Pushes the cancellation page onto the navigation stack, so the user can go back
                // to this page.
                navigateTo(NavigateToOptions(url = "/pages/me/setting/settingAccount/cancellation/index"))
            }
            val toAccountCancellation = ::gen_toAccountCancellation_fn
            return fun(): Any? {
                // Resolved inside the render function, so the lookup happens on every render, not
                // once in setup.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_globalNav, _uM("title" to "账号安全")),
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        if (isTrue(unref(user).state.userInfo.pwdInit)) {
                            _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("key" to 0, "name" to "修改登录密码", "url" to "/pages/me/setting/settingAccount/password/changePassword"))
                        } else {
                            _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("key" to 1, "name" to "设置密码", "url" to "/pages/me/setting/settingAccount/password/initPassword"))
                        }
                        ,
                        _cV(unref(GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItemClass)),
                        _cE("view", _uM("class" to "threeAccountFengeContain"), _uA(
                            _cE("text", _uM("class" to "threeAccountFengeDesc"), "第三方账号绑定")
                        )),
                        _cV(unref(GenPagesMeSettingSettingAccountIndexComponentsThreeAccountClass)),
                        _cE("view", _uM("class" to "commonFenge")),
                        _cE("view", _uM("class" to "accountCancellationContain", "onClick" to toAccountCancellation), _uA(
                            _cE("text", _uM("class" to "accountCancellationText"), "账号注销")
                        ))
                    ), 4)
                ), 4)
            }
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * `by lazy` merges `styles0` with `GenApp.styles` on first access and caches the result
         * for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        
        /**
         * The getter builds a new map each time it is read. The lazy `styles` above reads it, so
         * in practice the map is built once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the `class` values used in the render tree. Numbers are given without
                // units.
                return _uM("threeAccountFengeContain" to _pS(_uM("height" to 40, "flexDirection" to "row", "paddingLeft" to 15, "justifyContent" to "flex-start", "alignItems" to "center")), "threeAccountFengeDesc" to _pS(_uM("color" to "#646369", "fontSize" to 14)), "commonFenge" to _pS(_uM("height" to 8)), "accountCancellationContain" to _pS(_uM("height" to 40, "justifyContent" to "center", "alignItems" to "center")), "accountCancellationText" to _pS(_uM("fontSize" to 13, "color" to "#999999", "fontWeight" to "400")))
            }
        
    }
}
