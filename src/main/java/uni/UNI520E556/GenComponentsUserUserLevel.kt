/*
 * Renders a tappable "Lv" label for a numeric level and passes taps to the parent as a click
 * event. setup wraps the instance's emit, binds toClick to emit "click" with no arguments, and
 * returns a render closure. The label appears only when level is truthy; otherwise a v-if
 * placeholder is rendered in its place. The level prop defaults to 1, so a parent that leaves it
 * unset sees "Lv1".
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUserUserLevel : VueComponent {
    var level: Number by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    companion object {
        var setup: (__props: GenComponentsUserUserLevel) -> Any? = fun(__props: GenComponentsUserUserLevel): Any? {
            val __ins = getCurrentInstance()!!

            val _ctx = __ins.proxy as GenComponentsUserUserLevel

            val _cache = __ins.renderCache

            // Forwards the event name and any arguments unchanged to the instance's emit.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }

            fun gen_toClick_fn() {
                emits("click")
            }
            val toClick = ::gen_toClick_fn

            return fun(): Any? {
                // For a level of 3 the text reads "Lv3", while a level of 0 yields only the
                // comment placeholder, so nothing is tappable.
                return if (isTrue(_ctx.level)) {
                    // The "stop" modifier halts propagation of the tap before toClick runs, so a
                    // click handler on an enclosing element does not also fire.
                    _cE("text", _uM("key" to 0, "class" to "userLevel", "onClick" to withModifiers(toClick, _uA(
                        "stop"
                    ))), "Lv" + _tD(_ctx.level), 1)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A lineHeight of 15px equal to the height of 15 centres the text vertically, and
                // a radius of 7 rounds the short ends.
                return _uM(
                        "userLevel" to _pS(
                            _uM("height" to 15, "backgroundColor" to "#20dc68", "color" to "#ffffff", "lineHeight" to "15px", "fontSize" to 10, "paddingTop" to 0, "paddingRight" to 7, "paddingBottom" to 0, "paddingLeft" to 7, "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7)
                        )
                    )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * "click" is the only event declared for this component, and it carries no payload.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(
            _uM("level" to _uM("type" to "Number", "default" to 1))
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "level"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
