// Server stand-in (the app's backend, which is not part of the project): comments on articles —
// root comments, sub-comments and replies (with resources uploaded while writing), sorting
// (HOTTEST, LAST, FLOOR), paging, like/oppose, delete own, "my comments".
package server

private const val MAX_COMMENT = 500

private fun author(db: Db, c: Comment, art: Article?): Triple<String, String, Int> {
    val u = db.accounts[c.userId]
    return if (c.isAnonymous || u == null) Triple("匿名用户", DEFAULT_FACE, 1) else Triple(u.userName, u.faceUrl, levelOf(u.growth))
}

private fun subComments(db: Db, root: Comment): List<Comment> = db.comments.values.filter { it.rootId == root.id && !it.deleted }

fun commentRow(db: Db, c: Comment, viewer: Account?): MutableMap<String, Any?> {
    val art = db.articles[c.articleId]
    val (name, face, level) = author(db, c, art)
    val row = obj("id" to c.id, "userId" to (if (c.isAnonymous) 0L else c.userId), "articleId" to c.articleId,
        "articleUserId" to (art?.userId ?: 0L), "isAnonymous" to c.isAnonymous, "content" to c.content,
        "isAuth" to (art != null && art.userId == c.userId && !art.isAnonymous), "resources" to c.resources.joinToString("|"),
        "type" to (if (c.rootId == 0L) 1 else if (c.replyId == null) 2 else 3), "supportCount" to c.supports.size,
        "from" to "Android", "createTime" to timeText(c.createTime), "createTimeDesc" to timeDesc(c.createTime), "distance" to "",
        "isSupport" to (viewer != null && c.supports.containsKey(viewer.id)), "isOppose" to (viewer != null && viewer.id in c.opposes),
        "faceUrl" to face, "userName" to name, "userLevel" to level)
    if (c.rootId == 0L) row["appendCount"] = subComments(db, c).size
    else {
        row["rootId"] = c.rootId
        row["replyId"] = c.replyId
        row["replyUserId"] = c.replyUserId
        row["replyUsername"] = c.replyId?.let { db.comments[it] }?.let { author(db, it, art).first }
    }
    return row
}

fun timeDesc(t: Long): String {
    val s = (now() - t) / 1000
    return when {
        s < 60 -> "刚刚"
        s < 3600 -> "${s / 60}分钟前"
        s < 86400 -> "${s / 3600}小时前"
        s < 86400 * 30 -> "${s / 86400}天前"
        else -> timeText(t).take(10)
    }
}

private fun liveComment(db: Db, id: Long): Comment = db.comments[id]?.takeIf { !it.deleted && db.articles[it.articleId]?.deleted == false } ?: fail("评论不存在或已删除")

private fun addComment(r: Req, rootId: Long, replyId: Long?): Map<String, Any?> {
    val a = r.user(); val db = r.db
    val art = liveArticle(db, r.long("articleId"))
    if (!art.canComment) fail("该文章已关闭评论")
    if (db.isBlack(art.userId, a.id)) fail("对方已将你拉黑，无法评论")
    val content = r.strOr("content", "")!!.trim()
    val tmp = db.commentTmp[a.id]
    val resources = tmp?.images?.toList() ?: emptyList()
    if (content.isEmpty() && resources.isEmpty()) fail("请输入评论内容")
    if (content.length > MAX_COMMENT) fail("评论最多${MAX_COMMENT}个字")
    val c = Comment(db.nextId(), art.id, a.id)
    if (rootId != 0L) {
        val root = liveComment(db, rootId)
        if (root.articleId != art.id || root.rootId != 0L) badRequest("评论不正确")
        c.rootId = root.id
        c.replyId = replyId?.let { val rep = liveComment(db, it); if (rep.rootId != root.id) badRequest("回复不正确"); rep.id }
        c.replyUserId = c.replyId?.let { db.comments[it]?.userId }
    }
    c.content = content
    c.resources = resources
    c.isAnonymous = art.isAnonymous && art.userId == a.id
    db.comments[c.id] = c
    db.commentTmp.remove(a.id)
    db.addGrowth(a, 6, "发表评论", 2)
    return obj("id" to c.id, "msg" to "评论成功")
}

