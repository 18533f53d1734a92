/*
 * Renders a username input row that checks the entered name when the input loses focus, and tells
 * the parent the result through a "change" event carrying the name and a usability flag. The setup
 * function holds reactive state (the input element ref, the name, a checked flag, a usability flag
 * and the error text) that the blur handler and the returned render function share. On blur, a
 * name of 2 to 10 characters is sent to UserNameCheckNameCanUseApi for a verdict, and any other
 * length is rejected locally. Tapping anywhere in the row focuses the input, and each render picks
 * the result icon and hint text from the checked and usability flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * All behaviour sits in the companion: setup builds state and the render function, and the
 * remaining fields supply styles and component options.
 */
open class GenComponentsGlobalImprovePersonalInfoComponentsEnterUserName : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenComponentsGlobalImprovePersonalInfoComponentsEnterUserName) -> Any? = fun(__props: GenComponentsGlobalImprovePersonalInfoComponentsEnterUserName): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalImprovePersonalInfoComponentsEnterUserName
            val _cache = __ins.renderCache
            // The render function fills this through the input's "ref" attribute, so it is null
            // until the input mounts, and the safe call in the click handler then does nothing.
            var userNameInputRef = ref<UniElement?>(null)
            fun gen_clickContain_fn() {
                userNameInputRef.value?.focus()
            }
            val clickContain = ::gen_clickContain_fn
            var userName = ref("")
            var isChecked = ref(false)
            // canUse starts false, so before any check the last render branch already shows the
            // red error text, which stays empty until a check sets errMsg.
            var canUse = ref(false)
            var errMsg = ref("")
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_userNameBlur_fn() {
                // Length counts UTF-16 units of the string: "ab" (2) and any ten-unit name are
                // sent to the server, while "a" or an eleven-unit name goes straight to the local
                // rejection below.
                if (userName.value.length >= 2 && userName.value.length <= 10) {
                    // The name is captured before the asynchronous call so the response handler
                    // can compare it with the value at response time.
                    val checkedName = userName.value
                    val postData = object : UTSJSONObject() {
                        var userName = userName.value
                    }
                    UserNameCheckNameCanUseApi(postData).then(fun(res: UTSJSONObject) {
                        if (userName.value != checkedName) {
                            return
                        }
                        // The response is cast directly, so it must hold a Boolean under canUse
                        // and a String under errMsg.
                        canUse.value = res["canUse"] as Boolean
                        errMsg.value = res["errMsg"] as String
                        isChecked.value = true
                        // A response is dropped if the name changed after blurring, so the emitted
                        // name is always the name that was checked.
                        emits("change", userName.value, canUse.value)
                    }
                    , fun() {}
                    )
                    // Returning here keeps the local length rejection from also running for a name
                    // that was sent to the server.
                    return
                }
                // An out-of-range name is marked checked and unusable with no request, and the
                // parent receives false at once.
                errMsg.value = "用户名长度需要在2-10之间"
                canUse.value = false
                isChecked.value = true
                emits("change", userName.value, false)
            }
            val userNameBlur = ::gen_userNameBlur_fn
            return fun(): Any? {
                // The stop modifier keeps a tap that focuses the input from also reaching click
                // handlers on ancestors.
                return _cE("view", _uM("class" to "initUsernameContain", "onClick" to withModifiers(clickContain, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "initUserNameTopContain"), _uA(
                        _cE("input", _uM("ref_key" to "userNameInputRef", "ref" to userNameInputRef, "type" to "text", "auto-focus" to "false", "onBlur" to userNameBlur, "class" to "initUsernameInput", "modelValue" to unref(userName), "onInput" to fun(event: UniInputEvent) {
                            // Typing only updates the name; isChecked is not reset, so the
                            // previous result stays on screen until the next blur.
                            userName = trySetRefValue(userName, event.detail.value)
                        }
                        , "placeholder" to "请输入用户名"), null, 40, _uA(
                            "modelValue"
                        )),
                        _cE("view", _uM("class" to "initUsernameCheckContain"), _uA(
                            if (isTrue(unref(isChecked))) {
                                // The icon group appears only after a check; canUse picks the
                                // green or the red glyph.
                                _cE(Fragment, _uM("key" to 0), _uA(
                                    if (isTrue(unref(canUse))) {
                                        _cE("text", _uM("key" to 0, "class" to "iconfont initUsernameCheckIcon", "style" to _nS(_uM("color" to "#08e298"))), "\ue64e", 4)
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "iconfont initUsernameCheckIcon", "style" to _nS(_uM("color" to "#f00"))), "\ue60d", 4)
                                    }
                                ), 64)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    if (!unref(isChecked)) {
                        _cE("text", _uM("key" to 0, "class" to "initUsernameDesc"), "用户名介于2和10个字符之间,可以包含中英文或数字", 0)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(canUse))) {
                        _cE("text", _uM("key" to 1, "class" to "initUsernameDesc"), "该用户名可以使用", 0)
                    } else {
                        // When the name is not usable, errMsg is shown in red; this comes from the
                        // server or from the local length rule.
                        _cE("text", _uM("key" to 2, "class" to "initUsernameDesc", "style" to _nS(_uM("color" to "#F00"))), _tD(unref(errMsg)), 5)
                    }
                ))
            }
        }
        /**
         * Built once on first access by normalising styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read, which is why styles caches its result lazily.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("initUsernameContain" to _pS(_uM("height" to 60, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#c5c5c5", "justifyContent" to "center")), "initUserNameTopContain" to _pS(_uM("height" to 25, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "initUsernameInput" to _pS(_uM("width" to 250, "height" to 25, "fontSize" to 13)), "initUsernameCheckContain" to _pS(_uM("width" to 45, "height" to 45, "justifyContent" to "center", "alignItems" to "center")), "initUsernameCheckIcon" to _pS(_uM("fontSize" to 15)), "initUsernameDesc" to _pS(_uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "35px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "change" is the only declared event; each emit passes the name and the usability flag.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
