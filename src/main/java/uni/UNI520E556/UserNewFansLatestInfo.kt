/*
 * Carries a new-fan count and the latest fan's user name; __v_create passes this instance and the
 * given flags to UserNewFansLatestInfoReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserNewFansLatestInfo(
    @JsonNotNull
    open var newFansCount: Number,
    @JsonNotNull
    open var latestFanUserName: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserNewFansLatestInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
