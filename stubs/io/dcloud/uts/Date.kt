// Stand-in for the UTS library's (io.dcloud.uts) Date, a JavaScript Date in the local time zone; now() reads the
// app's clock (see clockBase).
package io.dcloud.uts

import java.util.Calendar

class Date {
    private val time: Long

    constructor() { time = now().toLong() }

    /** Milliseconds since the epoch. */
    constructor(time: Number) { this.time = time.toLong() }

    /** Local date; month counts from 0. */
    constructor(year: Number, month: Number, date: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0) {
        val c = Calendar.getInstance()
        c.clear()
        // Years 0 to 99 are taken as written, unlike JavaScript, which reads them as 1900 to 1999.
        c.set(year.toInt(), 0, 1, 0, 0, 0)
        c.add(Calendar.MONTH, month.toInt())
        c.add(Calendar.DAY_OF_MONTH, date.toInt() - 1)
        c.add(Calendar.HOUR_OF_DAY, hours.toInt())
        c.add(Calendar.MINUTE, minutes.toInt())
        c.add(Calendar.SECOND, seconds.toInt())
        time = c.timeInMillis
    }

    private fun cal(): Calendar = Calendar.getInstance().also { it.timeInMillis = time }

    fun getTime(): Number = time
    fun getFullYear(): Number = cal().get(Calendar.YEAR)
    fun getMonth(): Number = cal().get(Calendar.MONTH)
    fun getDate(): Number = cal().get(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = cal().get(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = cal().get(Calendar.MINUTE)
    fun getSeconds(): Number = cal().get(Calendar.SECOND)

    /**
     * Gives java.util.Date's text layout, which differs from JavaScript's Date toString.
     */
    override fun toString(): String = java.util.Date(time).toString()

    companion object {
        /** Set by the host at boot: the wall clock less the main Looper's clock (SystemClock), so that app time
         *  moves on as the host lets it pass, the same clock the timers run on; null before a boot (wall clock). */
        var clockBase: Long? = null

        fun now(): Number = clockBase?.let { it + android.os.SystemClock.uptimeMillis() } ?: System.currentTimeMillis()
    }
}
