/*
 * Plain data object for a draft article that carries text, a numeric type, an anonymity flag
 * defaulting to false, and image and video string lists. It has no reactive wrapper.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class draftArticleData(
    @JsonNotNull
    open var id : Number,
    @JsonNotNull
    open var title : String,
    @JsonNotNull
    open var content : String,
    @JsonNotNull
    open var type : Number,
    @JsonNotNull
    open var isAnonymous : Boolean = false,
    @JsonNotNull
    open var imageList : UTSArray<String>,
    @JsonNotNull
    open var videoList : UTSArray<String>
) : UTSObject()
