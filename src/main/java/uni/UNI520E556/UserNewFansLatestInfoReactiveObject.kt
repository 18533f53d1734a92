/*
 * Wraps a UserNewFansLatestInfo so that both of its fields are read and written through the raw
 * instance in __v_raw, not through the copies handed to the superclass constructor. Each getter
 * passes the key, the raw value and the wrapper's readonly and shallow flags to _tRG and returns
 * its result. Each setter first asks __v_canSet, then writes the raw object and reports the old
 * and new values to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserNewFansLatestInfoReactiveObject(override var __v_raw: UserNewFansLatestInfo, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserNewFansLatestInfo(newFansCount = __v_raw.newFansCount, latestFanUserName = __v_raw.latestFanUserName), IUTSReactive<UserNewFansLatestInfo> {
    /**
     * The clone keeps the same __v_raw, so writes through either wrapper land in one shared
     * object; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserNewFansLatestInfoReactiveObject {
        return UserNewFansLatestInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var newFansCount: Number
        get() {
            return _tRG(__v_raw, "newFansCount", __v_raw.newFansCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("newFansCount")) {
                return
            }
            val oldValue_ = __v_raw.newFansCount
            __v_raw.newFansCount = value
            _tRS(__v_raw, "newFansCount", oldValue_, value)
        }
    override var latestFanUserName: String
        get() {
            return _tRG(__v_raw, "latestFanUserName", __v_raw.latestFanUserName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("latestFanUserName")) {
                return
            }
            val oldValue_ = __v_raw.latestFanUserName
            __v_raw.latestFanUserName = value
            _tRS(__v_raw, "latestFanUserName", oldValue_, value)
        }
}
