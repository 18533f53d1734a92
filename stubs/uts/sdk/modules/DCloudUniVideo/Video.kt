// Stand-in for the uni-app x built-in module DCloudUniVideo: the VideoContext createVideoContext returns (play,
// pause, stop and seek are host events naming the video's id) and the event a video's timeupdate handler gets.
// play() finds the <video> of that id on the current page and plays its src for the duration read from the file
// (MediaFiles.videoInfo; a file that can't be read lasts 0 s): it fires play, then timeupdate every 250 ms of
// main-Looper time and ended at the end; pause fires pause, stop goes back to 0, seek moves the position.
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.extapi.MediaFiles
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.createUniEvent
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.toString

interface VideoContext {
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Number)
}

private const val TIMEUPDATE_MS = 250L

open class VideoContextImpl(open val id: String) : VideoContext {
    private var element: UniElement? = null
    private var duration = 0.0
    private var position = 0.0
    private var playing = false
    private val tick = Runnable { advance() }
    private val mainLoop = android.os.Handler(android.os.Looper.getMainLooper())

    override fun play() {
        HostEvents.add("video play: " + id)
        val el = PageStack.current()?.getElementById(id) ?: element ?: return
        if (el !== element) duration = MediaFiles.videoInfo(java.io.File(UTSAndroid.convert2AbsFullPath(el.getAttribute("src")?.toString() ?: ""))).durationSec
        element = el
        if (playing) return
        if (position >= duration) position = 0.0
        playing = true
        fire(createUniEvent("video", "play"))
        mainLoop.postDelayed(tick, TIMEUPDATE_MS)
    }

    private fun advance() {
        if (!playing) return
        position = minOf(duration, position + TIMEUPDATE_MS / 1000.0)
        fire(UniVideoTimeUpdateEvent("timeupdate", UniVideoTimeUpdateEventDetail(position, duration)))
        if (position < duration) mainLoop.postDelayed(tick, TIMEUPDATE_MS) else {
            playing = false
            fire(createUniEvent("video", "ended"))
        }
    }

    private fun fire(e: UniEvent) {
        PageStack.guard("video " + e.type + " handler") { element?.dispatchEvent(e.type, e) }
    }

    override fun pause() {
        HostEvents.add("video pause: " + id)
        if (!playing) return
        playing = false
        mainLoop.removeCallbacks(tick)
        fire(createUniEvent("video", "pause"))
    }

    override fun stop() {
        HostEvents.add("video stop: " + id)
        playing = false
        position = 0.0
        mainLoop.removeCallbacks(tick)
    }

    override fun seek(position: Number) {
        HostEvents.add("video seek: " + id + " " + position.toString(10) + "s")
        this.position = maxOf(0.0, position.toDouble())
    }
}

/** currentTime and duration in seconds. */
open class UniVideoTimeUpdateEventDetail(
    open var currentTime: Number,
    open var duration: Number = 0
)

open class UniVideoTimeUpdateEvent(type: String, detail: UniVideoTimeUpdateEventDetail) :
    UniCustomEvent<UniVideoTimeUpdateEventDetail>(type, detail)
