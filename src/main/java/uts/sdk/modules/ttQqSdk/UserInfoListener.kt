/*
 * Turns the QQ SDK's user-info request callbacks into the result callbacks held in
 * TTQQSDKImpl.shared.userInfoOptions. A successful response is copied key by key into a Map and
 * wrapped in a TTQQGetUserInfoSuccess. Every failure callback builds the same
 * TTQQGetUserInfoFailImpl, with code 301 and a TTQQSourceError of -1 holding the exception
 * message. The options are read through safe calls at the moment each callback fires, so they must
 * be set before the request returns, or nothing is reported.
 */
package uts.sdk.modules.ttQqSdk

import com.tencent.open.utils.HttpUtils
import com.tencent.tauth.IRequestListener

import io.dcloud.uts.Map

import java.io.IOException
import java.net.MalformedURLException
import java.net.SocketTimeoutException

import org.json.JSONException
import org.json.JSONObject

class UserInfoListener : IRequestListener {

    /**
     * Copies only the top-level keys, so for {"nickname":"a","level":{"x":1}} the map gets two
     * entries and "level" stays a JSONObject.
     */
    override fun onComplete(response: JSONObject) {
        try {
            val userInfoMap = Map<String, Any>()
            response.keys().forEach { key ->
                val value = response.get(key)
                // Values are stored exactly as JSONObject.get returns them, with no conversion to
                // strings or native types.
                userInfoMap[key] = value
            }

            val result: TTQQGetUserInfoSuccess = TTQQGetUserInfoSuccess(userInfoMap)
            // success runs before complete, and both get the same result object.
            TTQQSDKImpl.shared.userInfoOptions?.success?.invoke(result)
            TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(result)
        } catch (error: Throwable) {
            // The fallback text is used only when the throwable has no message.
            val message = error.message ?: "获取用户信息失败"
            val failResult: TTQQGetUserInfoFail = TTQQGetUserInfoFailImpl(301, "获取用户信息失败", TTQQSourceError(-1, message))
            TTQQSDKImpl.shared.userInfoOptions?.fail?.invoke(failResult)
            TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(failResult)
        }
    }

    /**
     * This and each failure override below differ only in their fallback message, used when the
     * exception's own message is null.
     */
    override fun onIOException(e: IOException) {
        val message = e.message ?: "网络IO异常"
        val failResult: TTQQGetUserInfoFail = TTQQGetUserInfoFailImpl(301, "获取用户信息失败", TTQQSourceError(-1, message))
        TTQQSDKImpl.shared.userInfoOptions?.fail?.invoke(failResult)
        TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(failResult)
    }

    override fun onMalformedURLException(e: MalformedURLException) {
        val message = e.message ?: "URL格式错误"
        val failResult: TTQQGetUserInfoFail = TTQQGetUserInfoFailImpl(301, "获取用户信息失败", TTQQSourceError(-1, message))
        TTQQSDKImpl.shared.userInfoOptions?.fail?.invoke(failResult)
        TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(failResult)
    }

    override fun onJSONException(e: JSONException) {
        val message = e.message ?: "JSON解析错误"
        val failResult: TTQQGetUserInfoFail = TTQQGetUserInfoFailImpl(301, "获取用户信息失败", TTQQSourceError(-1, message))
        TTQQSDKImpl.shared.userInfoOptions?.fail?.invoke(failResult)
        TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(failResult)
    }

    override fun onSocketTimeoutException(e: SocketTimeoutException) {
        val message = e.message ?: "Socket超时"
        val failResult: TTQQGetUserInfoFail = TTQQGetUserInfoFailImpl(301, "获取用户信息失败", TTQQSourceError(-1, message))
        TTQQSDKImpl.shared.userInfoOptions?.fail?.invoke(failResult)
        TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(failResult)
    }

    override fun onNetworkUnavailableException(e: HttpUtils.NetworkUnavailableException) {
        val message = e.message ?: "网络不可用"
        val failResult: TTQQGetUserInfoFail = TTQQGetUserInfoFailImpl(301, "获取用户信息失败", TTQQSourceError(-1, message))
        TTQQSDKImpl.shared.userInfoOptions?.fail?.invoke(failResult)
        TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(failResult)
    }

    override fun onHttpStatusException(e: HttpUtils.HttpStatusException) {
        val message = e.message ?: "HTTP状态错误"
        val failResult: TTQQGetUserInfoFail = TTQQGetUserInfoFailImpl(301, "获取用户信息失败", TTQQSourceError(-1, message))
        TTQQSDKImpl.shared.userInfoOptions?.fail?.invoke(failResult)
        TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(failResult)
    }

    /**
     * Receives exceptions that none of the more specific callbacks above handle.
     */
    override fun onUnknowException(e: Exception) {
        val message = e.message ?: "未知异常"
        val failResult: TTQQGetUserInfoFail = TTQQGetUserInfoFailImpl(301, "获取用户信息失败", TTQQSourceError(-1, message))
        TTQQSDKImpl.shared.userInfoOptions?.fail?.invoke(failResult)
        TTQQSDKImpl.shared.userInfoOptions?.complete?.invoke(failResult)
    }

}
