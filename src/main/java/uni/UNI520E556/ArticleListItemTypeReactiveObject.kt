/*
 * Routes the two properties of an ArticleListItemType, userInfo and articleData, through the
 * wrapped raw item, using the same pattern as the article wrapper. Reads go to _tRG with the
 * readonly and shallow flags. Writes are checked by __v_canSet, stored on the raw item and
 * reported to _tRS with the old and new values. __v_clone shares the raw item across wrappers.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ArticleListItemTypeReactiveObject (
    override var __v_raw: ArticleListItemType,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
): ArticleListItemType(__v_raw.userInfo, __v_raw.articleData), IUTSReactive<ArticleListItemType> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleListItemTypeReactiveObject {
        return ArticleListItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var userInfo: ReleaseUserType
        get() {
            return _tRG(__v_raw, "userInfo", __v_raw.userInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userInfo")) {
                return
            }
            val oldValue = __v_raw.userInfo
            __v_raw.userInfo = value
            _tRS(__v_raw, "userInfo", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var articleData: ArticleListArticleType
        get() {
            return _tRG(__v_raw, "articleData", __v_raw.articleData, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("articleData")) {
                return
            }
            val oldValue = __v_raw.articleData
            __v_raw.articleData = value
            // Replacing articleData swaps the whole nested object on the raw item and reports the
            // old and new instances. Changing a field inside articleData does not pass through
            // this setter at all.
            _tRS(__v_raw, "articleData", oldValue, value)
        }
}
