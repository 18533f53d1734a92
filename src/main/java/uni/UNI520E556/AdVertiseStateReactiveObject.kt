/*
 * Wraps an AdVertiseState so that advertiseList is read and written on the wrapped __v_raw object.
 * Reads go to _tRG with the readonly and shallow flags, and writes go to _tRS with the old and new
 * value.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class AdVertiseStateReactiveObject(
    __v_raw: AdVertiseState,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : AdVertiseState(__v_raw.advertiseList), IUTSReactive<AdVertiseState> {
    override var __v_raw: AdVertiseState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A clone keeps the same __v_raw and changes only the flags, so a write through one wrapper
     * shows through all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AdVertiseStateReactiveObject {
        return AdVertiseStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var advertiseList: UTSArray<AdvertiseItem>
        get() {
            return _tRG(
                __v_raw, "advertiseList", __v_raw.advertiseList, __v_isReadonly, __v_isShallow
            )
        }
        set(value) {
            // When __v_canSet rejects the key, nothing is written and _tRS is not called.
            if (!__v_canSet("advertiseList")) {
                return
            }
            val _old = __v_raw.advertiseList
            __v_raw.advertiseList = value
            _tRS(__v_raw, "advertiseList", _old, value)
        }
}
