/*
 * Renders a phone-number field in which a real tel input holds the value while an overlay draws
 * the digits grouped with hyphens, a blinking caret line and a placeholder. Focus and blur on the
 * input start and stop a 500 ms timer that toggles the caret. Every change to the phone ref is
 * emitted as "change", and a focus function is exposed so a parent can focus the input.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * Component with two props, desc (placeholder text) and autoFocus, one emitted event "change", and
 * an exposed focus method.
 */
open class GenComponentsAccountLoginPhoneEnter : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var desc: String by `$props`
    open var autoFocus: Boolean by `$props`
    /**
     * Reads and writes the function that setup exposes under "focus", so it only holds a function
     * once setup has run.
     */
    open var focus: () -> Unit
        get() {
            return unref(this.`$exposed`["focus"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "focus", value)
        }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both props have defaults, so the component works when a parent passes neither.
         */
        var props = _nP(_uM(
            "desc" to _uM(
                "type" to "String",
                "default" to "请输入手机号"
            ),
            "autoFocus" to _uM(
                "type" to "Boolean",
                "default" to true
            )
        ))
        var propsNeedCastKeys = _uA(
            "desc",
            "autoFocus"
        )
        /**
         * "change" carries the current phone string each time it changes.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsAccountLoginPhoneEnter, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            var __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsAccountLoginPhoneEnter
            val _cache = __instance.renderCache
            fun emits(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            var phone = ref("")
            var phoneEnterPhoneItemLineIsShow = ref(false)
            // -1 marks that no blink timer is running; any other value is a live handle from
            // setInterval.
            var intervalHandle = ref<Number>(-1)
            var phoneInputRef = ref<UniInputElement?>(null)
            // Clears any running timer before starting a new one, so repeated focus events never
            // stack intervals. The caret is shown at once, then flips every 500 ms.
            fun phoneInputFocus() {
                if (!numberEquals(intervalHandle.value, -1)) {
                    clearInterval(intervalHandle.value)
                    intervalHandle.value = -1
                }
                phoneEnterPhoneItemLineIsShow.value = true
                intervalHandle.value = setInterval(fun() {
                    phoneEnterPhoneItemLineIsShow.value = !phoneEnterPhoneItemLineIsShow.value
                }
                , 500)
            }
            // Stops the blink and hides the caret; the handle itself stays at its old value, so
            // the next focus clears it again before starting.
            fun phoneInputBlur() {
                clearInterval(intervalHandle.value)
                phoneEnterPhoneItemLineIsShow.value = false
            }
            // Splits the number into single characters, so "1381" gives ["1","3","8","1"] and the
            // overlay draws one text node per digit.
            var phoneEnterPhoneSplit = computed(fun(): UTSArray<String> {
                return phone.value.toString().split("")
            }
            )
            // After clearing, focus goes back to the input so typing can continue; this relies on
            // the input ref being bound.
            fun clearPhone() {
                phone.value = ""
                phoneInputRef.value!!.focus()
            }
            // Fires for every value change, including the empty string set by clearPhone.
            watch(phone, fun(newVal: String){
                emits("change", newVal)
            }
            )
            // Exposed to parents; phoneInputRef must already hold the mounted input or the
            // non-null assertion throws.
            fun focus() {
                phoneInputRef.value!!.focus()
            }
            __expose(_uM("focus" to ::focus))
            return fun(): Any? {
                return _cE("view", _uM("class" to "phoneEnterContain"), _uA(
                    _cE("view", _uM("class" to "phoneEnterPhoneContain"), _uA(
                        _cE("input", _uM("type" to "tel", "ref_key" to "phoneInputRef", "ref" to phoneInputRef, "onFocus" to ::phoneInputFocus, "onBlur" to ::phoneInputBlur, "class" to "phoneEnterPhone", "modelValue" to unref(phone), "onInput" to fun(`$event`: UniInputEvent){
                            // Writes the typed value into the phone ref, which updates the
                            // overlay, the caret rule and the watcher.
                            phone = trySetRefValue(phone, `$event`.detail.value)
                        }
                        , "auto-focus" to _ctx.autoFocus, "placeholder" to "请输入手机号", "maxlength" to "11"), null, 40, _uA(
                            "modelValue",
                            "auto-focus"
                        )),
                        _cE("view", _uM("class" to "phoneEnterPhoneCont", "onClick" to fun(){
                            // Taps land on the overlay, not the input, so focus is forwarded to
                            // keep the keyboard working.
                            unref(phoneInputRef)!!.focus()
                        }
                        ), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(phoneEnterPhoneSplit), fun(item, __key, __index, _cached): Any {
                                return _cE(Fragment, _uM("key" to __key), _uA(
                                    _cE("text", _uM("class" to "phoneEnterPhoneItemText"), _tD(item), 1),
                                    if (isTrue((numberEquals(__key, 2) || numberEquals(__key, 6)))) {
                                        _cE("text", _uM("key" to 0, "class" to "phoneEnterPhoneItemText"), "-")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 64)
                            }
                            ), 128),
                            if (unref(phone).length < 11) {
                                _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                    "phoneEnterPhoneItemLine",
                                    if (unref(phoneEnterPhoneItemLineIsShow)) {
                                        "phoneEnterPhoneItemLineShow"
                                    } else {
                                        ""
                                    }
                                ))), null, 2)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (unref(phone).length == 0) {
                                _cE("view", _uM("key" to 1, "class" to "phoneEnterPlaceContain"), _uA(
                                    _cE("text", _uM("class" to "phoneEnterPlace"), _tD(_ctx.desc), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "phoneEnterClearContain"), _uA(
                        if (unref(phone).length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "phoneEnterClearCont", "onClick" to ::clearPhone), _uA(
                                _cE("text", _uM("class" to "iconfont phoneEnterClearIcon"), "\ue60d")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // phoneEnterPhoneCont has the same background as the container and zIndex 22,
                // which is what hides the input beneath it. The caret's opacity transition of 400
                // ms is shorter than the 500 ms toggle, so each fade finishes before the next
                // flip.
                return _uM("phoneEnterContain" to _pS(_uM("height" to 45, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#f6f7f9", "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "phoneEnterPhoneContain" to _pS(_uM("height" to 28, "position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "phoneEnterPhone" to _pS(_uM("width" to 100, "height" to 28, "fontSize" to 12, "color" to "#000000", "fontWeight" to "bold")), "phoneEnterPhoneCont" to _pS(_uM("width" to "100%", "height" to 28, "position" to "absolute", "left" to 0, "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "backgroundColor" to "#f6f7f9", "zIndex" to 22)), "phoneEnterPhoneItemText" to _pS(_uM("fontSize" to 18, "color" to "#090a0c", "fontWeight" to "normal")), "phoneEnterPhoneItemLine" to _pS(_uM("width" to 2, "height" to 28, "backgroundColor" to "#c0efea", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "400ms", "transitionTimingFunction" to "linear")), "phoneEnterPhoneItemLineShow" to _pS(_uM("opacity" to 1)), "phoneEnterPlaceContain" to _pS(_uM("width" to 180, "height" to 28, "position" to "absolute", "left" to 3, "top" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "phoneEnterPlace" to _pS(_uM("fontSize" to 16, "color" to "#999999", "fontWeight" to "normal", "lineHeight" to "28px")), "phoneEnterClearContain" to _pS(_uM("width" to 30, "height" to 45, "justifyContent" to "center", "alignItems" to "center")), "phoneEnterClearCont" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#c3c4c6")), "phoneEnterClearIcon" to _pS(_uM("fontSize" to 10, "color" to "#ffffff")), "@TRANSITION" to _uM("phoneEnterPhoneItemLine" to _uM("property" to "opacity", "duration" to "400ms", "timingFunction" to "linear")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
