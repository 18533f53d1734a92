/*
 * Renders a tappable card for one points-redeemable goods item, showing its image, title and
 * points price, and opens that item's detail page when tapped. The static setup function runs per
 * instance and returns a render closure, which reads the item through the info prop. Its
 * navigation handler reads the same prop, so both see whatever object the parent passes. Companion
 * fields give the runtime this component's props, styles and options.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesMeMyIntegralIndexIntegralGoodsComponentsIntegralGoodsItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}
    /**
     * Delegated to the props map, so reads always reflect the value the parent currently passes,
     * or the declared default.
     */
    open var info: IntegralGoodsItme by `$props`
    companion object {
        var setup: (__props: GenPagesMeMyIntegralIndexIntegralGoodsComponentsIntegralGoodsItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralIndexIntegralGoodsComponentsIntegralGoodsItem
            val _cache = __ins.renderCache
            val props = __props
            // Opens the goods detail page for the current item
            fun gen_toDetail_fn() {
                // The id is rendered in base 10, so an item with id 42 opens
                // "/pages/me/myIntegral/goods/index?id=42".
                navigateTo(NavigateToOptions(url = "/pages/me/myIntegral/goods/index?id=" + props.info!!.id.toString(10)));
            }
            val toDetail = ::gen_toDetail_fn
            // The returned closure is the render function. Setup work above runs once, while this
            // body runs on every re-render.
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The stop modifier keeps a tap on the card from propagating to enclosing
                // elements.
                return _cE("view", _uM("class" to "integralGoodsItem", "onClick" to withModifiers(toDetail, _uA("stop"))), _uA(
                    _cV(_component_globalResource, _uM("width" to 150, "height" to 120, "url" to _ctx.info?.smallImage, "onClick" to toDetail, "clickIsShow" to false), null, 8, _uA(
                        "url"
                    )),
                    _cE("view", _uM("class" to "integralGoodsItemTitleContain"), _uA(
                        _cE("text", _uM("class" to "integralGoodsItemTitle"), _tD(_ctx.info?.title), 1)
                    )),
                    _cE("view", _uM("class" to "integralGoodsItemIntegralContain"), _uA(
                        _cE("text", _uM("class" to "integralGoodsIteminventory"), "库存:12"),
                        _cE("text", _uM("class" to "integralGoodsItemIntegral"), _tD(_ctx.info?.integral) + "积分", 1)
                    ))
                ));
            }
        }
        /**
         * Normalized once, on first access, and then cached for all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each access builds a fresh map, so callers should use the cached styles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "integralGoodsItem" to _pS(_uM("width" to 150, "height" to 165, "marginBottom" to 10)),
                    "integralGoodsItemResourceCls" to _pS(_uM("width" to 75, "height" to 120, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)),
                    "integralGoodsItemTitleContain" to _pS(_uM("width" to 75, "height" to 25, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "integralGoodsItemTitle" to _pS(_uM("lineHeight" to "22px", "fontSize" to 13, "lines" to 1, "textOverflow" to "ellipsis", "color" to "#000000")),
                    "integralGoodsItemIntegralContain" to _pS(_uM("width" to 150, "height" to 20, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "integralGoodsItemIntegral" to _pS(_uM("fontSize" to 11, "lineHeight" to "20px", "color" to "#ff0000", "fontWeight" to "normal")),
                    "integralGoodsIteminventory" to _pS(_uM("fontSize" to 11, "lineHeight" to "20px", "color" to "#333333", "fontWeight" to "normal"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * When the parent omits info, the prop takes the object returned by
         * createDefaultIntegralGoodsItem.
         */
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultIntegralGoodsItem())))
        /**
         * Lists info among the props that the runtime must cast to their declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("info")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
