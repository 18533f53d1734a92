/*
 * Renders one tab's article list inside a refresh-and-load-more list view and fetches its pages on
 * demand. The first page loads when the shared menu's current index changes to this component's
 * index and that index is not yet recorded as inited. Later pages come from the list view's
 * load-more event, and its refresh event resets the page to 1 and marks the next response to
 * replace the list. One ArticleListParams object carries type and pageNum across all requests, and
 * pageNum advances only after a non-empty page. Items can be removed locally by id, and a mask
 * component receives isInited.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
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

open class GenPagesTabIndexIndexListArticleListIndex : VueComponent {
    /**
     * Compared with the menu's current index to decide when this tab loads; defaults to -1.
     */
    open var index: Number by `$props`
    /**
     * Copied into the request params only on mount.
     */
    open var type: Number? by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (_self: GenPagesTabIndexIndexListArticleListIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTabIndexIndexListArticleListIndex;
            val _cache = __ins.renderCache;
            val self = __props;
            // Set by refresh and cleared by the next parsed response, so only that response
            // empties the list.
            val isInRefresh = ref<Boolean>(false);
            val articleList: Ref<UTSArray<ArticleListItemType>> = ref<UTSArray<ArticleListItemType>>(_uA());
            // Mutated in place and reused by every request, so pageNum carries over between calls.
            val params = ArticleListParams();
            onMounted(fun() {
                // Later changes to the type prop do not reach the params.
                params["type"] = self.type;
            }
            );
            val isInited = ref(false);
            // Requests the next page; onDone receives true when the page came back empty.
            fun loadMoreData(onDone: ((isEnd: Boolean) -> Unit)?) {
                // On a failed request isInited stays false and pageNum does not advance, so the
                // next call asks for the same page; isInRefresh is kept, so after a failed refresh
                // the next page 1 still replaces the list, and onDone runs so the caller can finish.
                ArticleListGetColumnApi(params).then(fun(res: UTSJSONObject) {
                    // The JSON round trip turns the untyped result into the typed response. If it
                    // parses to null, the list and page stay unchanged and onDone is not called,
                    // but isInited still becomes true.
                    val articleListResponse: ArticleListResponseType? = JSON.parse<ArticleListResponseType>(JSON.stringify(res));
                    if (articleListResponse != null) {
                        if (isInRefresh.value) {
                            // The list is cleared here rather than in refresh, so old items stay
                            // until new data arrives.
                            articleList.value.length = 0;
                            isInRefresh.value = false;
                        }
                        // An empty page signals the end and leaves pageNum unchanged, so a later
                        // load-more asks for the same page again; if page 3 is empty, pageNum
                        // stays 3.
                        if (numberEquals(articleListResponse.list!!.length, 0)) {
                            onDone?.invoke(true);
                        } else {
                            articleList.value.push(*articleListResponse.list!!.toTypedArray());
                            // After the first non-empty page, pageNum goes from 1 to 2.
                            params["pageNum"] = (params["pageNum"] as Number) + 1;
                            onDone?.invoke(false);
                        }
                    }
                    isInited.value = true;
                }, fun() {
                    onDone?.invoke(false);
                });
            }
            watch(computed(fun(): Number {
                return indexMenu.state.currentMenuIndex as Number;
            }
            ), fun(index: Number){
                // The index is recorded as inited before the request, so returning to this tab
                // does not load it again, even if that request fails.
                if (numberEquals(index, self.index) && indexMenu.state.initedIndexs.indexOf(self.index) == -1) {
                    indexMenu.addInitedList(index);
                    loadMoreData(null);
                }
            }
            );
            // Calls onDone for both empty and non-empty pages and for failed requests, so the list
            // view can end its refresh state.
            fun refresh(onDone: () -> Unit) {
                isInRefresh.value = true;
                params["pageNum"] = 1;
                loadMoreData(fun(isEnd: Boolean) {
                    onDone.invoke();
                }
                );
            }
            // Scans linearly and removes only the first item whose articleData.id matches; it does
            // nothing when no item matches.
            val del = fun(articleId: Number){
                var index: Number = 0
                while (index < articleList.value.length) {
                    if (numberEquals(articleList.value[index].articleData.id, articleId)) {
                        articleList.value.splice(index, 1);
                        break;
                    }
                    index++
                }
            }
            ;
            return fun(): Any? {
                val _component_globalRefreshAndLoadMoreListView = resolveEasyComponent("globalRefreshAndLoadMoreListView", GenComponentsGlobalRefreshAndLoadMoreListViewGlobalRefreshAndLoadMoreListViewClass);
                // The root view fills its parent, and the list view gets loadMoreData and refresh
                // as its event handlers.
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "position" to "relative"))), _uA(
                    _cV(_component_globalRefreshAndLoadMoreListView, _uM("ref" to "articleList", "onLoadMoreData" to ::loadMoreData, "onRefresh" to ::refresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("list-item", null, _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(articleList), fun(item, index, __index, _cached): Any {
                                    // Each item is keyed by its array position and forwards its
                                    // delete event to del.
                                    return _cV(unref(GenComponentsContentArticleItemIndexClass), _uM("key" to index, "articleItem" to item, "onDel" to del), null, 8, _uA(
                                        "articleItem"
                                    ));
                                }
                                ), 128)
                            ))
                        );
                    }
                    ), "_" to 1), 512),
                    _cV(unref(GenComponentsMaskArticleListMaskClass), _uM("isInited" to unref(isInited)), null, 8, _uA(
                        "isInited"
                    ))
                ), 4);
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA());
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Only index has a default; type stays null when the parent omits it.
         */
        var props = _nP(_uM("index" to _uM("type" to "Number", "default" to -1), "type" to _uM("type" to "Number")));
        var propsNeedCastKeys = _uA(
            "index"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
