/*
 * Renders a page listing the user's integral records. Setup keeps a reactive list of IntegralItem
 * and hands changeList to the globalLoadData component as its onChange handler, together with the
 * api key "getIntegralListApi", an empty query and the list's current length. changeList converts
 * raw JSON records and appends them. The default slot then renders one keyed list-item per entry,
 * each showing the integral detail item component.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers.Companion.renderList
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenPagesMeMyIntegralDetailIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * The page adds no styles of its own, so this lazily merges only the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenPagesMeMyIntegralDetailIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralDetailIndex
            val _cache = __ins.renderCache
            // Within this page the list is only ever appended to; nothing here clears or replaces
            // it.
            val integralList = ref<UTSArray<IntegralItem>>(UTSArray<IntegralItem>())
            // Appends each loaded record to the list as an IntegralItem
            fun gen_changeList_fn(result: UTSArray<UTSJSONObject>) {
                var i: Number = 0
                while(i < result.length){
                    val record = result[i]
                    // Each field is force-cast, so a record with a missing or differently typed
                    // field throws partway through the loop, and records already pushed stay in
                    // the list.
                    integralList.value.push(IntegralItem(id = record.get("id") as Number, userId = record.get("userId") as Number, type = record.get("type") as Number, description = record.get("description") as String, integral = record.get("integral") as Number, date = record.get("date") as String, createTime = record.get("createTime") as String))
                    i++
                }
            }
            val changeList = ::gen_changeList_fn
            return { 
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "积分明细", "backColor" to "#64da79")),
                    _cV(_component_globalLoadData, _uM("apiKey" to "getIntegralListApi", "query" to (UTSJSONObject()), "onChange" to changeList, "listLength" to unref(integralList).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, renderList(unref(integralList), fun(item, _, __index, _cached): Any {
                                return _cE("list-item", _uM("key" to item.id, "class" to "globalListItem"), _uA(
                                    _cV(unref(GenPagesMeMyIntegralDetailComponentsIntegralDetailItemClass), _uM("item" to item), null, 8, _uA<String>("item"))
                                ))
                            }), 128)
                        )
                    }), "_" to 1) as Map<String, Any>, 8, _uA<String>("listLength")),
                    
                ), 64)
            }
        }
        
    }
    
}
