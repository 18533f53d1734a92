// Stand-in for the uni-app x host's worker threads: network and file work runs off the main thread and posts its
// result back to Android's main Looper, as on a phone. The host (console, tests) asks `BackgroundWork.awaitIdle()`
// before idling the main Looper, so the results of finished I/O are queued there when it runs.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object BackgroundWork {
    private val running = AtomicInteger(0)
    private val lock = Object()
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "uni-io").apply { isDaemon = true } }

    /** Jobs started and not yet posted back to the main Looper. */
    fun pendingCount(): Int = running.get()

    /** Waits until no job is running (its result is then queued on the main Looper); false on timeout. */
    fun awaitIdle(timeoutMs: Long = 15000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (running.get() > 0) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) return false
                lock.wait(left)
            }
        }
        return true
    }

    /** Runs `work` on a worker thread and posts `then(result)` to the main Looper. */
    fun <T> run(work: () -> T, then: (Result<T>) -> Unit) {
        running.incrementAndGet()
        pool.execute {
            val r = try { Result.success(work()) } catch (e: Throwable) { Result.failure<T>(e) }
            try {
                postMain { then(r) }
            } finally {
                synchronized(lock) {
                    running.decrementAndGet()
                    lock.notifyAll()
                }
            }
        }
    }

    /** Posts a task to the main Looper (after the current one, as a phone's callbacks arrive). */
    fun postMain(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }

    fun postMainDelayed(delayMs: Long, task: Runnable) {
        Handler(Looper.getMainLooper()).postDelayed(task, delayMs)
    }
}
