// Stand-in for the QQ Open SDK's (com.tencent.tauth) IRequestListener: the result of a QQ Open API request
// (Tencent.requestAsync): the answer's JSON or the way it failed.
package com.tencent.tauth

import com.tencent.open.utils.HttpUtils
import java.io.IOException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import org.json.JSONException
import org.json.JSONObject

interface IRequestListener {
    fun onComplete(response: JSONObject)
    fun onIOException(e: IOException)
    fun onMalformedURLException(e: MalformedURLException)
    fun onJSONException(e: JSONException)
    fun onSocketTimeoutException(e: SocketTimeoutException)
    fun onNetworkUnavailableException(e: HttpUtils.NetworkUnavailableException)
    fun onHttpStatusException(e: HttpUtils.HttpStatusException)
    fun onUnknowException(e: Exception)
}
