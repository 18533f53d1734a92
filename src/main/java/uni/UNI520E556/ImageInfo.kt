/*
 * Holds an image's width and height as non-null numbers, with no reactive wrapper.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageInfo (
  @get:JsonNotNull
  open var width: Number,
  @get:JsonNotNull
  open var height: Number,
) : UTSObject()
