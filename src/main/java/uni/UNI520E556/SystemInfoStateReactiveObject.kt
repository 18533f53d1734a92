/*
 * Wraps a SystemInfoState so every property access goes through the framework's reactive hooks.
 * Reads pass the raw object's current value, with the wrapper's readonly and shallow flags, to
 * _tRG and return its result. Writes first ask __v_canSet, then update the raw object and report
 * the old and new values to _tRS. The raw object is the only store, so several wrappers built over
 * it by __v_create or __v_clone all see each other's writes.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SystemInfoStateReactiveObject : SystemInfoState, IUTSReactive<SystemInfoState> {
    /**
     * The wrapped instance; all ten overridden properties read and write it rather than the fields
     * inherited from the base class.
     */
    override var __v_raw: SystemInfoState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The raw values go to super only because the base constructor requires them; the overridden
     * accessors below never read these copies, so later changes to the raw object still show
     * through.
     */
    constructor(__v_raw: SystemInfoState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(statusBarHeight = __v_raw.statusBarHeight, screenWidth = __v_raw.screenWidth, screenHeight = __v_raw.screenHeight, bottom = __v_raw.bottom, isIos = __v_raw.isIos, isAndroid = __v_raw.isAndroid, osName = __v_raw.osName, deviceBrand = __v_raw.deviceBrand, deviceModel = __v_raw.deviceModel, osVersion = __v_raw.osVersion) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Returns a new wrapper over the same raw object with different flags, for example a readonly
     * view of a writable one; a write through either lands in the shared raw instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SystemInfoStateReactiveObject {
        return SystemInfoStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var statusBarHeight: Number
        get() {
            // The raw value is read here and handed to _tRG, and whatever _tRG returns is what the
            // caller gets.
            return _tRG(__v_raw, "statusBarHeight", __v_raw.statusBarHeight, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly: nothing is thrown, the
            // raw value stays and _tRS is not called.
            if (!__v_canSet("statusBarHeight")) {
                return;
            }
            // The old value has to be captured before the assignment; reading it afterwards would
            // pass _tRS the new value twice, e.g. 20 and 20 instead of 0 and 20.
            val __v_old = __v_raw.statusBarHeight;
            __v_raw.statusBarHeight = value;
            // _tRS is called only after the raw object already holds the new value.
            _tRS(__v_raw, "statusBarHeight", __v_old, value);
        }
    override var screenWidth: Number
        get() {
            return _tRG(__v_raw, "screenWidth", __v_raw.screenWidth, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("screenWidth")) {
                return;
            }
            val __v_old = __v_raw.screenWidth;
            __v_raw.screenWidth = value;
            _tRS(__v_raw, "screenWidth", __v_old, value);
        }
    override var screenHeight: Number
        get() {
            return _tRG(__v_raw, "screenHeight", __v_raw.screenHeight, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("screenHeight")) {
                return;
            }
            val __v_old = __v_raw.screenHeight;
            __v_raw.screenHeight = value;
            _tRS(__v_raw, "screenHeight", __v_old, value);
        }
    override var bottom: Number
        get() {
            return _tRG(__v_raw, "bottom", __v_raw.bottom, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("bottom")) {
                return;
            }
            val __v_old = __v_raw.bottom;
            __v_raw.bottom = value;
            _tRS(__v_raw, "bottom", __v_old, value);
        }
    override var isIos: Boolean
        get() {
            return _tRG(__v_raw, "isIos", __v_raw.isIos, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isIos")) {
                return;
            }
            val __v_old = __v_raw.isIos;
            __v_raw.isIos = value;
            _tRS(__v_raw, "isIos", __v_old, value);
        }
    override var isAndroid: Boolean
        get() {
            return _tRG(__v_raw, "isAndroid", __v_raw.isAndroid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isAndroid")) {
                return;
            }
            val __v_old = __v_raw.isAndroid;
            __v_raw.isAndroid = value;
            _tRS(__v_raw, "isAndroid", __v_old, value);
        }
    override var osName: String
        get() {
            return _tRG(__v_raw, "osName", __v_raw.osName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("osName")) {
                return;
            }
            val __v_old = __v_raw.osName;
            __v_raw.osName = value;
            _tRS(__v_raw, "osName", __v_old, value);
        }
    override var deviceBrand: String
        get() {
            return _tRG(__v_raw, "deviceBrand", __v_raw.deviceBrand, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("deviceBrand")) {
                return;
            }
            val __v_old = __v_raw.deviceBrand;
            __v_raw.deviceBrand = value;
            _tRS(__v_raw, "deviceBrand", __v_old, value);
        }
    override var deviceModel: String
        get() {
            return _tRG(__v_raw, "deviceModel", __v_raw.deviceModel, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("deviceModel")) {
                return;
            }
            val __v_old = __v_raw.deviceModel;
            __v_raw.deviceModel = value;
            _tRS(__v_raw, "deviceModel", __v_old, value);
        }
    /**
     * Each accessor passes its own property name as the key to __v_canSet, _tRG and _tRS, so an
     * accessor copied from another needs its key string changed too.
     */
    override var osVersion: String
        get() {
            return _tRG(__v_raw, "osVersion", __v_raw.osVersion, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("osVersion")) {
                return;
            }
            val __v_old = __v_raw.osVersion;
            __v_raw.osVersion = value;
            _tRS(__v_raw, "osVersion", __v_old, value);
        }
}
