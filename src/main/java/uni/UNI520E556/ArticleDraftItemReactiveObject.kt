/*
 * Wraps an ArticleDraftItem for the reactive runtime, using the same accessor pattern for all
 * eight fields. Each getter reads the current value from __v_raw and returns what _tRG gives back
 * for it. Each setter is gated by __v_canSet, writes __v_raw first and then reports the key with
 * the old and new value to _tRS. __v_clone produces further views of the same draft.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a ArticleDraftItem: reads and writes go through __v_raw, so the values passed to the
 * superclass constructor are only an initial copy.
 */
class ArticleDraftItemReactiveObject(__v_raw: ArticleDraftItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ArticleDraftItem(__v_raw.id, __v_raw.userId, __v_raw.type, __v_raw.title, __v_raw.content, __v_raw.images, __v_raw.isAnonymous, __v_raw.createTime), IUTSReactive<ArticleDraftItem> {
    /**
     * Every view made by __v_clone points at this same ArticleDraftItem, so edits through one view
     * are seen through all of them.
     */
    override var __v_raw: ArticleDraftItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Needed because the four overridden properties are declared without initializers.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps __v_raw and replaces only the three flags with the given ones.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleDraftItemReactiveObject {
        return ArticleDraftItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Reads the draft's id from __v_raw at each call, not the superclass field that holds
            // the value from construction.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key returns before oldValue is taken, so _tRS never hears of a write that
            // did not happen.
            if (!this.__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var userId: Number
        get() {
            return _tRG(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userId")) {
                return
            }
            val oldValue = this.__v_raw.userId
            this.__v_raw.userId = value
            _tRS(this.__v_raw, "userId", oldValue, value)
        }
    override var type: Number
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            // Example: changing title from "Draft" to "Trip" stores "Trip" in __v_raw and then
            // calls _tRS with title, "Draft" and "Trip".
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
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
    override var images: String
        get() {
            return _tRG(this.__v_raw, "images", this.__v_raw.images, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("images")) {
                return
            }
            val oldValue = this.__v_raw.images
            this.__v_raw.images = value
            _tRS(this.__v_raw, "images", oldValue, value)
        }
    override var isAnonymous: Boolean
        get() {
            return _tRG(this.__v_raw, "isAnonymous", this.__v_raw.isAnonymous, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isAnonymous")) {
                return
            }
            val oldValue = this.__v_raw.isAnonymous
            // __v_raw is updated before _tRS is called, so the reported new value and the stored
            // value agree.
            this.__v_raw.isAnonymous = value
            _tRS(this.__v_raw, "isAnonymous", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(this.__v_raw, "createTime", this.__v_raw.createTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createTime")) {
                return
            }
            val oldValue = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(this.__v_raw, "createTime", oldValue, value)
        }
}
