// Stand-in for the uni-app x runtime's media APIs (io.dcloud.uniapp.extapi). There is no camera or gallery: the
// picker answers with a new copy of a placeholder file (MediaFiles) and logs a host event; getImageInfo reads the
// real image size, getVideoInfo the MP4 header; saveImageToPhotosAlbum copies a local file into the app's
// Pictures folder; previewImage is a host event; the audio, video and recorder objects are in their modules.
package io.dcloud.uniapp.extapi

import android.graphics.BitmapFactory
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniMedia.MediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.UniHttp
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniVideo.VideoContext
import uts.sdk.modules.DCloudUniVideo.VideoContextImpl
import java.io.File

/** The media error codes: a file that cannot be found or read. */
private const val MEDIA_FILE_ERROR = 1101010

private fun sourceText(sourceType: UTSArray<String>?): String =
    if (sourceType == null || sourceType.isEmpty()) "album" else sourceType.joinToString(",")

/**
 * The picker always answers with exactly one path and never asks the user anything, whereas
 * uni.chooseImage lets the user pick images up to the requested count or cancel.
 */
fun chooseImage(options: ChooseImageOptions) {
    val file = MediaFiles.placeholderImage()
    HostEvents.add("chooseImage (" + sourceText(options.sourceType) + "): " + file.absolutePath)
    val paths = UTSArray<String>()
    paths.add(file.absolutePath)
    BackgroundWork.postMain { options.success?.invoke(ChooseImageSuccess(paths)) }
}

fun chooseVideo(options: ChooseVideoOptions) {
    val file = MediaFiles.placeholderVideo()
    HostEvents.add("chooseVideo (" + sourceText(options.sourceType) + "): " + file.absolutePath)
    BackgroundWork.postMain { options.success?.invoke(ChooseVideoSuccess(file.absolutePath)) }
}

private fun isRemote(src: String) = src.startsWith("http://") || src.startsWith("https://")

/** The local file of src; a remote src is downloaded into the cache first (call on a worker thread). */
private fun localFileOf(src: String, prefix: String): File {
    if (!isRemote(src)) return File(UTSAndroid.convert2AbsFullPath(src))
    val res = UniHttp.send("GET", src, emptyList(), null, 60000)
    if (res.status / 100 != 2) throw java.io.IOException("status " + res.status)
    val ext = src.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "bin").take(5)
    val f = MediaFiles.newFile(prefix, ext)
    f.writeBytes(res.body)
    return f
}

/** Width and height of an image file: BitmapFactory's bounds, else javax.imageio's reader. */
private fun imageSize(file: File): Pair<Int, Int>? {
    val o = BitmapFactory.Options()
    o.inJustDecodeBounds = true
    BitmapFactory.decodeFile(file.absolutePath, o)
    if (o.outWidth > 0 && o.outHeight > 0) return o.outWidth to o.outHeight
    javax.imageio.ImageIO.createImageInputStream(file)?.use { input ->
        val readers = javax.imageio.ImageIO.getImageReaders(input)
        if (readers.hasNext()) {
            val r = readers.next()
            try {
                r.input = input
                return r.getWidth(0) to r.getHeight(0)
            } finally {
                r.dispose()
            }
        }
    }
    return null
}

fun getImageInfo(options: GetImageInfoOptions) {
    BackgroundWork.run({
        val f = localFileOf(options.src, "IMG")
        if (!f.isFile) throw java.io.FileNotFoundException("file not found: " + options.src)
        val size = imageSize(f) ?: throw java.io.IOException("not an image: " + options.src)
        GetImageInfoSuccess(size.first, size.second, f.absolutePath)
    }) { r ->
        r.onSuccess { options.success?.invoke(it) }
            .onFailure { options.fail?.invoke(MediaError(MEDIA_FILE_ERROR, "getImageInfo:fail " + (it.message ?: it.toString()))) }
    }
}

fun getVideoInfo(options: GetVideoInfoOptions) {
    BackgroundWork.run({
        val f = localFileOf(options.src, "VID")
        if (!f.isFile) throw java.io.FileNotFoundException("file not found: " + options.src)
        val info = MediaFiles.videoInfo(f)
        GetVideoInfoSuccess(info.durationSec, info.width, info.height, info.size)
    }) { r ->
        r.onSuccess { options.success?.invoke(it) }
            .onFailure { options.fail?.invoke(MediaError(MEDIA_FILE_ERROR, "getVideoInfo:fail " + (it.message ?: it.toString()))) }
    }
}

/** Copies a local image into the app's Pictures folder (the album); a missing or remote file fails. */
fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) {
    val src = File(UTSAndroid.convert2AbsFullPath(options.filePath))
    if (isRemote(options.filePath) || !src.isFile) {
        HostEvents.add("saveImageToPhotosAlbum failed: " + options.filePath)
        BackgroundWork.postMain {
            options.fail?.invoke(MediaError(MEDIA_FILE_ERROR, "saveImageToPhotosAlbum:fail file not found: " + options.filePath))
        }
        return
    }
    val album = File(UTSAndroid.getAppContext()!!.filesDir, "Pictures").also { it.mkdirs() }
    val dest = File(album, System.currentTimeMillis().toString() + "_" + src.name)
    // The copy runs on the calling thread, so an I/O error from copyTo is thrown from this call
    // and never reaches fail, whereas uni.saveImageToPhotosAlbum reports its failures through
    // fail.
    src.copyTo(dest, overwrite = true)
    HostEvents.add("saveImageToPhotosAlbum: " + dest.absolutePath)
    BackgroundWork.postMain { options.success?.invoke(SaveImageToPhotosAlbumSuccess(dest.absolutePath)) }
}

fun previewImage(options: PreviewImageOptions) {
    val i = options.current?.toInt() ?: 0
    HostEvents.add("previewImage: " + (options.urls.getOrNull(i) ?: "") + " (" + (i + 1) + "/" + options.urls.size + ")")
}

fun createInnerAudioContext(): InnerAudioContext = InnerAudioContext()

/**
 * The component argument is ignored and a new context is always returned, whereas
 * uni.createVideoContext uses the component to find the video with that id inside it.
 */
fun createVideoContext(videoId: String, component: Any?): VideoContext? = VideoContextImpl(videoId)

private val recorderManager = RecorderManager()

fun getRecorderManager(): RecorderManager = recorderManager
