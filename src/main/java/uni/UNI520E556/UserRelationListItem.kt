/*
 * Holds one user relation list entry with nine non-null fields, five of them Boolean flags that
 * default to false, and hands back a UserRelationListItemReactiveObject around itself when
 * __v_create is called.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserRelationListItem (
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var isFan: Boolean = false,
    @JsonNotNull
    open var isFollow: Boolean = false,
    @JsonNotNull
    open var isSelf: Boolean = false,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var faceUrl: String,
    @JsonNotNull
    open var isOnline: Boolean = false,
    @JsonNotNull
    open var isRead: Boolean = false,
    @JsonNotNull
    open var createTime: String
) : UTSReactiveObject() {
    /**
     * The wrapper is built around this instance, not a copy, so writes made through it land on
     * this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserRelationListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
