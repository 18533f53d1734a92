/*
 * Wraps an AuthorizedStateState so that every read and write of its three flags goes through the
 * reactive helpers instead of touching fields directly. Each getter hands the raw object's current
 * value, plus the readonly and shallow flags, to _tRG and returns its result. Each setter first
 * asks __v_canSet, then writes to the raw object, then passes the old and new value to _tRS. The
 * wrapper keeps only its four __v_ flags, and all flag values live in __v_raw.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a copy of the raw values, but the overridden accessors below
 * never read that copy; they always go to __v_raw.
 */
class AuthorizedStateStateReactiveObject(__v_raw: AuthorizedStateState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AuthorizedStateState(__v_raw.isOpenLocationDialog, __v_raw.locationAuthDenied, __v_raw.notificationAuthDenied), IUTSReactive<AuthorizedStateState> {
    override var __v_raw: AuthorizedStateState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw object, so a write through either wrapper changes the values
     * both of them see.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthorizedStateStateReactiveObject {
        return AuthorizedStateStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isOpenLocationDialog: Boolean
        get() = _tRG<Boolean>(this.__v_raw, "isOpenLocationDialog", this.__v_raw.isOpenLocationDialog, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the setter returns silently: the raw value stays as it was
            // and _tRS is not called.
            if (!__v_canSet("isOpenLocationDialog")) {
                return
            }
            // The old value is taken before the write so _tRS gets both, e.g. changing false to
            // true passes oldValue false and value true.
            var oldValue = this.__v_raw.isOpenLocationDialog
            this.__v_raw.isOpenLocationDialog = value
            _tRS<Boolean>(this.__v_raw, "isOpenLocationDialog", oldValue, value)
        }
    override var locationAuthDenied: Boolean
        get() = _tRG<Boolean>(this.__v_raw, "locationAuthDenied", this.__v_raw.locationAuthDenied, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("locationAuthDenied")) {
                return
            }
            var oldValue = this.__v_raw.locationAuthDenied
            this.__v_raw.locationAuthDenied = value
            _tRS<Boolean>(this.__v_raw, "locationAuthDenied", oldValue, value)
        }
    override var notificationAuthDenied: Boolean
        get() = _tRG<Boolean>(this.__v_raw, "notificationAuthDenied", this.__v_raw.notificationAuthDenied, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("notificationAuthDenied")) {
                return
            }
            var oldValue = this.__v_raw.notificationAuthDenied
            this.__v_raw.notificationAuthDenied = value
            _tRS<Boolean>(this.__v_raw, "notificationAuthDenied", oldValue, value)
        }
}
