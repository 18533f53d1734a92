/*
 * Reactive wrapper around a HomeDynamicListItem whose three properties read from and write to the
 * wrapped __v_raw through _tRG and _tRS, with writes guarded by __v_canSet. Clones made by
 * __v_clone share the same __v_raw, so they share all state.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class HomeDynamicListItemReactiveObject(
    override var __v_raw: HomeDynamicListItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : HomeDynamicListItem(__v_raw.date, __v_raw.followUserList, __v_raw.supportArticleList), IUTSReactive<HomeDynamicListItem> {
    /**
     * A clone differs from this wrapper only in its readonly, shallow and skip flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeDynamicListItemReactiveObject {
        return HomeDynamicListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var date: String
        get() {
            return _tRG(__v_raw, "date", __v_raw.date, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key ends the setter before any write, so neither __v_raw nor _tRS sees the
            // new value.
            if (!__v_canSet("date")) {
                return
            }
            val from = this.__v_raw.date
            this.__v_raw.date = value
            _tRS(__v_raw, "date", from, value)
        }
    override var followUserList: UTSArray<HomeFollowUserItem>
        get() {
            return _tRG(__v_raw, "followUserList", __v_raw.followUserList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("followUserList")) {
                return
            }
            // For a list, from is the previous array reference, so _tRS receives the replaced
            // array and the new one; changing elements inside an array does not pass through this
            // setter.
            val from = this.__v_raw.followUserList
            this.__v_raw.followUserList = value
            _tRS(__v_raw, "followUserList", from, value)
        }
    override var supportArticleList: UTSArray<ArticleListItemType>
        get() {
            return _tRG(__v_raw, "supportArticleList", __v_raw.supportArticleList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("supportArticleList")) {
                return
            }
            val from = this.__v_raw.supportArticleList
            this.__v_raw.supportArticleList = value
            _tRS(__v_raw, "supportArticleList", from, value)
        }
}
