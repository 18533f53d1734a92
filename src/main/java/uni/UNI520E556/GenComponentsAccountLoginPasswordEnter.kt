/*
 * A password field that hides a native password input under its own row of asterisk views, a
 * blinking cursor bar, a placeholder text and a clear button. setup creates reactive state for the
 * typed text, the cursor visibility flag, the timer handle and the input reference. It returns a
 * render function that rebuilds the view tree from that state. Focus starts a 500 ms timer that
 * toggles the cursor flag, and blur stops it. Each change to the text, whether typed or cleared,
 * is emitted as a "change" event carrying the new string.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.split

/**
 * Props are delegated to `$props` and read in the render function through `_ctx`, so a parent's
 * new values show up on the next render.
 */
open class GenComponentsAccountLoginPasswordEnter(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Passed to the input's auto-focus attribute. It defaults to true in the props map below.
     */
    open var autoFocus: Boolean by `$props`
    /**
     * Shown as the placeholder only while the password is empty. It defaults to the same text as
     * the input's own placeholder.
     */
    open var desc: String by `$props`
    companion object {
        /**
         * Runs once per instance. Its local refs and functions are captured by the returned render
         * function, which re-runs whenever a ref it reads changes.
         */
        var setup = fun(__props: GenComponentsAccountLoginPasswordEnter): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAccountLoginPasswordEnter
            val _cache = __ins.renderCache
            var password: Ref<String> = ref("")
            var passwordEnterPhoneItemLineIsShow: Ref<Boolean> = ref(false)
            // Holds the id of the running blink timer so blur and a repeated focus can cancel it.
            // It starts at -1, before any timer exists.
            var intervalHandle: Ref<Number> = ref<Number>(-1)
            // blink the fake cursor line while the input has focus
            var passwordInputFocus = fun(){
                // Cancelling first means a second focus without a blur in between does not leave
                // two timers flipping the same flag against each other.
                clearInterval(intervalHandle.value)
                // The bar is shown at once, then flips every 500 ms. The 400 ms opacity transition
                // in the styles makes it fade rather than snap.
                passwordEnterPhoneItemLineIsShow.value = true
                intervalHandle.value = setInterval(fun(){
                    passwordEnterPhoneItemLineIsShow.value = !passwordEnterPhoneItemLineIsShow.value
                }, 500)
            }
            var passwordInputBlur = fun(){
                // Stopping the timer and forcing the flag false leaves the bar hidden, because its
                // base class has opacity 0.
                clearInterval(intervalHandle.value)
                passwordEnterPhoneItemLineIsShow.value = false
            }
            // Splitting on the empty string gives one element per character, so "ab1" becomes
            // ["a","b","1"] and three asterisks are drawn.
            var passwordArray: ComputedRef<UTSArray<String>> = computed(fun():UTSArray<String> {
                return password.value.split("")
            }
            )
            var passwordInputRef: Ref<UniInputElement?> = ref(null)
            // Emptying the text also triggers the watch below, which emits "change" with "".
            // Refocusing lets the user type again straight away.
            var clearPassword = fun(){
                password.value = ""
                // The ref is bound by the input in the same view tree, and the clear button only
                // exists once text has been entered.
                passwordInputRef.value!!.focus()
            }
            // Watches the password ref, so every change to its value is emitted as "change", from
            // typing and from clearing alike.
            watch(password, fun(str: String){
                __ins.emit("change", str)
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "passwordEnterContain"), _uA(
                    _cE("view", _uM("class" to "passwordEnterLeft", "onClick" to withModifiers(fun(){
                        passwordInputRef.value!!.focus()
                    }
                    , _uA(
                        "stop"
                    ))), _uA(
                        _cE("input", _uM("class" to "passwordEnterLeftInput", "onFocus" to passwordInputFocus, "onBlur" to passwordInputBlur, "cursor-color" to "#c0efea", "ref_key" to "passwordInputRef", "ref" to passwordInputRef, "auto-focus" to _ctx.autoFocus, "modelValue" to password.value, "onInput" to fun(`$event`: UniInputEvent){
                            // Stores the typed text in the password ref. This redraws the
                            // asterisks and fires the change watch.
                            password = trySetRefValue(password, `$event`.detail.value)
                        }
                        , "type" to "password", "placeholder" to "请输入密码", "maxlength" to "20"), null, 40, _uA(
                            "auto-focus",
                            "modelValue"
                        )),
                        _cE("view", _uM("class" to "passwordEnterLeftCont"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(passwordArray.value, fun(item, index, __index, _cached): Any {
                                // One 6-wide view per character, keyed by position. For example,
                                // 20 characters take 120 units of width.
                                return _cE("view", _uM("class" to "passwordPlaceHolderItem", "key" to index), _uA(
                                    _cE("text", _uM("class" to "passwordPlaceHolder"), "*")
                                ))
                            }
                            ), 128),
                            if (password.value.length < 20) {
                                // The bar is drawn only below 20 characters, matching the input's
                                // maxlength, so a full field has no cursor after its last
                                // asterisk. The extra class sets opacity 1 while the blink flag is
                                // true.
                                _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                    "passwordEnterPhoneItemLine",
                                    if (passwordEnterPhoneItemLineIsShow.value) {
                                        "passwordEnterPhoneItemLineShow"
                                    } else {
                                        ""
                                    }

                                ))), null, 2)
                            } else {
                                // A placeholder comment node takes the place of the omitted view
                                // when the condition is false.
                                _cC("v-if", true)
                            }
                        )),
                        if (password.value.length == 0) {
                            // Absolutely positioned over the input area at left 3, so the desc
                            // text sits where the asterisks would start.
                            _cE("view", _uM("key" to 0, "class" to "passwordInputPlaceContain"), _uA(
                                _cE("text", _uM("class" to "passwordInputPlace"), _tD(_ctx.desc), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "passwordEnterRight"), _uA(
                        if (password.value.length > 0) {
                            // The clear button appears only while there is text to clear.
                            _cE("view", _uM("key" to 0, "class" to "passwordEnterRightContain", "onClick" to clearPassword), _uA(
                                _cE("text", _uM("class" to "iconfont passwordEnterRightIcon"), "\ue60d")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }

        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // passwordEnterLeftCont is absolute, full width and has the container's
                // background, so it covers the native input and only the asterisks and the bar are
                // visible. The "@TRANSITION" entry repeats the bar's opacity transition.
                return _uM("passwordEnterContain" to _pS(_uM("height" to 45, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginTop" to 10, "backgroundColor" to "#f6f7f9", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "passwordEnterLeft" to _pS(_uM("height" to 27, "position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "passwordEnterLeftInput" to _pS(_uM("height" to 27, "position" to "relative")), "passwordEnterLeftCont" to _pS(_uM("width" to "100%", "height" to 27, "position" to "absolute", "left" to 0, "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "backgroundColor" to "#f6f7f9")), "passwordEnterPhoneItemLine" to _pS(_uM("width" to 2, "height" to 27, "backgroundColor" to "#c0efea", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "400ms", "transitionTimingFunction" to "linear")), "passwordEnterPhoneItemLineShow" to _pS(_uM("opacity" to 1)), "passwordText" to _pS(_uM("fontSize" to 18, "color" to "#090a0c", "fontWeight" to "normal", "fontFamily" to "monospace")), "passwordInputPlaceContain" to _pS(_uM("width" to 150, "height" to 27, "position" to "absolute", "left" to 3, "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "passwordInputPlace" to _pS(_uM("fontSize" to 15, "color" to "#999999", "fontWeight" to "normal", "lineHeight" to "27px")), "passwordPlaceHolderItem" to _pS(_uM("width" to 6, "height" to 27, "justifyContent" to "center", "alignItems" to "center")), "passwordPlaceHolder" to _pS(_uM("color" to "#090a0c", "fontSize" to 12, "lineHeight" to "12px")), "passwordEnterRight" to _pS(_uM("width" to 30, "height" to 45, "justifyContent" to "center", "alignItems" to "center")), "passwordEnterRightContain" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#c3c4c6")), "passwordEnterRightIcon" to _pS(_uM("fontSize" to 10, "color" to "#ffffff")), "@TRANSITION" to _uM("passwordEnterPhoneItemLine" to _uM("property" to "opacity", "duration" to "400ms", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "change" as the one emitted event, with no validator.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * Defaults apply when the parent omits a prop: autoFocus becomes true and desc becomes the
         * placeholder text.
         */
        var props = _nP(_uM("autoFocus" to _uM("type" to "Boolean", "default" to true), "desc" to _uM("type" to "String", "default" to "请输入密码")))
        /**
         * Names the props whose incoming values are cast to their declared types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "autoFocus",
            "desc"
        )
        /**
         * No child components are registered, and the template uses only built-in elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
