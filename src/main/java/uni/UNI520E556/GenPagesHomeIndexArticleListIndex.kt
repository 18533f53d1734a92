/*
 * Shows a paged list of articles for one user and lets a parent ask for more pages. The three
 * props are read through the component's props map. Setup keeps a page counter, the growing list
 * and one pending completion callback. On mount, and on each loadMoreData call, it requests the
 * next page with userId as followUserId and appends the results. It then calls the stored callback
 * with true for an empty page, or false otherwise or on failure. The list renders only when
 * currentNav and currentType both equal 1.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesHomeIndexArticleListIndex : VueComponent {
    /**
     * All three delegates point at the same $props map, so each accessor reads and writes its own
     * key there.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.currentNavDelegate = this.`$props`
        this.currentTypeDelegate = this.`$props`
        this.userIdDelegate = this.`$props`
    }
    private val currentNavDelegate: Map<String, Any?>
    open var currentNav: Number
        get() {
            // The cast expects a Number; props declares each of the three with default 1, so an
            // unset prop reads as 1.
            return this.currentNavDelegate["currentNav"] as Number
        }
        set(value) {
            this.currentNavDelegate["currentNav"] = value
        }
    private val currentTypeDelegate: Map<String, Any?>
    open var currentType: Number
        get() {
            return this.currentTypeDelegate["currentType"] as Number
        }
        set(value) {
            this.currentTypeDelegate["currentType"] = value
        }
    private val userIdDelegate: Map<String, Any?>
    open var userId: Number
        get() {
            return this.userIdDelegate["userId"] as Number
        }
        set(value) {
            this.userIdDelegate["userId"] = value
        }
    open var loadMoreData: (comp: ((done: Boolean) -> Unit)?) -> Unit
        get() {
            // Returns the function that setup exposes, so a parent holding this component can call
            // loadMoreData(done) to fetch the next page.
            return unref(this.`$exposed`["loadMoreData"]) as (comp: ((done: Boolean) -> Unit)?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadMoreData", value)
        }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("currentNav" to _uM("type" to "Number", "default" to 1), "currentType" to _uM("type" to "Number", "default" to 1), "userId" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "currentNav",
            "currentType",
            "userId"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var setup = fun(__props: GenPagesHomeIndexArticleListIndex, __ins: SetupContext): Any? {
            val __expose = __ins.expose
            val __ins = getCurrentInstance()!!
            val props = __ins.proxy as GenPagesHomeIndexArticleListIndex
            val __ctx = __ins.renderCache
            // Stays false until a request succeeds, which keeps the no-data placeholder hidden
            // during the first load.
            val isInit = ref(false)
            // pageNum starts at 1 and pageSize stays 3; after two non-empty pages the next request
            // sends pageNum 3.
            val query: UTSJSONObject = object : UTSJSONObject() {
                var pageNum: Number = 1
                var pageSize: Number = 3
            }
            val list = ref<UTSArray<ArticleListItemType>>(_uA<ArticleListItemType>())
            // Holds at most one pending callback. A second loadMoreData before the first response
            // overwrites it, so the earlier caller is never notified.
            var loadComplete: ((done: Boolean) -> Unit)? = null
            fun getList() {
                // Page values are read from query at call time, so each request uses the counter
                // as it stands after earlier responses.
                ArticleListGetHomeArticleListByUserIdApi(object : UTSJSONObject() {
                    var pageNum: Any? = query["pageNum"]
                    var pageSize: Any? = query["pageSize"]
                    var followUserId = __props.userId
                })
                    .then(fun(__res: UTSJSONObject) {
                        val data: UTSArray<UTSJSONObject> = __res.get("list") as UTSArray<UTSJSONObject>
                        val dataLength = data.length
                        // An empty page counts as the end. The callback gets true and pageNum is
                        // not advanced, so a later call asks for the same page again.
                        if (numberEquals(dataLength, 0)) {
                            if (loadComplete !== null) {
                                loadComplete?.invoke(true)
                                loadComplete = null
                            }
                        } else {
                            // Round-trip through JSON to turn the raw objects into typed items
                            val parsed = JSON.parse<UTSArray<ArticleListItemType>>(JSON.stringify(data))
                            if (parsed != null) {
                                var i: Number = 0
                                while (i < parsed.length) {
                                    list.value.push(parsed[i])
                                    i++
                                }
                            }
                            // Advances only after a non-empty page, for example from 2 to 3.
                            query["pageNum"] = query["pageNum"] as Number + 1
                            if (loadComplete !== null) {
                                loadComplete?.invoke(false)
                                loadComplete = null
                            }
                        }
                        isInit.value = true
                    }
                    , fun() {
                        // A failed request finishes the pending load with false, so the list can
                        // ask again.
                        loadComplete?.invoke(false)
                        loadComplete = null
                    }
                    )
            }
            val getListFn = fun() {
                getList()
            }
            // The callback is stored before fetching so the response handler can find and clear
            // it.
            val loadMoreDataFn = fun(comp: ((done: Boolean) -> Unit)?) {
                loadComplete = comp
                getListFn()
            }
            __expose(_uM("loadMoreData" to loadMoreDataFn))
            // The first page loads on mount without a callback, so the handler's null checks skip
            // notification.
            onMounted(fun() {
                getListFn()
            }
            )
            return fun(): Any? {
                val _component_globalNoData = resolveEasyComponent("globalNoData", GenComponentsGlobalNoDataGlobalNoDataClass)
                // Unless both currentNav and currentType are 1, only a v-if comment node renders,
                // though list and query still fill from requests.
                return if (isTrue(numberEquals(props.currentNav, 1) && numberEquals(props.currentType, 1))) {
                    _cE("view", _uM("key" to 0), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(articleItem: ArticleListItemType, key: Number, __index: Number, _cached: Any?): Any {
                            // Each item is keyed by its index; flag 8 with "articleItem" marks
                            // that prop as the one that changes.
                            return _cV(unref(GenComponentsContentArticleItemIndexClass), _uM("key" to key, "articleItem" to articleItem), null, 8, _uA(
                                "articleItem"
                            ))
                        }
                        ), 128),
                        if (isTrue(unref(isInit) && numberEquals(unref(list).length, 0))) {
                            _cE("view", _uM("key" to 0, "style" to _nS(_uM("position" to "relative", "height" to "400px"))), _uA(
                                _cV(_component_globalNoData)
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
            ;
        }
        ;
    }
}
