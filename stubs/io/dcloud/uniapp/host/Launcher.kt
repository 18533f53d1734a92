// Part of the host stand-in (see Host.kt): the start. Runs ConsoleRun under Robolectric (JUnitCore), which boots
// the app (uni.UNI520E556.IndexKt.main(IApp)) and runs the console on standard input/output.
package io.dcloud.uniapp.host

import org.junit.runner.JUnitCore

object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(ConsoleRun::class.java)
        for (f in result.failures) {
            System.err.println(f.testHeader)
            System.err.println(f.trace)
        }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
