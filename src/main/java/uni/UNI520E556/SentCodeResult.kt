package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 验证码信息
 */
open class SentCodeResult (
    @JsonNotNull
    open var code: String
    ) : UTSObject()
