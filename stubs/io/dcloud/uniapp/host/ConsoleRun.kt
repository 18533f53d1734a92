// Part of the host stand-in (see Host.kt): the one Robolectric-run class the launcher starts, so that the app
// and the console run on Android's main Looper under Robolectric.
package io.dcloud.uniapp.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.BufferedReader
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsoleRun {
    @Test
    fun console() {
        val out = PrintStream(FileOutputStream(FileDescriptor.out), true, "UTF-8")
        val input = BufferedReader(InputStreamReader(System.`in`, Charsets.UTF_8))
        Console.run(input, out)
    }
}
