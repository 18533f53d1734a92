/*
 * Shows a page listing article drafts. A globalLoadData component fetches data under the key
 * "MyArticleDraftList" and passes each loaded batch to changeList. Its default slot renders one
 * draft item per entry of the reactive list. The list grows as batches arrive and shrinks when a
 * child item reports a delete, and its length is passed back to the loader as listLength.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyDraftArticleDraftListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyDraftArticleDraftListIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyDraftArticleDraftListIndex
            val __renderCache = __ins.renderCache
            // Starts empty; changeList pushes into this same array instead of replacing it, so
            // batches accumulate in arrival order.
            val list = ref<UTSArray<ArticleDraftItem>>(UTSArray())
            // Converts the loaded JSON objects into typed drafts and appends them to the list.
            fun changeList(array: UTSArray<UTSJSONObject>) {
                // The stringify/parse round trip turns untyped JSON objects into ArticleDraftItem
                // values; if parsing yields null, nothing is appended.
                val drafts = JSON.parse<UTSArray<ArticleDraftItem>>(JSON.stringify(array))
                if (drafts != null) {
                    var i: Number = 0
                    while (i < drafts.length) {
                        list.value.push(drafts[i])
                        i++
                    }
                }
            }
            // Bound as the item's onDelete handler: the deleted draft's row leaves the list.
            fun deleteArticleDraft(id: Number) {
                // filter builds a new array, and assigning it to list.value triggers a re-render.
                // Every draft with a numerically equal id is dropped, e.g. ids 1, 2, 2 with id 2
                // leave only 1.
                list.value = list.value.filter(fun(item: ArticleDraftItem): Boolean { return !numberEquals(item.id, id) })
            }
            var render = fun(): Any? {
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                // listLength is declared a dynamic prop (patch flag 8), so the loader is patched
                // whenever the count changes.
                return _cV(_component_globalLoadData, _uM("apiKey" to "MyArticleDraftList", "onChange" to ::changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {return _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, item_index, __index, _cached): Any {
                        // Rows are keyed by their position in the list, not by draft id.
                        return _cE("list-item", _uM("key" to item_index, "class" to "globalListItem"), _uA(
                            _cV(unref(GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItemClass), _uM("articleDraft" to item, "onDelete" to ::deleteArticleDraft), null, 8, _uA(
                                "articleDraft"
                            ))
                        ))
                    }), 128)
                );}), "_" to 1), 8, _uA(
                    "listLength"
                ))
            }
            // setup returns the render closure itself, which becomes the component's view.
            return render
        }
    }
}
