package uts.sdk.modules.ttWechatPro

import android.os.Looper
import io.dcloud.uniapp.host.HostEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TTWeChatSDKTest {
    /**
     * Set by login()'s callbacks. JUnit builds a new test instance for each test method, so both
     * start null in every test.
     */
    private var code: String? = null
    private var err: TTWeChatLoginFail? = null
    /**
     * A getter, not a stored value: it re-reads shared on each use, so it follows the instance
     * replaced in fresh() and the one replaced mid-test.
     */
    private val sdk get() = TTWeChatSDKImpl.shared

    @Before
    fun fresh() {
        // shared outlives a test, so without a new instance one test's registration and launch
        // listener would carry into the next.
        TTWeChatSDKImpl.shared = TTWeChatSDKImpl()
        HostEvents.clear()
    }

    @After
    fun settings() {
        // System properties are process-wide, so a leftover "cancel" would make later sign-ins
        // fail.
        System.clearProperty("uni.wechatAuth")
        System.clearProperty("uni.wechatOpenId")
    }

    private fun login() {
        sdk.login(TTWeChatLoginOptions(state = "s1", success = { code = it.code }, fail = { err = it }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun register() = sdk.register(TTWeChatRegisterOptions(appid = "wx-app"))

    @Test
    fun loginAnswersWeChatsCode() {
        System.setProperty("uni.wechatOpenId", "wx-42")
        register()
        login()
        assertNull(err)
        assertEquals("wx:wx-42", code)
    }

    @Test
    fun loginBeforeRegisterIsNotInitialised() {
        login()
        assertNull(code)
        assertEquals(102, err!!.errCode)
        assertEquals("SDK未初始化或初始化失败", err!!.errMsg)
    }

    @Test
    fun cancelledLoginAnswersCancel() {
        System.setProperty("uni.wechatAuth", "cancel")
        register()
        login()
        assertNull(code)
        assertEquals(901, err!!.errCode)
    }

    @Test
    fun shareWebPageSucceedsAndNeedsHref() {
        register()
        var shared = false
        var fail: TTWeChatShareFail? = null
        sdk.share(TTWeChatShareOptions(type = 3, scene = 1, title = "t", desc = "d", href = "https://a.example/1",
            success = { shared = true }, fail = { fail = it }))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shared)
        assertEquals("WeChat share (timeline): t https://a.example/1", HostEvents.last("WeChat share"))
        // Asserted without idling, so the failure for the missing href (307) must be reported
        // synchronously.
        sdk.share(TTWeChatShareOptions(type = 3, scene = 0, title = "t", fail = { fail = it }))
        assertEquals(307, fail!!.errCode)
    }

    /**
     * Returns the success object, or the error code on failure, so one assert covers either
     * outcome.
     */
    private fun share(type: Int, scene: Int = 0, title: String? = "t", imageUrl: String? = null, mini: TTWeChatShareMiniProgram? = null): Any? {
        var res: Any? = null
        sdk.share(TTWeChatShareOptions(type = type, scene = scene, title = title, imageUrl = imageUrl, miniProgram = mini,
            success = { res = it }, fail = { res = it.errCode }))
        shadowOf(Looper.getMainLooper()).idle()
        return res
    }

    @Test
    fun shareChecksTypeSceneAndEachTypesField() {
        // Before register every call fails with 102, so the type check is never reached.
        assertEquals(102, share(0))
        register()
        // From here each call breaks one rule: type 6, scene 3, a null title, or a field that type
        // 1, 2, 4 or 5 lacks.
        assertEquals(301, share(6))
        assertEquals(302, share(0, scene = 3))
        assertEquals(305, share(0, title = null))
        assertEquals(303, share(1))
        assertEquals(306, share(2))
        assertEquals(308, share(4))
        assertEquals(310, share(4, mini = TTWeChatShareMiniProgram(userName = "", path = "p")))
        assertEquals(311, share(4, mini = TTWeChatShareMiniProgram(userName = "gh_1", path = "")))
        assertEquals(309, share(5))
        assertTrue(share(1, scene = 2, imageUrl = "/static/logo.png") is TTWeChatShareSuccess)
        assertEquals("WeChat share (favorite): t", HostEvents.last("WeChat share"))
    }

    @Test
    fun payMiniProgramAndCustomerServiceNeedARegisteredApp() {
        var pay: Any? = null
        var mini: Any? = null
        var service: Any? = null
        // Kept as a lambda so the same order is sent before register, after a failed register and
        // after a good one.
        val payNow = { sdk.pay(TTWeChatPayOptions(partnerId = "p", prepayId = "wx-prepay-1", nonceStr = "n", timeStamp = 1700000000,
            `package` = "Sign=WXPay", sign = "s", success = { pay = 0 }, fail = { pay = it.errCode })) }
        val launch = { userName: String, path: String -> sdk.launchMiniProgram(TTWeChatLaunchMiniProgramOptions(userName = userName,
            path = path, success = { mini = 0 }, fail = { mini = it.errCode })) }
        payNow()
        launch("gh_1", "pages/a")
        sdk.openCustomerService(TTWeChatOpenCustomerServiceOptions(corpId = "c", url = "https://work.example/kf", fail = { service = it.errCode }))
        assertEquals(listOf(102, 102, 102), listOf(pay, mini, service))
        sdk.register(TTWeChatRegisterOptions(appid = "")) // WeChat refuses the empty app id: nothing can be sent
        payNow()
        assertEquals(601, pay)
        // A new instance drops the failed registration before registering again.
        TTWeChatSDKImpl.shared = TTWeChatSDKImpl()
        register()
        // 401 and 402 are read without idling, so an empty userName and an empty path are rejected
        // synchronously.
        launch("", "pages/a")
        assertEquals(401, mini)
        launch("gh_1", "")
        assertEquals(402, mini)
        launch("gh_1", "pages/a")
        payNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 0), listOf(mini, pay))
        assertEquals("WeChat pay: wx-prepay-1", HostEvents.last("WeChat pay"))
    }

    @Test
    fun launchFromWeChatWaitsForItsListenerForFiveMinutes() {
        // Trace: "a" is kept and delivered when the listener is set, and "b" goes straight to it.
        // "c" is kept after off and dropped by the second off. "d" is kept but aged by 300000 ms,
        // so the new listener discards it. got ends as [a, b].
        val got = mutableListOf<String?>()
        sdk.handleLaunchFromWX("a") // before the listener: kept
        sdk.onLaunchFromWX(TTWeChatLaunchFromWXOptions(success = { got.add(it.extData) }))
        sdk.handleLaunchFromWX("b")
        sdk.offLaunchFromWX()
        sdk.handleLaunchFromWX("c")
        sdk.offLaunchFromWX() // drops "c"
        sdk.handleLaunchFromWX("d")
        sdk.cachedLaunchFromWXTimestamp = sdk.cachedLaunchFromWXTimestamp.toLong() - 300000 // "d" is too old
        sdk.onLaunchFromWX(TTWeChatLaunchFromWXOptions(success = { got.add(it.extData) }))
        assertEquals(listOf("a", "b"), got)
    }
}
