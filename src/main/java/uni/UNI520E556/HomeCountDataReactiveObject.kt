/*
 * Wraps a HomeCountData so that reads and writes of its five counters go through the reactive
 * helpers. Every getter passes the raw object, the field name, the raw value and the readonly and
 * shallow flags to _tRG. Every setter checks __v_canSet, writes into __v_raw and then reports the
 * old and new values to _tRS. All state lives in __v_raw, so wrappers made by __v_clone share it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the superclass constructor are never read by the accessors below, which all
 * go to __v_raw instead.
 */
class HomeCountDataReactiveObject(
    override var __v_raw: HomeCountData,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : HomeCountData(__v_raw.articleCount, __v_raw.rentHouseCount, __v_raw.sellHouseCount, __v_raw.dynamicCount, __v_raw.collectCount), IUTSReactive<HomeCountData> {
    /**
     * Keeps the same __v_raw and changes only the flags, so a write through any clone is seen by
     * the others.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeCountDataReactiveObject {
        return HomeCountDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var articleCount: Number
        get() {
            return _tRG(__v_raw, "articleCount", __v_raw.articleCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: __v_raw keeps its
            // value and _tRS is not called.
            if (!__v_canSet("articleCount")) {
                return
            }
            // The old value is read before the assignment so that _tRS gets both; raising the
            // count from 3 to 4 reports from = 3 and value = 4.
            val from = this.__v_raw.articleCount
            this.__v_raw.articleCount = value
            _tRS(__v_raw, "articleCount", from, value)
        }
    override var rentHouseCount: Number
        get() {
            return _tRG(__v_raw, "rentHouseCount", __v_raw.rentHouseCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rentHouseCount")) {
                return
            }
            val from = this.__v_raw.rentHouseCount
            this.__v_raw.rentHouseCount = value
            _tRS(__v_raw, "rentHouseCount", from, value)
        }
    override var sellHouseCount: Number
        get() {
            return _tRG(__v_raw, "sellHouseCount", __v_raw.sellHouseCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellHouseCount")) {
                return
            }
            val from = this.__v_raw.sellHouseCount
            this.__v_raw.sellHouseCount = value
            _tRS(__v_raw, "sellHouseCount", from, value)
        }
    override var dynamicCount: Number
        get() {
            return _tRG(__v_raw, "dynamicCount", __v_raw.dynamicCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dynamicCount")) {
                return
            }
            val from = this.__v_raw.dynamicCount
            this.__v_raw.dynamicCount = value
            _tRS(__v_raw, "dynamicCount", from, value)
        }
    override var collectCount: Number
        get() {
            return _tRG(__v_raw, "collectCount", __v_raw.collectCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("collectCount")) {
                return
            }
            val from = this.__v_raw.collectCount
            this.__v_raw.collectCount = value
            _tRS(__v_raw, "collectCount", from, value)
        }
}
