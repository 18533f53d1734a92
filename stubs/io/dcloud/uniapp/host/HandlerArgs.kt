// Part of the host stand-in (see Host.kt): calls a node's handler with the argument it expects. The host first
// passes the event the element would send (or the console's JSON); when the handler's parameter is of another
// class (a checkbox-group change event, a component's emitted value), that class is built from the JSON by its
// constructor (parameters filled by name: type, detail, value, ...) and the handler is called again.
package io.dcloud.uniapp.host

import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.jvm.isAccessible

internal object HandlerArgs {
    private val cce = Regex("class (\\S+) cannot be cast to class (\\S+)")

    fun invoke(handler: Any, first: Any?, event: String, payload: Any?): Any? {
        var arg = first
        for (attempt in 0 until 4) {
            try {
                return invokeHandler(handler, arg)
            } catch (e: ClassCastException) {
                val m = cce.find(e.message ?: "") ?: throw e
                if (arg == null || m.groupValues[1] != arg.javaClass.name || attempt == 3) throw e
                val cls = try {
                    Class.forName(m.groupValues[2], true, handler.javaClass.classLoader)
                } catch (x: Exception) {
                    throw e
                }
                arg = build(cls.kotlin, event, payload, 0) ?: throw e
            }
        }
        return invokeHandler(handler, arg)
    }

    private fun field(payload: Any?, name: String): Any? = when (payload) {
        is UTSJSONObject -> payload[name]
        is Map<*, *> -> payload[name]
        else -> null
    }

    private fun has(payload: Any?, name: String): Boolean = when (payload) {
        is UTSJSONObject -> payload.keys().contains(name)
        is Map<*, *> -> payload.containsKey(name)
        else -> false
    }

    /** An instance of [k] made from [payload] (a UTSJSONObject, list or primitive). */
    fun build(k: KClass<*>, event: String, payload: Any?, depth: Int): Any? {
        simple(k, payload)?.let { return it }
        if (depth > 4 || k.isAbstract || k.java.isInterface) return null
        val ctors = k.constructors.sortedByDescending { it.parameters.size }
        for (c in ctors) {
            val args = HashMap<KParameter, Any?>()
            var ok = true
            for (p in c.parameters) {
                val name = p.name ?: ""
                val v: Any? = when {
                    name == "type" && !has(payload, "type") -> event
                    name == "detail" && !has(payload, "detail") -> convert(p.type, payload, event, depth)
                    has(payload, name) -> convert(p.type, field(payload, name), event, depth)
                    p.isOptional -> continue
                    p.type.isMarkedNullable -> null
                    else -> convert(p.type, null, event, depth) ?: run { ok = false; null }
                }
                if (!ok) break
                args[p] = v
            }
            if (!ok) continue
            try {
                try {
                    c.isAccessible = true
                } catch (e: Throwable) {
                }
                return c.callBy(args)
            } catch (e: Exception) {
                continue
            }
        }
        return null
    }

    private fun simple(k: KClass<*>, v: Any?): Any? = when {
        k == String::class -> v?.toString() ?: ""
        k == Boolean::class -> (v as? Boolean) ?: (v?.toString() == "true")
        k == Int::class -> (v as? Number)?.toInt() ?: v?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        k == Long::class -> (v as? Number)?.toLong() ?: v?.toString()?.toDoubleOrNull()?.toLong() ?: 0L
        k == Double::class || k == Number::class -> (v as? Number)?.toDouble() ?: v?.toString()?.toDoubleOrNull() ?: 0.0
        k == UTSJSONObject::class -> v as? UTSJSONObject ?: (v as? Map<*, *>)?.let { UTSJSONObject(it) } ?: UTSJSONObject()
        k == Any::class -> v
        else -> null
    }

    private fun convert(t: KType, v: Any?, event: String, depth: Int): Any? {
        val k = t.classifier as? KClass<*> ?: return v
        if (v == null && t.isMarkedNullable) return null
        if (k.isSubclassOf(List::class)) {
            val elemType = t.arguments.firstOrNull()?.type
            val out = UTSArray<Any?>()
            if (v is List<*>) for (x in v) out.add(if (elemType == null) x else convert(elemType, x, event, depth + 1))
            return out
        }
        if (k.isSubclassOf(Map::class)) {
            val m = io.dcloud.uts.Map<String, Any?>()
            when (v) {
                is UTSJSONObject -> m.putAll(v.toMap())
                is Map<*, *> -> v.forEach { (a, b) -> m.put(a.toString(), b) }
            }
            return m
        }
        if (v != null && k.isInstance(v)) return v
        return build(k, event, v, depth + 1)
    }
}
