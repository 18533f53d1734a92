/*
 * Wraps an AdvertiseItem so that each of its seven fields is read and written on the wrapped
 * __v_raw object. Every getter passes the raw object, the field name, the raw value and the
 * readonly and shallow flags to _tRG. Every setter asks __v_canSet first, then writes the raw
 * field and calls _tRS with the old and new value. The inherited fields hold copies of the raw
 * values from construction, but these accessors never read them.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class AdvertiseItemReactiveObject(
    __v_raw: AdvertiseItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : AdvertiseItem(__v_raw.id, __v_raw.image, __v_raw.position, __v_raw.clickType, __v_raw.articleId, __v_raw.title, __v_raw.url), IUTSReactive<AdvertiseItem> {
    override var __v_raw: AdvertiseItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares this wrapper's __v_raw and differs only in flags, so a write through either
     * is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AdvertiseItemReactiveObject {
        return AdvertiseItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The four wrapper properties have no initializer, so this block must assign them before any
     * accessor reads __v_raw or the flags.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            return _tRG(
                __v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow
            )
        }
        set(value) {
            // A rejected key leaves the raw field unchanged and skips _tRS; the old value is
            // captured before the write so that _tRS receives both values.
            if (!__v_canSet("id")) {
                return
            }
            val _old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _old, value)
        }
    override var image: String
        get() {
            return _tRG(
                __v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val _old = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", _old, value)
        }
    override var position: Number
        get() {
            return _tRG(
                __v_raw, "position", __v_raw.position, __v_isReadonly, __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("position")) {
                return
            }
            val _old = __v_raw.position
            __v_raw.position = value
            _tRS(__v_raw, "position", _old, value)
        }
    override var clickType: Number
        get() {
            return _tRG(
                __v_raw, "clickType", __v_raw.clickType, __v_isReadonly, __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("clickType")) {
                return
            }
            val _old = __v_raw.clickType
            __v_raw.clickType = value
            _tRS(__v_raw, "clickType", _old, value)
        }
    /**
     * The nullable fields take the same path, and a null is written to the raw object like any
     * other value.
     */
    override var articleId: Number?
        get() {
            return _tRG(
                __v_raw, "articleId", __v_raw.articleId, __v_isReadonly, __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("articleId")) {
                return
            }
            val _old = __v_raw.articleId
            __v_raw.articleId = value
            _tRS(__v_raw, "articleId", _old, value)
        }
    override var title: String?
        get() {
            return _tRG(
                __v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val _old = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", _old, value)
        }
    override var url: String?
        get() {
            return _tRG(
                __v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow
            )
        }
        set(value) {
            // As in every setter, a false __v_canSet("url") drops the assignment without notice.
            if (!__v_canSet("url")) {
                return
            }
            val _old = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", _old, value)
        }

}
