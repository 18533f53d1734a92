/*
 * Builds a points-goods detail page. On load it reads an id from the page options, fetches that
 * item's detail, and once the detail is parsed it shows the banner, title, points cost and
 * description, with an exchange bar at the bottom. All state lives in local refs created inside
 * the setup closure. The returned render function reads hasDetail, info and isInExchange each time
 * it runs, so assigning to them repaints the page. Tapping the bar calls toExchange, which either
 * opens the not-enough-points dialog through its component ref or posts the exchange request.
 * isInExchange blocks repeat taps until that request settles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour lives in the companion setup; the constructor only forwards the component instance
 * and renderer to Page.
 */
open class GenPagesMeMyIntegralGoodsIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesMeMyIntegralGoodsIndex) -> Any? = fun(__props): Any? {
            // Setup runs with a current component instance, which the non-null assertion requires
            // to exist.
            val inst = getCurrentInstance()!!
            val ctx = inst.proxy as GenPagesMeMyIntegralGoodsIndex
            val cache = inst.renderCache
            // This is a plain variable, not a ref, because only the exchange request reads it and
            // changing it never needs a re-render. It holds -1 until onLoad parses an id.
            var goodsId: Number = -1
            // Gates the whole template: until a detail is parsed, the render function emits only a
            // placeholder comment node.
            var hasDetail = ref(false)
            // Placeholder detail so info.value is never null; it stays hidden because hasDetail
            // remains false until a parsed detail replaces it.
            var info = ref(IntegralGoodsDeatail(0, 0, "", "", "", 1, 1, false))
            // onLoad receives the page query options, where the id arrives as text; for example id
            // "12" becomes goodsId 12 before the request is sent.
            onLoad(fun(options){
                val id = options["id"] as String
                // An empty id string skips the request and takes the branch that leaves the page.
                if (id.length > 0) {
                    goodsId = parseInt(id)
                    UserIntegralGoodsGetDetailApi(_uO("id" to goodsId)).then(fun(res: UTSJSONObject){
                        // Round-trips the response through JSON text to turn the generic object
                        // into the typed detail; a null parse keeps the placeholder and the page
                        // stays blank.
                        val result = JSON.parse<IntegralGoodsDeatail>(JSON.stringify(res))
                        if (result != null) {
                            info.value = result
                            hasDetail.value = true
                        }
                    }, fun(){
                    })
                } else {
                    // Missing id: go back one page, then show an error toast.
                    navigateBack(null)
                    showToast(ShowToastOptions(title = "参数缺失", icon = "error"))
                }
            })
            // True while an exchange request is pending; it drives both the tap guard and the
            // label shown on the bottom bar.
            var isInExchange = ref(false)
            // Bound to the dialog component through ref_key and ref in the render function, so it
            // is null until that component mounts; the show call therefore goes through a safe
            // call.
            var integralDonnotEnoughRef = ref<VueComponent?>(null)
            fun gen_toExchange_fn(){
                // Taps that arrive while a request is pending return at once.
                if (isInExchange.value) {
                    return
                }
                // Not enough points: show the dialog instead of exchanging
                if (!info.value.canExchange) {
                    // Invokes the dialog's show method by name through the component ref.
                    integralDonnotEnoughRef.value?.`$callMethod`("show")
                    return
                }
                // Set before the request starts so that a second tap in the meantime hits the
                // guard above.
                isInExchange.value = true
                // The request body is an anonymous object whose integralGoodsId field carries the
                // id parsed in onLoad.
                UserIntegralGoodsExchangeApi(object : UTSJSONObject() {
                    var integralGoodsId: Number = goodsId
                }).then(fun(){
                    // The flag is cleared on success and in the failure callback alike, so the bar
                    // becomes tappable again either way.
                    isInExchange.value = false
                    showToast(ShowToastOptions(title = "兑换成功", icon = "none"))
                }, fun(){
                    isInExchange.value = false
                })
            }
            // Function reference handed to the bar's click handler, which is wrapped with the stop
            // modifier.
            val toExchange = ::gen_toExchange_fn
            return fun(): Any? {
                // The shared nav, resource and bottom components are resolved by name on every
                // render.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                // The page body appears only after a detail has been parsed; reading hasDetail
                // here makes the render re-run when it flips.
                return if (unref(hasDetail)) {
                    _cE("view", _uM(
                        "key" to 0,
                        "style" to _nS(_uM("flex" to "1"))
                    ), _uA(
                        _cV(_component_globalNav, _uM("title" to "商品详情", "backColor" to "#64da79")),
                        _cE("view", _uM("class" to "goodsContain"), _uA(
                            _cV(_component_globalResource, _uM(
                                "url" to unref(info).bannerImage,
                                "width" to 345,
                                "height" to 135
                            ), null, 8, _uA(
                                "url"
                            )),
                            _cE("view", _uM("class" to "goodTitleAndIntegral"), _uA(
                                _cE("text", _uM("class" to "goodTitle"), _tD(unref(info).title), 1),
                                _cE("view", _uM("class" to "goodIntegralContain"), _uA(
                                    _cE("text", _uM("class" to "goodIntegral"), _tD(unref(info).integral), 1),
                                    _cE("text", _uM("class" to "goodIntegralDesc"), "积分")
                                ))
                            )),
                            _cE("view", _uM("class" to "goodDescContain"), _uA(
                                _cE("text", _uM("class" to "goodDescTitle"), "简介"),
                                _cE("view", _uM("class" to "goodDescFenge")),
                                _cE("text", _uM("class" to "goodDesc"), _tD(unref(info).desc), 1)
                            ))
                        )),
                        _cE("view", _uM(
                            "class" to "exChangeContain",
                            "onClick" to withModifiers(toExchange, _uA("stop"))
                        ), _uA(
                            if (unref(isInExchange)) {
                                // While exchanging, the bar shows only a status label; keys 0 and
                                // 1 let the renderer tell this branch from the other one.
                                _cE("text", _uM(
                                    "key" to 0,
                                    "class" to "exChangeDesc"
                                ), "兑换中...")
                            } else {
                                // Otherwise the bar shows the item's points cost beside the
                                // exchange label, grouped in a fragment.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cE("text", _uM("class" to "exChangeVal"), _tD(unref(info).integral), 1),
                                    _cE("text", _uM("class" to "exChangeDesc"), "积分兑换")
                                ), 64)
                            }
                        )),
                        _cV(_component_globalBottom),
                        _cV(unref(GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnoughClass), _uM("ref_key" to "integralDonnotEnoughRef", "ref" to integralDonnotEnoughRef), null, 512)
                    ), 4)
                } else {
                    // Without a detail, renders a v-if comment placeholder in place of the page.
                    _cC("v-if", true)
                }
            }
        }
        // Lazily merges this page's styles0 with GenApp.styles on first access and keeps the
        // result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // This is a getter, so every read builds a fresh map; styles reads it once and caches the
        // merged result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class rules used by the template; the divider under the description title uses a
                // left-to-right gradient from the bar's green to white.
                return _uM("goodsContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#FFFFFF")), "goodTitleAndIntegral" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to 50, "justifyContent" to "space-between")), "goodTitle" to _pS(_uM("fontSize" to 16, "color" to "#000000")), "goodIntegralContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-end")), "goodIntegral" to _pS(_uM("color" to "#fb4d3f", "lineHeight" to "16px", "fontSize" to 16, "fontWeight" to "bold")), "goodIntegralDesc" to _pS(_uM("color" to "#fb4d3f", "lineHeight" to "12px", "fontSize" to 12, "fontWeight" to "bold")), "goodDescContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "marginTop" to 20)), "goodDescTitle" to _pS(_uM("fontSize" to 16, "color" to "#000000")), "goodDescFenge" to _pS(_uM("width" to 50, "height" to 2, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0, "backgroundImage" to "linear-gradient(to right,#64da79,#ffffff)")), "goodDesc" to _pS(_uM("fontSize" to 14, "lineHeight" to "21px", "color" to "#666666")), "exChangeContain" to _pS(_uM("height" to 48, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#64da79")), "exChangeVal" to _pS(_uM("fontSize" to 15, "lineHeight" to "15px", "color" to "#ffffff", "fontWeight" to "bold", "marginRight" to 2)), "exChangeDesc" to _pS(_uM("fontSize" to 13, "lineHeight" to "15px", "color" to "#ffffff", "fontWeight" to "bold")))
            }
        // The option tables below are all empty: the page declares no injections, emits, props,
        // cast keys or local components, and inheritAttrs stays on.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
