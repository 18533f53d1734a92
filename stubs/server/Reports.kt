// Server stand-in (the app's backend, which is not part of the project): reports (of a user 1,
// an article 2, a comment 3 or a chat user 6; a listed reason or an "other" text of 3 to 100
// characters) and feedback (10 to 100 characters, optional phone, up to 4 uploaded images; deleted by its owner).
package server

private val reportTypes = setOf(1L, 2L, 3L, 6L)

private fun reportTarget(db: Db, type: Long, referId: Long): Pair<String, String> = when (type) {
    2L -> liveArticle(db, referId).let { it.title to firstResource(it) }
    3L -> (db.comments[referId]?.takeIf { !it.deleted } ?: fail("评论不存在或已删除")).let { it.content to (it.resources.firstOrNull() ?: "") }
    else -> db.account(referId).let { it.userName to it.faceUrl }
}

private fun reportRow(r: Report): MutableMap<String, Any?> = obj("id" to r.id, "type" to r.type, "referId" to r.referId, "content" to r.content,
    "title" to r.title, "resource" to r.resource, "replyContent" to r.replyContent, "replyTime" to r.replyTime?.let { timeText(it) },
    "status" to r.status, "isRead" to r.isRead, "createTime" to timeText(r.createTime), "updateTime" to r.replyTime?.let { timeText(it) })

private fun feedbackRow(f: Feedback) = obj("id" to f.id, "content" to f.content, "phone" to f.phone, "resources" to f.resources.joinToString("|"),
    "replyContent" to f.replyContent, "isReply" to (f.replyContent != null), "status" to f.status, "createTime" to timeText(f.createTime))

fun registerReports(routes: Routes) {
    routes.fn("UserReportAddApi") { r ->
        val a = r.user(); val db = r.db
        val type = r.long("type"); val referId = r.long("referId")
        if (type !in reportTypes) badRequest("举报类型不正确")
        val content = r.strOr("content", "")!!.trim()
        if (content.isEmpty()) fail("请选择举报的理由")
        if (reportReasons.none { it.second == content }) {
            if (content.length < 3) fail("字数太少喽,请说详细一点")
            if (content.length > 100) fail("字数太多喽,请说简介一点")
        }
        if ((type == 1L || type == 6L) && referId == a.id) fail("不能举报自己")
        val (title, resource) = reportTarget(db, type, referId)
        if (db.reports.values.any { !it.deleted && it.userId == a.id && it.type == type && it.referId == referId && it.status == 1 }) fail("你已举报过，请等待处理")
        val rep = Report(db.nextId(), a.id, type, referId, content, title, resource)
        db.reports[rep.id] = rep
        obj("id" to rep.id)
    }
    routes.fn("UserReportGetListApi") { r ->
        val a = r.user()
        r.pageOf(r.db.reports.values.filter { it.userId == a.id && !it.deleted }.reversed()) { reportRow(it) }
    }
    routes.fn("UserReportGetDetailApi") { r ->
        val a = r.user()
        val rep = r.db.reports[r.long("id")]?.takeIf { it.userId == a.id && !it.deleted } ?: fail("举报记录不存在")
        rep.isRead = true
        reportRow(rep)
    }
    routes.on("user/report/delete") { r ->
        val a = r.user()
        val rep = r.db.reports[r.long("id")]?.takeIf { it.userId == a.id && !it.deleted } ?: fail("举报记录不存在")
        rep.deleted = true; obj()
    }

    fun tmp(r: Req, a: Account) = r.db.feedbackTmp.getOrPut(a.id) { TmpFiles() }
    routes.fn("UserFeedbackGetResourceListApi") { r -> obj("list" to tmp(r, r.user()).images) }
    routes.fn("UserFeedbackUploadResourceApi") { r ->
        val t = tmp(r, r.user())
        if (t.images.size >= 4) fail("最多上传4张图片")
        val p = saveUpload(r, "feedback"); t.images.add(p); obj("path" to p)
    }
    routes.fn("UserFeedbackDelResourceApi") { r -> if (!tmp(r, r.user()).images.remove(r.str("path"))) fail("资源不存在"); obj() }
    routes.fn("UserFeedbackDeleteResourcesApi") { r -> r.db.feedbackTmp.remove(r.user().id); obj() }
    routes.fn("UserFeedbackAddAPi") { r ->
        val a = r.user()
        val content = r.strOr("content", "")!!.trim()
        if (content.length < 10) fail("反馈内容至少10个字")
        if (content.length > 100) fail("反馈内容最多100个字")
        val phone = r.strOr("phone", "")!!.trim()
        if (phone.isNotEmpty()) checkPhone(phone)
        val f = Feedback(r.db.nextId(), a.id, content, phone, tmp(r, a).images.toList())
        r.db.feedbacks[f.id] = f
        r.db.feedbackTmp.remove(a.id)
        obj("id" to f.id)
    }
    routes.fn("UserFeedbackGetListApi") { r ->
        val a = r.user()
        r.pageOf(r.db.feedbacks.values.filter { it.userId == a.id }.reversed()) { feedbackRow(it) }
    }
    routes.fn("UserFeedbackGetDetailApi") { r ->
        val a = r.user()
        feedbackRow(r.db.feedbacks[r.long("id")]?.takeIf { it.userId == a.id } ?: fail("反馈不存在"))
    }
    routes.fn("UserFeedbackDeleteApi") { r ->
        val a = r.user()
        r.db.feedbacks.remove(r.db.feedbacks[r.long("id")]?.takeIf { it.userId == a.id }?.id ?: fail("反馈不存在")); obj()
    }
}
