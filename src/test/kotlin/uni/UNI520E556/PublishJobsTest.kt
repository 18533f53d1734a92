/*
 * Robolectric tests of publishing and drafts. Each test signs in a fresh phone number, drives the
 * editor and the draft list through go and Host, then reads the server's db (articles, drafts,
 * articleTmp) to check what was saved. The @After hook fails any test that left entries in
 * PageStack.errors, so every test also checks that no page raised an error.
 */
package uni.UNI520E556

import uni.UNI520E556.AppTest.go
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
import server.Draft

/** Jobs F1-F4: the publish menu, publishing an article, saving or discarding a draft, managing drafts. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PublishJobsTest {
    /**
     * A getter, so each use reads the current server's db.
     */
    private val db get() = AppTest.server().db

    /**
     * Boots to home and signs in. The account is then looked up by phone, and !! fails the test if
     * none has it.
     */
    private fun start(phone: String): Account {
        AppTest.bootToHome()
        AppTest.signIn(phone)
        return db.byPhone(phone)!!
    }

    /** The tab bar's 发布 → 帖子发布 → the article editor. */
    private fun openEditor() {
        go("发布")
        // The node one past the 帖子发布 label is tapped.
        Host.tap(Host.find("帖子发布") + 1)
        Host.wait(800)
        assertEquals("pages/fabu/article/index", Host.route())
    }

    private fun toast() = HostEvents.last("toast:")

    /**
     * Comparing with an empty list prints any errors when the assertion fails.
     */
    @After
    fun noAppErrors() = assertEquals(listOf<Throwable>(), PageStack.errors)

    @Test
    fun publishMenuOpensTheArticleEditor() {
        start("13900000801")
        go("发布")
        assertTrue(Host.page().contains("聊生活、问信息、找帮助，让本地交流更简单"))
        Host.tap(Host.find("帖子发布") + 1)
        Host.wait(800)
        assertEquals("pages/fabu/article/index", Host.route())
        assertTrue(Host.page().contains("发布帖子"))
    }

    @Test
    fun publishArticleWithImageAndVideoInASectionAnonymously() {
        val me = start("13900000802")
        openEditor()
        Host.type(Host.find("标题"), "周末去哪儿")
        Host.type(Host.find("请输入内容"), "五个字内容")
        // five characters or fewer: 发布 does nothing
        go("发布")
        assertEquals("pages/fabu/article/index", Host.route())
        // Nothing was published for this user.
        assertTrue(db.articles.values.none { it.userId == me.id })

        go("添加图片"); go("相册")
        // A picked image goes into db.articleTmp under the user's id before anything is published.
        assertEquals(1, db.articleTmp[me.id]!!.images.size)
        // removing the uploaded image takes it off the server and off the screen
        Host.tap(Host.find("\ue60d") + 3) // the image's close icon
        Host.wait(500)
        assertEquals(0, db.articleTmp[me.id]!!.images.size)
        // find returns -1 when the icon is gone.
        assertEquals(-1, Host.find("\ue60d"))
        // The camera image is the one image left at publish time (see the images check below).
        go("添加图片"); go("拍摄")
        go("添加视频"); go("视频(相册")
        assertEquals(1, db.articleTmp[me.id]!!.videos.size)

        // The section 求助 is stored as type 2.
        go("所属板块"); go("求助")
        go("是否匿名发布"); go("是:别人将看不到作者的信息")
        // The content field is found by the text typed into it earlier.
        Host.type(Host.find("五个字内容"), "周末想去爬山，有推荐的地方吗")
        go("发布", 1000)
        assertEquals("toast: 发布成功", toast())
        assertEquals("pages/layer/index", Host.route())
        val art = db.articles.values.single { it.userId == me.id }
        assertEquals("周末去哪儿", art.title)
        assertEquals(2, art.type)
        assertTrue(art.isAnonymous)
        assertEquals(1, art.images.size)
        assertEquals(1, art.videos.size)
    }

    @Test
    fun leavingTheEditorSavesOrDiscardsADraft() {
        val me = start("13900000803")
        openEditor()
        go("\ue679") // an empty form just goes back
        assertEquals("pages/layer/index", Host.route())
        openEditor()
        Host.type(Host.find("标题"), "草稿一")
        go("添加图片"); go("相册")
        go("\ue679")
        // Saving stores a draft with the typed title and the picked image.
        go("保存", 1000)
        assertEquals("toast: 保存成功", toast())
        assertEquals("pages/layer/index", Host.route())
        val draft = db.drafts.values.single { it.userId == me.id }
        assertEquals("草稿一", draft.title)
        assertEquals(1, draft.images.size)

        openEditor()
        Host.type(Host.find("标题"), "不要了")
        go("添加图片"); go("相册")
        go("\ue679")
        go("丢弃", 1000)
        assertEquals("pages/layer/index", Host.route())
        // Discarding adds no draft (the earlier one stays the only one) and clears articleTmp.
        assertEquals(1, db.drafts.values.count { it.userId == me.id })
        assertEquals(null, db.articleTmp[me.id])
    }

    private fun draft(me: Account, title: String): Draft {
        val d = Draft(db.nextId(), me.id)
        d.title = title; d.content = "$title 的内容"
        db.drafts[d.id] = d
        return d
    }

    @Test
    fun manageDraftsContinueEditingPublishAndDelete() {
        val me = start("13900000804")
        val first = draft(me, "第一篇草稿")
        // Writes a small file so /image/seed.png exists on disk for the draft's image.
        java.io.File(db.uploadDir, "image/seed.png").apply { parentFile.mkdirs(); writeBytes(ByteArray(16)) }
        first.images.add("/image/seed.png")
        draft(me, "第二篇草稿")
        go("我的草稿", 1000)
        assertEquals("pages/me/myDraft/index", Host.route())

        // continue editing: the draft's text and image come back; publishing it ends the draft
        go("第一篇草稿"); go("继续编辑", 1000)
        // The draft's title is back in the title input.
        assertTrue(Host.page().contains("input \"第一篇草稿\""))
        assertTrue(Host.page().contains("seed.png"))
        go("所属板块"); go("分享")
        go("发布", 1000)
        assertEquals("toast: 发布成功", toast())
        assertEquals("pages/me/myDraft/index", Host.route())
        assertEquals(listOf("/image/seed.png"), db.articles.values.single { it.userId == me.id }.images)
        // Publishing a continued draft removes that draft.
        assertEquals(null, db.drafts[first.id])

        // delete: the row leaves the list
        go("第二篇草稿"); go("删除", 1000)
        assertEquals("toast: 删除成功", toast())
        assertTrue(db.drafts.values.none { it.userId == me.id })
        assertFalse(Host.page().contains("第二篇草稿"))
    }

    @Test
    fun aDraftThatNoLongerExists() {
        val me = start("13900000805")
        val gone = draft(me, "已删除的草稿")
        go("我的草稿", 1000)
        // Removed after the list has loaded, so its row is still shown.
        db.drafts.remove(gone.id)
        go("已删除的草稿"); go("删除", 1000)
        assertEquals("toast: 草稿不存在 (error)", toast())
        // A failed delete leaves the row in place.
        assertTrue(Host.page().contains("已删除的草稿"))
        go("已删除的草稿"); go("继续编辑", 1000)
        assertEquals("toast: 草稿不存在 (error)", toast())
        assertFalse(Host.page().contains("加载中...")) // the form is not left masked
    }
}
