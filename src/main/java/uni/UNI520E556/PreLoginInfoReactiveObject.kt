/*
 * Wraps a PreLoginInfo so that reads of its four string fields go through _tRG with the readonly
 * and shallow flags. Writes must pass __v_canSet, then update the raw object, and then report the
 * old and new values to _tRS. Clones share the raw object, so every wrapper over one instance sees
 * the same data.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PreLoginInfoReactiveObject : PreLoginInfo, IUTSReactive<PreLoginInfo> {
    override var __v_raw: PreLoginInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values passed to super are only a snapshot, because the overridden accessors read and
     * write __v_raw instead.
     */
    constructor(__v_raw: PreLoginInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.number, __v_raw.slogan, __v_raw.privacyName, __v_raw.privacyUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same raw object and differs only in its flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PreLoginInfoReactiveObject {
        return PreLoginInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var number: String
        get() {
            return _tRG(__v_raw, "number", __v_raw.number, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw value unchanged and skips _tRS entirely.
            if (!__v_canSet("number")) {
                return
            }
            // Captured before the overwrite so _tRS can be given the value being replaced, for
            // example old slogan "A" when "B" is assigned.
            val _v_oldValue = __v_raw.number
            __v_raw.number = value
            _tRS(__v_raw, "number", _v_oldValue, value)
        }
    override var slogan: String
        get() {
            return _tRG(__v_raw, "slogan", __v_raw.slogan, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("slogan")) {
                return
            }
            val _v_oldValue = __v_raw.slogan
            __v_raw.slogan = value
            _tRS(__v_raw, "slogan", _v_oldValue, value)
        }
    override var privacyName: String
        get() {
            return _tRG(__v_raw, "privacyName", __v_raw.privacyName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyName")) {
                return
            }
            val _v_oldValue = __v_raw.privacyName
            __v_raw.privacyName = value
            _tRS(__v_raw, "privacyName", _v_oldValue, value)
        }
    override var privacyUrl: String
        get() {
            return _tRG(__v_raw, "privacyUrl", __v_raw.privacyUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyUrl")) {
                return
            }
            val _v_oldValue = __v_raw.privacyUrl
            __v_raw.privacyUrl = value
            _tRS(__v_raw, "privacyUrl", _v_oldValue, value)
        }
}
