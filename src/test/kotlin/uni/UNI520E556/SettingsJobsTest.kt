/*
 * Walks through the settings screens after signing in and checks toasts, routes, the signed-in
 * account's fields in the server database and the app's user state. settings returns the server's
 * own Account object, so changes the app makes through the server show up directly in its fields.
 * open taps by text and then waits for the expected route; on failure it puts the current screen
 * dump in the message. Outcomes that arrive later are awaited with Host.until, whose result is
 * asserted. noAppErrors runs after each test and fails it on any page error.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Account
import server.hashPassword
import java.io.File

/** Jobs M1-M10: settings, cache, account security, privacy and the blacklist, notifications, about. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsJobsTest {
    /**
     * A getter, so each use reads the server that AppTest.server() returns at that moment.
     */
    private val s get() = AppTest.server()

    /** Boots, signs in as [phone] (a new account, password Passw0rd!) and opens 设置 from the Me tab. */
    private fun settings(phone: String): Account {
        AppTest.bootToHome()
        AppTest.signIn(phone)
        Host.tap("我的")
        open("\uea3e", "pages/me/setting/index/index")
        return s.db.byPhone(phone)!!
    }

    /**
     * A find result of 0 or less means the text is not on screen. The short waits give the tap and
     * the new page time to settle before the caller reads it.
     */
    private fun open(text: String, route: String) {
        val n = Host.find(text)
        assertTrue("no " + text + " in\n" + Host.screen(), n > 0)
        Host.tap(n)
        Host.wait(100)
        assertTrue(route + " after " + text + "\n" + Host.screen(), Host.until { Host.route() == route })
        Host.wait(300)
    }

    private fun type(text: String, value: String) = Host.type(Host.find(text), value)
    /** Whether the last toast shows [text] (a toast with an icon reads "toast: text (icon)"). */
    private fun toasted(text: String) = HostEvents.last("toast:")?.startsWith("toast: " + text) == true

    @After
    fun noAppErrors() = assertEquals(listOf<Throwable>(), PageStack.errors)

    @Test
    fun cacheSizeShownAndCleared() {
        AppTest.bootToHome()
        // The files are written after boot but before settings opens, so the sizes are read when
        // the pages show them. 3 * 1024 * 1024 bytes is shown as 3.00 MB, and the 2048-byte chat
        // file as 2.00 KB on the cache page.
        File(env.CACHE_PATH + "appTmp").mkdirs()
        File(env.CACHE_PATH + "appTmp/big.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        File(env.USER_DATA_PATH + "chatResource/1/2").mkdirs()
        File(env.USER_DATA_PATH + "chatResource/1/2/a.jpg").writeBytes(ByteArray(2048))
        settings("13900000201")
        assertTrue(Host.page().contains("3.00 MB"))
        open("缓存管理", "pages/me/setting/tmpCache/index")
        assertTrue(Host.page().contains("2.00 KB"))
        // Clearing removes appTmp but leaves chatResource alone, and the 3.00 MB figure is no
        // longer shown.
        Host.tap("清理")
        assertTrue(Host.until { toasted("清除成功") })
        assertFalse(File(env.CACHE_PATH + "appTmp").exists())
        assertTrue(File(env.USER_DATA_PATH + "chatResource/1/2/a.jpg").exists())
        assertFalse(Host.page().contains("3.00 MB"))
    }

    @Test
    fun changePasswordFollowsItsRules() {
        val me = settings("13900000202")
        open("账号安全", "pages/me/setting/settingAccount/index/index")
        assertTrue(Host.page().contains("13900000202"))
        open("修改登录密码", "pages/me/setting/settingAccount/password/changePassword")
        // validPassWord: 6-20 characters with lower and upper case, a digit and one of !@#$%^&*
        for ((old, new, confirm, msg) in listOf(
            listOf("Passw0rd", "N3w!pass", "N3w!pass", "原密码不符合要求"),
            listOf("Passw0rd!", "n3w!pass", "n3w!pass", "新密码不符合要求"),
            listOf("Passw0rd!", "N3w!pass", "N3w!p", "确认密码不符合要求"),
            listOf("Passw0rd!", "N3w!pass", "N3w!pasS", "请确保新密码和确认密码相同"),
            listOf("Wr0ng!pass", "N3w!pass", "N3w!pass", "原密码错误"))) {
            // Each row fills all three fields, taps 完成 and waits for its toast. In order, the rows
            // fail on a malformed old password, a new password without upper case, a short
            // confirm, a mismatch, and then a well-formed but wrong old password.
            type("输入原密码", old); type("输入新密码", new); type("输入确认密码", confirm)
            Host.tap("完成")
            assertTrue(msg, Host.until { toasted(msg) })
        }
        // None of the refused attempts changed the stored hash.
        assertEquals(hashPassword("Passw0rd!"), me.password)
        // The new-password field is not retyped; it still holds N3w!pass from the last row.
        type("输入原密码", "Passw0rd!"); type("输入确认密码", "N3w!pass")
        Host.tap("完成")
        assertTrue(Host.until { toasted("修改成功") })
        assertEquals("pages/me/setting/settingAccount/index/index", Host.route())
        assertEquals(hashPassword("N3w!pass"), me.password)
    }

    @Test
    fun setAndResetPasswordWithSmsCode() {
        val me = settings("13900000203")
        // The password is cleared on the server's account before the account page opens, and the
        // page then offers 设置密码.
        me.password = null
        user.getUserInfo()
        open("账号安全", "pages/me/setting/settingAccount/index/index")
        open("设置密码", "pages/me/setting/settingAccount/password/initPassword")
        type("输入新密码", "Fir5t!pw"); type("输入确认密码", "Fir5t!pw")
        Host.tap("完成")
        assertTrue(Host.until { me.password == hashPassword("Fir5t!pw") })
        // Once a password exists, the page offers 修改登录密码 instead.
        assertTrue(Host.until { Host.page().contains("修改登录密码") })

        open("修改登录密码", "pages/me/setting/settingAccount/password/changePassword")
        open("重置密码", "pages/me/setting/settingAccount/password/resetPassword1")
        Host.tap("获取验证码")
        assertTrue(Host.until { s.lastSmsCode("13900000203") != null })
        val code = s.lastSmsCode("13900000203")!!
        // The wrong code is picked to differ from the real one: 2222 if the real code is 1111,
        // otherwise 1111.
        type("输入验证码", if (code == "1111") "2222" else "1111")
        Host.tap("下一步")
        assertTrue(Host.until { toasted("验证码错误") })
        type("输入验证码", code)
        Host.tap("下一步")
        assertTrue(Host.until { Host.route() == "pages/me/setting/settingAccount/password/resetPassword2" })
        Host.wait(300)
        type("输入新密码", "Res3t!pw"); type("输入确认密码", "Res3t!pw")
        Host.tap("完成")
        assertTrue(Host.until { me.password == hashPassword("Res3t!pw") })
        assertTrue(toasted("修改成功"))
    }

    @Test
    fun changeBoundPhoneInFourSteps() {
        val me = settings("13900000204")
        open("账号安全", "pages/me/setting/settingAccount/index/index")
        open("更换号码", "pages/me/setting/settingAccount/phone/changePhonePrePhoneSendCode")
        // The first number typed is not the bound one, so the page asks for the currently bound
        // number.
        type("请输入手机号", "13900000299")
        Host.tap("下一步")
        assertTrue(Host.until { Host.page().contains("请输入当前绑定的手机号") })
        // The box is found by the number it now holds and is overwritten with the bound number.
        type("13900000299", "13900000204")
        Host.tap("下一步")
        assertTrue(Host.until { Host.route() == "pages/me/setting/settingAccount/phone/changePhonePrePhoneVerifyCode" })
        Host.wait(300)
        val code = s.lastSmsCode("13900000204")!!
        // No button is tapped: entering the code is enough to check it.
        type("请输入验证码", if (code == "1111") "2222" else "1111")
        assertTrue(Host.until { toasted("验证码错误") })
        type("请输入验证码", code)
        assertTrue(Host.until { Host.route() == "pages/me/setting/settingAccount/phone/changePhoneNewPhoneSendCode" })
        Host.wait(300)
        type("请输入手机号", "13900000214")
        Host.tap("下一步")
        assertTrue(Host.until { Host.route() == "pages/me/setting/settingAccount/phone/changePhoneNewPhoneVerifyCode" })
        Host.wait(300)
        type("请输入验证码", s.lastSmsCode("13900000214")!!)
        assertTrue(Host.until { toasted("修改成功") })
        // After success, the server's account, the app's user state and the route all reflect the
        // new number.
        assertEquals("13900000214", me.phone)
        assertTrue(Host.until { user.state.userInfo.phone == "13900000214" })
        assertEquals("pages/me/setting/settingAccount/index/index", Host.route())
    }

    @Test
    fun bindAndUnbindWechatAndQQ() {
        val me = settings("13900000205")
        open("账号安全", "pages/me/setting/settingAccount/index/index")
        // The first 绑定 tap binds WeChat and the second binds QQ, as the openid checks show.
        Host.tap(Host.find("绑定"))
        assertTrue(Host.until { me.wxOpenId != null && toasted("绑定成功") })
        Host.tap(Host.find("绑定"))
        assertTrue(Host.until { me.qqOpenId != null })
        assertTrue(Host.until { Host.page().contains("解绑") })
        Host.tap(Host.find("解绑"))
        Host.ok()
        assertTrue(Host.until { toasted("解绑成功") })
        // Only one binding is required to be gone, since one 解绑 tap is made and either account may
        // have been the first listed.
        assertTrue(me.wxOpenId == null || me.qqOpenId == null)
    }

    @Test
    fun cancelAccount() {
        val me = settings("13900000206")
        open("账号安全", "pages/me/setting/settingAccount/index/index")
        open("账号注销", "pages/me/setting/settingAccount/cancellation/index")
        Host.tap("同意并注销")
        // 暂不注销 backs out and leaves the account as it was.
        Host.tap("暂不注销")
        assertFalse(me.cancelled)
        Host.tap("同意并注销")
        Host.tap("确认注销")
        // Confirming cancels the account, returns to pages/layer/index and logs out, and the phone
        // no longer finds an account.
        assertTrue(Host.until { me.cancelled && Host.route() == "pages/layer/index" })
        assertFalse(user.state.isLogin)
        assertNull(s.db.byPhone("13900000206"))
    }

    @Test
    fun privacySettingsAndBlacklist() {
        val me = settings("13900000207")
        val bad = s.createAccount("13900000217", "Passw0rd!")
        // The blacklist entry is put straight into blacks under me.id, creating the set if needed.
        s.db.blacks.getOrPut(me.id) { LinkedHashSet() }.add(bad.id)
        open("隐私设置", "pages/me/setting/privacy/index/index")
        Host.tap("谁可以访问我的首页")
        Host.wait(300)
        Host.tap("仅自己")
        // 仅自己 is stored as privacyHome 3, and 不允许发送 below as privacyStranger 1.
        assertTrue(Host.until { me.privacyHome == 3 })
        assertTrue(toasted("修改成功"))
        Host.tap("陌生人可以发送几条信息")
        Host.wait(300)
        Host.tap("不允许发送")
        assertTrue(Host.until { me.privacyStranger == 1 })
        assertTrue(Host.page().contains("不允许发送"))
        open("已添加黑名单", "pages/me/setting/privacy/blackUser/index")
        // The blacklisted account was created without a name, so it is listed as 用户 followed by
        // its phone's last four digits.
        assertTrue(Host.until { Host.page().contains("用户0217") })
    }

    @Test
    fun notificationSettingsAndAbout() {
        settings("13900000208")
        open("消息设置", "pages/me/setting/message/index")
        Host.tap("接收消息通知")
        // This row opens the app-permissions settings, seen as the last host event rather than as
        // a new page.
        assertTrue(HostEvents.log.last().startsWith("settings: app permissions"))
        Host.back()
        open("关于我们", "pages/me/setting/about/index")
        assertTrue(Host.page().contains(versionName))
    }
}
