/*
 * A search results page that shows articles matching a content string, fetched through a
 * globalLoadData child configured with the ArticleGetSearchListApi key. The exposed search
 * function clears the local list, then calls truncateData, setExtendQuery with the content and
 * loadData on the child, in that order. The child hands loaded rows to changeList through
 * onChange, and those rows are appended to listRef. The render function turns each entry into a
 * list-item holding an article item component, and passes the list length back to the child as
 * listLength.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.`_cE`
import io.dcloud.uniapp.vue.`_cV`
import io.dcloud.uniapp.vue.`_nCS`
import io.dcloud.uniapp.vue.`_nP`
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.`_uA`
import io.dcloud.uts.`_uM`
import io.dcloud.uts.`_uO`
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class GenPagesSearchSearchResultIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes the exposed "search" entry, so a parent holding this instance reaches the
     * function exposed in setup.
     */
    open var search: (content: String) -> Unit
        get() {
            return unref(this.`$exposed`["search"]) as (content: String) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "search", value)
        }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray()) }
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSearchSearchResultIndex, __ctx: SetupContext) -> Any? = fun(__props: GenPagesSearchSearchResultIndex, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenPagesSearchSearchResultIndex
            val renderCache = instance.renderCache
            // Holds the accumulated results; it is read in render both for the items and for
            // listLength.
            val listRef = ref<UTSArray<ArticleListItemType>>(UTSArray<ArticleListItemType>())
            // Re-parses the raw JSON rows as typed articles and appends them to the list
            val changeList = fun(list: UTSArray<UTSJSONObject>) {
                // The round trip through JSON turns the loose UTSJSONObject rows into
                // ArticleListItemType values; if parsing yields null, nothing is appended.
                val articleList = JSON.parse<UTSArray<ArticleListItemType>>(JSON.stringify(list))
                if (articleList != null) {
                    var i: Number = 0
                    while (i < articleList.length) {
                        // Rows are appended, never replaced, so paging adds to the list; a new
                        // search clears it first (search below).
                        listRef.value.push(articleList[i])
                        i++
                    }
                }
            }
            // Holds the child instance once render binds it, and stays null until then.
            val globalLoadDataRef = ref<VueComponent?>(null)
            var search = fun(content: String) {
                // Cleared first because changeList only appends, so rows from a previous query
                // would otherwise stay at the top.
                listRef.value = UTSArray<ArticleListItemType>()
                // If the child is not bound yet, these safe calls are skipped, but the list above
                // is still cleared.
                globalLoadDataRef.value?.`$callMethod`("truncateData")
                globalLoadDataRef.value?.`$callMethod`("setExtendQuery", _uO("content" to content))
                globalLoadDataRef.value?.`$callMethod`("loadData")
            }
            __expose(_uM<String, Any>("search" to search))
            return fun(): Any? {
                // ref_key and ref bind the child into globalLoadDataRef; flag 8 with "listLength"
                // marks that prop as the one that changes between renders.
                return _cV(resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass), _uM("apiKey" to "ArticleGetSearchListApi", "onChange" to changeList, "ref_key" to "globalLoadDataRef", "ref" to globalLoadDataRef, "needInit" to false, "listLength" to unref(listRef).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(listRef), fun(article: ArticleListItemType, index: Number, __index: Number, _cached: Any?): VNode {
                        // Each row is keyed by its index, and only articleItem is marked as a
                        // changing prop.
                        return _cE("list-item", _uM("key" to index), _uA(_cV(unref(GenComponentsContentArticleItemIndexClass), _uM("articleItem" to article), null, 8, _uA(
                            "articleItem"
                        ))), 0)
                    }), 128))
                }), "_" to 1), 8, _uA(
                    "listLength"
                ))
            }
        }
        /* End setup() */
        ;
    }
}
