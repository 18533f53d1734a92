// Stand-in for the media side of the uni-app x host (picker, recorder, audio/video players): the small files it
// hands out and the way it reads them back. The placeholder image is a solid-colour PNG and the placeholder video
// an MP4 header (ftyp + moov with mvhd/tkhd, no frames), both written by code into the cache folder; the recorder
// writes silent 8 kHz 8-bit mono WAV. Durations are read from the file: WAV from its header, MP4 from mvhd;
// any other file's duration is estimated from its size at a stated bitrate.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSAndroid
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32
import java.util.zip.Deflater

internal object MediaFiles {
    /** Bitrate assumed for audio that is not WAV (e.g. MP3/AAC): 128 kbit/s. */
    const val AUDIO_BITRATE = 128_000
    /** Bitrate assumed for a video whose header cannot be read: 2 Mbit/s. */
    const val VIDEO_BITRATE = 2_000_000
    const val PLACEHOLDER_IMAGE_SIZE = 64
    const val PLACEHOLDER_VIDEO_WIDTH = 360
    const val PLACEHOLDER_VIDEO_HEIGHT = 640
    const val PLACEHOLDER_VIDEO_MS = 3000
    const val WAV_RATE = 8000

    private val counter = AtomicInteger(0)

    fun mediaDir(): File = File(UTSAndroid.getAppContext()!!.cacheDir, "uni-media").also { it.mkdirs() }

    fun newFile(prefix: String, ext: String): File =
        File(mediaDir(), prefix + "_" + System.currentTimeMillis() + "_" + counter.incrementAndGet() + "." + ext)

    // ---- PNG ----

    private fun pngChunk(out: DataOutputStream, type: String, data: ByteArray) {
        val t = type.toByteArray(Charsets.US_ASCII)
        out.writeInt(data.size)
        out.write(t)
        out.write(data)
        val crc = CRC32()
        crc.update(t)
        crc.update(data)
        out.writeInt(crc.value.toInt())
    }

