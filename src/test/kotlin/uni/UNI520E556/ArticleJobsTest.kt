/*
 * Robolectric tests that use the article page as a reader would. Each test seeds accounts,
 * articles and comments into the test server's db through Feed or the local comment helper. It
 * then opens the page and taps or fires events through Host, and checks both the rendered page
 * text and the db objects the app changed. HostEvents.last reads the newest toast, navigate or
 * previewImage event, so each assertion sees what the preceding taps caused. Every test ends with
 * Feed.noErrors().
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.chooseVideo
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
import server.Comment
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArticleJobsTest {
    /**
     * A getter, so each use reads AppTest.server().db afresh instead of keeping the instance that
     * existed when the test object was built.
     */
    private val db get() = AppTest.server().db

    /**
     * Holds db's monitor while the id is drawn, the fields are set and the map entry is added. A
     * null root makes a root comment (rootId 0); otherwise it makes a reply whose rootId is the
     * root's id.
     */
    private fun comment(art: Article, by: Account, content: String, root: Comment? = null): Comment = synchronized(db) {
        Thread.sleep(2) // distinct creation times for the sort orders
        Comment(db.nextId(), art.id, by.id).also { it.content = content; it.rootId = root?.id ?: 0L; db.comments[it.id] = it }
    }

    @Test
    fun e1_readAnArticleFollowItsAuthorAndSeePossiblyInterested() {
        // A second article by the same author is seeded first, so 可能感兴趣 has something to list.
        val au = Feed.account("作者一")
        Feed.article(au, "相关的一篇")
        val art = Feed.article(au, "要读的文章")
        val me = Feed.signedIn("读者一")
        Feed.openArticle(art.id)
        val page = Host.page()
        // The whole page text is the failure message, so a miss shows what was rendered.
        assertTrue(page, page.contains("要读的文章 的正文") && page.contains("可能感兴趣") && page.contains("相关的一篇"))
        Host.tap("关注")
        assertTrue(db.isFollowing(me.id, au.id))
        // Taps the node just before the quoted author name; the expected route carries the
        // author's id.
        Host.tap(Feed.before("\"作者一\""))
        assertEquals("navigate: pages/home/index/index?id=${au.id}", HostEvents.last("navigate:"))
        Feed.noErrors()
    }

    @Test
    fun e2_likeAndUnlikeAnArticle() {
        val art = Feed.article(Feed.account("作者二"), "点赞的文章")
        val me = Feed.signedIn("读者二")
        Feed.openArticle(art.id)
        // The same node is tapped twice, so the second tap must undo the like.
        val like = Feed.after("文明发言,友善评论")
        Host.tap(like)
        assertTrue(art.supports.containsKey(me.id))
        Host.tap(like)
        assertFalse(art.supports.containsKey(me.id))
        Feed.noErrors()
    }

    @Test
    fun e3_commentsSortPageAndExpandTheirReplies() {
        val au = Feed.account("作者三")
        val art = Feed.article(au, "评论多的文章")
        // Twelve roots are made oldest first. roots[4] is 评论-05 and gets the author's like, and
        // roots[0] (评论-01) gets four replies.
        val roots = (1..12).map { comment(art, au, "评论-%02d".format(it)) }
        roots[4].supports[au.id] = 1L
        (1..4).forEach { comment(art, au, "回复-$it", roots[0]) }
        Feed.signedIn("读者三")
        Feed.openArticle(art.id)
        fun at(t: String) = Host.page().indexOf(t).also { assertTrue("$t missing", it >= 0) }
        // hottest first: liked, then with replies, then oldest; ten to a page
        assertTrue(at("评论-05") < at("评论-01") && at("评论-01") < at("评论-02"))
        // Twelve roots at ten to a page: 评论-12, newest with no likes or replies, falls to page
        // two.
        assertFalse(Host.page().contains("评论-12"))
        val list = Feed.node("list-view \\(scrolltolower, scroll\\)")
        Host.fire(list, "scrolltolower")
        assertTrue(Host.page().contains("评论-12"))
        // The second scroll finds nothing left to load.
        Host.fire(list, "scrolltolower")
        assertFalse("the end of the comments stops the loading", Host.page().contains("加载中"))
        Host.tap("展开4条回复")
        // The first expansion shows three replies, so 回复-4 appears only after 展开更多.
        assertTrue(Host.page().contains("回复-3") && !Host.page().contains("回复-4"))
        Host.tap("展开更多")
        assertTrue(Host.page().contains("回复-4") && Host.page().contains("收回"))
        Host.tap("最新排序")
        // Newest first, page one runs 评论-12 down to 评论-03, so 评论-02 is past the first ten.
        assertTrue(at("评论-12") < at("评论-11") && !Host.page().contains("评论-02"))
        Feed.noErrors()
    }

    @Test
    fun e4_writeACommentWithAnImageAndAVideoThenReplyToIt() {
        val art = Feed.article(Feed.account("作者四"), "要评论的文章")
        val me = Feed.signedIn("读者四")
        Feed.openArticle(art.id)
        Host.tap("文明发言,友善评论")
        val input = Feed.node("textarea")
        // the empty comment is refused before anything is sent
        Host.type(input, "   ")
        Host.fire(input, "confirm")
        assertEquals("toast: 请输入评论内容", HostEvents.last("toast:"))
        Host.tap(Feed.before("\ue600")) // the add button beside the avatar
        // Each pick is followed by reopening the prompt before the next add.
        Host.tap("相册")
        Host.wait(500)
        Host.tap("文明发言,友善评论")
        Host.tap(Feed.before("\ue600"))
        Host.tap("视频(相册,最长60s)")
        Host.wait(500)
        Host.tap("文明发言,友善评论")
        Host.type(Feed.node("textarea"), "我的评论")
        Host.fire(Feed.node("textarea"), "confirm")
        assertEquals("toast: 评论成功", HostEvents.last("toast:"))
        // single fails unless exactly one comment exists, so the refused blank attempt must have
        // stored nothing.
        val mine = db.comments.values.single { it.articleId == art.id }
        // The image comes before the video in resources, checked by file extension.
        assertEquals(listOf("png", "mp4"), mine.resources.map { it.substringAfterLast('.') })
        assertTrue(Host.page().contains("我的评论"))
        Host.wait(300)
        // A long press on the new comment starts a reply; the reply's rootId must be this
        // comment's id.
        Host.tap(Feed.before("\"我的评论\"", "longpress"))
        Host.type(Feed.node("textarea"), "回复自己")
        Host.fire(Feed.node("textarea"), "confirm")
        val reply = db.comments.values.single { it.content == "回复自己" }
        assertEquals(mine.id, reply.rootId)
        assertEquals(me.id, reply.userId)
        Feed.noErrors()
    }

    @Test
    fun e5_likeThenOpposeAComment() {
        val au = Feed.account("作者五")
        val art = Feed.article(au, "评论点赞的文章")
        val c = comment(art, au, "值得点赞的评论")
        val me = Feed.signedIn("读者五")
        Feed.openArticle(art.id)
        // Offsets 1 and 2 past the comment text are its like and oppose controls.
        Host.tap(Feed.after("值得点赞的评论", 1))
        assertTrue(c.supports.containsKey(me.id))
        Host.tap(Feed.after("值得点赞的评论", 2))
        // Opposing also drops the earlier like.
        assertTrue(me.id in c.opposes && !c.supports.containsKey(me.id))
        Feed.noErrors()
    }

    @Test
    fun e6_deleteMyCommentOrReportAnother() {
        val au = Feed.account("作者六")
        val art = Feed.article(au, "删评论的文章")
        val theirs = comment(art, au, "别人的评论")
        val me = Feed.signedIn("读者六")
        val mine = comment(art, me, "我自己的评论")
        val reply = comment(art, me, "我的一条回复", theirs)
        Feed.openArticle(art.id)
        Host.fire(Feed.before("我自己的评论", "longpress"), "longpress")
        Host.tap("删除")
        assertTrue(mine.deleted)
        // A successful delete shows a toast of type success.
        assertEquals("toast: 删除成功 (success)", HostEvents.last("toast:"))
        assertFalse(Host.page().contains("我自己的评论"))
        // a reply is deleted through its own list
        Host.tap("展开1条回复")
        Host.fire(Feed.before("我的一条回复", "longpress"), "longpress")
        Host.tap("删除")
        assertTrue(reply.deleted)
        assertFalse(Host.page().contains("我的一条回复"))
        Host.fire(Feed.before("别人的评论", "longpress"), "longpress")
        // Another user's comment offers no delete.
        assertFalse("not mine: no delete", Host.page().contains("删除"))
        Host.tap("举报")
        // A reported comment uses type=3; a reported article uses type=2 (see e7).
        assertEquals("navigate: pages/other/report?type=3&referId=${theirs.id}", HostEvents.last("navigate:"))
        assertFalse(theirs.deleted)
        Feed.noErrors()
    }

    @Test
    fun e7_sharePanelSharesCollectsSwitchesLayoutAndDeletes() {
        val me = Feed.signedIn("作者七")
        val art = Feed.article(me, "我的分享文章")
        Feed.openArticle(art.id)
        // The share control is the first node after the quoted 关注.
        val share = Feed.after("\"关注\"", 1)
        Host.tap(share)
        Host.tap("微信友好")
        Host.wait(1000)
        assertEquals("toast: 分享成功", HostEvents.last("toast:"))
        Host.tap(share)
        Host.tap("收藏")
        assertTrue(art.collects.containsKey(me.id))
        Host.tap(share)
        Host.tap("九宫格形式")
        // 九宫格形式 sets displayType to 2.
        assertEquals(2, art.displayType)
        Host.tap(share)
        Host.tap("删除")
        // Host.ok confirms the delete dialog.
        Host.ok()
        assertTrue(art.deleted)
        assertEquals("toast: 删除成功", HostEvents.last("toast:"))
        // Deleting the open article leaves the page.
        assertTrue(HostEvents.last("navigate")!!.startsWith("navigate back"))
        // someone else's article offers a report, not a delete; with no picture, the default share icon is the cover
        val other = Feed.article(Feed.account("别人七"), "别人的文章", emptyList())
        Feed.openArticle(other.id)
        Host.tap(Feed.after("\"关注\"", 1))
        Host.tap("微信友好")
        Host.wait(1000)
        assertEquals("toast: 分享成功", HostEvents.last("toast:"))
        Host.tap(Feed.after("\"关注\"", 1))
        assertFalse(Host.page().contains("删除"))
        Host.tap("举报")
        assertEquals("navigate: pages/other/report?type=2&referId=${other.id}", HostEvents.last("navigate:"))
        Feed.noErrors()
    }

    @Test
    fun e8_deleteMyArticleFromItsCardButNotAnothers() {
        val me = Feed.signedIn("作者八")
        val art = Feed.article(me, "卡片上删的", emptyList())
        // type = 2 puts this article in the 求助 channel.
        val inChannel = Feed.article(me, "频道里删的", emptyList(), type = 2)
        Host.tap("求助")
        // The node two past the body text, confirmed with Host.ok, deletes from the card. It is
        // used both in the channel and in 我的 > 帖子.
        Host.tap(Feed.after("频道里删的 的正文", 2))
        Host.ok()
        assertTrue(inChannel.deleted)
        assertFalse(Host.page().contains("频道里删的"))
        Host.tap("我的")
        Host.tap("帖子")
        Host.wait(500)
        Host.tap(Feed.after("卡片上删的 的正文", 2))
        Host.ok()
        assertTrue(art.deleted)
        assertEquals("toast: 删除成功", HostEvents.last("toast:"))
        Feed.noErrors()
    }

    @Test
    fun e9_watchAVideoFullScreen() {
        var picked: String? = null
        Feed.boot()
        // chooseVideo yields a real temp file. Copying it under uploadDir lets the article's video
        // path resolve.
        chooseVideo(ChooseVideoOptions(success = { picked = it.tempFilePath }))
        assertTrue(Host.until { picked != null })
        File(picked!!).copyTo(File(db.uploadDir, "video/e9.mp4").also { it.parentFile.mkdirs() }, true)
        // The query string stays on the path so the assertion below can see it reach the player
        // intact.
        val art = Feed.article(Feed.account("作者九"), "有视频的文章", emptyList(), videos = listOf("/video/e9.mp4?v=1&s=2"))
        Feed.openArticle(art.id)
        Host.tap(Feed.after("有视频的文章 的正文", 2))
        Host.wait(1000)
        assertEquals("pages/video/index", Host.route())
        assertTrue(Host.page(), Host.page().contains("video " + getTmpResourceBasePath() + "//video/e9.mp4?v=1&s=2")) // the url reaches the player whole
        // play: the time moves as app time passes, and goes back to 0 at the end (3 s)
        Host.tap(Host.find("\ue677"))
        Host.wait(1000)
        // After one second of the three-second clip, the time reads 00:01.
        assertTrue(Host.page(), Host.page().contains("00:01 / 00:03"))
        Host.wait(2500)
        // At 3.5 s in total, playback has passed the end and is back at 00:00.
        assertTrue(Host.page(), Host.page().contains("00:00 / 00:03"))
        Feed.noErrors()
    }

    @Test
    fun e10_previewTheTappedImage() {
        val art = Feed.article(Feed.account("作者十"), "两张图的文章", listOf("/default/p1.png", "/default/p2.png"))
        Feed.boot()
        Feed.openArticle(art.id)
        // The second of two images is tapped, so the preview reports 2/2.
        Host.tap(Feed.node("default/p2.png"))
        assertEquals("previewImage: https://static.example/default/p2.png!t (2/2)", HostEvents.last("previewImage:"))
        Feed.noErrors()
    }

    @Test
    fun missingOrUnknownArticleIdLeavesThePage() {
        Feed.boot()
        // An empty id gives an error toast and a redirect to pages/layer/index.
        Host.open("/pages/article/index?id=")
        assertEquals("toast: id参数缺失 (error)", HostEvents.last("toast:"))
        assertEquals("pages/layer/index", Host.route())
        Feed.openArticle(999999)
        // An unknown id renders no article body.
        assertEquals(0, Feed.count("的正文"))
        Feed.noErrors()
    }
}
