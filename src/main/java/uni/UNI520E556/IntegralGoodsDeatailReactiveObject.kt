/*
 * Gives IntegralGoodsDeatail reactive access to all eight of its fields by wrapping one raw
 * object. A read passes the raw value, its key string and the readonly and shallow flags to _tRG.
 * A write is checked by __v_canSet, stored on the raw object, then passed to _tRS with the
 * previous value. The wrapper keeps no field data of its own that reads return, so every wrapper
 * or clone over the same raw object reflects the same values.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IntegralGoodsDeatailReactiveObject : IntegralGoodsDeatail, IUTSReactive<IntegralGoodsDeatail> {
    /**
     * The shared target of all property reads and writes; __v_clone passes the same instance to
     * each new wrapper.
     */
    override var __v_raw: IntegralGoodsDeatail
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Copying the raw values into super only fills the base constructor's parameters; the
     * overrides below never read those inherited fields.
     */
    constructor(__v_raw: IntegralGoodsDeatail, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, type = __v_raw.type, title = __v_raw.title, desc = __v_raw.desc, bannerImage = __v_raw.bannerImage, integral = __v_raw.integral, inventory = __v_raw.inventory, canExchange = __v_raw.canExchange) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the three flags differ between a wrapper and its clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IntegralGoodsDeatailReactiveObject {
        return IntegralGoodsDeatailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The same five-argument call shape repeats for every property, only the key and field
            // changing.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // When __v_canSet rejects the key, the method returns before any assignment, so
            // neither the raw object nor _tRS sees the new value.
            if (!__v_canSet("id")) {
                return
            }
            // Captured first so that _tRS gets the value from before the write.
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = newValue
            _tRS(__v_raw, "type", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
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
    override var bannerImage: String
        get() {
            return _tRG(__v_raw, "bannerImage", __v_raw.bannerImage, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("bannerImage")) {
                return
            }
            val oldValue = __v_raw.bannerImage
            __v_raw.bannerImage = newValue
            _tRS(__v_raw, "bannerImage", oldValue, newValue)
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
    override var inventory: Number
        get() {
            return _tRG(__v_raw, "inventory", __v_raw.inventory, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("inventory")) {
                return
            }
            val oldValue = __v_raw.inventory
            // For example, setting inventory from 10 to 9 stores 9 on the raw object and passes 10
            // as oldValue and 9 as newValue to _tRS.
            __v_raw.inventory = newValue
            _tRS(__v_raw, "inventory", oldValue, newValue)
        }
    override var canExchange: Boolean
        get() {
            // The Boolean field goes through the same _tRG call as the Number and String fields.
            return _tRG(__v_raw, "canExchange", __v_raw.canExchange, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("canExchange")) {
                return
            }
            val oldValue = __v_raw.canExchange
            // The raw field changes before _tRS runs, as in every other setter here.
            __v_raw.canExchange = newValue
            _tRS(__v_raw, "canExchange", oldValue, newValue)
        }
}
