// Stand-in for the uni-app x runtime's (obfuscated) style-value parser that io.dcloud.px.CustomVarResolver calls as
// `u2.d`: a(value) splits a style value into its space-separated parts and marks each `var(--name[, fallback])`
// part (null when the value uses no var()); a(key, parts, map, traversal) resolves a parsed value against the
// custom properties in scope (the traversal's definition maps, nearest first) and puts the result in map.
package io.dcloud.px

import io.dcloud.uniapp.runtime.CustomVarStyleValue

class u2 {
    /** One part of a value: a() fallback, b() the var name or the plain text, c() whether it is a var(). */
    class Part(private val fallback: String?, private val text: String, private val isVar: Boolean) : CustomVarStyleValue {
        override fun a(): String? = fallback

        override fun b(): String = text

        override fun c(): Boolean = isVar

        override fun toString(): String = if (isVar) "var(" + text + (if (fallback != null) ", " + fallback else "") + ")" else text
    }

    /** The parts of [value] ("1px solid var(--c, red)" -> 1px, solid, var --c with fallback red), or null when
     *  no part is a var(). */
    fun a(value: String): List<CustomVarStyleValue>? {
        val tokens = ArrayList<String>()
        val sb = StringBuilder()
        var depth = 0
        for (ch in value.trim()) {
            when {
                ch == '(' -> { depth++; sb.append(ch) }
                ch == ')' -> { depth--; sb.append(ch) }
                ch.isWhitespace() && depth == 0 -> if (sb.isNotEmpty()) { tokens.add(sb.toString()); sb.setLength(0) }
                else -> sb.append(ch)
            }
        }
        if (sb.isNotEmpty()) tokens.add(sb.toString())
        var anyVar = false
        val parts = tokens.map { t ->
            if (t.startsWith("var(") && t.endsWith(")")) {
                val inner = t.substring(4, t.length - 1)
                val comma = inner.indexOf(',')
                val name = (if (comma >= 0) inner.substring(0, comma) else inner).trim()
                val fallback = if (comma >= 0) inner.substring(comma + 1).trim() else null
                if (name.startsWith("--")) {
                    anyVar = true
                    Part(fallback, name, true)
                } else Part(null, t, false)
            } else Part(null, t, false)
        }
        return if (anyVar) parts else null
    }

    /** Resolves [value] (the parts of style [key]) with the definitions in scope of [traversal] into [map]:
     *  a var() takes the nearest definition, else its fallback, else stays `var(--name)`; parts are joined with spaces. */
    fun a(key: String, value: List<CustomVarStyleValue>, map: MutableMap<String, Any>, traversal: p2) {
        val out = StringBuilder()
        for ((i, part) in value.withIndex()) {
            if (i > 0) out.append(' ')
            if (!part.c()) {
                out.append(part.b())
                continue
            }
            val found = traversal.c().firstNotNullOfOrNull { it[part.b()] as? String }
            out.append(found ?: part.a() ?: ("var(" + part.b() + ")"))
        }
        map[key] = out.toString()
    }

    companion object {
        @JvmField
        val d: u2 = u2()
    }
}
