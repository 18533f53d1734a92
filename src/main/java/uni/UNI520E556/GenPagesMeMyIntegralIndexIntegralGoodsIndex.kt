/*
 * Renders a page listing goods that can be exchanged for points. When mounted, it requests the
 * first page of goods and stores the parsed list in a reactive ref. The render closure reads that
 * ref and draws a header row, one item component per goods entry and a closing line of text.
 * Tapping the header's right-hand text opens the exchange-record page. Styles come from a lazily
 * cached copy of the class map in styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyIntegralIndexIntegralGoodsIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Setup runs once per instance. It creates the ref and registers the mount hook before it
         * returns the render closure, so each re-render reads the current value of goodsRef.
         */
        var setup: (__props: GenPagesMeMyIntegralIndexIntegralGoodsIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralIndexIntegralGoodsIndex
            val _cache = __ins.renderCache
            // The ref starts as an empty array, so until the request resolves only the header and
            // the trailing text are drawn.
            val goodsRef = ref(_uA<IntegralGoodsItme>())
            onMounted(fun(){
                // The request always asks for page 1 with 20 items, and nothing here loads later
                // pages. The rejection handler is empty, so a failed request leaves the list
                // empty.
                UserIntegralGoodsGetListApi(object : UTSJSONObject() {
                    var pageNum: Number = 1
                    var pageSize: Number = 20
                }).then(fun(res: UTSJSONObject){
                    // The response is turned into a string and parsed back to get a typed
                    // IntegralGoodsList. If parsing yields null, the list currently in the ref is
                    // left unchanged.
                    val goodsList = JSON.parse<IntegralGoodsList>(JSON.stringify(res))
                    if (goodsList != null) {
                        // Assigning value replaces the whole array, which triggers a re-render
                        // with the new entries.
                        goodsRef.value = goodsList.list
                    }
                }, fun(){
                })
            }
            )
            // The exchange-record page is opened on top of this page, so the user can navigate
            // back to it.
            fun gen_toExchanges_fn() {
                uni_navigateTo(NavigateToOptions(url = "/pages/me/myIntegral/exchange/index"))
            }
            val toExchanges = ::gen_toExchanges_fn
            return fun(): Any? {
                return _cE("view", _uM("class" to "integralGoodsList"), _uA(
                    _cE("view", _uM("class" to "exchangeExchangeContain"), _uA(
                        _cE("text", _uM("class" to "exchangeExchangeLeft"), "积分兑换"),
                        _cE("view", _uM("class" to "exchangeExchangeRight"), _uA(
                            _cE("text", _uM("class" to "exchangeExchangeRightdesc", "onClick" to toExchanges), "兑换记录"),
                            _cE("text", _uM("class" to "exchangeExchangeRighticon iconfont"), "\ue63c")
                        ))
                    )),
                    _cE("view", _uM("class" to "integralGoodsItems"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(goodsRef), fun(itme, index, __index, _cached): Any {
                            // Each entry is passed to the item component as its info prop and
                            // keyed by its index, so items are matched by position in the list
                            // rather than by any id.
                            return _cV(unref(GenPagesMeMyIntegralIndexIntegralGoodsComponentsIntegralGoodsItemClass), _uM("key" to index, "info" to itme), null, 8, _uA(
                                "info"
                            ))
                        }
                        ), 128),
                        _cE("text", _uM("class" to "moreIntegralGoods"), "更多好礼敬请期待~")
                    ))
                ))
            }
        }
        /**
         * The styles are built on first access and the same map is reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every access, which is why styles caches the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // integralGoodsItems has a fixed width with row wrapping and space-between, so the
                // item components flow into rows spread across that width.
                return _uM(
                    "integralGoodsList" to _pS(_uM("marginTop" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginLeft" to 15, "backgroundColor" to "#FFFFFF")),
                    "exchangeExchangeContain" to _pS(_uM("height" to 40, "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "alignItems" to "center")),
                    "exchangeExchangeLeft" to _pS(_uM("fontSize" to 15, "lineHeight" to "15px", "color" to "#000000")),
                    "exchangeExchangeRight" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "exchangeExchangeRightdesc" to _pS(_uM("fontSize" to 12, "color" to "#666666")),
                    "exchangeExchangeRighticon" to _pS(_uM("fontSize" to 12, "color" to "#afafaf")),
                    "integralGoodsItems" to _pS(_uM("width" to 315, "marginLeft" to 15, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "flexWrap" to "wrap")),
                    "moreIntegralGoods" to _pS(_uM("width" to 315, "height" to 25, "fontSize" to 11, "lineHeight" to "25px", "textAlign" to "center", "color" to "#999999"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so the page takes no input from outside and gets all its data
         * from the mount request.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
