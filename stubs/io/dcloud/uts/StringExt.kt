// Stand-in for the UTS library's (io.dcloud.uts) String helpers with JavaScript semantics.
@file:JvmName("UTSStringKt")
package io.dcloud.uts

/** JavaScript split: "" splits into characters; otherwise on each literal occurrence, keeping empty parts. */
fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) {
        for (c in this) out.add(c.toString())
        return out
    }
    var start = 0
    while (true) {
        val i = this.indexOf(separator, start, false)
        if (i < 0) break
        out.add(this.subSequence(start, i).toString())
        start = i + separator.length
    }
    out.add(this.subSequence(start, length).toString())
    return out
}

/** `split(s, sep)` written as a plain call. */
@JvmName("splitPlain")
fun split(str: String, separator: String): UTSArray<String> = str.split(separator)

/** JavaScript substring: indexes clamp to 0..length and are swapped when start > end. */
fun String.substring(start: Number, end: Number? = null): String {
    fun clamp(n: Number): Int {
        val d = n.toDouble()
        return if (d.isNaN() || d < 0) 0 else if (d > length) length else d.toInt()
    }
    var s = clamp(start)
    var e = if (end == null) length else clamp(end)
    if (s > e) { val t = s; s = e; e = t }
    return this.subSequence(s, e).toString()
}

/** JavaScript replace with a string pattern: the first occurrence only. */
fun String.replace(search: String, replacement: String): String {
    val i = this.indexOf(search, 0, false)
    if (i < 0) return this
    // The replacement goes in literally; JavaScript expands $& and $1 in it even for a string
    // search.
    return this.subSequence(0, i).toString() + replacement + this.subSequence(i + search.length, length).toString()
}

/** JavaScript replace with a RegExp: every match with the g flag, else the first. */
fun String.replace(regex: UTSRegExp, replacement: String): String {
    val m = regex.pattern.matcher(this)
    // Java's replacement rules apply: a backslash escapes, and $& throws IllegalArgumentException
    // instead of inserting the match.
    return if (regex.global) m.replaceAll(replacement) else m.replaceFirst(replacement)
}

fun String.includes(search: String): Boolean = this.contains(search, false)

fun String.toLowerCase(): String = this.lowercase()

fun String.indexOf(search: String): Number = this.indexOf(search, 0, false)
