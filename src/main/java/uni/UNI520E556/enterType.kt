/*
 * Plain UTSObject with four numeric fields and no reactive wrapper or behaviour of its own.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class enterType(
    @JsonNotNull
    open var first : Number,
    @JsonNotNull
    open var second : Number,
    @JsonNotNull
    open var third : Number,
    @JsonNotNull
    open var fourth : Number
) : UTSObject()
