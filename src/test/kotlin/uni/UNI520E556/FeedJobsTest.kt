/*
 * Tests the home feed, channel menu, header shortcuts, adverts and local lists, with the Feed
 * object supplying the set-up they share. Accounts and articles are written straight into the
 * server's state; Feed.boot then resets the app's singletons and boots, so start-up fetches the
 * config and the first feed page afresh. Nodes are found in the Host.page() text dump, whose
 * numbered lines start with "[n]": node by pattern, after and before by position relative to a
 * text, count by occurrences. Each test ends with Feed.noErrors.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.setStorageSync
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

/** Set-up and page lookups shared by the feed and article job tests. */
internal object Feed {
    /**
     * Its own run of numbers, pre-incremented per account, so accounts made here never share a
     * phone.
     */
    private var phones = 13911110000L

    /** A new account (profile filled in) in the server stand-in's state. */
    fun account(name: String): Account =
        AppTest.server().createAccount((++phones).toString(), "Passw0rd!").also { it.userName = name; it.improved = true }

    /** An article by [owner] in the server stand-in's state. */
    fun article(owner: Account, title: String, images: List<String> = listOf("/default/a.png"), type: Int = 1, videos: List<String> = emptyList()): Article {
        // The article gets the next id under the db lock and its body is always "<title> 的正文",
        // which tests search for on a page; type picks the channel, with 2 and 3 used for the 求助
        // and 分享 feeds.
        val db = AppTest.server().db
        return synchronized(db) {
            Article(db.nextId(), owner.id).also {
                it.title = title; it.content = "$title 的正文"; it.images = images; it.videos = videos; it.type = type
                db.articles[it.id] = it
            }
        }
    }

    /** Boots as a returning user who agreed to the privacy notice before (the app's singletons outlive a test
     *  method, its storage does not), so the start-up loads the app config and the first feed page again. */
    fun boot() {
        // Stored consent before booting skips the privacy dialog.
        setStorageSync("isAgreePrivacy", true)
        // as in a new process: the channel menu holds only 推荐 and the feed is empty at its first page
        indexMenu.state.homeMenuList.splice(1)
        indexMenu.state.currentMenuIndex = 0
        indexMenu.state.initedIndexs.splice(0)
        homePageList.getState().list.splice(0)
        // The next feed load must ask for page 1 again.
        params.set("pageNum", 1)
        AppTest.bootToHome()
    }

    /** Boots to the home tab signed in as a new account named [name]. */
    fun signedIn(name: String): Account {
        Feed.boot()
        val a = account(name)
        AppTest.signIn(a.phone)
        return a
    }

    /** Opens article [id] the way a list does and waits for it. */
    fun openArticle(id: Long) {
        Host.open("/pages/article/index?id=$id")
        Host.wait(800)
    }

    /**
     * Anchored at the line start, so a bracketed number inside a node's text is never taken as its
     * number.
     */
    private val number = Regex("^\\s*\\[(\\d+)]")

    /** The number of the first numbered node whose line matches [re]. */
    fun node(re: String): Int {
        val r = Regex(re)
        // Lines that match but carry no number are passed over; when nothing fits, the page dump
        // goes into the error.
        return Host.page().lines().firstNotNullOfOrNull { l -> if (r.containsMatchIn(l)) number.find(l)?.groupValues?.get(1)?.toInt() else null }
            ?: throw AssertionError("no node /$re/ on\n" + Host.page())
    }

    /** The [k]th numbered node after the first line that contains [text]. */
    fun after(text: String, k: Int = 1): Int {
        val lines = Host.page().lines()
        val i = lines.indexOfFirst { it.contains(text) }
        if (i < 0) throw AssertionError("no \"$text\" on\n" + Host.page())
        // k counts from 1 over numbered lines only: after(text, 1) is the first numbered node
        // below the text line, and fewer than k numbered lines throws an index error.
        return lines.drop(i + 1).mapNotNull { number.find(it)?.groupValues?.get(1)?.toInt() }[k - 1]
    }

    /** The last numbered node matching [re] before the first line that contains [text]. */
    fun before(text: String, re: String = ""): Int {
        val lines = Host.page().lines()
        val i = lines.indexOfFirst { it.contains(text) }
        if (i < 0) throw AssertionError("no \"$text\" on\n" + Host.page())
        // The default empty pattern matches every line, so before(text) is simply the last
        // numbered node above the text; last() throws if none is left.
        return lines.take(i).filter { Regex(re).containsMatchIn(it) }.mapNotNull { number.find(it)?.groupValues?.get(1)?.toInt() }.last()
    }

    /**
     * Escaping makes text a literal, so titles holding regex characters are still counted exactly
     * across the whole dump.
     */
    fun count(text: String): Int = Regex(Regex.escape(text)).findAll(Host.page()).count()

