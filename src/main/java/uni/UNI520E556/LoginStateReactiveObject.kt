/*
 * Reactive proxy over a LoginState whose four properties forward to the wrapped raw state, so
 * writes made through the proxy end up in that raw object. Getters pass the raw object, key,
 * current value and the readonly and shallow flags to _tRG; setters return early when __v_canSet
 * rejects the key, otherwise save the old value, write the new one and call _tRS with both.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass is built from the raw state's current values, but the overridden accessors below
 * never use those copies.
 */
class LoginStateReactiveObject(__v_raw: LoginState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LoginState(__v_raw.loginStep, __v_raw.thirdPartyLoginTmpData, __v_raw.preLoginInfo, __v_raw.isShowOneClickLogin), IUTSReactive<LoginState> {
    override var __v_raw: LoginState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the raw state with this proxy; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LoginStateReactiveObject {
        return LoginStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var loginStep: Number
        get() {
            return _tRG(this.__v_raw, "loginStep", this.__v_raw.loginStep, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A rejected write leaves loginStep unchanged and raises no error, so callers such as
            // Login.setLoginStep cannot tell that it was ignored.
            if (!this.__v_canSet("loginStep")) {
                return;
            }
            val oldValue = this.__v_raw.loginStep;
            this.__v_raw.loginStep = value;
            _tRS(this.__v_raw, "loginStep", oldValue, value);
        }
    override var thirdPartyLoginTmpData: ThirdPartyLoginTmpData
        get() {
            return _tRG(this.__v_raw, "thirdPartyLoginTmpData", this.__v_raw.thirdPartyLoginTmpData, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("thirdPartyLoginTmpData")) {
                return;
            }
            val oldValue = this.__v_raw.thirdPartyLoginTmpData;
            this.__v_raw.thirdPartyLoginTmpData = value;
            _tRS(this.__v_raw, "thirdPartyLoginTmpData", oldValue, value);
        }
    override var preLoginInfo: PreLoginInfo
        get() {
            return _tRG(this.__v_raw, "preLoginInfo", this.__v_raw.preLoginInfo, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("preLoginInfo")) {
                return;
            }
            val oldValue = this.__v_raw.preLoginInfo;
            this.__v_raw.preLoginInfo = value;
            _tRS(this.__v_raw, "preLoginInfo", oldValue, value);
        }
    override var isShowOneClickLogin: Boolean
        get() {
            return _tRG(this.__v_raw, "isShowOneClickLogin", this.__v_raw.isShowOneClickLogin, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("isShowOneClickLogin")) {
                return;
            }
            val oldValue = this.__v_raw.isShowOneClickLogin;
            this.__v_raw.isShowOneClickLogin = value;
            _tRS(this.__v_raw, "isShowOneClickLogin", oldValue, value);
        }
}
