// Server stand-in (the app's backend, which is not part of the project): a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver). Requests are routed by their Host header: the static
// host (`static.example`) serves uploaded files, any other host is the API, whose answers use the
// envelope {code, msg, data} the app's request layer reads. GET /push/poll?cid= hands the host's
// uni-push stand-in the messages queued for one client.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.Executors

typealias Handler = (Req) -> Any?

/** Paths of the API: `api/<area>/<Name>` with its `flag` query, or a plain `/user/...` path. */
class Routes {
    private val map = HashMap<String, Handler>()
    fun on(path: String, flag: String? = null, handler: Handler) { map[key(path, flag)] = handler }
    fun find(path: String, flag: String?): Handler? = (if (flag != null) map[key(path, flag)] else null) ?: map[key(path, null)]
    fun keys(): List<String> = map.keys.sorted()

    /** Handlers known by the app's API function name; [bindNames] gives them their paths. */
    private val named = HashMap<String, Handler>()
    fun fn(name: String, handler: Handler) { named[name.lowercase()] = handler }
    fun bindNames(paths: Map<String, String>) {
        for ((name, p) in paths) {
            val h = named[name.lowercase()] ?: continue
            on(p.substringBefore('?'), p.substringAfter("flag=", "").substringBefore('&').ifEmpty { null }, h)
        }
    }
    fun unboundNames(paths: Map<String, String>): List<String> {
        val bound = paths.keys.map { it.lowercase() }.toSet()
        return named.keys.filter { it !in bound }.sorted()
    }
    private fun key(path: String, flag: String?) = path.trim('/').lowercase() + (if (flag != null) "?flag=" + flag.lowercase() else "")
}

class Server private constructor(private val http: HttpServer, val db: Db, val routes: Routes) {
    val port: Int get() = http.address.port

    fun stop() {
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        db.uploadDir.deleteRecursively()
    }

    /** An account with a password, as a test or the console creates one. */
    fun createAccount(phone: String, password: String): Account = synchronized(db) { db.createAccount(phone, password) }

    /** Makes the account of `adminPhone` a virtual-account admin with `count` virtual accounts. */
    fun createVirtualAccounts(adminPhone: String, count: Int): List<Account> = synchronized(db) {
        createVirtualAccounts(db, db.byPhone(adminPhone) ?: db.createAccount(adminPhone), count)
    }

    /** The latest SMS code sent to `phone` (also printed as `SMS <phone> <code>`), for tests. */
    fun lastSmsCode(phone: String): String? = synchronized(db) { db.sms.values.lastOrNull { it.phone == phone }?.code }

    /** An announcement to all users (the message centre's notices and the home notice bar). */
    fun addNotice(title: String, content: String): Notice = synchronized(db) { Notice(db.nextId(), title, content).also { db.notices.add(it) } }

