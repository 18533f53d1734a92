/*
 * Holds device and screen metrics as a reactive record; the fields are plain open properties, and
 * __v_create hands out a SystemInfoStateReactiveObject wrapping this instance, so reads and writes
 * through that wrapper reach these same fields.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * isIos and isAndroid default to false, so callers may leave them out; every other value must be
 * passed.
 */
open class SystemInfoState(statusBarHeight: Number, screenWidth: Number, screenHeight: Number, bottom: Number, isIos: Boolean = false, isAndroid: Boolean = false, osName: String, deviceBrand: String, deviceModel: String, osVersion: String) : UTSReactiveObject() {
    @JsonNotNull
    open var statusBarHeight: Number = statusBarHeight;
    @JsonNotNull
    open var screenWidth: Number = screenWidth;
    @JsonNotNull
    open var screenHeight: Number = screenHeight;
    @JsonNotNull
    open var bottom: Number = bottom;
    @JsonNotNull
    open var isIos: Boolean = isIos;
    @JsonNotNull
    open var isAndroid: Boolean = isAndroid;
    @JsonNotNull
    open var osName: String = osName;
    @JsonNotNull
    open var deviceBrand: String = deviceBrand;
    @JsonNotNull
    open var deviceModel: String = deviceModel;
    @JsonNotNull
    open var osVersion: String = osVersion;
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SystemInfoStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
