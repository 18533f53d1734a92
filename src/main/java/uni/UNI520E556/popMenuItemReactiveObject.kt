/*
 * Wraps a popMenuItem so property access goes through the reactive helpers. Reads pass the raw
 * object, the key and the readonly and shallow flags to _tRG. Writes are checked by __v_canSet,
 * stored on __v_raw and then reported to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class popMenuItemReactiveObject : popMenuItem, IUTSReactive<popMenuItem> {
    override var __v_raw: popMenuItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The overriding accessors below read and write __v_raw, not the values the base constructor
     * received.
     */
    constructor(__v_raw: popMenuItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(name = __v_raw.name, value = __v_raw.value, isRed = __v_raw.isRed) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone wraps the same raw object with new flags, so a write through either wrapper is
     * seen through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): popMenuItemReactiveObject {
        return popMenuItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG<popMenuItem, String>(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            // If __v_canSet refuses the key, the assignment is dropped silently: the raw object is
            // unchanged and _tRS is not called.
            if (!this.__v_canSet("name")) {
                return
            }
            // The old value must be read before the write, because afterwards only the new one is
            // left; _tRS gets both.
            val value_ = this.__v_raw.name
            this.__v_raw.name = newValue
            _tRS<popMenuItem, String>(this.__v_raw, "name", value_, newValue)
        }
    override var value: String
        get() {
            return _tRG<popMenuItem, String>(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("value")) {
                return
            }
            val value_ = this.__v_raw.value
            this.__v_raw.value = newValue
            _tRS<popMenuItem, String>(this.__v_raw, "value", value_, newValue)
        }
    override var isRed: Boolean
        get() {
            return _tRG<popMenuItem, Boolean>(this.__v_raw, "isRed", this.__v_raw.isRed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("isRed")) {
                return
            }
            val value_ = this.__v_raw.isRed
            this.__v_raw.isRed = newValue
            _tRS<popMenuItem, Boolean>(this.__v_raw, "isRed", value_, newValue)
        }
}
