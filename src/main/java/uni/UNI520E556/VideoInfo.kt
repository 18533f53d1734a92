/*
 * Holds a video's width, height and duration as numbers marked non-null for JSON.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoInfo(
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var duration: Number
) : UTSObject()
