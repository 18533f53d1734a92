/*
 * Each test starts a local HTTP server on a free port, and uni.hosts maps chat.example to it. The
 * test then sets the reply text, calls an API function and waits on its promise with settle. The
 * handler appends one line per request to seen, made of the method, the raw path and query, the
 * body and the version header. This lets assertions check, in order, what went over the wire.
 * reply is read when each request arrives, so changing it between calls gives each call its own
 * answer.
 */
package uni.UNI520E556

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

// The app's request path (Index.kt): an API function, through api (HttpRequest) or uni.request, to
// httpRequest, which sends the app's headers and reads the reply's envelope. The backend here is a
// local server that records each request and gives the reply the test sets.
@RunWith(RobolectricTestRunner::class)
class RequestPathTest {
    private lateinit var server: HttpServer
    private val seen = mutableListOf<String>()
    private var reply = ""

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is read back through server.address.port
        // when uni.hosts is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            // rawQuery is null for a request without a query, and string concatenation prints it
            // as "null". That is why the POST assertion expects "?null".
            seen.add(ex.requestMethod + " " + ex.requestURI.rawPath + "?" + ex.requestURI.rawQuery + " " + body +
                " version=" + ex.requestHeaders.getFirst("version"))
            val out = reply.toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.start()
        System.setProperty("uni.hosts", "chat.example=127.0.0.1:" + server.address.port)
        // Clearing the events means HostEvents.last can only see toasts raised by this test.
        HostEvents.clear()
        systemInfo.init()
    }

    @After
    fun stop() {
        // stop(0) shuts the server down without waiting, and clearing uni.hosts keeps later tests
        // from being routed to a closed port.
        server.stop(0)
        System.clearProperty("uni.hosts")
    }

    private fun <T> settle(promise: UTSPromise<T>): Pair<Boolean, Any?> {
        var result: Pair<Boolean, Any?>? = null
        // Resolve records (true, value) and reject records (false, null); the loop below polls
        // result until one of them is set.
        promise.then(fun(value: T) { result = true to value }, fun() { result = false to null })
        val end = System.currentTimeMillis() + 10000
        // Each round sleeps 10 ms and then idles the main looper, so callbacks posted there get to
        // run; after 10000 ms with no result the test fails.
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result ?: throw AssertionError("the request did not settle")
    }

    @Test
    fun apiFunctionResolvesWithTheEnvelopeData() {
        reply = """{"code":200,"msg":"","data":{"canUse":true,"errMsg":""}}"""
        val (ok, value) = settle(UserNameCheckNameCanUseApi(_uO("userName" to "张 三")))
        assertTrue(ok)
        assertEquals(true, (value as UTSJSONObject)["canUse"])
        // The name travels in the query percent-encoded as UTF-8, so the space between the two
        // characters becomes %20.
        assertTrue(seen[0], seen[0].startsWith("GET /api/account/Login?flag=checkUserName&userName=%E5%BC%A0%20%E4%B8%89 "))
        assertTrue(seen[0], seen[0].endsWith("version={\"versionName\":\"1.0.10\",\"versionCode\":1010}"))
        reply = """{"code":200,"msg":"","data":{"homeUserFanUserCount":3}}"""
        val (ok2, value2) = settle(UserHomeFollowApi(_uO("homeUserId" to 5)))
        assertTrue(ok2)
        assertEquals(3, ((value2 as UTSJSONObject)["homeUserFanUserCount"] as Number).toInt())
        // The POST call sends its parameters as a JSON body instead of a query.
        assertTrue(seen[1], seen[1].startsWith("POST /user/home/follow?null {\"homeUserId\":5}"))
    }

    @Test
    fun businessErrorShowsItsMessageAndRejects() {
        reply = """{"code":10001,"msg":"验证码错误","data":null}"""
        val (ok, _) = settle(LoginWithPhoneVerifyCodeApi(_uO("phone" to "13800000000", "code" to "1", "key" to "k")))
        assertEquals(false, ok)
        // A code other than 200 rejects the promise and shows msg as a toast with the error icon.
        assertEquals("toast: 验证码错误 (error)", HostEvents.last("toast"))
        assertTrue(seen[0], seen[0].startsWith("POST /api/account/LoginWithPhone?flag=verifyCode {"))
    }
}
