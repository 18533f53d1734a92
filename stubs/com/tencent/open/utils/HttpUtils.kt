// Stand-in for the QQ Open SDK's (com.tencent.open.utils) HttpUtils: its two request failures (no network, an
// HTTP status other than 200).
package com.tencent.open.utils

class HttpUtils {
    class NetworkUnavailableException(message: String?) : Exception(message)
    class HttpStatusException(message: String?) : Exception(message)
}
