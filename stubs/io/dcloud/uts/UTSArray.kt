// Stand-in for the UTS library's (io.dcloud.uts) UTSArray: a JavaScript Array over java.util.ArrayList, with
// the JavaScript methods the project calls.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(elements: Collection<E>) : super(elements)

    /** JavaScript `length`; setting it shorter truncates, longer pads with null. */
    var length: Number
        get() = size
        set(value) {
            // A fractional length is truncated here; JavaScript throws RangeError.
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
            @Suppress("UNCHECKED_CAST")
            while (size < n) add(null as E)
        }

    /**
     * An index out of range throws IndexOutOfBoundsException, where JavaScript gives undefined.
     */
    operator fun get(index: Number): E = get(index.toInt())

    operator fun set(index: Number, element: E) {
        val i = index.toInt()
        if (i >= size) length = i + 1
        set(i, element)
    }

    /** Appends the items; returns the new length. */
    fun push(vararg items: E): Number {
        for (item in items) add(item)
        return size
    }

    private fun relIndex(i: Number, len: Int): Int {
        val d = i.toDouble()
        val k = if (d.isNaN()) 0.0 else if (d < 0) kotlin.math.max(len + d, 0.0) else kotlin.math.min(d, len.toDouble())
        return k.toInt()
    }

    /** Removes deleteCount elements from start and inserts items there; returns the removed ones. */
    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = relIndex(start, size)
        val dc = if (deleteCount == null) size - s else kotlin.math.min(kotlin.math.max(deleteCount.toInt(), 0), size - s)
        val removed = UTSArray<E>()
        repeat(dc) { removed.add(removeAt(s)) }
        addAll(s, items.toList())
        return removed
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val s = relIndex(start, size)
        val e = if (end == null) size else relIndex(end, size)
        val out = UTSArray<E>()
        for (i in s until e) out.add(get(i))
        return out
    }

    /**
     * Numbers match by ==, so a NaN is never found; JavaScript's includes does find NaN.
     */
    fun includes(searchElement: E): Boolean = any { numberEquals(it, searchElement) }

    fun join(separator: String = ","): String =
        joinToString(separator) { if (it == null) "" else if (it is Number) jsNumberToString(it) else it.toString() }

    fun <R> map(callback: (E) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (e in ArrayList(this)) out.add(callback(e))
        return out
    }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        val out = UTSArray<E>()
        for (e in ArrayList(this)) if (predicate(e)) out.add(e)
        return out
    }

    fun forEach(callback: (E) -> Unit) {
        for (e in ArrayList(this)) callback(e)
    }

    fun <R> reduce(callback: (R, E) -> R, initialValue: R): R {
        var acc = initialValue
        for (e in ArrayList(this)) acc = callback(acc, e)
        return acc
    }

    override fun toString(): String = join(",")
}
