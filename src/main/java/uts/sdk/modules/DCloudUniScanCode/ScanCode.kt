/*
 * Opens the scan-code page and turns its answer into the caller's success or fail callback.
 * scanCode registers the page and the camera component, listens on two global events named with a
 * fresh sequence number, and passes those names to the page in the query. Whichever event fires
 * first removes the listener of the other, and the payload is read field by field through text().
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniCamera.registerCameraComponent

open class ScanCodeOptions(
    /** true: the camera only (no album button). */
    open var onlyFromCamera: Boolean? = null,
    open var success: ((res: ScanCodeSuccess) -> Unit)? = null,
    open var fail: ((err: ScanCodeFail) -> Unit)? = null
)

/** What was read: the text, the code format, its charset, raw bytes (base64) and [left, top, width, height]. */
open class ScanCodeSuccess(open var result: String, open var scanType: String, open var charSet: String?, open var rawData: String?, open var scanArea: UTSArray<Number>?)

open class ScanCodeFail(errCode: Number, errMsg: String) : UniError("uni-scanCode", errCode, errMsg)

/** The route of the scan-code dialog page (UniScanCode). */
const val SCAN_CODE_PAGE = "uni_modules/uni-scan-code/pages/scan-code"

/**
 * Goes up by one on each scanCode call, so scans in flight never share event names; the first call
 * uses 1.
 */
private var scanCodeSeq = 0

/** Adds the scan-code page to the routes and <camera> to the components, once. */
fun registerScanCodePage() {
    registerCameraComponent()
    if (__uniRoutes.none { it.path == SCAN_CODE_PAGE }) {
        __uniRoutes.push(UniPageRoute(path = SCAN_CODE_PAGE, component = UniScanCode, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom")))
    }
}

/**
 * Reads key from a UTS object or a map with toString; any other value, or a missing key, gives
 * null. Example: { result: 123 } gives "123".
 */
private fun text(o: Any?, key: String): String? = when (o) {
    is UTSJSONObject -> o[key]?.toString()
    is Map<*, *> -> o[key]?.toString()
    else -> null
}

/**
 * Opens the scan-code page (UniScanCode) over the current page. The page reports through two global events whose
 * names it gets in its query: success ({ result, scanType, charset, rawData, scanArea }) and fail ({ errMsg }).
 */
fun scanCode(options: ScanCodeOptions) {
    registerScanCodePage()
    val id = ++scanCodeSeq
    val successEventName = "uni-scan-code-success-" + id
    val failEventName = "uni-scan-code-fail-" + id
    `$on`(successEventName, fun(res: Any?) {
        `$off`(failEventName, null)
        @Suppress("UNCHECKED_CAST")
        val area = (res as? UTSJSONObject)?.get("scanArea") as? UTSArray<Number>
        options.success?.invoke(ScanCodeSuccess(text(res, "result") ?: "", text(res, "scanType") ?: "", text(res, "charset"), text(res, "rawData"), area))
    })
    `$on`(failEventName, fun(err: Any?) {
        `$off`(successEventName, null)
        // Every failure reaches the caller as code 2003100; only the message comes from the page.
        options.fail?.invoke(ScanCodeFail(2003100, text(err, "errMsg") ?: "scanCode:fail"))
    })
    // onlyFromCamera is sent as "true" only when the option is exactly true; null and false both
    // send "false".
    navigateTo(NavigateToOptions(url = "/" + SCAN_CODE_PAGE + "?successEventName=" + successEventName + "&failEventName=" + failEventName + "&onlyFromCamera=" + (options.onlyFromCamera == true)))
}
