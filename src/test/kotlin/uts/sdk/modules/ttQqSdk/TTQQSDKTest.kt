/*
 * Tests the order of checks in the QQ SDK wrapper. Each test installs a fresh TTQQSDKImpl as
 * shared and agrees to authorization, so register, login or consent state never carries over
 * between tests. The uni.qqAuth and uni.qqOpenId properties choose how login answers and are
 * cleared after each test. login, share and the user-info checks idle the main looper so the
 * callbacks have run before the asserts. Failures come back as numeric errCodes through the fail
 * callbacks.
 */
package uts.sdk.modules.ttQqSdk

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
class TTQQSDKTest {
    /**
     * Hold the last login answer; a test checks one and expects the other to stay null.
     */
    private var ok: TTQQLoginSuccess? = null
    private var err: TTQQLoginFail? = null
    /**
     * A getter, so it always reads the instance that fresh installed.
     */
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

    /**
     * Only the appid is given, so any fail from register goes unobserved here.
     */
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
        // The nickname is built from the openid that login answered.
        assertEquals("QQ user qq-42", nickname)
    }

    @Test
    fun loginBeforeRegisterIsNotInitialised() {
        login()
        assertNull(ok)
        // Login before register fails with 102.
        assertEquals(102, err!!.errCode)
        assertEquals("SDK未初始化或初始化失败", err!!.errMsg)
    }

    @Test
    fun loginWithoutPrivacyConsentIsRefused() {
        register()
        sdk.setIsAgreedAuthorization(false)
        login()
        // Withdrawing consent after register still refuses login, with 203.
        assertEquals(203, err!!.errCode)
    }

    @Test
    fun cancelledLoginAnswersCancel() {
        System.setProperty("uni.qqAuth", "cancel")
        register()
        login()
        assertNull(ok)
        // uni.qqAuth set to cancel makes login fail with 201.
        assertEquals(201, err!!.errCode)
    }

    private fun share(type: Int, title: String? = "t", desc: String? = "d", imagePath: String? = null, videoUrl: String? = null,
                      href: String? = null, musicUrl: String? = null, scene: Int = 0): Any? {
        var res: Any? = null
        sdk.share(TTQQShareOptions(type = type, scene = scene, title = title, desc = desc, imagePath = imagePath, videoUrl = videoUrl,
            href = href, musicUrl = musicUrl, success = { res = it }, fail = { res = it.errCode }))
        shadowOf(Looper.getMainLooper()).idle()
        return res
    }

    @Test
    fun shareChecksConsentRegistrationAndEachTypesField() {
        sdk.setIsAgreedAuthorization(false)
        // Consent is checked before registration: with neither, the answer is 203; with consent
        // but no register, it is 102.
        assertEquals(203, share(3, href = "https://a.example/1"))
        sdk.setIsAgreedAuthorization(true)
        assertEquals(102, share(3, href = "https://a.example/1"))
        register()
        // Once registered, an empty title gives 401 and a null desc gives 404.
        assertEquals(401, share(3, title = "", href = "https://a.example/1"))
        assertEquals(404, share(3, desc = null, href = "https://a.example/1"))
        // Each type called without its own fields answers its own code: 1 gives 402, 2 gives 406,
        // 3 without href gives 408, and 4 gives 407.
        assertEquals(402, share(1))
        assertEquals(406, share(2))
        assertEquals(408, share(3))
        assertEquals(407, share(4))
        assertTrue(share(3, href = "https://a.example/1", scene = 1) is TTQQShareSuccess)
        // Scene 1 is logged as Qzone, followed by the title and the href.
        assertEquals("QQ share (Qzone): t https://a.example/1", HostEvents.last("QQ share"))
    }

    @Test
    fun userInfoNeedsASessionThatLogoutEnds() {
        var code: Any? = null
        // code becomes 0 on success, or the errCode on failure.
        val getUserInfo = { sdk.getUserInfo(TTQQGetUserInfoOptions(success = { code = 0 }, fail = { code = it.errCode })) }
        sdk.setIsAgreedAuthorization(false)
        var registerFail: Any? = null
        // register is refused with 203 when there is no consent.
        sdk.register(TTQQRegisterOptions(appid = "qq-app", fail = { registerFail = it.errCode }))
        assertEquals(203, registerFail)
        sdk.setIsAgreedAuthorization(true)
        register()
        getUserInfo()
        // Registered but not logged in, user info fails with 301.
        assertEquals(301, code)
        login()
        getUserInfo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, code)
        var loggedOut = false
        // After logout, user info fails with 301 again.
        sdk.logout(TTQQLogoutOptions(success = { loggedOut = true }))
        getUserInfo()
        assertTrue(loggedOut)
        assertEquals(301, code)
    }
}
