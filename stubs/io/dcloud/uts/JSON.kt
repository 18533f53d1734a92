// Stand-in for the UTS library's (io.dcloud.uts) JSON object: stringify of objects, Maps, arrays, classes and
// primitives; parse to UTSJSONObject/UTSArray, or into a class by its constructor (kotlin-reflect), where a
// `@JsonNotNull` property must be present and not null or the parse gives null.
package io.dcloud.uts

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KParameter
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaType

object JSON {
    private val gson = com.google.gson.GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    fun <T> stringify(value: T): String = gson.toJson(toTree(value, java.util.IdentityHashMap()))

    /** Parses into T (UTSJSONObject, UTSArray<X>, a class, String, Number, Boolean…); null when the text or
     *  its shape does not fit. */
    inline fun <reified T> parse(text: String): T? = parse<T>(text, object : com.google.gson.reflect.TypeToken<T>() {}.type)

    fun <T> parse(text: String, type: Type): T? {
        val tree = try {
            // Gson's JsonParser reads leniently, so text that JavaScript rejects, such as
            // single-quoted strings, unquoted names or comments, can parse here.
            JsonParser.parseString(text)
        } catch (e: Exception) {
            // Bad text is logged and gives null, unlike JavaScript's JSON.parse, which throws a
            // SyntaxError.
            console.error("JSON.parse: invalid text", e.message)
            return null
        }
        return try {
            @Suppress("UNCHECKED_CAST")
            fromTree(tree, type) as T?
        } catch (e: ParseMismatch) {
            console.error("JSON.parse:", e.message)
            null
        }
    }

    // ---- stringify ----

    internal fun toTree(v: Any?, seen: java.util.IdentityHashMap<Any, Boolean>): JsonElement {
        when (v) {
            null, Unit -> return JsonNull.INSTANCE
            is JsonElement -> return v
            is String -> return JsonPrimitive(v)
            is Char -> return JsonPrimitive(v.toString())
            is Boolean -> return JsonPrimitive(v)
            is Number -> {
                if (isIntegral(v)) return JsonPrimitive(v.toLong())
                val d = v.toDouble()
                if (d.isNaN() || d.isInfinite()) return JsonNull.INSTANCE
                val n = normalize(d)
                // A double that reaches JsonPrimitive(d) is written by Gson as Java's
                // Double.toString prints it, so 1e-7 comes out as 1.0E-7, where JavaScript writes
                // 1e-7.
                return if (isIntegral(n)) JsonPrimitive(n.toLong()) else JsonPrimitive(d)
            }
            is Enum<*> -> return JsonPrimitive(v.name)
        }
        v!!
        if (seen.containsKey(v)) throw UTSError("JSON.stringify: circular structure")
        seen[v] = true
        try {
            return when (v) {
                is UTSJSONObject -> JsonObject().also { o ->
                    for (k in v.keys()) { val x = v[k]; if (x !is Function<*>) o.add(k, toTree(x, seen)) }
                }
                is kotlin.collections.Map<*, *> -> JsonObject().also { o ->
                    for ((k, x) in v) if (x !is Function<*>) o.add(k.toString(), toTree(x, seen))
                }
                is Iterable<*> -> JsonArray().also { a -> for (x in v) a.add(toTree(if (x is Function<*>) null else x, seen)) }
                is Array<*> -> JsonArray().also { a -> for (x in v) a.add(toTree(x, seen)) }
                is IntArray -> JsonArray().also { a -> for (x in v) a.add(x) }
                is LongArray -> JsonArray().also { a -> for (x in v) a.add(x) }
                is DoubleArray -> JsonArray().also { a -> for (x in v) a.add(toTree(x, seen)) }
                is Function<*> -> JsonNull.INSTANCE
                else -> {
                    // This stub's Date has no toJSON, so a Date reaches objectTree, which reads
                    // its time field through getTime() and writes {"time": milliseconds}, where
                    // JavaScript writes an ISO date string.
                    val j = toJSONOf(v)
                    if (j !== v) toTree(j, seen) else objectTree(v, seen)
                }
            }
        } finally {
            seen.remove(v)
        }
    }

    /** A value's own `toJSON()` result (as JavaScript's stringify uses it), or the value itself. */
    private fun toJSONOf(v: Any): Any? {
        val m = try { v.javaClass.getMethod("toJSON") } catch (e: NoSuchMethodException) { return v }
        if (m.parameterCount != 0 || Modifier.isStatic(m.modifiers)) return v
        return try { m.invoke(v) } catch (e: Exception) { v }
    }

