/*
 * Wraps a UserRelationCountInfo so every read and write of its three counts passes through the
 * runtime helpers _tRG and _tRS. The superclass constructor receives the raw object's current
 * counts, but each overridden property reads and writes __v_raw instead, so the wrapped object
 * holds the live state. Each setter asks __v_canSet first, then records the old value, stores the
 * new one on the raw object and reports both to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The readonly, shallow and skip flags are kept as given, and the first two are passed to _tRG on
 * every read.
 */
class UserRelationCountInfoReactiveObject(override var __v_raw: UserRelationCountInfo, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserRelationCountInfo(__v_raw.fansCount, __v_raw.followCount, __v_raw.friendsCount), IUTSReactive<UserRelationCountInfo> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserRelationCountInfoReactiveObject {
        // The clone wraps the same __v_raw with new flags, so writes through either wrapper change
        // the one shared object.
        return UserRelationCountInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var fansCount: Number
        get() {
            return _tRG(__v_raw, "fansCount", __v_raw.fansCount, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            // A refused write returns before the raw object changes or _tRS is called.
            if (!__v_canSet("fansCount")) {
                return
            }
            val oldValue = __v_raw.fansCount
            __v_raw.fansCount = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "fansCount", oldValue, value)
        }
    override var followCount: Number
        get() {
            return _tRG(__v_raw, "followCount", __v_raw.followCount, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("followCount")) {
                return
            }
            val oldValue = __v_raw.followCount
            __v_raw.followCount = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "followCount", oldValue, value)
        }
    override var friendsCount: Number
        get() {
            return _tRG(__v_raw, "friendsCount", __v_raw.friendsCount, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("friendsCount")) {
                return
            }
            val oldValue = __v_raw.friendsCount
            __v_raw.friendsCount = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "friendsCount", oldValue, value)
        }
}
