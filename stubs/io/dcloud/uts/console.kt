// Stand-in for the UTS library's (io.dcloud.uts) console: prints to standard output (errors to standard error).
package io.dcloud.uts

object console {
    internal fun text(args: Array<out Any?>): String = args.joinToString(" ") {
        when (it) {
            null -> "null"
            is String -> it
            is Number -> jsNumberToString(it)
            is Throwable -> it.toString()
            is Boolean -> it.toString()
            else -> try { JSON.stringify(it) } catch (e: Throwable) { it.toString() }
        }
    }

    fun log(vararg args: Any?) = println(text(args))
    fun error(vararg args: Any?) = System.err.println(text(args))
}
