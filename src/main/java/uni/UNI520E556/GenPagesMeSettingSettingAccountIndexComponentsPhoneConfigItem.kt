/*
 * Renders one settings row that shows a bound-phone label with the current user's phone number on
 * the left and a change-number prompt with an icon on the right. Tapping anywhere on the row opens
 * the page for changing the phone, which begins by sending a code to the old number. The component
 * takes no props and emits no events. The phone number is read through unref(user) on each render,
 * so the row shows whatever that state holds at the time.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    companion object {
        /**
         * Runs once per instance. It defines the click handler and returns the render function,
         * which closes over that handler.
         */
        var setup: (__props: GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItem) -> Any? = fun(__props: GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItem
            val _cache = __ins.renderCache
            // The navigation takes no parameters, so the target page must find the current number
            // by its own means.
            fun click() {
                navigateTo(NavigateToOptions(url = "/pages/me/setting/settingAccount/phone/changePhonePrePhoneSendCode"))
            }
            // Each call rebuilds the whole row tree, and it reads the phone again from the user
            // state each time.
            return fun(): Any? {
                // The "stop" modifier stops the tap from reaching parent handlers, so a list
                // holding this row does not also react to it.
                return _cE("view", _uM("class" to "phoneConfigItemContain", "onClick" to withModifiers(::click, _uA("stop"))), _uA(
                    _cE("view", _uM("class" to "phoneConfigItemLeft"), _uA(
                        _cE("text", _uM("class" to "phoneConfigItemLeftText1"), "绑定手机"),
                        _cE("text", _uM("class" to "phoneConfigItemLeftText2"), _tD(unref(user).state.userInfo.phone), 1)
                    )),
                    _cE("view", _uM("class" to "phoneConfigItemRight"), _uA(
                        _cE("text", _uM("class" to "phoneConfigItemRightText"), "更换号码"),
                        _cE("text", _uM("class" to "iconfont phoneConfigItemRightIcon"), "\ue64d")
                    ))
                ));
            }
        }
        ;
        /**
         * Built lazily on first access. The raw style maps pass through _nCS a single time and the
         * result is cached.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a new map. Only the lazy styles above should read it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The container and both columns share a height of 80, so the columns fill the row
                // and centre their text on the same line.
                return _uM("phoneConfigItemContain" to _pS(_uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "height" to 80, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "phoneConfigItemLeft" to _pS(_uM("height" to 80, "justifyContent" to "center", "alignItems" to "flex-start")), "phoneConfigItemLeftText1" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "bold")), "phoneConfigItemLeftText2" to _pS(_uM("fontSize" to 13, "color" to "#989897", "marginTop" to 16)), "phoneConfigItemRight" to _pS(_uM("height" to 80, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "phoneConfigItemRightText" to _pS(_uM("color" to "#9a9a9a", "marginRight" to 5, "fontSize" to 13)), "phoneConfigItemRightIcon" to _pS(_uM("color" to "#9a9a9a", "fontSize" to 13)));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Empty, because the row gets its data from shared user state and not from its parent.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
