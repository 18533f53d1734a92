/*
 * Exercises search and the message-centre pages against the in-process server. Each test seeds
 * accounts, articles, comments, follows or notices straight into the server's data, then boots,
 * signs in, taps through the host and reads the rendered page text. That text is a flattened tree,
 * and component tags such as GenPagesSearchSearchTipsIndex serve as markers for slicing out one
 * region before checking it. Besides the page, the tests check that opening a list resets the
 * matching unread counter in userdynamic.state to zero.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Account
import server.Article
import server.Comment
import server.follow

/** Jobs K1 (search), I1 (new fans), I2 (activity and the support-user lists), I3 (platform notices). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchJobsTest {
    /**
     * A getter, so each use reads the server that AppTest.server() returns at that moment.
     */
    private val s get() = AppTest.server()

    /**
     * Sets userName and improved on each new account before any page reads it.
     */
    private fun account(phone: String, name: String): Account =
        s.createAccount(phone, "Passw0rd!").also { it.userName = name; it.improved = true }

    /**
     * Every article gets the same body text and is stored under a fresh id from nextId.
     */
    private fun article(owner: Account, title: String): Article =
        Article(s.db.nextId(), owner.id).also { it.title = title; it.content = "正文"; s.db.articles[it.id] = it }

    /**
     * Keeps only the text after the search-tips tag, so the input's placeholder and the history
     * above it never count as results.
     */
    private fun searchResults(): String = Host.page().substringAfter("<GenPagesSearchSearchTipsIndex>")

    @Test
    fun searchingArticlesKeepsAndClearsHistory() {
        val me = account("13920000001", "小明")
        // Only this article has a support, which makes it the hottest title the search page
        // offers.
        article(account("13920000002", "小红"), "红的苹果").supports[me.id] = System.currentTimeMillis()
        article(me, "明的香蕉")
        AppTest.bootToHome()
        AppTest.signIn(me.phone)
        Host.tap("\ue68c") // the home header's search box
        assertEquals("pages/search/index", Host.route())
        // the hottest title is the placeholder and a suggestion
        assertTrue(Host.page().contains("input placeholder=\"红的苹果\""))
        assertTrue(Host.page().contains("猜你想搜"))
        Host.tap("搜索")
        assertTrue(searchResults().contains("红的苹果"))

        // Takes the element index from the first line containing "] input", reading the number
        // between the brackets; a line "[7] input ..." gives 7.
        val input = Host.page().lines().first { it.contains("] input") }.substringAfter("[").substringBefore("]").toInt()
        // The input is focused before typing so the tips region shows suggestions for what is
        // typed.
        Host.fire(input, "focus")
        Host.type(input, "苹")
        // The slice between the tips tag and the load-data tag holds the suggestions for 苹.
        assertTrue(Host.page().substringAfter("<GenPagesSearchSearchTipsIndex>").substringBefore("<GenComponentsGlobalLoadData").contains("红的苹果"))
        Host.type(input, "香蕉")
        Host.tap("搜索")
        assertTrue(searchResults().contains("明的香蕉"))
        // The new query replaces the earlier results rather than adding to them.
        assertFalse(searchResults().contains("红的苹果"))
        val history = Host.page().substringAfter("历史搜索").substringBefore("猜你想搜")
        // The history section, between its heading and 猜你想搜, keeps both the new query and the
        // earlier one.
        assertTrue(history.contains("香蕉") && history.contains("红的苹果"))

        Host.tap("\ue67e") // the history's delete icon
        Host.tap("确定")
        // Once the delete is confirmed, the whole history heading stops rendering.
        assertFalse(Host.page().contains("历史搜索"))
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }

    @Test
    fun newFansAreListedAndFollowedBack() {
        val me = account("13920000011", "小明")
        val fan = account("13920000012", "新粉丝甲")
        // The follow is stored before boot, so the new-fans row already has an entry when the
        // message centre loads.
        follow(s.db, fan, me.id)
        AppTest.bootToHome()
        AppTest.signIn(me.phone)
        Host.tap("新粉丝"); Host.wait(100) // the message centre's row
        assertEquals("pages/trends/newFans/index", Host.route())
        assertTrue(Host.page().contains("新粉丝甲"))
        assertEquals(0, userdynamic.state.userNewFansLatestInfo.newFansCount.toInt())
        Host.tap("回关")
        // 回关 makes me follow the fan, which is checked directly in the server's data.
        assertTrue(s.db.isFollowing(me.id, fan.id))
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }

    @Test
    fun activityOpensTheUsersWhoLikedMyArticle() {
        val me = account("13920000021", "小明")
        val other = account("13920000022", "小红")
        val art = article(me, "明的文章")
        // A support plus the comment below give two trends, one of each kind, for the activity
        // list.
        art.supports[other.id] = System.currentTimeMillis()
        Comment(s.db.nextId(), art.id, other.id).also { it.content = "写得好"; s.db.comments[it.id] = it }
        AppTest.bootToHome()
        AppTest.signIn(me.phone)
        Host.tap("了你的帖子"); Host.wait(100) // the message centre's 活动 row shows the latest trend
        assertEquals("pages/trends/activity/index", Host.route())
        assertTrue(Host.page().contains("赞了你的帖子"))
        assertTrue(Host.page().contains("评论了你的帖子"))
        // Tapping the like trend opens the list of users who supported the article.
        Host.tap("赞了你的帖子")
        assertEquals("pages/trends/detail/supportArticleUserList", Host.route())
        assertTrue(Host.page().contains("小红"))
        assertEquals(0, userdynamic.state.userTrendLatestInfo.unReadTrendCount.toInt())
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }

    @Test
    fun platformNoticesAreListedAndRead() {
        val me = account("13920000031", "小明")
        // The notice is added on the server before boot so the message centre shows it on arrival.
        s.addNotice("停机维护", "今晚停机两小时")
        AppTest.bootToHome()
        AppTest.signIn(me.phone)
        Host.tap("平台通知"); Host.wait(100)
        assertEquals("pages/trends/notice/index", Host.route())
        assertTrue(Host.page().contains("今晚停机两小时"))
        assertEquals(0, userdynamic.state.userNoticeLatestInfo.unReadNoticeCount.toInt())
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }
}
