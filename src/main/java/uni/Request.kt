/*
 * Lets code in this package call request and uploadFile with an options object and get back the
 * promise of the shared HTTP helpers.
 */
package uni

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uni.UNI520E556.UniRequestOptions
import uni.UNI520E556.UniUploadFileOptions
import uni.UNI520E556.httpRequest
import uni.UNI520E556.httpUpload

// `uni.request(...)` and `uni.uploadFile(...)` of the app's Index.kt: from the app package
// uni.UNI520E556, `uni.` names this package. Both go through the app's request path (httpRequest /
// httpUpload in Index.kt): BASE_URL + url, the app's headers, and the reply's envelope read there;
// the promise resolves with the envelope's data object.

fun request(options: UniRequestOptions): UTSPromise<UTSJSONObject> {
    // A missing method becomes GET and missing data an empty UTSJSONObject, so httpRequest always
    // gets a body object; data of any other type makes the cast fail.
    return httpRequest(options.url, options.method ?: "GET", options.data as UTSJSONObject? ?: UTSJSONObject())
}

fun uploadFile(options: UniUploadFileOptions): UTSPromise<UTSJSONObject> {
    // Only url and filePath reach httpUpload.
    return httpUpload(options.url, options.filePath)
}
