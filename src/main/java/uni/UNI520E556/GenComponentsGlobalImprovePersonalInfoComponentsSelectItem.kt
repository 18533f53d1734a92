/*
 * Renders a tappable form row whose content comes from three string props and reports taps to the
 * parent as a "click" event. setup captures the current component instance, builds a click handler
 * that emits through that instance, and returns a render closure. The closure reads the props
 * through the instance proxy on each render, so new prop values show on the next render. Class
 * styles come from styles0, wrapped once into the lazily built styles map.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsGlobalImprovePersonalInfoComponentsSelectItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var name: String by `$props`

    open var placeHolder: String by `$props`

    open var value: String by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGlobalImprovePersonalInfoComponentsSelectItem) -> Any? = fun(__props): Any? {
            // The `!!` throws if there is no current instance, so this lambda must run while the
            // component is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalImprovePersonalInfoComponentsSelectItem
            val _cache = __ins.renderCache
            // Forwards the event name and any extra arguments to the instance's emit; here only
            // "click" is sent, with no payload.
            fun emits(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            fun gen_onClick_fn() {
                emits("click")
            }
            val onClick = ::gen_onClick_fn
            // The returned closure is the render function; the "stop" modifier keeps a tap on the
            // row from reaching ancestor click handlers.
            return fun(): Any? {
                // Shows "name: value" once a value is set, otherwise the placeholder text
                return _cE("view", _uM("class" to "initInfoItemContain", "onClick" to withModifiers(onClick, _uA("stop"))), _uA(
                    if (isTrue(_ctx.value)) {
                        // The distinct keys 0 and 1 let the renderer tell the two branches apart
                        // when value changes between set and unset.
                        _cE("view", _uM("key" to 0, "class" to "initInfoItemVal"), _uA(
                            _cE("text", _uM("class" to "initInfoItemValLeft"), _tD(_ctx.name) + ":", 1),
                            _cE("text", _uM("class" to "initInfoItemValRight"), _tD(_ctx.value), 1)
                        ))
                    } else {
                        _cE("text", _uM("key" to 1, "class" to "initInfoItemDesc"), _tD(_ctx.placeHolder), 1)
                    }
                ))
            }
        }
        /**
         * Built from styles0 on first access only, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The row and value heights of 60 match the 60px line height, so one line of text
                // sits vertically centred.
                return _uM(
                    "initInfoItemContain" to _pS(_uM("height" to 60, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#c5c5c5", "justifyContent" to "flex-start", "alignItems" to "center", "flexDirection" to "row")),
                    "initInfoItemDesc" to _pS(_uM("fontSize" to 13, "color" to "#999999", "lineHeight" to "60px")),
                    "initInfoItemVal" to _pS(_uM("height" to 60, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "initInfoItemValLeft" to _pS(_uM("fontSize" to 13, "lineHeight" to "60px", "marginRight" to 5, "color" to "#999999")),
                    "initInfoItemValRight" to _pS(_uM("fontSize" to 13, "lineHeight" to "60px", "color" to "#333333"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "click" as the only emitted event, with no validator.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "placeHolder" to _uM("type" to "String", "default" to ""), "value" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "placeHolder",
            "value"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
