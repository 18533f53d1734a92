/*
 * Makes gen_initPageOptions_fn callable as a Function1 over a UTSJSONObject, with the receiver
 * fixed when the reference is created.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound callable reference to [UniScanCode.gen_initPageOptions_fn]. */
internal class InitPageOptionsRef(receiver: Any) : FunctionReferenceImpl(1, receiver, UniScanCode::class.java, "gen_initPageOptions_fn", "gen_initPageOptions_fn(Lio/dcloud/uts/UTSJSONObject;)V", 0), Function1<UTSJSONObject, Any?> {
    /**
     * The options object is forwarded unchanged, and the result is Unit.
     */
    override fun invoke(p0: UTSJSONObject) {
        (this.receiver as UniScanCode).gen_initPageOptions_fn(p0)
    }
}
