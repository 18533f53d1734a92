/*
 * Wraps a UserState so reads and writes of isLogin, userInfo and improvePersonalInfoIsShow go
 * through _tRG and _tRS. The arguments passed to the UserState constructor are a one-time copy,
 * and each property reads and writes __v_raw instead. Setters check __v_canSet, keep the old
 * value, store the new one, then call _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserStateReactiveObject(override var __v_raw: UserState, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserState(__v_raw.isLogin, __v_raw.userInfo, __v_raw.improvePersonalInfoIsShow), IUTSReactive<UserState> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStateReactiveObject {
        return UserStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isLogin: Boolean
        get() {
            return _tRG(__v_raw, "isLogin", __v_raw.isLogin, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("isLogin")) {
                return
            }
            val oldValue = __v_raw.isLogin
            __v_raw.isLogin = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "isLogin", oldValue, value)
        }
    override var userInfo: UserInfo
        get() {
            // Unlike the two flags, this value is an object; _tRG receives the shallow flag along
            // with it, and its result is cast back to UserInfo.
            return _tRG(__v_raw, "userInfo", __v_raw.userInfo, __v_isReadonly, __v_isShallow) as UserInfo
        }
        set(value) {
            if (!__v_canSet("userInfo")) {
                return
            }
            val oldValue = __v_raw.userInfo
            // Assigning userInfo replaces the whole object on the raw state, and _tRS then
            // receives the previous UserInfo as oldValue.
            __v_raw.userInfo = if (__v_isShallow) value else (value)
            _tRS(__v_raw, "userInfo", oldValue, value)
        }
    override var improvePersonalInfoIsShow: Boolean
        get() {
            return _tRG(__v_raw, "improvePersonalInfoIsShow", __v_raw.improvePersonalInfoIsShow, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("improvePersonalInfoIsShow")) {
                return
            }
            val oldValue = __v_raw.improvePersonalInfoIsShow
            __v_raw.improvePersonalInfoIsShow = if (__v_isShallow) value else (value)
            // A refused write returns earlier in this setter, leaving the raw flag unchanged and
            // skipping this call.
            _tRS(__v_raw, "improvePersonalInfoIsShow", oldValue, value)
        }
}
