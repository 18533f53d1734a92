/*
 * Holds one root comment on an article (author details, counts, like/oppose flags and its list of
 * sub-comments) as a reactive object. The reactive layer obtains a wrapper for an instance through
 * __v_create.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Every constructor field is marked JsonNotNull. Only the Boolean flags have defaults (false), so
 * every Number, String and the subCommentList must be supplied when an item is built.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class ArticleRootCommentLItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var articleId: Number,
    @JsonNotNull
    open var articleUserId: Number,
    @JsonNotNull
    open var isAnonymous: Boolean = false,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var isAuth: Boolean = false,
    @JsonNotNull
    open var resources: String,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var supportCount: Number,
    @JsonNotNull
    open var from: String,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var createTimeDesc: String,
    @JsonNotNull
    open var distance: String,
    @JsonNotNull
    open var isSupport: Boolean = false,
    @JsonNotNull
    open var isOppose: Boolean = false,
    @JsonNotNull
    open var faceUrl: String,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var userLevel: Number,
    @JsonNotNull
    open var appendCount: Number,
    @JsonNotNull
    open var isInGettingSubComment: Boolean = false,
    @JsonNotNull
    open var isShouQi: Boolean = false,
    @JsonNotNull
    open var subCommentListProgress: Number,
    @JsonNotNull
    open var subCommentList: UTSArray<ArticleSubCommentItem>,
    @JsonNotNull
    open var getLatestSubFlag: Boolean = false,
) : UTSReactiveObject() {
    /**
     * Each call builds a new ArticleRootCommentLItemReactiveObject around this item and passes the
     * readonly, shallow and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArticleRootCommentLItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
