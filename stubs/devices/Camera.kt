// Stand-in for the phone's camera hardware (what CameraX drives on a device). There is no lens: a frame holds
// the text that is "in front of the camera" when it is taken, i.e. the console's / a test's `scan TEXT`
// (io.dcloud.uniapp.host.Host.scanText, null: nothing there). The camera can only be opened when the camera
// permission is granted: the system property `uni.auth.cameraAuthorized` (the same setting the app's
// getAppAuthorizeSetting reads), "authorized" unless set otherwise. Frames come on the main Looper at a fixed rate.
// Opening (or the refusal) and closing are host events.
package devices

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageProxy

object CameraDevice {
    /** Frames per second while frames are requested. */
    const val FRAME_INTERVAL_MS = 100L

    fun permitted(): Boolean = (System.getProperty("uni.auth.cameraAuthorized") ?: "authorized") == "authorized"

    /** Opens the camera at [position] ("back" / "front") with the frame size of [resolution] ("low", "medium",
     *  "high"); throws SecurityException("permission denied") without the camera permission. */
    fun open(position: String, resolution: String): CameraSession {
        if (!permitted()) {
            io.dcloud.uniapp.host.HostEvents.add("camera: permission denied")
            throw SecurityException("permission denied")
        }
        val size = when (resolution) {
            "low" -> intArrayOf(480, 640)
            "high" -> intArrayOf(1080, 1920)
            else -> intArrayOf(720, 1280)
        }
        io.dcloud.uniapp.host.HostEvents.add("camera: on (" + position + ", " + size[0] + "x" + size[1] + ")")
        return CameraSession(position, size[0], size[1])
    }
}

/** An open camera: zoom, torch and a stream of frames. */
open class CameraSession(open var position: String, val width: Int, val height: Int) {
    val maxZoom: Double get() = if (position == "front") 1.0 else 10.0
    var zoom: Double = 1.0
        set(v) {
            field = v.coerceIn(1.0, maxZoom)
        }
    var torch: Boolean = false
    var closed = false
        private set
    private var onFrame: ((ImageProxy) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val cb = onFrame ?: return
            if (closed) return
            handler.postDelayed(this, CameraDevice.FRAME_INTERVAL_MS)
            // Frames keep coming whether or not the last one was closed, whereas CameraX's
            // ImageAnalysis holds back the next frame until the current one is closed.
            cb(CameraFrame(width, height, io.dcloud.uniapp.host.Host.scanText))
        }
    }

    /** Delivers a frame every FRAME_INTERVAL_MS to [callback] until stopFrames or close. */
    fun startFrames(callback: (ImageProxy) -> Unit) {
        if (closed) return
        val running = onFrame != null
        onFrame = callback
        if (!running) handler.postDelayed(tick, CameraDevice.FRAME_INTERVAL_MS)
    }

    fun stopFrames() {
        onFrame = null
        handler.removeCallbacks(tick)
    }

    fun close() {
        stopFrames()
        if (!closed) io.dcloud.uniapp.host.HostEvents.add("camera: off")
        closed = true
    }
}

/** One frame: its size and the text that was in front of the camera (null: none). */
class CameraFrame(private val w: Int, private val h: Int, val scene: String?) : ImageProxy {
    var closed = false
        private set

    override fun getWidth(): Int = w

    override fun getHeight(): Int = h

    /** The camera has no lens, so the picture is blank at the frame's size. */
    override fun toBitmap(): Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

    override fun close() {
        closed = true
    }
}
