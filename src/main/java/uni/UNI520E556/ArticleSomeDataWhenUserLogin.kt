/*
 * Plain data object with three Boolean flags, each false by default and marked @JsonNotNull.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ArticleSomeDataWhenUserLogin(
    @JsonNotNull
    var isSupported: Boolean = false,
    @JsonNotNull
    var isCollect: Boolean = false,
    @JsonNotNull
    var isFollow: Boolean = false
): UTSObject() {
}
