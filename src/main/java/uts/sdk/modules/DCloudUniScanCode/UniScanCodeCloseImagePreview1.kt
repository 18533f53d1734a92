/*
 * A zero-argument function value bound to a receiver: invoke casts it to UniScanCode and calls
 * gen_closeImagePreview_fn.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniScanCodeCloseImagePreview1(receiver: Any?): FunctionReferenceImpl(0, receiver, UniScanCode::class.java, "gen_closeImagePreview_fn", "gen_closeImagePreview_fn()V", 0), Function0<Any?> {
	override fun invoke(): Unit {
		return (this.receiver as UniScanCode).gen_closeImagePreview_fn()
	}
}
