package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Short description of one comment: its text, its first picture if any, and the article it belongs to.
 */
open class CommentState(
    @JsonNotNull
    open var articleId: Number,
    @JsonNotNull
    open var content: String,
    open var resource: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CommentStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
