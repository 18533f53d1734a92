// Stand-in for the uni-app x runtime's style and props option helpers (io.dcloud.uniapp.vue): _pS (a class's
// style), _nCS (merges a component's class styles with its parents'), _nP (declared props). All plain maps.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map

/** The style of one class selector: `_uM("" to style)` (the key is the selector's state suffix). */
fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> {
    val m = Map<String, Map<String, V>>()
    m.put("", style)
    return m
}

/** Merges class-style maps: [styles] first, then [parentStyles]; an earlier definition of a class state wins. */
@Suppress("UNCHECKED_CAST")
fun <V> _nCS(styles: List<Any?>, parentStyles: List<Any?>? = null): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    for (group in styles + (parentStyles ?: emptyList<Any?>())) {
        if (group !is kotlin.collections.Map<*, *>) continue
        for ((cls, states) in group) {
            if (cls !is String || states !is kotlin.collections.Map<*, *>) continue
            val target = out.getOrPut(cls) { Map() }
            for ((state, style) in states) {
                if (state is String && !target.containsKey(state) && style is kotlin.collections.Map<*, *>) {
                    val copy = Map<String, V>()
                    for ((k, v) in style) copy.put(k.toString(), v as V)
                    target.put(state, copy)
                }
            }
        }
    }
    return out
}

fun <V> normalizeCssStyles(styles: List<Any?>, parentStyles: List<Any?>? = null): Map<String, Map<String, Map<String, V>>> =
    _nCS(styles, parentStyles)

/** Declared props: name -> options (type, default, required); a bare type name becomes `type`. */
fun _nP(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    // Prop names are kept exactly as given, whereas Vue's normalizePropsOptions camelizes them, so
    // a prop declared as foo-bar is found under fooBar there but not here.
    for ((name, opts) in props) {
        val m = Map<String, Any?>()
        when (opts) {
            is kotlin.collections.Map<*, *> -> for ((k, v) in opts) m.put(k.toString(), v)
            null -> {}
            else -> m.put("type", opts)
        }
        out.put(name, m)
    }
    return out
}

fun normalizePropsOptions(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> = _nP(props)
