// Server stand-in (the app's backend, which is not part of the project): chat messages (type 1
// text, 2 image, 3 voice, 4 video) with the stranger limit (until the receiver follows or answers,
// a sender may send 0 / 1 / 3 messages by the receiver's privacy setting), the blacklist, delete
// (a sender's delete recalls the message), unread summaries, and a push message queued for the
// receiver's client id on each message ({type, data} as uni-push hands it on). Chat times are in
// seconds, as the app keeps them in its local chat rows.
package server

private fun limitOf(status: Int) = when (status) { 1 -> 0; 2 -> 1; else -> 3 }

/** Whether `from` is a stranger to `to`: `to` neither follows `from` nor has written to `from`. */
fun isStranger(db: Db, from: Long, to: Long): Boolean =
    !db.isFollowing(to, from) && db.messages.values.none { it.fromId == to && it.toId == from }

private fun sentWhileStranger(db: Db, from: Long, to: Long): Int = db.messages.values.count { it.fromId == from && it.toId == to }

/** Stranger state of a conversation seen from the sender: whether the receiver takes strangers' messages at all
 *  (the app shows "已发送消息" when they do and none are left, "该用户禁止陌生人的消息" when they don't), and how many are left. */
private fun strangerState(db: Db, from: Account, to: Account): Triple<Boolean, Boolean, Int> {
    if (!isStranger(db, from.id, to.id)) return Triple(false, true, -1)
    val left = (limitOf(to.privacyStranger) - sentWhileStranger(db, from.id, to.id)).coerceAtLeast(0)
    return Triple(true, limitOf(to.privacyStranger) > 0, left)
}

private fun mediaLabel(type: Int, content: String) = when (type) { 2 -> "[图片]"; 3 -> "[语音]"; 4 -> "[视频]"; else -> content }

private fun sendMessage(r: Req, type: Int): Map<String, Any?> {
    val db = r.db; val a = r.user()
    val target = db.account(r.long("targetUserId"))
    val recalled = db.messages.values.filter { it.fromId == target.id && it.toId == a.id && it.deletedFor.contains(target.id) && !it.deletedFor.contains(a.id) }
    recalled.forEach { it.deletedFor.add(a.id) }
    fun result(ok: Boolean, error: String, m: Message?, path: String = ""): Map<String, Any?> {
        val (stranger, can, count) = strangerState(db, a, target)
        return obj("cId" to r.strOr("cId", ""), "isTargetStranger" to stranger, "canSendMessage" to can, "canSendMessageCount" to count,
            "sId" to (m?.id ?: 0L), "videoPath" to path, "errorMessage" to error, "isSuccess" to ok,
            "passiveDeleteMessageIdList" to recalled.map { it.id }, "createTime" to (m?.createTime ?: now()) / 1000)
    }
    if (target.id == a.id) return result(false, "不能给自己发消息", null)
    if (db.isBlack(target.id, a.id)) return result(false, "对方已将你拉黑，消息无法送达", null)
    if (db.isBlack(a.id, target.id)) return result(false, "你已将对方拉黑，请先移出黑名单", null)
    val (stranger, _, left) = strangerState(db, a, target)
    if (stranger && left <= 0) return result(false, "对方未关注你，不能继续发送消息", null)
    val content = if (type == 1) {
        val text = r.strOr("content", "")!!
        if (text.isBlank()) return result(false, "消息不能为空", null)
        if (text.length > 500) return result(false, "消息最多500个字", null)
        text
    } else saveUpload(r, "chat")
    val m = Message(db.nextId(), a.id, target.id, type, content)
    db.messages[m.id] = m
    db.queuePush(target, obj("type" to "receive", "data" to obj("title" to a.userName, "content" to mediaLabel(type, content),
        "payload" to obj("pushType" to 1, "userId" to a.id, "faceUrl" to a.faceUrl, "nickname" to a.userName, "receiveUserId" to target.id))))
    return result(true, "", m, if (type == 4) content else "")
}

/** ChatIndexUnReadyMessageInfo: unread messages to `a`, the latest per sender. */
fun unreadInfo(db: Db, a: Account): Map<String, Any?> {
    val unread = db.messages.values.filter { it.toId == a.id && !it.read && it.deletedFor.isEmpty() && !db.isBlack(a.id, it.fromId) }
    val bySender = unread.groupBy { it.fromId }.mapNotNull { (from, list) ->
        val u = db.accounts[from] ?: return@mapNotNull null
        val last = list.maxByOrNull { it.createTime }!!
        obj("userId" to u.id, "userName" to u.userName, "faceurl" to u.faceUrl,
            "type" to last.type, "content" to mediaLabel(last.type, last.content), "status" to 3, "createTime" to last.createTime / 1000,
            "num" to list.size)
    }.sortedByDescending { it["createTime"] as Long }
    return obj("unReadyMessageList" to bySender, "unReadyMessageCount" to unread.size)
}

/** Unread messages to `a` (from one sender or all), as ChatUnreadMessageListItem rows; they become read. */
fun takeUnread(db: Db, a: Account, from: Long?): List<Map<String, Any?>> {
    val list = db.messages.values.filter { it.toId == a.id && !it.read && it.deletedFor.isEmpty() && (from == null || it.fromId == from) && !db.isBlack(a.id, it.fromId) }
    list.forEach { it.read = true }
    return list.map { m ->
        val u = db.accounts[m.fromId]
        obj("id" to m.id, "sourceUserId" to m.fromId, "type" to m.type, "content" to m.content, "createTime" to m.createTime / 1000,
            "userName" to u?.userName, "faceUrl" to u?.faceUrl)
    }
}

fun registerChat(routes: Routes) {
    val c = "api/account/ChatDetail"
    routes.on(c, "sendTextMsg") { r -> sendMessage(r, 1) }
    routes.on(c, "sendImage") { r -> sendMessage(r, 2) }
    routes.on(c, "sendVoice") { r -> sendMessage(r, 3) }
    routes.on(c, "sendVideo") { r -> sendMessage(r, 4) }
    routes.on(c, "deleteMessage") { r ->
        val a = r.user()
        val m = r.db.messages[r.long("id")]?.takeIf { it.fromId == a.id || it.toId == a.id } ?: fail("消息不存在")
        m.deletedFor.add(a.id)
        obj()
    }
    routes.on(c, "getTargetChatUserAndOtherInfo") { r ->
        val a = r.user(); val t = r.db.account(r.long("targetUserId"))
        val (stranger, can, count) = strangerState(r.db, a, t)
        // the messages of this user not yet received are handed over and count as received
        obj("targetUserId" to t.id, "targetUserName" to t.userName, "targetFaceUrl" to t.faceUrl, "userLevel" to levelOf(t.growth),
            "isFollow" to r.db.isFollowing(a.id, t.id), "isBlackUser" to r.db.isBlack(a.id, t.id), "isBlacked" to r.db.isBlack(t.id, a.id),
            "isTargetStranger" to stranger, "canSendMessage" to can, "canSendMessageCount" to count,
            "messageList" to takeUnread(r.db, a, t.id))
    }
    routes.fn("UserChatGetUnReadMessageInfoApi") { r -> unreadInfo(r.db, r.user()) }
}
