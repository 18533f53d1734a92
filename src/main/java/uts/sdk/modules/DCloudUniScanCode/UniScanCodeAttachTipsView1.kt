/*
 * Wraps UniScanCode.gen_attachTipsView_fn as a one-argument function value bound to a receiver, so
 * a list of detected barcodes can be handed on as a callback: invoke casts the receiver and
 * forwards the list.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation

internal class UniScanCodeAttachTipsView1(receiver: Any?): FunctionReferenceImpl(1, receiver, UniScanCode::class.java, "gen_attachTipsView_fn", "gen_attachTipsView_fn(Lio/dcloud/uts/UTSArray;)V", 0), Function1<UTSArray<BarcodeInformation>, Any?> {
	override fun invoke(barcodes: UTSArray<BarcodeInformation>): Unit {
		return (this.receiver as UniScanCode).gen_attachTipsView_fn(barcodes)
	}
}
