/*
 * Wraps an InterestedItem so that reads of articleId, title and resource go through _tRG, and
 * writes go through __v_canSet and _tRS, always against the raw object in __v_raw. Copies from
 * __v_clone change only the readonly, shallow and skip flags and keep pointing at the same raw
 * item.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class InterestedItemReactiveObject : InterestedItem, IUTSReactive<InterestedItem> {
    override var __v_raw: InterestedItem;
    override var __v_isReadonly: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_skip: Boolean = false;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InterestedItemReactiveObject {
        return InterestedItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Every accessor below bypasses the values copied into super here and goes to __v_raw instead.
     */
    constructor(__v_raw: InterestedItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.articleId, __v_raw.title, __v_raw.resource) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var articleId: Number
        get() {
            return _tRG<Number, InterestedItem>(this.__v_raw, "articleId", this.__v_raw.articleId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A write is skipped entirely when __v_canSet returns false for the key.
            if (!this.__v_canSet("articleId")) {
                return;
            }
            // The old value is taken first so that _tRS receives both values. Changing articleId
            // from 7 to 9 reports 7 and 9.
            val __red_oldValue: Number = this.__v_raw.articleId;
            this.__v_raw.articleId = value;
            _tRS(this.__v_raw, "articleId", __red_oldValue, value);
        }
    override var title: String
        get() {
            return _tRG<String, InterestedItem>(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val __red_oldValue: String = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS(this.__v_raw, "title", __red_oldValue, value);
        }
    override var resource: String
        get() {
            // The readonly and shallow flags travel with each read, so two wrappers over one item
            // can pass different flags to _tRG for the same field.
            return _tRG<String, InterestedItem>(this.__v_raw, "resource", this.__v_raw.resource, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("resource")) {
                return;
            }
            val __red_oldValue: String = this.__v_raw.resource;
            this.__v_raw.resource = value;
            _tRS(this.__v_raw, "resource", __red_oldValue, value);
        }
}
