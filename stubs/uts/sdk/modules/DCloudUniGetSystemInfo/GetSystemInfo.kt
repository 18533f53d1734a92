// Stand-in for the uni-app x built-in module DCloudUniGetSystemInfo: getSystemInfo's options, the result shared with
// getSystemInfoSync, and getWindowInfo's result (the functions are io.dcloud.uniapp.extapi, System.kt: values from
// Android's DisplayMetrics, Configuration and Build).
package uts.sdk.modules.DCloudUniGetSystemInfo

open class GetSystemInfoOptions(
    open var success: ((res: GetSystemInfoResult) -> Unit)? = null
)

open class SafeAreaInsets(
    open var left: Number,
    open var right: Number,
    open var top: Number,
    open var bottom: Number
)

/** Sizes in the page unit (px of uni-app x = Android dp). */
open class GetSystemInfoResult(
    open var deviceBrand: String,
    open var deviceModel: String,
    open var osName: String,
    open var osVersion: String,
    open var osLanguage: String?,
    open var appLanguage: String?,
    open var pixelRatio: Number,
    open var screenWidth: Number,
    open var screenHeight: Number,
    open var statusBarHeight: Number,
    open var safeAreaInsets: SafeAreaInsets
)

open class GetWindowInfoResult(
    open var pixelRatio: Number,
    open var screenWidth: Number,
    open var screenHeight: Number,
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var statusBarHeight: Number
)
