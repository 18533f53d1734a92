/*
 * Drives the app under Robolectric through its login, session and app-wide prompt flows by tapping
 * and typing on the rendered page through Host, then checks routes, toasts, storage and the
 * in-process server's database. Every test starts from a cleared session and boots to the home
 * page. The small regex helpers read node numbers from the Host.page() dump for nodes that have no
 * unique text. Server state is prepared or changed directly through server.db. System properties
 * steer simulated device answers, such as the SIM phone, third-party ids, the latest version and
 * the location permission.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.SmsCode
import server.hashPassword

/** Login through the app, and the login, session and app-wide prompt jobs (jobs.md A4-A6, B1-B11). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginJobsTest {
    /**
     * A getter, so each access asks AppTest for the current server instead of keeping one across
     * tests.
     */
    private val server get() = AppTest.server()

    /** Each test starts signed out (the app's singletons and storage outlive a boot). */
    @Before
    fun signedOut() {
        // The session and the one-click-login flag live in app-wide singletons that outlive a
        // single test. Both are reset before every test, so one test's sign-in cannot leak into
        // the next.
        user.clearCurrentSession()
        login.setIsShowOnClickLogin(false)
    }

    /**
     * The input is located by its placeholder text, so that placeholder must be unique on the page
     * for the type to land in the right field.
     */
    private fun type(placeholder: String, text: String) = Host.type(Host.find(placeholder), text)

    /**
     * Returns an empty string when no toast has been shown, so assertEquals reports a readable
     * difference instead of comparing against null.
     */
    private fun toast(): String = HostEvents.last("toast:") ?: ""

    /** The number of the node whose line in the page reads `[N] <marker>` (nodes without text, e.g. icons). */
    private fun numberOf(marker: String): Int =
        Regex("\\[(\\d+)\\] " + Regex.escape(marker)).find(Host.page())!!.groupValues[1].toInt()

    /** The inputs of the page, in order. */
    private fun inputs(): List<Int> = Regex("\\[(\\d+)\\] input").findAll(Host.page()).map { it.groupValues[1].toInt() }.toList()

    /** The last numbered node whose own text line reads [text] (a menu item over a button of the same text). */
    private fun lastShowing(text: String): Int {
        // Walks the dump line by line and remembers the number of the latest numbered node. A line
        // that is only the quoted text belongs to that node. Because found is overwritten on each
        // match, the last match wins, for example a dialog button drawn after a settings row of
        // the same text. Returns -1 when nothing matches.
        var current = 0
        var found = -1
        for (line in Host.page().lines()) {
            Regex("^\\s*\\[(\\d+)\\]").find(line)?.let { current = it.groupValues[1].toInt() }
            if (line.trim() == "\"" + text + "\"") found = current
        }
        return found
    }

    /** From the start, the Me tab's login entry, the one-click popup's 其它手机号登陆: the login page. */
    private fun openLoginPage() {
        AppTest.bootToHome()
        Host.tap("我的")
        // This entry opens the one-click popup, and its 其它手机号登陆 option leads to the
        // phone-or-password page asserted next.
        Host.tap("登录后体验完整版本")
        Host.tap("其它手机号登陆")
        assertEquals("pages/login/phoneOrPasswordLogin", Host.route())
    }

    /** The Me tab shows [name]; the session is stored. */
    private fun assertSignedInAs(name: String) {
        // Polls until both the store reports a login and the name is rendered, because the login
        // reply and the re-render arrive asynchronously.
        assertTrue(Host.until { user.state.isLogin && Host.page().contains(name) })
        assertEquals("pages/layer/index", Host.route())
        // A non-empty token in storage shows the session was persisted, not only held in memory.
        assertTrue((getStorageSync("token") as String).isNotEmpty())
        // Exceptions the framework caught while rendering or handling events collect in
        // PageStack.errors, so an empty list means the flow raised none.
        assertEquals(emptyList<Any>(), PageStack.errors)
    }

    @Test
    fun passwordLoginShowsTheNameAndAWrongPasswordTheServersMessage() {
        server.createAccount("13811110001", "Passw0rd!")
        openLoginPage()
        Host.tap("密码登录")
        type("请输入手机号", "13811110001")
        type("请输入密码", "Wrong0rd!")
        // The first 登陆 tap only brings up the agreement dialog. After 同意并继续, the second tap sends
        // the wrong password.
        Host.tap("登陆")
        Host.tap("同意并继续")
        Host.tap("登陆")
        // The toast carries the server's error message, and the route shows the user stays on the
        // login page.
        assertEquals("toast: 手机号或密码错误 (error)", toast())
        assertEquals("pages/login/phoneOrPasswordLogin", Host.route())
        type("请输入密码", "Passw0rd!")
        Host.tap("登陆")
        // A new account's name is 用户 followed by the last four digits of its phone number.
        assertSignedInAs("用户0001")
    }

    @Test
    fun anExpiredSessionClearsItAndReturnsToTheLayerPage() {
        AppTest.bootToHome()
        AppTest.signIn("13811110002")
        // Emptying the server's token table invalidates the app's stored token without touching
        // the app. It is done under the db's lock so it does not interleave with server work on
        // the same object.
        synchronized(server.db) { server.db.tokens.clear() }
        Host.tap("我的")
        Host.tap("我的积分")
        // The points page makes an authenticated request. Its refusal is what clears the session
        // and resets the stack to the layer page.
        Host.wait(100)
        assertTrue(Host.until { Host.stack() == listOf("pages/layer/index") && !user.state.isLogin })
        // The stored token is left as an empty string, not removed.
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
        // Without agreement, 获取验证码 only opens the agreement dialog, and the null below shows no
        // code was sent.
        assertTrue(Host.page().contains("服务数据及隐私保护"))
        assertNull(server.lastSmsCode(phone))
        Host.tap("同意并继续")
        Host.tap("获取验证码")
        assertEquals("pages/login/phoneLoginVerityCode", Host.route())
        val code = server.lastSmsCode(phone)!!
        // Always types a code that differs from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        type("请输入验证码", if (code == "0000") "1111" else "0000")
        assertEquals("toast: 验证码错误", toast())
        // Replaces the latest SMS record with a copy that keeps its key, phone, code and purpose
        // but has 0 as its last argument. The same code is then answered with the expiry toast
        // asserted below.
        synchronized(server.db) { server.db.sms.values.last().let { server.db.sms[it.key] = SmsCode(it.key, it.phone, it.code, it.purpose, 0) } }
        type("请输入验证码", code)
        assertEquals("toast: 验证码已过期，请重新获取", toast())
        // Advances 60 seconds of host time before tapping 重新发送, which this test expects to be
        // tappable by then.
        Host.wait(60000)
        Host.tap("重新发送")
        type("请输入验证码", server.lastSmsCode(phone)!!)
        assertSignedInAs("用户0003")
    }

    @Test
    fun oneClickLoginThenCompletingPersonalInfoRefusesAUsedName() {
        // Another account already holds the name 已被用了, so choosing it later must be refused.
        synchronized(server.db) { server.db.createAccount("13811119004").userName = "已被用了" }
        // The simulated SIM number. The popup shows it with its middle four digits masked.
        System.setProperty("uni.simPhone", "13811110004")
        AppTest.bootToHome()
        Host.tap("我的")
        Host.tap("登录后体验完整版本")
        assertTrue(Host.page().contains("138****0004"))
        Host.tap("一键登录")
        assertEquals("toast: 请阅读并同意相关协议", toast())
        // The agreement checkbox has no text, so its node is found through its dump line and a
        // change event carrying the checked value is fired directly.
        Host.fire(numberOf("checkbox-group"), "change", """{"value":["gou"]}""")
        Host.tap("一键登录")
        assertSignedInAs("用户0004")
        Host.wait(400)
        assertTrue(Host.page().contains("请完善个人资料"))
        type("请输入用户名", "已被用了")
        // The name check runs on blur, so a blur event is fired after each typing.
        Host.fire(Host.find("请输入用户名"), "blur")
        assertTrue(Host.page().contains("该昵称已被使用"))
        type("请输入用户名", "一键用户")
        Host.fire(Host.find("请输入用户名"), "blur")
        Host.tap("请选择性别")
        Host.tap("女")
        Host.tap("请选择出生年月")
        Host.tap("完成")
        Host.tap("提交")
        assertEquals("toast: 提交成功", toast())
        val a = server.db.byPhone("13811110004")!!
        // The server record must hold the chosen name, the gender and improved set to true.
        assertEquals(listOf("一键用户", "女", true), listOf(a.userName, a.gender, a.improved))
        Host.wait(500)
        assertTrue(!Host.page().contains("请完善个人资料") && Host.page().contains("一键用户"))
    }

    /** Third-party sign-in from the login page: the first time binds a phone with an SMS code. */
    private fun thirdPartyFirstLoginBindsPhone(icon: String, phone: String) {
        openLoginPage()
        // The first icon tap only shows the agreement dialog. After agreeing, the second tap
        // starts the third-party sign-in.
        Host.tap(numberOf(icon))
        Host.tap("同意并继续")
        Host.tap(numberOf(icon))
        Host.wait(100)
        // An id not yet bound to any account opens the bind page directly above the layer page.
        assertEquals(listOf("pages/layer/index", "pages/login/thirdPartyAccountFirstLoginBindPhotoSendCode"), Host.stack())
        type("请输入手机号", phone)
        Host.tap("获取验证码")
        assertEquals("pages/login/thirdPartyAccountFirstLoginBindPhotoVerifyCode", Host.route())
        type("请输入验证码", server.lastSmsCode(phone)!!)
        // The account is created for the bound phone, so its name ends in that phone's last four
        // digits.
        assertSignedInAs("用户" + phone.takeLast(4))
    }

    @Test
    fun wechatFirstLoginBindsAPhoneThenSignsInDirectly() {
        // The open id the simulated WeChat sign-in hands to the app.
        System.setProperty("uni.wechatOpenId", "wx-login-5")
        thirdPartyFirstLoginBindsPhone("image /static/icon/login_weixin.png", "13811110005")
        // Binding stores the open id on the phone's account. The second sign-in below therefore
        // goes straight in without the bind pages.
        assertEquals("wx-login-5", server.db.byPhone("13811110005")!!.wxOpenId)
        user.clearCurrentSession()
        openLoginPage()
        Host.tap(numberOf("image /static/icon/login_weixin.png"))
        Host.tap("同意并继续")
        Host.tap(numberOf("image /static/icon/login_weixin.png"))
        assertSignedInAs("用户0005")
    }

    @Test
    fun qqFirstLoginBindsAPhone() {
        System.setProperty("uni.qqOpenId", "qq-login-6")
        thirdPartyFirstLoginBindsPhone("image /static/icon/login_qq.png", "13811110006")
        assertEquals("qq-login-6", server.db.byPhone("13811110006")!!.qqOpenId)
    }

    @Test
    fun forgotPasswordRefusesMismatchedPasswordsThenResets() {
        val phone = "13811110007"
        server.createAccount(phone, "Passw0rd!")
        openLoginPage()
        Host.tap("密码登录")
        Host.wait(100)
        Host.tap("忘记密码")
        type("请输入手机号", phone)
        Host.tap("下一步")
        // The reset page's inputs are, in order, the new password, its confirmation and the SMS
        // code.
        Host.type(inputs()[0], "NewPassw0rd!")
        Host.type(inputs()[1], "NewPassw0rd?")
        Host.type(inputs()[2], server.lastSmsCode(phone)!!)
        Host.tap("完成")
        assertEquals("toast: 密码和确认密码不一致", toast())
        Host.type(inputs()[1], "NewPassw0rd!")
        Host.tap("完成")
        assertEquals("toast: 重置成功,请重新登录", toast())
        assertEquals(listOf("pages/layer/index"), Host.stack())
        // The server stores only the hash, so the stored value is compared with hashPassword of
        // the new password.
        assertEquals(hashPassword("NewPassw0rd!"), server.db.byPhone(phone)!!.password)
    }

    @Test
    fun logOutFromTheSettings() {
        AppTest.bootToHome()
        AppTest.signIn("13811110008")
        Host.open("/pages/me/setting/index/index")
        Host.tap("退出登录")
        // The first tap opens a confirm dialog whose button has the same text. lastShowing picks
        // that later node.
        Host.tap(lastShowing("退出登录"))
        assertTrue(Host.until { Host.route() == "pages/layer/index" && !user.state.isLogin })
        assertEquals("", getStorageSync("token"))
        // Logging out also removes the account's token on the server.
        assertTrue(server.db.byPhone("13811110008")!!.id !in server.db.tokens.values)
        assertTrue(Host.page().contains("登录后体验完整版本"))
    }

    @Test
    fun switchingToAVirtualAccount() {
        AppTest.bootToHome()
        AppTest.signIn("13811110009")
        // single() makes the test fail if anything other than exactly one virtual account comes
        // back.
        val v = server.createVirtualAccounts("13811110009", 1).single()
        Host.open("/pages/machineUser/index")
        assertTrue(Host.page().contains(v.userName))
        // The node right after the list-view is tapped as the list's first row.
        Host.tap(numberOf("list-view") + 1)
        Host.wait(300)
        assertEquals("toast: 切换成功,多多互动增加平台热度", toast())
        assertSignedInAs(v.userName)
        // Both ids are compared as doubles with zero tolerance, so the check does not depend on
        // the numeric type the app's user info uses.
        assertEquals(v.id.toDouble(), user.state.userInfo.id.toDouble(), 0.0)
    }

    @Test
    fun exitByDoubleBack() {
        AppTest.bootToHome()
        // At the home page, the first back press only warns. The second press, below, exits.
        Host.back()
        assertEquals("toast: 再按一次退出应用", toast())
        assertTrue(!Host.exited)
        Host.back()
        assertTrue(Host.exited)
    }

    @Test
    fun upgradePromptOpensTheStoreOrIsPutOff() {
        // A latest version code far above the app's own makes the server offer an upgrade. The
        // finally block clears the property so later tests are not offered one.
        System.setProperty("server.latestVersionCode", "999999")
        try {
            AppTest.bootToHome()
            AppTest.signIn("13811110010")
            Host.wait(400)
            assertTrue(Host.page().contains("版本更新提醒"))
            Host.tap("立即更新")
            assertEquals("openURL: https://sj.qq.com/appdetail/chintai.android.service", HostEvents.last("openURL"))
            Host.tap("下次再说")
            Host.wait(500)
            // Putting the upgrade off stores a flag keyed by the version code, here upgrade999999.
            // The prompt then stays hidden for that version.
            assertEquals(true, getStorageSync("upgrade999999"))
            assertTrue(!Host.page().contains("版本更新提醒"))
        } finally {
            System.clearProperty("server.latestVersionCode")
        }
    }

    @Test
    fun locationTipOpensTheSettingsAndGoesWhenAllowed() {
        // Denied location permission makes the tip appear at boot.
        System.setProperty("uni.auth.locationAuthorized", "denied")
        AppTest.bootToHome()
        assertTrue(Host.page().contains("定位未开启"))
        Host.tap("开启")
        // The settings request is the second-to-last host event, because one more event follows
        // it.
        assertEquals("openAppAuthorizeSetting", HostEvents.log[HostEvents.log.size - 2])
        Host.choose(3)
        // After the Host.choose(3) answer, the tip must be gone.
        assertTrue(!Host.page().contains("定位未开启"))
    }
}
