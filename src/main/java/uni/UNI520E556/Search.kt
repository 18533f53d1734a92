/*
 * Holds a reactive SearchInfo that starts with two empty lists and an empty word, and lets init
 * copy another SearchInfo's three fields into it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray

open class Search {
    var state: SearchInfo;

    /**
     * This method is separate from the init block and must be called explicitly; it assigns the
     * fields one by one instead of replacing state.
     */
    open fun init(otherSearch: SearchInfo) {
        this.state.searchRecommendList = otherSearch.searchRecommendList;
        this.state.searchScrollList = otherSearch.searchScrollList;
        this.state.searchWord = otherSearch.searchWord;
    }
    init {
        this.state = reactive(SearchInfo(searchRecommendList = UTSArray(), searchScrollList = UTSArray(), searchWord = ""));
    }
}
