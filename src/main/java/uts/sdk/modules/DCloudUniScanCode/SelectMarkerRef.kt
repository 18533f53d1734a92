/*
 * Binds gen_selectMarker_fn to a receiver as a one-argument function over Marker and forwards each
 * call.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound callable reference to [UniScanCode.gen_selectMarker_fn]. */
internal class SelectMarkerRef(receiver: Any) : FunctionReferenceImpl(1, receiver, UniScanCode::class.java, "gen_selectMarker_fn", "gen_selectMarker_fn(Luts/sdk/modules/DCloudUniScanCode/Marker;)V", 0), Function1<Marker, Any?> {
    /**
     * The Marker passes through unchanged, and nothing is returned beyond Unit.
     */
    override fun invoke(p0: Marker) {
        (this.receiver as UniScanCode).gen_selectMarker_fn(p0)
    }
}
