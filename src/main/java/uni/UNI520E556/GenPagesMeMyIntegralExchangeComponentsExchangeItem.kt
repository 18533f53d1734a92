/*
 * Renders one integral exchange record as a bordered block with the goods name, the integral spent
 * and the creation time on one row, and a status line below. The single item prop defaults to
 * createDefaultIntegralExchangeItem(). It is cast to IntegralExchangeItem and read through the
 * item property in the render function. Styling comes only from the component's own class map.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenPagesMeMyIntegralExchangeComponentsExchangeItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each access. Unitless numbers such as fontSize 14 sit
         * beside string values with units such as "1rpx".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("exchangeContain" to _pS(_uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "marginBottom" to 10, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "exchangeTitle" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#000000")), "exchangeInfo" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "exchangeInfoDesc" to _pS(_uM("fontSize" to 13, "color" to "#999999", "lineHeight" to "30px")), "exchangeCurrentStatus" to _pS(_uM("fontSize" to 13, "color" to "#999999", "lineHeight" to "20px", "marginTop" to 15)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default is used when a parent renders this component without an item.
         */
        var props = _nP(_uM("item" to _uM("type" to "Object", "default" to createDefaultIntegralExchangeItem())))
        /**
         * Listing "item" here makes the raw prop value get cast to its declared type before the
         * item property is read.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenPagesMeMyIntegralExchangeComponentsExchangeItem): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralExchangeComponentsExchangeItem
            val _cache = __ins.renderCache
            return { 
                _cE("view", _uM("class" to "exchangeContain"), _uA(
                    _cE("text", _uM("class" to "exchangeTitle"), _tD(_ctx.item.goodsName), 1),
                    _cE("view", _uM("class" to "exchangeInfo"), _uA(
                        _cE("text", _uM("class" to "exchangeInfoDesc"), "消耗积分:" + _tD(_ctx.item.integral) + "积分", 1),
                        _cE("text", _uM("class" to "exchangeInfoDesc"), _tD(_ctx.item.createTime), 1)
                    )),
                    _cE("text", _uM("class" to "exchangeCurrentStatus"), "当前状态:" + _tD(_ctx.item.describe), 1)
                ))
            }
        }
        
    }
    /**
     * Delegating to $props means each read returns the current prop value rather than a copy taken
     * at creation.
     */
    open var item: IntegralExchangeItem by `$props`
    
}
