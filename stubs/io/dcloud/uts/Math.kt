// Stand-in for the UTS library's (io.dcloud.uts) Math object (JavaScript Math); whole results are Int/Long.
package io.dcloud.uts

object Math {
    fun floor(x: Number): Number = if (isIntegral(x)) x else normalize(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = if (isIntegral(x)) x else normalize(kotlin.math.ceil(x.toDouble()))
    fun trunc(x: Number): Number = if (isIntegral(x)) x else normalize(kotlin.math.truncate(x.toDouble()))
    fun abs(x: Number): Number = if (isIntegral(x)) integral(kotlin.math.abs(x.toLong())) else normalize(kotlin.math.abs(x.toDouble()))
    fun min(vararg values: Number): Number {
        var r: Number = Double.POSITIVE_INFINITY
        for (v in values) { if (v.toDouble().isNaN()) return Double.NaN; if (v < r) r = v }
        return r
    }
    fun max(vararg values: Number): Number {
        var r: Number = Double.NEGATIVE_INFINITY
        for (v in values) { if (v.toDouble().isNaN()) return Double.NaN; if (v > r) r = v }
        return r
    }
    fun random(): Number = kotlin.random.Random.nextDouble()
}
