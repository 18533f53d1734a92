/*
 * Keeps a reactive snapshot of device and screen data. The values stay at zero, empty or false
 * until init is called, which reads getSystemInfoSync once and copies its fields into state.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.vue.reactive

/**
 * 系统信息
 */
open class SystemInfo {
    var state: SystemInfoState;
    open fun init() {
        val result = getSystemInfoSync();
        this.state.statusBarHeight = result.statusBarHeight;
        this.state.screenWidth = result.screenWidth;
        this.state.screenHeight = result.screenHeight;
        this.state.bottom = result.safeAreaInsets.bottom;
        // The flags come from exact comparisons, so an osName of "ios" gives isIos true and
        // isAndroid false, and any name other than these two leaves both false.
        this.state.isIos = result.osName == "ios";
        this.state.isAndroid = result.osName == "android";
        this.state.osName = result.osName;
        this.state.deviceBrand = result.deviceBrand;
        this.state.deviceModel = result.deviceModel;
        this.state.osVersion = result.osVersion;
    }
    init {
        this.state = reactive(SystemInfoState(statusBarHeight = 0, screenWidth = 0, screenHeight = 0, bottom = 0, isIos = false, isAndroid = false, osName = "", deviceBrand = "", deviceModel = "", osVersion = ""));
    }
}
