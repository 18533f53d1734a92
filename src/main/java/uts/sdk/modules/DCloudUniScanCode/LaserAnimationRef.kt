/*
 * Holds a receiver and calls its gen_laserAnimation_fn whenever invoked with no arguments, so the
 * method can be handed over as a value.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound callable reference to [UniScanCode.gen_laserAnimation_fn]. */
internal class LaserAnimationRef(receiver: Any) : FunctionReferenceImpl(0, receiver, UniScanCode::class.java, "gen_laserAnimation_fn", "gen_laserAnimation_fn()V", 0), Function0<Any?> {
    /**
     * The receiver must be a UniScanCode or the cast throws.
     */
    override fun invoke() {
        (this.receiver as UniScanCode).gen_laserAnimation_fn()
    }
}
