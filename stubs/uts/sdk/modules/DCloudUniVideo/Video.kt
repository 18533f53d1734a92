// Stand-in for the uni-app x built-in module DCloudUniVideo: the VideoContext createVideoContext returns (play,
// pause, stop and seek are host events naming the video's id) and the event a video's timeupdate handler gets.
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uts.toString

interface VideoContext {
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Number)
}

open class VideoContextImpl(open val id: String) : VideoContext {
    override fun play() = HostEvents.add("video play: " + id)
    override fun pause() = HostEvents.add("video pause: " + id)
    override fun stop() = HostEvents.add("video stop: " + id)
    override fun seek(position: Number) = HostEvents.add("video seek: " + id + " " + position.toString(10) + "s")
}

/** currentTime and duration in seconds. */
open class UniVideoTimeUpdateEventDetail(
    open var currentTime: Number,
    open var duration: Number = 0
)

open class UniVideoTimeUpdateEvent(type: String, detail: UniVideoTimeUpdateEventDetail) :
    UniCustomEvent<UniVideoTimeUpdateEventDetail>(type, detail)
