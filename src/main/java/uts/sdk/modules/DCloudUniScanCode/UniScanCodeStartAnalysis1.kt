/*
 * A zero-argument function value bound to a receiver: invoke casts it to UniScanCode and calls
 * gen___startAnalysis_fn.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniScanCodeStartAnalysis1(receiver: Any?): FunctionReferenceImpl(0, receiver, UniScanCode::class.java, "gen___startAnalysis_fn", "gen___startAnalysis_fn()V", 0), Function0<Any?> {
	override fun invoke(): Unit {
		return (this.receiver as UniScanCode).gen___startAnalysis_fn()
	}
}
