/*
 * Gives a UserTrendListItem reactive access by overriding all nine fields, so that each one reads
 * from and writes to the wrapped raw item instead of the values copied into the superclass. Every
 * getter hands _tRG the raw item, the field name, its current value and the readonly and shallow
 * flags, then returns its result. Every setter follows one order: ask __v_canSet, keep the old
 * value, write the raw item, then call _tRS with the old and new values.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives the raw item's current values only to fill its parameters;
 * because every field is overridden below, this wrapper's accessors never read those copies.
 */
class UserTrendListItemReactiveObject(
    __v_raw: UserTrendListItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : UserTrendListItem(__v_raw.type, __v_raw.referId, __v_raw.title, __v_raw.resource, __v_raw.userIdList, __v_raw.userNameList, __v_raw.userFaceList, __v_raw.createTime, __v_raw.unReadTrendCount), IUTSReactive<UserTrendListItem> {
    /**
     * All accessors delegate to this item, and several wrappers may share it, so a write through
     * one wrapper is visible through the others.
     */
    override var __v_raw: UserTrendListItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Keeps the same raw item and swaps only the flags, for example to give a readonly view of an
     * item that is already wrapped as writable.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserTrendListItemReactiveObject {
        return UserTrendListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped without error: the raw item keeps
            // its value and _tRS is not called.
            if (!__v_canSet("type")) {
            return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var referId: Number
        get() {
            return _tRG(__v_raw, "referId", __v_raw.referId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("referId")) {
            return
            }
            val oldValue = __v_raw.referId
            __v_raw.referId = value
            _tRS(__v_raw, "referId", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
            return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var resource: String
        get() {
            return _tRG(__v_raw, "resource", __v_raw.resource, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("resource")) {
            return
            }
            val oldValue = __v_raw.resource
            __v_raw.resource = value
            _tRS(__v_raw, "resource", oldValue, value)
        }
    /**
     * The array is passed to _tRG together with the shallow flag; this setter runs only when the
     * whole array reference is replaced, not when elements are changed in place.
     */
    override var userIdList: UTSArray<Number>
        get() {
            return _tRG(__v_raw, "userIdList", __v_raw.userIdList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userIdList")) {
            return
            }
            val oldValue = __v_raw.userIdList
            __v_raw.userIdList = value
            _tRS(__v_raw, "userIdList", oldValue, value)
        }
    override var userNameList: UTSArray<String>
        get() {
            return _tRG(__v_raw, "userNameList", __v_raw.userNameList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userNameList")) {
            return
            }
            val oldValue = __v_raw.userNameList
            __v_raw.userNameList = value
            _tRS(__v_raw, "userNameList", oldValue, value)
        }
    override var userFaceList: UTSArray<String>
        get() {
            return _tRG(__v_raw, "userFaceList", __v_raw.userFaceList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userFaceList")) {
            return
            }
            val oldValue = __v_raw.userFaceList
            __v_raw.userFaceList = value
            _tRS(__v_raw, "userFaceList", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
            return
            }
            val oldValue = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", oldValue, value)
        }
    override var unReadTrendCount: Number
        get() {
            return _tRG(__v_raw, "unReadTrendCount", __v_raw.unReadTrendCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unReadTrendCount")) {
            return
            }
            val oldValue = __v_raw.unReadTrendCount
            __v_raw.unReadTrendCount = value
            _tRS(__v_raw, "unReadTrendCount", oldValue, value)
        }
    /**
     * The values are assigned here rather than at the declarations because the constructor
     * parameters share these names; the superclass constructor has already run by this point.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
