// Part of the host stand-in (see Host.kt): the text console. It boots the app, prints the current page and the
// new host events, and reads commands from standard input until `quit`.
package io.dcloud.uniapp.host

import java.io.BufferedReader
import java.io.PrintStream

object Console {
    const val HELP = """commands:
  tap N                 tap node [N]
  type N text           type text into input [N] (sets the value, fires input)
  fire N event [json]   fire any other handler of node [N] (longpress, confirm, scrolltolower, change, ...)
  back                  the back key
  open /pages/...?q     open a page (navigateTo)
  wait MS               let MS more milliseconds of app time pass (timers run); the real time between
                        commands passes too
  ok | cancel           answer the open modal
  choose I              choose item I (from 0) of the open action sheet
  scan TEXT             the text the camera / code scanner will read
  notification          tap the last notification (the app gets its payload as a click)
  show                  print the page again
  quit                  leave"""

    fun run(input: BufferedReader, out: PrintStream) {
        out.println("uni-app x host console (type help for the commands)")
        try {
            Host.boot(System.getProperty("uni.main") ?: "uni.UNI520E556.IndexKt")
        } catch (e: Throwable) {
            out.println("boot failed: " + e)
            e.printStackTrace(out)
        }
        out.print(Host.screen())
        out.flush()
        var last = System.currentTimeMillis()
        while (true) {
            out.print("> ")
            out.flush()
            val line = input.readLine() ?: break
            val cmd = line.trim()
            if (cmd.isEmpty()) continue
            if (cmd == "quit" || cmd == "exit") break
            try {
                // the real time since the last command passes in app time too: timers run, as on a phone
                Host.wait(System.currentTimeMillis() - last)
                last = System.currentTimeMillis()
                if (!execute(cmd, out)) continue
            } catch (e: Throwable) {
                out.println("error: " + (e.message ?: e.toString()))
            }
            out.print(Host.screen())
            out.flush()
            if (Host.exited) break
        }
    }

    /** Runs one command; returns false when nothing needs to be printed again. */
    fun execute(cmd: String, out: PrintStream): Boolean {
        val parts = cmd.split(Regex("\\s+"), limit = 2)
        val rest = if (parts.size > 1) parts[1] else ""
        fun num(s: String): Int = s.toIntOrNull() ?: throw IllegalArgumentException("a number is needed, not '" + s + "'")
        when (parts[0]) {
            "help", "?" -> {
                out.println(HELP)
                return false
            }
            "tap" -> Host.tap(num(rest.trim()))
            "type" -> {
                val a = rest.split(Regex("\\s+"), limit = 2)
                Host.type(num(a[0]), if (a.size > 1) a[1] else "")
            }
            "fire" -> {
                val a = rest.split(Regex("\\s+"), limit = 3)
                if (a.size < 2) throw IllegalArgumentException("fire N event [json]")
                Host.fire(num(a[0]), a[1], if (a.size > 2) a[2] else null)
            }
            "back" -> Host.back()
            "open" -> Host.open(rest.trim())
            "wait" -> Host.wait(num(rest.trim()).toLong())
            "ok" -> Host.ok()
            "cancel" -> Host.cancel()
            "choose" -> Host.choose(num(rest.trim()))
            "scan" -> {
                Host.scan(rest)
                out.println("the scanner will read: " + rest)
                return false
            }
            "notification" -> Host.tapNotification()
            "show" -> Host.settle()
            else -> throw IllegalArgumentException("unknown command '" + parts[0] + "' (help lists them)")
        }
        return true
    }
}
