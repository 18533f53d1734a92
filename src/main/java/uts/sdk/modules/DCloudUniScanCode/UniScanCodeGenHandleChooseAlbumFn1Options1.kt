/*
 * Handles scan results for an image picked from the album and reports them through UniScanCode's
 * event names. When a code is found, it emits the success event with the first barcode's fields,
 * cancels the animation and closes the dialog page. The error "no barcode found" keeps the page
 * open, stops camera frames and shows the picked image in the preview element. Any other error
 * emits the fail event and closes the page.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.createCameraContext
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.CameraContext
import uts.sdk.modules.DCloudUniCamera.ScreenShot

class UniScanCodeGenHandleChooseAlbumFn1Options1 internal constructor(code: UniScanCode, filePath: String) : AndroidScannerListener {
	private var code: UniScanCode
	private var filePath: String
	init {
		this.code = code
		this.filePath = filePath
	}
	override fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?): Unit {
		// An empty list emits nothing and leaves the page open.
		if (numberEquals(barcodeInformation.length, 0)) {
			return;
		}
		// Only the first barcode is reported, even when the picture holds several.
		val barcodeInfo = barcodeInformation[0]
		val result = barcodeInfo.result
		val scanType = barcodeInfo.scanType
		val charset = barcodeInfo.charset
		val rawData = barcodeInfo.rawData
		val scanArea = barcodeInfo.scanArea
		`$emit`(this.code.successEventName, _uO("result" to result, "scanType" to scanType, "charset" to charset, "rawData" to rawData, "scanArea" to scanArea))
		val animation = this.code.animation
		if (animation != null) {
			animation!!.cancel()
		}
		// animationType "none" closes the dialog without a transition.
		closeDialogPage(CloseDialogPageOptions(page = this.code.`$page`, animationType = "none"))
	}
	override fun onScanFailure(error: String): Unit {
		// Only this exact string takes the preview path; any other text counts as a real failure.
		if (error == "no barcode found") {
			val context = createCameraContext() as CameraContext?
			if (context != null) {
				context.offAndroidCameraOriginalFrame()
			}
			this.code.showImagePreview = true
			val imgElement = this.code.`$page`.getElementById("image-preview") as UniElement?
			if (imgElement != null) {
				imgElement!!.setAttribute("src", this.filePath)
			}
			return;
		}
		`$emit`(this.code.failEventName, UniScanCodeGenHandleChooseAlbumFn1Options1OnScanFailure1(error))
		val animation = this.code.animation
		if (animation != null) {
			animation!!.cancel()
		}
		closeDialogPage(CloseDialogPageOptions(page = this.code.`$page`, animationType = "none"))
	}
	/**
	 * Zoom and light hints are ignored for a still image.
	 */
	override fun needZoom(): Unit {
	}
	override fun onLight(light: Boolean): Unit {
	}
}
