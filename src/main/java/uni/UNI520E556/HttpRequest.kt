/*
 * Wraps the request functions behind overridable methods. Each public call records what was asked
 * in a UniRequestOptions and hands send a lambda that performs the real request. send resolves
 * with that lambda's result or, on a UniRequestFail, calls onError before rethrowing. pathOf
 * rewrites a caller's path relative to BASE_URL, adding any path that baseUrl has beyond BASE_URL.
 * Subclasses change behaviour by overriding onError or baseUrl.
 */
package uni.UNI520E556

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.wrapUTSPromise
import java.net.URLEncoder

/**
 * The app's request helper (`api` in Index.kt): get, post and singleUpload go through httpGet,
 * httpPost and httpUpload (Index.kt), so every call carries the same headers and the same reading
 * of the reply's envelope ({code, msg, data}; the promise resolves with data). A call that rejects
 * with a UniRequestFail goes to onError first. (A request the network layer could not send has no
 * fail callback to report it through yet, so it stays pending, as in httpRequest.)
 */
open class HttpRequest {
    /**
     * The server the paths are relative to. httpRequest joins the paths to BASE_URL, so a baseUrl
     * that extends BASE_URL by a path adds that path in front of every request path.
     */
    open var baseUrl: String = BASE_URL
    /**
     * Does nothing by default and is meant to be overridden. Whatever it does, the promise still
     * rejects afterwards, because send rethrows. options describes the call as the caller made it,
     * and completeOptions is always null when called from send.
     */
    open fun onError(err: UniRequestFail, options: UniRequestOptions, completeOptions: UniNetworkRequestOptions?) {
    }
    /**
     * Appends every field of data to the query of url, encoded as a form field ("a b" gives
     * "a%20b"): after the existing query with "&", or after a new "?". null values are left out.
     */
    open fun concatAllParamsToUrl(url: String, data: UTSJSONObject?): String {
        // With null data the url comes back unchanged. An empty object has the same effect,
        // because the loop below never runs.
        if (data == null) {
            return url
        }
        var result = url
        for (key in resolveUTSKeyIterator(data)) {
            val value = data[key]
            // A null field is skipped entirely, so no "key=" with an empty value is written.
            if (value == null) {
                continue
            }
            // Whole numbers lose their fraction: 3.0 becomes "3" while 2.5 stays "2.5". Any other
            // value is written with toString.
            val text = if (value is Number && value.toDouble() == Math.floor(value.toDouble())) value.toLong().toString() else value.toString()
            // The "?" test is made against the text built so far. For example, "a?x=1" with {b: 2}
            // gives "a?x=1&b=2", and "a" with {b: 2, c: 3} gives "a?b=2&c=3".
            result += (if (result.contains("?")) "&" else "?") + this.encode(key) + "=" + this.encode(text)
        }
        return result
    }
    open fun get(url: String): UTSPromise<UTSJSONObject> {
        return this.send(UniRequestOptions(url = url, method = "GET"), fun(): UTSPromise<UTSJSONObject> {
            // GET always sends an empty parameter object, so any query the caller needs must
            // already be in url.
            return httpGet(this.pathOf(url), UTSJSONObject())
        })
    }
    open fun post(url: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject> {
        return this.send(UniRequestOptions(url = url, method = "POST", data = data), fun(): UTSPromise<UTSJSONObject> {
            return httpPost(this.pathOf(url), data)
        })
    }
    /**
     * Uploads the file as the multipart field "file"; the fields of data travel in the query.
     */
    open fun singleUpload(url: String, filePath: String, data: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
        return this.send(UniRequestOptions(url = url, method = "POST", data = data), fun(): UTSPromise<UTSJSONObject> {
            // data is put into the query string here and is also kept in options, so onError still
            // sees it.
            return httpUpload(this.pathOf(this.concatAllParamsToUrl(url, data)), filePath)
        })
    }
    private fun pathOf(url: String): String {
        // Only the part of baseUrl after BASE_URL counts, with trailing slashes dropped. BASE_URL
        // + "/v2/" gives the prefix "/v2", while baseUrl equal to BASE_URL, or not starting with
        // it, gives "".
        val prefix = if (this.baseUrl.startsWith(BASE_URL)) this.baseUrl.substring(BASE_URL.length).trimEnd('/') else ""
        // A leading slash on the path is optional: "user/list" and "/user/list" both become prefix
        // + "/user/list".
        return prefix + "/" + url.trimStart('/')
    }
    private fun encode(text: String): String {
        // URLEncoder form-encodes a space as "+", which is then rewritten as "%20". A literal plus
        // is already "%2B" at this point, so it is not affected.
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20")
    }
    private fun send(options: UniRequestOptions, call: () -> UTSPromise<UTSJSONObject>): UTSPromise<UTSJSONObject> {
        // Only UniRequestFail goes through onError; any other exception rejects the promise
        // without it.
        return wrapUTSPromise(suspend {
            try {
                UTSPromise.resolve(await(call()))
            } catch (err: UniRequestFail) {
                this.onError(err, options, null)
                throw err
            }
        })
    }
}

/**
 * Options of uni.request (uni/Request.kt); method null means GET. custom is kept for the caller's
 * flags (auth, loading): every request sends the token it has.
 */
open class UniRequestOptions(
    var url: String,
    var custom: UTSJSONObject? = null,
    var method: String? = null,
    var data: Any? = null
) : UTSObject()

/**
 * Options of uni.uploadFile (uni/Request.kt): the file at filePath is sent as the multipart field
 * name.
 */
open class UniUploadFileOptions(
    var url: String,
    var filePath: String,
    var name: String = "file"
) : UTSObject()

/**
 * A request that failed before the server answered it (errMsg "request:fail ..."), or an answer
 * that is not what the function expects; statusCode is the HTTP status when there was one, else 0.
 */
open class UniRequestFail(
    var errMsg: String,
    var statusCode: Number = 0
) : UTSError(errMsg)

/**
 * The options of the whole request as the network layer completed them; this layer has none to
 * add, so onError gets null.
 */
open class UniNetworkRequestOptions(
    var url: String,
    var method: String? = null,
    var header: UTSJSONObject? = null
) : UTSObject()
