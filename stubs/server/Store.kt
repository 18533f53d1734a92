// Server stand-in (the app's backend, which is not part of the project): the in-memory state of
// one running server — accounts, tokens, SMS codes, articles, comments, relations, chat, points,
// reports and the per-client push queues. Nothing is kept after the server stops.
package server

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/** The avatar of a new account until one is uploaded (served by the static host). */
const val DEFAULT_FACE = "/default/face.png"
/** The home cover of a new account until one is uploaded: the app shows the cover with no empty check. */
const val DEFAULT_COVER = "/default/cover.png"

class Account(val id: Long, var phone: String) {
    var password: String? = null
    var userName = ""
    var faceUrl = DEFAULT_FACE
    var birthday: String? = null
    var gender: String? = null
    var sign = ""
    var cover = DEFAULT_COVER
    val tags = mutableListOf<Long>()
    var wxOpenId: String? = null
    var qqOpenId: String? = null
    var appleOpenId: String? = null
    /** 1 anyone, 2 mutual follows, 3 only me */
    var privacyHome = 1
    var privacyFollow = 1
    var privacyDynamics = 1
    var privacyCollect = 1
    /** messages a stranger may send: 1 none, 2 one, 3 three */
    var privacyStranger = 3
    var clientId: String? = null
    val createTime = now()
    var lastLoginTime = now()
    var lastActive = 0L
    /** the level the app last saw; a change asks the app to refresh the user info (x-ic) */
    var levelSeen = 0
    var points = 0L
    var growth = 0L
    val clockDays = sortedSetOf<String>()
    val newbieAwarded = mutableSetOf<String>()
    var machine = false
    var machineAdmin = false
    /** the admin account that a virtual (machine) account belongs to */
    var ownerId: Long? = null
    /** when the SMS code of the own phone was last verified (reset password, change phone) */
    var resetVerifiedAt = 0L
    var originVerifiedAt = 0L
    var cancelled = false
    /** set once the first-login profile (name, birthday, gender) is filled in */
    var improved = false
    var coverUploads = 0
}

class SmsCode(val key: String, val phone: String, val code: String, val purpose: String, val expiresAt: Long) {
    var used = false
}

class Article(val id: Long, val userId: Long) {
    var title = ""
    var content = ""
    var type = 1
    var isAnonymous = false
    var images = listOf<String>()
    var videos = listOf<String>()
    var displayType = 1
    var canComment = true
    val createTime = now()
    var clickCount = 0L
    var deleted = false
    /** userId -> time */
    val supports = LinkedHashMap<Long, Long>()
    val collects = LinkedHashMap<Long, Long>()
}

class Comment(val id: Long, val articleId: Long, val userId: Long) {
    var rootId = 0L
    var replyId: Long? = null
    var replyUserId: Long? = null
    var content = ""
    var resources = listOf<String>()
    var isAnonymous = false
    val createTime = now()
    var deleted = false
    var readByArticleOwner = false
    val supports = LinkedHashMap<Long, Long>()
    val opposes = mutableSetOf<Long>()
}

class Message(val id: Long, val fromId: Long, val toId: Long, val type: Int, var content: String) {
    val createTime = now()
    var read = false
    val deletedFor = mutableSetOf<Long>()
}

class Draft(val id: Long, val userId: Long) {
    var title = ""
    var content = ""
    var type = -1
    var isAnonymous = false
    var images = mutableListOf<String>()
    var videos = mutableListOf<String>()
    var updateTime = now()
}

class LogRow(val id: Long, val userId: Long, val type: Int, val description: String, val value: Long) {
    val createTime = now()
}

class Goods(val id: Long, val type: Int, val title: String, val desc: String, val image: String, val integral: Long, var inventory: Long)

class Exchange(val id: Long, val userId: Long, val goods: Goods) {
    val createTime = now()
    var status = 1
}

class Report(val id: Long, val userId: Long, val type: Long, val referId: Long, val content: String, val title: String, val resource: String) {
    val createTime = now()
    var status = 1
    var replyContent: String? = null
    var replyTime: Long? = null
    var isRead = false
    var deleted = false
}

class Feedback(val id: Long, val userId: Long, val content: String, val phone: String, val resources: List<String>) {
    val createTime = now()
    var replyContent: String? = null
    var status = 1
}

/** a visit: type 7 a user's home page, 12 an article */
/** A notice to all users (the operator's announcements). */
class Notice(val id: Long, val title: String, val content: String) {
    val createTime = now()
}

class Trace(val id: Long, val userId: Long, val type: Int, val referId: Long) {
    var time = now()
}

/** Files uploaded for a form that is not sent yet (article, comment, feedback), per user. */
class TmpFiles {
    val images = mutableListOf<String>()
    val videos = mutableListOf<String>()
}

fun now(): Long = System.currentTimeMillis()

class Db(val uploadDir: java.io.File) {
    private val seq = AtomicLong(1000)
    fun nextId(): Long = seq.incrementAndGet()
    val random = SecureRandom()

