package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Comment record that can be made reactive. Nine fields must be present, while the refer* fields
 * describe an optional referenced comment and may be null.
 */
open class MyCommentType : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var content: String
    @JsonNotNull
    open var resources: String
    @JsonNotNull
    open var from: String
    @JsonNotNull
    open var createTime: String
    @JsonNotNull
    open var status: Number
    @JsonNotNull
    open var articleId: Number
    @JsonNotNull
    open var articleContent: String
    @JsonNotNull
    open var showReferComment: Boolean
    /**
     * The refer* fields are nullable and default to null, so a comment without a referenced
     * comment can be built from the first eight arguments alone.
     */
    open var referUserId: Number?
    open var referUsername: String?
    open var referUserFaceUrl: String?
    open var referUserContent: String?
    open var referResources: String?
    open var referUserFrom: String?
    open var referUserCreateTime: String?
    constructor(id: Number, content: String, resources: String, from: String, createTime: String, status: Number, articleId: Number, articleContent: String, showReferComment: Boolean = false, referUserId: Number? = null, referUsername: String? = null, referUserFaceUrl: String? = null, referUserContent: String? = null, referResources: String? = null, referUserFrom: String? = null, referUserCreateTime: String? = null) : super() {
        this.id = id
        this.content = content
        this.resources = resources
        this.from = from
        this.createTime = createTime
        this.status = status
        this.articleId = articleId
        this.articleContent = articleContent
        this.showReferComment = showReferComment
        this.referUserId = referUserId
        this.referUsername = referUsername
        this.referUserFaceUrl = referUserFaceUrl
        this.referUserContent = referUserContent
        this.referResources = referResources
        this.referUserFrom = referUserFrom
        this.referUserCreateTime = referUserCreateTime
    }
    /**
     * Returns the reactive wrapper as the base type. The cast is redundant, which the suppression
     * acknowledges.
     */
    @Suppress("USELESS_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyCommentTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
