// Stand-in for the uni-app x built-in module DCloudUniCreateInnerAudioContext: the audio player
// createInnerAudioContext returns. Setting src loads the file (a remote src is downloaded through the network
// stand-in first), reads its duration (MediaFiles: WAV header, else size at 128 kbit/s) and then fires canplay;
// play and stop are host events, and a playing file ends (onEnded) after its duration of main-Looper time.
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uniapp.extapi.BackgroundWork
import io.dcloud.uniapp.extapi.MediaFiles
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.UniHttp
import java.io.File

open class InnerAudioContext {
    private var source: String = ""
    private var loaded: File? = null
    private var seconds: Double = 0.0
    private var playing = false
    private var playWhenLoaded = false
    private var destroyed = false
    private var loadId = 0
    private val canplayCallbacks = ArrayList<(Any?) -> Unit>()
    private val endedCallbacks = ArrayList<(Any?) -> Unit>()
    private val endTask = Runnable { finishPlaying() }

    var src: String
        get() = source
        @JvmName("assignSrc") set(value) = load(value)

    fun setSrc(src: String) = load(src)

    /** Seconds; 0 until the file is loaded. */
    val duration: Number get() = seconds

    private fun load(value: String) {
        source = value
        loaded = null
        seconds = 0.0
        val id = ++loadId
        val remote = value.startsWith("http://") || value.startsWith("https://")
        BackgroundWork.run({
            if (remote) {
                val res = UniHttp.send("GET", value, emptyList(), null, 60000)
                if (res.status / 100 != 2) throw java.io.IOException("status " + res.status)
                val f = MediaFiles.newFile("AUD", value.substringBefore('?').substringAfterLast('.', "mp3").take(5))
                f.writeBytes(res.body)
                f
            } else {
                val f = File(UTSAndroid.convert2AbsFullPath(value))
                if (!f.isFile) throw java.io.FileNotFoundException(value)
                f
            }
        }) { r ->
            if (id != loadId || destroyed) return@run
            // A load that fails is only logged to the console. There is no onError here, unlike
            // uni-app's InnerAudioContext, which reports load errors to its onError callbacks.
            r.onSuccess { f ->
                loaded = f
                seconds = MediaFiles.audioDuration(f)
                for (cb in ArrayList(canplayCallbacks)) cb(null)
                if (playWhenLoaded) startPlaying()
            }.onFailure { e ->
                console.error("InnerAudioContext: cannot load " + value + ": " + (e.message ?: e.toString()))
            }
        }
    }

    fun play() {
        if (destroyed) return
        HostEvents.add("audio play: " + source)
        if (loaded == null) playWhenLoaded = true else startPlaying()
    }

    private fun startPlaying() {
        playWhenLoaded = false
        playing = true
        BackgroundWork.postMainDelayed((seconds * 1000).toLong(), endTask)
    }

    private fun finishPlaying() {
        if (!playing || destroyed) return
        playing = false
        HostEvents.add("audio ended: " + source)
        for (cb in ArrayList(endedCallbacks)) cb(null)
    }

    fun stop() {
        if (playing || playWhenLoaded) HostEvents.add("audio stop: " + source)
        playing = false
        playWhenLoaded = false
        android.os.Handler(android.os.Looper.getMainLooper()).removeCallbacks(endTask)
    }

    fun destroy() {
        stop()
        destroyed = true
        canplayCallbacks.clear()
        endedCallbacks.clear()
    }

    fun onCanplay(callback: (result: Any?) -> Unit) {
        canplayCallbacks.add(callback)
    }

    fun onEnded(callback: (result: Any?) -> Unit) {
        endedCallbacks.add(callback)
    }
}
