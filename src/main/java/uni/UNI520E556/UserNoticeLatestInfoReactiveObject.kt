/*
 * Reactive wrapper for UserNoticeLatestInfo whose two properties ignore the values copied into the
 * superclass and always go to __v_raw. Reads pass through _tRG with the wrapper's readonly and
 * shallow flags. Writes are gated by __v_canSet and then reported to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserNoticeLatestInfoReactiveObject(override var __v_raw: UserNoticeLatestInfo, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserNoticeLatestInfo(latestNoticeTitle = __v_raw.latestNoticeTitle, unReadNoticeCount = __v_raw.unReadNoticeCount), IUTSReactive<UserNoticeLatestInfo> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserNoticeLatestInfoReactiveObject {
        return UserNoticeLatestInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var latestNoticeTitle: String
        get() {
            return _tRG(__v_raw, "latestNoticeTitle", __v_raw.latestNoticeTitle, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns at once: the raw object keeps its value and _tRS is not
            // called.
            if (!__v_canSet("latestNoticeTitle")) {
                return
            }
            // The old value is captured before the assignment so _tRS receives the previous and
            // the new title; reading it afterwards would pass the new value twice.
            val oldValue_ = __v_raw.latestNoticeTitle
            __v_raw.latestNoticeTitle = value
            _tRS(__v_raw, "latestNoticeTitle", oldValue_, value)
        }
    override var unReadNoticeCount: Number
        get() {
            return _tRG(__v_raw, "unReadNoticeCount", __v_raw.unReadNoticeCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unReadNoticeCount")) {
                return
            }
            val oldValue_ = __v_raw.unReadNoticeCount
            __v_raw.unReadNoticeCount = value
            _tRS(__v_raw, "unReadNoticeCount", oldValue_, value)
        }
}
