/*
 * Groups a user's latest state, namely relation counts, the unread followed-article count, and the
 * new-fan, trend and notice summaries, with every field annotated @JsonNotNull.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserLatestInfo(
    @JsonNotNull
    open var userRelationCountInfo: UserRelationCountInfo,
    @JsonNotNull
    open var followUserUnReadArticleCount: Number,
    @JsonNotNull
    open var userNewFansLatestInfo: UserNewFansLatestInfo,
    @JsonNotNull
    open var userTrendLatestInfo: UserTrendLatestInfo,
    @JsonNotNull
    open var userNoticeLatestInfo: UserNoticeLatestInfo
) : UTSObject()
