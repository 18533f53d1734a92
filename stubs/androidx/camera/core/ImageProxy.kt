// Stand-in for CameraX's camera frame (androidx.camera.core.ImageProxy): what the camera device stand-in
// (devices.CameraSession) delivers to a frame listener. Its size, its picture as a bitmap, and close(), which the
// receiver calls when it is done with the frame (as CameraX requires).
package androidx.camera.core

import android.graphics.Bitmap

/**
 * CameraX's ImageProxy also has getFormat, getPlanes and getImageInfo, absent here.
 */
interface ImageProxy : AutoCloseable {
    fun getWidth(): Int

    fun getHeight(): Int

    fun toBitmap(): Bitmap

    override fun close()
}
