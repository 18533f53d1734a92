/*
 * Exercises the Me tab and its pages: each test signs in as a fresh account, taps through the
 * rendered page and checks both the screen and the server's Account objects. The app's requests
 * change those objects in place, so the same reference shows every edit. open() taps a node and
 * waits for the expected route, putting the screen dump into any failure message. After each test,
 * noAppErrors checks that the framework recorded no errors.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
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
import server.Comment
import server.follow
import server.timeText

/** Jobs C1 and L1-L6: my profile, the Me tab and the "my" pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeJobsTest {
    /**
     * A getter, so every use reads the current server's db.
     */
    private val db get() = AppTest.server().db

    /** Boots, signs in as [phone] (a new account) and shows the Me tab. */
    private fun meTab(phone: String): Account {
        AppTest.bootToHome()
        AppTest.signIn(phone)
        Host.tap("我的")
        // Returns the live server account, so later assertions see changes the app makes through
        // its requests.
        return db.byPhone(phone)!!
    }

    private fun open(text: String, route: String) {
        val n = Host.find(text)
        // Host.find returns a number above 0 only when the text is on the page.
        assertTrue("no " + text + " in\n" + Host.screen(), n > 0)
        Host.tap(n)
        // The waits before and after the route check give the new page time to load and render its
        // data.
        Host.wait(100)
        assertTrue(route + " after " + text + "\n" + Host.screen(), Host.until { Host.route() == route })
        Host.wait(300)
    }

    private fun toast() = HostEvents.last("toast:")

    /**
     * Runs after every test, so a test that otherwise passes can still fail here on recorded
     * errors.
     */
    @After
    fun noAppErrors() = assertEquals(listOf<Throwable>(), PageStack.errors)

    @Test
    fun editProfileNicknameGenderBirthdaySign() {
        val me = meTab("13900000101")
        open("个人资料", "pages/me/info/index")
        open("昵称", "pages/me/info/changeUsername")
        // The nickname input is located by its current value, the account's default name.
        val input = Host.find(me.userName)
        // a nickname outside 3-10 characters is not saved
        for (bad in listOf("ab", "abcdefghijk")) {
            Host.type(input, bad)
            Host.tap("保存")
            assertEquals("pages/me/info/changeUsername", Host.route())
            // Each refused save leaves the server account with its default name.
            assertEquals("用户0101", me.userName)
        }
        Host.type(input, "新昵称abc")
        Host.tap("保存")
        assertTrue(Host.until { Host.route() == "pages/me/info/index" })
        assertEquals("toast: 修改成功", toast())
        assertEquals("新昵称abc", me.userName)
        assertTrue(Host.page().contains("新昵称abc"))

        Host.tap("性别")
        Host.wait(300)
        Host.tap("女")
        assertTrue(Host.until { me.gender == "女" })
        Host.tap("出生日期")
        Host.wait(300)
        // The date is typed without zero padding, and the assertions expect the padded form back
        // on the server and on screen.
        Host.type(Host.find("yyyy-mm-dd"), "1990-5-6")
        Host.tap("完成")
        assertTrue(Host.until { me.birthday == "1990-05-06" })
        assertTrue(Host.page().contains("1990-05-06"))

        open("个性签名", "pages/me/info/changesign")
        Host.type(Host.find("请输入签名"), "今天也要加油")
        Host.tap("完成")
        assertTrue(Host.until { Host.route() == "pages/me/info/index" })
        assertEquals("今天也要加油", me.sign)
        // Both the server account and the app's user store must hold the new sign.
        assertEquals("今天也要加油", user.state.userInfo.sign)
    }

    @Test
    fun meTabShowsMyInfoAndOpensMyPages() {
        meTab("13900000102")
        val page = Host.page()
        assertTrue(page.contains("用户0102") && page.contains("Lv.1") && page.contains("这个人很懒"))
        for ((item, route) in listOf("我的足迹" to "pages/me/myTrace/index", "帖子" to "pages/me/myArticle/index", "个人资料" to "pages/me/info/index")) {
            open(item, route)
            // Each page is left with back, which must return to the layer page before the next
            // item is tried.
            Host.back()
            assertEquals("pages/layer/index", Host.route())
        }
    }

    @Test
    fun myQrCodeShowsMyCode() {
        val me = meTab("13900000103")
        open("用户0103\ue64d", "pages/me/myCode/index") // the name in the title bar
        // The QR image's file name carries the account id.
        assertTrue(Host.page().contains("qrcode-" + me.id + ".png"))
    }

    @Test
    fun myRelationsListFollowingAndFans() {
        val me = meTab("13900000104")
        val fan = db.createAccount("13900000114")
        val star = db.createAccount("13900000124")
        follow(db, fan, me.id)
        follow(db, me, star.id)
        open("粉丝", "pages/me/myRelations/index")
        assertTrue(Host.until { Host.page().contains("用户0114") })
        // The tab is matched by its exact text, including the trailing space.
        Host.tap("关注 ")
        assertTrue(Host.until { Host.page().contains("用户0124") })
    }

    @Test
    fun myArticlesLikesCollectionsAndComments() {
        val me = meTab("13900000105")
        val other = db.createAccount("13900000115")
        val mine = Article(db.nextId(), me.id).apply { title = "我发的帖子"; content = "内容" }
        // supports and collects are keyed by user id, so an entry for me.id marks the article as
        // liked or collected by me.
        val liked = Article(db.nextId(), other.id).apply { title = "我赞过的帖子"; content = "内容"; supports[me.id] = 1L }
        val kept = Article(db.nextId(), other.id).apply { title = "我收藏的帖子"; content = "内容"; collects[me.id] = 1L }
        listOf(mine, liked, kept).forEach { db.articles[it.id] = it }
        val comment = Comment(db.nextId(), liked.id, me.id).apply { content = "我的一条评论" }
        db.comments[comment.id] = comment
        // Each item is tapped from the Me tab, checked by its seeded text, then left with back.
        for ((item, text) in listOf("帖子" to "我发的帖子", "我的点赞" to "我赞过的帖子", "我的收藏" to "我收藏的帖子", "我的评论" to "我的一条评论")) {
            Host.tap(item)
            Host.wait(100)
            assertTrue(item + "\n" + Host.screen(), Host.until { Host.page().contains(text) })
            Host.back()
        }
    }

    @Test
    fun myRentAndSellHousePagesShowNoData() {
        meTab("13900000106")
        open("租房", "pages/me/myRentHouse/index")
        assertTrue(Host.page().contains("我的租房"))
        Host.back()
        open("房产", "pages/me/mySellHouse/index")
        assertTrue(Host.page().contains("我的房产"))
    }

    @Test
    fun browsingHistoryListsVisitedHomesAndDeletesOne() {
        val me = meTab("13900000107")
        val other = db.createAccount("13900000117")
        Host.open("/pages/home/index/index?id=" + other.id)
        // Visiting another user's home page makes the app record a trace for me on the server.
        assertTrue(Host.until { db.traces.any { it.userId == me.id } })
        Host.back()
        open("我的足迹", "pages/me/myTrace/index")
        assertTrue(Host.until { Host.page().contains("用户0117") })
        // the row's ⋯ (the page's title bar has the same icon, for 清空记录)
        Host.tap(Host.find(timeText(db.traces.first { it.userId == me.id }.time)) + 1)
        Host.wait(300)
        Host.tap("删除")
        assertTrue(Host.until { db.traces.none { it.userId == me.id } })
        assertFalse(Host.page().contains("用户0117"))
    }
}
