/*
 * Gives a HomeNoticeItem a reactive view in which all seven properties delegate to the wrapped
 * __v_raw. The values copied into the superclass constructor are never read by these accessors.
 * Reads go through _tRG with the raw value and the readonly and shallow flags. Writes are gated by
 * __v_canSet. On success they record the old value, assign the raw field and report both values to
 * _tRS, in that order.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive wrapper: reads go through _tRG and writes through _tRS on the wrapped raw object.
internal class HomeNoticeItemReactiveObject (override var __v_raw: HomeNoticeItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : HomeNoticeItem(__v_raw.id, __v_raw.type, __v_raw.notice, __v_raw.title, __v_raw.content, __v_raw.clickType, __v_raw.order), IUTSReactive<HomeNoticeItem> {
    /**
     * Builds a sibling wrapper over the same raw object with new flags; nothing is copied, so
     * edits through any clone reach the one HomeNoticeItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeNoticeItemReactiveObject {
        return HomeNoticeItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The field name string must match the property, since it is what is passed to _tRG
            // alongside the value.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet returns false, id stays unchanged and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // Capturing the old id first means _tRS receives the value before the change; reading
            // it after the assignment would yield the new one twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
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
    /**
     * notice, title and content follow the same get and set path as id, each keyed by its own name
     * string.
     */
    override var notice: String
        get() {
            return _tRG(this.__v_raw, "notice", this.__v_raw.notice, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("notice")) {
                return
            }
            val oldValue = this.__v_raw.notice
            this.__v_raw.notice = value
            _tRS(this.__v_raw, "notice", oldValue, value)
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
    /**
     * A refused clickType write leaves the raw value as it was and returns quietly.
     */
    override var clickType: Number
        get() {
            return _tRG(this.__v_raw, "clickType", this.__v_raw.clickType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("clickType")) {
                return
            }
            val oldValue = this.__v_raw.clickType
            this.__v_raw.clickType = value
            _tRS(this.__v_raw, "clickType", oldValue, value)
        }
    override var order: Number
        get() {
            return _tRG(this.__v_raw, "order", this.__v_raw.order, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("order")) {
                return
            }
            // Changing order from 3 to 1 stores 1 on the raw object, then calls _tRS with "order",
            // old 3 and new 1.
            val oldValue = this.__v_raw.order
            this.__v_raw.order = value
            _tRS(this.__v_raw, "order", oldValue, value)
        }
}
