/*
 * Renders a white 40-high title bar that shows the `title` prop centred, with a small blue button
 * pinned to its right edge. Tapping the button emits a "done" event with no payload. The companion
 * object holds the props, emits and styles declarations. `setup` wires the click handler and
 * returns the render function, which reads `title` through the instance proxy.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsInteractiveComponentsCommnTitle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The getter casts `$props["title"]` to String, so a value of any other type would throw here;
     * when the prop is absent, its declared default "" is used instead.
     */
    open var title: String
        get() {
            return this.`$props`["title"] as String
        }
        set(value) {
            this.`$props`["title"] = value
        }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "done" is the only event this component emits, and `genSubmitFn` sends it.
         */
        var emits: Map<String, Any?> = _uM("done" to null)
        var props = _nP(_uM(
            "title" to _uM(
                "type" to "String",
                "default" to ""
            )
        ))
        var propsNeedCastKeys = _uA(
            "title"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * `styles0` builds a new map on every access, so `styles` is computed once and then
         * reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The `top` of 8 centres the 24-high `selDateBtn` vertically in the 40-high bar:
                // (40 − 24) / 2 = 8.
                return _uM(
                    "titleContain" to _pS(_uM("width" to "100%", "height" to 40, "backgroundColor" to "#FFFFFF", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")),
                    "title" to _pS(_uM("fontSize" to 16, "lineHeight" to "30px", "color" to "#333333")),
                    "selDateBtn" to _pS(_uM("width" to 40, "height" to 24, "backgroundColor" to "#0b439a", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "justifyContent" to "center", "alignItems" to "center", "position" to "absolute", "top" to 8, "right" to 10)),
                    "selDateBtnText" to _pS(_uM("fontSize" to 14, "lineHeight" to "24px", "color" to "#ffffff"))
                )
            }

        private fun emitEvent(instance: ComponentInternalInstance, s: String, vararg a: Any?) {
            instance.emit(s, *a)
        }

        private fun genSubmitFn(instance: ComponentInternalInstance) {
            emitEvent(instance, "done")
        }

        var setup = fun(__props: GenComponentsInteractiveComponentsCommnTitle): Any? {
            // The `!!` means `setup` must run while a component instance is current, or it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsInteractiveComponentsCommnTitle
            val __renderCache = __ins.renderCache
            val subFn = fun() {
                genSubmitFn(__ins)
            }
            return fun(): Any? {
                // The "stop" modifier keeps the button's click from reaching handlers on parent
                // views.
                return _cE("view", _uM("class" to "titleContain"), _uA(
                    _cE("text", _uM("class" to "title"), _tD(_ctx.title), 1),
                    _cE("view", _uM("class" to "selDateBtn", "onClick" to withModifiers(subFn, _uA<String>("stop"))), _uA(
                        _cE("text", _uM("class" to "selDateBtnText"), "完成")
                    ))
                ))
            }
        }
    }
}
