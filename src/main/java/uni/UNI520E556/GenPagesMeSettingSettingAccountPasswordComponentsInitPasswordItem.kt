/*
 * Renders one labelled password row with three parts: a label from desc, a masked input capped at
 * 20 characters, and a clear button shown only while text is present. Setup keeps the typed text
 * in a local ref. Input events write into that ref, the clear button resets it to empty, and a
 * watcher emits "change" with each new value, so the parent hears about every edit, including
 * clearing. The props desc, placeHolder and focus are read through the proxy on each render. The
 * companion's styles supply every class the render tree names.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._withModifiers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Delegated to $props; companion props declares these three with defaults of empty strings and
     * false, and propsNeedCastKeys lists the same three for casting.
     */
    open var desc: String by `$props`
    open var placeHolder: String by `$props`
    open var focus: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItem) -> Any? = fun(props: GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItem): Any? {
            // Only valid while setup runs; the non-null assertion throws if no component instance
            // is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItem
            val _cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Declared var because the onInput handler replaces it with whatever trySetRefValue
            // returns.
            var password = ref("")
            fun gen_clearPassword_fn() {
                // Emptying the ref both fires the watcher, so the parent receives "change" with an
                // empty string, and makes the v-if below render the placeholder instead of the
                // clear button.
                password.value = ""
            }
            val clearPassword = ::gen_clearPassword_fn
            // Notify the parent whenever the entered password changes
            watch(password, fun(value: String){
                emits("change", value)
            }
            )
            // The returned closure is the render function; it re-reads password and the props each
            // time, so the row reflects the latest typed text and prop values.
            return fun(): Any? {
                return _cE("view", _uM("class" to "initPasswordItemContain"), _uA(
                    _cE("view", _uM("class" to "initPasswordItemLeft"), _uA(
                        _cE("text", _uM("class" to "initPasswordItemLeftText"), _tD(_ctx.desc), 1 /* TEXT */)
                    )),
                    _cE("input", _uM("focus" to _ctx.focus, "class" to "initPasswordItemInput", "modelValue" to unref(password), "onInput" to fun(`$event`: UniInputEvent){
                        // Writes the input's current text into the ref, which drives the watcher
                        // and the clear-button condition on the next render.
                        password = trySetRefValue(password, `$event`.detail.value);
                    }
                    , "type" to "password", "placeholder" to _ctx.placeHolder, "maxlength" to "20"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                        "focus",
                        "modelValue",
                        "placeholder"
                    )),
                    if (isTrue(unref(password))) {
                        // The "stop" modifier keeps the clear click from propagating to enclosing
                        // views; key 0 distinguishes this branch from the placeholder in the same
                        // child slot.
                        _cE("view", _uM("key" to 0, "class" to "clearPasswordContain", "onClick" to _withModifiers(clearPassword, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "clearPasswordCont"), _uA(
                                _cE("text", _uM("class" to "iconfont clearPasswordIcon"), "\uE60D")
                            ))
                        ))
                    } else {
                        // Renders a v-if comment placeholder so the child list keeps its third
                        // slot while the button is hidden.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        var props = _nP(_uM("desc" to _uM("type" to "String", "default" to ""), "placeHolder" to _uM("type" to "String", "default" to ""), "focus" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "desc",
            "placeHolder",
            "focus"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised once from styles0 on first access and then reused; styles0 itself builds a
         * new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The 16-wide clear circle comes from radius 8 on all four corners; the 50 heights
                // keep the label column, the clear button and the row aligned.
                return _uM("initPasswordItemContain" to _pS(_uM("height" to 50, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "initPasswordItemLeft" to _pS(_uM("width" to 60, "height" to 50, "marginRight" to 15, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "initPasswordItemLeftText" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "normal")), "initPasswordItemInput" to _pS(_uM("width" to 230, "height" to 15, "fontSize" to 13, "color" to "#000000")), "clearPasswordContain" to _pS(_uM("width" to 35, "height" to 50, "justifyContent" to "center", "alignItems" to "center")), "clearPasswordCont" to _pS(_uM("width" to 16, "height" to 16, "backgroundColor" to "#cdcdcd", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "justifyContent" to "center", "alignItems" to "center")), "clearPasswordIcon" to _pS(_uM("fontSize" to 12, "color" to "#FFFFFF", "lineHeight" to "12px")))
            }
        
    }
}
