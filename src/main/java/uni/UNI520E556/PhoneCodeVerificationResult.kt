package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Result of checking an SMS code: isMatch is true when the code is right, otherwise message says why.
 */
open class PhoneCodeVerificationResult(
    @JsonNotNull
    open var isMatch: Boolean = false,
    @JsonNotNull
    open var message: String
) : UTSObject()
