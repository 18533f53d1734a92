package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.SmsCode
import server.hashPassword

/** Issue 5's login through the app and issue 6's login, session and app-wide prompt jobs (jobs.md A4-A6, B1-B11). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginJobsTest {
    private val server get() = AppTest.server()

    private fun type(placeholder: String, text: String) = Host.type(Host.find(placeholder), text)

    private fun toast(): String = HostEvents.last("toast:") ?: ""

    /** From the start, the Me tab's login entry, the one-click popup's 其它手机号登陆: the login page. */
    private fun openLoginPage() {
        AppTest.bootToHome()
        Host.tap("我的")
        Host.tap("登录后体验完整版本")
        Host.tap("其它手机号登陆")
        assertEquals("pages/login/phoneOrPasswordLogin", Host.route())
    }

    /** The Me tab shows [name]; the session is stored. */
    private fun assertSignedInAs(name: String) {
        assertTrue(Host.until { user.state.isLogin && Host.page().contains(name) })
        assertEquals("pages/layer/index", Host.route())
        assertTrue((getStorageSync("token") as String).isNotEmpty())
        assertEquals(emptyList<Any>(), PageStack.errors)
    }

    @Test
    fun passwordLoginShowsTheNameAndAWrongPasswordTheServersMessage() {
        server.createAccount("13811110001", "Passw0rd!")
        openLoginPage()
        Host.tap("密码登录")
        type("请输入手机号", "13811110001")
        type("请输入密码", "Wrong0rd!")
        Host.tap("登陆")
        Host.tap("同意并继续")
        Host.tap("登陆")
        assertEquals("toast: 手机号或密码错误 (error)", toast())
        assertEquals("pages/login/phoneOrPasswordLogin", Host.route())
        type("请输入密码", "Passw0rd!")
        Host.tap("登陆")
        assertSignedInAs("用户0001")
    }

    @Test
    fun anExpiredSessionClearsItAndReturnsToTheLayerPage() {
        AppTest.bootToHome()
        AppTest.signIn("13811110002")
        synchronized(server.db) { server.db.tokens.clear() }
        Host.tap("我的")
        Host.tap("我的积分")
        Host.until { Host.stack() == listOf("pages/layer/index") && !user.state.isLogin }
        println("STACK " + Host.stack() + " " + user.state.isLogin + "\n" + HostEvents.log.joinToString("\n"))
        assertTrue(Host.until { Host.stack() == listOf("pages/layer/index") && !user.state.isLogin })
        assertEquals("", getStorageSync("token"))
        Host.wait(300)
        assertEquals("toast: 登录已过期，请重新登录 (error)", toast())
        assertTrue(Host.page().contains("登录后体验完整版本"))
    }

    @Test
    fun smsCodeLoginRefusedAgreementWrongAndExpiredCodesAndResend() {
        val phone = "13811110003"
        openLoginPage()
        type("请输入手机号", phone)
        Host.tap("获取验证码")
        assertTrue(Host.page().contains("服务数据及隐私保护"))
        assertNull(server.lastSmsCode(phone))
        Host.tap("同意并继续")
        Host.tap("获取验证码")
        assertEquals("pages/login/phoneLoginVerityCode", Host.route())
        val code = server.lastSmsCode(phone)!!
        type("请输入验证码", if (code == "0000") "1111" else "0000")
        assertEquals("toast: 验证码错误", toast())
        synchronized(server.db) { server.db.sms.values.last().let { server.db.sms[it.key] = SmsCode(it.key, it.phone, it.code, it.purpose, 0) } }
        type("请输入验证码", code)
        assertEquals("toast: 验证码已过期，请重新获取", toast())
        Host.wait(60000)
        Host.tap("重新获取")
        println(Host.screen())
        type("请输入验证码", server.lastSmsCode(phone)!!)
        assertSignedInAs("用户0003")
    }
}
