// Stand-in for the uni-app x runtime's template helpers (io.dcloud.uniapp.vue.shared): text interpolation
// (_tD), style/class binding normalisation (_nS, _nC), truthiness (isTrue). Plain values and maps.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map

/** `{{ v }}`: "" for null, numbers as JavaScript prints them, objects/arrays as JSON. */
fun _tD(v: Any?): String = toDisplayString(v)

fun toDisplayString(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is Int, is Long, is Short, is Byte -> v.toString()
    is Number -> {
        val d = v.toDouble()
        if (d.isNaN()) "NaN"
        else if (d.isInfinite()) (if (d > 0) "Infinity" else "-Infinity")
        else if (d == Math.floor(d) && Math.abs(d) < 1e15) d.toLong().toString()
        else java.math.BigDecimal(v.toString()).stripTrailingZeros().toPlainString()
    }
    is Boolean, is Char -> v.toString()
    is io.dcloud.uts.UTSJSONObject, is kotlin.collections.Map<*, *>, is List<*> -> io.dcloud.uts.JSON.stringify(v)
    else -> v.toString()
}

/** JavaScript truthiness. */
fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is Number -> v.toDouble() != 0.0 && !v.toDouble().isNaN()
    is String -> v.isNotEmpty()
    else -> true
}

/** A style binding as a map: maps are copied, "a: b; c: d" text parsed, arrays merged in order. */
fun _nS(style: Any?): Any = normalizeStyles(style)

fun normalizeStyles(style: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    when (style) {
        null -> {}
        is kotlin.collections.Map<*, *> -> for ((k, v) in style) out.put(k.toString(), v)
        is io.dcloud.uts.UTSJSONObject -> for (k in style.keys()) out.put(k, style[k])
        is String -> for (part in style.split(';')) {
            val i = part.indexOf(':')
            if (i > 0) out.put(part.substring(0, i).trim(), part.substring(i + 1).trim())
        }
        is List<*> -> for (s in style) out.putAll(normalizeStyles(s))
        else -> {}
    }
    return out
}

/** A class binding as text: strings trimmed, arrays joined, maps give their keys with truthy values. */
fun _nC(classes: Any?): String = when (classes) {
    null -> ""
    is String -> classes.trim()
    is List<*> -> classes.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> classes.entries.filter { isTrue(it.value) }.joinToString(" ") { it.key.toString() }
    is io.dcloud.uts.UTSJSONObject -> classes.keys().filter { isTrue(classes[it]) }.joinToString(" ")
    else -> classes.toString()
}

/** `_pS` as imported from this package: the style of one class selector. Less specific than the one in
 *  io.dcloud.uniapp.vue, so files that star-import both packages get that one. */
fun <V> _pS(style: kotlin.collections.Map<String, V>): Map<String, Map<String, V>> {
    val m = Map<String, Map<String, V>>()
    val s = Map<String, V>()
    s.putAll(style)
    m.put("", s)
    return m
}
