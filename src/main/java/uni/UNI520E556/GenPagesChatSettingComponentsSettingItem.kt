/*
 * Renders one settings row: a bold text label on the left and a fixed-width right area that holds
 * the caller's default slot. A transparent overlay sits on top of that slot. A tap anywhere on the
 * row is kept from reaching ancestor handlers and is re-emitted to the parent as a "click" event.
 * The desc and marginTop props feed the label text and the row's top margin, and the render
 * function returned by setup reads them again on every render.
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
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesChatSettingComponentsSettingItem(__ins: ComponentInternalInstance): VueComponent(__ins) {
    open var desc: String by `$props`
    /**
     * Applied as an inline marginTop style on the row, on top of the configItem class; it defaults
     * to 0, so rows sit flush unless the caller sets it.
     */
    open var marginTop: Number by `$props`
    companion object {
        /**
         * Runs once per instance and returns a render function that closes over the proxy, so
         * later prop changes appear on re-render without setup running again.
         */
        var setup: (__props: GenPagesChatSettingComponentsSettingItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenPagesChatSettingComponentsSettingItem
            val __cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_toClick_fn() {
                emits("click")
            }
            val toClick = ::gen_toClick_fn
            return fun(): Any? {
                // The "stop" modifier keeps the tap from bubbling past this row, so the parent
                // hears only the emitted "click" event.
                return _cE("view", _uM("class" to "configItem", "onClick" to withModifiers(toClick, _uA(
                    "stop"
                )), "style" to _nS(_uM("marginTop" to _this.marginTop))), _uA(
                    _cE("text", _uM("class" to "configItemLeft"), _tD(_this.desc), 1),
                    _cE("view", _uM("class" to "configItemRight"), _uA(
                        renderSlot(_this.`$slots`, "default"),
                        _cE("view", _uM("class" to "configItemRightMask"))
                    ))
                ), 4)
            }
        }
        /**
         * Built on first access from styles0 and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // configItemRightMask has the same 75 by 48 size as configItemRight and is
                // positioned absolutely at its top left corner. Being the last child, it lies over
                // the slotted content, so taps there hit the mask and bubble up to the row.
                return _uM("configItem" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "height" to 48, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "configItemLeft" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "bold", "lineHeight" to "48px")), "configItemRight" to _pS(_uM("width" to 75, "height" to 48, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "position" to "relative")), "configItemRightMask" to _pS(_uM("width" to 75, "height" to 48, "position" to "absolute", "left" to 0, "top" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event, matching the single emits call in setup.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("desc" to _uM("type" to "String", "default" to ""), "marginTop" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "desc",
            "marginTop"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
