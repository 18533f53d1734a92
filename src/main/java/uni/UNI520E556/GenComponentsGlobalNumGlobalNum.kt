/*
 * Renders a red, pill-shaped text badge that shows a count, either inline or placed absolutely at
 * given rpx offsets. The setup function wraps the props in a computed style, so the badge's width
 * and placement follow num, needPosition, left and top. It then returns a render function that
 * applies that style to a single text node. The shown number is capped at 99, while the width is
 * picked from the uncapped num. Colours, height and rounding come from the globalNoticeNum class
 * in styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

open class GenComponentsGlobalNumGlobalNum : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (GenComponentsGlobalNumGlobalNum) -> Any? = fun(element: GenComponentsGlobalNumGlobalNum): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalNumGlobalNum
            val _cache = __ins.renderCache
            val computedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // the badge widens with the number of digits
                val textfontSize = if (element.num < 10) "30rpx" else if (element.num < 100) "38rpx" else if (element.num < 1000) "46rpx" else "54rpx"
                // When needPosition is false only the width is set, so left and top are ignored
                // and the badge stays in normal flow.
                return if (element.needPosition) {
                    // Offsets become base-10 strings with an rpx suffix, so a left of 12 gives
                    // "12rpx".
                    _uO("width" to textfontSize, "left" to element.left.toString(10) + "rpx", "top" to element.top.toString(10) + "rpx", "position" to "absolute")
                } else {
                    _uO("width" to textfontSize)
                }
            }
            )
            return fun(): Any? {
                // With the default num of 139, the text reads 99 while the width stays at 46rpx;
                // the flag 5 marks the text and the style as the parts that change.
                return _cE("text", _uM("class" to "globalNoticeNum", "style" to _nS(unref(computedStyle))), _tD(if (_ctx.num > 99) 99 else _ctx.num), 5 /* TEXT, STYLE */)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM("num" to _uM("type" to "Number", "default" to 139), "needPosition" to _uM("type" to "Boolean", "default" to true), "left" to _uM("type" to "Number", "default" to 0), "top" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA("num", "needPosition", "left", "top")
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The class map is built once from styles0, the first time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Corner radii of 15rpx on a 30rpx height make the ends fully round.
                return _uM("globalNoticeNum" to _pS(_uM("height" to "30rpx", "backgroundColor" to "#fd1123", "lineHeight" to "30rpx", "textAlign" to "center", "color" to "#ffffff", "fontSize" to "18rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")))
            }
    }
    open var num: Number by `$props`
    open var needPosition: Boolean by `$props`
    open var left: Number by `$props`
    open var top: Number by `$props`
}
