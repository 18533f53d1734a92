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

/** Jobs N1-N3 and O1 (issue 12): my points, clock-in and newbie tasks, points detail and rules, goods, my level. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PointsJobsTest {
    private val db get() = AppTest.server().db

    private fun go(text: String, ms: Long = 500) {
        try {
            Host.tap(text)
        } catch (e: IllegalArgumentException) {
            throw AssertionError(e.message + " on\n" + Host.page() + HostEvents.log.takeLast(10))
        }
        Host.wait(ms)
    }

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

    @After
    fun noAppErrors() = assertEquals(listOf<Throwable>(), PageStack.errors)

    @Test
    fun clockInAndClaimANewbieTaskOnce() {
        val me = myPoints("13900000811")
        go("签到领积分", 1000)
        assertTrue(Host.page().contains("领取成功"))
        assertTrue(Host.page().contains("已连续签到1天"))
        assertEquals(5L, me.points)
        // the password is set: its task pays 5 points once, then leaves the list
        go("领取", 1000)
        assertEquals(10L, me.points)
        assertFalse(Host.page().contains("设置密码"))
        // back the same day: neither a second clock-in nor a second claim is offered
        Host.back()
        go("我的积分", 1000)
        assertEquals(-1, Host.find("签到领积分"))
        assertFalse(Host.page().contains("设置密码"))
        assertEquals(1, me.clockDays.size)
        assertEquals(10L, me.points)
    }

    @Test
    fun pointsDetailAndRules() {
        myPoints("13900000812") { db.addPoints(it, 1, "每日签到", 5) }
        go("积分明细", 1000)
        assertEquals("pages/me/myIntegral/detail/index", Host.route())
        assertTrue(Host.page().contains("+5"))
        Host.back()
        go("积分详情", 1000)
        assertEquals("pages/me/myIntegral/rule/index", Host.route())
        assertTrue(Host.page().contains("Q:签到规则是怎么样的?"))
    }

    @Test
    fun redeemGoodsAndSeeTheExchangeRecords() {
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
        assertEquals(1, db.exchanges.count { it.userId == me.id })
        go("兑换记录", 1000)
        assertEquals("pages/me/myIntegral/exchange/index", Host.route())
        assertTrue(Host.page().contains("社区定制贴纸"))
    }

    @Test
    fun myLevelAndGrowthLog() {
        AppTest.bootToHome()
        AppTest.signIn("13900000814")
        db.addGrowth(db.byPhone("13900000814")!!, 2, "发布文章", 60)
        Host.open("/pages/me/userLevel/index/index")
        Host.wait(1000)
        assertTrue(Host.page().contains("Lv 2"))
        assertTrue(Host.page().contains("+60"))
        go("等级规则", 1000)
        assertEquals("pages/me/userLevel/rule/index", Host.route())
    }
}
