/*
 * A plain data holder for a follow-list page flag, a followed-user list, relation counts, an
 * unread article count and three latest-info records, which the reactive runtime can turn into a
 * wrapper through __v_create.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class UserDynamicState (
    @JsonNotNull
    open var followUserPageIsInit: Boolean = false,
    @JsonNotNull
    open var followUserList: UTSArray<FollowUserListItem>,
    @JsonNotNull
    open var relationCountInfo: UserRelationCountInfo,
    /**
     * 用户关注TA人的未读文章数量
     */
    @JsonNotNull
    open var followUserUnReadArticleCount: Number,
    @JsonNotNull
    open var userNewFansLatestInfo: UserNewFansLatestInfo,
    @JsonNotNull
    open var userTrendLatestInfo: UserTrendLatestInfo,
    @JsonNotNull
    open var userNoticeLatestInfo: UserNoticeLatestInfo): UTSReactiveObject() {
    /**
     * Wraps this very instance, so writes made through the returned wrapper land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return UserDynamicStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        }
}
