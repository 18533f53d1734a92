/*
 * Implements the camera module's AndroidScanner by unpacking frame or photo options and handing
 * them to Scanner.processScanBarCode along with the app context. Each path wraps the caller's
 * listener in a callback that also receives the window pixel ratio: ScanBarCodeCallback for camera
 * frames and PhotoScanBarCodeCallback for a photo file.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import androidx.camera.core.ImageProxy
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniCamera.AndroidFrameScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidPhotoScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidScanner
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener

open class AndroidScannerImpl :
    AndroidScanner {
    override fun processScanBarCode(options: AndroidFrameScannerOptions) {
        val imageProxy: ImageProxy = options.imageProxy
        val scanType = options.scanType
        val autoZoom: Boolean = options.autoZoom
        val width: Number = options.width
        val height: Number = options.height
        val androidScannerListenner: AndroidScannerListener = options.androidScannerListenner
        // Width and height arrive as Number and are truncated to Int. The app context is asserted
        // non-null, so a missing context throws here before any scanning starts.
        Scanner.processScanBarCode(UTSAndroid.getAppContext()!!, imageProxy, scanType, autoZoom, width.toInt(), height.toInt(), ScanBarCodeCallback(getWindowInfo().pixelRatio, androidScannerListenner))
    }

    override fun processScanBarCodeWithPhoto(options: AndroidPhotoScannerOptions) {
        val scanType = options.scanType
        val filePath: String = options.filePath
        val androidScannerListenner: AndroidScannerListener = options.androidScannerListenner
        Scanner.processScanBarCode(UTSAndroid.getAppContext()!!, filePath, scanType, PhotoScanBarCodeCallback(getWindowInfo().pixelRatio, androidScannerListenner))
    }
}
