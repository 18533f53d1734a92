/*
 * Pairs a string key with a function that takes a JSON query object and returns a promise of a
 * JSON result.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ApiItem (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var fn: (query: UTSJSONObject) -> UTSPromise<UTSJSONObject>,
): UTSObject() {
}
