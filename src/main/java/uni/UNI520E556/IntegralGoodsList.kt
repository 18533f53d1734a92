/*
 * Pairs a count with a UTSArray of IntegralGoodsItme, both fields marked JsonNotNull.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class IntegralGoodsList(
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var list: UTSArray<IntegralGoodsItme>
) : UTSObject()
