// Stand-in for the QQ Open SDK's (com.tencent.tauth) Tencent: QQ sign-in, the signed-in user's info, shares to
// QQ and Qzone. The QQ app is simulated as installed. As on a phone, QQ answers a sign-in or share by
// returning an activity result to the app's activity, which the host hands to the UTS activity-result hooks
// (UTSAndroid.dispatchActivityResult); the app passes it to onActivityResultData, which calls the listener.
// Sign-in answers openid (system property `uni.qqOpenId`, default "qq-openid-1"), a new access_token and
// expires_in; the system property `uni.qqAuth` = "cancel" is the user cancelling on QQ's sign-in page.
// get_user_info answers the nickname (system property `uni.qqNickname`, default "QQ user <openid>").
// The privacy consent (setIsPermissionGranted) starts not given.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uts.UTSAndroid
import org.json.JSONException
import org.json.JSONObject

/**
 * There is no setOpenId, setAccessToken or getOpenId here, unlike the QQ SDK's Tencent, so only
 * login starts a session.
 */
class Tencent private constructor(val appId: String) {
    private var openId: String? = null
    private var accessToken: String? = null
    private var expiresAt: Long = 0

    companion object {
        const val REQUEST_LOGIN = 11101
        const val REQUEST_QQ_SHARE = 10103
        const val REQUEST_QZONE_SHARE = 10104
        private const val KEY_RESPONSE = "key_response"
        private var permissionGranted = false

        @JvmStatic
        fun createInstance(appId: String, context: Context): Tencent = Tencent(appId)

        @JvmStatic
        fun isPermissionNotGranted(): Boolean = !permissionGranted

        @JvmStatic
        fun setIsPermissionGranted(granted: Boolean) {
            permissionGranted = granted
        }

        /** Reads QQ's activity result for a sign-in or share and calls the listener; false for other results. */
        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener): Boolean {
            if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) return false
            if (resultCode == Activity.RESULT_CANCELED) {
                listener.onCancel()
                return true
            }
            val text = data?.getStringExtra(KEY_RESPONSE)
            val json = try {
                JSONObject(text ?: "")
            } catch (e: JSONException) {
                listener.onError(UiError(-4, "response is not JSON: " + text))
                return true
            }
            val ret = json.optInt("ret", 0)
            if (ret != 0) listener.onError(UiError(ret, json.optString("msg"))) else listener.onComplete(json)
            return true
        }

        private fun answer(requestCode: Int, resultCode: Int, response: JSONObject?) {
            val data = if (response == null) null else Intent().putExtra(KEY_RESPONSE, response.toString())
            Handler(Looper.getMainLooper()).post { UTSAndroid.dispatchActivityResult(requestCode, resultCode, data) }
        }
    }

    fun isQQInstalled(context: Context): Boolean = true

    fun isSessionValid(): Boolean = accessToken != null && System.currentTimeMillis() < expiresAt

    fun login(activity: Activity, scope: String, listener: IUiListener): Int {
        HostEvents.add("QQ sign-in: " + appId + " " + scope)
        if (System.getProperty("uni.qqAuth") == "cancel") {
            answer(REQUEST_LOGIN, Activity.RESULT_CANCELED, null)
            return 0
        }
        val id = System.getProperty("uni.qqOpenId", "qq-openid-1")
        val token = java.util.UUID.randomUUID().toString().replace("-", "").uppercase()
        val expiresIn = 7776000L
        openId = id
        accessToken = token
        expiresAt = System.currentTimeMillis() + expiresIn * 1000
        answer(REQUEST_LOGIN, Activity.RESULT_OK, JSONObject().put("ret", 0).put("openid", id)
            .put("access_token", token).put("pay_token", token).put("expires_in", expiresIn.toString()))
        return 0
    }

    fun logout(context: Context) {
        openId = null
        accessToken = null
        expiresAt = 0
    }

    /** QQ Open API requests: only get_user_info is known here; it needs a valid session. */
    fun requestAsync(graphPath: String, params: Bundle?, httpMethod: String, listener: IRequestListener) {
        // params and httpMethod are ignored, whereas the QQ SDK sends them with the request to
        // QQ's Open API.
        val id = openId
        Handler(Looper.getMainLooper()).post {
            when {
                graphPath != "get_user_info" -> listener.onUnknowException(Exception("unknown graph path: " + graphPath))
                !isSessionValid() || id == null -> listener.onComplete(JSONObject().put("ret", 100030).put("msg", "no valid session"))
                else -> listener.onComplete(JSONObject().put("ret", 0).put("msg", "")
                    .put("nickname", System.getProperty("uni.qqNickname") ?: ("QQ user " + id)))
            }
        }
    }

    fun shareToQQ(activity: Activity, params: Bundle, listener: IUiListener) = share("QQ", REQUEST_QQ_SHARE, params)

    fun shareToQzone(activity: Activity, params: Bundle, listener: IUiListener) = share("Qzone", REQUEST_QZONE_SHARE, params)

    private fun share(target: String, requestCode: Int, params: Bundle) {
        val link = params.getString("targetUrl") ?: params.getString("audio_url") ?: params.getString("imageLocalUrl")
        HostEvents.add("QQ share (" + target + "): " + params.getString("title") + (if (link == null) "" else " " + link))
        answer(requestCode, Activity.RESULT_OK, JSONObject().put("ret", 0))
    }
}
