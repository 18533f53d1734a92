// Stand-in for the uni-app x runtime's interaction APIs (io.dcloud.uniapp.extapi): showToast / hideToast (used as
// values, so properties of function type), showLoading / hideLoading and showModal. All are host events through
// HostEvents; showModal waits for the answer (console `ok` / `cancel`, or HostEvents.answer in tests) and passes
// it to success on the main Looper.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uniapp.host.PendingDialog
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

private var toastShown: String? = null
private var loadingShown: String? = null

/**
 * The toast stays until hideToast because duration is not read, whereas the runtime hides a toast
 * by itself after its duration (1.5 s by default).
 */
val showToast: (ShowToastOptions) -> Unit = { options ->
    toastShown = options.title
    val icon = options.icon
    HostEvents.add("toast: " + options.title + (if (icon != null && icon != "none") " ($icon)" else ""))
}

val hideToast: () -> Unit = {
    if (toastShown != null) {
        toastShown = null
        HostEvents.add("toast hidden")
    }
}

fun showLoading(options: ShowLoadingOptions) {
    loadingShown = options.title
    HostEvents.add("loading: " + options.title)
}

fun hideLoading() {
    if (loadingShown != null) {
        loadingShown = null
        HostEvents.add("loading hidden")
    }
}

fun showModal(options: ShowModalOptions) {
    val title = options.title ?: ""
    val content = options.content ?: ""
    val text = if (title.isEmpty()) content else if (content.isEmpty()) title else "$title: $content"
    val buttons = if (options.showCancel == false) listOf("确定") else listOf("取消", "确定")
    HostEvents.ask(PendingDialog("modal", text, buttons) { ok, _ ->
        BackgroundWork.postMain { options.success?.invoke(UniShowModalResult(ok, !ok)) }
    })
}
