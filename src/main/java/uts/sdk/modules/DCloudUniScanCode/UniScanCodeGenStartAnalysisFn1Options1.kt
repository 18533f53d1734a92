/*
 * Handles barcode results from live camera frames for UniScanCode. If more than one code arrives
 * with a frame snapshot while no selection view is showing, it stops camera frames and opens the
 * selection view. Otherwise it emits the first code as the success event, cancels the animation
 * and closes the dialog. It also raises zoom on request and passes light hints to showLight unless
 * flash is "torch".
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.CameraContext
import uts.sdk.modules.DCloudUniCamera.CameraContextSetZoomOptions
import uts.sdk.modules.DCloudUniCamera.ScreenShot

class UniScanCodeGenStartAnalysisFn1Options1 internal constructor(code: UniScanCode, context: CameraContext?) : AndroidScannerListener {
	private var code: UniScanCode
	private var context: CameraContext?
	init {
		this.code = code
		this.context = context
	}
	override fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?): Unit {
		// This check runs before the empty check; isShowSelectionView keeps a second selection
		// view from opening while one is shown.
		if (barcodeInformation.length > 1 && screenShot != null && !(this.code.isShowSelectionView)) {
			this.context?.offAndroidCameraOriginalFrame()
			return this.code.showSelectionViewFromVideoFrame(barcodeInformation, screenShot)
		}
		if (numberEquals(barcodeInformation.length, 0)) {
			return;
		}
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
		closeDialogPage(CloseDialogPageOptions(page = this.code.`$page`, animationType = "none"))
	}
	/**
	 * Failures are ignored here, so no fail event is emitted from live frames.
	 */
	override fun onScanFailure(error: String): Unit {
	}
	override fun needZoom(): Unit {
		// Each request raises zoom by 20% and caps it at maxZoom; for example, currentZoom 2 and
		// maxZoom 2.2 give min(2.4, 2.2) = 2.2.
		val zoom = Math.min(this.code.currentZoom * 1.2, this.code.maxZoom)
		// currentZoom changes only in the success callback, so a failed setZoom leaves it as it
		// was; context must be non-null here, or !! throws.
		this.context!!.setZoom(CameraContextSetZoomOptions(zoom = zoom, success = fun(res: Any?){
			this.code.currentZoom = zoom
		}))
	}
	override fun onLight(light: Boolean): Unit {
		// When flash is "torch", the light hint is left unchanged.
		if (this.code.flash == "torch") {
			return;
		}
		this.code.showLight = light
	}
}