fun registerComments(routes: Routes) {
    routes.fn("CommentGetCommentListApi") { r ->
        val db = r.db; val viewer = r.userOrNull()
        val art = liveArticle(db, r.long("articleId"))
        val roots = db.comments.values.filter { it.articleId == art.id && it.rootId == 0L && !it.deleted }
            .filter { viewer == null || !db.isBlack(viewer.id, it.userId) }
        val sorted = when (r.strOr("type", "HOTTEST")!!.uppercase()) {
            "LAST" -> roots.sortedByDescending { it.createTime }
            "FLOOR" -> roots.sortedBy { it.createTime }
            else -> roots.sortedWith(compareByDescending<Comment> { it.supports.size - it.opposes.size }.thenByDescending { subComments(db, it).size }.thenBy { it.createTime })
        }
        r.pageOf(sorted, 10) { commentRow(db, it, viewer) }
    }
    routes.fn("CommentGetSubCommentListApi") { r ->
        val db = r.db; val viewer = r.userOrNull()
        val root = liveComment(db, r.long("rootId"))
        val subs = subComments(db, root).let { if (r.boolOr("isLatest", false)!!) it.sortedByDescending { c -> c.createTime } else it.sortedBy { c -> c.createTime } }
        r.pageOf(subs, 3) { commentRow(db, it, viewer) }
    }
    routes.fn("CommentAddRootCommentApi") { r -> addComment(r, 0L, null) }
    routes.fn("CommentAddSubCommentApi") { r -> addComment(r, r.long("rootId"), null) }
    routes.fn("CommentAddReplyCommentApi") { r -> addComment(r, r.long("rootId"), r.long("replyId")) }
    routes.fn("CommentUploadResourceWhenAddCommentApi") { r ->
        val a = r.user()
        val t = r.db.commentTmp.getOrPut(a.id) { TmpFiles() }
        if (t.images.size >= 6) fail("最多上传6个图片或视频")
        val p = saveUpload(r, "comment"); t.images.add(p); obj("path" to p)
    }
    routes.fn("CommentDeleteResourceWhenAddCommentApi") { r ->
        val a = r.user()
        if (r.db.commentTmp[a.id]?.images?.remove(r.str("path")) != true) fail("资源不存在")
        obj()
    }
    routes.fn("CommentgetResourcesWhenAddCommentApi") { r -> obj("list" to (r.db.commentTmp[r.user().id]?.images ?: emptyList<String>())) }
    routes.fn("CommentDelCommentApi") { r ->
        val a = r.user(); val c = liveComment(r.db, r.long("id"))
        if (c.userId != a.id) fail("只能删除自己的评论")
        c.deleted = true
        if (c.rootId == 0L) subComments(r.db, c).forEach { it.deleted = true }
        obj()
    }
    val support: Handler = { r ->
        val a = r.user(); val c = liveComment(r.db, r.long("commentId"))
        if (r.boolOr("isSupport", true)!!) { c.supports.putIfAbsent(a.id, now()); c.opposes.remove(a.id) } else c.supports.remove(a.id)
        obj("supportCount" to c.supports.size)
    }
    routes.fn("CommentSupportOrCancelCommentApi", support)
    routes.on("comment/support", null, support)
    routes.fn("CommentOpposeOrCancelCommentApi") { r ->
        val a = r.user(); val c = liveComment(r.db, r.long("commentId"))
        var cancelSupport = false
        if (r.boolOr("isOppose", true)!!) { c.opposes.add(a.id); cancelSupport = c.supports.remove(a.id) != null } else c.opposes.remove(a.id)
        obj("isCancelSupport" to cancelSupport)
    }
    routes.fn("CommentGetDescApi") { r ->
        val c = liveComment(r.db, r.long("id"))
        commentRow(r.db, c, r.userOrNull()).also { it["resource"] = c.resources.firstOrNull() ?: "" }
    }
    routes.fn("CommentGetMyCommentsListApi") { r ->
        val a = r.user(); val db = r.db
        val mine = db.comments.values.filter { it.userId == a.id && !it.deleted && db.articles[it.articleId]?.deleted == false }.reversed()
        r.pageOf(mine) { c ->
            val art = db.articles[c.articleId]!!
            val refer = c.replyId?.let { db.comments[it] } ?: (if (c.rootId != 0L) db.comments[c.rootId] else null)
            val referUser = refer?.let { db.accounts[it.userId] }
            obj("id" to c.id, "content" to c.content, "resources" to c.resources.joinToString("|"), "from" to "Android",
                "createTime" to timeText(c.createTime), "status" to 1, "articleId" to art.id, "articleContent" to art.title.ifEmpty { art.content },
                "showReferComment" to (refer != null), "referUserId" to referUser?.id, "referUsername" to referUser?.userName,
                "referUserFaceUrl" to referUser?.faceUrl, "referUserContent" to refer?.content, "referResources" to refer?.resources?.joinToString("|"),
                "referUserFrom" to refer?.let { "Android" }, "referUserCreateTime" to refer?.let { timeText(it.createTime) })
        }
    }
    // the article owner reads the comments of one article; the answer is the unread trend count left
    routes.fn("UserSetCommentIsReadAndReturnUnReadTrendCountApi") { r ->
        val a = r.user(); val id = r.long("articleId")
        r.db.comments.values.filter { it.articleId == id && r.db.articles[id]?.userId == a.id }.forEach { it.readByArticleOwner = true }
        obj("count" to unreadTrendCount(r.db, a))
    }

    // the older /comment/* paths (declared in Index.2.kt; no page calls them)
    routes.on("comment/publish") { r -> addComment(r, r.longOr("rootId", 0)!!, r.longOr("replyId", null)) }
    routes.on("comment/list") { r ->
        val art = liveArticle(r.db, r.long("articleId"))
        r.pageOf(r.db.comments.values.filter { it.articleId == art.id && it.rootId == 0L && !it.deleted }.reversed(), 10) { commentRow(r.db, it, r.userOrNull()) }
    }
    routes.on("comment/subList") { r ->
        val root = liveComment(r.db, r.long("rootId"))
        r.pageOf(subComments(r.db, root), 10) { commentRow(r.db, it, r.userOrNull()) }
    }
}
