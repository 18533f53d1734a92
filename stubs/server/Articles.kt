// Server stand-in (the app's backend, which is not part of the project): articles — resources
// uploaded while writing (at most 6 images, 3 videos), publish, drafts, detail (counts a click and
// a trace), delete own, like/unlike, collect, display type, the article lists with paging
// (pageNum/pageSize), search, "possibly interested" and browsing traces.
package server

private const val MAX_IMAGES = 6
private const val MAX_VIDEOS = 3

fun releaseUser(db: Db, a: Article): Map<String, Any?> {
    val u = db.accounts[a.userId]
    return if (a.isAnonymous || u == null) obj("userId" to 0L, "userName" to "匿名用户", "faceUrl" to DEFAULT_FACE, "userLevel" to 1, "createTime" to timeText(a.createTime))
    else obj("userId" to u.id, "userName" to u.userName, "faceUrl" to u.faceUrl, "userLevel" to levelOf(u.growth), "createTime" to timeText(a.createTime))
}

fun commentCount(db: Db, a: Article): Int = db.comments.values.count { it.articleId == a.id && !it.deleted }

/** ArticleListItemType {userInfo, articleData} */
fun articleListItem(db: Db, a: Article, viewer: Account?): Map<String, Any?> = obj(
    "userInfo" to releaseUser(db, a),
    "articleData" to obj("id" to a.id, "title" to a.title, "content" to a.content, "userId" to (if (a.isAnonymous) 0L else a.userId),
        "type" to a.type, "supportCount" to a.supports.size, "commentCount" to commentCount(db, a),
        "isSupport" to (viewer != null && a.supports.containsKey(viewer.id)), "createTime" to timeText(a.createTime),
        "distance" to "", "isAnonymous" to a.isAnonymous, "images" to a.images.joinToString("|"), "videos" to a.videos.joinToString("|"),
        "displayType" to a.displayType)
)

fun liveArticle(db: Db, id: Long): Article = db.articles[id]?.takeIf { !it.deleted && db.accounts[it.userId]?.cancelled == false } ?: fail("文章不存在或已删除")

/** Articles a viewer may see in lists: not by users the viewer blacklisted or who blacklisted the viewer. */
fun visibleArticles(db: Db, viewer: Account?): List<Article> =
    db.liveArticles().filter { viewer == null || (!db.isBlack(viewer.id, it.userId) && !db.isBlack(it.userId, viewer.id)) }

private fun articleList(r: Req, all: List<Article>, size: Int = 20): Map<String, Any?> {
    val viewer = r.userOrNull()
    return r.pageOf(all, size) { articleListItem(r.db, it, viewer) }
}

private fun checkArticleForm(r: Req): Triple<String, String, Int> {
    val title = r.strOr("title", "")!!.trim()
    val content = r.strOr("content", "")!!.trim()
    val type = r.intOr("type", -1)
    if (title.isEmpty()) fail("请输入标题")
    if (title.length > 30) fail("标题最多30个字")
    if (content.length > 2000) fail("内容最多2000个字")
    if (boards.none { it.first == type }) fail("请选择所属板块")
    return Triple(title, content, type)
}

private fun publish(r: Req, a: Account, images: List<String>, videos: List<String>): Article {
    val (title, content, type) = checkArticleForm(r)
    val art = Article(r.db.nextId(), a.id)
    art.title = title; art.content = content; art.type = type
    art.isAnonymous = r.boolOr("isAnonymous", false)!!
    art.images = images.toList(); art.videos = videos.toList()
    r.db.articles[art.id] = art
    // +3 growth a post, at most +9 a day (the level rule page)
    val postedToday = r.db.growthLog.filter { it.userId == a.id && it.type == 2 && timeText(it.createTime).startsWith(today()) }
    if (postedToday.sumOf { it.value } < 9) r.db.addGrowth(a, 2, "发布文章", 3)
    return art
}

private fun addResource(r: Req, tmp: TmpFiles, video: Boolean): Map<String, Any?> {
    if (video && tmp.videos.size >= MAX_VIDEOS) fail("最多上传${MAX_VIDEOS}个视频")
    if (!video && tmp.images.size >= MAX_IMAGES) fail("最多上传${MAX_IMAGES}张图片")
    val path = saveUpload(r, if (video) "video" else "image")
    (if (video) tmp.videos else tmp.images).add(path)
    return obj("path" to path)
}

