/*
 * Checks the message centre's unread counts and its follow feed by seeding server data, signing in
 * and tapping through the page dump. twoUsers creates a second account and the signed-in one,
 * running any seeding under the db lock before sign-in. tapAfter resolves text that also appears
 * elsewhere on the page by searching only after a marker line. After each test, noAppErrors checks
 * that the framework recorded no errors.
 */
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
import server.follow

/** Jobs H1 (the message centre with its unread counts) and H2 (the follow feed). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MessageCentreJobsTest {
    companion object {
        /**
         * A class-wide counter incremented for each new account, so every test on the shared
         * server gets phone numbers not used before.
         */
        private var phone = 13900000400L
    }
    private val s get() = AppTest.server()
    private lateinit var me: Account
    private lateinit var other: Account

    /**
     * other is created first, then me. beforeSignIn runs under the db lock so seeded data exists
     * before sign-in loads it.
     */
    private fun twoUsers(beforeSignIn: () -> Unit = {}) {
        AppTest.bootToHome()
        other = s.createAccount((++phone).toString(), "Passw0rd!")
        val mine = (++phone).toString()
        me = s.createAccount(mine, "Passw0rd!")
        synchronized(s.db) { beforeSignIn() }
        AppTest.signIn(mine)
    }

    @After
    fun noAppErrors() = assertEquals(listOf<Any>(), PageStack.errors.toList())

    /** Taps the clickable node showing [text] that comes after [marker] on the page (the home tab shows some of the same words). */
    private fun tapAfter(marker: String, text: String) {
        // Finds the first line containing the marker, then the first line after it that is exactly
        // the quoted text. The nearest line at or above that one marked "(click" gives the node
        // number to tap. For example, "关注" under MsgNav> is matched there rather than on the home
        // tab.
        val lines = Host.page().lines()
        val from = lines.indexOfFirst { it.contains(marker) }
        val at = (from until lines.size).first { lines[it].trim() == "\"$text\"" }
        Host.tap(lines.take(at + 1).last { it.contains("(click") }.trim().substringAfter("[").substringBefore("]").toInt())
    }

    @Test
    fun h1MessageCentreListsUnreadConversationsAndOpensTheirPages() {
        // Seeds two messages from other to me before sign-in, so they arrive unread.
        twoUsers { listOf("在吗", "看消息").forEach { Message(s.db.nextId(), other.id, me.id, 1, it).let { m -> s.db.messages[m.id] = m } } }
        tapAfter("GlobalTabbar>", "消息")
        // Matches one of the message texts followed by an unread count of 2.
        val unread = Regex("\"(在吗|看消息)\"\\s+\"2\"")
        assertTrue(Host.page().contains(unread))
        for ((item, route) in listOf("新粉丝" to "pages/trends/newFans/index", "活动" to "pages/trends/activity/index", "平台通知" to "pages/trends/notice/index")) {
            tapAfter("MsgNav>", item)
            Host.wait(100)
            assertEquals(route, Host.route())
            Host.back()
        }
        // Tapping the sender's name opens the conversation.
        Host.tap(other.userName)
        Host.wait(500)
        assertEquals("pages/chat/index/index", Host.route())
        assertTrue(Host.page().contains("在吗"))
        Host.back()
        // the conversation is read: it stays in the list without an unread count
        assertTrue(Host.page().contains(other.userName))
        assertFalse(Host.page().contains(unread))
    }

    @Test
    fun h2FollowFeedShowsTheArticlesOfFollowedUsers() {
        twoUsers()
        synchronized(s.db) {
            follow(s.db, me, other.id)
            Article(s.db.nextId(), other.id).apply { title = "周末去爬山"; content = "有人一起吗" }.let { s.db.articles[it.id] = it }
        }
        tapAfter("GlobalTabbar>", "消息")
        tapAfter("MsgNav>", "关注")
        Host.wait(500)
        assertTrue(Host.page().contains("有人一起吗"))
    }
}
