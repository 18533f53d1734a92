/*
 * Drives the report and feedback screens end to end and checks both what the user sees and what
 * the in-process server's database ends up holding. Each test creates accounts in that database
 * and signs in through start. It then moves between pages with go, by tapping visible text or icon
 * glyphs, and asserts the last toast, the current route and the stored records. toast reads only
 * the most recent event whose text begins with "toast:", so each toast assertion has to come right
 * after the action that raised it. After every test, noAppErrors fails the run if any page
 * recorded an error.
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
import server.Report

/** Jobs P1-P3: reporting a user, my reports, feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReportJobsTest {
    /**
     * A getter rather than a stored value, so every use reads the server that AppTest.server()
     * returns at that moment.
     */
    private val db get() = AppTest.server().db

    /**
     * Boots, signs in as phone and returns that account from the database; the !! fails the test
     * here if no account with that phone exists after sign-in.
     */
    private fun start(phone: String): Account {
        AppTest.bootToHome()
        AppTest.signIn(phone)
        return db.byPhone(phone)!!
    }

    private fun toast() = HostEvents.last("toast:")

    /**
     * Runs after each test, so a page error that did not break the visible flow still fails the
     * test.
     */
    @After
    fun noAppErrors() = assertEquals(listOf<Throwable>(), PageStack.errors)

    @Test
    fun reportAUserFromTheirHomePage() {
        val other = db.createAccount("13900000822", "Passw0rd!")
        val me = start("13900000821")
        Host.open("/pages/home/index/index?id=" + other.id)
        Host.wait(1000)
        go("\ue602")
        go("举报", 1000)
        assertEquals("pages/other/report", Host.route())
        Host.page()
        Host.tap(2) // the first listed reason, 垃圾广告
        // This second tap on 举报 submits the form; the one before it opened the report page from
        // the home page's menu.
        go("举报", 1000)
        assertEquals("toast: 举报成功", toast())
        assertEquals("pages/home/index/index", Host.route())
        // single fails on zero or on several matching reports, so it also proves that the submit
        // stored exactly one record.
        val rep = db.reports.values.single { it.userId == me.id }
        // The stored report has type 1, points referId at the reported account and keeps the
        // chosen reason's text as content.
        assertEquals(listOf(1L, other.id, "垃圾广告"), listOf(rep.type, rep.referId, rep.content))
    }

    @Test
    fun anOtherReasonNeedsThreeCharacters() {
        val other = db.createAccount("13900000824", "Passw0rd!")
        val me = start("13900000823")
        // Opening the report page directly with type and referId in the query skips the home page
        // and its menu.
        Host.open("/pages/other/report?type=1&referId=" + other.id)
        Host.wait(500)
        // The option tapped is the element indexed one before the 请详细填写 box.
        Host.tap(Host.find("请详细填写") - 1) // 其它
        Host.type(Host.find("请详细填写"), "ab")
        go("举报")
        assertEquals("toast: 字数太少喽,请说详细一点", toast())
        // The two-character text is refused before anything reaches the database.
        assertTrue(db.reports.values.none { it.userId == me.id })
        // The box is found here by the text it now holds, ab.
        Host.type(Host.find("ab"), "abc")
        go("举报", 1000)
        assertEquals("toast: 举报成功", toast())
        assertEquals("abc", db.reports.values.single { it.userId == me.id }.content)
    }

    @Test
    fun myReportsListDetailAndDelete() {
        val other = db.createAccount("13900000826", "Passw0rd!")
        val me = start("13900000825")
        // The report is put straight into the database with status 2 and a reply. This gives the
        // list and detail pages a handled report to show without going through the form.
        val rep = Report(db.nextId(), me.id, 1L, other.id, "诈骗信息", other.userName, other.faceUrl)
        rep.status = 2; rep.replyContent = "已核实并处理"; rep.replyTime = System.currentTimeMillis()
        db.reports[rep.id] = rep
        go("我的举报", 1000)
        assertEquals("pages/me/myReport/index/index", Host.route())
        go("诈骗信息", 1000)
        assertEquals("pages/me/myReport/detail/index", Host.route())
        assertTrue(Host.page().contains("已核实并处理"))
        go("\ue602")
        go("删除", 1000)
        assertEquals("toast: 删除成功", toast())
        assertEquals("pages/me/myReport/index/index", Host.route())
        // The check reads the deleted flag on the same object that was inserted into db.reports.
        assertTrue(rep.deleted)
    }

    @Test
    fun feedbackSubmitWithImageListDetailAndDelete() {
        val me = start("13900000827")
        go("我的反馈", 1000)
        assertEquals("pages/me/myFeedback/index/index", Host.route())
        go("意见反馈", 1000)
        Host.type(Host.find("请填写您的建议内容"), "写了一半")
        go("\ue679") // leaving with text asks first
        // 继续 keeps the draft page open; the later 丢弃 leaves it and returns to the list.
        go("继续")
        assertEquals("pages/me/myFeedback/add/index", Host.route())
        go("\ue679")
        go("丢弃")
        assertEquals("pages/me/myFeedback/index/index", Host.route())
        go("意见反馈", 1000)
        assertEquals("pages/me/myFeedback/add/index", Host.route())
        Host.type(Host.find("请填写您的建议内容"), "太短了")
        go("提交反馈")
        // Three characters are refused; the fifteen-character text typed below passes the
        // ten-character minimum.
        assertEquals("toast: 至少请输入十个字", toast())
        go("\ue628")
        go("相册", 1000)
        // The album pick is held in feedbackTmp under the user's id before submitting;
        // fb.resources below shows that it carried over into the feedback.
        assertEquals(1, db.feedbackTmp[me.id]!!.images.size)
        val text = "搜索结果希望能按距离排序就好了"
        Host.type(Host.find("太短了"), text)
        go("提交反馈", 1000)
        assertEquals("toast: 反馈成功", toast())
        val fb = db.feedbacks.values.single { it.userId == me.id }
        assertEquals(1, fb.resources.size)
        assertEquals("pages/me/myFeedback/index/index", Host.route())

        // The list row is found by the feedback's own text.
        go(text, 1000)
        assertEquals("pages/me/myFeedback/detail/index", Host.route())
        assertTrue(Host.page().contains(text))
        go("\ue602")
        go("删除", 1000)
        assertEquals("toast: 删除成功", toast())
        assertEquals("pages/me/myFeedback/index/index", Host.route())
        // Unlike the report, the feedback is removed from db.feedbacks entirely, and it disappears
        // from the list page as well.
        assertTrue(db.feedbacks.isEmpty())
        assertFalse(Host.page().contains(text))
    }
}
