/*
 * Data class holding a date string and two arrays, of HomeFollowUserItem and ArticleListItemType,
 * which __v_create can wrap reactively.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HomeDynamicListItem (
    @JsonNotNull
    open var date: String,
    @JsonNotNull
    open var followUserList: UTSArray<HomeFollowUserItem>,
    @JsonNotNull
    open var supportArticleList: UTSArray<ArticleListItemType>,
): UTSReactiveObject()  {
    /**
     * Wraps this instance itself rather than a copy, so writes through the wrapper change this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return HomeDynamicListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }

}
