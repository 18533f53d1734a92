/*
 * Wraps an ArticleRootCommentLItem so that every property access is routed through reactive
 * helpers instead of plain fields. The wrapper keeps the real object in __v_raw and forwards each
 * of the 25 properties to it. A read passes the raw value, with the readonly and shallow flags, to
 * _tRG and returns its result. A write first asks __v_canSet, then stores into __v_raw and reports
 * the old and new value to _tRS. __v_clone makes further wrappers over the same raw object, so
 * they all share one set of data and differ only in their flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Extends the item type itself, so a wrapper can be passed anywhere an ArticleRootCommentLItem is
 * expected while callers still go through the reactive accessors below.
 */
@Suppress("UNCHECKED_CAST")
class ArticleRootCommentLItemReactiveObject: ArticleRootCommentLItem, IUTSReactive<ArticleRootCommentLItem> {
    /**
     * The wrapped object that holds the real data; every getter below reads from it and every
     * setter writes into it, never into the state inherited from the superclass.
     */
    override var __v_raw: ArticleRootCommentLItem
    /**
     * The constructor or __v_clone fixes these three flags for each wrapper; the readonly and
     * shallow flags are passed to _tRG on every read, while __v_skip is only stored here and
     * handed on to clones.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass receives a copy of each of the 25 raw values, positionally, so the argument
     * order must match the superclass constructor and a new item property needs adding here in the
     * same place; because every property is overridden below, later reads and writes go to
     * __v_raw, and the inherited copies do not follow later changes.
     */
    constructor (__v_raw: ArticleRootCommentLItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.userId, __v_raw.articleId, __v_raw.articleUserId, __v_raw.isAnonymous, __v_raw.content, __v_raw.isAuth, __v_raw.resources, __v_raw.type, __v_raw.supportCount, __v_raw.from, __v_raw.createTime, __v_raw.createTimeDesc, __v_raw.distance, __v_raw.isSupport, __v_raw.isOppose, __v_raw.faceUrl, __v_raw.userName, __v_raw.userLevel, __v_raw.appendCount, __v_raw.isInGettingSubComment, __v_raw.isShouQi, __v_raw.subCommentListProgress, __v_raw.subCommentList, __v_raw.getLatestSubFlag) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper around the same __v_raw with the given flags, not a copy of the data;
     * for example, a readonly clone still sees a content change made through the original wrapper,
     * because both read the one raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleRootCommentLItemReactiveObject {
        return ArticleRootCommentLItemReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    /**
     * Every property below follows this same pattern, and the string key given to _tRG, __v_canSet
     * and _tRS must equal the property name, so renaming a property means changing all three
     * strings as well.
     */
    override var id: Number
        get() {
            // The raw value is read here and passed together with __v_isReadonly and
            // __v_isShallow; the getter returns whatever _tRG gives back rather than the raw value
            // directly.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is silently dropped: __v_raw keeps
            // its old value, _tRS is not called and the caller gets no error.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write; taking it afterwards would hand
            // _tRS the new value twice.
            val from = __v_raw.id
            __v_raw.id = value
            // _tRS is called only after __v_raw already holds the new value, with the key, the old
            // value and the new value in that order.
            _tRS(__v_raw, "id", from, value)
        }
    override var userId: Number
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            val from = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", from, value)
        }
    override var articleId: Number
        get() {
            return _tRG(__v_raw, "articleId", __v_raw.articleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("articleId")) {
                return
            }
            val from = __v_raw.articleId
            __v_raw.articleId = value
            _tRS(__v_raw, "articleId", from, value)
        }
    override var articleUserId: Number
        get() {
            return _tRG(__v_raw, "articleUserId", __v_raw.articleUserId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("articleUserId")) {
                return
            }
            val from = __v_raw.articleUserId
            __v_raw.articleUserId = value
            _tRS(__v_raw, "articleUserId", from, value)
        }
    override var isAnonymous: Boolean
        get() {
            return _tRG(__v_raw, "isAnonymous", __v_raw.isAnonymous, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isAnonymous")) {
                return
            }
            val from = __v_raw.isAnonymous
            __v_raw.isAnonymous = value
            _tRS(__v_raw, "isAnonymous", from, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val from = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", from, value)
        }
    override var isAuth: Boolean
        get() {
            return _tRG(__v_raw, "isAuth", __v_raw.isAuth, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isAuth")) {
                return
            }
            val from = __v_raw.isAuth
            __v_raw.isAuth = value
            _tRS(__v_raw, "isAuth", from, value)
        }
    override var resources: String
        get() {
            return _tRG(__v_raw, "resources", __v_raw.resources, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("resources")) {
                return
            }
            val from = __v_raw.resources
            __v_raw.resources = value
            _tRS(__v_raw, "resources", from, value)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val from = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", from, value)
        }
    override var supportCount: Number
        get() {
            return _tRG(__v_raw, "supportCount", __v_raw.supportCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("supportCount")) {
                return
            }
            val from = __v_raw.supportCount
            __v_raw.supportCount = value
            _tRS(__v_raw, "supportCount", from, value)
        }
    override var from: String
        get() {
            return _tRG(__v_raw, "from", __v_raw.from, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("from")) {
                return
            }
            // Inside this setter the local from shadows the property of the same name, so on the
            // next lines from means the captured old value, not a read of the property.
            val from = __v_raw.from
            __v_raw.from = value
            _tRS(__v_raw, "from", from, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val from = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", from, value)
        }
    override var createTimeDesc: String
        get() {
            return _tRG(__v_raw, "createTimeDesc", __v_raw.createTimeDesc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTimeDesc")) {
                return
            }
            val from = __v_raw.createTimeDesc
            __v_raw.createTimeDesc = value
            _tRS(__v_raw, "createTimeDesc", from, value)
        }
    override var distance: String
        get() {
            return _tRG(__v_raw, "distance", __v_raw.distance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("distance")) {
                return
            }
            val from = __v_raw.distance
            __v_raw.distance = value
            _tRS(__v_raw, "distance", from, value)
        }
    override var isSupport: Boolean
        get() {
            return _tRG(__v_raw, "isSupport", __v_raw.isSupport, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isSupport")) {
                return
            }
            val from = __v_raw.isSupport
            __v_raw.isSupport = value
            _tRS(__v_raw, "isSupport", from, value)
        }
    override var isOppose: Boolean
        get() {
            return _tRG(__v_raw, "isOppose", __v_raw.isOppose, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isOppose")) {
                return
            }
            val from = __v_raw.isOppose
            __v_raw.isOppose = value
            _tRS(__v_raw, "isOppose", from, value)
        }
    override var faceUrl: String
        get() {
            return _tRG(__v_raw, "faceUrl", __v_raw.faceUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("faceUrl")) {
                return
            }
            val from = __v_raw.faceUrl
            __v_raw.faceUrl = value
            _tRS(__v_raw, "faceUrl", from, value)
        }
    override var userName: String
        get() {
            return _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return
            }
            val from = __v_raw.userName
            __v_raw.userName = value
            _tRS(__v_raw, "userName", from, value)
        }
    override var userLevel: Number
        get() {
            return _tRG(__v_raw, "userLevel", __v_raw.userLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userLevel")) {
                return
            }
            val from = __v_raw.userLevel
            __v_raw.userLevel = value
            _tRS(__v_raw, "userLevel", from, value)
        }
    override var appendCount: Number
        get() {
            return _tRG(__v_raw, "appendCount", __v_raw.appendCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appendCount")) {
                return
            }
            val from = __v_raw.appendCount
            __v_raw.appendCount = value
            _tRS(__v_raw, "appendCount", from, value)
        }
    override var isInGettingSubComment: Boolean
        get() {
            return _tRG(__v_raw, "isInGettingSubComment", __v_raw.isInGettingSubComment, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isInGettingSubComment")) {
                return
            }
            val from = __v_raw.isInGettingSubComment
            __v_raw.isInGettingSubComment = value
            _tRS(__v_raw, "isInGettingSubComment", from, value)
        }
    override var isShouQi: Boolean
        get() {
            return _tRG(__v_raw, "isShouQi", __v_raw.isShouQi, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isShouQi")) {
                return
            }
            val from = __v_raw.isShouQi
            __v_raw.isShouQi = value
            _tRS(__v_raw, "isShouQi", from, value)
        }
    override var subCommentListProgress: Number
        get() {
            return _tRG(__v_raw, "subCommentListProgress", __v_raw.subCommentListProgress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("subCommentListProgress")) {
                return
            }
            val from = __v_raw.subCommentListProgress
            __v_raw.subCommentListProgress = value
            _tRS(__v_raw, "subCommentListProgress", from, value)
        }
    /**
     * For the list, the setter only sees assignments of a whole new array; pushing or removing
     * elements on the array returned by the getter does not pass through __v_canSet or this _tRS
     * call.
     */
    override var subCommentList: UTSArray<ArticleSubCommentItem>
        get() {
            return _tRG(__v_raw, "subCommentList", __v_raw.subCommentList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("subCommentList")) {
                return
            }
            val from = __v_raw.subCommentList
            // Replacing the list swaps the reference held in __v_raw, and _tRS receives the
            // previous array object as the old value and the new one as the new value.
            __v_raw.subCommentList = value
            _tRS(__v_raw, "subCommentList", from, value)
        }
    override var getLatestSubFlag: Boolean
        get() {
            return _tRG(__v_raw, "getLatestSubFlag", __v_raw.getLatestSubFlag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("getLatestSubFlag")) {
                return
            }
            val from = __v_raw.getLatestSubFlag
            __v_raw.getLatestSubFlag = value
            // As in every other setter here, the change is reported only after __v_raw is updated,
            // so a read through the getter at that point already returns the new value.
            _tRS(__v_raw, "getLatestSubFlag", from, value)
        }
}