    companion object {
        val staticHost: String get() = System.getProperty("server.staticHost", "static.example")

        fun start(port: Int): Server {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val db = Db(Files.createTempDirectory("server-uploads").toFile())
            val routes = Routes()
            registerAccounts(routes)
            registerProfile(routes)
            registerGlobal(routes)
            registerArticles(routes)
            registerComments(routes)
            registerRelations(routes)
            registerChat(routes)
            registerPoints(routes)
            registerReports(routes)
            routes.bindNames(apiPaths)
            seedGoods(db)
            seedNotices(db)
            seedLocal(db)
            val server = Server(http, db, routes)
            http.createContext("/") { ex -> server.handle(ex) }
            http.executor = Executors.newFixedThreadPool(4)
            http.start()
            return server
        }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val host = (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':').lowercase()
            val path = ex.requestURI.rawPath ?: "/"
            when {
                host == staticHost -> serveStatic(ex, java.net.URLDecoder.decode(path, "UTF-8"))
                path.trimEnd('/') == "/push/poll" -> pollPush(ex)
                else -> serveApi(ex, path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try { send(ex, 500, "text/plain", (e.message ?: "error").toByteArray()) } catch (_: Exception) {}
        } finally {
            ex.close()
        }
    }

    private fun serveApi(ex: HttpExchange, rawPath: String) {
        val path = java.net.URLDecoder.decode(rawPath, "UTF-8")
        val fields = parseQuery(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes()
        val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
        var file: UploadPart? = null
        if (contentType.lowercase().startsWith("multipart/")) file = parseMultipart(contentType, body, fields)
        else fields.putAll(parseBody(contentType, body).filterKeys { it != "flag" || !fields.containsKey("flag") })
        val flag = fields["flag"]?.toString()
        val handler = routes.find(path, flag)
        val req = Req(ex, db, path, fields, file)
        val text = if (handler == null) {
            envelope(404, "接口不存在: $path" + (flag?.let { "?flag=$it" } ?: ""), null)
        } else try {
            val data = synchronized(db) {
                handler(req).also {
                    req.userOrNull()?.let { a ->
                        val level = levelOf(a.growth)
                        if (a.levelSeen != 0 && a.levelSeen != level) req.responseHeaders["x-ic"] = "true"
                        a.levelSeen = level
                    }
                }
            }
            envelope(Code.OK, "success", data ?: obj())
        } catch (e: ApiError) {
            envelope(e.code, e.message ?: "", null)
        } catch (e: Exception) {
            // a fault of the stand-in itself: logged here, answered as a refused request
            e.printStackTrace()
            envelope(Code.FAIL, "服务器内部错误", null)
        }
        versionHeader(ex)?.let { req.responseHeaders["x-version"] = it }
        for ((k, v) in req.responseHeaders) ex.responseHeaders.add(k, v)
        send(ex, 200, "application/json; charset=utf-8", text.toByteArray(Charsets.UTF_8))
    }

    /**
     * x-version {needUpdate, isForce, versionCode} when the client's `version` header is older than
     * the setting `server.latestVersionCode` (forced below `server.minVersionCode`); no settings, no header.
     */
    private fun versionHeader(ex: HttpExchange): String? {
        val latest = System.getProperty("server.latestVersionCode")?.toLongOrNull() ?: return null
        val client = try {
            (gson.fromJson(ex.requestHeaders.getFirst("version") ?: return null, Map::class.java)["versionCode"] as? Number)?.toLong()
        } catch (e: Exception) { null } ?: return null
        if (client >= latest) return null
        val min = System.getProperty("server.minVersionCode")?.toLongOrNull() ?: 0L
        return gson.toJson(obj("needUpdate" to true, "isForce" to (client < min), "versionCode" to latest))
    }

    private fun pollPush(ex: HttpExchange) {
        val cid = parseQuery(ex.requestURI.rawQuery)["cid"]?.toString() ?: ""
        val list = synchronized(db.push) { db.push.remove(cid) ?: mutableListOf() }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(list).toByteArray(Charsets.UTF_8))
    }

    /** Uploaded files; the app asks for `path!t` (a thumbnail) and a video's cover as `path!t.jpg`. */
    private fun serveStatic(ex: HttpExchange, path: String) {
        var rel = path.trimStart('/')
        var cover = false
        if (rel.endsWith("!t.jpg")) { rel = rel.removeSuffix("!t.jpg"); cover = true }
        rel = rel.removeSuffix("!t")
        if (cover && rel.endsWith(".jpg")) cover = false
        val f = File(db.uploadDir, rel).canonicalFile
        if (!f.path.startsWith(db.uploadDir.canonicalPath) || !f.isFile) {
            if (rel.startsWith("default/") || rel == "global/defaultConfig/defaultShareIcon.png") return send(ex, 200, "image/png", placeholderPng)
            return send(ex, 404, "text/plain", "not found".toByteArray())
        }
        // No frame can be taken from a video here, so its cover is a plain placeholder image.
        if (cover) return send(ex, 200, "image/png", placeholderPng)
        send(ex, 200, contentTypeOf(f.name), f.readBytes())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod == "HEAD") { ex.sendResponseHeaders(status, -1); return }
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }
}

