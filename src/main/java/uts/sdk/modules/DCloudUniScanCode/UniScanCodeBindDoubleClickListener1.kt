/*
 * A zero-argument function value bound to a receiver: invoke casts it to UniScanCode and calls
 * gen___bindDoubleClickListener_fn, returning Unit.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniScanCodeBindDoubleClickListener1(receiver: Any?): FunctionReferenceImpl(0, receiver, UniScanCode::class.java, "gen___bindDoubleClickListener_fn", "gen___bindDoubleClickListener_fn()V", 0), Function0<Any?> {
	override fun invoke(): Unit {
		return (this.receiver as UniScanCode).gen___bindDoubleClickListener_fn()
	}
}
