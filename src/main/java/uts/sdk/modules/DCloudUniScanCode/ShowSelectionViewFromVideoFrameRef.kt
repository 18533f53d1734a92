/*
 * Adapts gen_showSelectionViewFromVideoFrame_fn into a two-argument function taking a UTSArray of
 * BarcodeInformation and a ScreenShot. The arity 2 and the JVM descriptor given to the base class
 * describe that same parameter order.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.ScreenShot

/** Bound callable reference to [UniScanCode.gen_showSelectionViewFromVideoFrame_fn]. */
internal class ShowSelectionViewFromVideoFrameRef(receiver: Any) : FunctionReferenceImpl(2, receiver, UniScanCode::class.java, "gen_showSelectionViewFromVideoFrame_fn", "gen_showSelectionViewFromVideoFrame_fn(Lio/dcloud/uts/UTSArray;Luts/sdk/modules/DCloudUniCamera/ScreenShot;)V", 0), Function2<UTSArray<BarcodeInformation>, ScreenShot, Any?> {
    /**
     * Both arguments are forwarded in order, array first and screenshot second, because the
     * target's parameters take that order.
     */
    override fun invoke(p0: UTSArray<BarcodeInformation>, p1: ScreenShot) {
        (this.receiver as UniScanCode).gen_showSelectionViewFromVideoFrame_fn(p0, p1)
    }
}
