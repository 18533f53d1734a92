// Stand-in for the uni-app x runtime's keyboard APIs (io.dcloud.uniapp.extapi). The host shows no soft keyboard
// (text is typed by the console's `type` command), so its height stays 0: the listeners of height changes are
// kept but never called, and hideKeyboard has nothing to hide.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult

private val keyboardListeners = ArrayList<(OnKeyboardHeightChangeCallbackResult) -> Unit>()

fun onKeyboardHeightChange(callback: (res: OnKeyboardHeightChangeCallbackResult) -> Unit) {
    keyboardListeners.add(callback)
}

/** Removes one listener, or all of them when callback is null. */
fun offKeyboardHeightChange(callback: Any?) {
    if (callback == null) keyboardListeners.clear() else keyboardListeners.remove(callback)
}

fun hideKeyboard(options: Any? = null) {
}
