/*
 * Tests the scan-code page and the camera component inside the host. setUp resets the page stack
 * and events, clears any scan text and runs the barcode module's AppHookProxy.onCreate. Host.scan
 * sets the text a scan yields. A result only arrives through the options' success callback, which
 * stores it in result. tearDown resets the pages and the scan text and removes the
 * camera-authorization property so that nothing carries into the next test.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.extapi.scanCode
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.renderInstance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uts.sdk.modules.DCloudUniBarcodeScanning.AppHookProxy
import uts.sdk.modules.DCloudUniCamera.UniCamera
import uts.sdk.modules.DCloudUniCamera.UniCameraErrorEvent

@RunWith(RobolectricTestRunner::class)
class ScanCodeTest {
    /**
     * Set only by the success callback; it stays null when no success is reported.
     */
    private var result: ScanCodeSuccess? = null

    @Before
    fun setUp() {
        PageStack.reset()
        HostEvents.clear()
        Host.scanText = null
        AppHookProxy().onCreate(RuntimeEnvironment.getApplication()) // what the app start does
    }

    @After
    fun tearDown() {
        PageStack.reset()
        Host.scanText = null
        System.clearProperty("uni.auth.cameraAuthorized")
    }

    @Test
    fun scannedTextComesBackThroughSuccess() {
        Host.scan("card|42")
        // onlyFromCamera true, then a wait long enough for the scan page to open.
        scanCode(ScanCodeOptions(onlyFromCamera = true, success = { res -> result = res }))
        Host.wait(2000)
        assertEquals(SCAN_CODE_PAGE, Host.route())
        Host.tap(Host.find("\ue9a3")) // the marker put on the code found in the frame
        assertEquals("card|42", result?.result)
        assertEquals("QR_CODE", result?.scanType)
        // After success the scan page closes, leaving no route.
        assertNull(Host.route())
    }

    @Test
    fun withoutCameraPermissionTheCameraReportsPermissionDenied() {
        // With camera authorization denied, a bare UniCamera instance reports errCode 2003002 and
        // "permission denied" through onError.
        System.setProperty("uni.auth.cameraAuthorized", "denied")
        var error: UniCameraErrorEvent? = null
        renderInstance(createComponentInstance(UniCamera, mapOf("onError" to { e: UniCameraErrorEvent -> error = e }), null))
        Host.settle()
        assertEquals(2003002, error?.detail?.errCode)
        assertEquals("permission denied", error?.detail?.errMsg)
    }

    @Test
    fun albumImageWithoutCodeShowsThePreviewInsteadOfSuccess() {
        // onlyFromCamera false lets the page offer its album button.
        scanCode(ScanCodeOptions(onlyFromCamera = false, success = { res -> result = res }))
        Host.wait(500)
        Host.tap(Host.find("\ue9a0")) // the album button
        Host.wait(500)
        // The page's view model is read directly to check the preview flag and its failure text,
        // since the album image holds no code and success never fires.
        val page = PageStack.current()!!.vm as UniScanCode
        assertTrue(page.isShowImagePreview)
        assertTrue(Host.page().contains(page.imageScanCodeFailDescText))
        assertNull(result)
        assertEquals(SCAN_CODE_PAGE, Host.route())
    }
}
