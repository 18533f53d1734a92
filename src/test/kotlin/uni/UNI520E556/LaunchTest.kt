package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LaunchTest {
    private fun launchToPrivacyDialog() {
        Host.boot()
        assertEquals("pages/guide/index", Host.route())
        Host.wait(1000)
        assertEquals("pages/layer/index", Host.route())
        assertTrue(Host.page().contains("个人信息保护引导"))
    }

    @Test
    fun refusingExitsAndAgreeingStoresConsentAndShowsHome() {
        launchToPrivacyDialog()
        Host.tap("拒绝")
        assertTrue(Host.exited)
        assertEquals("", getStorageSync("isAgreePrivacy"))

        launchToPrivacyDialog()
        Host.tap("同意")
        Host.wait(500)
        assertEquals(true, getStorageSync("isAgreePrivacy"))
        val page = Host.page()
        assertFalse(page.contains("个人信息保护引导"))
        assertTrue(page.contains("请输入关键字"))
    }
}
