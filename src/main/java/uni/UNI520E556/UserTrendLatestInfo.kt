/*
 * Holds a latest-trend string and an unread trend count, both non-null, and wraps itself in a
 * UserTrendLatestInfoReactiveObject when __v_create is called.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserTrendLatestInfo (
    @JsonNotNull
    open var latestTrend: String,
    @JsonNotNull
    open var unReadTrendCount: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserTrendLatestInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
