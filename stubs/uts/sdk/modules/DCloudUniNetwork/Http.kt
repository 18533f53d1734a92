// Stand-in for the uni-app x host's HTTP stack (behind request / uploadFile / downloadFile and uni-push): plain
// HTTP/1.1 over a java.net.Socket. The app names its servers by constant hosts; the system property `uni.hosts`
// (`name=ip:port,...`) maps them to addresses on this machine as a hosts file would: any scheme (http, https, ws,
// wss) becomes plain http to the mapped address, the Host header keeps the original host name, and a host that
// is not mapped fails as unreachable.
package uts.sdk.modules.DCloudUniNetwork

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI

internal class HttpResponse(val status: Int, val headers: LinkedHashMap<String, String>, val body: ByteArray) {
    fun text(): String = String(body, Charsets.UTF_8)
}

internal class UnreachableHost(message: String) : IOException(message)

internal object UniHttp {
    const val CONNECT_TIMEOUT_MS = 5000

    /** The `uni.hosts` setting: host name (lower case) to "ip:port". */
    fun hostsMap(): Map<String, String> {
        val spec = System.getProperty("uni.hosts") ?: return emptyMap()
        val m = LinkedHashMap<String, String>()
        for (part in spec.split(',')) {
            val eq = part.indexOf('=')
            if (eq <= 0) continue
            m[part.substring(0, eq).trim().lowercase()] = part.substring(eq + 1).trim()
        }
        return m
    }

    fun hostsConfigured(): Boolean = !System.getProperty("uni.hosts").isNullOrBlank()

    class Target(val address: String, val port: Int, val hostName: String, val pathAndQuery: String)

    private const val URL_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~:/?#[]@!$&'()*+,;=%"

    /** Percent-encodes (UTF-8) what may not stand in a URL as written, e.g. spaces and Chinese text in a query. */
    fun encodeLeniently(url: String): String {
        val sb = StringBuilder()
        url.codePoints().forEach { cp ->
            if (cp < 128 && URL_CHARS.indexOf(cp.toChar()) >= 0) sb.append(cp.toChar())
            else for (b in String(Character.toChars(cp)).toByteArray(Charsets.UTF_8)) sb.append('%').append(String.format("%02X", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    fun target(url: String): Target {
        val uri = try { URI(encodeLeniently(url.trim())) } catch (e: Exception) { throw IOException("invalid url: " + url) }
        val scheme = (uri.scheme ?: "").lowercase()
        if (scheme !in setOf("http", "https", "ws", "wss")) throw IOException("unsupported url scheme: " + url)
        val host = (uri.host ?: throw IOException("invalid url: " + url)).lowercase()
        val mapped = hostsMap()[host] ?: throw UnreachableHost("unreachable host " + host + " (not mapped by uni.hosts)")
        val colon = mapped.lastIndexOf(':')
        val address = if (colon > 0) mapped.substring(0, colon) else mapped
        val port = if (colon > 0) mapped.substring(colon + 1).toInt() else 80
        var path = uri.rawPath
        if (path.isNullOrEmpty()) path = "/"
        if (uri.rawQuery != null) path += "?" + uri.rawQuery
        return Target(address, port, host, path)
    }

    /** Sends one request and reads the whole response. `headers` are sent as given, after Host. */
    fun send(method: String, url: String, headers: List<Pair<String, String>>, body: ByteArray?, timeoutMs: Int): HttpResponse {
        val t = target(url)
        Socket().use { socket ->
            socket.connect(InetSocketAddress(t.address, t.port), CONNECT_TIMEOUT_MS)
            socket.soTimeout = timeoutMs
            val head = StringBuilder()
            head.append(method.uppercase()).append(' ').append(t.pathAndQuery).append(" HTTP/1.1\r\n")
            head.append("Host: ").append(t.hostName).append("\r\n")
            head.append("Connection: close\r\n")
            for ((k, v) in headers) {
                if (k.equals("host", true) || k.equals("connection", true) || k.equals("content-length", true)) continue
                head.append(k).append(": ").append(v.replace("\r", " ").replace("\n", " ")).append("\r\n")
            }
            if (body != null) head.append("Content-Length: ").append(body.size).append("\r\n")
            head.append("\r\n")
            val out = socket.getOutputStream()
            out.write(head.toString().toByteArray(Charsets.UTF_8))
            if (body != null) out.write(body)
            out.flush()
            return readResponse(BufferedInputStream(socket.getInputStream()), method)
        }
    }

    private fun readLine(input: InputStream): String? {
        val b = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return if (b.size() == 0) null else b.toString("UTF-8")
            if (c == '\n'.code) break
            if (c != '\r'.code) b.write(c)
        }
        return b.toString("UTF-8")
    }

    private fun readResponse(input: InputStream, method: String): HttpResponse {
        val statusLine = readLine(input) ?: throw IOException("empty response")
        val parts = statusLine.split(' ')
        val status = parts.getOrNull(1)?.toIntOrNull() ?: throw IOException("bad status line: " + statusLine)
        val headers = LinkedHashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon <= 0) continue
            val name = line.substring(0, colon).trim().lowercase()
            val value = line.substring(colon + 1).trim()
            headers[name] = if (headers.containsKey(name)) headers[name] + ", " + value else value
        }
        if (method.equals("HEAD", true) || status == 204 || status == 304 || status / 100 == 1) {
            return HttpResponse(status, headers, ByteArray(0))
        }
        val body = when {
            headers["transfer-encoding"]?.lowercase()?.contains("chunked") == true -> readChunked(input)
            headers["content-length"] != null -> readExactly(input, headers["content-length"]!!.trim().toInt())
            else -> input.readBytes()
        }
        return HttpResponse(status, headers, body)
    }

    private fun readExactly(input: InputStream, n: Int): ByteArray {
        val buf = ByteArray(n)
        var off = 0
        while (off < n) {
            val r = input.read(buf, off, n - off)
            if (r < 0) throw IOException("connection closed before the body ended")
            off += r
        }
        return buf
    }

    private fun readChunked(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        while (true) {
            val sizeLine = readLine(input) ?: break
            val size = sizeLine.substringBefore(';').trim().toInt(16)
            if (size == 0) {
                while (true) { val l = readLine(input) ?: break; if (l.isEmpty()) break }
                break
            }
            out.write(readExactly(input, size))
            readLine(input)
        }
        return out.toByteArray()
    }
}
