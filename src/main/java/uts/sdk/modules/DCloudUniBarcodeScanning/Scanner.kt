/*
 * Two scan paths share one format filter. A camera frame is read and filtered, turned into a
 * bitmap only if something matched, then closed, and its code boxes are scaled from frame pixels
 * to view pixels. An image file is read from its absolute path and filtered, with no scaling. Both
 * paths end in a callback, where informationOf divides each box by the pixel ratio and
 * base64-encodes the text before the AndroidScannerListener sees it. Every failure reaches the
 * listener as a message string.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import devices.BarcodeReader
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.ScreenShot

/** The message of a scan in which no code was found. */
const val NO_BARCODE_FOUND = "no barcode found"

/**
 * Reads codes with the barcode engine: from a camera frame (the frame is closed afterwards) or from an image
 * file. Only the formats of scanType count ("qrCode", "barCode", "datamatrix", "pdf417"; empty: all).
 */
object Scanner {
    /**
     * The one-dimensional formats that a "barCode" entry in scanType accepts.
     */
    private val barCodes = setOf("CODABAR", "CODE_39", "CODE_93", "CODE_128", "EAN_8", "EAN_13", "ITF", "UPC_A", "UPC_E")

    /**
     * Entries are combined with OR. An unknown entry matches nothing, so ["foo"] accepts no code
     * while [] accepts every code.
     */
    private fun accepts(scanType: UTSArray<String>, format: String): Boolean {
        if (scanType.isEmpty()) return true
        return scanType.any {
            when (it) {
                "qrCode" -> format == "QR_CODE"
                "barCode" -> barCodes.contains(format)
                "datamatrix" -> format == "DATA_MATRIX"
                "pdf417" -> format == "PDF_417"
                else -> false
            }
        }
    }

    /** Scans a camera frame shown in a view of [width] x [height] px; the code boxes are given in the view's px. */
    fun processScanBarCode(context: Context, image: ImageProxy, scanType: UTSArray<String>, autoZoom: Boolean, width: Int, height: Int, callback: ScanBarCodeCallback) {
        // Declared outside the try so it is definitely assigned after it. If read throws, finally
        // still closes the frame and the exception goes on to the caller.
        val codes: List<BarcodeReader.Code>
        var frame: Bitmap? = null
        // The frame size is read while the ImageProxy is still open; it is needed for scaling
        // after the close.
        val fw = image.getWidth()
        val fh = image.getHeight()
        try {
            codes = BarcodeReader.read(image).filter { accepts(scanType, it.format) }
            // The bitmap is made only when a code matched, and it has to be taken before the close
            // below, because a closed ImageProxy no longer gives its pixels.
            if (codes.isNotEmpty()) frame = image.toBitmap()
        } finally {
            image.close()
        }
        if (codes.isEmpty()) {
            callback.onFailure(NO_BARCODE_FOUND)
            return
        }
        // Scales frame px to view px. For example, a 1280 px wide frame in a 640 px view gives sx
        // 0.5, so a code at left 400 lands at 200. A zero frame size keeps the scale at 1.
        val sx = if (fw > 0) width.toDouble() / fw else 1.0
        val sy = if (fh > 0) height.toDouble() / fh else 1.0
        // toInt truncates, so every scaled box edge is rounded toward zero.
        val inView = codes.map { BarcodeReader.Code(it.format, it.text, (it.left * sx).toInt(), (it.top * sy).toInt(), (it.width * sx).toInt(), (it.height * sy).toInt()) }
        callback.onSuccess(inView, frame)
    }

    /** Scans the image file at [filePath]; a file that cannot be read fails with its reason. */
    fun processScanBarCode(context: Context, filePath: String, scanType: UTSArray<String>, callback: PhotoScanBarCodeCallback) {
        val codes = try {
            // Relative paths are first resolved to an absolute path. Only IOException becomes a
            // failure message; any other exception goes on to the caller.
            BarcodeReader.readFile(io.dcloud.uts.UTSAndroid.convert2AbsFullPath(filePath)).filter { accepts(scanType, it.format) }
        } catch (e: java.io.IOException) {
            callback.onFailure("image cannot be read: " + filePath)
            return
        }
        // An image with no accepted code fails with the same message as an empty frame.
        if (codes.isEmpty()) callback.onFailure(NO_BARCODE_FOUND) else callback.onSuccess(codes)
    }
}

internal fun informationOf(code: BarcodeReader.Code, pixelRatio: Number): BarcodeInformation {
    // A pixel ratio of zero or less is treated as 1. With a ratio of 2, a box at view left 200
    // ends up at page left 100.
    val r = pixelRatio.toDouble().let { if (it > 0) it else 1.0 }
    val area = UTSArray<Number>()
    area.push(code.left / r, code.top / r, code.width / r, code.height / r)
    // rawData is rebuilt from the decoded text, so it is the base64 of that text's UTF-8 bytes.
    val raw = android.util.Base64.encodeToString(code.text.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)
    return BarcodeInformation(code.text, code.format, "utf-8", raw, area)
}

/** Passes a frame scan's result to the listener, with the code boxes in page px (view px / pixelRatio). */
open class ScanBarCodeCallback(private val pixelRatio: Number, private val listener: AndroidScannerListener) {
    open fun onSuccess(codes: List<BarcodeReader.Code>, frame: Bitmap?) {
        val list = UTSArray<BarcodeInformation>()
        for (c in codes) list.push(informationOf(c, pixelRatio))
        // The screenshot is present only when a bitmap was made; a null frame passes null.
        listener.onScanSuccess(list, if (frame != null) ScreenShot(frame) else null)
    }

    open fun onFailure(error: String) {
        listener.onScanFailure(error)
    }
}

/** Passes an image scan's result to the listener (no screenshot: the image is the picture). */
open class PhotoScanBarCodeCallback(private val pixelRatio: Number, private val listener: AndroidScannerListener) {
    /**
     * Photo results always pass a null screenshot.
     */
    open fun onSuccess(codes: List<BarcodeReader.Code>) {
        val list = UTSArray<BarcodeInformation>()
        for (c in codes) list.push(informationOf(c, pixelRatio))
        listener.onScanSuccess(list, null)
    }

    open fun onFailure(error: String) {
        listener.onScanFailure(error)
    }
}
