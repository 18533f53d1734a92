/*
 * A page that fetches the user's article list through the globalLoadData component and shows it
 * under a globalNav title bar. Setup holds one reactive list, and the render function reads that
 * list on every render. globalLoadData receives changeList as its onChange handler and the current
 * list length as listLength. changeList converts each batch of rows into typed items and appends
 * them. Appending re-renders the slot, which shows one article item per entry.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesMeMySupportIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        var setup: (__props: GenPagesMeMySupportIndex) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy!! as GenPagesMeMySupportIndex
            val _cache = __instance.renderCache
            // Nothing in this page ever clears or replaces this array; it only grows through push.
            var list = ref<UTSArray<ArticleListItemType>>(utsArrayOf())
            // Converts the loaded rows into typed items and appends them to the list
            val changeList = fun(_list: UTSArray<UTSJSONObject>){
                // A JSON round trip turns the untyped objects into ArticleListItemType instances;
                // if parsing yields null, the list is left unchanged.
                val _list_json_str = JSON.stringify<UTSArray<UTSJSONObject>>(_list)
                val parsedList = JSON.parse<UTSArray<ArticleListItemType>>(_list_json_str)
                if (parsedList == null) {
                    return
                }
                // Items are appended after any existing ones, so a batch of 10 rows after 10
                // earlier rows gives 20 entries.
                var i: Number = 0
                while(i < parsedList.length){
                    val item = parsedList[i]
                    list.value.push(item)
                    i++
                }
            }
            return fun(): Any {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_globalNav, utsMapOf("title" to "我的点赞")),
                    createVNode(_component_globalLoadData, utsMapOf("apiKey" to "MyArticleSupportList", "onChange" to changeList, "listLength" to unref(list).length), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list), fun(listItem, index, __index, _cached): Any {
                                // Each row is keyed by its position, and the surrounding fragment
                                // flag 128 makes the renderer diff these rows by key.
                                return createElementVNode("list-item", utsMapOf("key" to index), utsArrayOf(
                                    createVNode(unref(GenComponentsContentArticleItemIndexClass), utsMapOf("articleItem" to listItem), null, 8, utsArrayOf(
                                        "articleItem"
                                    ))
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, utsArrayOf(
                        "listLength"
                    ))
                ), 64)
            }
        }
        ;
        /**
         * Built once on first access, from the app-wide styles only.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(), utsArrayOf(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
