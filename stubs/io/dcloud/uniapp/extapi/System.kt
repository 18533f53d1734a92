// Stand-in for the uni-app x runtime's device APIs (io.dcloud.uniapp.extapi): system and window info from
// Android's DisplayMetrics, Configuration and Build (sizes in dp, the page unit); the network type (the host is
// on wifi); the location from the settings uni.latitude / uni.longitude (default 39.909187, 116.397451) and
// uni.address (default none), recorded as a host event; the app's permission states from uni.auth.<name>
// (default "authorized"), recorded; openAppAuthorizeSetting the settings screen, a host dialog that can allow one.
package io.dcloud.uniapp.extapi

import android.os.Build
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniLocation.GetLocationFail
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

private fun dp(px: Int, density: Float): Number {
    val v = px / density
    return if (v == Math.floor(v.toDouble()).toFloat()) v.toInt() else v.toDouble()
}

private fun statusBarHeightPx(): Int {
    val res = UTSAndroid.getAppContext()!!.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

fun getSystemInfoSync(): GetSystemInfoResult {
    val ctx = UTSAndroid.getAppContext()!!
    val m = ctx.resources.displayMetrics
    val locale = ctx.resources.configuration.locales.get(0) ?: java.util.Locale.getDefault()
    val status = dp(statusBarHeightPx(), m.density)
    return GetSystemInfoResult(
        deviceBrand = Build.BRAND.lowercase(),
        deviceModel = Build.MODEL,
        osName = "android",
        osVersion = Build.VERSION.RELEASE,
        osLanguage = java.util.Locale.getDefault().toLanguageTag(),
        appLanguage = locale.toLanguageTag(),
        pixelRatio = m.density.toDouble(),
        screenWidth = dp(m.widthPixels, m.density),
        screenHeight = dp(m.heightPixels, m.density),
        statusBarHeight = status,
        safeAreaInsets = SafeAreaInsets(0, 0, status, 0)
    )
}

fun getSystemInfo(options: GetSystemInfoOptions) {
    val info = getSystemInfoSync()
    BackgroundWork.postMain { options.success?.invoke(info) }
}

fun getWindowInfo(): GetWindowInfoResult {
    val m = UTSAndroid.getAppContext()!!.resources.displayMetrics
    val w = dp(m.widthPixels, m.density)
    val h = dp(m.heightPixels, m.density)
    return GetWindowInfoResult(m.density.toDouble(), w, h, w, h, dp(statusBarHeightPx(), m.density))
}

fun getNetworkType(options: GetNetworkTypeOptions) {
    BackgroundWork.postMain { options.success?.invoke(GetNetworkTypeSuccess("wifi")) }
}

private fun authState(name: String): String = System.getProperty("uni.auth." + name) ?: "authorized"

fun getAppAuthorizeSetting(): GetAppAuthorizeSettingResult {
    val r = GetAppAuthorizeSettingResult(
        albumAuthorized = authState("albumAuthorized"),
        bluetoothAuthorized = authState("bluetoothAuthorized"),
        cameraAuthorized = authState("cameraAuthorized"),
        locationAuthorized = authState("locationAuthorized"),
        microphoneAuthorized = authState("microphoneAuthorized"),
        notificationAuthorized = authState("notificationAuthorized")
    )
    HostEvents.add("getAppAuthorizeSetting: " + GetAppAuthorizeSettingResult.NAMES.joinToString(", ") { it + "=" + r[it] })
    return r
}

/** The system's permission settings: the app goes to the background (onAppHide); the user allows permission I
 *  (`choose I`) or just comes back (`cancel`), and the app shows again (onAppShow). */
fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    HostEvents.add("openAppAuthorizeSetting")
    val stack = io.dcloud.uniapp.framework.PageStack
    stack.guard("onAppHide") { stack.appInstance?.callHook("onAppHide") }
    val names = GetAppAuthorizeSettingResult.NAMES
    HostEvents.ask(io.dcloud.uniapp.host.PendingDialog("settings", "app permissions", names.map { it + "=" + authState(it) }) { ok, index ->
        if (ok && index in names.indices) System.setProperty("uni.auth." + names[index], "authorized")
        stack.guard("onAppShow") { stack.appInstance?.callHook("onAppShow", io.dcloud.uniapp.framework.extapi.OnShowOptions(stack.current()?.route ?: "")) }
    })
}

/** Location errors: permission denied, or no position (the latitude/longitude settings are not numbers). */
private const val LOCATION_DENIED = 1505004
private const val LOCATION_UNAVAILABLE = 1505600

fun getLocation(options: GetLocationOptions) {
    val lat = (System.getProperty("uni.latitude") ?: "39.909187").toDoubleOrNull()
    val lon = (System.getProperty("uni.longitude") ?: "116.397451").toDoubleOrNull()
    val address = if (options.geocode == true) System.getProperty("uni.address") else null
    when {
        authState("locationAuthorized") == "denied" -> {
            HostEvents.add("getLocation: denied")
            BackgroundWork.postMain { options.fail?.invoke(GetLocationFail(LOCATION_DENIED, "getLocation:fail permission denied")) }
        }
        lat == null || lon == null -> {
            HostEvents.add("getLocation: unavailable")
            BackgroundWork.postMain { options.fail?.invoke(GetLocationFail(LOCATION_UNAVAILABLE, "getLocation:fail no position")) }
        }
        else -> {
            HostEvents.add("getLocation: " + lat + "," + lon + (if (address != null) " " + address else ""))
            BackgroundWork.postMain { options.success?.invoke(GetLocationSuccess(lat, lon, 0, address)) }
        }
    }
}
