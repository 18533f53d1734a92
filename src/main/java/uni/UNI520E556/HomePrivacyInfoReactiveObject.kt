/*
 * Wraps a HomePrivacyInfo so that every flag read and write goes through the raw instance it
 * holds. Reads pass the raw value and the readonly and shallow flags to _tRG. Writes must first
 * pass __v_canSet, then store on the raw object and pass the old and new values to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HomePrivacyInfoReactiveObject : HomePrivacyInfo, IUTSReactive<HomePrivacyInfo> {
    override var __v_raw: HomePrivacyInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A clone shares the same raw object, so copies with different flags read and write the same
     * data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomePrivacyInfoReactiveObject {
        return HomePrivacyInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The raw values go to super only to satisfy the base constructor; the overridden accessors
     * below never use those inherited fields.
     */
    constructor(__v_raw: HomePrivacyInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.canSeeHomePage, __v_raw.canSeeDynamics, __v_raw.canSeeFollow, __v_raw.canSeeCollect) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var canSeeHomePage: Boolean
        get() {
            return _tRG(__v_raw, "canSeeHomePage", __v_raw.canSeeHomePage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the guard refuses, the assignment is dropped silently: the raw object is
            // unchanged and _tRS is not called.
            if (!__v_canSet("canSeeHomePage")) {
                return
            }
            // The old value is read before the write because _tRS is given both the previous and
            // the new value.
            val oldValue = __v_raw.canSeeHomePage
            __v_raw.canSeeHomePage = value
            _tRS(__v_raw, "canSeeHomePage", oldValue, value)
        }
    override var canSeeDynamics: Boolean
        get() {
            return _tRG(__v_raw, "canSeeDynamics", __v_raw.canSeeDynamics, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canSeeDynamics")) {
                return
            }
            val oldValue = __v_raw.canSeeDynamics
            __v_raw.canSeeDynamics = value
            _tRS(__v_raw, "canSeeDynamics", oldValue, value)
        }
    override var canSeeFollow: Boolean
        get() {
            return _tRG(__v_raw, "canSeeFollow", __v_raw.canSeeFollow, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canSeeFollow")) {
                return
            }
            val oldValue = __v_raw.canSeeFollow
            __v_raw.canSeeFollow = value
            _tRS(__v_raw, "canSeeFollow", oldValue, value)
        }
    override var canSeeCollect: Boolean
        get() {
            return _tRG(__v_raw, "canSeeCollect", __v_raw.canSeeCollect, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Same guard, write and notify order as the other three flags.
            if (!__v_canSet("canSeeCollect")) {
                return
            }
            val oldValue = __v_raw.canSeeCollect
            __v_raw.canSeeCollect = value
            _tRS(__v_raw, "canSeeCollect", oldValue, value)
        }
}
