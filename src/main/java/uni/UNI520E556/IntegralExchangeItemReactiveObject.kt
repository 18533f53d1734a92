/*
 * Wraps an IntegralExchangeItem so that reads and writes of its seven fields pass through the
 * uni-app Vue reactive helpers. Each getter hands the raw field, its key and the readonly and
 * shallow flags to _tRG. Each setter asks __v_canSet first, then writes the raw item and reports
 * the old and new values to _tRS. Wrappers that share one raw item all see each other's writes.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IntegralExchangeItemReactiveObject : IntegralExchangeItem, IUTSReactive<IntegralExchangeItem> {
    /**
     * The wrapped item; every overridden accessor reads and writes this instance rather than the
     * wrapper's inherited fields.
     */
    override var __v_raw: IntegralExchangeItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values passed to super only satisfy the base constructor, because every property is
     * overridden to read from __v_raw instead of those copies.
     */
    constructor(__v_raw: IntegralExchangeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, goodsName = __v_raw.goodsName, integral = __v_raw.integral, status = __v_raw.status, desc = __v_raw.desc, describe = __v_raw.describe, createTime = __v_raw.createTime) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same raw item and changes only the flags, so a readonly clone and a writable clone
     * of one item share its data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IntegralExchangeItemReactiveObject {
        return IntegralExchangeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Each accessor's key string matches its property name, so renaming a property means
            // renaming the string as well.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // A refused write returns silently: the raw item keeps its value and _tRS is not
            // called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment; reading it afterwards would pass the
            // new value to _tRS twice.
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var goodsName: String
        get() {
            return _tRG(__v_raw, "goodsName", __v_raw.goodsName, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("goodsName")) {
                return
            }
            val oldValue = __v_raw.goodsName
            __v_raw.goodsName = newValue
            _tRS(__v_raw, "goodsName", oldValue, newValue)
        }
    override var integral: Number
        get() {
            return _tRG(__v_raw, "integral", __v_raw.integral, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("integral")) {
                return
            }
            val oldValue = __v_raw.integral
            __v_raw.integral = newValue
            _tRS(__v_raw, "integral", oldValue, newValue)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = newValue
            _tRS(__v_raw, "status", oldValue, newValue)
        }
    override var desc: String
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("desc")) {
                return
            }
            val oldValue = __v_raw.desc
            __v_raw.desc = newValue
            _tRS(__v_raw, "desc", oldValue, newValue)
        }
    override var describe: String
        get() {
            return _tRG(__v_raw, "describe", __v_raw.describe, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("describe")) {
                return
            }
            val oldValue = __v_raw.describe
            __v_raw.describe = newValue
            _tRS(__v_raw, "describe", oldValue, newValue)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue = __v_raw.createTime
            // Here too the raw field changes before _tRS runs, so the report follows the write.
            __v_raw.createTime = newValue
            _tRS(__v_raw, "createTime", oldValue, newValue)
        }
}
