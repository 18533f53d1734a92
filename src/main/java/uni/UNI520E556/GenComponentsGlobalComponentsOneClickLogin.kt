/*
 * Shows a bottom pop-up panel for one-tap phone login, driven by the `login` store's
 * isShowOneClickLogin flag rather than by props. A watcher on that flag opens or hides the pop
 * menu and toggles showOnClickLogin, which mounts the panel content. That content binds five
 * element refs, which toOnClickLogin passes to the UniVerify manager's customLogin. On success the
 * access token and openId go to LoginWithPhoneOnClickApi, and the reply's type picks between
 * user.loginSuccess, a redirect to the phone-or-password page, or an error toast. The WeChat and
 * QQ buttons check the checkbox state kept in `checked` before calling loginThird, and the Apple
 * button only shows a toast.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getUniVerifyManager
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerCustomLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginSuccess

/**
 * Thin component class; its state, handlers and render function are all built inside the
 * companion's setup closure.
 */
open class GenComponentsGlobalComponentsOneClickLogin : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        /**
         * Declares no props, emits, injects or local components, so the panel reads all its data
         * from the `login` store.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from styles0 through _nCS; styles0 is a getter that makes a
         * new map on every read, so this lazy value keeps a single instance.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Runs once per component instance and returns the render function; the refs and local
         * functions defined here are captured by that closure and by the watcher.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGlobalComponentsOneClickLogin) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenComponentsGlobalComponentsOneClickLogin
            val _cache = __ins.renderCache
            // Bound to the pop menu through "ref" in the render function; the watcher calls its
            // show and hide methods with !!, so the store flag must not change before the pop menu
            // is mounted.
            val popMenuRef = ref<VueComponent?>(null)
            // Gates the panel content with a v-if; the five element refs below are only filled
            // while this is true.
            val showOnClickLogin = ref<Boolean>(false)
            // Store-driven open and close: when the flag is true, the content is mounted first and
            // then the menu is shown; when it is false, the menu is hidden first and the content
            // stays mounted until later.
            watch(toRef(login.`state`, "isShowOneClickLogin"), fun(bool: Boolean) {
                if (bool) {
                    showOnClickLogin.value = true
                    popMenuRef.value!!.`$callMethod`("show")
                } else {
                    popMenuRef.value!!.`$callMethod`("hide")
                    // Unmounting the content 400 ms after hide keeps it rendered while the menu
                    // closes, instead of emptying the panel at once.
                    setTimeout(fun(){
                        showOnClickLogin.value = false
                    }, 400)
                }
            })
            // Filled by the template's "ref" bindings on the phone text, slogan text, login
            // button, privacy checkbox and privacy-name text; all five are passed as elements to
            // customLogin.
            val loginUserPhoneRef = ref<UniElement?>(null)
            val loginUserSloganRef = ref<UniElement?>(null)
            val oneClickLoginButtonRef = ref<UniElement?>(null)
            val privacyCheckBoxRef = ref<UniElement?>(null)
            val privacyTextRef = ref<UniElement?>(null)
            // Only clears the store flag; the watcher above does the actual hiding, so the mask
            // tap, the close icon and successful logins all close the panel the same way.
            fun closeLogin() {
                login.setIsShowOnClickLogin(false)
            }
            fun toOnClickLogin() {
                // If any bound element is missing, for example because the content is not mounted,
                // the tap does nothing and the login step is left as it was.
                if (loginUserPhoneRef.value == null || loginUserSloganRef.value == null || oneClickLoginButtonRef.value == null || privacyCheckBoxRef.value == null || privacyTextRef.value == null) {
                    return
                }
                val univerifyManager = getUniVerifyManager()
                // The step is set to 2 before the verify call, and each outcome below (API
                // success, API rejection, verify failure) sets it back to 0.
                login.setLoginStep(2)
                univerifyManager.customLogin(UniVerifyManagerCustomLoginOptions(loginUserPhoneRef.value!!, loginUserSloganRef.value!!, oneClickLoginButtonRef.value!!, privacyCheckBoxRef.value!!, privacyTextRef.value!!, fun(res: UniVerifyManagerLoginSuccess) {
                    LoginWithPhoneOnClickApi(object : UTSJSONObject() {
                        var token = res.accessToken
                        var openId = res.openId
                    })
                        .then(fun(res: UTSJSONObject){
                            // Round-trips the untyped reply through JSON to get a LoginResult;
                            // parse may yield null, which is handled below.
                            val result = JSON.parse<LoginResult>(JSON.stringify(res))
                            // Closing and resetting happen before the result is checked, so even a
                            // null or failed result closes the panel.
                            login.setIsShowOnClickLogin(false)
                            login.setLoginStep(0)
                            if (result == null) {
                                return
                            }
                            // For example, a reply with type 1 passes its token to
                            // user.loginSuccess and shows no toast.
                            if (numberEquals(result.type, 1)) {
                                user.loginSuccess(result.token)
                                return
                            }
                            // Type 2 opens the phone-or-password page and also shows the server
                            // message as an error toast.
                            if (numberEquals(result.type, 2)) {
                                navigateTo(NavigateToOptions(url = "/pages/login/phoneOrPasswordLogin"))
                                showToast(ShowToastOptions(title = result.msg, icon = "error"))
                                return
                            }
                            // Any other type only shows the server message; the panel is already
                            // closed.
                            showToast(ShowToastOptions(title = result.msg, icon = "error"))
                        }, fun(){
                            // On API rejection only the step is reset; the panel stays open and no
                            // toast is shown.
                            login.setLoginStep(0)
                        })
                }, fun(err: UniVerifyManagerLoginFail) {
                    // Verify failure logs the error and resets the step without closing the panel.
                    console.log(err)
                    login.setLoginStep(0)
                    // Only errCode 40001 gets the toast asking the user to accept the agreements;
                    // other codes produce no visible message.
                    if (numberEquals(err.errCode, 40001)) {
                        showToast(ShowToastOptions(title = "请阅读并同意相关协议", icon = "none"))
                    }
                }))
            }
            // Holds the values of the ticked boxes; the group has one checkbox with value "gou",
            // so this is either empty or ["gou"].
            val checked = ref<UTSArray<String>>(_uA<String>())
            fun checkBoxChange(event: UniCheckboxGroupChangeEvent) {
                checked.value = event.detail.`value`
            }
            // When nothing is ticked, this shows the agreement toast; when the box is ticked, it
            // does nothing else.
            fun onAppleLogin() {
                if (numberEquals(checked.value.length, 0)) {
                    showToast(ShowToastOptions(
                        title = "请阅读并同意相关协议",
                        icon = "none"
                    ))
                }
            }
            // Gated on the checkbox; on success the panel closes through the store, and a
            // rejection is ignored, so the panel stays open.
            fun onWechatLogin() {
                if (numberEquals(checked.value.length, 0)) {
                    showToast(ShowToastOptions(
                        title = "请阅读并同意相关协议",
                        icon = "none"
                    ))
                    return
                }
                loginThird.weChatLogin().then(fun(){
                    login.setIsShowOnClickLogin(false)
                },fun(){})
            }
            // Same gate and close-on-success pattern as the WeChat handler, using
            // loginThird.qqLogin.
            fun onQQLogin() {
                if (numberEquals(checked.value.length, 0)) {
                    showToast(ShowToastOptions(
                        title = "请阅读并同意相关协议",
                        icon = "none"
                    ))
                    return
                }
                loginThird.qqLogin().then(fun(){
                    login.setIsShowOnClickLogin(false)
                },fun(){})
            }
            // Clears the store flag before navigating, so the watcher hides the menu while the new
            // page opens.
            fun toOtherPhoneLogin() {
                login.setIsShowOnClickLogin(false)
                navigateTo(NavigateToOptions(url = "/pages/login/phoneOrPasswordLogin"))
            }
            return fun(): Any? {
                val _component_checkbox = resolveComponent("checkbox")
                val _component_checkbox_group = resolveComponent("checkbox-group")
                // clickMaskHide is false, so the pop menu does not hide itself on a mask tap;
                // onClickMask goes through closeLogin, and the store flag and watcher stay in step
                // with what is on screen.
                return _cV(unref(GenComponentsPopMenuPopMenuBottomToTopClass), _uM("ref_key" to "popMenuBottomToTopRef", "ref" to popMenuRef, "isMaxWidth" to true, "height" to 450, "clickMaskHide" to false, "onClickMask" to ::closeLogin), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(unref(showOnClickLogin))) {
                            // Panel content, mounted only while showOnClickLogin is true; the
                            // phone number, slogan and privacy name are read from
                            // login.state.preLoginInfo on each render.
                            _cE("view", _uM("key" to 0, "class" to "loginContain"), _uA(
                                _cE("view", _uM("class" to "loginTitleContain"), _uA(
                                    _cE("text", _uM("class" to "loginTitleText"), "登陆后体验更多功能"),
                                    _cE("view", _uM("class" to "loginTitleCloseContain", "onClick" to ::closeLogin), _uA(
                                        _cE("text", _uM("class" to "iconfont loginTitleCloseIcon"), "\ue60d")
                                    ))
                                )),
                                _cE("view", _uM("class" to "loginUserInfo"), _uA(
                                    _cE("text", _uM("class" to "loginUserPhone", "ref_key" to "loginUserPhoneRef", "ref" to loginUserPhoneRef), _tD(unref(login).`state`.preLoginInfo.number), 513),
                                    _cE("text", _uM("class" to "loginSlogan", "ref_key" to "loginUserSloganRef", "ref" to loginUserSloganRef), _tD(unref(login).`state`.preLoginInfo.slogan), 513)
                                )),
                                _cE("button", _uM("class" to "loginButton", "ref_key" to "oneClickLoginButtonRef", "ref" to oneClickLoginButtonRef, "hover-class" to "none", "onClick" to ::toOnClickLogin), "一键登录", 512 /* NEED_PATCH */),
                                _cE("view", _uM("class" to "otherPhoneLogin", "onClick" to withModifiers(::toOtherPhoneLogin, _uA(
                                    "stop"
                                ) /* stop */)), _uA(
                                    _cE("text", _uM("class" to "otherPhoneLoginText"), "其它手机号登陆")
                                )),
                                _cE("view", _uM("class" to "loginProtocalContain"), _uA(
                                    _cV(_component_checkbox_group, _uM("onChange" to ::checkBoxChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // This checkbox starts unticked; the same box is both
                                        // passed to customLogin through privacyCheckBoxRef and
                                        // reported to checkBoxChange through the group's change
                                        // event.
                                        return _uA(
                                            _cV(_component_checkbox, _uM("checked" to false, "value" to "gou", "ref_key" to "privacyCheckBoxRef", "ref" to privacyCheckBoxRef, "class" to "protocalCheckbox", "borderColor" to "#a6a7ac", "activeBorderColor" to "#64da79"), null, 512 /* NEED_PATCH */)
                                        );
                                    }), "_" to 1 /* STABLE */)),
                                    _cE("view", _uM("class" to "loginProtocalTextContain"), _uA(
                                        _cE("text", _uM("class" to "loginProtocalText"), "已阅读并同意"),
                                        _cE("text", _uM("class" to "loginProtocalText loginProtocalHrefText"), "用户协议"),
                                        _cE("text", _uM("class" to "loginProtocalText"), "和"),
                                        _cE("text", _uM("class" to "loginProtocalText loginProtocalHrefText"), "隐私政策"),
                                        _cE("text", _uM("class" to "loginProtocalText"), "以及"),
                                        _cE("text", _uM("class" to "loginProtocalText loginProtocalHrefText", "ref_key" to "privacyTextRef", "ref" to privacyTextRef), _tD(unref(login).`state`.preLoginInfo.privacyName), 513 /* TEXT, NEED_PATCH */),
                                        _cE("text", _uM("class" to "loginProtocalText"), "，同时登录并使用示例应用相关服务")
                                    ))
                                )),
                                _cV(unref(GenComponentsAccountLoginOtherLoginClass), _uM("onAppleLogin" to ::onAppleLogin, "onWechatLogin" to ::onWechatLogin, "onQqLogin" to ::onQQLogin))
                            ))
                        } else {
                            // Comment placeholder kept in the slot while the content is unmounted,
                            // so the pop menu stays mounted but empty.
                            _cC("v-if", true)
                        }
                    );
                }), "_" to 1 /* STABLE */), 512 /* NEED_PATCH */)
            }
        }
        /**
         * Keys are the class names used in the template; a class renamed in one place must be
         * renamed in the other, or its style is silently dropped.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The loginContain height of 450 matches the pop menu height passed in the render
                // function, so the content fills the menu.
                return _uM(
                    "loginContain" to _pS(_uM("width" to "100%", "height" to 450, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "backgroundColor" to "#FFFFFF")),
                    "loginTitleContain" to _pS(_uM("height" to 50, "justifyContent" to "center", "alignItems" to "center", "position" to "relative")),
                    "loginTitleText" to _pS(_uM("fontSize" to 16, "color" to "#333333", "lineHeight" to "20px")),
                    "loginTitleCloseContain" to _pS(_uM("width" to 50, "height" to 50, "position" to "absolute", "top" to 0, "right" to 0, "justifyContent" to "center", "alignItems" to "center")),
                    "loginTitleCloseIcon" to _pS(_uM("fontSize" to 22, "color" to "#494949")),
                    "loginUserInfo" to _pS(_uM("justifyContent" to "center", "height" to 90, "alignItems" to "center")),
                    "loginUserPhone" to _pS(_uM("fontSize" to 22, "lineHeight" to "40px", "color" to "#000000", "fontWeight" to "bold")),
                    "loginSlogan" to _pS(_uM("color" to "#77787f", "fontSize" to 12, "lineHeight" to "25px")),
                    "loginButton" to _pS(_uM("height" to 48, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "color" to "#FFFFFF", "marginTop" to 12, "position" to "relative", "backgroundImage" to "linear-gradient(to right,#ffa355,#5bdc68)")),
                    "otherPhoneLogin" to _pS(_uM("height" to 48, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "marginTop" to 12, "backgroundColor" to "#f5f5f7", "justifyContent" to "center", "alignItems" to "center")),
                    "otherPhoneLoginText" to _pS(_uM("color" to "#666666", "fontSize" to 14, "lineHeight" to "48px")),
                    "loginProtocalContain" to _pS(_uM("width" to "100%", "height" to 70, "marginTop" to 20, "flexDirection" to "row", "alignItems" to "flex-start")),
                    "protocalCheckbox" to _pS(_uM("transform" to "scale(0.6)")),
                    "loginProtocalTextContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "flex-start")),
                    "loginProtocalText" to _pS(_uM("color" to "#84858b", "fontSize" to 12, "lineHeight" to "24px", "whiteSpace" to "normal")),
                    "loginProtocalHrefText" to _pS(_uM("color" to "#64da79", "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2))
                )
            }
    }
}
