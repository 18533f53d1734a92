/*
 * Shows a page with a navigation bar and a feed of the user's trend entries. A loader component
 * fetches pages using the "getUserTrendListApi" key and hands each batch to changeList, which
 * appends it to the shared reactive list. The render function reads that list both to pass its
 * current length back to the loader and to draw one trend item per entry. Ids the loader reports
 * are forwarded to userdynamic.setUnReadTrendCount.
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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class GenPagesTrendsActivityIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTrendsActivityIndex) -> Any? = fun(__props): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp.proxy as GenPagesTrendsActivityIndex
            val __ctx = __temp.renderCache
            // Entries are appended here by changeList and are never removed, so the list holds
            // every batch loaded so far.
            val list = ref(UTSArray<UserTrendListItem>())
            val changeList = fun(array: UTSArray<UTSJSONObject>) {
                // Convert the raw JSON objects to typed items and append them to the list
                val s = JSON.stringify(array)
                // Serializing and reparsing turns the untyped objects into UserTrendListItem
                // values; a failed parse yields null, and that batch is dropped.
                val o = JSON.parse<UTSArray<UserTrendListItem>>(s)
                if (o != null) {
                    var i: Number = 0
                    // Entries are pushed in order, so with 3 entries already present a batch of 2
                    // lands at indexes 3 and 4.
                    while (i < o.length) {
                        list.value.push(o[i])
                        i++
                    }
                }
            }
            // The id comes from the loader's getReferId event and is passed through unchanged.
            val getReferId = fun(id: Number) {
                userdynamic.setUnReadTrendCount(id)
            }
            // The returned function reruns on each render, so listLength reflects the list after
            // the latest append.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cV(resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass), _uM("title" to "所有动态")),
                    _cV(resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass), _uM("apiKey" to "getUserTrendListApi", "query" to UTSJSONObject(), "onChange" to changeList, "listLength" to unref(list).length, "onGetReferId" to getReferId), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                                // Each row is keyed by its position in the list, not by any field
                                // of the item.
                                return _cE("list-item", _uM("key" to index, "class" to "globalListItem"), _uA(
                                    _cV(unref(GenPagesTrendsActivityTrendItemIndexClass), _uM("trendInfo" to item), null, 8, _uA(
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
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // The page defines no styles of its own and only merges in the app-wide styles on first
        // access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
