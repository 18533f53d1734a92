package uts.sdk.modules.ttQqSdk

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TTQQSDKTest {
    private var ok: TTQQLoginSuccess? = null
    private var err: TTQQLoginFail? = null
    private val sdk get() = TTQQSDKImpl.shared

    @Before
    fun fresh() {
        TTQQSDKImpl.shared = TTQQSDKImpl()
        sdk.setIsAgreedAuthorization(true)
    }

    @After
    fun settings() {
        System.clearProperty("uni.qqAuth")
        System.clearProperty("uni.qqOpenId")
    }

    private fun login() {
        sdk.login(TTQQLoginOptions(success = { ok = it }, fail = { err = it }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun register() = sdk.register(TTQQRegisterOptions(appid = "qq-app"))

    @Test
    fun loginAnswersOpenId() {
        System.setProperty("uni.qqOpenId", "qq-42")
        register()
        login()
        assertNull(err)
        assertEquals("qq-42", ok!!.openid)
        var nickname: Any? = null
        sdk.getUserInfo(TTQQGetUserInfoOptions(success = { nickname = it.userInfo["nickname"] }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("QQ user qq-42", nickname)
    }

    @Test
    fun loginBeforeRegisterIsNotInitialised() {
        login()
        assertNull(ok)
        assertEquals(102, err!!.errCode)
        assertEquals("SDK未初始化或初始化失败", err!!.errMsg)
    }

    @Test
    fun loginWithoutPrivacyConsentIsRefused() {
        register()
        sdk.setIsAgreedAuthorization(false)
        login()
        assertEquals(203, err!!.errCode)
    }

    @Test
    fun cancelledLoginAnswersCancel() {
        System.setProperty("uni.qqAuth", "cancel")
        register()
        login()
        assertNull(ok)
        assertEquals(201, err!!.errCode)
    }
}
