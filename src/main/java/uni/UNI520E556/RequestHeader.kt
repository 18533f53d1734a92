/*
 * Header object with a JSON content type, versionName and versionCode as one JSON string, the
 * caller's c, and the token read from storage at construction.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class RequestHeader : UTSJSONObject {
    internal constructor(c: String) {
        this.c = c
    }
    var Content_Type: String = "application/json"
    var version: String = JSON.stringify(_uO("versionName" to versionName, "versionCode" to versionCode))
    var token: Any? = getStorageSync("token")
    var c: String
}
