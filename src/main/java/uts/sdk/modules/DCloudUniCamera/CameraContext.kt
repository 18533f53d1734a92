/*
 * Gives pages a handle on the CameraInstance that is running. createCameraContextOfRunningCamera
 * checks CameraInstance.current, and the context's methods read or write that instance's zoom and
 * frameListener directly. registerCameraComponent adds the camera component at most once.
 */
package uts.sdk.modules.DCloudUniCamera

import androidx.camera.core.ImageProxy
import io.dcloud.uniapp.vue.globalComponents
import io.dcloud.uts._uO

/**
 * success is optional; when given, it receives an object holding the zoom that was applied.
 */
open class CameraContextSetZoomOptions(open var zoom: Number, open var success: ((res: Any?) -> Unit)? = null)

/** Controls the running camera of the page (createCameraContext). */
open class CameraContext internal constructor(private val camera: CameraInstance) {
    open val currentZoom: Number? get() = camera.zoom

    /** Sets the zoom (kept between 1 and the camera's largest zoom); success gets { zoom }. */
    open fun setZoom(options: CameraContextSetZoomOptions) {
        // With no session, this returns without calling success at all. Otherwise success gets the
        // zoom the camera reports after setting it, not the requested value.
        val z = camera.setZoom(options.zoom) ?: return
        options.success?.invoke(_uO("zoom" to z))
    }

    /** [callback] gets every camera frame from now on and must close it. */
    open fun onAndroidCameraOriginalFrame(callback: (ImageProxy) -> Unit) {
        // Replaces any earlier listener. While one is set, CameraInstance stops scanning frames
        // and leaves each frame to this callback.
        camera.frameListener = callback
    }

    open fun offAndroidCameraOriginalFrame() {
        camera.frameListener = null
    }
}

/** The context of the running camera, or null when no camera runs. */
fun createCameraContextOfRunningCamera(): CameraContext? {
    val c = CameraInstance.current ?: return null
    // An instance whose session is closed or missing gives null, even while it is still current.
    return if (c.running) CameraContext(c) else null
}

/** Makes <camera> (UniCamera) known to pages that resolve the component "camera". */
fun registerCameraComponent() {
    // The containsKey check means a "camera" component registered earlier is never replaced.
    if (!globalComponents.containsKey("camera")) globalComponents.put("camera", UniCamera)
}
