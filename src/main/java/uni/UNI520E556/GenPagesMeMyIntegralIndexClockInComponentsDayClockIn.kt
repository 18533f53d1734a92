/*
 * Renders a daily check-in strip: a row of seven point values joined by six connector bars, with a
 * row of seven date labels underneath, all taken from the detail prop. The setup closure returns a
 * render function that reads detail through the component proxy on every render. Only the first
 * two value slots and the bars that follow them depend on the needFullFirst and needFullSecond
 * flags. Styles are built from styles0 and cached in styles on first access.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyIntegralIndexClockInComponentsDayClockIn : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Backed by the component's props map, so this reads whatever the parent passed, or the
     * default from createDefaultIntergralDetail when nothing was passed.
     */
    open var detail: IntegralDetail by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure, which the framework calls again
         * on each re-render.
         */
        var setup: (__props: GenPagesMeMyIntegralIndexClockInComponentsDayClockIn) -> Any? = { __props: GenPagesMeMyIntegralIndexClockInComponentsDayClockIn ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralIndexClockInComponentsDayClockIn
            val __renderClosure = __ins.renderCache
            /* 根渲染函数 */
            fun(): Any {
                // The value row reads indices 0 through 6 of sevenDayIntegrals, so the list is
                // expected to hold seven entries. When needFullFirst is true, slot 0 becomes the
                // icon glyph with the green fullBack background instead of "+value". The bar after
                // it turns green as well.
                return _cE("view", _uM("class" to "dayClockIn"), _uA(_cE("view", _uM("class" to "dayClockList"), _uA(if (_ctx.detail?.needFullFirst == true) {
                    // Keys 0 and 1 differ so the renderer treats the icon and the value text as
                    // distinct nodes when the flag flips.
                    _cE("text", _uM("key" to 0, "class" to "iconfont dayItemValue fullBack"), "\ue721")
                } else {
                    _cE("text", _uM("key" to 1, "class" to "dayItemValue"), "+" + _tD(_ctx.detail?.sevenDayIntegrals?.get(0)), 1)
                }
                , _cE("view", _uM("class" to _nC(_uA("connectionLine", if (_ctx.detail?.needFullFirst == true) {
                    "fullBack"
                } else {
                    ""
                }
                ))), null, 2), if (_ctx.detail?.needFullSecond == true) {
                    // Same switch as slot 0, driven by needFullSecond, with its own keys 2 and 3.
                    // For example, with needFullFirst true and needFullSecond false, only the
                    // first slot and first bar are green, and slot 1 shows "+" followed by
                    // sevenDayIntegrals[1].
                    _cE("text", _uM("key" to 2, "class" to "iconfont dayItemValue fullBack"), "\ue721")
                } else {
                    _cE("text", _uM("key" to 3, "class" to "dayItemValue"), "+" + _tD(_ctx.detail?.sevenDayIntegrals?.get(1)), 1)
                }
                , _cE("view", _uM("class" to _nC(_uA("connectionLine", if (_ctx.detail?.needFullSecond == true) {
                    "fullBack"
                } else {
                    ""
                }
                ))), null, 2), _cE("text", _uM("class" to "dayItemValue"), "+" + _tD(_ctx.detail?.sevenDayIntegrals?.get(2)), 1), _cE("view", _uM("class" to "connectionLine")), _cE("text", _uM("class" to "dayItemValue"), "+" + _tD(_ctx.detail?.sevenDayIntegrals?.get(3)), 1), _cE("view", _uM("class" to "connectionLine")), _cE("text", _uM("class" to "dayItemValue"), "+" + _tD(_ctx.detail?.sevenDayIntegrals?.get(4)), 1), _cE("view", _uM("class" to "connectionLine")), _cE("text", _uM("class" to "dayItemValue"), "+" + _tD(_ctx.detail?.sevenDayIntegrals?.get(5)), 1), _cE("view", _uM("class" to "connectionLine")), _cE("text", _uM("class" to "dayItemValue"), "+" + _tD(_ctx.detail?.sevenDayIntegrals?.get(6)), 1))), _cE("view", _uM("class" to "dayClosckDateList"), _uA(_cE(Fragment, null, RenderHelpers.renderList(_uA(0, 1, 2, 3, 4, 5, 6), fun(index: Int, __key: Number, __index: Number, _cached: Any?): Any {
                    // The list iterated is the fixed indices 0 to 6, not the date list itself.
                    // Each index is both the key and the position read from sevenDayDateDesc.
                    return _cE("text", _uM("class" to "dayItemTime", "key" to index), _tD(_ctx.detail?.sevenDayDateDesc?.get(index)), 1)
                }
                ), 64)))))
            }
            ;
        }
        ;
        /**
         * Computed once on first access. Later reads reuse the normalized result instead of
         * rebuilding it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on every call, so it is meant to be read through the lazy styles
         * value.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                val styleObj: Map<String, Map<String, Map<String, Any>>> = _uM(
"dayClockIn" to _pS(_uM("width" to 295, "height" to 50)),
    "dayClockList" to _pS(_uM("width" to 295, "height" to 25, "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "flex-start")),
    "dayItemValue" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "backgroundColor" to "#f7f7f7", "textAlign" to "center", "lineHeight" to 2, "fontSize" to 11, "color" to "#000000")),
    "connectionLine" to _pS(_uM("width" to "40rpx", "height" to "8rpx", "backgroundColor" to "#f8f8f8", "marginTop" to "21rpx")),
    "fullBack" to _pS(_uM("backgroundColor" to "#64da79")),
    "dayClosckDateList" to _pS(_uM("width" to "590rpx", "height" to "50rpx", "flexDirection" to "row", "justifyContent" to "space-between", "position" to "relative", "left" to "-30rpx")),
    "dayItemTime" to _pS(_uM("fontSize" to "22rpx", "textAlign" to "center", "width" to "70rpx", "marginLeft" to "20rpx", "lineHeight" to "50rpx", "color" to "#000000"))
)
                return styleObj
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares detail as an Object prop whose default comes from createDefaultIntergralDetail
         * when the parent omits it.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("detail" to _uM("type" to "Object"
, "default" to createDefaultIntergralDetail()
)))
        /**
         * Names detail as a prop whose raw value must be cast to IntegralDetail before the typed
         * property above reads it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "detail"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