    fun noErrors() = assertTrue(PageStack.errors.toString(), PageStack.errors.isEmpty())
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeedJobsTest {
    @Test
    fun a3_startLoadsAppConfigAndFirstFeedPage() {
        val au = Feed.account("作者甲")
        (1..12).forEach { Feed.article(au, "头条-%02d".format(it)) }
        Feed.boot()
        val page = Host.page()
        // first page of 10, newest first; the notice, channels and local lists come from the app config
        assertTrue(page, page.contains("头条-12") && page.contains("头条-03") && !page.contains("头条-02"))
        assertTrue(page.contains("社区公约") && !page.contains("1社区公约") && page.contains("闲聊") && page.contains("活动") && page.contains("江边绿道"))
        Feed.noErrors()
    }

    @Test
    fun d1_feedPagesToTheEndThenRefreshesAndOpensAHeadline() {
        val au = Feed.account("作者乙")
        Feed.article(au, "无图文章", emptyList())
        Feed.article(au, "推荐-三图", listOf("/default/1.png", "/default/2.png", "/default/3.png"))
        (1..12).forEach { Feed.article(au, "推荐-%02d".format(it)) }
        Feed.boot()
        // The feed's list-view is found by its event list in the dump.
        val list = Feed.node("list-view \\(scrolltolower, refresherpulling")
        Host.fire(list, "refresherrefresh")
        // Fourteen articles, newest first: the first page of 10 runs from 推荐-12 down to 推荐-03.
        assertTrue(Host.page().contains("推荐-12") && !Host.page().contains("推荐-02"))
        // scrolling on loads page by page until an empty page ends it: every article once, none twice
        repeat(5) { Host.fire(list, "scrolltolower"); Host.wait(200) }
        // The four remaining articles fit one more page, so five scrolls reach the empty page that
        // ends the list.
        for (i in 1..9) assertEquals("推荐-0$i", 1, Feed.count("推荐-0$i"))
        assertEquals(1, Feed.count("推荐-三图"))
        assertFalse("a headline needs a picture", Host.page().contains("无图文章"))
        assertFalse(Host.page().contains("加载中"))
        // a pull to refresh starts again from the first page
        Feed.article(au, "推荐-最新")
        Host.fire(list, "refresherrefresh")
        // With 推荐-最新 on top, page one now ends at 推荐-04, so 推荐-01 drops out after the refresh.
        assertTrue(Host.page().contains("推荐-最新") && !Host.page().contains("推荐-01"))
        Host.tap("推荐-最新")
        assertEquals("pages/article/index", Host.route())
        assertTrue(Host.page().contains("推荐-最新 的正文"))
        Feed.noErrors()
    }

    @Test
    fun d2_channelFeedsAndTheChannelMenu() {
        val au = Feed.account("作者丙")
        Feed.article(au, "求助帖", type = 2)
        Feed.article(au, "分享帖", type = 3)
        Feed.boot()
        Host.tap("求助") // the top menu
        // Tapping the channel loads only articles of its type.
        assertTrue(Host.page().contains("求助帖 的正文"))
        assertFalse("a channel loads when first shown", Host.page().contains("分享帖 的正文"))
        Host.tap(Feed.after("活动", 1)) // the arrow opens 我的频道
        Host.tap(Feed.after("点击进入频道", 4)) // 分享
        assertTrue(Host.page().contains("分享帖 的正文"))
        // The last clickable view above the article's body is its card, which opens the article
        // page.
        Host.tap(Feed.before("\"分享帖 的正文\"", "view \\(click\\)"))
        assertEquals("pages/article/index", Host.route())
        Feed.noErrors()
    }

    @Test
    fun d3_headerShortcutsOpenSearchScanAndClockIn() {
        Feed.signedIn("读者丁")
        Feed.boot() // the session is restored and the config now knows today's clock-in
        // The clock-in image in the header leads to the points page.
        Host.tap(Feed.node("clock-need.png"))
        assertEquals("pages/me/myIntegral/index/index", Host.route())
        Host.back()
        Host.tap(Feed.before("\ue68c")) // the search box
        assertEquals("pages/search/index", Host.route())
        Host.back()
        Host.tap(Feed.before("\ue682")) // the scan icon opens the code scanner (job Q1)
        assertEquals("uni_modules/uni-scan-code/pages/scan-code", Host.route())
        Feed.noErrors()
    }

    @Test
    fun d4_adsOpenAnArticleOrALink() {
        val au = Feed.account("作者戊")
        val target = Feed.article(au, "广告文章")
        val shown = Feed.article(au, "正在看的")
        val db = AppTest.server().db
        synchronized(db) {
            // An advert with clickType 1 points at the target article and has no url.
            db.advertises.add(mapOf("id" to db.nextId(), "image" to "/default/ad22.png", "position" to 22, "clickType" to 1,
                "articleId" to target.id, "title" to "看看", "url" to null))
        }
        Feed.boot()
        Feed.openArticle(shown.id)
        // The config's default advert opens an outside URL, while the one stored above navigates
        // to its article.
        Host.tap(Feed.node("default/ad.png"))
        assertEquals("openURL: https://www.community-app.example/activity", HostEvents.last("openURL:"))
        Host.tap(Feed.node("default/ad22.png"))
        assertEquals("navigate: pages/article/index?id=${target.id}", HostEvents.last("navigate:"))
        assertTrue(Host.page().contains("广告文章 的正文"))
        Feed.noErrors()
    }

    @Test
    fun d5_localTabListsTravelAndFood() {
        Feed.boot()
        Host.tap("本地")
        Host.tap("美食")
        val page = Host.page()
        // The 美食 tap still leaves the travel items on the page beside the food ones.
        assertTrue(page.contains("江边绿道") && page.contains("沿江骑行十公里") && page.contains("老街面馆") && page.contains("手工拉面"))
        Feed.noErrors()
    }
}