    val accounts = LinkedHashMap<Long, Account>()
    val tokens = HashMap<String, Long>()
    val sms = LinkedHashMap<String, SmsCode>()
    val articles = LinkedHashMap<Long, Article>()
    val comments = LinkedHashMap<Long, Comment>()
    /** follower -> (followed -> time) */
    val follows = HashMap<Long, LinkedHashMap<Long, Long>>()
    /** when each user last looked at the new-fans list */
    val fansSeenAt = HashMap<Long, Long>()
    val trendsSeenAt = HashMap<Long, Long>()
    /** follower -> (followed -> time the follower last read the followed user's articles) */
    val articlesSeenAt = HashMap<Long, HashMap<Long, Long>>()
    val blacks = HashMap<Long, LinkedHashSet<Long>>()
    val messages = LinkedHashMap<Long, Message>()
    val drafts = LinkedHashMap<Long, Draft>()
    val integralLog = mutableListOf<LogRow>()
    val growthLog = mutableListOf<LogRow>()
    val goods = LinkedHashMap<Long, Goods>()
    val exchanges = mutableListOf<Exchange>()
    val reports = LinkedHashMap<Long, Report>()
    val feedbacks = LinkedHashMap<Long, Feedback>()
    val traces = mutableListOf<Trace>()
    val articleTmp = HashMap<Long, TmpFiles>()
    val commentTmp = HashMap<Long, TmpFiles>()
    val feedbackTmp = HashMap<Long, TmpFiles>()
    /** user -> (draft being edited, its resources while editing) */
    val draftEdits = HashMap<Long, Pair<Long, TmpFiles>>()
    val notices = mutableListOf<Notice>()
    /** the operator's ads {id, image, position, clickType (0 none, 1 article, 2 url), articleId, title, url} */
    val advertises = mutableListOf<Map<String, Any?>>()
    /** the local tab's lists {id, title, desc, coverImage} */
    val travels = mutableListOf<Map<String, Any?>>()
    val delicacies = mutableListOf<Map<String, Any?>>()
    /** user -> notices read */
    val noticesRead = HashMap<Long, MutableSet<Long>>()
    /** clientId -> queued push messages */
    val push = HashMap<String, MutableList<Map<String, Any?>>>()

    fun byPhone(phone: String): Account? = accounts.values.firstOrNull { it.phone == phone && !it.cancelled }

    fun createAccount(phone: String, password: String? = null): Account {
        byPhone(phone)?.let { if (password != null) it.password = hashPassword(password); return it }
        val a = Account(nextId(), phone)
        a.userName = "用户" + phone.takeLast(4)
        a.password = password?.let { hashPassword(it) }
        accounts[a.id] = a
        return a
    }

    fun newToken(a: Account): String {
        val t = UUID.randomUUID().toString().replace("-", "")
        tokens[t] = a.id
        a.lastLoginTime = now()
        return t
    }

    fun account(id: Long): Account = accounts[id]?.takeIf { !it.cancelled } ?: fail("用户不存在")

    fun isFollowing(from: Long, to: Long): Boolean = follows[from]?.containsKey(to) == true
    fun isMutual(a: Long, b: Long): Boolean = isFollowing(a, b) && isFollowing(b, a)
    fun followingOf(id: Long): List<Long> = follows[id]?.keys?.filter { accounts[it]?.cancelled == false }?.reversed() ?: emptyList()
    fun fansOf(id: Long): List<Long> = follows.filter { it.value.containsKey(id) && accounts[it.key]?.cancelled == false }
        .entries.sortedByDescending { it.value[id] }.map { it.key }
    fun friendsOf(id: Long): List<Long> = followingOf(id).filter { isFollowing(it, id) }
    fun isBlack(owner: Long, target: Long): Boolean = blacks[owner]?.contains(target) == true

    /** Whether a privacy status (1 anyone, 2 mutual follows, 3 only me) lets viewer see owner's data. */
    fun allowed(status: Int, owner: Long, viewer: Long?): Boolean = when {
        viewer == owner -> true
        viewer != null && isBlack(owner, viewer) -> false
        status == 1 -> true
        status == 2 -> viewer != null && isMutual(owner, viewer)
        else -> false
    }

    fun liveArticles(): List<Article> = articles.values.filter { !it.deleted && accounts[it.userId]?.cancelled == false }.reversed()

    fun queuePush(to: Account, msg: Map<String, Any?>) {
        val cid = to.clientId ?: return
        synchronized(push) { push.getOrPut(cid) { mutableListOf() }.add(msg) }
    }

    /** The app's code boxes take 4 digits. */
    fun smsDigits(): String = String.format("%04d", random.nextInt(10_000))

    fun addPoints(a: Account, type: Int, description: String, value: Long) {
        a.points += value
        integralLog.add(LogRow(nextId(), a.id, type, description, value))
    }

    fun addGrowth(a: Account, type: Int, description: String, value: Long) {
        a.growth += value
        growthLog.add(LogRow(nextId(), a.id, type, description, value))
    }
}

fun hashPassword(p: String): String =
    java.security.MessageDigest.getInstance("SHA-256").digest(("server:" + p).toByteArray()).joinToString("") { "%02x".format(it) }
