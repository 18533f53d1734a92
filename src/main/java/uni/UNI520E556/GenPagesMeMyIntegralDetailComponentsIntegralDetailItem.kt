/*
 * Renders one row of a points history list, with a label and creation time stacked on the left and
 * a signed amount on the right. The component receives an IntegralItem through the item prop.
 * Setup derives two computed strings from the item's type, description and integral. It then
 * returns a render function that reads them through unref and takes the date straight from
 * item.createTime. Styles are built lazily from the styles0 map through _nCS.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable

/**
 * Vue component whose single prop, item, is delegated to $props; all behaviour lives in the
 * companion's setup.
 */
open class GenPagesMeMyIntegralDetailComponentsIntegralDetailItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var item: IntegralItem by `$props`
    companion object {
        var setup: (__props: GenPagesMeMyIntegralDetailComponentsIntegralDetailItem) -> Any? = fun(__props: GenPagesMeMyIntegralDetailComponentsIntegralDetailItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralDetailComponentsIntegralDetailItem
            val _cache = __ins.renderCache
            val `$props` = __props

            // Label shown for the entry, chosen by its type
            val integralDescription = computed(fun(): String {
                // Each branch reads item with !!, so a null item throws here, unlike integralText,
                // which uses ?. throughout. Type 2 shows the entry's own description rather than a
                // fixed label.
                return if (numberEquals(`$props`.item!!.type, 1)) {
                    "签到领积分"
                } else if (numberEquals(`$props`.item!!.type, 2)) {
                    `$props`.item!!.description
                } else if (numberEquals(`$props`.item!!.type, 3)) {
                    "积分兑换"
                } else {
                    "其它积分"
                }
            }
            )
            // Exchanges (type 3) carry their own sign, all other types are shown as gains
            val integralText = computed(fun(): String {
                // Type 3 is joined to an empty string, so any minus sign comes from the number
                // itself. For example, type 3 with integral -50 gives "-50", while type 1 with 20
                // gives "+20". An unknown type such as 4 reaches the else branch and also gets
                // "+".
                return if (numberEquals(`$props`.item?.type, 1) || numberEquals(`$props`.item?.type, 2)) {
                    "+" + toString_number_nullable(`$props`.item?.integral, 10)
                } else if (numberEquals(`$props`.item?.type, 3)) {
                    "" + toString_number_nullable(`$props`.item?.integral, 10)
                } else {
                    "+" + toString_number_nullable(`$props`.item?.integral, 10)
                }
            }
            )
            // The render function rebuilds the row on each call; the trailing 1 on each text node
            // is Vue's patch flag marking its content as dynamic text.
            return fun(): Any? {
                return _cE("view", _uM("class" to "detail"), _uA(
                    _cE("view", _uM("class" to "detailleft"), _uA(
                        _cE("text", _uM("class" to "detaildesc"), _tD(unref(integralDescription)), 1),
                        _cE("text", _uM("class" to "detaildate"), _tD(_ctx.item?.createTime), 1)
                    )),
                    _cE("text", _uM("class" to "detailright"), _tD(unref(integralText)), 1)
                ))
            }
        }
        /**
         * Computed once on first access in the companion object, so every instance of this
         * component shares the same normalized style map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0)
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are in rpx; the detail row is a horizontal flex with space-between,
                // placing the left column and the amount at opposite ends.
                return _uM("detailfirst" to _pS(_uM("borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efefef", "marginTop" to "12rpx")), "detail" to _pS(_uM("width" to "690rpx", "height" to "135rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "detailleft" to _pS(_uM("width" to "400rpx", "height" to "75rpx", "justifyContent" to "space-between")), "detaildesc" to _pS(_uM("fontSize" to "30rpx", "color" to "#000000")), "detaildate" to _pS(_uM("fontSize" to "20rpx", "color" to "#999999")), "detailright" to _pS(_uM("width" to "100rpx", "height" to "75rpx", "textAlign" to "right", "lineHeight" to "75rpx", "color" to "#c86455", "fontWeight" to "normal")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * When no item is passed, the prop falls back to the value returned by
         * CreateDefaultIntegralItem().
         */
        var props = _nP(_uM("item" to _uM("type" to "Object", "default" to CreateDefaultIntegralItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
