/*
 * Defines how the camera module and a plugged-in scanning module work together. initAndroidScanner
 * stores the scanner in the file-level androidScanner. Callers pack a frame or a photo into an
 * options object, and the scanner answers through the AndroidScannerListener inside those options.
 * The listener's default methods forward the long names to the short ones, so an implementation
 * may override either set; needZoom and onLight do nothing by default.
 */
package uts.sdk.modules.DCloudUniCamera

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import io.dcloud.uts.UTSArray

/** The barcode scanner a scanning module registers (DCloudUniBarcodeScanning's AppHookProxy). */
interface AndroidScanner {
    fun processScanBarCode(options: AndroidFrameScannerOptions)
    fun processScanBarCodeWithPhoto(options: AndroidPhotoScannerOptions)
}

/** The registered scanner, null until a scanning module registers one. */
var androidScanner: AndroidScanner? = null

/**
 * A later call replaces the earlier scanner; this file offers no way to unregister it.
 */
fun initAndroidScanner(scanner: AndroidScanner) {
    androidScanner = scanner
}

/** A camera frame to scan; width and height are the size (px) of the view the frame is shown in. */
open class AndroidFrameScannerOptions(open var imageProxy: ImageProxy, open var scanType: UTSArray<String>, open var autoZoom: Boolean, open var width: Number, open var height: Number, open var androidScannerListenner: AndroidScannerListener)

/** An image file to scan. */
open class AndroidPhotoScannerOptions(open var context: Context, open var filePath: String, open var scanType: UTSArray<String>, open var androidScannerListenner: AndroidScannerListener)

/**
 * What the scanner reports. It calls onScanSuccess / onScanFailure (and needZoom / onLight); a listener may
 * implement those, or the shorter onSuccess / onFailed, which the default bodies forward to.
 */
interface AndroidScannerListener {
    /**
     * A listener that overrides this method skips onSuccess unless it calls it itself.
     */
    fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {
        onSuccess(barcodeInformation, screenShot)
    }
    fun onScanFailure(error: String) {
        onFailed(error)
    }
    fun needZoom() {}
    fun onLight(light: Boolean) {}
    fun onSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {}
    fun onFailed(error: String) {}
}

/** One code found: its text, format ("QR_CODE", "EAN_13", ...), charset, raw bytes (base64) and [left, top, width, height] in page px. */
open class BarcodeInformation(open var result: String, open var scanType: String, open var charset: Any?, open var rawData: Any?, open var scanArea: UTSArray<Number>)

/** The picture the codes were found in. */
open class ScreenShot(open var bitmap: Bitmap)
