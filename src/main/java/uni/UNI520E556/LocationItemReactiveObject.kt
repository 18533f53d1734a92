/*
 * Reactive proxy for a LocationItem: each of its four fields is routed to the wrapped raw item, so
 * changes made through the proxy land in the original object. Reads call _tRG with the readonly
 * and shallow flags; writes are gated by __v_canSet, store the new value on the raw item and then
 * report the old and new values to _tRS. It follows the same pattern as LocalStateReactiveObject
 * and LoginStateReactiveObject, so a new field needs its own getter and setter pair here as well
 * as in LocationItem.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The constructor copies the raw item's values into the superclass, but the overrides below never
 * read those copies.
 */
class LocationItemReactiveObject(__v_raw: LocationItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LocationItem(__v_raw.id, __v_raw.title, __v_raw.desc, __v_raw.coverImage), IUTSReactive<LocationItem> {
    override var __v_raw: LocationItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new proxy over the same raw item with different flags; the raw item itself is not
     * duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocationItemReactiveObject {
        return LocationItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return;
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS(this.__v_raw, "title", oldValue, value);
        }
    override var desc: String
        get() {
            return _tRG(this.__v_raw, "desc", this.__v_raw.desc, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("desc")) {
                return;
            }
            val oldValue = this.__v_raw.desc;
            this.__v_raw.desc = value;
            _tRS(this.__v_raw, "desc", oldValue, value);
        }
    override var coverImage: String
        get() {
            return _tRG(this.__v_raw, "coverImage", this.__v_raw.coverImage, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("coverImage")) {
                return;
            }
            val oldValue = this.__v_raw.coverImage;
            this.__v_raw.coverImage = value;
            _tRS(this.__v_raw, "coverImage", oldValue, value);
        }
}
