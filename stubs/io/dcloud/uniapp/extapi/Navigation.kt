// Stand-in for the uni-app x runtime's navigation functions (io.dcloud.uniapp.extapi): navigateTo, redirectTo,
// reLaunch, navigateBack (a value of function type: called as `navigateBack(null)` and
// `navigateBack.invoke(NavigateBackOptions(2))`), switchTab, closeDialogPage and exit, over the host's page stack.
// As on a phone, a navigation happens after the calling task, as the next task of the main Looper.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions

private fun later(what: String, task: () -> Unit) {
    Handler(Looper.getMainLooper()).post { PageStack.guard(what) { task() } }
}

/**
 * Only url is read, so no success, fail or complete callback ever runs; the uni-app runtime calls
 * them when the navigation ends.
 */
fun navigateTo(options: NavigateToOptions) {
    val url = options.url
    later("navigateTo") { PageStack.navigateTo(url) }
}

fun redirectTo(options: RedirectToOptions) {
    val url = options.url
    later("redirectTo") { PageStack.redirectTo(url) }
}

fun reLaunch(options: ReLaunchOptions) {
    val url = options.url
    later("reLaunch") { PageStack.reLaunch(url) }
}

fun switchTab(options: SwitchTabOptions) {
    val url = options.url
    later("switchTab") { PageStack.switchTab(url) }
}

val navigateBack: (NavigateBackOptions?) -> Unit = { options ->
    val delta = options?.delta?.toInt() ?: 1
    later("navigateBack") { PageStack.navigateBack(delta, "navigateBack") }
}

fun closeDialogPage(options: CloseDialogPageOptions?) {
    val page = options?.page
    later("closeDialogPage") { PageStack.closeDialogPage(page) }
}

fun exit(options: Any?) {
    later("exit") { PageStack.exit() }
}
