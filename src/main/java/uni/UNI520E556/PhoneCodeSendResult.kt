/*
 * Plain data object with a success flag that defaults to false, a message and a key.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PhoneCodeSendResult(@JsonNotNull
open var isSuccess: Boolean = false, @JsonNotNull
open var message: String, @JsonNotNull
open var key: String) : UTSObject() {
}
