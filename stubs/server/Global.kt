// Server stand-in (the app's backend, which is not part of the project): the app configuration
// the app loads at start (menus, tags, report reasons, notices, search words taken from the
// articles), the home feed and the older /common and /tag paths.
package server

/** The user tags an account may pick (id, name). */
val userTags: List<Pair<Long, String>> = listOf(
    "旅行", "美食", "摄影", "音乐", "电影", "读书", "运动", "健身", "游戏", "动漫",
    "宠物", "手工", "绘画", "舞蹈", "科技", "数码", "汽车", "时尚", "咖啡", "露营"
).mapIndexed { i, n -> (i + 1).toLong() to n }

/** Report reasons; any other text is the "other" reason (3 to 100 characters). */
val reportReasons: List<Pair<Long, String>> = listOf("垃圾广告", "色情低俗", "违法违规", "人身攻击", "诈骗信息", "侵犯隐私")
    .mapIndexed { i, n -> (i + 1).toLong() to n }

/** Article boards: the home menu shows one tab per board (template 1 with its type). */
val boards: List<Pair<Int, String>> = listOf(1 to "闲聊", 2 to "求助", 3 to "分享", 4 to "活动")

fun firstResource(a: Article): String = a.images.firstOrNull() ?: a.videos.firstOrNull() ?: ""

fun homeArticleItem(db: Db, a: Article): Map<String, Any?> {
    val author = db.accounts[a.userId]
    // type is the headline layout: 2 three pictures (resources: three images joined by "|"), 1 one picture or a video
    val three = a.images.size >= 3
    return obj("type" to (if (three) 2 else 1), "resources" to (if (three) a.images.take(3).joinToString("|") else firstResource(a)), "userName" to (if (a.isAnonymous) "匿名用户" else author?.userName ?: ""),
        "publishTime" to timeText(a.createTime), "articleId" to a.id, "userId" to (if (a.isAnonymous) 0L else a.userId), "title" to a.title)
}

fun registerGlobal(routes: Routes) {
    routes.on("api/home/Global", "appConfig") { r ->
        val db = r.db
        val a = r.userOrNull()
        val hottest = db.liveArticles().sortedByDescending { it.supports.size + it.clickCount }.map { it.title }.filter { it.isNotEmpty() }
        obj(
            "indexConfig" to obj(
                "homeNoticeList" to db.notices.mapIndexed { i, n -> obj("id" to n.id, "type" to 1, "notice" to n.title, "title" to n.title,
                    "content" to n.content, "clickType" to 0, "order" to i + 1) },
                "homeFixedList" to emptyList<Any>(),
                "showClickInTip" to (a != null && today() !in a.clockDays),
                "listPullEndSound" to "", "listPullStartSound" to "",
                "clockNeedImage" to "/default/clock-need.png", "clockAlreadyImage" to "/default/clock-already.png"
            ),
            "homeMenuList" to boards.map { obj("template" to 1, "name" to it.second, "type" to it.first, "width" to 0) },
            "searchInfo" to obj("searchRecommendList" to hottest.take(6), "searchScrollList" to hottest.take(3),
                "searchWord" to (hottest.firstOrNull() ?: "")),
            "userTagEnumList" to userTags.map { obj("id" to it.first, "name" to it.second) },
            "userReportEnumList" to reportReasons.map { obj("id" to it.first, "name" to it.second) },
            "travelList" to db.travels, "delicacyList" to db.delicacies, "advertiseList" to db.advertises,
            "userLatestInfo" to a?.let { latestInfo(db, it) },
            "chatIndexUnReadyMessageInfo" to a?.let { unreadInfo(db, it) }
        )
    }
    // home feed (headlines with a picture or video): keyword filters title/content, selectId (a board type, -1 = all)
    val homeList: Handler = { r ->
        val keyword = r.strOr("keyword", "")!!
        val select = r.intOr("selectId", -1)
        val all = r.db.liveArticles().filter { firstResource(it).isNotEmpty() && (select == -1 || it.type == select) && (keyword.isEmpty() || it.title.contains(keyword) || it.content.contains(keyword)) }
        r.pageOf(all) { homeArticleItem(r.db, it) }
    }
    routes.fn("globalGetHomepageListApi", homeList)
    routes.on("common/getHomeList", null, homeList)
    routes.on("common/getAuditConfig") { _ -> obj("isAudit" to false) }
    routes.on("tag/list") { _ -> obj("list" to userTags.map { obj("id" to it.first, "name" to it.second) }) }
}

fun today(): String = java.time.LocalDate.now().toString()

/** The local tab's travel and food lists and one ad under each article, as the operator sets them. */
fun seedLocal(db: Db) {
    db.travels.add(obj("id" to db.nextId(), "title" to "江边绿道", "desc" to "沿江骑行十公里", "coverImage" to "/default/travel.png"))
    db.delicacies.add(obj("id" to db.nextId(), "title" to "老街面馆", "desc" to "手工拉面", "coverImage" to "/default/food.png"))
    db.advertises.add(obj("id" to db.nextId(), "image" to "/default/ad.png", "position" to 21, "clickType" to 2, "articleId" to null,
        "title" to "社区活动", "url" to "https://www.community-app.example/activity"))
}

fun seedNotices(db: Db) {
    db.notices.add(Notice(db.nextId(), "社区公约", "友善交流，请勿发布广告和违法信息。"))
}

fun noticeRow(db: Db, a: Account, n: Notice) = obj("id" to n.id, "type" to 1, "title" to n.title, "content" to n.content,
    "createTime" to timeText(n.createTime), "isRead" to (db.noticesRead[a.id]?.contains(n.id) == true), "isGlobal" to true,
    "referId" to 0, "clickType" to 0, "webUrl" to "")
