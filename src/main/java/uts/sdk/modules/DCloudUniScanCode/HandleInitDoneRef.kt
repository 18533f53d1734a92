/*
 * Adapts gen_handleInitDone_fn into a one-argument function taking a UniCameraInitDoneEvent. The
 * arity 1 and the JVM descriptor passed to the base class must match that parameter.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniCamera.UniCameraInitDoneEvent

/** Bound callable reference to [UniScanCode.gen_handleInitDone_fn]. */
internal class HandleInitDoneRef(receiver: Any) : FunctionReferenceImpl(1, receiver, UniScanCode::class.java, "gen_handleInitDone_fn", "gen_handleInitDone_fn(Luts/sdk/modules/DCloudUniCamera/UniCameraInitDoneEvent;)V", 0), Function1<UniCameraInitDoneEvent, Any?> {
    /**
     * Passes the event straight through and returns Unit.
     */
    override fun invoke(p0: UniCameraInitDoneEvent) {
        (this.receiver as UniScanCode).gen_handleInitDone_fn(p0)
    }
}
