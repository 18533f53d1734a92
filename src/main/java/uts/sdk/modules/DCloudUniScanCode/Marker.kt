/*
 * Holds helpers for the scan-code page: a found code's box, showing a still frame in an ImageView,
 * the double-click timing, and two UniScanCode properties that only alias isShowLight and
 * isShowImagePreview. lastClickTime is one top-level value, so every scan page in the process
 * shares it.
 */
package uts.sdk.modules.DCloudUniScanCode

import android.graphics.Bitmap
import android.widget.ImageView
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation

/** A code found in a still frame: its box in page px and what was read. */
open class Marker(open var left: Number, open var top: Number, open var width: Number, open var height: Number, open var information: BarcodeInformation?)

object DrawHelper {
    /** Shows [bitmap] (a ScreenShot's) in [view]. */
    fun drawImageWithBitmap(view: ImageView, bitmap: Bitmap) {
        // setImageBitmap replaces whatever the view showed before.
        view.setImageBitmap(bitmap)
    }
}

/** When the camera view was clicked last (ms; 0: not since the last zoom). */
var lastClickTime: Number = 0

/** Two clicks within this many ms are a double click (zoom in). */
val doubleClickThreshold: Number = 300

/** The names the scanner listeners use for the page's light button and image preview. */
var UniScanCode.showLight: Boolean
    get() = this.isShowLight
    set(value) {
        this.isShowLight = value
    }

var UniScanCode.showImagePreview: Boolean
    get() = this.isShowImagePreview
    set(value) {
        this.isShowImagePreview = value
    }
