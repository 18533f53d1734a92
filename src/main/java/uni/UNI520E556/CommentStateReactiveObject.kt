package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a CommentState: reads and writes go through __v_raw, so the values passed to the
 * superclass constructor are only an initial copy.
 */
class CommentStateReactiveObject(__v_raw: CommentState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CommentState(__v_raw.articleId, __v_raw.content, __v_raw.resource), IUTSReactive<CommentState> {
    override var __v_raw: CommentState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CommentStateReactiveObject {
        return CommentStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var articleId: Number
        get() {
            return _tRG(this.__v_raw, "articleId", this.__v_raw.articleId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("articleId")) {
                return
            }
            val oldValue = this.__v_raw.articleId
            this.__v_raw.articleId = value
            _tRS(this.__v_raw, "articleId", oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", oldValue, value)
        }
    override var resource: String?
        get() {
            return _tRG(this.__v_raw, "resource", this.__v_raw.resource, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("resource")) {
                return
            }
            val oldValue = this.__v_raw.resource
            this.__v_raw.resource = value
            _tRS(this.__v_raw, "resource", oldValue, value)
        }
}
