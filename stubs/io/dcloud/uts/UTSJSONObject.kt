// Stand-in for the UTS library's (io.dcloud.uts) UTSJSONObject: a JavaScript object literal. Keys set at run
// time live in an ordered map; the `var` properties of a subclass (`object : UTSJSONObject() { var x = 1 }`)
// are keys too, read and written through their fields by name.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier

open class UTSJSONObject() {
    private val __dyn: LinkedHashMap<String, Any?> = LinkedHashMap()

    constructor(vararg pairs: Pair<String, Any?>) : this() {
        for (p in pairs) set(p.first, p.second)
    }

    constructor(map: kotlin.collections.Map<*, *>) : this() {
        for ((k, v) in map) set(k.toString(), v)
    }

    private fun __fields(): LinkedHashMap<String, Field> = declaredFieldsOf(javaClass)

    operator fun get(key: String): Any? {
        val f = __fields()[key]
        if (f != null) return f.get(this)
        return __dyn[key]
    }

    operator fun set(key: String, value: Any?) {
        val f = __fields()[key]
        if (f != null) {
            f.set(this, coerceForField(f.type, value))
            return
        }
        __dyn[key] = value
    }

    /** The keys: subclass properties in declaration order, then the keys set at run time. */
    fun keys(): UTSArray<String> {
        val out = UTSArray<String>()
        out.addAll(__fields().keys)
        out.addAll(__dyn.keys)
        return out
    }

    fun getString(key: String): String? = get(key) as? String

    fun getNumber(key: String): Number? = get(key) as? Number

    fun getBoolean(key: String): Boolean? = get(key) as? Boolean

    fun getArray(key: String): UTSArray<Any?>? = when (val v = get(key)) {
        is UTSArray<*> -> @Suppress("UNCHECKED_CAST") (v as UTSArray<Any?>)
        is Collection<*> -> UTSArray<Any?>(v)
        is Array<*> -> UTSArray<Any?>(v.toList())
        else -> null
    }

    fun toMap(): Map<String, Any?> {
        val m = Map<String, Any?>()
        for (k in keys()) m.put(k, get(k))
        return m
    }

    override fun toString(): String = JSON.stringify(this)

    companion object {
        private val cache = java.util.concurrent.ConcurrentHashMap<Class<*>, LinkedHashMap<String, Field>>()

        /** Instance fields of the subclasses below UTSJSONObject, base class first; captured locals are left out. */
        internal fun declaredFieldsOf(cls: Class<*>): LinkedHashMap<String, Field> = cache.getOrPut(cls) {
            val chain = ArrayList<Class<*>>()
            var c: Class<*>? = cls
            while (c != null && c != UTSJSONObject::class.java) { chain.add(0, c); c = c.superclass }
            val out = LinkedHashMap<String, Field>()
            for (k in chain) for (f in k.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.startsWith("$") || f.name.contains("$")) continue
                if (f.isAnnotationPresent(UTSJSONObjectInvisible::class.java)) continue
                f.isAccessible = true
                out[f.name] = f
            }
            out
        }

        /** Adapts a number to a primitive/boxed numeric field type; other values pass unchanged. */
        internal fun coerceForField(type: Class<*>, value: Any?): Any? {
            if (value !is Number) return value
            return when (type) {
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> value.toDouble()
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> value.toFloat()
                Short::class.javaPrimitiveType, Short::class.javaObjectType -> value.toShort()
                Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> value.toByte()
                else -> value
            }
        }
    }
}
