/*
 * Keeps a reactive list of home articles and fills it one page at a time from
 * globalGetHomepageListApi, using the params map it shares across calls. A non-empty page is
 * appended and moves "pageNum" on by one, and an empty page tells the caller to stop. refresh sets
 * "pageNum" to 1 and raises isInRefresh, so the next successful response clears the old items
 * before it appends new ones.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class HomePageList() {
    /**
     * Wrapped in reactive so views bound to it see changes; isInited stays false until the first
     * response that parses.
     */
    private var state: homeListState = reactive(
        homeListState(list = UTSArray<homeArticleItem>(), isInRefresh = false, isInited = false)
    )

    open fun getState(): homeListState {
        return state
    }

    open fun setState(state: homeListState) {
        this.state = state
    }

    open fun loadMoreData(loadComplete: ((stop: Boolean) -> Unit)?) {
        (globalGetHomepageListApi(params) as UTSPromise<UTSJSONObject>).then(fun(data: UTSJSONObject) {
            // The stringify/parse round trip turns the untyped object into
            // homeArticleResponseType; if that yields null, no callback runs and no state changes.
            var dataData = JSON.parse<homeArticleResponseType>(JSON.stringify(data))
            if (dataData != null) {
                // the first page after a refresh replaces the old entries
                if (state.isInRefresh) {
                    // Setting length to 0 empties the same reactive array in place rather than
                    // replacing it.
                    state.list.length = 0;
                    state.isInRefresh = false;
                }
                // an empty page means there is nothing more to load
                if (numberEquals(dataData.list!!.length, 0)) {
                    loadComplete?.invoke(true)
                }
                else {
                    for (item in dataData.list) {
                        state.list.push(
                            *arrayOf(
                                item
                            )
                        )
                    }
                    // The page number advances only after items arrive, so an empty or failed page
                    // is asked for again next time, e.g. 1 becomes 2 after the first non-empty
                    // page.
                    params.set(
                        "pageNum", params.get("pageNum") as Number + 1
                    )
                    loadComplete?.invoke(false)
                }
                state.isInited = true;
            }
        }
        , fun() {
            // A failed request reports false rather than stop, and leaves isInRefresh set, so the
            // next success still clears the list.
            loadComplete?.invoke(false)
        }
)        }
    open fun refresh(refreshComplete: () -> Unit) {
        state.isInRefresh = true
        params.set(
            "pageNum", 1
        )
        // The stop flag is ignored; refreshComplete runs only if loadMoreData invokes its
        // callback.
        loadMoreData(fun(_complete: Boolean) {
            refreshComplete()
        })
    }
}