    /** A width x height PNG (8-bit RGB) filled with one colour. */
    fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes)
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val ihdr = ByteBuffer.allocate(13).putInt(width).putInt(height)
            .put(8).put(2).put(0).put(0).put(0).array()
        pngChunk(out, "IHDR", ihdr)
        val raw = ByteArray(height * (1 + width * 3))
        var i = 0
        for (y in 0 until height) {
            raw[i++] = 0
            for (x in 0 until width) {
                raw[i++] = (rgb shr 16).toByte(); raw[i++] = (rgb shr 8).toByte(); raw[i++] = rgb.toByte()
            }
        }
        val deflater = Deflater()
        deflater.setInput(raw)
        deflater.finish()
        val z = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
        deflater.end()
        pngChunk(out, "IDAT", z.toByteArray())
        pngChunk(out, "IEND", ByteArray(0))
        return bytes.toByteArray()
    }

    /** A new copy of the placeholder image (the picker's answer). */
    fun placeholderImage(): File {
        val f = newFile("IMG", "png")
        f.writeBytes(solidPng(PLACEHOLDER_IMAGE_SIZE, PLACEHOLDER_IMAGE_SIZE, 0x4A90E2))
        return f
    }

    // ---- MP4 ----

    private fun box(type: String, body: ByteArray): ByteArray =
        ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray(Charsets.US_ASCII)).put(body).array()

    private val unityMatrix = intArrayOf(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000)

    /** An MP4 container header that states a duration and a video track size (no media data). */
    fun mp4Header(durationMs: Int, width: Int, height: Int): ByteArray {
        val ftyp = box("ftyp", ByteBuffer.allocate(16).put("isom".toByteArray()).putInt(0x200)
            .put("isom".toByteArray()).put("mp41".toByteArray()).array())
        val mvhd = ByteBuffer.allocate(100)
        mvhd.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs).putInt(0x00010000).putShort(0x0100)
        mvhd.put(ByteArray(10)); unityMatrix.forEach { mvhd.putInt(it) }; mvhd.put(ByteArray(24)); mvhd.putInt(2)
        val tkhd = ByteBuffer.allocate(84)
        tkhd.putInt(3).putInt(0).putInt(0).putInt(1).putInt(0).putInt(durationMs).put(ByteArray(8))
        tkhd.putShort(0).putShort(0).putShort(0).putShort(0); unityMatrix.forEach { tkhd.putInt(it) }
        tkhd.putInt(width shl 16).putInt(height shl 16)
        val moov = box("moov", box("mvhd", mvhd.array()) + box("trak", box("tkhd", tkhd.array())))
        return ftyp + moov
    }

    fun placeholderVideo(): File {
        val f = newFile("VID", "mp4")
        f.writeBytes(mp4Header(PLACEHOLDER_VIDEO_MS, PLACEHOLDER_VIDEO_WIDTH, PLACEHOLDER_VIDEO_HEIGHT))
        return f
    }

    class VideoInfo(val durationSec: Double, val width: Int, val height: Int, val size: Long)

    /** Reads mvhd (duration) and the first tkhd with a size from an MP4; else estimates from the size. */
    fun videoInfo(file: File): VideoInfo {
        val size = file.length()
        var duration = -1.0
        var w = 0
        var h = 0
        fun walk(buf: ByteBuffer, start: Int, end: Int) {
            var p = start
            while (p + 8 <= end) {
                var len = buf.getInt(p).toLong() and 0xffffffffL
                val type = String(ByteArray(4) { buf.get(p + 4 + it) }, Charsets.US_ASCII)
                var header = 8
                if (len == 1L && p + 16 <= end) { len = buf.getLong(p + 8); header = 16 }
                if (len == 0L) len = (end - p).toLong()
                if (len < header || p + len > end) break
                val body = p + header
                when (type) {
                    "moov", "trak" -> walk(buf, body, (p + len).toInt())
                    "mvhd" -> {
                        val v1 = buf.get(body).toInt() == 1
                        val scale = (if (v1) buf.getInt(body + 20) else buf.getInt(body + 12)).toLong() and 0xffffffffL
                        val d = if (v1) buf.getLong(body + 24) else buf.getInt(body + 16).toLong() and 0xffffffffL
                        if (scale > 0) duration = d.toDouble() / scale
                    }
                    "tkhd" -> if (w == 0) {
                        val e = (p + len).toInt()
                        w = buf.getInt(e - 8) ushr 16
                        h = buf.getInt(e - 4) ushr 16
                    }
                }
                p += len.toInt()
            }
        }
        try {
            val n = minOf(size, 4L * 1024 * 1024).toInt()
            val bytes = ByteArray(n)
            RandomAccessFile(file, "r").use { it.readFully(bytes) }
            walk(ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN), 0, n)
        } catch (e: Exception) {
            duration = -1.0
        }
        if (duration < 0) duration = size * 8.0 / VIDEO_BITRATE
        return VideoInfo(duration, w, h, size)
    }

    // ---- WAV ----

    /** Silent 8 kHz 8-bit mono WAV of the given length. */
    fun silentWav(durationMs: Long): ByteArray {
        val samples = (WAV_RATE * durationMs / 1000).toInt()
        val b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(WAV_RATE).putInt(WAV_RATE)
            .putShort(1).putShort(8)
        b.put("data".toByteArray()).putInt(samples)
        for (i in 0 until samples) b.put(0x80.toByte())
        return b.array()
    }

    /** Seconds: a WAV's data size over its byte rate; any other file's size at AUDIO_BITRATE. */
    fun audioDuration(file: File): Double {
        val size = file.length()
        try {
            val head = ByteArray(minOf(size, 4096L).toInt())
            RandomAccessFile(file, "r").use { it.readFully(head) }
            val b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN)
            if (head.size >= 12 && String(head, 0, 4, Charsets.US_ASCII) == "RIFF" && String(head, 8, 4, Charsets.US_ASCII) == "WAVE") {
                var p = 12
                var byteRate = 0
                while (p + 8 <= head.size) {
                    val id = String(head, p, 4, Charsets.US_ASCII)
                    val len = b.getInt(p + 4)
                    if (id == "fmt " && p + 20 <= head.size) byteRate = b.getInt(p + 16)
                    if (id == "data" && byteRate > 0) {
                        val dataLen = minOf(len.toLong() and 0xffffffffL, size - p - 8)
                        return dataLen.toDouble() / byteRate
                    }
                    p += 8 + len + (len and 1)
                }
            }
        } catch (e: Exception) {
        }
        return size * 8.0 / AUDIO_BITRATE
    }
}
