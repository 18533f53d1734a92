/*
 * Data class holding a user id, a creation time string, a face URL and a user name, all marked
 * @JsonNotNull.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeFollowUserItem (
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var faceUrl: String,
    @JsonNotNull
    open var userName: String,
): UTSReactiveObject() {
    /**
     * Passes this object to the wrapper, not a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return HomeFollowUserItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
