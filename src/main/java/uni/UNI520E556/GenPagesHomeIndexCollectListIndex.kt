/*
 * A Vue component that renders a paged list of article items only while the currentNav prop equals
 * 3, and otherwise renders a placeholder comment node. Setup keeps a query object (page number and
 * a page size of 3), a reactive list and an isInit flag. A watcher starts the first load when
 * currentNav changes to 3. A parent then fetches further pages through the exposed loadMoreData.
 * Each load calls ArticleListGetHomeCollectArticleListByUserIdApi and appends the returned items.
 * It then tells the callback whether any items arrived.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class GenPagesHomeIndexCollectListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Sent as homeUserId on every request and defaults to 1.
     */
    open var userId: Number by `$props`
    open var currentNav: Number by `$props`
    @Suppress("UNCHECKED_CAST")
    open var loadMoreData: (comp: ((done: Boolean) -> Unit)?) -> Unit
        get() {
            // Reads the function that setup registers with expose under the same key, so parent
            // code reaches getList through this property.
            return unref(this.`$exposed`["loadMoreData"]) as (comp: ((done: Boolean) -> Unit)?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadMoreData", value)
        }
    companion object {
        var setup = fun(__props: GenPagesHomeIndexCollectListIndex, __ctx: SetupContext): Any {
            var expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE") var _ctx = __instance.proxy as GenPagesHomeIndexCollectListIndex
            @Suppress("UNUSED_VARIABLE") var _cache = __instance.renderCache
            val isInit = ref(false)
            val query = object : UTSJSONObject() {
                // Starts at 1 and rises by one only after a page returns items, so an empty page
                // is asked for again on the next call.
                var pageNum: Number = 1
                var pageSize: Number = 3
            }
            val list = ref(UTSArray<ArticleListItemType>())
            // Only the most recent callback is kept, because each getList call replaces it before
            // the request is sent.
            var loadComplete: ((done: Boolean) -> Unit)? = null
            val getList = fun(comp: ((done: Boolean) -> Unit)?){
                loadComplete = comp
                genGetList(query, __props, loadComplete, isInit, list)
            }
            var loadMoreData = fun(comp: ((done: Boolean) -> Unit)?){
                getList(comp)
            }
            expose(_uM("loadMoreData" to loadMoreData))
            val currentNav = computed(fun(): Number {
                return __props.currentNav
            }
            )
            // Without an immediate option, this watcher runs only on changes. If currentNav
            // already starts at 3, nothing is loaded here. isInit blocks a second automatic load
            // once a response has arrived.
            watch(currentNav, fun(number: Number){
                if (numberEquals(number, 3) && !isInit.value) {
                    getList(null)
                }
            }
            )
            return fun(): Any? {
                return if (numberEquals(unref(currentNav), 3)) {
                    // Each item is wrapped in a list-item and passed to the article item component
                    // as articleItem.
                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                        return _cE("list-item", _uM("key" to __key), _uA(
                            _cV(unref(GenComponentsContentArticleItemIndexClass), _uM("articleItem" to item, "key" to __key), null, 8, _uA(
                                "articleItem"
                            ))
                        ))
                    }
                    ), 128)
                } else {
                    // When currentNav is not 3, a comment node takes the list's place.
                    _cC("v-if", true)
                }
            }
        }

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props default to 1, so without a passed currentNav the list stays hidden and never
         * loads on its own.
         */
        var props = _nP(_uM("userId" to _uM("type" to "Number", "default" to 1), "currentNav" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys = _uA(
            "userId",
            "currentNav"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        // Loads the next page of the user's collected articles and appends it to the list.
        private fun genGetList(query: UTSJSONObject, props: GenPagesHomeIndexCollectListIndex, loadComplete: Function1<Boolean, Unit>?, isInit: Ref<Boolean>, list: Ref<UTSArray<ArticleListItemType>>){
            ArticleListGetHomeCollectArticleListByUserIdApi(object : UTSJSONObject() {
                var pageNum = query["pageNum"]
                var pageSize = query["pageSize"]
                var homeUserId = props.userId
            }).then(fun(res: UTSJSONObject){
                // The generic result is stringified and parsed again to get a typed array. A null
                // parse result throws on the non-null assertion.
                val listValue = JSON.stringify(res["list"])
                val arr = JSON.parse<UTSArray<ArticleListItemType>>(listValue)!!
                if (arr.length > 0) {
                    arr.forEach(fun(item: ArticleListItemType){
                        list.value.push(item)
                    }
                    )
                    // For example, after page 1 returns 3 items, pageNum becomes 2 for the next
                    // call.
                    query["pageNum"] = query["pageNum"] as Number + 1
                    loadComplete?.invoke(true)
                } else {
                    loadComplete?.invoke(false)
                }
                // Set even when the page was empty, which stops the watcher from loading again.
                isInit.value = true
            }
            , fun(){
                // On rejection, isInit and pageNum stay unchanged, so a later switch to 3 or
                // another loadMoreData call retries the same page.
                loadComplete?.invoke(false)
            })
        }
    }
}
