/*
 * Shows a user's dynamic feed as a paged list, rendered only while currentNav equals 2. Setup
 * keeps a query with page number and size, a reactive list and an init flag. getList sends these
 * with userId to UserHomeGetDynamicListApi, appends the returned items, advances pageNum and
 * reports to an optional callback whether items arrived. A watch loads a page when currentNav
 * changes to 2 and isInit is still false, and loadMoreData is exposed so a parent can request
 * further pages.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class GenPagesHomeIndexDynamicListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var userId: Number by `$props`
    open var currentNav: Number by `$props`
    /**
     * Reads and writes go through the exposed map, so this works only after setup has called
     * __expose.
     */
    open var loadMoreData: (comp: ((done: Boolean) -> Unit)?) -> Unit
        get() {
            return unref(this.`$exposed`["loadMoreData"]) as (comp: ((done: Boolean) -> Unit)?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadMoreData", value)
        }
    companion object {
        var setup: (GenPagesHomeIndexDynamicListIndex, SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesHomeIndexDynamicListIndex
            val _cache = __instance.renderCache
            val props = __props
            // Becomes true after any successful response, empty or not; a failed request leaves it
            // false, so a later switch to nav 2 tries again.
            val isInit = ref(false)
            // Paging starts at page 1 with 10 items per page.
            val query = object : UTSJSONObject() {
                var pageNum: Number = 1
                var pageSize: Number = 10
            }
            val list = ref(_uA<HomeDynamicListItem>())
            fun gen_getList_fn(comp: ((done: Boolean) -> Unit)?) {
                UserHomeGetDynamicListApi(object : UTSJSONObject() {
                    var pageNum = query["pageNum"]
                    var pageSize = query["pageSize"]
                    var userId = props.userId
                }).then(fun(res: UTSJSONObject?) {
                    val data: UTSJSONObject = res!!
                    // The raw list is round-tripped through JSON to get typed items; res!! throws
                    // if the success handler receives null.
                    val items = JSON.parse<UTSArray<HomeDynamicListItem>>(JSON.stringify(data["list"]))!!
                    if (items.length > 0) {
                        var i: Number = 0
                        while (i < items.length) {
                            list.value.push(items[i])
                            i++
                        }
                        // Advanced only when items came back, e.g. 1 becomes 2 after a page of
                        // results, while an empty page keeps the same pageNum for the next
                        // request.
                        query["pageNum"] = (query["pageNum"] as Number) + 1
                        // true tells the caller items were appended; false means an empty page or
                        // a failed request.
                        comp?.invoke(true)
                    } else {
                        comp?.invoke(false)
                    }
                    isInit.value = true
                }, fun() {
                    comp?.invoke(false)
                })
            }
            val getList = ::gen_getList_fn
            val currentNav = computed({
                props.currentNav
            })
            watch(currentNav, fun(newVal: Number) {
                // Only nav value 2 starts the first load; other values do nothing here.
                if (numberEquals(newVal, 2)) {
                    if (!isInit.value) {
                        getList(null)
                    }
                }
            })
            fun gen_loadMoreData_fn(comp: ((done: Boolean) -> Unit)?) {
                getList(comp)
            }
            __expose(_uM("loadMoreData" to ::gen_loadMoreData_fn))
            return fun(): Any? {
                // When nav is not 2 only a placeholder renders, but list keeps its loaded items
                // for when nav returns to 2.
                return if (numberEquals(unref(currentNav), 2)) {
                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                        // Each item can render both children, one, or neither, depending on which
                        // of its lists are non-empty.
                        return _cE("view", _uM("key" to index), _uA(
                            if (item.followUserList.length > 0) {
                                _cV(unref(GenPagesHomeIndexDynamicListDynamicFollowsIndexClass), _uM("key" to 0, "followUserList" to item.followUserList, "date" to item.date), null, 8, _uA(
                                    "followUserList",
                                    "date"
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (item.supportArticleList.length > 0) {
                                _cV(unref(GenPagesHomeIndexDynamicListDynamicSupportIndexClass), _uM("key" to 1, "articleList" to item.supportArticleList, "date" to item.date), null, 8, _uA(
                                    "articleList",
                                    "date"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    }), 128)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props default to 1, so with defaults nothing is loaded until currentNav changes to
         * 2.
         */
        var props = _nP(_uM("userId" to _uM("type" to "Number", "default" to 1), "currentNav" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys = _uA(
            "userId",
            "currentNav"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
