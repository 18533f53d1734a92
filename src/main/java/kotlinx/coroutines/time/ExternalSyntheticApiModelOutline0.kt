/*
 * Exposes static wrappers that forward to platform constructors and instance methods, holding no
 * state, so the calls may come in any order.
 */
package kotlinx.coroutines.time

import android.app.NotificationChannelGroup
import android.view.Display
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`
import kotlinx.serialization.internal.`ClassValueCache$initClassValue$1`
import kotlinx.serialization.internal.`ClassValueParametrizedCache$initClassValue$1`

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun newNotificationChannelGroup(str: String?, charSequence: CharSequence?): NotificationChannelGroup {
        // Both arguments pass through unchanged; nulls are not checked here.
        return NotificationChannelGroup(str, charSequence)
    }

    @JvmStatic
    fun getDisplay(appCompatActivity: AppCompatActivity): Display? {
        // The result may be null, as the return type allows.
        return appCompatActivity.getDisplay()
    }

    /**
     * The three get overloads differ only in receiver type, so the caller's static argument type
     * selects one.
     */
    @JvmStatic
    fun get(classValueCtorCache: `ClassValueCtorCache$cache$1`, cls: Class<*>): Any? {
        return classValueCtorCache.get(cls)
    }

    @JvmStatic
    fun get(classValueCache: `ClassValueCache$initClassValue$1`, cls: Class<*>): Any? {
        return classValueCache.get(cls)
    }

    @JvmStatic
    fun get(classValueParametrizedCache: `ClassValueParametrizedCache$initClassValue$1`, cls: Class<*>): Any? {
        return classValueParametrizedCache.get(cls)
    }

    @JvmStatic
    fun newCompletableFuture(): CompletableFuture<Any?> {
        // Builds a fresh, incomplete future on each call.
        return CompletableFuture<Any?>()
    }

    // Intentionally empty.
    @JvmStatic
    fun noOp() {
    }

    // Intentionally empty.
    @JvmStatic
    fun noOpSecond() {
    }
}
