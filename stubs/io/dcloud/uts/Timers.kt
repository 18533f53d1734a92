// Stand-in for the UTS library's (io.dcloud.uts) timers: setTimeout/setInterval run their callback as tasks on
// Android's main Looper (Robolectric's, so tests advance them by idling the looper).
@file:JvmName("UTSTimersKt")
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

private val timers = java.util.concurrent.ConcurrentHashMap<Int, Runnable>()
private val nextTimerId = java.util.concurrent.atomic.AtomicInteger(1)

private var handler: Handler? = null

/** One Handler on the current main Looper (Robolectric may give each test environment its own). */
private fun mainHandler(): Handler {
    val h = handler
    if (h != null && h.looper === Looper.getMainLooper()) return h
    return Handler(Looper.getMainLooper()).also { handler = it }
}

fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number {
    val id = nextTimerId.getAndIncrement()
    val r = object : Runnable {
        override fun run() {
            if (!timers.remove(id, this)) return // cleared
            callback()
        }
    }
    timers[id] = r
    mainHandler().postDelayed(r, kotlin.math.max(timeout.toLong(), 0L))
    return id
}

fun setInterval(callback: () -> Unit, timeout: Number = 0): Number {
    val id = nextTimerId.getAndIncrement()
    val delay = kotlin.math.max(timeout.toLong(), 0L)
    val r = object : Runnable {
        override fun run() {
            if (timers[id] !== this) return
            mainHandler().postDelayed(this, delay)
            callback()
        }
    }
    timers[id] = r
    mainHandler().postDelayed(r, delay)
    return id
}

fun clearTimeout(id: Number?) {
    if (id == null) return
    timers.remove(id.toInt())?.let { mainHandler().removeCallbacks(it) }
}

fun clearInterval(id: Number?) = clearTimeout(id)
