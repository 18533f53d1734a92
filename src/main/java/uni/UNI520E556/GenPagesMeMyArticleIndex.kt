/*
 * Shows a page with a navigation bar and a data-loading component whose slot lists article items.
 * The loader is configured with the key "MyArticleSelfList" and hands raw rows to changeListFn.
 * changeListFn passes them to genChangeListFn, which appends them to the reactive list created in
 * setup. Changes to that list re-render the slot and update the listLength prop passed back to the
 * loader.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenPagesMeMyArticleIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built on first access by merging the app-wide styles; the page adds no styles of its
         * own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(), utsArrayOf(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = _nP(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        // Re-parses the raw rows as typed items and appends them to the list
        fun genChangeListFn(list: Ref<UTSArray<ArticleListItemType>>, newList: UTSArray<UTSJSONObject>) {
            val parsedList = JSON.parse<UTSArray<ArticleListItemType>>(JSON.stringify(newList))
            // A null parse result leaves the list unchanged.
            if (parsedList != null) {
                var i: Number = 0
                while (i < parsedList.length) {
                    // Rows are appended rather than replacing earlier ones, so a list of 10
                    // receiving 10 rows holds 20.
                    list.value.push(parsedList[i])
                    i++
                }
            }
        }
        var setup: (__props: GenPagesMeMyArticleIndex) -> Any? = fun(__props: GenPagesMeMyArticleIndex): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesMeMyArticleIndex
            val _cache = instance.renderCache
            // Each setup call creates its own array, so the list is never shared between page
            // instances.
            val list_data: UTSArray<ArticleListItemType> = utsArrayOf()
            val list = ref(list_data)
            // Bound to this instance's list ref, so the loader only ever supplies rows.
            val changeListFn = fun(newList: UTSArray<UTSJSONObject>) {
                genChangeListFn(list, newList)
            }
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, utsArrayOf(
                    _cV(_component_globalNav, utsMapOf("title" to "我的帖子")),
                    _cV(_component_globalLoadData, utsMapOf("apiKey" to "MyArticleSelfList", "onChange" to changeListFn, "listLength" to unref(list).length), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            _cE(Fragment, null, renderList(unref(list), fun(articleItem, index: Number, __index: Number, _cached): Any {
                                // Items are keyed by position, so entries are matched by index
                                // across renders.
                                return _cE("list-item", utsMapOf("key" to index), utsArrayOf(
                                    _cV(unref(GenComponentsContentArticleItemIndexClass), utsMapOf("articleItem" to articleItem), null, 8, utsArrayOf(
                                        "articleItem"
                                    ))
                                ))
                            }), 128 /* KEYED_FRAGMENT */))
                    }), "_" to 1), 8, utsArrayOf(
                        "listLength"
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
    }
}
