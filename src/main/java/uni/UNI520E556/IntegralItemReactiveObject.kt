/*
 * Gives IntegralItem's seven fields reactive access by routing them to a raw IntegralItem held in
 * __v_raw. A read calls _tRG with the raw object, the field's name, its current value and the two
 * flags, and returns the result. A write is checked by __v_canSet, stored on the raw object, then
 * passed to _tRS together with the value it replaced. IntegralItem.__v_create builds this wrapper
 * around itself, and __v_clone builds siblings over the same raw object, which is the one piece of
 * state they all share.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IntegralItemReactiveObject : IntegralItem, IUTSReactive<IntegralItem> {
    /**
     * This is the object every accessor reads and writes; the constructor sets it.
     */
    override var __v_raw: IntegralItem;
    /**
     * These three start false, but the constructor always overwrites them with its arguments.
     */
    override var __v_isReadonly: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_skip: Boolean = false;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IntegralItemReactiveObject {
        return IntegralItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Passing the raw values to super only satisfies IntegralItem's constructor; the accessors
     * never read those copies.
     */
    constructor(__v_raw: IntegralItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.userId, __v_raw.type, __v_raw.description, __v_raw.integral, __v_raw.date, __v_raw.createTime) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var id: Number
        get() {
            // The raw value is fetched here and handed to _tRG, and the caller gets _tRG's return
            // value.
            return _tRG<Number, IntegralItem>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When the key is refused, the setter returns early and leaves both the raw field and
            // _tRS untouched.
            if (!this.__v_canSet("id")) {
                return;
            }
            val __red_oldValue: Number = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", __red_oldValue, value);
        }
    override var userId: Number
        get() {
            return _tRG<Number, IntegralItem>(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("userId")) {
                return;
            }
            val __red_oldValue: Number = this.__v_raw.userId;
            this.__v_raw.userId = value;
            _tRS(this.__v_raw, "userId", __red_oldValue, value);
        }
    override var type: Number
        get() {
            return _tRG<Number, IntegralItem>(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return;
            }
            val __red_oldValue: Number = this.__v_raw.type;
            this.__v_raw.type = value;
            _tRS(this.__v_raw, "type", __red_oldValue, value);
        }
    override var description: String
        get() {
            return _tRG<String, IntegralItem>(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("description")) {
                return;
            }
            val __red_oldValue: String = this.__v_raw.description;
            this.__v_raw.description = value;
            _tRS(this.__v_raw, "description", __red_oldValue, value);
        }
    override var integral: Number
        get() {
            return _tRG<Number, IntegralItem>(this.__v_raw, "integral", this.__v_raw.integral, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("integral")) {
                return;
            }
            // The old value is captured before the write so that _tRS gets the replaced value. For
            // integral going from 10 to 25, it receives 10 and 25.
            val __red_oldValue: Number = this.__v_raw.integral;
            this.__v_raw.integral = value;
            _tRS(this.__v_raw, "integral", __red_oldValue, value);
        }
    override var date: String
        get() {
            return _tRG<String, IntegralItem>(this.__v_raw, "date", this.__v_raw.date, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("date")) {
                return;
            }
            // The date and createTime setters keep the same order: check, remember, write, report.
            val __red_oldValue: String = this.__v_raw.date;
            this.__v_raw.date = value;
            _tRS(this.__v_raw, "date", __red_oldValue, value);
        }
    override var createTime: String
        get() {
            return _tRG<String, IntegralItem>(this.__v_raw, "createTime", this.__v_raw.createTime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("createTime")) {
                return;
            }
            val __red_oldValue: String = this.__v_raw.createTime;
            this.__v_raw.createTime = value;
            _tRS(this.__v_raw, "createTime", __red_oldValue, value);
        }
}
