/*
 * Pairs a ReleaseUserType with an ArticleListArticleType as one list entry; __v_create wraps this
 * instance as the raw object of an ArticleListItemTypeReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ArticleListItemType (
    @JsonNotNull
    open var userInfo: ReleaseUserType,
    @JsonNotNull
    open var articleData: ArticleListArticleType,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArticleListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