    private fun objectTree(v: Any, seen: java.util.IdentityHashMap<Any, Boolean>): JsonElement {
        val o = JsonObject()
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = v.javaClass
        while (c != null && c != Any::class.java && c != UTSObject::class.java) { chain.add(0, c); c = c.superclass }
        for (k in chain) for (f in k.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
            if (f.name.contains("$") || f.name.startsWith("__v_")) continue
            f.isAccessible = true
            val x = readProperty(v, f.name) ?: f.get(v)
            if (x is Function<*>) continue
            o.add(f.name, toTree(x, seen))
        }
        return o
    }

    /** Reads through the public getter when there is one, so a subclass's override is seen. */
    private fun readProperty(v: Any, name: String): Any? {
        val g = "get" + name.replaceFirstChar { it.uppercaseChar() }
        return try { v.javaClass.getMethod(g).takeIf { it.parameterCount == 0 }?.invoke(v) } catch (e: Exception) { null }
    }

    // ---- parse ----

    private class ParseMismatch(msg: String) : Exception(msg)

    private fun rawClass(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> rawClass(t.rawType)
        is WildcardType -> rawClass(t.upperBounds.firstOrNull() ?: Any::class.java)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(t.genericComponentType), 0).javaClass
        is TypeVariable<*> -> rawClass(t.bounds.firstOrNull() ?: Any::class.java)
        else -> Any::class.java
    }

    private fun typeArg(t: Type, i: Int): Type {
        val p = (if (t is WildcardType) t.upperBounds.firstOrNull() else t) as? ParameterizedType ?: return Any::class.java
        val a = p.actualTypeArguments.getOrNull(i) ?: return Any::class.java
        return if (a is WildcardType) (a.upperBounds.firstOrNull() ?: Any::class.java) else a
    }

    /** A JSON number as Int/Long when whole, else Double. */
    private fun jsNumber(p: JsonPrimitive): Number {
        val s = p.asString
        // "-0" parses to the Int 0 here, which drops the sign that JavaScript keeps.
        s.toIntOrNull()?.let { return it }
        s.toLongOrNull()?.let { return it }
        return normalize(s.toDouble())
    }

    /** Plain values: objects as UTSJSONObject, arrays as UTSArray<Any?>. */
    internal fun plain(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> for ((k, x) in e.asJsonObject.entrySet()) o[k] = plain(x) }
        e.isJsonArray -> UTSArray<Any?>().also { a -> for (x in e.asJsonArray) a.add(plain(x)) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> jsNumber(e.asJsonPrimitive)
        else -> e.asString
    }

    internal fun fromTree(e: JsonElement, type: Type): Any? {
        if (e.isJsonNull) return null
        val cls = rawClass(type)
        when {
            cls == Any::class.java || cls == Any::class.javaObjectType -> return plain(e)
            cls == String::class.java -> {
                if (!e.isJsonPrimitive) throw ParseMismatch("expected a string")
                val p = e.asJsonPrimitive
                return if (p.isNumber) jsNumberToString(jsNumber(p)) else p.asString
            }
            cls == Boolean::class.javaObjectType || cls == Boolean::class.javaPrimitiveType -> {
                if (!e.isJsonPrimitive || !e.asJsonPrimitive.isBoolean) throw ParseMismatch("expected a boolean")
                return e.asBoolean
            }
            Number::class.java.isAssignableFrom(cls) || cls.isPrimitive -> {
                if (!e.isJsonPrimitive || !e.asJsonPrimitive.isNumber) throw ParseMismatch("expected a number")
                val n = jsNumber(e.asJsonPrimitive)
                return UTSJSONObject.coerceForField(cls, n)
            }
            cls == UTSJSONObject::class.java -> {
                if (!e.isJsonObject) throw ParseMismatch("expected an object")
                return plain(e)
            }
            UTSJSONObject::class.java.isAssignableFrom(cls) -> {
                if (!e.isJsonObject) throw ParseMismatch("expected an object")
                val ctor = cls.getDeclaredConstructor().also { it.isAccessible = true }
                val o = ctor.newInstance() as UTSJSONObject
                val fields = UTSJSONObject.declaredFieldsOf(cls)
                for ((k, x) in e.asJsonObject.entrySet()) {
                    val f = fields[k]
                    o[k] = if (f != null) fromTree(x, f.genericType) else plain(x)
                }
                return o
            }
            Collection::class.java.isAssignableFrom(cls) || cls == Iterable::class.java -> {
                if (!e.isJsonArray) throw ParseMismatch("expected an array")
                val et = typeArg(type, 0)
                val a = UTSArray<Any?>()
                for (x in e.asJsonArray) a.add(fromTree(x, et))
                return a
            }
            cls.isArray -> {
                if (!e.isJsonArray) throw ParseMismatch("expected an array")
                val arr = e.asJsonArray
                val out = java.lang.reflect.Array.newInstance(cls.componentType, arr.size())
                for (i in 0 until arr.size()) java.lang.reflect.Array.set(out, i, fromTree(arr[i], cls.componentType))
                return out
            }
            kotlin.collections.Map::class.java.isAssignableFrom(cls) -> {
                if (!e.isJsonObject) throw ParseMismatch("expected an object")
                val vt = typeArg(type, 1)
                val m = Map<String, Any?>()
                for ((k, x) in e.asJsonObject.entrySet()) m.put(k, fromTree(x, vt))
                return m
            }
            else -> {
                if (!e.isJsonObject) throw ParseMismatch("expected an object for ${cls.name}")
                return toClass(e.asJsonObject, cls.kotlin, type)
            }
        }
    }

    /** @JsonNotNull on the parameter, its property, the property's getter or field. */
    private fun isNotNull(p: KParameter, k: KClass<*>): Boolean {
        if (p.annotations.any { it is JsonNotNull }) return true
        val prop = k.memberProperties.firstOrNull { it.name == p.name } ?: return false
        return isNotNull(prop)
    }

    private fun isNotNull(prop: kotlin.reflect.KProperty1<*, *>): Boolean =
        prop.annotations.any { it is JsonNotNull } || prop.getter.annotations.any { it is JsonNotNull } ||
            prop.javaField?.isAnnotationPresent(JsonNotNull::class.java) == true

    /** Builds a class from a JSON object by the constructor that takes the most of its keys. */
    private fun toClass(o: JsonObject, k: KClass<*>, type: Type): Any {
        val vars = HashMap<String, Type>()
        val tps = rawClass(type).typeParameters
        if (type is ParameterizedType) tps.forEachIndexed { i, tv -> vars[tv.name] = type.actualTypeArguments[i] }
        fun resolve(t: Type): Type = if (t is TypeVariable<*>) (vars[t.name] ?: Any::class.java) else t

        var lastError: ParseMismatch? = null
        val ctors = k.constructors.sortedByDescending { it.parameters.size }
        for (ctor in ctors) {
            val args = HashMap<KParameter, Any?>()
            var ok = true
            for (p in ctor.parameters) {
                val name = p.name
                if (name == null) { ok = false; break }
                val x = o.get(name)
                if (x == null || x.isJsonNull) {
                    if (p.isOptional) continue
                    if (isNotNull(p, k) || !p.type.isMarkedNullable) {
                        lastError = ParseMismatch("missing ${k.simpleName}.$name"); ok = false; break
                    }
                    args[p] = null
                    continue
                }
                try {
                    args[p] = fromTree(x, resolve(p.type.javaType))
                } catch (err: ParseMismatch) {
                    lastError = ParseMismatch("${k.simpleName}.$name: ${err.message}"); ok = false; break
                }
            }
            if (!ok) continue
            ctor.isAccessible = true
            val obj = ctor.callBy(args)!!
            // properties outside the constructor
            val ctorNames = ctor.parameters.mapNotNull { it.name }.toSet()
            for (prop in k.memberProperties) {
                if (prop.name in ctorNames || prop !is KMutableProperty1<*, *>) continue
                val x = o.get(prop.name) ?: continue
                if (x.isJsonNull && !prop.returnType.isMarkedNullable) continue
                try {
                    val v = fromTree(x, resolve(prop.returnType.javaType))
                    prop.isAccessible = true
                    @Suppress("UNCHECKED_CAST")
                    (prop as KMutableProperty1<Any, Any?>).set(obj, v)
                } catch (err: ParseMismatch) {
                    if (isNotNull(prop)) throw ParseMismatch("${k.simpleName}.${prop.name}: ${err.message}")
                }
            }
            return obj
        }
        throw lastError ?: ParseMismatch("no constructor of ${k.simpleName} fits")
    }
}
