// Stand-in for the barcode engine (what an ML barcode library does on a device): reads the codes in a camera
// frame (devices.CameraFrame: the text that was in front of the camera) or in an image file (the picture is taken
// to show the text the console's / a test's `scan TEXT` set, Host.scanText). A found text is one QR code in the
// middle of the picture; no text: nothing found. A path that is not a readable file fails with an IOException.
package devices

import androidx.camera.core.ImageProxy
import java.io.File
import java.io.FileNotFoundException

object BarcodeReader {
    /** A found code: its format ("QR_CODE"), its text and its box in the picture's pixels. */
    class Code(val format: String, val text: String, val left: Int, val top: Int, val width: Int, val height: Int)

    fun read(image: ImageProxy): List<Code> {
        val scene = (image as? CameraFrame)?.scene
        return if (scene.isNullOrEmpty()) emptyList() else listOf(codeIn(image.getWidth(), image.getHeight(), scene))
    }

    fun readFile(path: String): List<Code> {
        val f = File(path)
        if (!f.isFile || !f.canRead()) throw FileNotFoundException(path)
        val o = android.graphics.BitmapFactory.Options()
        o.inJustDecodeBounds = true
        android.graphics.BitmapFactory.decodeFile(f.absolutePath, o)
        val scene = io.dcloud.uniapp.host.Host.scanText
        if (scene.isNullOrEmpty()) return emptyList()
        return listOf(codeIn(if (o.outWidth > 0) o.outWidth else 100, if (o.outHeight > 0) o.outHeight else 100, scene))
    }

    /** A QR code of half the shorter side, centred. */
    private fun codeIn(w: Int, h: Int, text: String): Code {
        val side = minOf(w, h) / 2
        return Code("QR_CODE", text, (w - side) / 2, (h - side) / 2, side, side)
    }
}
