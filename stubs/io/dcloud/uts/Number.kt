// Stand-in for the UTS library's (io.dcloud.uts) Number operators and number helpers. A UTS `number` is a
// kotlin.Number; arithmetic follows JavaScript: two integral operands give an integral result (Int while it
// fits, else Long), division gives a Double unless it is exact, anything with a fraction is a Double.
@file:JvmName("UTSNumberKt")
package io.dcloud.uts

import kotlin.math.floor as kFloor

val Infinity: Number = Double.POSITIVE_INFINITY

internal fun isIntegral(n: Number): Boolean =
    n is Int || n is Long || n is Short || n is Byte

/** An integral value as Int while it fits, else Long. */
internal fun integral(v: Long): Number =
    if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v

/** A Double that holds a whole number within Long range becomes Int/Long, other values stay Double. */
internal fun normalize(d: Double): Number =
    if (!d.isNaN() && !d.isInfinite() && d == kFloor(d) && kotlin.math.abs(d) < 9.007199254740992E15 &&
        !(d == 0.0 && 1.0 / d < 0)) integral(d.toLong()) else d

/** Formats a number as JavaScript's String(n) does (no ".0" on whole numbers). */
internal fun jsNumberToString(n: Number): String {
    if (isIntegral(n)) return n.toLong().toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == kFloor(d) && kotlin.math.abs(d) < 1e21) return java.math.BigDecimal(d).toPlainString()
    val s = d.toString()
    if (s.contains('E')) {
        val bd = java.math.BigDecimal(s)
        if (kotlin.math.abs(d) >= 1e-6 && kotlin.math.abs(d) < 1e21) return bd.stripTrailingZeros().toPlainString()
        val mant = s.substringBefore('E').removeSuffix(".0")
        val exp = s.substringAfter('E').toInt()
        return mant + "e" + (if (exp >= 0) "+" else "") + exp
    }
    return s
}

private inline fun arith(a: Number, b: Number, exact: (Long, Long) -> Long, dbl: (Double, Double) -> Double): Number {
    if (isIntegral(a) && isIntegral(b)) {
        try {
            return integral(exact(a.toLong(), b.toLong()))
        } catch (e: ArithmeticException) {
            // overflow: falls through to Double as JavaScript would
        }
    }
    return dbl(a.toDouble(), b.toDouble())
}

operator fun Number.plus(other: Number): Number = arith(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.plus(other: String): String = jsNumberToString(this) + other
operator fun Number.minus(other: Number): Number = arith(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = arith(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }
operator fun Number.div(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        val a = this.toLong()
        val b = other.toLong()
        if (b != 0L && a % b == 0L && !(a == Long.MIN_VALUE && b == -1L)) return integral(a / b)
    }
    return this.toDouble() / other.toDouble()
}
operator fun Number.rem(other: Number): Number {
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) return integral(this.toLong() % other.toLong())
    return this.toDouble() % other.toDouble()
}
operator fun Number.compareTo(other: Number): Int =
    if (isIntegral(this) && isIntegral(other)) this.toLong().compareTo(other.toLong())
    else {
        val a = this.toDouble()
        val b = other.toDouble()
        // NaN on either side gives -1, so `<` and `<=` hold here; in JavaScript every comparison
        // with NaN is false.
        if (a < b) -1 else if (a > b) 1 else if (a == b) 0 else -1 // NaN compares false either way; -1 keeps `>` false
    }
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
/**
 * Negating an integral zero gives 0, where JavaScript gives -0.
 */
operator fun Number.unaryMinus(): Number =
    if (isIntegral(this)) (if (this.toLong() == 0L) 0 else integral(-this.toLong())) else -this.toDouble()

/** `compareTo(a, b)` written as a plain call. */
@JvmName("compareToPlain")
fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
/** `minus(a, b)` written as a plain call. */
@JvmName("minusPlain")
fun minus(a: Number, b: Number): Number = a.minus(b)
/** `inc(n)` written as a plain call. */
@JvmName("incPlain")
fun inc(n: Number): Number = n.inc()

/** JavaScript `==` on numbers: numerically equal; other values by equals. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (isIntegral(a) && isIntegral(b)) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

/** JavaScript's `x.toString(radix)`; other values give their text. */
fun Any?.toString(radix: Number): String {
    val r = radix.toInt()
    return when (this) {
        null -> "null"
        is String -> this
        is Number -> numberToString(this, r)
        else -> this.toString()
    }
}

private fun numberToString(n: Number, radix: Int): String {
    if (radix == 10) return jsNumberToString(n)
    if (isIntegral(n)) return java.lang.Long.toString(n.toLong(), radix)
    if (isIntegral(normalize(n.toDouble()))) return java.lang.Long.toString(n.toDouble().toLong(), radix)
    val d = n.toDouble()
    if (d.isNaN() || d.isInfinite()) return jsNumberToString(d)
    val neg = d < 0
    var ip = kotlin.math.abs(d)
    val whole = kFloor(ip)
    var frac = ip - whole
    val sb = StringBuilder(java.lang.Long.toString(whole.toLong(), radix))
    // A whole Double that gets past the checks above, such as -0.0 or one of 2^53 or more, ends in
    // a bare point here, which JavaScript never prints.
    sb.append('.')
    var digits = 0
    while (frac > 0 && digits < 52) {
        frac *= radix
        val dg = kFloor(frac).toInt()
        sb.append(Character.forDigit(dg, radix))
        frac -= dg
        digits++
    }
    return (if (neg) "-" else "") + sb.toString()
}

/** `x?.toString(radix)` on a nullable number, written as a plain call. */
fun toString_number_nullable(value: Any?, radix: Number = 10): String = value.toString(radix)

/** `x?.toString(radix)` on a nullable number, written member-style. */
@JvmName("toString_number_nullable_ext")
fun Number?.toString_number_nullable(radix: Number = 10): String = this.toString(radix)

/** JavaScript's toFixed: rounds half away from zero to the given digits. */
fun Number.toFixed(digits: Number = 0): String {
    val d = this.toDouble()
    if (d.isNaN() || d.isInfinite()) return jsNumberToString(d)
    // Rounding starts from the shortest decimal text, so 1.005.toFixed(2) gives "1.01" here;
    // JavaScript rounds the exact binary value and gives "1.00".
    return java.math.BigDecimal(d.toString()).setScale(digits.toInt(), java.math.RoundingMode.HALF_UP).toPlainString()
}

/** JavaScript's parseInt: leading whitespace, sign, digits of the radix; NaN when no digit is found. */
fun parseInt(string: String, radix: Number? = null): Number {
    var s = string.trimStart()
    var sign = 1
    if (s.startsWith("-")) { sign = -1; s = s.substring(1) } else if (s.startsWith("+")) s = s.substring(1)
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    var end = 0
    // Character.digit also accepts non-ASCII digits, such as fullwidth ones, which JavaScript's
    // parseInt rejects.
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val digits = s.substring(0, end)
    val big = java.math.BigInteger(digits, r).multiply(java.math.BigInteger.valueOf(sign.toLong()))
    return if (big.bitLength() < 63) integral(big.toLong()) else big.toDouble()
}
