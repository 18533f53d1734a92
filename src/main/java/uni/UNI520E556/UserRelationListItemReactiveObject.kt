/*
 * Wraps one UserRelationListItem so reads and writes of its nine fields go through the runtime's
 * _tRG and _tRS helpers. Values passed to the superclass constructor are a one-time snapshot;
 * every overridden property works on __v_raw, which stays the live store and is shared with clones
 * made by __v_clone. Reads pass the field name, the raw value and the readonly and shallow flags
 * to _tRG and cast the result back to the field type. Writes follow a fixed order: permission
 * check, capture the old value, store on the raw object, then call _tRS with old and new value.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass arguments copy the raw item's fields once; later changes to the raw item do not
 * update those base fields, but no overridden property reads them.
 */
class UserRelationListItemReactiveObject(override var __v_raw: UserRelationListItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserRelationListItem(__v_raw.userId, __v_raw.isFan, __v_raw.isFollow, __v_raw.isSelf, __v_raw.userName, __v_raw.faceUrl, __v_raw.isOnline, __v_raw.isRead, __v_raw.createTime), IUTSReactive<UserRelationListItem> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserRelationListItemReactiveObject {
        // Same raw item with new flags, so a readonly clone and a writable one see the same data.
        return UserRelationListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userId: Number
        get() {
            // The cast assumes _tRG returns a Number for this field; any other type would throw
            // ClassCastException here.
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            // When __v_canSet returns false the write is dropped without an error: the raw field
            // keeps its value and _tRS is not called.
            if (!__v_canSet("userId")) {
                return
            }
            // The old value must be read before the assignment below, otherwise _tRS would receive
            // the new value twice.
            val oldValue = __v_raw.userId
            __v_raw.userId = if (__v_isShallow) value else (value)
            // _tRS runs only after the raw field is updated, so the new value is already stored
            // when it is called.
            _tRS(__v_raw, "userId", oldValue, value)
        }
    override var isFan: Boolean
        get() {
            return _tRG(__v_raw, "isFan", __v_raw.isFan, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("isFan")) {
                return
            }
            val oldValue = __v_raw.isFan
            __v_raw.isFan = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "isFan", oldValue, value)
        }
    override var isFollow: Boolean
        get() {
            return _tRG(__v_raw, "isFollow", __v_raw.isFollow, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("isFollow")) {
                return
            }
            val oldValue = __v_raw.isFollow
            __v_raw.isFollow = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "isFollow", oldValue, value)
        }
    override var isSelf: Boolean
        get() {
            return _tRG(__v_raw, "isSelf", __v_raw.isSelf, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("isSelf")) {
                return
            }
            val oldValue = __v_raw.isSelf
            __v_raw.isSelf = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "isSelf", oldValue, value)
        }
    override var userName: String
        get() {
            // Same path as userId, with the result cast to String.
            return _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return
            }
            val oldValue = __v_raw.userName
            __v_raw.userName = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "userName", oldValue, value)
        }
    override var faceUrl: String
        get() {
            return _tRG(__v_raw, "faceUrl", __v_raw.faceUrl, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("faceUrl")) {
                return
            }
            val oldValue = __v_raw.faceUrl
            __v_raw.faceUrl = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "faceUrl", oldValue, value)
        }
    override var isOnline: Boolean
        get() {
            return _tRG(__v_raw, "isOnline", __v_raw.isOnline, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("isOnline")) {
                return
            }
            val oldValue = __v_raw.isOnline
            __v_raw.isOnline = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "isOnline", oldValue, value)
        }
    override var isRead: Boolean
        get() {
            // isRead is stored on the raw item like the other flags, so marking an item read
            // through any wrapper over it is visible through all of them.
            return _tRG(__v_raw, "isRead", __v_raw.isRead, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("isRead")) {
                return
            }
            val oldValue = __v_raw.isRead
            __v_raw.isRead = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "isRead", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            // As with every field here, the check comes before oldValue is taken, so a refused
            // write does no work at all.
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue = __v_raw.createTime
            __v_raw.createTime = if (__v_isShallow) value else (value)
            // createTime is held as a String and handed to _tRS without parsing or formatting.
            _tRS(__v_raw, "createTime", oldValue, value)
        }
}
