// Stand-in for the UTS library's (io.dcloud.uts) UTSObject: the base of UTS classes/types; members are read
// and written by property name through reflection.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier

open class UTSObject() {
    private fun __field(key: String): Field? {
        var c: Class<*>? = javaClass
        while (c != null && c != UTSObject::class.java) {
            try {
                val f = c.getDeclaredField(key)
                if (!Modifier.isStatic(f.modifiers)) {
                    f.isAccessible = true
                    return f
                }
            } catch (e: NoSuchFieldException) {
            }
            c = c.superclass
        }
        return null
    }

    private fun __getter(key: String): java.lang.reflect.Method? {
        val name = "get" + key.replaceFirstChar { it.uppercaseChar() }
        return try { javaClass.getMethod(name).takeIf { it.parameterCount == 0 } } catch (e: NoSuchMethodException) { null }
    }

    /** Reads the property `key` (through its getter when there is one, so overrides are honoured). */
    open operator fun get(key: String): Any? {
        val g = __getter(key)
        if (g != null) return g.invoke(this)
        return __field(key)?.get(this)
    }

    /** Writes the property `key` (through its setter when there is one). */
    open operator fun set(key: String, value: Any?) {
        val name = "set" + key.replaceFirstChar { it.uppercaseChar() }
        val s = javaClass.methods.firstOrNull { it.name == name && it.parameterCount == 1 }
        if (s != null) {
            s.invoke(this, UTSJSONObject.coerceForField(s.parameterTypes[0], value))
            return
        }
        val f = __field(key) ?: throw UTSError("no property $key on ${javaClass.name}")
        f.set(this, UTSJSONObject.coerceForField(f.type, value))
    }

    open fun toJSON(): Any? = this

    open fun toLog(): Any? = this

    open fun toLogV2Simple(): Any? = this
}
