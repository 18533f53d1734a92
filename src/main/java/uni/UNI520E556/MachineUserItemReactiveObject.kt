/*
 * Wraps a MachineUserItem so that its four properties are read through _tRG and written through
 * _tRS, while the values themselves stay on the wrapped __v_raw object. A getter passes _tRG the
 * raw object, the key, the current raw value and the readonly and shallow flags. A setter first
 * asks __v_canSet, then stores the new value on the raw object, then reports the old and new
 * values to _tRS. A clone shares the same raw object.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a copy of the raw fields, but the overridden accessors below
 * never read that copy; they go to __v_raw.
 */
class MachineUserItemReactiveObject(__v_raw: MachineUserItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MachineUserItem(__v_raw.id, __v_raw.userName, __v_raw.faceUrl, __v_raw.lastLoginTime), IUTSReactive<MachineUserItem> {
    override var __v_raw: MachineUserItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Only the flags change: the clone wraps the same raw object, so a write through either
     * wrapper shows up in reads through both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MachineUserItemReactiveObject {
        return MachineUserItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("id").not()) {
                return
            }
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var userName: String
        get() = _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("userName").not()) {
                return
            }
            val userName = __v_raw.userName
            __v_raw.userName = value
            _tRS(__v_raw, "userName", userName, value)
        }
    override var faceUrl: String
        get() = _tRG(__v_raw, "faceUrl", __v_raw.faceUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("faceUrl").not()) {
                return
            }
            val faceUrl = __v_raw.faceUrl
            __v_raw.faceUrl = value
            _tRS(__v_raw, "faceUrl", faceUrl, value)
        }
    override var lastLoginTime: String
        get() = _tRG(__v_raw, "lastLoginTime", __v_raw.lastLoginTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("lastLoginTime").not()) {
                return
            }
            val lastLoginTime = __v_raw.lastLoginTime
            __v_raw.lastLoginTime = value
            _tRS(__v_raw, "lastLoginTime", lastLoginTime, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
