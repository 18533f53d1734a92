/*
 * Shows the user's exchange records. The setup function keeps one reactive list and returns a
 * render function. The load-data component fetches data under the key "IntegralExchange" and hands
 * each batch to changeList. changeList turns each JSON record into an IntegralExchangeItem and
 * appends it to the list. The list then renders as one keyed list-item per record inside that
 * component's default slot, and its current length goes back to the loader as the listLength prop.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyIntegralExchangeIndex(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {

    companion object {
        var setup: (__props: GenPagesMeMyIntegralExchangeIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralExchangeIndex
            val _cache = __ins.renderCache
            // The list starts empty and only grows through changeList; nothing in this page
            // removes or replaces entries.
            val list = ref(UTSArray<IntegralExchangeItem>())
            // Appends every loaded record to the list
            fun gen_changeList_fn(dataList: UTSArray<UTSJSONObject>) {
                // Each field is cast directly, so a missing or differently typed key throws and
                // stops the rest of the batch; records are not checked for duplicates.
                for(item in dataList){
                    list.value.push(IntegralExchangeItem(id = item.get("id") as Number, goodsName = item.get("goodsName") as String, integral = item.get("integral") as Number, status = item.get("status") as Number, desc = item.get("desc") as String, describe = item.get("describe") as String, createTime = item.get("createTime") as String))
                }
            }
            // The function reference is passed as the loader's onChange handler, so the loader
            // controls when and how often records are appended.
            val changeList = ::gen_changeList_fn
            return fun(): Any {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "兑换记录","backColor" to "#64da79")),
                    _cV(_component_globalLoadData, _uM("apiKey" to "IntegralExchange","query" to UTSJSONObject(),"onChange" to changeList,"listLength" to list.value.length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item: IntegralExchangeItem, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("list-item", _uM("key" to item.id,"class" to "globalListItem"), _uA(
                                    _cV(unref(GenPagesMeMyIntegralExchangeComponentsExchangeItemClass), _uM("item" to item), null, 8, _uA(
                                        "item"
                                    ))
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA(
                        "listLength"
                    ))
                ), 64)
            }
        }

        /**
         * Built on first access and merges no page-level rules, only the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA<UTSJSONObject>(
                    
                ), _uA<Map<String, Map<String, Map<String, Any>>>>(
                    GenApp.styles
                )
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The page declares no props, so none need casting.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
