/*
 * Gives ThirdPartyLoginTmpData a reactive wrapper: reads pass the raw value through _tRG with the
 * readonly and shallow flags, while writes check __v_canSet, store into the shared raw object and
 * report the old and new values to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ThirdPartyLoginTmpDataReactiveObject : ThirdPartyLoginTmpData, IUTSReactive<ThirdPartyLoginTmpData> {
    override var __v_raw: ThirdPartyLoginTmpData;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The values handed to super only satisfy the base constructor; the accessors below use
     * __v_raw, not these copies.
     */
    constructor(__v_raw: ThirdPartyLoginTmpData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(thirdType = __v_raw.thirdType, openId = __v_raw.openId) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Clones share __v_raw, so an openId set through one wrapper is read back through any other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ThirdPartyLoginTmpDataReactiveObject {
        return ThirdPartyLoginTmpDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var thirdType: String
        get() {
            return _tRG(__v_raw, "thirdType", __v_raw.thirdType, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("thirdType")) {
                return;
            }
            val __v_old = __v_raw.thirdType;
            __v_raw.thirdType = value;
            _tRS(__v_raw, "thirdType", __v_old, value);
        }
    override var openId: String
        get() {
            return _tRG(__v_raw, "openId", __v_raw.openId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("openId")) {
                return;
            }
            // The old openId is saved before the assignment so that _tRS receives the value that
            // was replaced.
            val __v_old = __v_raw.openId;
            __v_raw.openId = value;
            _tRS(__v_raw, "openId", __v_old, value);
        }
}
