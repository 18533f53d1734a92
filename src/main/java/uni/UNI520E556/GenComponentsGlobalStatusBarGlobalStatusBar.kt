/*
 * Renders an empty view whose height matches the device status bar, with a white background
 * controlled by needBack. Setup computes a style object from getSystemInfo().state.statusBarHeight
 * and the needBack prop. The render function applies that style inline to one childless view of
 * class safe-statusBar.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsGlobalStatusBarGlobalStatusBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var needBack: Boolean by `$props`

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * needBack defaults to true, so the white backgroundColor is added unless a caller passes
         * false.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("needBack" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA("needBack")
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenComponentsGlobalStatusBarGlobalStatusBar): Any {
            // The !! throws when no component instance is being set up, so this function only
            // works as the component's setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalStatusBarGlobalStatusBar
            val _cache = __ins.renderCache
            // Height follows the system status bar height
            val globalStyle = computed(fun(): UTSJSONObject {
                // The anonymous subclass declares height as a property holding the status bar
                // height, while backgroundColor is added afterwards by key. The object therefore
                // carries height alone, or height plus backgroundColor.
                var style: UTSJSONObject = object : UTSJSONObject() {
                    var height: Number = getSystemInfo().state.statusBarHeight
                }
                if (__props.needBack) {
                    style["backgroundColor"] = "#FFF"
                }
                return style
            }
            )
            return fun(): Any? {
                // The children argument is null, so the view has no content beyond its computed
                // height and optional color.
                return _cE("view", _uM("class" to "safe-statusBar", "style" to _nS(unref(globalStyle))), null, 4)
            }
        }
        /**
         * Holds no rules, so the safe-statusBar class gets no styling from this component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                )
            )
        }
    }
}
