/*
 * Wraps UniScanCode.gen_drawBgImage_fn as a one-argument function value bound to a receiver, so a
 * camera ScreenShot can be passed on as a callback; invoke casts the receiver and forwards it.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniCamera.ScreenShot

internal class UniScanCodeDrawBgImage1(receiver: Any?): FunctionReferenceImpl(1, receiver, UniScanCode::class.java, "gen_drawBgImage_fn", "gen_drawBgImage_fn(Luts/sdk/modules/DCloudUniCamera/ScreenShot;)V", 0), Function1<ScreenShot, Any?> {
	override fun invoke(screenShot: ScreenShot): Unit {
		return (this.receiver as UniScanCode).gen_drawBgImage_fn(screenShot)
	}
}
