/*
 * Checks code scanning and media caching. Host.scan sets what the simulated scanner will read, a
 * shortcut opens the scan page, and tapping the found code returns its text to the caller. Videos
 * are checked through the cache path and duration the page shows. ensureDir must resolve for both
 * of two callers creating the same folder.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uniapp.extapi.MediaFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MediaJobsTest {
    private fun scanFrom(shortcut: String, text: String) {
        // The scan result is set before the scanner opens, so the scan page finds it in the frame.
        Host.scan(text)
        Host.tap(Host.find(shortcut))
        // Gives the scan page time to open before its route is checked.
        Host.wait(2000)
        assertEquals(uts.sdk.modules.DCloudUniScanCode.SCAN_CODE_PAGE, Host.route())
        Host.tap(Host.find("\ue9a3")) // the marker on the code found in the frame
        Host.wait(500)
    }

    @Test
    fun scanningFromHomeHeaderAndMyCodeOpensUrlOrCard() {
        AppTest.bootToHome()
        AppTest.signIn("13900000101")
        val other = AppTest.server().createAccount("13900000102", "Passw0rd!")
        scanFrom("\ue682", "HTTPS://example.org/a")
        // A web address is opened externally exactly as scanned, letter case kept.
        assertEquals("openURL: HTTPS://example.org/a", HostEvents.last("openURL:"))
        Host.open("/pages/me/myCode/index")
        // A card| prefix followed by an account id opens that user's home page, as the next
        // assertion expects.
        scanFrom("扫一扫", "card|" + other.id)
        assertTrue(Host.page().startsWith("== pages/home/index/index?id=" + other.id + " =="))
        assertNull(HostEvents.last("image error")) // the /static/ images and the new user's cover are there
        assertTrue(PageStack.errors.isEmpty())
    }

    @Test
    fun aVideoIsDownloadedOnceThenPlayedFromTheCache() {
        val remote = File(AppTest.server().db.uploadDir, "media/v1.mp4")
        remote.parentFile.mkdirs()
        remote.writeBytes(MediaFiles.mp4Header(3000, 360, 640))
        AppTest.bootToHome()
        val cached = getTmpResourceBasePath() + "//media/v1.mp4" // the server path is the cache file's name
        Host.open("/pages/video/index?url=/media/v1.mp4&isChat=0&isSelf=0")
        // The page plays the cached file's path, not the server URL.
        assertTrue(Host.page().contains("video " + cached))
        // The page shows 00:03 for the file written with 3000.
        assertTrue(Host.page().contains("00:00 / 00:03"))
        remote.writeBytes(MediaFiles.mp4Header(9000, 360, 640)) // the server's file changes; the cached one plays
        Host.back()
        // Reopening finds the cached file, so the duration stays 00:03 instead of following the
        // server's new file.
        Host.open("/pages/video/index?url=/media/v1.mp4&isChat=0&isSelf=0")
        assertTrue(Host.page().contains("video " + cached))
        assertTrue(Host.page().contains("00:00 / 00:03"))
        assertTrue(PageStack.errors.isEmpty())
    }

    @Test
    fun twoDownloadsMakingTheSameNewFolderBothGoOn() {
        AppTest.bootToHome()
        var made = 0
        // Both calls ask for the same new folder. made counts resolved promises, so the test
        // passes only when both resolve.
        repeat(2) { ensureDir(getTmpResourceBasePath() + "/chat/1_2").then(fun(_: Unit) { made++ }) }
        assertTrue(Host.until { made == 2 })
    }
}