private fun removeResource(r: Req, tmp: TmpFiles, video: Boolean): Map<String, Any?> {
    val path = r.str("path")
    if (!(if (video) tmp.videos else tmp.images).remove(path)) fail("资源不存在")
    return obj()
}

private fun draftItem(d: Draft) = obj("id" to d.id, "userId" to d.userId, "title" to d.title, "content" to d.content, "type" to d.type,
    "isAnonymous" to d.isAnonymous, "imageList" to d.images, "videoList" to d.videos,
    "images" to d.images.joinToString("|"), "videos" to d.videos.joinToString("|"), "updateTime" to timeText(d.updateTime),
    "createTime" to timeText(d.updateTime))

private fun ownDraft(r: Req, a: Account, id: Long): Draft = r.db.drafts[id]?.takeIf { it.userId == a.id } ?: fail("草稿不存在")

private fun draftEdit(r: Req, a: Account): Pair<Long, TmpFiles> = r.db.draftEdits[a.id] ?: fail("请先打开草稿")

fun registerArticles(routes: Routes) {
    fun tmp(r: Req, a: Account) = r.db.articleTmp.getOrPut(a.id) { TmpFiles() }

    // writing a new article: resources kept until it is published, saved as a draft or given up
    routes.fn("ArticlegetTmpResourcesWhenAddArticleApi") { r -> val t = tmp(r, r.user()); obj("images" to t.images, "videos" to t.videos) }
    routes.fn("ArticleUploadImageWhenAddArticleApi") { r -> addResource(r, tmp(r, r.user()), false) }
    routes.fn("ArticleUploadVideoWhenAddArticleApi") { r -> addResource(r, tmp(r, r.user()), true) }
    routes.fn("ArticleDeleteImageWhenAddArticleApi") { r -> removeResource(r, tmp(r, r.user()), false) }
    routes.fn("ArticleDeleteVideoWhenAddArticleApi") { r -> removeResource(r, tmp(r, r.user()), true) }
    routes.fn("ArticleDeleteResourcesWhenAddArticleApi") { r -> r.db.articleTmp.remove(r.user().id); obj() }
    routes.fn("ArticleAddApi") { r ->
        val a = r.user(); val t = tmp(r, a)
        val art = publish(r, a, t.images, t.videos)
        r.db.articleTmp.remove(a.id)
        obj("id" to art.id)
    }
    routes.fn("ArticleSaveApi") { r ->
        val a = r.user(); val t = tmp(r, a)
        val d = Draft(r.db.nextId(), a.id)
        d.title = r.strOr("title", "")!!; d.content = r.strOr("content", "")!!; d.type = r.intOr("type", -1)
        d.isAnonymous = r.boolOr("isAnonymous", false)!!
        d.images.addAll(t.images); d.videos.addAll(t.videos)
        if (d.title.isBlank() && d.content.isBlank() && d.images.isEmpty() && d.videos.isEmpty()) fail("草稿内容为空")
        r.db.drafts[d.id] = d
        r.db.articleTmp.remove(a.id)
        obj("id" to d.id)
    }

    // drafts: opening one copies its resources into an edit area; save / post / give up end it
    routes.fn("getDraftListApi") { r ->
        val a = r.user()
        r.pageOf(r.db.drafts.values.filter { it.userId == a.id }.sortedByDescending { it.updateTime }) { draftItem(it) }
    }
    routes.fn("articleDraftGetDetailAndCacheResourceApi") { r ->
        val a = r.user(); val d = ownDraft(r, a, r.long("id"))
        val t = TmpFiles(); t.images.addAll(d.images); t.videos.addAll(d.videos)
        r.db.draftEdits[a.id] = d.id to t
        draftItem(d)
    }
    routes.fn("articleDraftUploadImageAPI") { r -> addResource(r, draftEdit(r, r.user()).second, false) }
    routes.fn("articleDraftUploadVideoAPI") { r -> addResource(r, draftEdit(r, r.user()).second, true) }
    routes.fn("articleDraftDeleteImageApi") { r -> removeResource(r, draftEdit(r, r.user()).second, false) }
    routes.fn("articleDraftDeleteVideoApi") { r -> removeResource(r, draftEdit(r, r.user()).second, true) }
    routes.fn("articleDraftGiveUpApi") { r -> r.db.draftEdits.remove(r.user().id); obj() }
    routes.fn("articleDraftSaveApi") { r ->
        val a = r.user(); val (id, t) = draftEdit(r, a)
        val d = ownDraft(r, a, if (r.has("id")) r.long("id") else id)
        d.title = r.strOr("title", "")!!; d.content = r.strOr("content", "")!!; d.type = r.intOr("type", -1)
        d.isAnonymous = r.boolOr("isAnonymous", false)!!
        d.images = t.images.toMutableList(); d.videos = t.videos.toMutableList(); d.updateTime = now()
        r.db.draftEdits.remove(a.id)
        obj()
    }
    routes.fn("articleDraftPostApi") { r ->
        val a = r.user(); val (id, t) = draftEdit(r, a)
        val d = ownDraft(r, a, if (r.has("id")) r.long("id") else id)
        val art = publish(r, a, t.images, t.videos)
        r.db.drafts.remove(d.id)
        r.db.draftEdits.remove(a.id)
        obj("id" to art.id)
    }
    routes.fn("articleDraftDeleteApi") { r -> val a = r.user(); r.db.drafts.remove(ownDraft(r, a, r.long("id")).id); obj() }

    // one article
    routes.fn("ArticleGetDetailApi") { r ->
        val db = r.db
        val viewer = r.userOrNull()
        val art = db.articles[r.long("id")]?.takeIf { !it.deleted && db.accounts[it.userId]?.cancelled == false }
        if (art == null || (viewer != null && db.isBlack(art.userId, viewer.id))) obj("isExists" to false, "articleData" to null, "authData" to null)
        else {
            art.clickCount++
            if (viewer != null && viewer.id != art.userId) addTrace(db, viewer, 12, art.id)
            val author = db.account(art.userId)
            obj("isExists" to true,
                "articleData" to obj("id" to art.id, "userId" to (if (art.isAnonymous) 0L else art.userId), "type" to art.type, "title" to art.title,
                    "content" to art.content, "images" to art.images.joinToString("|"), "videos" to art.videos.joinToString("|"),
                    "supportCount" to art.supports.size, "commentCount" to commentCount(db, art), "canComment" to art.canComment,
                    "displayType" to art.displayType, "isAnonymous" to art.isAnonymous, "createTime" to timeText(art.createTime),
                    "isHomePage" to (viewer?.id == art.userId), "clickCount" to art.clickCount, "articleDistance" to "",
                    "isCollect" to (viewer != null && art.collects.containsKey(viewer.id)),
                    "isSupported" to (viewer != null && art.supports.containsKey(viewer.id))),
                "authData" to (if (art.isAnonymous) obj("userId" to 0L, "userName" to "匿名用户", "faceUrl" to DEFAULT_FACE, "gender" to "", "age" to 0,
                    "userLevel" to 1, "lastLoginTime" to "", "clientDesc" to "", "distance" to "", "ipAddrDesc" to "", "isFollow" to false)
                else obj("userId" to author.id, "userName" to author.userName, "faceUrl" to author.faceUrl, "gender" to (author.gender ?: ""),
                    "age" to ageOf(author.birthday), "userLevel" to levelOf(author.growth), "lastLoginTime" to timeText(author.lastLoginTime),
                    "clientDesc" to "Android", "distance" to "", "ipAddrDesc" to "", "isFollow" to (viewer != null && db.isFollowing(viewer.id, author.id)))))
        }
    }
    routes.fn("ArticleGetDescApi") { r ->
        val art = liveArticle(r.db, r.long("id"))
        obj("id" to art.id, "title" to art.title, "content" to art.content, "resource" to firstResource(art))
    }
    routes.fn("ArticleGetArticleDataWhenUserLoginApi") { r ->
        val a = r.user(); val art = liveArticle(r.db, r.long("articleId"))
        val author = r.longOr("infoUserId", art.userId)!!
        obj("isSupported" to art.supports.containsKey(a.id), "isCollect" to art.collects.containsKey(a.id),
            "isFollow" to (!art.isAnonymous && r.db.isFollowing(a.id, author)))
    }
    val support: Handler = { r ->
        val a = r.user(); val art = liveArticle(r.db, r.long("articleId"))
        if (r.boolOr("isSupport", true)!!) { if (r.db.isBlack(art.userId, a.id)) fail("对方已将你拉黑"); art.supports.putIfAbsent(a.id, now()) } else art.supports.remove(a.id)
        obj("supportCount" to art.supports.size)
    }
    routes.fn("ArticleChangeSupportApi", support)
    routes.on("article/support", null, support)
    val collect: Handler = { r ->
        val a = r.user(); val art = liveArticle(r.db, r.long("articleId"))
        if (r.boolOr("isCollect", true)!!) art.collects.putIfAbsent(a.id, now()) else art.collects.remove(a.id)
        obj()
    }
    routes.fn("ArticleChangeCollectApi", collect)
    routes.on("article/collect", null, collect)
    routes.fn("ArticleChangeArticleShowTypeApi") { r ->
        val a = r.user(); val art = liveArticle(r.db, r.long("articleId"))
        if (art.userId != a.id) fail("只能修改自己的文章")
        val t = r.int("displayType"); if (t != 1 && t != 2) badRequest("显示方式不正确")
        art.displayType = t; obj()
    }
    val delete: Handler = { r ->
        val a = r.user(); val art = liveArticle(r.db, if (r.has("articleId")) r.long("articleId") else r.long("id"))
        if (art.userId != a.id) fail("只能删除自己的文章")
        art.deleted = true; obj()
    }
    routes.fn("ArticleDelApi", delete)
    routes.on("article/delete", null, delete)

    // lists
    routes.fn("ArticleListGetSelfApi") { r -> val a = r.user(); articleList(r, r.db.liveArticles().filter { it.userId == a.id }) }
    routes.fn("ArticleListGetCollectApi") { r -> val a = r.user(); articleList(r, visibleArticles(r.db, a).filter { it.collects.containsKey(a.id) }.sortedByDescending { it.collects[a.id] }) }
    routes.fn("ArticleListGetSupportApi") { r -> val a = r.user(); articleList(r, visibleArticles(r.db, a).filter { it.supports.containsKey(a.id) }.sortedByDescending { it.supports[a.id] }) }
    routes.fn("ArticleListGetColumnApi") { r -> val t = r.int("type"); articleList(r, visibleArticles(r.db, r.userOrNull()).filter { it.type == t }, 10) }
    routes.fn("ArticleListGeFollowDefaulttApi") { r ->
        val a = r.user(); val following = r.db.followingOf(a.id).toSet()
        articleList(r, visibleArticles(r.db, a).filter { it.userId in following && !it.isAnonymous })
    }
    routes.fn("ArticleListGetFollowArticleListByUserIdApi") { r ->
        val a = r.user(); val uid = r.long("followUserId")
        r.db.articlesSeenAt.getOrPut(a.id) { HashMap() }[uid] = now()
        articleList(r, visibleArticles(r.db, a).filter { it.userId == uid && !it.isAnonymous })
    }
    routes.fn("ArticleListGetHomeArticleListByUserIdApi") { r ->
        val uid = if (r.has("followUserId")) r.long("followUserId") else r.long("userId")
        val owner = r.db.account(uid)
        if (!r.db.allowed(owner.privacyHome, uid, r.userOrNull()?.id)) fail("对方设置了主页权限")
        articleList(r, visibleArticles(r.db, r.userOrNull()).filter { it.userId == uid && (!it.isAnonymous || r.userOrNull()?.id == uid) }, 3)
    }
    routes.fn("ArticleListGetHomeCollectArticleListByUserIdApi") { r ->
        val uid = r.long("homeUserId")
        val owner = r.db.account(uid)
        if (!r.db.allowed(owner.privacyCollect, uid, r.userOrNull()?.id)) fail("对方设置了收藏权限")
        articleList(r, visibleArticles(r.db, r.userOrNull()).filter { it.collects.containsKey(uid) }.sortedByDescending { it.collects[uid] }, 3)
    }
    val search: Handler = { r ->
        val word = (r.strOr("content", null) ?: r.strOr("keyword", "")!!).trim()
        if (word.isEmpty()) fail("请输入搜索内容")
        articleList(r, visibleArticles(r.db, r.userOrNull()).filter { it.title.contains(word, true) || it.content.contains(word, true) })
    }
    routes.fn("ArticleListGetSearchApi", search)
    routes.on("article/search/list", null, search)
    routes.fn("ArticleListGetInterestApi") { r ->
        val ex = r.longOr("excludeId", -1)!!
        val type = r.db.articles[ex]?.type
        val all = visibleArticles(r.db, r.userOrNull()).filter { it.id != ex && firstResource(it).isNotEmpty() }
            .sortedWith(compareByDescending<Article> { it.type == type }.thenByDescending { it.supports.size }.thenByDescending { it.clickCount })
        obj("list" to all.take(6).map { obj("articleId" to it.id, "title" to it.title, "resource" to firstResource(it)) })
    }

    // traces (browsing history): type 7 a user's home page, 12 an article
    routes.fn("UserTrackGetListApi") { r ->
        val a = r.user(); val db = r.db
        val rows = db.traces.filter { it.userId == a.id }.sortedByDescending { it.time }.mapNotNull { t ->
            if (t.type == 12) db.articles[t.referId]?.takeIf { !it.deleted }?.let { art ->
                val u = db.accounts[art.userId]
                obj("id" to t.id, "type" to 12, "referId" to art.id, "title" to art.title, "resource" to firstResource(art),
                    "homeUserName" to (if (art.isAnonymous) "匿名用户" else u?.userName ?: ""), "homeFaceUrl" to (if (art.isAnonymous) DEFAULT_FACE else u?.faceUrl ?: ""),
                    "createDate" to timeText(t.time).take(10), "createTime" to timeText(t.time))
            } else db.accounts[t.referId]?.takeIf { !it.cancelled }?.let { u ->
                obj("id" to t.id, "type" to 7, "referId" to u.id, "title" to u.userName, "resource" to u.faceUrl, "homeUserName" to u.userName,
                    "homeFaceUrl" to u.faceUrl, "createDate" to timeText(t.time).take(10), "createTime" to timeText(t.time))
            }
        }
        r.pageOf(rows) { it }
    }
    routes.fn("UserTrackDelApi") { r ->
        val a = r.user(); val id = r.long("id")
        if (!r.db.traces.removeIf { it.id == id && it.userId == a.id }) fail("记录不存在")
        obj()
    }

    // the older /article/* paths (declared in Index.2.kt; no page calls them)
    routes.on("article/resource/upload") { r -> addResource(r, tmp(r, r.user()), contentTypeOf(r.file?.fileName ?: "").startsWith("video")) }
    routes.on("article/publish") { r ->
        val a = r.user(); val t = tmp(r, a)
        val art = publish(r, a, t.images, t.videos); r.db.articleTmp.remove(a.id); obj("id" to art.id)
    }
    routes.on("article/draft") { r ->
        val a = r.user(); val d = Draft(r.db.nextId(), a.id)
        d.title = r.strOr("title", "")!!; d.content = r.strOr("content", "")!!; d.type = r.intOr("type", -1)
        r.db.drafts[d.id] = d; obj("id" to d.id)
    }
    routes.on("article/draft/list") { r -> val a = r.user(); r.pageOf(r.db.drafts.values.filter { it.userId == a.id }.reversed()) { draftItem(it) } }
    val detail: Handler = { r ->
        val art = liveArticle(r.db, if (r.has("id")) r.long("id") else r.long("articleId"))
        art.clickCount++
        articleListItem(r.db, art, r.userOrNull())
    }
    routes.on("article/detail", null, detail)
    routes.on("article/detail/info", null, detail)
    routes.on("article/user/articleList") { r ->
        val uid = if (r.has("userId")) r.long("userId") else r.user().id
        articleList(r, visibleArticles(r.db, r.userOrNull()).filter { it.userId == uid && !it.isAnonymous })
    }
}

fun addTrace(db: Db, viewer: Account, type: Int, referId: Long) {
    val t = db.traces.firstOrNull { it.userId == viewer.id && it.type == type && it.referId == referId }
    if (t != null) t.time = now() else db.traces.add(Trace(db.nextId(), viewer.id, type, referId))
}
