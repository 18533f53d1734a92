/*
 * Lets gen_isQRcode_fn be passed around as a function from String to Boolean, bound to one
 * UniScanCode receiver.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound callable reference to [UniScanCode.gen_isQRcode_fn]. */
internal class IsQRcodeRef(receiver: Any) : FunctionReferenceImpl(1, receiver, UniScanCode::class.java, "gen_isQRcode_fn", "gen_isQRcode_fn(Ljava/lang/String;)Z", 0), Function1<String, Any?> {
    override fun invoke(p0: String): Boolean {
        // The result comes straight from the receiver and is boxed when called through the generic
        // Function1 interface.
        return (this.receiver as UniScanCode).gen_isQRcode_fn(p0)
    }
}
