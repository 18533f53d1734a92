/*
 * Holds notice and fixed lists, sound and image strings and a tip flag; __v_create wraps this
 * instance in IndexConfigReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * showClickInTip is the only parameter with a default; because it sits mid-list, a caller that
 * omits it must name every argument after it.
 */
open class IndexConfig (
  @get:JsonNotNull
  open var homeNoticeList: UTSArray<HomeNoticeItem>,
  @get:JsonNotNull
  open var homeFixedList: UTSArray<homeArticleItem>,
  @get:JsonNotNull
  open var showClickInTip: Boolean = false,
  @get:JsonNotNull
  open var listPullEndSound: String,
  @get:JsonNotNull
  open var listPullStartSound: String,
  @get:JsonNotNull
  open var clockNeedImage: String,
  @get:JsonNotNull
  open var clockAlreadyImage: String,
) : UTSReactiveObject() {
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return IndexConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
  }
}
