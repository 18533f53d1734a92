// Stand-in for the UTS library's (io.dcloud.uts) literal builders: array literals (_uA, utsArrayOf), Map
// literals (_uM, utsMapOf) and object literals (_uO).
package io.dcloud.uts

fun <T> _uA(vararg elements: T): UTSArray<T> {
    val a = UTSArray<T>()
    for (e in elements) a.add(e)
    return a
}

fun <T> utsArrayOf(vararg elements: T): UTSArray<T> = _uA(*elements)

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for (p in pairs) m.put(p.first, p.second)
    return m
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject(*pairs)

/** The keys of an object for `for (key in obj)`. */
fun resolveUTSKeyIterator(obj: UTSJSONObject): Iterable<String> = obj.keys()

/** Base64 of the text's UTF-8 bytes. */
fun btoa(data: String): String = java.util.Base64.getEncoder().encodeToString(data.toByteArray(Charsets.UTF_8))

/** The text as one URI component: UTF-8 bytes percent-encoded, except letters, digits and -_.!~*'(). */
fun encodeURIComponent(str: String): String? = java.net.URLEncoder.encode(str, "UTF-8").replace("+", "%20")
    .replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~")
