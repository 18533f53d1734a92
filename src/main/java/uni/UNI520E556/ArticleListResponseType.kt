/*
 * Holds a count and a list of article entries as a plain UTSObject, with no reactive wrapper.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ArticleListResponseType(
  @JsonNotNull
  open var count: Number,
  @JsonNotNull
  open var list: UTSArray<ArticleListItemType>,
): UTSObject()
