/*
 * Upload header object with the token read from storage at construction, versionName and
 * versionCode as one JSON string, and the caller's c.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class UploadHeader : UTSJSONObject {
    internal constructor(c: String) {
        this.c = c
    }
    var token: Any? = getStorageSync("token")
    var version: String = JSON.stringify(_uO("versionName" to versionName, "versionCode" to versionCode))
    var c: String
}
