/*
 * Registers a new AndroidScannerImpl with the camera module's initAndroidScanner when the
 * application is created.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import android.app.Application
import io.dcloud.uts.UTSAndroidHookProxy
import uts.sdk.modules.DCloudUniCamera.initAndroidScanner

open class AppHookProxy : UTSAndroidHookProxy {
    override fun onCreate(application: Application) {
        initAndroidScanner(AndroidScannerImpl())
    }
}
