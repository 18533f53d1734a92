/*
 * Describes one article as a reactive data object, holding ids, text and media fields, counts,
 * display and comment settings, and per-viewer collected and supported flags. The boolean fields
 * default to false, and every other field must be supplied. __v_create wraps the instance in
 * ArticleDetailReactiveObject so that reads and writes can be tracked.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ArticleDetail (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var images: String,
    @JsonNotNull
    open var videos: String,
    @JsonNotNull
    open var supportCount: Number,
    @JsonNotNull
    open var commentCount: Number,
    @JsonNotNull
    open var canComment: Boolean = false,
    @JsonNotNull
    open var displayType: Number,
    @JsonNotNull
    open var isAnonymous: Boolean = false,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var isHomePage: Boolean = false,
    @JsonNotNull
    open var clickCount: Number,
    @JsonNotNull
    open var articleDistance: String,
    @JsonNotNull
    open var isCollect: Boolean = false,
    @JsonNotNull
    open var isSupported: Boolean = false,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArticleDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
