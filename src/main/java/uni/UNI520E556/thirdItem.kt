/*
 * Carries one item's image, title, type and prop strings as a UTSObject, each marked JsonNotNull.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class thirdItem (
    @JsonNotNull
	open var image: String,
    @JsonNotNull
	open var title: String,
    @JsonNotNull
	open var type: String,
    @JsonNotNull
	open var prop: String
) : UTSObject() {
}
