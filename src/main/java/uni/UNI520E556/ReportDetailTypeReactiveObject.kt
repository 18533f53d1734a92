/*
 * Wraps a ReportDetailType so that reads and writes of its twelve fields go through the reactivity
 * helpers. Each getter passes the raw object, the field name, the raw value and the readonly and
 * shallow flags to _tRG, then casts the result. Each setter asks __v_canSet, writes the raw object
 * and then hands the old and new values to _tRS. Field values therefore live in the raw object,
 * and __v_clone can make wrappers with other flags over that same object.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw object's values as they are at construction. The
 * overriding accessors below never read that inherited state, so later changes are seen only
 * through __v_raw.
 */
class ReportDetailTypeReactiveObject(
    __v_raw: ReportDetailType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ReportDetailType(
    __v_raw.id,
    __v_raw.type,
    __v_raw.title,
    __v_raw.resource,
    __v_raw.referId,
    __v_raw.content,
    __v_raw.replyContent,
    __v_raw.replyTime,
    __v_raw.status,
    __v_raw.isRead,
    __v_raw.createTime,
    __v_raw.updateTime
), IUTSReactive<ReportDetailType> {
    override var __v_raw: ReportDetailType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The constructor parameters shadow the properties of the same names, so the this. prefix is
     * what makes these lines assign the properties.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Returns a new wrapper over the same raw object rather than a copy of it, so values written
     * through any wrapper of that object are visible through this one and through the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReportDetailTypeReactiveObject {
        return ReportDetailTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * The getter returns whatever _tRG gives back for these arguments, cast to Number; a null or
     * differently typed result would make the cast throw.
     */
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped without any error, and
            // neither the raw object nor _tRS is touched.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the write so that _tRS receives both. For example,
            // setting id from 3 to 5 stores 5 in the raw object and calls _tRS with 3 and 5.
            val oldVal = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldVal, value)
        }
    override var type: Number
        get() = _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldVal = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldVal, value)
        }
    override var title: String
        get() = _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldVal = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldVal, value)
        }
    override var resource: String
        get() = _tRG(this.__v_raw, "resource", this.__v_raw.resource, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("resource")) {
                return
            }
            val oldVal = this.__v_raw.resource
            this.__v_raw.resource = value
            _tRS(this.__v_raw, "resource", oldVal, value)
        }
    override var referId: Number
        get() = _tRG(this.__v_raw, "referId", this.__v_raw.referId, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("referId")) {
                return
            }
            val oldVal = this.__v_raw.referId
            this.__v_raw.referId = value
            _tRS(this.__v_raw, "referId", oldVal, value)
        }
    override var content: String
        get() = _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldVal = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", oldVal, value)
        }
    /**
     * replyContent, replyTime and updateTime are cast to String?, so a null from _tRG passes here,
     * unlike the non-null casts of the other fields.
     */
    override var replyContent: String?
        get() = _tRG(this.__v_raw, "replyContent", this.__v_raw.replyContent, this.__v_isReadonly, this.__v_isShallow) as String?
        set(value) {
            if (!__v_canSet("replyContent")) {
                return
            }
            val oldVal = this.__v_raw.replyContent
            this.__v_raw.replyContent = value
            _tRS(this.__v_raw, "replyContent", oldVal, value)
        }
    override var replyTime: String?
        get() = _tRG(this.__v_raw, "replyTime", this.__v_raw.replyTime, this.__v_isReadonly, this.__v_isShallow) as String?
        set(value) {
            if (!__v_canSet("replyTime")) {
                return
            }
            val oldVal = this.__v_raw.replyTime
            this.__v_raw.replyTime = value
            _tRS(this.__v_raw, "replyTime", oldVal, value)
        }
    override var status: Number
        get() = _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow) as Number
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldVal = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldVal, value)
        }
    override var isRead: Boolean
        get() = _tRG(this.__v_raw, "isRead", this.__v_raw.isRead, this.__v_isReadonly, this.__v_isShallow) as Boolean
        set(value) {
            if (!__v_canSet("isRead")) {
                return
            }
            val oldVal = this.__v_raw.isRead
            this.__v_raw.isRead = value
            _tRS(this.__v_raw, "isRead", oldVal, value)
        }
    override var createTime: String
        get() = _tRG(this.__v_raw, "createTime", this.__v_raw.createTime, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val oldVal = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(this.__v_raw, "createTime", oldVal, value)
        }
    override var updateTime: String?
        get() = _tRG(this.__v_raw, "updateTime", this.__v_raw.updateTime, this.__v_isReadonly, this.__v_isShallow) as String?
        set(value) {
            if (!__v_canSet("updateTime")) {
                return
            }
            val oldVal = this.__v_raw.updateTime
            this.__v_raw.updateTime = value
            // _tRS runs only after the raw object already holds the new value, which is the same
            // order every setter in this class uses.
            _tRS(this.__v_raw, "updateTime", oldVal, value)
        }
}