fun contentTypeOf(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
    "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "gif" -> "image/gif"; "webp" -> "image/webp"
    "mp4" -> "video/mp4"; "mov" -> "video/quicktime"; "mp3" -> "audio/mpeg"; "aac" -> "audio/aac"
    "m4a" -> "audio/mp4"; "amr" -> "audio/amr"; "wav" -> "audio/wav"; else -> "application/octet-stream"
}

/** A small grey PNG for default images, the default share icon and video covers. */
val placeholderPng: ByteArray by lazy {
    val img = java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 16) for (y in 0 until 16) img.setRGB(x, y, 0xCCCCCC)
    val out = java.io.ByteArrayOutputStream()
    javax.imageio.ImageIO.write(img, "png", out)
    out.toByteArray()
}

/** Stores the request's multipart `file` under the upload folder; returns the path the app keeps. */
fun saveUpload(req: Req, folder: String): String {
    val part = req.file ?: badRequest("缺少上传文件")
    if (part.bytes.isEmpty()) badRequest("上传文件为空")
    val ext = part.fileName.substringAfterLast('.', "").lowercase().filter { it.isLetterOrDigit() }.take(5)
    val name = req.db.nextId().toString() + (if (ext.isEmpty()) "" else ".$ext")
    val dir = File(req.db.uploadDir, folder)
    dir.mkdirs()
    File(dir, name).writeBytes(part.bytes)
    return "/$folder/$name"
}

/** Removes an uploaded file given the path the app holds. */
fun deleteUpload(db: Db, path: String) {
    val f = File(db.uploadDir, path.trimStart('/')).canonicalFile
    if (f.path.startsWith(db.uploadDir.canonicalPath) && f.isFile) f.delete()
}

/**
 * `main` for the README command: `-Dserver.port=8090` (0 = a free port). The console takes
 * `account <phone> <password>` (create an account with a password), `virtual <adminPhone> <count>`
 * (virtual accounts of an admin), `notice <title> <content>`, `accounts`, `routes`, `quit`.
 */
fun main() {
    val server = Server.start((System.getProperty("server.port") ?: "8090").toInt())
    println("server stand-in on 127.0.0.1:${server.port} (static host ${Server.staticHost})")
    val input = System.`in`.bufferedReader()
    while (true) {
        // without a console (stdin closed) the server keeps running until the process is ended
        val line = input.readLine() ?: run { Thread.currentThread().join(); return }
        val parts = line.trim().split(Regex("\\s+"))
        when (parts[0]) {
            "" -> {}
            "account" -> if (parts.size >= 3) {
                val a = server.createAccount(parts[1], parts[2])
                println("account ${a.id} ${a.phone}")
            } else println("usage: account <phone> <password>")
            "virtual" -> if (parts.size >= 3 && parts[2].toIntOrNull() != null) {
                server.createVirtualAccounts(parts[1], parts[2].toInt()).forEach { println("virtual ${it.id} ${it.userName}") }
            } else println("usage: virtual <adminPhone> <count>")
            "notice" -> if (parts.size >= 3) println("notice " + server.addNotice(parts[1], parts.drop(2).joinToString(" ")).id)
            else println("usage: notice <title> <content>")
            "accounts" -> synchronized(server.db) { server.db.accounts.values.forEach { println("${it.id} ${it.phone} ${it.userName} points=${it.points}${if (it.cancelled) " cancelled" else ""}") } }
            "routes" -> server.routes.keys().forEach { println(it) }
            "quit", "exit" -> break
            else -> println("commands: account <phone> <password> | virtual <adminPhone> <count> | notice <title> <content> | accounts | routes | quit")
        }
    }
    server.stop()
}
