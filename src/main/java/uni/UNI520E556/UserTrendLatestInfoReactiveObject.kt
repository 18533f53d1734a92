/*
 * Wraps a UserTrendLatestInfo so that both of its fields are read from and written to the shared
 * raw object, not the copies passed to the superclass constructor. Reads pass through _tRG with
 * the readonly and shallow flags. Writes are first gated by __v_canSet, then stored on the raw
 * object and reported to _tRS with the previous value.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserTrendLatestInfoReactiveObject(
    __v_raw: UserTrendLatestInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : UserTrendLatestInfo(__v_raw.latestTrend, __v_raw.unReadTrendCount), IUTSReactive<UserTrendLatestInfo> {
    override var __v_raw: UserTrendLatestInfo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Builds a new wrapper over the same raw object with only the three flags changed, so writes
     * through either wrapper land on one shared instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserTrendLatestInfoReactiveObject {
        return UserTrendLatestInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var latestTrend: String
        get() {
            return _tRG(__v_raw, "latestTrend", __v_raw.latestTrend, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("latestTrend")) {
            return
            }
            // The old value has to be read before the assignment, since _tRS receives both the old
            // and the new value.
            val oldValue = __v_raw.latestTrend
            __v_raw.latestTrend = value
            _tRS(__v_raw, "latestTrend", oldValue, value)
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
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
