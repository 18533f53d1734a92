/*
 * Tests a user's home page and its relation lists: accounts, articles, likes, collects and follows
 * are set up directly in the server's state, then openHome boots, signs in and opens the owner's
 * home. Assertions read both the rendered page and the server's follow and blacklist records, and
 * each test ends by checking that no page errors were recorded. Privacy fields on the owner's
 * account are changed between openings to show how the home hides itself or its lists.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Account
import server.Article

/** Jobs J1-J5: a user's home page, follow/unfollow, my cover and tags, report/blacklist, follow and fans lists. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeJobsTest {
    private val s get() = AppTest.server()

    /**
     * Each test passes its own fixed phone numbers, so accounts from different tests never
     * collide.
     */
    private fun account(phone: String, name: String): Account =
        s.createAccount(phone, "Passw0rd!").also { it.userName = name; it.improved = true }

    private fun follow(from: Account, to: Account) {
        server.follow(s.db, from, to.id)
    }

    /** Boots, signs in as [me] and opens [owner]'s home (an avatar tap anywhere opens this route). */
    private fun openHome(me: Account, owner: Account) {
        AppTest.bootToHome()
        AppTest.signIn(me.phone)
        Host.open("/pages/home/index/index?id=" + owner.id)
        // The wait lets the home load its data.
        Host.wait(300)
    }

    @Test
    fun viewingAHomeShowsArticlesDynamicsCollectsAndThumbsUp() {
        val me = account("13910000001", "小明")
        val owner = account("13910000002", "小红")
        val friend = account("13910000003", "小刚")
        (1..3).forEach { n -> Article(s.db.nextId(), owner.id).also { it.title = "红的旧文$n"; s.db.articles[it.id] = it } }
        val art = Article(s.db.nextId(), owner.id).also { it.title = "红的文章"; s.db.articles[it.id] = it }
        // supports and collects map a user id to a time: my like gives the owner one like
        // received, and the owner's collect puts the friend's article under 收藏.
        art.supports[me.id] = System.currentTimeMillis()
        val liked = Article(s.db.nextId(), friend.id).also { it.title = "刚的收藏"; s.db.articles[it.id] = it }
        liked.collects[owner.id] = System.currentTimeMillis()
        // The owner's follow of the friend is what the 动态 tab lists.
        follow(owner, friend)
        openHome(me, owner)
        assertTrue(Host.page().contains("红的文章"))
        // three to a page: scrolling on brings the fourth article, and each shows once
        Host.fire(Feed.node("list-view \\(scrolltolower, scroll\\)"), "scrolltolower")
        Host.wait(300)
        for (t in listOf("红的文章", "红的旧文1", "红的旧文2", "红的旧文3")) assertEquals(t, 1, Feed.count(t))

        Host.tap("动态")
        assertTrue(Host.page().contains("关注了"))
        assertTrue(Host.page().contains("小刚"))
        Host.tap("收藏")
        assertTrue(Host.page().contains("刚的收藏"))
        // The 收藏 tab lists only articles the owner collected, not the owner's own.
        assertFalse(Host.page().contains("红的文章"))

        Host.tap("获赞")
        assertTrue(Host.page().contains("共收到1个赞"))
        // Confirming the like notice closes it.
        Host.tap("确定")
        Host.wait(400)
        assertFalse(Host.page().contains("共收到1个赞"))
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }

    @Test
    fun followUnfollowAndUndo() {
        val me = account("13910000011", "小明")
        val owner = account("13910000012", "小红")
        openHome(me, owner)
        Host.tap("+关注")
        assertTrue(s.db.isFollowing(me.id, owner.id))
        assertTrue(Host.page().contains("已关注:小红"))

        // Tapping the followed button unfollows and offers an undo, which follows again on the
        // server.
        Host.tap("已关注")
        assertFalse(s.db.isFollowing(me.id, owner.id))
        assertTrue(Host.page().contains("已取消关注小红"))
        Host.tap("撤销")
        assertTrue(s.db.isFollowing(me.id, owner.id))

        // with the network down an unfollow fails: the loading mask goes and the follow stays
        AppTest.offline {
            Host.tap("已关注")
            // Host.until polls until the loading mask reports hidden.
            assertTrue(Host.until { HostEvents.last("loading") == "loading hidden" })
        }
        assertTrue(s.db.isFollowing(me.id, owner.id))
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }

    @Test
    fun changingMyCoverAndTags() {
        val me = account("13910000021", "小明")
        AppTest.bootToHome()
        AppTest.signIn(me.phone)
        Host.tap("\ue664") // the Me tab header's home icon
        assertEquals("pages/home/index/index", Host.route())
        Host.tap("\ue602") // the home's menu
        Host.tap("更改封面")
        Host.wait(100)
        Host.tap("相册")
        // Picking from the album uploads a new cover, stored under /cover/ on my account.
        assertTrue(me.cover.startsWith("/cover/"))
        assertEquals("toast: 修改成功", HostEvents.last("toast:"))

        Host.tap("\ue602")
        Host.tap("更改标签")
        assertEquals("pages/home/selTag/index", Host.route())
        Host.tap("完成")
        // Finishing with no tag chosen is refused with a toast.
        assertEquals("toast: 请选择标签", HostEvents.last("toast:"))
        // at most 15 tags: the 16th tap is refused
        for (name in listOf("旅行", "美食", "摄影", "音乐", "电影", "读书", "运动", "健身", "游戏", "动漫", "宠物", "手工", "绘画", "舞蹈", "科技", "数码")) Host.tap(name)
        // After 16 taps the counter shows 15 and the saved tags are ids 1 to 15, those of the
        // first 15 names; the refused 16th, 数码, is not on the home page.
        assertTrue(Host.page().contains("\"15\""))
        Host.tap("完成")
        assertEquals("pages/home/index/index", Host.route())
        assertEquals((1L..15L).toList(), me.tags)
        assertTrue(Host.page().contains("数码").not() && Host.page().contains("科技"))
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }

    @Test
    fun reportingAndBlacklistingFromAHome() {
        val me = account("13910000031", "小明")
        val owner = account("13910000032", "小红")
        follow(me, owner)
        openHome(me, owner)
        Host.tap("\ue602")
        Host.tap("添加黑名单")
        assertTrue(s.db.isBlack(me.id, owner.id))
        assertFalse(s.db.isFollowing(me.id, owner.id))
        assertTrue(Host.page().contains("+关注"))
        Host.tap("\ue602")
        Host.tap("移除黑名单")
        assertFalse(s.db.isBlack(me.id, owner.id))

        Host.tap("\ue602")
        Host.tap("举报")
        assertEquals("pages/other/report", Host.route())
        // The report page is opened with type=1 and the owner's id as referId.
        assertTrue(PageStack.current()!!.url.endsWith("type=1&referId=" + owner.id))
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }

    @Test
    fun followAndFansListsOfAHome() {
        val me = account("13910000041", "小明")
        val owner = account("13910000042", "小红")
        val followed = account("13910000043", "被关注者")
        val fan = account("13910000044", "粉丝甲")
        follow(owner, followed)
        follow(fan, owner)
        openHome(me, owner)
        Host.tap("粉丝")
        assertEquals("pages/home/relation/index", Host.route())
        // The tabs carry their counts: one followed account and one fan.
        Host.tap("已关注1")
        assertTrue(Host.page().contains("被关注者"))
        Host.tap("粉丝1")
        val page = Host.page()
        // Only the text after the swiper and its loading component counts, so the fan's name must
        // come from the list itself.
        assertTrue(page.substringAfter("swiper").substringAfter("<GenComponentsGlobalLoadDataGlobalLoadData>").contains("粉丝甲"))
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }

    @Test
    fun privacyAndBlacklistHideAHomeOrItsLists() {
        val me = account("13910000051", "小明")
        val owner = account("13910000052", "小红")
        // privacyHome 3 keeps the home to its owner and hides its tabs; 2 admits only mutual
        // follows.
        owner.privacyHome = 3
        openHome(me, owner)
        assertTrue(Host.page().contains("对方设置了主页仅自己可见"))
        assertFalse(Host.page().contains("动态"))

        owner.privacyHome = 2
        Host.open("/pages/home/index/index?id=" + owner.id)
        assertTrue(Host.page().contains("对方设置了仅互相关注的好友可以访问主页"))

        owner.privacyHome = 1
        // With privacyFollow 3 the fans link stays on the home page instead of opening the list.
        owner.privacyFollow = 3
        Host.open("/pages/home/index/index?id=" + owner.id)
        Host.tap("粉丝")
        assertEquals("pages/home/index/index", Host.route())

        // Keyed by the owner: the owner has blocked me, so the home says so and a follow is
        // refused with an error toast and the loading mask closed.
        s.db.blacks.getOrPut(owner.id) { LinkedHashSet() }.add(me.id)
        Host.open("/pages/home/index/index?id=" + owner.id)
        assertTrue(Host.page().contains("对方已将你拉黑"))
        Host.tap("+关注")
        assertFalse(s.db.isFollowing(me.id, owner.id))
        assertEquals("toast: 对方已将你拉黑，无法关注 (error)", HostEvents.last("toast:"))
        assertEquals("loading hidden", HostEvents.last("loading"))
        assertEquals(listOf<Throwable>(), PageStack.errors)
    }
}
