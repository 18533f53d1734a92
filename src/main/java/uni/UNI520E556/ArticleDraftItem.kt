/*
 * Plain data holder for one draft whose eight fields are all marked @JsonNotNull; the reactive
 * runtime wraps it through __v_create.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One saved article draft in the draft list. id, title, content, type and isAnonymous carry the same
 * names as in draftArticleData, which the edit page loads for the same draft.
 */
open class ArticleDraftItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var images: String,
    @JsonNotNull
    open var isAnonymous: Boolean,
    @JsonNotNull
    open var createTime: String
) : UTSReactiveObject() {
    /**
     * Returns a wrapper that keeps this instance as __v_raw, so writes through the wrapper land on
     * this draft.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArticleDraftItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
