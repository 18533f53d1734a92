/*
 * Pages through one of several list request functions, chosen by the apiKey prop, and passes each
 * page of rows to the parent in a change event. Setup builds a table from key to request, local
 * paging values (pageNum, pageSize) and loading, ended and inited flags. loadData merges the
 * paging values with an optional extra query, calls the chosen request and moves to the next page
 * when rows come back. The parent drives this through the exposed setExtendQuery, truncateData and
 * loadData. The render shows the parent's default slot in a scrolling list whose bottom edge calls
 * loadData again, or a no-data view when listLength is not positive.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSKeyIterator

open class GenComponentsGlobalLoadDataGlobalLoadData : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}

    open var apiKey: String by `$props`

    open var query: UTSJSONObject by `$props`

    open var showScrollbar: Boolean by `$props`

    open var needInit: Boolean by `$props`

    open var listLength: Number by `$props`

    /**
     * Reads the function that setup registered under this name through expose, so a parent holding
     * a ref to this component can call it; the same pattern backs truncateData and loadData below.
     */
    open var setExtendQuery: (query: UTSJSONObject) -> Unit
        get() {
            return unref(this.`$exposed`["setExtendQuery"]) as (query: UTSJSONObject) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "setExtendQuery", value)
        }

    open var truncateData: () -> Unit
        get() {
            return unref(this.`$exposed`["truncateData"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "truncateData", value)
        }

    open var loadData: () -> Unit
        get() {
            return unref(this.`$exposed`["loadData"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadData", value)
        }

    companion object {
        var setup: (__props: GenComponentsGlobalLoadDataGlobalLoadData, __setupCtx: SetupContext) -> Any? =
            fun(__props: GenComponentsGlobalLoadDataGlobalLoadData, __setupCtx: SetupContext): Any? {
                val expose = __setupCtx.expose
                // Non-null because setup runs while the component instance is being created; the
                // instance supplies emit, the render cache and the proxy.
                val __ins = getCurrentInstance()!!
                // The proxy is what the render function reads listLength, showScrollbar and the
                // slots from.
                val _ctx = __ins.proxy as GenComponentsGlobalLoadDataGlobalLoadData
                val __returned__ = __ins.renderCache
                // Maps each accepted apiKey string to its request function; each function takes
                // the merged params object and returns a promise of an object whose "list" rows
                // and optional "referId" loadData reads.
                val api = _uA<ApiItem>(
                    ApiItem("getIntegralListApi", UserIntegralgetIntegralDetailApi),
                    ApiItem("IntegralExchange", UserIntegralGoodsGetExchangeListApi),
                    // 我的浏览历史
                    ApiItem("TrackList", UserTrackGetListApi),
                    // 已发布文章
                    ApiItem("MyArticleSelfList", ArticleListGetSelfApi),
                    // 收藏文章
                    ApiItem("MyArticleCollectList", ArticleListGetCollectApi),
                    // 点赞文章
                    ApiItem("MyArticleSupportList", ArticleListGetSupportApi),
                    // 草稿
                    ApiItem("MyArticleDraftList", getDraftListApi),
                    // 我的反馈
                    ApiItem("feedbackListApi", UserFeedbackGetListApi),
                    // 相互关注
                    ApiItem("RelationGetFriendListApi", UserRelationGetFriendListApi),
                    // 我的关注
                    ApiItem("RelationGetFollowListApi", UserRelationGetFollowListApi),
                    // 我的粉丝
                    ApiItem("RelationGetFansListApi", UserRelationGetFansListApi),
                    // 成长值
                    ApiItem("UserGrowUpListApi", UserGrowUpGetListApi),
                    // 关注用户的默认文章
                    ApiItem("GetFollowUserDefaultArticleApi", ArticleListGeFollowDefaulttApi),
                    // 关注用户的文章
                    ApiItem("GetFollowUserDArticleApi", ArticleListGetFollowArticleListByUserIdApi),
                    ApiItem("getMachineListApi", machineUserGetListApi),
                    ApiItem("getBlackUserListApi", UserBlackGetListApi),
                    // 消息列表
                    ApiItem("getNoticeListApi", UserNoticeGetListApi),
                    ApiItem("getNewFansListApi", UserRelationGetNewFansListApi),
                    //  动态点评
                    ApiItem("getUserTrendListApi", UserTrendsGetListAPi),
                    ApiItem("getArticleSupportUsreListApi", UserTrendsGetArticleSupportUserListApi),
                    ApiItem("getCommentSupportUsreListApi", UserTrendsGetCommentSupportUserListApi),
                    ApiItem("getMyCommentListApi", CommentGetMyCommentsListApi),
                    ApiItem("getMyReportListApi", UserReportGetListApi),
                    // 关注和粉丝
                    ApiItem("HomeGetFollowUserListApi", UserHomeGetFollowUserListApi),
                    ApiItem("HomeGetFansListApi", UserHomeGetFansListApi),

                    //搜索文字
                    ApiItem("ArticleGetSearchListApi", ArticleListGetSearchApi)
                )
                val props = __props
                // Forwards to the instance's emit; only "change" and "getReferId" are raised here,
                // matching the emits declared on the companion.
                fun emits(event: String, vararg args: Any?) {
                    __ins.emit(event, *args)
                }
                // =====================参数定义=====================//
                // 加载方法
                val targetApi = computed<((query: UTSJSONObject) -> UTSPromise<UTSJSONObject>)?>(fun(): ((query: UTSJSONObject) -> UTSPromise<UTSJSONObject>)? {
                    // Linear scan where the first matching key wins, e.g. apiKey "TrackList"
                    // yields UserTrackGetListApi; an unknown key yields null, which loadData
                    // reports and stops on.
                    for(number in api){
                        if (number.key == props.apiKey) {
                            return number.fn
                        }
                    }
                    return null
                }
                )
                val loading = ref<Boolean>(false)
                val isEnded = ref<Boolean>(false)
                val isInited = ref<Boolean>(false)
                // Gives the loading text while a request is in flight and the end text once a page
                // came back empty, otherwise an empty string; loading is checked first so it wins
                // if both flags are set.
                val loadingText = computed<String>(fun(): String {
                    var text = ""
                    if (loading.value) {
                        text = "加载中..."
                    } else if (isEnded.value) {
                        text = "没有更多了"
                    }
                    return text
                }
                )
                // 加载中组件
                val globalLoadingRef = ref<VueComponent?>(null)
                // Paging state private to this component, starting at page 1 with 20 rows per
                // page; its keys are copied into every request's params.
                val query: UTSJSONObject = object : UTSJSONObject() {
                    var pageNum: Number = 1
                    var pageSize: Number = 20
                }
                // Holds the object passed to setExtendQuery by reference, so changes made to it
                // later still reach the next request, since params are rebuilt on each call.
                var extendQuery: UTSJSONObject? = null
                // 数据
                val list = ref<UTSArray<UTSJSONObject>>(UTSArray<UTSJSONObject>())
                // =====================方法逻辑=====================//
                fun gen_setExtendQuery_fn(query: UTSJSONObject) {
                    extendQuery = query
                }
                val setExtendQuery = ::gen_setExtendQuery_fn
                fun gen_loadData_fn() {
                    // Drops calls while a request is pending or after the end was reached, so
                    // repeated scroll-to-bottom events cannot start overlapping requests.
                    if (loading.value || isEnded.value) {
                        return
                    }
                    // Set before the request starts so the guard above blocks re-entry until one
                    // of the promise callbacks clears it.
                    loading.value = true
                    val params = UTSJSONObject()
                    for (key1 in resolveUTSKeyIterator(query)) {
                        params.set(key1, query.get(key1))
                    }
                    // Copied after the paging keys, so an extra query that sets pageNum or
                    // pageSize overrides the local values for this request.
                    extendQuery?.let { extendQuery ->
                        for (key1 in resolveUTSKeyIterator(extendQuery)) {
                            params.set(key1, extendQuery.get(key1))
                        }
                    }
                    val action = targetApi.value
                    // Clearing loading keeps later calls from being blocked, while isInited stays
                    // false so the list area is still not rendered.
                    if (action == null) {
                        console.log("该接口不存在")
                        loading.value = false
                        return
                    }
                    action(params).then(fun(data: UTSJSONObject){
                        // referId is optional in the response; getReferId is emitted only when it
                        // is present.
                        val referId = data.get("referId") as Number?
                        if (referId != null) {
                            emits("getReferId", referId)
                        }
                        val list = data.get("list") as UTSArray<UTSJSONObject>
                        // pageNum advances only when rows came back, e.g. 1 becomes 2 after a
                        // non-empty page. After an empty page the list is marked ended and further
                        // calls do nothing until truncateData.
                        if (list.length > 0) {
                            emits("change", list)
                            // 页码增加
                            query["pageNum"] = query["pageNum"] as Number + 1
                        } else {
                            isEnded.value = true
                        }
                        // Flags are cleared only after the page has been handled; isInited turning
                        // true is what first lets the render show the list or no-data view.
                        loading.value = false
                        isInited.value = true
                        globalLoadingRef.value?.`$callMethod`("hide")
                    }
                    , fun(){
                        // On failure pageNum and isInited stay unchanged, so the next loadData
                        // asks for the same page again.
                        loading.value = false
                        globalLoadingRef.value?.`$callMethod`("hide")
                    }
                    )
                }
                val loadData = ::gen_loadData_fn
                fun gen_truncateData_fn() {
                    list.value = UTSArray<UTSJSONObject>()
                    // Restart paging from page 1 for the next loadData, which the cleared loading
                    // and ended flags let through even while a request is pending. extendQuery is
                    // kept as it is.
                    query["pageNum"] = 1
                    loading.value = false
                    isEnded.value = false
                    // This is the only place change is emitted with an empty array, since loadData
                    // emits only non-empty pages.
                    emits("change", list.value)
                }
                val truncateData = ::gen_truncateData_fn
                // Runs when the page loads; with needInit false the first request waits until the
                // parent calls the exposed loadData.
                onLoad(fun(options: OnLoadOptions) {
                    if (props.needInit) {
                        loadData()
                    }
                }
                )
                // The names given here are the keys the class properties read from the exposed
                // map.
                expose(_uM("setExtendQuery" to setExtendQuery, "truncateData" to truncateData, "loadData" to loadData))
                return fun(): Any? {
                    val _component_uni_loading = resolveEasyComponent("uni-loading", GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass)
                    val _component_globalNoData = resolveEasyComponent("globalNoData", GenComponentsGlobalNoDataGlobalNoDataClass)
                    val _component_globalLoading = resolveEasyComponent("globalLoading", GenComponentsGlobalLoadingGlobalLoadingClass)
                    // Root view holding the list area and the globalLoading overlay, which starts
                    // shown and is hidden by loadData's success and failure callbacks.
                    return _cE("view", _uM("class" to "contain"), _uA(
                        if (unref<Boolean>(isInited)) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                if (_ctx.listLength > 0) {
                                    // Reaching the bottom calls loadData, which fetches the next
                                    // page unless a request is pending or the end was reached.
                                    _cE("list-view", _uM("key" to 0, "style" to _nS(_uM("flex" to "1")), "bounces" to false, "show-scrollbar" to _ctx.showScrollbar, "onScrolltolower" to loadData, "direction" to "vertical"), _uA(
                                        renderSlot(_ctx.`$slots`, "default"),
                                        _cE("list-item", _uM("slot" to "load-more", "type" to "3", "class" to "loading"), _uA(
                                            if (isTrue(unref<Boolean>(loading))) {
                                                // Rendered only while loading, so the text it
                                                // receives is always the loading text from
                                                // loadingText.
                                                _cV(_component_uni_loading, _uM("key" to 0, "class" to "loading", "color" to "#999", "text" to unref<String>(loadingText)), null, 8, _uA(
                                                    "text"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 44, _uA(
                                        "show-scrollbar"
                                    ))
                                } else {
                                    _cV(_component_globalNoData, _uM("key" to 1))
                                }
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_globalLoading, _uM("ref_key" to "globalLoadingRef", "ref" to globalLoadingRef, "initIsShow" to true), null, 512 /* NEED_PATCH */)
                    ))
                }
                ;
            }

        /**
         * Built once on first access from styles0 through the framework's style normalizer.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            // The container grows to fill its parent, and the load-more item is padded by 30 on
            // all sides with its content centered.
            return _uM("contain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "loading" to _pS(_uM("paddingTop" to 30, "paddingRight" to 30, "paddingBottom" to 30, "paddingLeft" to 30, "alignItems" to "center")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events setup emits: change with a page of rows, and getReferId with the
         * response's referId.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "getReferId" to null)
        /**
         * With these defaults a bare instance uses the getIntegralListApi request, shows the
         * scrollbar and loads on page load.
         */
        var props = _nP(_uM("apiKey" to _uM("type" to "String", "default" to "getIntegralListApi"), "query" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "showScrollbar" to _uM("type" to "Boolean", "default" to true), "needInit" to _uM("type" to "Boolean", "default" to true), "listLength" to _uM("type" to "Number", "default" to "")))
        var propsNeedCastKeys = _uA(
            "apiKey",
            "showScrollbar",
            "needInit",
            "listLength"
        )
        /**
         * Empty because the render function resolves uni-loading, globalNoData and globalLoading
         * itself through resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
