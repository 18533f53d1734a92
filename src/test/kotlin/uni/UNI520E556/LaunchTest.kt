/*
 * Checks the cold start: boot lands on the guide page, which after a second gives way to the
 * privacy dialog, and the answer either exits the app or stores consent and shows the home. The
 * second test feeds the host console through a pipe to show that real time passing between
 * commands lets page timers run.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.host.Console
import io.dcloud.uniapp.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.BufferedReader
import java.io.PipedReader
import java.io.PipedWriter
import java.io.PrintStream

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
        // Refusing stores no consent, so the next launch shows the dialog again.
        assertEquals("", getStorageSync("isAgreePrivacy"))

        launchToPrivacyDialog()
        Host.tap("同意")
        Host.wait(500)
        assertEquals(true, getStorageSync("isAgreePrivacy"))
        val page = Host.page()
        assertFalse(page.contains("个人信息保护引导"))
        assertTrue(page.contains("请输入关键字"))
    }

    @Test
    fun theConsoleLetsTheRealTimeBetweenCommandsPass() {
        val typed = PipedWriter()
        val input = BufferedReader(PipedReader(typed))
        Thread {
            Thread.sleep(1500) // the user reads the splash for 1.5 s, then asks for the page again
            typed.write("show\nquit\n")
            typed.close()
        }.start()
        // Console.run reads commands until quit; the 1.5 s gap before show lets the guide page's
        // one-second wait move on to the dialog.
        Console.run(input, PrintStream(java.io.ByteArrayOutputStream()))
        assertEquals("pages/layer/index", Host.route())
    }
}
