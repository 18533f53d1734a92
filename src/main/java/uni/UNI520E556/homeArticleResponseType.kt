/*
 * Holds a home article response: a numeric count and a list of homeArticleItem entries.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class homeArticleResponseType (
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var list: UTSArray<homeArticleItem>,
    
): UTSObject()
