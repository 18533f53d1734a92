/*
 * Renders one empty view whose height follows systemInfo.state.bottom and which can also take a
 * background color from props. Setup builds a computed style and returns a render closure that
 * reads it on each render; by default the props give the view a white background.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsGlobalBottomGlobalBottom : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var setBackGroundColor: Boolean by `$props`
    open var backGroundColor: String by `$props`
    companion object {
        var setup = fun(__props: GenComponentsGlobalBottomGlobalBottom): Any {
            var __ins = getCurrentInstance()!!
            var __ctx = __ins.proxy as GenComponentsGlobalBottomGlobalBottom
            var _cache = __ins.renderCache
            var `$props` = __props
            // The computed caches the style object and rebuilds it only when a reactive value it
            // reads changes, such as either prop.
            var style = computed(fun(): UTSJSONObject {
                var style = object : UTSJSONObject() {
                    var height: Number = systemInfo.state.bottom
                };
                // When setBackGroundColor is false, no backgroundColor key is added, so the style
                // holds only height.
                if (`$props`.setBackGroundColor) {
                    style.set("backgroundColor", `$props`.backGroundColor)
                }
                return style
            })
            return fun(): Any {
                // unref reads the computed value, _nS normalizes it, and patch flag 4 marks style
                // as the only dynamic binding on this view.
                return _cE("view", _uM("style" to _nS(unref(style))), null, 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults are true and "#FFF", so a parent passing neither prop gets a white bar.
         */
        var props = _nP(_uM("setBackGroundColor" to _uM("type" to "Boolean", "default" to true), "backGroundColor" to _uM("type" to "String", "default" to "#FFF")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "setBackGroundColor",
            "backGroundColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
