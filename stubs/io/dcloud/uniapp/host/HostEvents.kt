// Stand-in for the uni-app x host's user interface outside the page: the host events (toasts,
// loading, modals, action sheets, navigation, opened URLs, device prompts) that a phone would show.
// The console prints them and answers dialogs; tests read and answer them the same way.
package io.dcloud.uniapp.host

class PendingDialog(
    val kind: String,                 // "modal" or "actionSheet"
    val text: String,
    val options: List<String>,        // modal: the button texts; action sheet: the items
    val answer: (ok: Boolean, index: Int) -> Unit
)

object HostEvents {
    val log: MutableList<String> = mutableListOf()
    val dialogs: MutableList<PendingDialog> = mutableListOf()
    var listener: ((String) -> Unit)? = null

    fun add(text: String) {
        log.add(text)
        listener?.invoke(text)
    }

    fun ask(dialog: PendingDialog) {
        dialogs.add(dialog)
        add(dialog.kind + ": " + dialog.text + (if (dialog.options.isEmpty()) "" else " " + dialog.options))
    }

    /** Answers the oldest open dialog: ok / cancel for a modal, an index for an action sheet. */
    fun answer(ok: Boolean, index: Int = -1): Boolean {
        val d = dialogs.removeFirstOrNull() ?: return false
        d.answer(ok, index)
        return true
    }

    fun last(prefix: String): String? = log.lastOrNull { it.startsWith(prefix) }

    fun clear() {
        log.clear()
        dialogs.clear()
    }
}
