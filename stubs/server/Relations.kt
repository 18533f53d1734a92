// Server stand-in (the app's backend, which is not part of the project): follows and fans,
// mutual friends, new fans, the blacklist, user home pages with their privacy rules (home,
// follow list, dynamics, collects: 1 anyone, 2 mutual follows, 3 only me), dynamics, trends
// (likes, comments and replies on one's own content) and the message-centre counts.
package server

private const val ONLINE_MS = 5 * 60 * 1000L

fun relationItem(db: Db, u: Account, viewer: Account, time: Long, read: Boolean = true): Map<String, Any?> = obj(
    "userId" to u.id, "isFan" to db.isFollowing(u.id, viewer.id), "isFollow" to db.isFollowing(viewer.id, u.id),
    "isSelf" to (u.id == viewer.id), "userName" to u.userName, "faceUrl" to u.faceUrl,
    "isOnline" to (now() - u.lastActive < ONLINE_MS), "isRead" to read, "createTime" to timeText(time))

fun relationCount(db: Db, a: Account) = obj("fansCount" to db.fansOf(a.id).size, "followCount" to db.followingOf(a.id).size,
    "friendsCount" to db.friendsOf(a.id).size)

fun follow(db: Db, a: Account, targetId: Long) {
    val t = db.account(targetId)
    if (t.id == a.id) fail("不能关注自己")
    if (db.isBlack(t.id, a.id)) fail("对方已将你拉黑，无法关注")
    if (db.isBlack(a.id, t.id)) fail("请先将对方移出黑名单")
    db.follows.getOrPut(a.id) { LinkedHashMap() }.putIfAbsent(t.id, now())
}

fun unfollow(db: Db, a: Account, targetId: Long) { db.follows[a.id]?.remove(targetId) }

private fun homeCounts(db: Db, uid: Long) = obj("homeUserFollowUserCount" to db.followingOf(uid).size, "homeUserFanUserCount" to db.fansOf(uid).size)

private fun relationPage(r: Req, ids: List<Long>, timeOf: (Long) -> Long): Map<String, Any?> {
    val viewer = r.user()
    return r.pageOf(ids.mapNotNull { r.db.accounts[it] }) { relationItem(r.db, it, viewer, timeOf(it.id)) }
}

/** One trend event on the user's own content. */
class TrendEvent(val type: Int, val referId: Long, val actor: Long, val time: Long, val title: String, val resource: String, val read: Boolean)

fun trendEvents(db: Db, a: Account): List<TrendEvent> {
    val out = mutableListOf<TrendEvent>()
    val seen = db.trendsSeenAt[a.id] ?: 0L
    for (art in db.liveArticles().filter { it.userId == a.id }) {
        art.supports.filter { it.key != a.id }.forEach { (u, t) -> out.add(TrendEvent(1, art.id, u, t, art.title, firstResource(art), t <= seen)) }
    }
    for (c in db.comments.values) {
        if (c.deleted || c.userId == a.id) continue
        val art = db.articles[c.articleId]?.takeIf { !it.deleted } ?: continue
        val replied = c.replyUserId ?: c.rootId.takeIf { it != 0L }?.let { db.comments[it]?.userId }
        if (replied == a.id) out.add(TrendEvent(4, art.id, c.userId, c.createTime, art.title, firstResource(art), c.createTime <= seen))
        else if (art.userId == a.id && c.rootId == 0L) out.add(TrendEvent(3, art.id, c.userId, c.createTime, art.title, firstResource(art), c.readByArticleOwner || c.createTime <= seen))
    }
    for (c in db.comments.values.filter { it.userId == a.id && !it.deleted }) {
        c.supports.filter { it.key != a.id }.forEach { (u, t) -> out.add(TrendEvent(2, c.id, u, t, c.content, c.resources.firstOrNull() ?: "", t <= seen)) }
    }
    return out.filter { db.accounts[it.actor]?.cancelled == false && !db.isBlack(a.id, it.actor) }
}

fun unreadTrendCount(db: Db, a: Account): Int = trendEvents(db, a).count { !it.read }

