/*
 * Entry for one article, with seven required fields and no defaults. It extends UTSReactiveObject,
 * so the runtime can make it reactive through __v_create.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class homeArticleItem(
    @JsonNotNull
    open var type : Number,
    @JsonNotNull
    open var resources : String,
    @JsonNotNull
    open var userName : String,
    @JsonNotNull
    open var publishTime : String,
    @JsonNotNull
    open var articleId : Number,
    @JsonNotNull
    open var userId : Number,
    @JsonNotNull
    open var title : String
) : UTSReactiveObject() {
    /**
     * Uses this instance itself as the raw object for homeArticleItemReactiveObject and forwards
     * the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return homeArticleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
