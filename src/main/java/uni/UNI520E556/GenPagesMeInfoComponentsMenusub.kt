/*
 * Renders one tappable row from the desc and content props and emits "click" on tap. It holds no
 * state: the page supplies the values and decides what the tap does.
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * One row of the profile page (个人资料): the field name on the left, its current value (or 未设置)
 * and an arrow on the right; a tap emits "click" so the page can open the editor for that field.
 */
open class GenPagesMeInfoComponentsMenusub : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Shown as given; an empty desc leaves the left side blank.
     */
    open var desc: String by `$props`
    /**
     * Nullable; null and the empty string both display as 未设置.
     */
    open var content: String? by `$props`
    companion object {
        var setup: (__props: GenPagesMeInfoComponentsMenusub) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeInfoComponentsMenusub
            val _cache = __ins.renderCache
            fun gen_click_fn() {
                // Emitted with no payload, so the listener cannot tell from the event which row
                // fired; each row needs its own handler.
                __ins.emit("click")
            }
            val click = ::gen_click_fn
            return fun(): Any? {
                // Copied into a local val so the null check below smart-casts it, and the same
                // value is used for both the test and the display.
                val content = _ctx.content
                // stop keeps the tap from reaching any handler on an enclosing element.
                return _cE("view", _uM("class" to "menusubContain", "onClick" to withModifiers(click, _uA("stop"))), _uA(
                    _cE("text", _uM("class" to "menusubDesc"), _tD(_ctx.desc), 1),
                    _cE("view", _uM("class" to "menusubRight"), _uA(
                        _cE("text", _uM("class" to "menusubContent"), _tD(if (content == null || content.length == 0) "未设置" else content), 1),
                        _cE("text", _uM("class" to "iconfont menusubIcon"), "\ue665")
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Both props are Strings defaulting to "", so an absent content also shows 未设置.
         */
        var props = _nP(_uM("desc" to _uM("type" to "String", "default" to ""), "content" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("desc")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // menusubContent is held to one line of at most 220 wide with an ellipsis, so a
                // long value is cut short rather than wrapping the row.
                return _uM("menusubContain" to _pS(_uM("height" to 55, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "menusubDesc" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "menusubRight" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "menusubContent" to _pS(_uM("fontSize" to 14, "color" to "#999999", "marginRight" to 5, "lines" to 1, "textOverflow" to "ellipsis", "maxWidth" to 220)), "menusubIcon" to _pS(_uM("fontSize" to 14, "color" to "#999999")))
            }
    }
}
