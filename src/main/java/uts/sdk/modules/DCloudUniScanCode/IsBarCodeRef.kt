/*
 * Wraps the String-to-Boolean method gen_isBarCode_fn as a Function1, matching the
 * boolean-returning descriptor given to the base class.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound callable reference to [UniScanCode.gen_isBarCode_fn]. */
internal class IsBarCodeRef(receiver: Any) : FunctionReferenceImpl(1, receiver, UniScanCode::class.java, "gen_isBarCode_fn", "gen_isBarCode_fn(Ljava/lang/String;)Z", 0), Function1<String, Any?> {
    override fun invoke(p0: String): Boolean {
        // The Boolean result satisfies the Any? result type of Function1.
        return (this.receiver as UniScanCode).gen_isBarCode_fn(p0)
    }
}
