/*
 * Plain data for one followed user: userId, userName, faceUrl and a hasNews flag that defaults to
 * false. __v_create lets the reactive system wrap this instance in a
 * FollowUserListItemReactiveObject that carries the requested readonly, shallow and skip flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNNECESSARY_NOT_NULL_ASSERTION")
open class FollowUserListItem (
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var hasNews: Boolean = false,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var faceUrl: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FollowUserListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
