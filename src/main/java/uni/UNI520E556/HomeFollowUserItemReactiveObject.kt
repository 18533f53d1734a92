/*
 * Reactive wrapper for a HomeFollowUserItem: the four properties are not stored here but forwarded
 * to __v_raw. Reads go through _tRG with the readonly and shallow flags. Writes first ask
 * __v_canSet, then assign to __v_raw and pass the old and new values to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The fields given to the HomeFollowUserItem constructor are a one-time copy that the overriding
 * accessors never consult.
 */
class HomeFollowUserItemReactiveObject(
    override var __v_raw: HomeFollowUserItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : HomeFollowUserItem(__v_raw.userId, __v_raw.createTime, __v_raw.faceUrl, __v_raw.userName), IUTSReactive<HomeFollowUserItem> {
    /**
     * A clone points at the same __v_raw, so changing userName through one wrapper changes it for
     * every other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeFollowUserItemReactiveObject {
        return HomeFollowUserItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var userId: Number
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If the key is refused, the setter does nothing: there is no write and no _tRS call.
            if (!__v_canSet("userId")) {
                return
            }
            // Captured before the write: setting userId from 7 to 9 reports from = 7 and value = 9
            // to _tRS.
            val from = this.__v_raw.userId
            this.__v_raw.userId = value
            _tRS(__v_raw, "userId", from, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val from = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(__v_raw, "createTime", from, value)
        }
    override var faceUrl: String
        get() {
            return _tRG(__v_raw, "faceUrl", __v_raw.faceUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("faceUrl")) {
                return
            }
            val from = this.__v_raw.faceUrl
            this.__v_raw.faceUrl = value
            _tRS(__v_raw, "faceUrl", from, value)
        }
    override var userName: String
        get() {
            return _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return
            }
            val from = this.__v_raw.userName
            this.__v_raw.userName = value
            _tRS(__v_raw, "userName", from, value)
        }
}
