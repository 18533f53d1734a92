package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Sub-comment record for an article, reactive through UTSReactiveObject.
 */
open class ArticleSubCommentItem : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var userId: Number
    @JsonNotNull
    open var articleId: Number
    @JsonNotNull
    open var articleUserId: Number
    @JsonNotNull
    open var isAnonymous: Boolean
    @JsonNotNull
    open var content: String
    @JsonNotNull
    open var isAuth: Boolean
    @JsonNotNull
    open var resources: String
    @JsonNotNull
    open var type: Number
    @JsonNotNull
    open var supportCount: Number
    @JsonNotNull
    open var from: String
    @JsonNotNull
    open var createTime: String
    @JsonNotNull
    open var createTimeDesc: String
    @JsonNotNull
    open var distance: String
    @JsonNotNull
    open var isSupport: Boolean
    @JsonNotNull
    open var isOppose: Boolean
    @JsonNotNull
    open var faceUrl: String
    @JsonNotNull
    open var userName: String
    @JsonNotNull
    open var userLevel: Number
    @JsonNotNull
    open var rootId: Number
    open var replyId: Number?
    open var replyUserId: Number?
    open var replyUsername: String?
    constructor(id: Number, userId: Number, articleId: Number, articleUserId: Number, isAnonymous: Boolean = false, content: String, isAuth: Boolean = false, resources: String, type: Number, supportCount: Number, from: String, createTime: String, createTimeDesc: String, distance: String, isSupport: Boolean = false, isOppose: Boolean = false, faceUrl: String, userName: String, userLevel: Number, rootId: Number, replyId: Number? = null, replyUserId: Number? = null, replyUsername: String? = null) {
        this.id = id
        this.userId = userId
        this.articleId = articleId
        this.articleUserId = articleUserId
        this.isAnonymous = isAnonymous
        this.content = content
        this.isAuth = isAuth
        this.resources = resources
        this.type = type
        this.supportCount = supportCount
        this.from = from
        this.createTime = createTime
        this.createTimeDesc = createTimeDesc
        this.distance = distance
        this.isSupport = isSupport
        this.isOppose = isOppose
        this.faceUrl = faceUrl
        this.userName = userName
        this.userLevel = userLevel
        this.rootId = rootId
        this.replyId = replyId
        this.replyUserId = replyUserId
        this.replyUsername = replyUsername
    }

    // Wraps this item in its reactive proxy
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Returns a new proxy of a separate class rather than this object, passing the three flags
        // through unchanged so the proxy decides readonly and shallow behaviour.
        return ArticleSubCommentItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
