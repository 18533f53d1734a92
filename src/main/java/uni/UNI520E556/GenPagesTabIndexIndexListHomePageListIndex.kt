/*
 * Renders the home feed inside a pull-to-refresh, load-more list view and forwards that view's
 * refresh and load-more events to homePageList. The companion's setup builds two thin wrappers
 * around homePageList and returns a render function. On each run, that function reads notices and
 * pinned articles from indexPage.state and the paged articles from homePageList.getState(). Each
 * article is drawn by one of two card components chosen by its type field, and a mask component
 * last receives the list's isInited flag.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * The constructor only casts the framework's internal instance; all behavior comes from the
 * companion's setup.
 */
open class GenPagesTabIndexIndexListHomePageListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenPagesTabIndexIndexListHomePageListIndex): Any? {
            // The non-null assertion throws if setup runs outside a component's setup phase.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabIndexIndexListHomePageListIndex
            val _cache = __ins.renderCache
            // Passes the load-more request and its callback, which takes a hasMore flag, to
            // homePageList unchanged; a null callback is passed on as null.
            fun gen_loadMoreData_fn(callback: ((hasMore: Boolean) -> Unit)?): Unit {
                homePageList.loadMoreData(callback)
            }
            val loadMoreData = ::gen_loadMoreData_fn
            // Unlike load-more, the refresh callback is non-null and takes no arguments.
            fun gen_refresh_fn(callback: () -> Unit): Unit {
                homePageList.refresh(callback)
            }
            val refresh = ::gen_refresh_fn
            // The returned closure is the render function, so every state read inside it happens
            // again on each render.
            return fun(): Any? {
                // The list view is looked up by name on every render, with its generated class
                // given alongside the name.
                val _component_globalRefreshAndLoadMoreListView = resolveEasyComponent("globalRefreshAndLoadMoreListView", GenComponentsGlobalRefreshAndLoadMoreListViewGlobalRefreshAndLoadMoreListViewClass);
                // onLoadMoreData and onRefresh bind the two wrappers, and each node returned from
                // the default slot becomes content of the list view.
                return _cV(_component_globalRefreshAndLoadMoreListView, _uM("onLoadMoreData" to loadMoreData, "onRefresh" to refresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The first list-item is empty, and the second wraps all notices and pinned
                    // articles, so they scroll together as one row above the paged articles.
                    return _uA(
                        _cE("list-item"),
                        _cE("list-item", null, _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(indexPage).state.homeNoticeList, fun(item: HomeNoticeItem, index: Number, __index: Number, _cached: Any?): Any {
                                // Notices are keyed by position, so the third notice gets
                                // "noti2ce2"; flag 8 with the "info" array marks info as the only
                                // dynamic prop.
                                return _cE("view", _uM("key" to ("noti2ce" + index.toString(10))), _uA(
                                    _cV(unref(GenPagesTabIndexIndexListHomePageListComponentsNoticeClass), _uM("info" to item), null, 8, _uA(
                                        "info"
                                    ))
                                ))
                            }), 128),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(indexPage).state.homeFixedList, fun(item: homeArticleItem, index: Number, __index: Number, _cached: Any?): Any {
                                // Pinned articles are keyed by index, as "fixHome0", "fixHome1"
                                // and so on, while paged articles below use their articleId.
                                return _cE("view", _uM("key" to ("fixHome" + index.toString(10))), _uA(
                                    if (numberEquals(item.type, 1)) {
                                        _cV(unref(GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePicClass), _uM("key" to 0, "info" to item), null, 8, _uA(
                                            "info"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (numberEquals(item.type, 2)) {
                                        _cV(unref(GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePicClass), _uM("key" to 1, "info" to item), null, 8, _uA(
                                            "info"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }), 128)
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(homePageList).getState().list, fun(item: homeArticleItem, index: Number, __index: Number, _cached: Any?): Any {
                            // Keys come from articleId, so article 42 becomes "top42"; the ids
                            // must differ within the list for rows to keep distinct keys.
                            return _cE("list-item", _uM("key" to ("top" + item.articleId.toString(10))), _uA(
                                if (numberEquals(item.type, 1)) {
                                    _cV(unref(GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePicClass), _uM("key" to 0, "info" to item), null, 8, _uA(
                                        "info"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (numberEquals(item.type, 2)) {
                                    _cV(unref(GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePicClass), _uM("key" to 1, "info" to item), null, 8, _uA(
                                        "info"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128),
                        _cV(unref(GenPagesTabIndexIndexListHomePageListComponentsHomePageListMaskClass), _uM("isInited" to unref(homePageList).getState().isInited), null, 8, _uA(
                            "isInited"
                        ))
                    )
                }), "_" to 1))
            }
        }
        ;
        /**
         * Styles are built lazily from an empty array, so the component carries no scoped styles
         * of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props, emits or injections are declared; the component takes all its data from
         * indexPage and homePageList.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
