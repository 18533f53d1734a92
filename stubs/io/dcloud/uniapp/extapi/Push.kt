// Stand-in for the uni-app x runtime's uni-push APIs (io.dcloud.uniapp.extapi). The client id is made once and
// kept in storage (key "uni-push-cid"). While `uni.hosts` is set and a listener is registered, the host polls the
// server stand-in every 2 s of main-Looper time with GET http://chat.example/push/poll?cid=<cid> (through the
// hosts mapping) and hands each queued message ({type, data}) to the onPushMessage listeners. createPushMessage
// (a local notification) is a host event; tapping it (tapPushMessage, the console's `notification`) hands its
// title, content and payload back to the listeners as a "click" message.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.UniHttp
import uts.sdk.modules.DCloudUniPush.CreatePushMessageOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess
import uts.sdk.modules.DCloudUniPush.OnPushMessageCallbackResult
import java.net.URLEncoder

private const val PUSH_CID_KEY = "uni-push-cid"
private const val PUSH_POLL_MS = 2000L
private const val PUSH_POLL_URL = "http://chat.example/push/poll?cid="

private val pushListeners = ArrayList<(OnPushMessageCallbackResult) -> Unit>()
/** The app (Android application) the listeners belong to: a new app run starts with none. */
private var pushListenersApp: Any? = null
@Volatile private var pollInFlight = false
private var pollErrorLogged = false
private val pollTask = Runnable { pollPush() }

/**
 * The id is made locally and this never fails, whereas the runtime gets the client id from the
 * push service.
 */
private fun pushClientId(): String {
    val stored = getStorageSync(PUSH_CID_KEY)
    if (stored is String && stored.isNotEmpty()) return stored
    val cid = java.util.UUID.randomUUID().toString().replace("-", "")
    setStorageSync(PUSH_CID_KEY, cid)
    return cid
}

private fun schedulePoll() {
    if (!UniHttp.hostsConfigured() || pushListeners.isEmpty() || pollInFlight) return
    val h = android.os.Handler(android.os.Looper.getMainLooper())
    h.removeCallbacks(pollTask)
    h.postDelayed(pollTask, PUSH_POLL_MS)
}

private fun pollPush() {
    if (!UniHttp.hostsConfigured() || pushListeners.isEmpty() || UTSAndroid.getAppContext() !== pushListenersApp) return
    val url = PUSH_POLL_URL + URLEncoder.encode(pushClientId(), "UTF-8")
    pollInFlight = true
    BackgroundWork.run({
        try {
            UniHttp.send("GET", url, emptyList(), null, 10000)
        } finally {
            pollInFlight = false
        }
    }) { r ->
        r.onSuccess { res ->
            pollErrorLogged = false
            val list = if (res.status == 200) JSON.parse<UTSArray<Any?>>(res.text()) else null
            for (item in list ?: UTSArray<Any?>()) {
                val msg = item as? UTSJSONObject ?: continue
                val result = OnPushMessageCallbackResult(msg.getString("type") ?: "receive", msg["data"] as? UTSJSONObject)
                for (cb in ArrayList(pushListeners)) cb(result)
            }
        }.onFailure { e ->
            if (!pollErrorLogged) console.error("uni-push: poll failed: " + (e.message ?: e.toString()))
            pollErrorLogged = true
        }
        schedulePoll()
    }
}

fun getPushClientId(options: GetPushClientIdOptions) {
    val cid = pushClientId()
    BackgroundWork.postMain { options.success?.invoke(GetPushClientIdSuccess(cid)) }
}

fun onPushMessage(callback: (result: OnPushMessageCallbackResult) -> Unit) {
    val app = UTSAndroid.getAppContext()
    if (app !== pushListenersApp) {
        pushListeners.clear()
        pushListenersApp = app
    }
    pushListeners.add(callback)
    schedulePoll()
}

/** The last notification createPushMessage showed and no tap took away yet. */
private var lastPushMessage: CreatePushMessageOptions? = null

fun createPushMessage(options: CreatePushMessageOptions) {
    lastPushMessage = options
    HostEvents.add("pushMessage: " + (options.title ?: "") + ": " + options.content)
}

/** Taps the last notification: the listeners get a "click" message with its title, content and payload; false if none. */
fun tapPushMessage(): Boolean {
    val n = lastPushMessage ?: return false
    lastPushMessage = null
    val result = OnPushMessageCallbackResult("click", UTSJSONObject(mapOf("title" to (n.title ?: ""), "content" to n.content, "payload" to n.payload)))
    for (cb in ArrayList(pushListeners)) cb(result)
    return true
}
