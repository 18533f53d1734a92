/*
 * Turns gen_handleClose_fn on a given receiver into a Function0 and forwards each invoke to it.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound callable reference to [UniScanCode.gen_handleClose_fn]. */
internal class HandleCloseRef(receiver: Any) : FunctionReferenceImpl(0, receiver, UniScanCode::class.java, "gen_handleClose_fn", "gen_handleClose_fn()V", 0), Function0<Any?> {
    /**
     * A receiver that is not a UniScanCode throws ClassCastException here, not at construction.
     */
    override fun invoke() {
        (this.receiver as UniScanCode).gen_handleClose_fn()
    }
}
