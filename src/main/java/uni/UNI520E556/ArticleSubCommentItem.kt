/*
 * Holds one comment record as a reactive object. The constructor copies each of its arguments into
 * an open, mutable property of the same name. When the reactive layer asks for a proxy, __v_create
 * hands this instance to ArticleSubCommentItemReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only the four Boolean flags (false) and the three reply fields (null) have defaults, so every
 * other argument must be passed.
 */
open class ArticleSubCommentItem(id: Number, userId: Number, articleId: Number, articleUserId: Number, isAnonymous: Boolean = false, content: String, isAuth: Boolean = false, resources: String, type: Number, supportCount: Number, from: String, createTime: String, createTimeDesc: String, distance: String, isSupport: Boolean = false, isOppose: Boolean = false, faceUrl: String, userName: String, userLevel: Number, rootId: Number, replyId: Number? = null, replyUserId: Number? = null, replyUsername: String? = null) : UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var userId: Number = userId
    @JsonNotNull
    open var articleId: Number = articleId
    @JsonNotNull
    open var articleUserId: Number = articleUserId
    @JsonNotNull
    open var isAnonymous: Boolean = isAnonymous
    @JsonNotNull
    open var content: String = content
    @JsonNotNull
    open var isAuth: Boolean = isAuth
    @JsonNotNull
    open var resources: String = resources
    @JsonNotNull
    open var type: Number = type
    @JsonNotNull
    open var supportCount: Number = supportCount
    @JsonNotNull
    open var from: String = from
    @JsonNotNull
    open var createTime: String = createTime
    @JsonNotNull
    open var createTimeDesc: String = createTimeDesc
    @JsonNotNull
    open var distance: String = distance
    @JsonNotNull
    open var isSupport: Boolean = isSupport
    @JsonNotNull
    open var isOppose: Boolean = isOppose
    @JsonNotNull
    open var faceUrl: String = faceUrl
    @JsonNotNull
    open var userName: String = userName
    @JsonNotNull
    open var userLevel: Number = userLevel
    @JsonNotNull
    open var rootId: Number = rootId
    open var replyId: Number? = replyId
    open var replyUserId: Number? = replyUserId
    open var replyUsername: String? = replyUsername

    // Wraps this item in its reactive proxy
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // This instance and all three flags are passed through unchanged.
        return ArticleSubCommentItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
