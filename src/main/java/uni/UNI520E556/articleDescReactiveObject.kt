/*
 * Gives an articleDesc reactive access. Its id, title, content and resource have no storage here
 * and forward to the wrapped __v_raw. A read returns whatever _tRG yields for the raw value under
 * the readonly and shallow flags. A write is dropped unless __v_canSet allows the key; otherwise
 * it updates the raw field and reports the old and new values to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class articleDescReactiveObject(__v_raw: articleDesc, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : articleDesc(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.resource), IUTSReactive<articleDesc> {
    override var __v_raw: articleDesc = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Passes this.__v_raw rather than this, so a clone wraps the original article directly and
     * never a chain of wrappers; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): articleDescReactiveObject {
        return articleDescReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the assignment, or _tRS would be given the new
            // value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var content: String
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var resource: String
        get() = _tRG(__v_raw, "resource", __v_raw.resource, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("resource")) {
                return
            }
            val oldValue = __v_raw.resource
            __v_raw.resource = value
            _tRS(__v_raw, "resource", oldValue, value)
        }
}
