/*
 * Holds the login flag, the user's profile and the improvePersonalInfoIsShow flag, both flags
 * defaulting to false; __v_create returns a UserStateReactiveObject around this same instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserState (
    @JsonNotNull
    open var isLogin: Boolean = false,
    @JsonNotNull
    open var userInfo: UserInfo,
    @JsonNotNull
    open var improvePersonalInfoIsShow: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