/** UserLatestInfo: message-centre counts. */
fun latestInfo(db: Db, a: Account): Map<String, Any?> {
    val following = db.followingOf(a.id)
    val seenArticles = db.articlesSeenAt[a.id] ?: emptyMap<Long, Long>()
    val unreadArticles = db.liveArticles().count { it.userId in following && !it.isAnonymous && it.createTime > (seenArticles[it.userId] ?: db.follows[a.id]?.get(it.userId) ?: 0L) }
    val fansSeen = db.fansSeenAt[a.id] ?: 0L
    val newFans = db.fansOf(a.id).filter { (db.follows[it]?.get(a.id) ?: 0L) > fansSeen }
    val trends = trendEvents(db, a).sortedByDescending { it.time }
    val latest = trends.firstOrNull()?.let { (db.accounts[it.actor]?.userName ?: "") + trendText(it.type) } ?: ""
    return obj(
        "userRelationCountInfo" to relationCount(db, a),
        "followUserUnReadArticleCount" to unreadArticles,
        "userNewFansLatestInfo" to obj("newFansCount" to newFans.size, "latestFanUserName" to (newFans.firstOrNull()?.let { db.accounts[it]?.userName } ?: "")),
        "userTrendLatestInfo" to obj("latestTrend" to latest, "unReadTrendCount" to trends.count { !it.read }),
        "userNoticeLatestInfo" to obj("latestNoticeTitle" to (db.notices.lastOrNull()?.title ?: ""),
            "unReadNoticeCount" to db.notices.count { db.noticesRead[a.id]?.contains(it.id) != true })
    )
}

private fun trendText(type: Int) = listOf("", "赞了你的帖子", "赞了你的评论", "评论了你的帖子", "回复了你的评论", "@了你")[type]

