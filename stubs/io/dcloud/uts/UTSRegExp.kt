// Stand-in for the UTS library's (io.dcloud.uts) UTSRegExp, a JavaScript RegExp over java.util.regex.
package io.dcloud.uts

class UTSRegExp(val source: String, val flags: String = "") {
    val global: Boolean = flags.contains('g')

    internal val pattern: java.util.regex.Pattern = java.util.regex.Pattern.compile(
        source,
        (if (flags.contains('i')) java.util.regex.Pattern.CASE_INSENSITIVE or java.util.regex.Pattern.UNICODE_CASE else 0) or
            (if (flags.contains('m')) java.util.regex.Pattern.MULTILINE else 0) or
            (if (flags.contains('s')) java.util.regex.Pattern.DOTALL else 0))

    /**
     * With g, JavaScript's test resumes from lastIndex; this always searches from the start.
     */
    fun test(str: String): Boolean = pattern.matcher(str).find()

    override fun toString(): String = "/$source/$flags"
}
