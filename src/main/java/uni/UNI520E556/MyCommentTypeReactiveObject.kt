/*
 * Gives MyCommentType a reactive form: each of its sixteen properties is overridden so that reads
 * go through _tRG and writes through _tRS. The stored values live on the wrapped __v_raw object,
 * not on this instance. MyCommentType.__v_create builds the wrapper and __v_clone re-flags it, and
 * every wrapper made this way over one comment shares its raw object. Each setter follows the same
 * sequence: ask __v_canSet, remember the raw value, overwrite it, then report the key, old value
 * and new value to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * All sixteen raw values are passed up, so the inherited fields start as a copy, but no accessor
 * here reads them. Editing the raw object directly skips _tRS, though the getters still hand the
 * new raw value to _tRG.
 */
class MyCommentTypeReactiveObject(__v_raw: MyCommentType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MyCommentType(__v_raw.id, __v_raw.content, __v_raw.resources, __v_raw.from, __v_raw.createTime, __v_raw.status, __v_raw.articleId, __v_raw.articleContent, __v_raw.showReferComment, __v_raw.referUserId, __v_raw.referUsername, __v_raw.referUserFaceUrl, __v_raw.referUserContent, __v_raw.referResources, __v_raw.referUserFrom, __v_raw.referUserCreateTime), IUTSReactive<MyCommentType> {
    /**
     * Assigned in the init block; every accessor dereferences it, so it must be set before any of
     * them runs.
     */
    override var __v_raw: MyCommentType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Keeps __v_raw and takes only new flags; for example, a readonly clone of a writable wrapper
     * still reads the same comment.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyCommentTypeReactiveObject {
        return MyCommentTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns before touching the raw object,
            // so the value stays unchanged and _tRS is not called.
            if (__v_canSet("id").not()) {
                return
            }
            // The old value is read before the assignment; if these two lines were swapped, _tRS
            // would receive the new value twice.
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var content: String
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("content").not()) {
                return
            }
            val content = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", content, value)
        }
    override var resources: String
        get() = _tRG(__v_raw, "resources", __v_raw.resources, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("resources").not()) {
                return
            }
            val resources = __v_raw.resources
            __v_raw.resources = value
            _tRS(__v_raw, "resources", resources, value)
        }
    /**
     * Each accessor writes its string key by hand, so renaming a property also means changing both
     * of its string literals.
     */
    override var from: String
        get() = _tRG(__v_raw, "from", __v_raw.from, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("from").not()) {
                return
            }
            val from = __v_raw.from
            __v_raw.from = value
            _tRS(__v_raw, "from", from, value)
        }
    override var createTime: String
        get() = _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("createTime").not()) {
                return
            }
            val createTime = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", createTime, value)
        }
    override var status: Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("status").not()) {
                return
            }
            val status = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", status, value)
        }
    override var articleId: Number
        get() = _tRG(__v_raw, "articleId", __v_raw.articleId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("articleId").not()) {
                return
            }
            val articleId = __v_raw.articleId
            __v_raw.articleId = value
            _tRS(__v_raw, "articleId", articleId, value)
        }
    override var articleContent: String
        get() = _tRG(__v_raw, "articleContent", __v_raw.articleContent, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("articleContent").not()) {
                return
            }
            val articleContent = __v_raw.articleContent
            __v_raw.articleContent = value
            _tRS(__v_raw, "articleContent", articleContent, value)
        }
    override var showReferComment: Boolean
        get() = _tRG(__v_raw, "showReferComment", __v_raw.showReferComment, __v_isReadonly, __v_isShallow)
        set(value) {
            // Same sequence for a Boolean: flipping false to true hands _tRS the pair false, true
            // under the key showReferComment.
            if (__v_canSet("showReferComment").not()) {
                return
            }
            val showReferComment = __v_raw.showReferComment
            __v_raw.showReferComment = value
            _tRS(__v_raw, "showReferComment", showReferComment, value)
        }
    /**
     * From here on the types are nullable, so null can reach _tRG and can be stored. _tRS may see
     * null as the old value, for example when referUserId is first set on a comment built with the
     * default.
     */
    override var referUserId: Number?
        get() = _tRG(__v_raw, "referUserId", __v_raw.referUserId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("referUserId").not()) {
                return
            }
            val referUserId = __v_raw.referUserId
            __v_raw.referUserId = value
            _tRS(__v_raw, "referUserId", referUserId, value)
        }
    override var referUsername: String?
        get() = _tRG(__v_raw, "referUsername", __v_raw.referUsername, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("referUsername").not()) {
                return
            }
            val referUsername = __v_raw.referUsername
            __v_raw.referUsername = value
            _tRS(__v_raw, "referUsername", referUsername, value)
        }
    override var referUserFaceUrl: String?
        get() = _tRG(__v_raw, "referUserFaceUrl", __v_raw.referUserFaceUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("referUserFaceUrl").not()) {
                return
            }
            val referUserFaceUrl = __v_raw.referUserFaceUrl
            __v_raw.referUserFaceUrl = value
            _tRS(__v_raw, "referUserFaceUrl", referUserFaceUrl, value)
        }
    override var referUserContent: String?
        get() = _tRG(__v_raw, "referUserContent", __v_raw.referUserContent, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("referUserContent").not()) {
                return
            }
            val referUserContent = __v_raw.referUserContent
            __v_raw.referUserContent = value
            _tRS(__v_raw, "referUserContent", referUserContent, value)
        }
    override var referResources: String?
        get() = _tRG(__v_raw, "referResources", __v_raw.referResources, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("referResources").not()) {
                return
            }
            val referResources = __v_raw.referResources
            __v_raw.referResources = value
            _tRS(__v_raw, "referResources", referResources, value)
        }
    override var referUserFrom: String?
        get() = _tRG(__v_raw, "referUserFrom", __v_raw.referUserFrom, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("referUserFrom").not()) {
                return
            }
            val referUserFrom = __v_raw.referUserFrom
            __v_raw.referUserFrom = value
            _tRS(__v_raw, "referUserFrom", referUserFrom, value)
        }
    /**
     * Last of the sixteen overrides. A new field in MyCommentType needs a matching argument in the
     * class header and an override like these; otherwise it would read and write this wrapper's
     * own copy instead of __v_raw.
     */
    override var referUserCreateTime: String?
        get() = _tRG(__v_raw, "referUserCreateTime", __v_raw.referUserCreateTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("referUserCreateTime").not()) {
                return
            }
            val referUserCreateTime = __v_raw.referUserCreateTime
            __v_raw.referUserCreateTime = value
            _tRS(__v_raw, "referUserCreateTime", referUserCreateTime, value)
        }
    /**
     * Runs after the superclass constructor. That constructor's property initializers fill the
     * inherited backing fields directly, not through these setters, so __v_raw is not touched
     * before it is assigned here.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
