// Stand-in for the UTS library's (io.dcloud.uts) Map: a JavaScript Map over java.util.LinkedHashMap
// (insertion order), with the JavaScript methods the project calls. Number keys compare by value, as in
// JavaScript (1 and 1.0 are one key).
package io.dcloud.uts

/**
 * Non-number keys compare by equals(), not by identity as in JavaScript, so distinct equal objects
 * share one entry.
 */
open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()

    /** `new Map([[k, v], ...])`. */
    constructor(entries: UTSArray<out UTSArray<out Any?>>) : super() {
        @Suppress("UNCHECKED_CAST")
        for (e in entries) put(e[0] as K, e[1] as V)
    }

    @Suppress("UNCHECKED_CAST")
    private fun keyOf(key: K): K = if (key is Number && key !is Int) normalize(key.toDouble()) as K else key

    override fun put(key: K, value: V): V? = super.put(keyOf(key), value)

    override fun get(key: K): V? = super.get(keyOf(key))

    override fun containsKey(key: K): Boolean = super.containsKey(keyOf(key))

    override fun remove(key: K): V? = super.remove(keyOf(key))

    operator fun set(key: K, value: V): Map<K, V> {
        put(key, value)
        return this
    }

    fun delete(key: K): Boolean {
        if (!containsKey(key)) return false
        remove(key)
        return true
    }
}
