// Stand-in for the uni-app x built-in module DCloudUniRecorder: the RecorderManager getRecorderManager returns.
// start and stop are host events; the recording lasts from start to stop in main-Looper time (capped at the
// start option's duration, after which it stops by itself) and is written as a silent WAV of that length, whose
// path the onStop callback gets.
package uts.sdk.modules.DCloudUniRecorder

import android.os.SystemClock
import io.dcloud.uniapp.extapi.BackgroundWork
import io.dcloud.uniapp.extapi.MediaFiles
import io.dcloud.uniapp.host.HostEvents

/** duration: the longest recording in ms (default 60000). */
open class RecorderManagerStartOptions(
    open var duration: Number? = null
)

open class RecorderManagerOnStopResult(
    open var tempFilePath: String,
    open var duration: Number
)

open class RecorderManager {
    private var startedAt = -1L
    private var limitMs = 60000L
    private var session = 0
    private var onStopCallback: ((RecorderManagerOnStopResult) -> Unit)? = null

    fun start(options: RecorderManagerStartOptions) {
        if (startedAt >= 0) return
        limitMs = options.duration?.toLong()?.takeIf { it > 0 } ?: 60000L
        startedAt = SystemClock.uptimeMillis()
        val s = ++session
        HostEvents.add("recorder start")
        BackgroundWork.postMainDelayed(limitMs, Runnable { if (s == session) stop() })
    }

    fun stop() {
        if (startedAt < 0) return
        val ms = minOf(SystemClock.uptimeMillis() - startedAt, limitMs)
        startedAt = -1
        session++
        val file = MediaFiles.newFile("REC", "wav")
        file.writeBytes(MediaFiles.silentWav(ms))
        HostEvents.add("recorder stop: " + ms + " ms " + file.absolutePath)
        val cb = onStopCallback
        BackgroundWork.postMain { cb?.invoke(RecorderManagerOnStopResult(file.absolutePath, ms)) }
    }

    /** Sets the stop listener (a later call replaces it). */
    fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit) {
        onStopCallback = callback
    }
}
