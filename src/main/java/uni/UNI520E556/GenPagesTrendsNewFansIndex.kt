/*
 * Shows a list of users: the globalLoadData component fetches pages through the
 * "getNewFansListApi" key and emits each batch to changeList, which appends it to the reactive
 * list. The list's length is passed back to the loader as listLength. Each entry is rendered by
 * the user thread item component. A count the loader emits through onGetReferId is forwarded to
 * userdynamic.setNewFansCount.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenPagesTrendsNewFansIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        var setup = fun(__props: GenPagesTrendsNewFansIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTrendsNewFansIndex
            val _cache = __ins.renderCache
            var list = ref(UTSArray<UserRelationListItem>())
            // Converts the raw JSON objects into typed items and appends them to the list
            fun gen_changeList_fn(data: UTSArray<UTSJSONObject>) {
                // Serializing and reparsing the raw objects yields typed items; if the parse
                // returns null, the list is left unchanged.
                val result = JSON.parse<UTSArray<UserRelationListItem>>(JSON.stringify(data))
                if (result != null) {
                    var i: Number = 0
                    while (i < result.length) {
                        // Items are appended, never replaced, so successive loader batches
                        // accumulate; nothing in this page clears the list.
                        list.value.push(result[i])
                        i++
                    }
                }
            }
            val changeList = ::gen_changeList_fn
            // Handles the loader's getReferId event by passing its count straight to
            // userdynamic.setNewFansCount.
            fun gen_getReferId_fn(count: Number) {
                userdynamic.setNewFansCount(count)
            }
            val getReferId = ::gen_getReferId_fn
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "粉丝列表")),
                    _cV(_component_globalLoadData, _uM("apiKey" to "getNewFansListApi", "onChange" to changeList, "listLength" to unref(list).length, "onGetReferId" to getReferId), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                // Each row uses the key supplied by renderList, so rows keep their
                                // identity as new batches are appended.
                                return _cE("list-item", _uM("key" to __key, "class" to "globalListItem"), _uA(
                                    _cV(unref(GenComponentsUserUserThreadItemClass), _uM("trendInfo" to item), null, 8, _uA(
                                        "trendInfo"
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
        ;
        /**
         * Built lazily from no page-specific rules, so only GenApp.styles apply.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>by lazy { 
            _nCS(_uA(), _uA(GenApp.styles)) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
