/*
 * Wraps one IntegralGoodsItme so that every read and write of its five fields passes through the
 * reactive runtime. Each getter returns whatever _tRG gives back when handed the raw object, the
 * field name, the raw field value and the readonly and shallow flags. Each setter asks __v_canSet
 * first. It then keeps the old value, writes the new one into __v_raw and reports both values to
 * _tRS. Copies made by __v_clone share the same raw object, so a write through any copy is seen by
 * all of them.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IntegralGoodsItmeReactiveObject : IntegralGoodsItme, IUTSReactive<IntegralGoodsItme> {
    override var __v_raw: IntegralGoodsItme;
    override var __v_isReadonly: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_skip: Boolean = false;
    /**
     * Only the flags differ in the copy; the raw object is passed along as it is, not duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IntegralGoodsItmeReactiveObject {
        return IntegralGoodsItmeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The superclass receives the raw values only so it can be constructed. The overridden
     * accessors below go to __v_raw and never to those copied values.
     */
    constructor(__v_raw: IntegralGoodsItme, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.smallImage, __v_raw.integral, __v_raw.inventory) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var id: Number
        get() {
            return _tRG<Number, IntegralGoodsItme>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped: nothing is written and
            // _tRS is not called.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value is read before the write. Reading it afterwards would hand _tRS the
            // new value twice, for example 5 and 5 instead of 3 and 5.
            val __red_oldValue: Number = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", __red_oldValue, value);
        }
    override var title: String
        get() {
            return _tRG<String, IntegralGoodsItme>(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val __red_oldValue: String = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS(this.__v_raw, "title", __red_oldValue, value);
        }
    override var smallImage: String
        get() {
            return _tRG<String, IntegralGoodsItme>(this.__v_raw, "smallImage", this.__v_raw.smallImage, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("smallImage")) {
                return;
            }
            val __red_oldValue: String = this.__v_raw.smallImage;
            this.__v_raw.smallImage = value;
            _tRS(this.__v_raw, "smallImage", __red_oldValue, value);
        }
    override var integral: Number
        get() {
            return _tRG<Number, IntegralGoodsItme>(this.__v_raw, "integral", this.__v_raw.integral, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("integral")) {
                return;
            }
            val __red_oldValue: Number = this.__v_raw.integral;
            this.__v_raw.integral = value;
            _tRS(this.__v_raw, "integral", __red_oldValue, value);
        }
    override var inventory: Number
        get() {
            return _tRG<Number, IntegralGoodsItme>(this.__v_raw, "inventory", this.__v_raw.inventory, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("inventory")) {
                return;
            }
            val __red_oldValue: Number = this.__v_raw.inventory;
            this.__v_raw.inventory = value;
            _tRS(this.__v_raw, "inventory", __red_oldValue, value);
        }
}
