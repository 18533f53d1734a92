/*
 * Holds one comment record as mutable properties on a UTSReactiveObject. When the reactive layer
 * calls __v_create, it returns a MyCommentTypeReactiveObject that wraps this instance with the
 * requested readonly, shallow and skip flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The first eight parameters are required. showReferComment defaults to false and the seven refer
 * fields default to null, so a comment built without a referenced one carries no refer data.
 */
open class MyCommentType(id: Number, content: String, resources: String, from: String, createTime: String, status: Number, articleId: Number, articleContent: String, showReferComment: Boolean = false, referUserId: Number? = null, referUsername: String? = null, referUserFaceUrl: String? = null, referUserContent: String? = null, referResources: String? = null, referUserFrom: String? = null, referUserCreateTime: String? = null) : UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var content: String = content
    @JsonNotNull
    open var resources: String = resources
    @JsonNotNull
    open var from: String = from
    @JsonNotNull
    open var createTime: String = createTime
    @JsonNotNull
    open var status: Number = status
    @JsonNotNull
    open var articleId: Number = articleId
    @JsonNotNull
    open var articleContent: String = articleContent
    @JsonNotNull
    open var showReferComment: Boolean = showReferComment
    open var referUserId: Number? = referUserId
    open var referUsername: String? = referUsername
    open var referUserFaceUrl: String? = referUserFaceUrl
    open var referUserContent: String? = referUserContent
    open var referResources: String? = referResources
    open var referUserFrom: String? = referUserFrom
    open var referUserCreateTime: String? = referUserCreateTime
    @Suppress("USELESS_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyCommentTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
