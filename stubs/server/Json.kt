// Server stand-in (the app's backend, which is not part of the project): JSON, the response
// envelope {code, msg, data} that the app's request layer reads, and the parsed request.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

/** Codes of the app's request layer (Index.6.kt httpRequest): 200 ok; 10001/10002 toast + reject;
 *  10003/10004 clear the session and go back to the start page. */
object Code {
    const val OK = 200
    const val FAIL = 10001        // a business rule refused the request
    const val BAD_REQUEST = 10002 // a field is missing or malformed
    const val SESSION_EXPIRED = 10003
    const val ACCOUNT_GONE = 10004 // the account was cancelled
}

class ApiError(val code: Int, msg: String) : Exception(msg)

fun fail(msg: String): Nothing = throw ApiError(Code.FAIL, msg)
fun badRequest(msg: String): Nothing = throw ApiError(Code.BAD_REQUEST, msg)

fun obj(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

fun envelope(code: Int, msg: String, data: Any?): String =
    gson.toJson(obj("code" to code, "msg" to msg, "data" to data))

private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun timeText(ms: Long): String =
    LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), java.time.ZoneId.systemDefault()).format(timeFormat)

/** One uploaded multipart part. */
class UploadPart(val fileName: String, val bytes: ByteArray)

/** A request: fields from the query, a JSON / form body or multipart fields, in one map. */
class Req(val ex: HttpExchange, val db: Db, val path: String, val fields: Map<String, Any?>, val file: UploadPart?) {
    val headers: Map<String, String> = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
    val responseHeaders = linkedMapOf<String, String>()

    fun has(name: String): Boolean = fields[name] != null && fields[name].toString() != ""
    fun str(name: String): String = strOr(name, null) ?: badRequest("缺少参数 $name")
    fun strOr(name: String, def: String?): String? {
        val v = fields[name] ?: return def
        return if (v is Double && v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
    }
    fun long(name: String): Long = longOr(name, null) ?: badRequest("缺少参数 $name")
    fun longOr(name: String, def: Long?): Long? {
        val s = strOr(name, null)?.trim() ?: return def
        if (s.isEmpty() || s == "null") return def
        return s.toLongOrNull() ?: s.toDoubleOrNull()?.toLong() ?: badRequest("参数 $name 不是数字")
    }
    fun int(name: String): Int = long(name).toInt()
    fun intOr(name: String, def: Int): Int = longOr(name, def.toLong())!!.toInt()
    fun bool(name: String): Boolean = boolOr(name, null) ?: badRequest("缺少参数 $name")
    fun boolOr(name: String, def: Boolean?): Boolean? {
        val s = strOr(name, null)?.trim()?.lowercase() ?: return def
        return when (s) { "true", "1" -> true; "false", "0", "" -> false; else -> badRequest("参数 $name 不是布尔值") }
    }

    /** The account of the `token` header, or null when there is none / it is unknown. */
    fun userOrNull(): Account? {
        val token = headers["token"]?.takeIf { it.isNotEmpty() }
            ?: headers["authorization"]?.removePrefix("Bearer ")?.takeIf { it.isNotEmpty() }
            ?: return null
        val id = db.tokens[token] ?: return null
        return db.accounts[id]?.takeIf { !it.cancelled }
    }
    /** The logged-in account; without a valid token the session-expired code answers. */
    fun user(): Account {
        val token = headers["token"] ?: headers["authorization"]?.removePrefix("Bearer ")
        if (token != null) {
            val id = db.tokens[token]
            if (id != null && db.accounts[id]?.cancelled == true) throw ApiError(Code.ACCOUNT_GONE, "账号已注销")
        }
        val a = userOrNull() ?: throw ApiError(Code.SESSION_EXPIRED, "登录已过期，请重新登录")
        a.lastActive = now()
        return a
    }

    /** Paging of GlobalLoadData and the list pages: pageNum from 1, pageSize (default 20). */
    fun <T> page(all: List<T>, defaultSize: Int = 20): List<T> {
        val num = intOr("pageNum", intOr("pageNo", 1)).coerceAtLeast(1)
        val size = intOr("pageSize", defaultSize).coerceIn(1, 100)
        val from = (num - 1).toLong() * size
        if (from >= all.size) return emptyList()
        return all.subList(from.toInt(), minOf(all.size, from.toInt() + size))
    }
    fun <T> pageOf(all: List<T>, defaultSize: Int = 20, map: (T) -> Any?): MutableMap<String, Any?> =
        obj("count" to all.size, "list" to page(all, defaultSize).map(map))
}

/** Query string `a=1&b=2` into a map (URL-decoded; the app's getQuery does not encode). */
fun parseQuery(q: String?): MutableMap<String, Any?> {
    val m = linkedMapOf<String, Any?>()
    if (q.isNullOrEmpty()) return m
    for (part in q.split("&")) {
        if (part.isEmpty()) continue
        val i = part.indexOf('=')
        val k = if (i < 0) part else part.substring(0, i)
        val v = if (i < 0) "" else part.substring(i + 1)
        m[decode(k)] = decode(v)
    }
    return m
}

private fun decode(s: String): String = try { URLDecoder.decode(s, "UTF-8") } catch (e: Exception) { s }

/** Body fields of a JSON object body or a urlencoded form body. */
fun parseBody(contentType: String, body: ByteArray): MutableMap<String, Any?> {
    val text = String(body, Charsets.UTF_8).trim()
    if (text.isEmpty()) return linkedMapOf()
    if (text.startsWith("{")) {
        val el = JsonParser.parseString(text)
        @Suppress("UNCHECKED_CAST")
        return gson.fromJson(el, Map::class.java) as MutableMap<String, Any?>
    }
    if (contentType.contains("x-www-form-urlencoded") || text.contains("=")) return parseQuery(text)
    return linkedMapOf()
}

/** multipart/form-data: the file part (any part with a filename) and the plain fields. */
fun parseMultipart(contentType: String, body: ByteArray, fields: MutableMap<String, Any?>): UploadPart? {
    val boundary = contentType.substringAfter("boundary=", "").trim().trim('"').substringBefore(';')
    if (boundary.isEmpty()) return null
    val delim = ("--$boundary").toByteArray(Charsets.ISO_8859_1)
    var file: UploadPart? = null
    var pos = indexOf(body, delim, 0)
    while (pos >= 0) {
        var start = pos + delim.size
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
        val next = indexOf(body, delim, start)
        if (next < 0) break
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
        if (headerEnd < 0 || headerEnd > next) break
        val head = String(body, start, headerEnd - start, Charsets.UTF_8)
        var end = next
        if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
        val content = body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, end))
        val disp = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: ""
        val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
        val fileName = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
        if (fileName != null) file = UploadPart(fileName, content)
        else fields[name] = String(content, Charsets.UTF_8)
        pos = next
    }
    return file
}

private fun indexOf(data: ByteArray, pat: ByteArray, from: Int): Int {
    var i = from
    outer@ while (i <= data.size - pat.size) {
        for (j in pat.indices) if (data[i + j] != pat[j]) { i++; continue@outer }
        return i
    }
    return -1
}
