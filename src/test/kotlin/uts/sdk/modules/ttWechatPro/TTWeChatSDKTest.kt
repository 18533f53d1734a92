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
    private var code: String? = null
    private var err: TTWeChatLoginFail? = null
    private val sdk get() = TTWeChatSDKImpl.shared

    @Before
    fun fresh() {
        TTWeChatSDKImpl.shared = TTWeChatSDKImpl()
        HostEvents.clear()
    }

    @After
    fun settings() {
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
        sdk.share(TTWeChatShareOptions(type = 3, scene = 0, title = "t", fail = { fail = it }))
        assertEquals(307, fail!!.errCode)
    }
}
