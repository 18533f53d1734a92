/*
 * Describes one article record with its counts, flags, timestamp and media strings; when the
 * reactive runtime asks for a wrapper, __v_create returns an ArticleListArticleTypeReactiveObject
 * built around this same instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ArticleListArticleType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var supportCount: Number,
    @JsonNotNull
    open var commentCount: Number,
    @JsonNotNull
    open var isSupport: Boolean = false,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var distance: String,
    @JsonNotNull
    open var isAnonymous: Boolean = false,
    @JsonNotNull
    open var images: String,
    @JsonNotNull
    open var videos: String,
): UTSReactiveObject() {
    /**
     * The three flags pass through unchanged, and this instance becomes the wrapper's __v_raw,
     * where the wrapper's accessors read and write every field.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArticleListArticleTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
