/*
 * Wraps an ArticleSubCommentItem in a reactive view for the uni-app vue runtime. The wrapped
 * object lives in __v_raw, and every overridden property reads and writes that object rather than
 * this one. Each getter passes the raw object, its key string, the current raw value and the
 * readonly and shallow flags to _tRG, and returns what _tRG returns. Each setter asks __v_canSet
 * first, then captures the old raw value, writes the new one into __v_raw and hands the key, old
 * value and new value to _tRS, in that order. __v_clone builds further views over the same raw
 * item with other flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Being both an ArticleSubCommentItem and an IUTSReactive lets this wrapper be passed wherever a
 * plain item is expected, while property access still goes through the reactive helpers.
 */
class ArticleSubCommentItemReactiveObject:
    ArticleSubCommentItem,
    IUTSReactive<ArticleSubCommentItem> {
    /**
     * The wrapped item; every property accessor below targets it, and clones made by __v_clone
     * share this same reference, so a write through one view is seen by the others.
     */
    override var __v_raw: ArticleSubCommentItem
    /**
     * The readonly and shallow flags are forwarded on every _tRG call; they are vars, so
     * reassigning one changes how later reads are handled without building a new wrapper.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor is fed each of __v_raw's current values, one per property, in the
     * order its parameters expect; the overridden accessors below still read and write __v_raw
     * itself rather than anything set up by that call.
     */
    constructor(__v_raw: ArticleSubCommentItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.userId, __v_raw.articleId, __v_raw.articleUserId, __v_raw.isAnonymous, __v_raw.content, __v_raw.isAuth, __v_raw.resources, __v_raw.type, __v_raw.supportCount, __v_raw.from, __v_raw.createTime, __v_raw.createTimeDesc, __v_raw.distance, __v_raw.isSupport, __v_raw.isOppose, __v_raw.faceUrl, __v_raw.userName, __v_raw.userLevel, __v_raw.rootId, __v_raw.replyId, __v_raw.replyUserId, __v_raw.replyUsername) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * super<IUTSReactive> selects the interface's implementation instead of
     * ArticleSubCommentItem's; toLog and toLogV2Simple below make the same choice.
     */
    override fun toJSON(): Any {
        return super<IUTSReactive>.toJSON();
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog();
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple();
    }
    /**
     * Passes the same __v_raw, not a copy, so the clone differs only in its three flags; for
     * example, a readonly clone still reflects writes made through a writable wrapper of the same
     * item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleSubCommentItemReactiveObject {
        return ArticleSubCommentItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The key string must match the property name, since it is the only thing telling _tRG
            // which field is being read; the getter returns _tRG's result rather than the raw
            // value directly.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: no exception, no write
            // to __v_raw and no _tRS call.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the assignment below, otherwise _tRS would
            // receive the new value twice.
            var oldValue = this.__v_raw.id
            this.__v_raw.id = value
            // _tRS runs only after __v_raw already holds the new value, so anything it causes that
            // reads the field sees the update; the same three steps repeat in every setter.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var userId: Number
        get() {
            return _tRG(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            var oldValue = this.__v_raw.userId
            this.__v_raw.userId = value
            _tRS(__v_raw, "userId", oldValue, value)
        }
    override var articleId: Number
        get() {
            return _tRG(this.__v_raw, "articleId", this.__v_raw.articleId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("articleId")) {
                return
            }
            var oldValue = this.__v_raw.articleId
            this.__v_raw.articleId = value
            _tRS(__v_raw, "articleId", oldValue, value)
        }
    override var articleUserId: Number
        get() {
            return _tRG(this.__v_raw, "articleUserId", this.__v_raw.articleUserId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("articleUserId")) {
                return
            }
            var oldValue = this.__v_raw.articleUserId
            this.__v_raw.articleUserId = value
            _tRS(__v_raw, "articleUserId", oldValue, value)
        }
    override var isAnonymous: Boolean
        get() {
            return _tRG(this.__v_raw, "isAnonymous", this.__v_raw.isAnonymous, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isAnonymous")) {
                return
            }
            var oldValue = this.__v_raw.isAnonymous
            this.__v_raw.isAnonymous = value
            _tRS(__v_raw, "isAnonymous", oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            var oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var isAuth: Boolean
        get() {
            return _tRG(this.__v_raw, "isAuth", this.__v_raw.isAuth, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isAuth")) {
                return
            }
            var oldValue = this.__v_raw.isAuth
            this.__v_raw.isAuth = value
            _tRS(__v_raw, "isAuth", oldValue, value)
        }
    override var resources: String
        get() {
            return _tRG(this.__v_raw, "resources", this.__v_raw.resources, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("resources")) {
                return
            }
            var oldValue = this.__v_raw.resources
            this.__v_raw.resources = value
            _tRS(__v_raw, "resources", oldValue, value)
        }
    override var type: Number
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            var oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var supportCount: Number
        get() {
            return _tRG(this.__v_raw, "supportCount", this.__v_raw.supportCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("supportCount")) {
                return
            }
            var oldValue = this.__v_raw.supportCount
            this.__v_raw.supportCount = value
            // For example, raising supportCount from 3 to 4 captures 3 as oldValue, stores 4 in
            // __v_raw and calls _tRS with supportCount, 3 and 4; an equal value is passed on as
            // well, since no equality check is made here.
            _tRS(__v_raw, "supportCount", oldValue, value)
        }
    override var from: String
        get() {
            return _tRG(this.__v_raw, "from", this.__v_raw.from, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("from")) {
                return
            }
            var oldValue = this.__v_raw.from
            this.__v_raw.from = value
            _tRS(__v_raw, "from", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(this.__v_raw, "createTime", this.__v_raw.createTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            var oldValue = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(__v_raw, "createTime", oldValue, value)
        }
    override var createTimeDesc: String
        get() {
            return _tRG(this.__v_raw, "createTimeDesc", this.__v_raw.createTimeDesc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTimeDesc")) {
                return
            }
            var oldValue = this.__v_raw.createTimeDesc
            this.__v_raw.createTimeDesc = value
            _tRS(__v_raw, "createTimeDesc", oldValue, value)
        }
    override var distance: String
        get() {
            return _tRG(this.__v_raw, "distance", this.__v_raw.distance, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("distance")) {
                return
            }
            var oldValue = this.__v_raw.distance
            this.__v_raw.distance = value
            _tRS(__v_raw, "distance", oldValue, value)
        }
    /**
     * Each setter touches only its own key: setting isSupport does not clear isOppose or change
     * supportCount, so callers must update related fields themselves.
     */
    override var isSupport: Boolean
        get() {
            return _tRG(this.__v_raw, "isSupport", this.__v_raw.isSupport, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isSupport")) {
                return
            }
            var oldValue = this.__v_raw.isSupport
            this.__v_raw.isSupport = value
            _tRS(__v_raw, "isSupport", oldValue, value)
        }
    override var isOppose: Boolean
        get() {
            return _tRG(this.__v_raw, "isOppose", this.__v_raw.isOppose, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isOppose")) {
                return
            }
            var oldValue = this.__v_raw.isOppose
            this.__v_raw.isOppose = value
            _tRS(__v_raw, "isOppose", oldValue, value)
        }
    override var faceUrl: String
        get() {
            return _tRG(this.__v_raw, "faceUrl", this.__v_raw.faceUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("faceUrl")) {
                return
            }
            var oldValue = this.__v_raw.faceUrl
            this.__v_raw.faceUrl = value
            _tRS(__v_raw, "faceUrl", oldValue, value)
        }
    override var userName: String
        get() {
            return _tRG(this.__v_raw, "userName", this.__v_raw.userName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return
            }
            var oldValue = this.__v_raw.userName
            this.__v_raw.userName = value
            _tRS(__v_raw, "userName", oldValue, value)
        }
    override var userLevel: Number
        get() {
            return _tRG(this.__v_raw, "userLevel", this.__v_raw.userLevel, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userLevel")) {
                return
            }
            var oldValue = this.__v_raw.userLevel
            this.__v_raw.userLevel = value
            _tRS(__v_raw, "userLevel", oldValue, value)
        }
    override var rootId: Number
        get() {
            return _tRG(this.__v_raw, "rootId", this.__v_raw.rootId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rootId")) {
                return
            }
            var oldValue = this.__v_raw.rootId
            this.__v_raw.rootId = value
            _tRS(__v_raw, "rootId", oldValue, value)
        }
    /**
     * Null is a valid value for replyId, replyUserId and replyUsername; it flows through _tRG and
     * _tRS like any other value, with no null check in this class.
     */
    override var replyId: Number?
        get() {
            return _tRG(this.__v_raw, "replyId", this.__v_raw.replyId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("replyId")) {
                return
            }
            var oldValue = this.__v_raw.replyId
            this.__v_raw.replyId = value
            _tRS(__v_raw, "replyId", oldValue, value)
        }
    override var replyUserId: Number?
        get() {
            return _tRG(this.__v_raw, "replyUserId", this.__v_raw.replyUserId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("replyUserId")) {
                return
            }
            var oldValue = this.__v_raw.replyUserId
            this.__v_raw.replyUserId = value
            _tRS(__v_raw, "replyUserId", oldValue, value)
        }
    override var replyUsername: String?
        get() {
            return _tRG(this.__v_raw, "replyUsername", this.__v_raw.replyUsername, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("replyUsername")) {
                return
            }
            var oldValue = this.__v_raw.replyUsername
            // When replyUsername is set to null, oldValue may still hold a name; both are passed
            // to _tRS as they are.
            this.__v_raw.replyUsername = value
            _tRS(__v_raw, "replyUsername", oldValue, value)
        }
}