fun registerRelations(routes: Routes) {
    val rel = "api/account/Relation"
    routes.on(rel, "cancelFollow") { r -> unfollow(r.db, r.user(), r.long("userId")); obj() }
    routes.on(rel, "getRelationsCount") { r -> relationCount(r.db, r.user()) }
    routes.fn("UserRelationFollowApi") { r -> follow(r.db, r.user(), r.long("userId")); obj() }
    routes.fn("UserRelationGetFriendListApi") { r -> val a = r.user(); relationPage(r, r.db.friendsOf(a.id)) { r.db.follows[a.id]?.get(it) ?: 0 } }
    routes.fn("UserRelationGetFollowListApi") { r -> val a = r.user(); relationPage(r, r.db.followingOf(a.id)) { r.db.follows[a.id]?.get(it) ?: 0 } }
    routes.fn("UserRelationGetFansListApi") { r -> val a = r.user(); relationPage(r, r.db.fansOf(a.id)) { r.db.follows[it]?.get(a.id) ?: 0 } }
    routes.fn("UserRelationGetNewFansListApi") { r ->
        val a = r.user(); val db = r.db
        val seen = db.fansSeenAt[a.id] ?: 0L
        val fans = db.fansOf(a.id)
        val page = r.pageOf(fans.mapNotNull { db.accounts[it] }) { val t = db.follows[it.id]?.get(a.id) ?: 0L; relationItem(db, it, a, t, t <= seen) }
        if (r.intOr("pageNum", 1) == 1) db.fansSeenAt[a.id] = now()
        // the app shows referId as the new-fans count left once the list has been seen
        page["referId"] = fans.count { (db.follows[it]?.get(a.id) ?: 0L) > (db.fansSeenAt[a.id] ?: 0L) }
        page
    }
    routes.fn("UserRelationGetFollowUserListApi") { r ->
        val a = r.user(); val db = r.db
        val seen = db.articlesSeenAt[a.id] ?: emptyMap<Long, Long>()
        r.pageOf(db.followingOf(a.id).mapNotNull { db.accounts[it] }, 30) { u ->
            val since = seen[u.id] ?: db.follows[a.id]?.get(u.id) ?: 0L
            obj("userId" to u.id, "userName" to u.userName, "faceUrl" to u.faceUrl,
                "hasNews" to db.liveArticles().any { it.userId == u.id && !it.isAnonymous && it.createTime > since })
        }
    }

    // a user's home page
    routes.on("user/home/getUserInfo") { r ->
        val db = r.db; val viewer = r.userOrNull()
        val owner = db.account(if (r.has("userId")) r.long("userId") else r.user().id)
        val vid = viewer?.id
        val isFollow = vid != null && db.isFollowing(vid, owner.id)
        if (vid != owner.id && viewer != null) addTrace(db, viewer, 7, owner.id)
        if (!db.allowed(owner.privacyHome, owner.id, vid)) {
            val msg = if (vid != null && db.isBlack(owner.id, vid)) "对方已将你拉黑" else if (owner.privacyHome == 2) "对方设置了仅互相关注的好友可以访问主页" else "对方设置了主页仅自己可见"
            return@on obj("isAllow" to false, "cannotSeeHomeData" to obj("userId" to owner.id, "userName" to owner.userName, "isFollow" to isFollow, "faceUrl" to owner.faceUrl, "message" to msg))
        }
        val articles = db.liveArticles().filter { it.userId == owner.id }
        obj("isAllow" to true,
            "homeRelation" to obj("followCount" to db.followingOf(owner.id).size, "thumbsUpCount" to articles.sumOf { it.supports.size },
                "isFollow" to isFollow, "isBlack" to (vid != null && db.isBlack(vid, owner.id)), "fansCount" to db.fansOf(owner.id).size),
            "homeUserData" to obj("userId" to owner.id, "faceUrl" to owner.faceUrl, "gender" to (owner.gender ?: ""), "userLevel" to levelOf(owner.growth),
                "userTagList" to tagItems(owner), "age" to ageOf(owner.birthday), "createTime" to timeText(owner.createTime),
                "lastLoginTime" to timeText(owner.lastLoginTime), "homeCoverPhoto" to owner.cover.ifEmpty { "/default/cover.png" }, "ipAddr" to "", "userName" to owner.userName, "sign" to owner.sign),
            "homePrivacyInfo" to obj("canSeeHomePage" to true, "canSeeDynamics" to db.allowed(owner.privacyDynamics, owner.id, vid),
                "canSeeFollow" to db.allowed(owner.privacyFollow, owner.id, vid), "canSeeCollect" to db.allowed(owner.privacyCollect, owner.id, vid)),
            "countData" to obj("articleCount" to articles.count { !it.isAnonymous || vid == owner.id }, "rentHouseCount" to 0, "sellHouseCount" to 0,
                "dynamicCount" to dynamics(db, owner).size, "collectCount" to db.liveArticles().count { it.collects.containsKey(owner.id) }))
    }
    routes.on("user/home/follow") { r -> val uid = r.long("homeUserId"); follow(r.db, r.user(), uid); homeCounts(r.db, uid) }
    routes.on("user/home/unfollow") { r -> val uid = r.long("homeUserId"); unfollow(r.db, r.user(), uid); homeCounts(r.db, uid) }
    val homeList = { fans: Boolean -> { r: Req ->
        val db = r.db; val viewer = r.user()
        val owner = db.account(if (r.has("homeUserId")) r.long("homeUserId") else viewer.id)
        if (!db.allowed(owner.privacyFollow, owner.id, viewer.id)) fail("对方设置了关注列表权限")
        val showFans = fans || r.intOr("mode", 1) == 2
        val ids = if (showFans) db.fansOf(owner.id) else db.followingOf(owner.id)
        r.pageOf(ids.mapNotNull { db.accounts[it] }) {
            relationItem(db, it, viewer, (if (showFans) db.follows[it.id]?.get(owner.id) else db.follows[owner.id]?.get(it.id)) ?: 0L)
        }
    } }
    routes.on("user/home/getFollowUserList", null, homeList(false))
    routes.on("user/home/getFansList", null, homeList(true))
    routes.on("user/home/getDynamicList") { r ->
        val db = r.db; val viewer = r.userOrNull()
        val owner = db.account(if (r.has("userId")) r.long("userId") else r.user().id)
        if (!db.allowed(owner.privacyDynamics, owner.id, viewer?.id)) fail("对方设置了动态权限")
        r.pageOf(dynamics(db, owner), 10) { (date, follows, likes) ->
            obj("date" to date,
                "followUserList" to follows.mapNotNull { (uid, t) -> db.accounts[uid]?.let { obj("userId" to it.id, "userName" to it.userName, "faceUrl" to it.faceUrl, "createTime" to timeText(t)) } },
                "supportArticleList" to likes.map { articleListItem(db, it, viewer) })
        }
    }

    // blacklist
    routes.fn("UserBlackChangeBlackUserApi") { r ->
        val a = r.user(); val t = r.db.account(r.long("targetUserId"))
        if (t.id == a.id) fail("不能拉黑自己")
        if (r.bool("isAdd")) {
            r.db.blacks.getOrPut(a.id) { LinkedHashSet() }.add(t.id)
            unfollow(r.db, a, t.id); unfollow(r.db, t, a.id)
        } else r.db.blacks[a.id]?.remove(t.id)
        obj()
    }
    routes.fn("UserBlackGetListApi") { r ->
        val a = r.user()
        r.pageOf((r.db.blacks[a.id] ?: emptySet<Long>()).reversed().mapNotNull { r.db.accounts[it] }) {
            obj("userId" to it.id, "userName" to it.userName, "faceUrl" to it.faceUrl, "sign" to it.sign)
        }
    }

    // trends
    routes.fn("UserTrendsGetListAPi") { r ->
        val a = r.user(); val db = r.db
        val events = trendEvents(db, a)
        val groups = events.groupBy { it.type to it.referId }.values.map { g -> g.sortedByDescending { it.time } }.sortedByDescending { it.first().time }
        val page = r.pageOf(groups) { g ->
            val actors = g.map { it.actor }.distinct().mapNotNull { db.accounts[it] }
            obj("type" to g.first().type, "referId" to g.first().referId, "title" to g.first().title, "resource" to g.first().resource,
                "userIdList" to actors.map { it.id }, "userNameList" to actors.map { it.userName }, "userFaceList" to actors.map { it.faceUrl },
                "createTime" to timeText(g.first().time), "unReadTrendCount" to g.count { !it.read })
        }
        // the app shows referId as the unread count left once the list has been seen
        if (r.intOr("pageNum", 1) == 1) db.trendsSeenAt[a.id] = now()
        page["referId"] = unreadTrendCount(db, a)
        page
    }
    routes.fn("UserTrendsGetArticleSupportUserListApi") { r ->
        val a = r.user(); val art = liveArticle(r.db, r.long("articleId"))
        if (art.userId != a.id) fail("只能查看自己文章的点赞")
        val ids = art.supports.entries.sortedByDescending { it.value }.map { it.key }
        val page = relationPage(r, ids) { art.supports[it] ?: 0 }.toMutableMap()
        page["referId"] = unreadTrendCount(r.db, a)
        page
    }
    routes.fn("UserTrendsGetCommentSupportUserListApi") { r ->
        val a = r.user()
        val c = r.db.comments[r.long("commentId")]?.takeIf { !it.deleted } ?: fail("评论不存在或已删除")
        if (c.userId != a.id) fail("只能查看自己评论的点赞")
        val ids = c.supports.entries.sortedByDescending { it.value }.map { it.key }
        val page = relationPage(r, ids) { c.supports[it] ?: 0 }.toMutableMap()
        page["referId"] = unreadTrendCount(r.db, a)
        page
    }
    routes.fn("UserNoticeGetListApi") { r ->
        val a = r.user()
        val page = r.pageOf(r.db.notices.reversed()) { noticeRow(r.db, a, it) }
        r.db.noticesRead.getOrPut(a.id) { mutableSetOf() }.addAll(r.db.notices.map { it.id })
        page
    }
}

/** A user's dynamics by day: who they followed and which articles they liked. */
fun dynamics(db: Db, owner: Account): List<Triple<String, List<Pair<Long, Long>>, List<Article>>> {
    val follows = (db.follows[owner.id] ?: LinkedHashMap()).entries.filter { db.accounts[it.key]?.cancelled == false }.map { it.key to it.value }
    val likes = db.liveArticles().filter { it.supports.containsKey(owner.id) }.map { it to it.supports[owner.id]!! }
    val days = (follows.map { timeText(it.second).take(10) } + likes.map { timeText(it.second).take(10) }).distinct().sortedDescending()
    return days.map { d ->
        Triple(d, follows.filter { timeText(it.second).startsWith(d) }.sortedByDescending { it.second },
            likes.filter { timeText(it.second).startsWith(d) }.sortedByDescending { it.second }.map { it.first })
    }
}
