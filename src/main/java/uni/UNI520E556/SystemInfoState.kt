package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Plain state holder: reading or writing it directly tracks nothing. Reactivity comes only from
 * the wrapper built in __v_create.
 */
open class SystemInfoState : UTSReactiveObject {
    @JsonNotNull
    open var statusBarHeight: Number;
    @JsonNotNull
    open var screenWidth: Number;
    @JsonNotNull
    open var screenHeight: Number;
    @JsonNotNull
    open var bottom: Number;
    @JsonNotNull
    open var isIos: Boolean;
    @JsonNotNull
    open var isAndroid: Boolean;
    @JsonNotNull
    open var osName: String;
    @JsonNotNull
    open var deviceBrand: String;
    @JsonNotNull
    open var deviceModel: String;
    @JsonNotNull
    open var osVersion: String;
    /**
     * isIos and isAndroid default to false, so leaving out both gives an object that claims
     * neither platform. Every other field must be passed.
     */
    constructor(statusBarHeight: Number, screenWidth: Number, screenHeight: Number, bottom: Number, isIos: Boolean = false, isAndroid: Boolean = false, osName: String, deviceBrand: String, deviceModel: String, osVersion: String) : super() {
        this.statusBarHeight = statusBarHeight;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.bottom = bottom;
        this.isIos = isIos;
        this.isAndroid = isAndroid;
        this.osName = osName;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
    }
    /**
     * The wrapper takes this instance as its raw target rather than a copy, so writes through the
     * wrapper land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SystemInfoStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
