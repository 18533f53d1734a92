/*
 * Manages the camera behind one camera component. It owns at most one CameraSession and publishes
 * itself as CameraInstance.current when it starts. Position and torch are kept here too, so a
 * session opened later by start picks them up; frame size, photo resolution and scanCode are only
 * stored. Events reach the element on the main thread through post. Each frame goes either to the
 * frameListener or, when scanning is on, to a "scancode" event for the first decoded code. The
 * calls run in the order start, then stop or resume, then destory.
 */
package uts.sdk.modules.DCloudUniCamera

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageProxy
import devices.BarcodeReader
import devices.CameraDevice
import devices.CameraSession
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO

/** The element class of the camera's native view ("uni-camera-element"). */
open class UniCameraElement : UniElement("uni-camera-element")

/**
 * The camera behind one <camera> component: opens the phone's camera on start and reports to the component's
 * native-view element ("initdone" with maxzoom; "error" / "stop" with the native error text; "scancode" when
 * scanning is on). A frame listener (CameraContext.onAndroidCameraOriginalFrame) gets every frame and closes it.
 */
open class CameraInstance(element: Any) {
    /**
     * Any other kind of element gives null, and dispatch then does nothing.
     */
    private val element: UniElement? = element as? UniElement
    private var session: CameraSession? = null
    private var position: String = "back"
    private var torch: Boolean = false
    private var scanCode: Boolean = false
    internal var frameSize: String = "medium"
    internal var photoResolution: String = "medium"
    internal var frameListener: ((ImageProxy) -> Unit)? = null

    internal val zoom: Number? get() = session?.zoom
    internal val running: Boolean get() = session != null && !session!!.closed

    private fun post(task: () -> Unit) {
        // Posts the task to the main looper, so events are dispatched on the UI thread rather than
        // the caller's thread.
        Handler(Looper.getMainLooper()).post(task)
    }

    private fun dispatch(type: String, detail: io.dcloud.uts.UTSJSONObject) {
        element?.dispatchEvent(type, UniNativeViewEvent(type, detail))
    }

    fun start(resolution: String) {
        // Any earlier session is closed before a new one is opened, so at most one session exists
        // at a time.
        session?.close()
        val s = try {
            CameraDevice.open(position, resolution)
        } catch (e: SecurityException) {
            post { dispatch("error", _uO("error" to (e.message ?: "permission denied"))) }
            return
        }
        s.torch = torch
        session = s
        // current is set before frames start, so a frame listener attached through
        // createCameraContext acts on this camera.
        current = this
        s.startFrames(::onFrame)
        // The identity check drops initdone when a later start has replaced this session before
        // the posted task ran.
        post { if (session === s) dispatch("initdone", _uO("maxzoom" to s.maxZoom)) }
    }

    fun resume() {
        // Restarts frame delivery on the existing session. It does nothing when there is no
        // session or the session is closed.
        session?.let { if (!it.closed) it.startFrames(::onFrame) }
    }

    fun stop() {
        // Stops only frame delivery. The session stays open, so running stays true and resume can
        // restart frames.
        session?.stopFrames()
    }

    /**
     * current is cleared only when it is this instance, so destroying an older camera does not
     * unpublish a newer one.
     */
    fun destory() {
        session?.close()
        session = null
        frameListener = null
        if (current === this) current = null
    }

    fun switchCamera(p: String) {
        position = p
        session?.position = p
    }

    fun setFlash(m: String) {
        // "torch" and "on" both light the torch; any other mode turns it off.
        torch = m == "torch" || m == "on"
        session?.torch = torch
    }

    fun setFrameSize(s: String) {
        frameSize = s
    }

    fun setPhotoResolution(r: String) {
        photoResolution = r
    }

    fun setScanCode(b: Boolean) {
        scanCode = b
    }

    internal fun setZoom(z: Number): Number? {
        val s = session ?: return null
        // Returns the zoom read back from the session, not z, so the caller sees the value the
        // session kept.
        s.zoom = z.toDouble()
        return s.zoom
    }

    private fun onFrame(frame: ImageProxy) {
        // The listener is read once into l, so a concurrent off call cannot change it halfway
        // through this method.
        val l = frameListener
        if (l != null) {
            // The listener owns the frame and must close it. Because this return comes before the
            // try, this method does not close the frame.
            l(frame)
            return
        }
        try {
            // The check is inside the try, so frames are still closed when scanning is off or no
            // code is found.
            if (!scanCode) return
            val code = BarcodeReader.read(frame).firstOrNull() ?: return
            val area = UTSArray<Number>()
            // The box is in the frame's own pixels; unlike Scanner's results, it is not scaled to
            // the view.
            area.push(code.left, code.top, code.width, code.height)
            dispatch("scancode", _uO("scanType" to code.format, "result" to code.text, "rawData" to rawDataOf(code.text), "charset" to "utf-8", "scanArea" to area))
        } finally {
            frame.close()
        }
    }

    companion object {
        /** The camera that started last and is not destroyed (createCameraContext's camera). */
        internal var current: CameraInstance? = null

        /**
         * Base64 without line breaks of the text's UTF-8 bytes, the same encoding informationOf
         * uses.
         */
        internal fun rawDataOf(text: String): String = android.util.Base64.encodeToString(text.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)
    }
}
