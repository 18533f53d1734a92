/*
 * Reactive wrapper for popMenuSlectOptionItem, built like popMenuItemReactiveObject. Reads of name
 * and value go through _tRG with the raw object and this wrapper's flags. Writes are checked by
 * __v_canSet, applied to __v_raw and then passed to _tRS with the old and new values.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class popMenuSlectOptionItemReactiveObject : popMenuSlectOptionItem, IUTSReactive<popMenuSlectOptionItem> {
    override var __v_raw: popMenuSlectOptionItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Only name and value are passed up, and the wrapper keeps no per-item state besides the raw
     * reference and three flags.
     */
    constructor(__v_raw: popMenuSlectOptionItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(name = __v_raw.name, value = __v_raw.value) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): popMenuSlectOptionItemReactiveObject {
        return popMenuSlectOptionItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG<popMenuSlectOptionItem, String>(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("name")) {
                return
            }
            val value_ = this.__v_raw.name
            this.__v_raw.name = newValue
            _tRS<popMenuSlectOptionItem, String>(this.__v_raw, "name", value_, newValue)
        }
    /**
     * Because value is typed as Any, _tRG and _tRS are used with Any and no type check happens
     * here, so a value of any kind can be stored.
     */
    override var value: Any
        get() {
            return _tRG<popMenuSlectOptionItem, Any>(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("value")) {
                return
            }
            val value_ = this.__v_raw.value
            this.__v_raw.value = newValue
            _tRS<popMenuSlectOptionItem, Any>(this.__v_raw, "value", value_, newValue)
        }
}
