package uni.UNI520E556

import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Account
import server.Article
import server.Message

/** Jobs H1 (the message centre with its unread counts) and H2 (the follow feed). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MessageCentreJobsTest {
    companion object {
        private var phone = 13900000400L
    }
    private val s get() = AppTest.server()
    private lateinit var me: Account
    private lateinit var other: Account

    private fun twoUsers(beforeSignIn: () -> Unit = {}) {
        // the app's singletons outlive a test: a new app run starts without consent, so init (and its push listener) runs
        appInit.state.isAgreePrivacy = false
        AppTest.bootToHome()
        other = s.createAccount((++phone).toString(), "Passw0rd!")
        val mine = (++phone).toString()
        me = s.createAccount(mine, "Passw0rd!")
        synchronized(s.db) { beforeSignIn() }
        AppTest.signIn(mine)
    }

    @get:org.junit.Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) { println("DUMP " + Host.page()) }
    }

    @After
    fun noAppErrors() = assertEquals(listOf<Any>(), PageStack.errors.toList())

    @Test
    fun h1MessageCentreListsUnreadConversationsAndOpensTheirPages() {
        twoUsers { listOf("在吗", "看消息").forEach { Message(s.db.nextId(), other.id, me.id, 1, it).let { m -> s.db.messages[m.id] = m } } }
        Host.tap("消息")
        val row = Host.find("看消息")
        assertTrue(Host.page().contains(Regex("\"看消息\"\\s+\"2\"")))
        for ((item, route) in listOf("新粉丝" to "pages/trends/newFans/index", "活动" to "pages/trends/activity/index", "平台通知" to "pages/trends/notice/index")) {
            Host.tap(item)
            assertEquals(route, Host.route())
            Host.back()
        }
        Host.tap(row)
        Host.wait(500)
        assertEquals("pages/chat/index/index", Host.route())
        assertTrue(Host.page().contains("在吗"))
        Host.back()
        // the conversation is read: it stays in the list without an unread count
        assertTrue(Host.page().contains("看消息"))
        assertFalse(Host.page().contains(Regex("\"看消息\"\\s+\"2\"")))
    }

    @Test
    fun h2FollowFeedShowsTheArticlesOfFollowedUsers() {
        twoUsers()
        synchronized(s.db) {
            s.db.follows.getOrPut(me.id) { LinkedHashMap() }[other.id] = System.currentTimeMillis()
            Article(s.db.nextId(), other.id).apply { title = "周末去爬山"; content = "有人一起吗" }.let { s.db.articles[it.id] = it }
        }
        Host.tap("消息")
        Host.tap("关注")
        Host.wait(500)
        assertTrue(Host.page().contains("有人一起吗"))
    }
}
