// Stand-in for the uni-app x runtime's global event bus (io.dcloud.uniapp.extapi): uni.$on / $emit / $off.
// $emit calls the listeners of the event at once, in the order they were added.
package io.dcloud.uniapp.extapi

private val eventListeners = LinkedHashMap<String, MutableList<Function<*>>>()

fun `$on`(eventName: String, callback: Function<*>) {
    eventListeners.getOrPut(eventName) { ArrayList() }.add(callback)
}

/** Removes one listener of the event, or all of them when callback is null. */
fun `$off`(eventName: String, callback: Any?) {
    if (callback == null) eventListeners.remove(eventName) else eventListeners[eventName]?.remove(callback)
}

fun `$emit`(eventName: String, args: Any?) {
    for (cb in ArrayList(eventListeners[eventName] ?: return)) {
        @Suppress("UNCHECKED_CAST")
        when (cb) {
            is Function0<*> -> (cb as () -> Any?)()
            else -> (cb as (Any?) -> Any?)(args)
        }
    }
}
