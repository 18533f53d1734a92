/*
 * Wraps a MyReportListItem so that each property access goes through the reactive helpers, while
 * the data itself stays in the wrapped raw object. A read passes the raw value and the readonly
 * and shallow flags to _tRG and returns its result. A write asks __v_canSet first, stores into the
 * raw object, then hands the old and new values to _tRS. Clones share the raw object and differ
 * only in their flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MyReportListItemReactiveObject: MyReportListItem, IUTSReactive<MyReportListItem> {
    /**
     * Every overridden property below reads and writes this object, so a change made through any
     * wrapper lands here.
     */
    override var __v_raw: MyReportListItem
    /**
     * Passed to _tRG on every read together with __v_isShallow; the setters do not check it
     * directly.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor requires the non-defaulted fields, so the raw values are copied
     * into it. After that, the accessors go through __v_raw, so later changes to the raw object
     * are still seen.
     */
    constructor(__v_raw: MyReportListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, type = __v_raw.type, referId = __v_raw.referId, content = __v_raw.content, replyContent = __v_raw.replyContent, replyTime = __v_raw.replyTime, createTime = __v_raw.createTime, status = __v_raw.status, isRead = __v_raw.isRead, title = __v_raw.title, resource = __v_raw.resource) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses the same __v_raw instead of copying it, so a readonly clone and a writable one stay
     * in step on one underlying item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyReportListItemReactiveObject {
        return MyReportListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The string key must match the property name. Renaming a property means changing its
            // key here, in __v_canSet and in _tRS.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped: nothing is written and
            // _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            val newValue = value
            // The old value must be read before the raw field is overwritten. For example, setting
            // id from 5 to 7 captures 5, stores 7 into __v_raw.id, then calls _tRS(__v_raw, "id",
            // 5, 7).
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            // At this call __v_raw already holds the new value, so the raw object and the reported
            // pair agree.
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.type
            __v_raw.type = newValue
            _tRS(__v_raw, "type", oldValue, newValue)
        }
    override var referId: Number
        get() {
            return _tRG(__v_raw, "referId", __v_raw.referId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("referId")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.referId
            __v_raw.referId = newValue
            _tRS(__v_raw, "referId", oldValue, newValue)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.content
            __v_raw.content = newValue
            _tRS(__v_raw, "content", oldValue, newValue)
        }
    /**
     * Nullable like the raw field: assigning null passes the same guard and reaches _tRS with null
     * as the new value.
     */
    override var replyContent: String?
        get() {
            return _tRG(__v_raw, "replyContent", __v_raw.replyContent, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("replyContent")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.replyContent
            __v_raw.replyContent = newValue
            _tRS(__v_raw, "replyContent", oldValue, newValue)
        }
    override var replyTime: String?
        get() {
            return _tRG(__v_raw, "replyTime", __v_raw.replyTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("replyTime")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.replyTime
            __v_raw.replyTime = newValue
            _tRS(__v_raw, "replyTime", oldValue, newValue)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.createTime
            __v_raw.createTime = newValue
            _tRS(__v_raw, "createTime", oldValue, newValue)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.status
            __v_raw.status = newValue
            _tRS(__v_raw, "status", oldValue, newValue)
        }
    /**
     * The false default exists only in the raw class constructor; here the value always mirrors
     * whatever __v_raw holds.
     */
    override var isRead: Boolean
        get() {
            return _tRG(__v_raw, "isRead", __v_raw.isRead, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isRead")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.isRead
            __v_raw.isRead = newValue
            _tRS(__v_raw, "isRead", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
    /**
     * Follows the same guard, write and report sequence as every other property. A field added to
     * MyReportListItem needs a matching override like this one. Without it, reads through the
     * wrapper return the copy taken at construction rather than __v_raw's current value.
     */
    override var resource: String
        get() {
            return _tRG(__v_raw, "resource", __v_raw.resource, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("resource")) {
                return
            }
            val newValue = value
            val oldValue = __v_raw.resource
            __v_raw.resource = newValue
            _tRS(__v_raw, "resource", oldValue, newValue)
        }
}
