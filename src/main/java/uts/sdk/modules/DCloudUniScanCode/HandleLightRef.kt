/*
 * Exposes gen_handleLight_fn of the bound receiver as a no-argument function value, and each
 * invoke calls it once.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound callable reference to [UniScanCode.gen_handleLight_fn]. */
internal class HandleLightRef(receiver: Any) : FunctionReferenceImpl(0, receiver, UniScanCode::class.java, "gen_handleLight_fn", "gen_handleLight_fn()V", 0), Function0<Any?> {
    /**
     * The cast fails unless the receiver is a UniScanCode.
     */
    override fun invoke() {
        (this.receiver as UniScanCode).gen_handleLight_fn()
    }
}
