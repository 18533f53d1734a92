/*
 * Reactive wrapper for UserNoticeListItem that routes each of its ten properties to the raw item
 * in __v_raw. The superclass constructor receives a copy of every raw field only to fill its
 * parameters; the overriding accessors never read those copies. Every getter passes the property
 * name, the raw value and the readonly and shallow flags to _tRG and returns its result. Every
 * setter follows one fixed order: check __v_canSet, remember the old raw value, assign the new
 * one, then report the key, old value and new value to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserNoticeListItemReactiveObject(override var __v_raw: UserNoticeListItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserNoticeListItem(id = __v_raw.id, type = __v_raw.type, isGlobal = __v_raw.isGlobal, clickType = __v_raw.clickType, title = __v_raw.title, content = __v_raw.content, referId = __v_raw.referId, webUrl = __v_raw.webUrl, isRead = __v_raw.isRead, createTime = __v_raw.createTime), IUTSReactive<UserNoticeListItem> {
    /**
     * Clones share __v_raw with this wrapper, so an isRead change made through a clone is seen
     * through this one too; only the flags passed in differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserNoticeListItemReactiveObject {
        return UserNoticeListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Each accessor uses its own property name as the key string, so renaming a property
            // means updating the key in both its getter and its setter together.
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns before touching __v_raw, so the
            // write is dropped without error and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the assignment so _tRS gets the previous id; for example, changing 7
            // to 9 reports old 7 and new 9.
            val oldValue_ = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue_, value)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue_ = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue_, value)
        }
    override var isGlobal: Boolean
        get() {
            return _tRG(__v_raw, "isGlobal", __v_raw.isGlobal, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isGlobal")) {
                return
            }
            val oldValue_ = __v_raw.isGlobal
            __v_raw.isGlobal = value
            _tRS(__v_raw, "isGlobal", oldValue_, value)
        }
    override var clickType: Number
        get() {
            return _tRG(__v_raw, "clickType", __v_raw.clickType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("clickType")) {
                return
            }
            val oldValue_ = __v_raw.clickType
            __v_raw.clickType = value
            _tRS(__v_raw, "clickType", oldValue_, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue_ = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue_, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue_ = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue_, value)
        }
    override var referId: Number
        get() {
            return _tRG(__v_raw, "referId", __v_raw.referId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("referId")) {
                return
            }
            val oldValue_ = __v_raw.referId
            __v_raw.referId = value
            _tRS(__v_raw, "referId", oldValue_, value)
        }
    override var webUrl: String
        get() {
            return _tRG(__v_raw, "webUrl", __v_raw.webUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("webUrl")) {
                return
            }
            val oldValue_ = __v_raw.webUrl
            __v_raw.webUrl = value
            _tRS(__v_raw, "webUrl", oldValue_, value)
        }
    override var isRead: Boolean
        get() {
            return _tRG(__v_raw, "isRead", __v_raw.isRead, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isRead")) {
                return
            }
            // Setting isRead to true on an unread item reports old false and new true; no equality
            // check happens here, so writing the same value again still updates the raw item and
            // calls _tRS.
            val oldValue_ = __v_raw.isRead
            __v_raw.isRead = value
            _tRS(__v_raw, "isRead", oldValue_, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue_ = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", oldValue_, value)
        }
}
