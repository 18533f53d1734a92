/*
 * Shared setup for the app's job tests: one in-process server per JVM, with host names routed to
 * it through the uni.hosts system property. It also provides a boot past the privacy dialog,
 * sign-in through the app's own API, and an offline switch. Every helper calls server() first, so
 * it does not matter which one a test uses first.
 */
package uni.UNI520E556

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertTrue
import server.Server

/** Test setup shared by the job tests: the server stand-in in-process, the app booted past the privacy dialog. */
object AppTest {
    private var started: Server? = null

    /** Starts the server stand-in on a free loopback port (once per JVM) and points the app's hosts at it. */
    fun server(): Server {
        // The first server is reused for the rest of the JVM, so data one test puts in its db
        // stays visible to later tests.
        started?.let { return it }
        // Port 0 lets the system choose a free port; s.port is the one actually bound.
        val s = Server.start(0)
        System.setProperty("uni.hosts", "chat.example=127.0.0.1:${s.port},static.example=127.0.0.1:${s.port}")
        started = s
        return s
    }

    /** Boots the app and agrees to the privacy dialog: the home tab shows. The app's singletons outlive a
     *  test, so the in-memory consent is cleared first: a new app run starts without it, and init runs. */
    fun bootToHome() {
        server()
        appInit.state.isAgreePrivacy = false
        Host.boot()
        Host.wait(1000)
        // The tap only happens when the dialog's text is on the page.
        if (Host.page().contains("个人信息保护引导")) {
            Host.tap("同意")
            Host.wait(500)
        }
    }

    /** Signs in through the app's own password-login API and session load (the login page's path), for jobs
     *  that start signed in. The account is created on the server first if it doesn't exist. */
    fun signIn(phone: String, password: String = "Passw0rd!") {
        val s = server()
        if (s.db.accounts.values.none { it.phone == phone }) s.createAccount(phone, password)
        var token: String? = null
        LoginWithPhoneAndPasswordApi(_uO("phone" to phone, "password" to password)).then(fun(res: UTSJSONObject) {
            token = JSON.parse<LoginResult>(JSON.stringify(res))?.token
        })
        // Host.until waits for the asynchronous login to set token; the assertion fails the test
        // if it never does.
        assertTrue(Host.until { token != null })
        user.loginSuccess(token!!)
        assertTrue(Host.until { user.state.isLogin })
        Host.settle()
    }

    /** Runs [block] with the app's server unreachable, as with the network down. */
    fun offline(block: () -> Unit) {
        val hosts = System.getProperty("uni.hosts")
        System.setProperty("uni.hosts", "")
        try {
            block()
        } finally {
            // Restored in finally, so a failing block still leaves the hosts pointed at the
            // server.
            System.setProperty("uni.hosts", hosts)
        }
    }

    /** Taps the node showing [text] (the page and the last host events in the failure), then lets [ms] pass. */
    fun go(text: String, ms: Long = 500) {
        try {
            Host.tap(text)
        } catch (e: IllegalArgumentException) {
            throw AssertionError(e.message + " on\n" + Host.page() + HostEvents.log.takeLast(10))
        }
        Host.wait(ms)
    }
}
