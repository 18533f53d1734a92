/*
 * Checks the points pages, clock-in, newbie tasks, goods and the level page. The tests mix taps
 * through go with direct API calls through call, and read the results from the server's live
 * Account and its log lists. clockInDays builds a run of consecutive days by moving earlier
 * clock-in dates back a day before each new clock-in. After each test, noAppErrors checks that the
 * framework recorded no errors.
 */
package uni.UNI520E556

import uni.UNI520E556.AppTest.go
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Account
import java.time.LocalDate

/** Jobs N1-N3 and O1: my points, clock-in and newbie tasks, points detail and rules, goods, my level. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PointsJobsTest {
    private val db get() = AppTest.server().db

    /** Signs in as a new account (with a password) and opens 我的 → 我的积分. */
    private fun myPoints(phone: String, setup: (Account) -> Unit = {}): Account {
        AppTest.bootToHome()
        AppTest.signIn(phone)
        val me = db.byPhone(phone)!!
        setup(me)
        go("我的积分", 1000)
        assertEquals("pages/me/myIntegral/index/index", Host.route())
        return me
    }

    /** Calls the app's API and waits for its answer. */
    private fun call(api: () -> UTSPromise<UTSJSONObject>): UTSJSONObject {
        // Registers a then on the promise and polls until the answer arrives. The !! is reached
        // only after that assertion passes.
        var res: UTSJSONObject? = null
        api().then(fun(r: UTSJSONObject) { res = r })
        assertTrue(Host.until { res != null })
        return res!!
    }

    /** Clocks in through the app's API on [n] days in a row: earlier clock-ins move back a day before each. */
    private fun clockInDays(me: Account, n: Int) = repeat(n) {
        synchronized(db) {
            // Moves every recorded clock-in date back one day. Today's clock-in then extends a
            // run: one clock-in today becomes yesterday, so the next call makes two days in a row.
            val earlier = me.clockDays.map { LocalDate.parse(it).minusDays(1).toString() }
            me.clockDays.clear(); me.clockDays.addAll(earlier)
        }
        // Each call clocks in for today through the app's API.
        call { UserIntegralClockInApi() }
    }

    @After
    fun noAppErrors() = assertEquals(listOf<Throwable>(), PageStack.errors)

    @Test
    fun clockInAndClaimANewbieTaskOnce() {
        val me = myPoints("13900000811")
        go("签到领积分", 1000)
        assertTrue(Host.page().contains("领取成功"))
        assertTrue(Host.page().contains("已连续签到1天，明天签到可得2积分"))
        // The first day's clock-in pays 1 point.
        assertEquals(1L, me.points)
        // the password is set: its task pays 5 points once, then leaves the list
        go("领取", 1000)
        // The 1 from clock-in plus 5 for the password task makes 6.
        assertEquals(6L, me.points)
        assertFalse(Host.page().contains("设置密码"))
        // back the same day: neither a second clock-in nor a second claim is offered
        Host.back()
        go("我的积分", 1000)
        // -1 from find means the clock-in button is gone.
        assertEquals(-1, Host.find("签到领积分"))
        assertFalse(Host.page().contains("设置密码"))
        assertEquals(1, me.clockDays.size)
        assertEquals(6L, me.points)
        // two more days in a row: the rule page's ladder pays 2, then 3
        clockInDays(me, 2)
        Host.back()
        go("我的积分", 1000)
        assertTrue(Host.page().contains("已连续签到3天，明天签到可得4积分"))
        // The 6 points plus 2 and 3 from the two further days gives 11.
        assertEquals(11L, me.points)
    }

    @Test
    fun pointsDetailAndRules() {
        // Three consecutive clock-ins paying 1, 2 and 3 before the page opens.
        val me = myPoints("13900000812") { clockInDays(it, 3) }
        go("积分明细", 1000)
        assertEquals("pages/me/myIntegral/detail/index", Host.route())
        listOf("+1", "+2", "+3").forEach { assertTrue(it, Host.page().contains(it)) }
        // The three clock-ins add up to 1 + 2 + 3 = 6 points.
        assertEquals(6L, me.points)
        Host.back()
        go("积分详情", 1000)
        assertEquals("pages/me/myIntegral/rule/index", Host.route())
        assertTrue(Host.page().contains("Q:签到规则是怎么样的?"))
    }

    @Test
    fun redeemGoodsAndSeeTheExchangeRecords() {
        // Starts from 150 points. The sticker leaves 50, which is too few for the bag tried next.
        val me = myPoints("13900000813") { it.points = 150 }
        go("社区定制贴纸", 1000)
        assertEquals("pages/me/myIntegral/goods/index", Host.route())
        go("积分兑换", 1000)
        assertEquals("toast: 兑换成功", HostEvents.last("toast:"))
        assertEquals(50L, me.points)
        Host.back()
        // too few points: the dialog sends the user back to earn more
        go("帆布袋", 1000)
        go("积分兑换", 1000)
        assertTrue(Host.page().contains("积分不足"))
        go("去赚积分", 1000)
        assertEquals("pages/me/myIntegral/index/index", Host.route())
        assertEquals(50L, me.points)
        // The server holds one exchange record for me: the sticker only.
        assertEquals(1, db.exchanges.count { it.userId == me.id })
        go("兑换记录", 1000)
        assertEquals("pages/me/myIntegral/exchange/index", Host.route())
        assertTrue(Host.page().contains("社区定制贴纸"))
    }

    @Test
    fun myLevelAndGrowthLog() {
        AppTest.bootToHome()
        AppTest.signIn("13900000814")
        val me = db.byPhone("13900000814")!!
        // a post (+3), a comment (+2) and three check-ins (+1, +1, +1+2), as the rule page states
        val art = call { ArticleAddApi(_uO("title" to "成长", "content" to "内容", "type" to 1)) }
        // The comment is attached to the article id the first call returned.
        call { CommentAddRootCommentApi(_uO("articleId" to art.getNumber("id"), "content" to "评论")) }
        clockInDays(me, 3)
        // The pairs of type and value in order: the post, the comment, then the three clock-ins,
        // the third recorded as one entry of 3.
        assertEquals(listOf(2 to 3L, 6 to 2L, 1 to 1L, 1 to 1L, 1 to 3L), db.growthLog.filter { it.userId == me.id }.map { it.type to it.value })
        Host.open("/pages/me/userLevel/index/index")
        Host.wait(1000)
        assertTrue(Host.page().contains("Lv 1"))
        // The entries add up to 3 + 2 + 1 + 1 + 3 = 10, shown against 30.
        assertTrue(Host.page().contains("10/30"))
        listOf("每日登录", "发布帖子", "优质评价", "+3", "+2", "+1").forEach { assertTrue(it, Host.page().contains(it)) }
        assertFalse(Host.page().contains("添加好友"))
        go("等级规则", 1000)
        assertEquals("pages/me/userLevel/rule/index", Host.route())
    }
}
