/*
 * Packages gen_handleChooseAlbum_fn of one receiver as a zero-argument function value that can be
 * stored and invoked later.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound callable reference to [UniScanCode.gen_handleChooseAlbum_fn]. */
internal class HandleChooseAlbumRef(receiver: Any) : FunctionReferenceImpl(0, receiver, UniScanCode::class.java, "gen_handleChooseAlbum_fn", "gen_handleChooseAlbum_fn()V", 0), Function0<Any?> {
    /**
     * The receiver is cast on every call, so it must be a UniScanCode.
     */
    override fun invoke() {
        (this.receiver as UniScanCode).gen_handleChooseAlbum_fn()
    }
}
