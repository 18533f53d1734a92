// Stand-in for the uni-app x runtime's reactivity (io.dcloud.uniapp.vue): ref/reactive/computed hold values
// (computed re-evaluates on each read), watch keeps the last value of its source and flushWatchers() calls
// back on change, watchEffect re-runs when a ref or prop it read has changed. No render tracking: the host
// re-renders the current page after each main-loop task. Also the reactive-object protocol of UTS classes
// (UTSReactiveObject, IUTSReactive, _tRG/_tRS), whose getters/setters pass through to the raw object.
package io.dcloud.uniapp.vue

/** A value holder (`ref(x)`, `.value`). */
open class Ref<T>(initial: T) {
    private var raw: T = toReactive(initial)

    open var value: T
        get() {
            trackRead(this, null, raw)
            return raw
        }
        set(v) {
            raw = toReactive(v)
        }

    /** The value without recording a read. */
    internal open fun peek(): Any? = raw

    override fun toString(): String = "Ref(" + peek() + ")"
}

/** `computed(getter)`: evaluates the getter on each read. */
open class ComputedRef<T>(private val getter: () -> T, private val setter: ((T) -> Unit)? = null) : Ref<T>(noValue()) {
    /**
     * Each read runs the getter again with no cache, whereas Vue's computed keeps its value and
     * re-evaluates only after a dependency has changed, so a getter with side effects runs more
     * often here.
     */
    override var value: T
        get() = getter()
        set(v) {
            if (setter != null) setter.invoke(v) else System.err.println("[vue] computed value is readonly")
        }

    internal override fun peek(): Any? = getter()
}

@Suppress("UNCHECKED_CAST")
private fun <T> noValue(): T = null as T

/** A ref onto a property of an object (`toRef(state, "key")`). */
private class PropertyRef<T>(private val target: Any?, private val key: String) : Ref<T?>(null) {
    @Suppress("UNCHECKED_CAST")
    override var value: T?
        get() = readProperty(target, key) as T?
        set(v) {
            writeProperty(target, key, v)
        }

    override fun peek(): Any? = readProperty(target, key)
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> ref(): Ref<T?> = Ref(null)

/**
 * Vue's shallowRef stores its value untouched and reacts only to replacing .value, but this stub
 * passes the value through the same conversion as ref, so a UTSReactiveObject is still wrapped.
 */
fun <T> shallowRef(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

/** A reactive view of a UTS class instance (its generated XReactiveObject wrapper); other values as they are. */
fun <T> reactive(target: T): T = toReactive(target)

fun <T> unref(ref: Ref<T>): T = ref.value

@Suppress("UNCHECKED_CAST")
@JvmName("unrefValue")
fun <T> unref(value: T): T = if (value is Ref<*>) value.value as T else value

fun isRef(value: Any?): Boolean = value is Ref<*>

@Suppress("UNCHECKED_CAST")
fun <T> toRef(target: Any?, key: String): Ref<T> = PropertyRef<T>(target, key) as Ref<T>

/** Sets `target[key]`: into the Ref held there, else the entry itself. */
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: MutableMap<String, Any?>, key: String, value: Any?) {
    val cur = target[key]
    if (cur is Ref<*> && cur !is ComputedRef<*>) (cur as Ref<Any?>).value = value else target[key] = value
}

/** `x = trySetRefValue(x, v)`: sets a Ref's value and returns the same Ref. */
fun <T> trySetRefValue(ref: Ref<T>, value: T): Ref<T> {
    ref.value = value
    return ref
}

@JvmName("trySetRefValuePlain")
fun <T> trySetRefValue(target: T, value: T): T = value

@Suppress("UNCHECKED_CAST")
internal fun <T> toReactive(v: T): T {
    if (v is UTSReactiveObject && v !is IUTSReactive<*>) {
        return try {
            v.__v_create(false, false, false) as T
        } catch (e: ClassCastException) {
            v
        }
    }
    return v
}

private fun readProperty(target: Any?, key: String): Any? {
    if (target == null) return null
    if (target is Map<*, *>) return target[key]
    val getter = "get" + key.replaceFirstChar { it.uppercaseChar() }
    val m = target.javaClass.methods.firstOrNull { (it.name == getter || it.name == key || it.name == "is" + key.replaceFirstChar { c -> c.uppercaseChar() }) && it.parameterCount == 0 }
    if (m != null) return m.invoke(target)
    var c: Class<*>? = target.javaClass
    while (c != null) {
        val f = c.declaredFields.firstOrNull { it.name == key }
        if (f != null) {
            f.isAccessible = true
            return f.get(target)
        }
        c = c.superclass
    }
    return null
}

@Suppress("UNCHECKED_CAST")
private fun writeProperty(target: Any?, key: String, value: Any?) {
    if (target == null) return
    if (target is MutableMap<*, *>) {
        (target as MutableMap<String, Any?>)[key] = value
        return
    }
    val setter = "set" + key.replaceFirstChar { it.uppercaseChar() }
    // a Kotlin property `isX` has the setter `setX`
    val isSetter = if (key.length > 2 && key.startsWith("is") && key[2].isUpperCase()) "set" + key.substring(2) else setter
    val m = target.javaClass.methods.firstOrNull { (it.name == setter || it.name == isSetter) && it.parameterCount == 1 }
    if (m != null) {
        m.invoke(target, value)
        return
    }
    var c: Class<*>? = target.javaClass
    while (c != null) {
        val f = c.declaredFields.firstOrNull { it.name == key }
        if (f != null) {
            f.isAccessible = true
            f.set(target, value)
            return
        }
        c = c.superclass
    }
}

// ---- watchers ----

/** Same value for watch purposes: numbers by value, strings/booleans by equality, objects by identity. */
internal fun sameValue(a: Any?, b: Any?): Boolean {
    if (a === b) return true
    if (a == null || b == null) return false
    if (a is Number && b is Number) return a.toDouble() == b.toDouble()
    if (a is String || a is Boolean || a is Char) return a == b
    return false
}

private class Dep(val source: Any, val key: String?, val value: Any?) {
    fun changed(): Boolean {
        val now = when (source) {
            is Ref<*> -> source.peek()
            is PropsMap -> source.getRaw(key)
            else -> return false
        }
        return !sameValue(now, value)
    }
}

private var tracking: MutableList<Dep>? = null

internal fun trackRead(source: Any, key: String?, value: Any?) {
    tracking?.add(Dep(source, key, value))
}

private fun PropsMap.getRaw(key: String?): Any? = if (key == null) null else (this as java.util.LinkedHashMap<String, Any?>).get(key)

private abstract class Watcher(val owner: ComponentInternalInstance?) {
    var stopped = false
    /** Returns true when it called back. */
    abstract fun check(): Boolean
}

private class SourceWatcher(owner: ComponentInternalInstance?, val source: Ref<*>, val cb: Function<*>) : Watcher(owner) {
    var last: Any? = source.peek()
    override fun check(): Boolean {
        val now = source.peek()
        if (sameValue(now, last)) return false
        val old = last
        last = now
        invokeFunction(cb, listOf(now, old))
        return true
    }
}

private class EffectWatcher(owner: ComponentInternalInstance?, val fn: () -> Unit) : Watcher(owner) {
    var deps: List<Dep> = emptyList()
    fun run() {
        val prev = tracking
        val mine = ArrayList<Dep>()
        tracking = mine
        try {
            fn()
        } finally {
            tracking = prev
        }
        deps = mine
    }

    override fun check(): Boolean {
        if (deps.none { it.changed() }) return false
        run()
        return true
    }
}

private val watchers = ArrayList<Watcher>()

private fun addWatcher(w: Watcher, options: Any? = null): () -> Unit {
    watchers.add(w)
    // Only the immediate option is read and any other options object is ignored, while Vue's watch
    // also honours deep, flush and once.
    if (w is SourceWatcher && (options as? WatchOptions)?.immediate == true) invokeFunction(w.cb, listOf(w.last, null))
    return {
        w.stopped = true
        watchers.remove(w)
    }
}

/** `immediate`: the callback also runs once when the watch is set up. */
class WatchOptions(val immediate: Boolean? = null)

/** Calls [cb] with the new value when the source's value changes (checked by flushWatchers). */
fun <T> watch(source: Ref<T>, cb: (T) -> Unit, options: Any? = null): () -> Unit =
    addWatcher(SourceWatcher(getCurrentInstance(), source, cb), options)

@JvmName("watchNoArg")
fun <T> watch(source: Ref<T>, cb: () -> Unit, options: Any? = null): () -> Unit =
    addWatcher(SourceWatcher(getCurrentInstance(), source, cb), options)

/** Runs [fn] now and again whenever a ref or prop it read has changed (checked by flushWatchers). */
fun watchEffect(fn: () -> Unit, options: Any? = null): () -> Unit {
    val w = EffectWatcher(getCurrentInstance(), fn)
    w.run()
    return addWatcher(w)
}

/** Compares every watch source with its last value and calls back on change; repeats while callbacks change
 *  more values (at most 20 rounds). Returns the number of callbacks made. */
fun flushWatchers(): Int {
    var total = 0
    for (round in 0 until 20) {
        var fired = 0
        for (w in ArrayList(watchers)) {
            if (w.stopped || w.owner?.isUnmounted == true) continue
            if (w.check()) fired++
        }
        total += fired
        if (fired == 0) break
    }
    return total
}

internal fun stopWatchersOf(ins: ComponentInternalInstance) {
    val it = watchers.iterator()
    while (it.hasNext()) {
        val w = it.next()
        if (w.owner === ins) {
            w.stopped = true
            it.remove()
        }
    }
}

// ---- reactive objects of UTS classes ----

/** Base of UTS classes that can be made reactive: `__v_create` makes their XReactiveObject wrapper. */
open class UTSReactiveObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this

    /** `obj[key]` of UTS on a typed object: the property's getter by name (so a wrapper's override is used). */
    open operator fun get(key: String): Any? = __v_accessor(key, 0)?.invoke(this)

    /** `obj[key] = value` (and `obj.set(key, value)`) of UTS: the property's setter by name. */
    open operator fun set(key: String, value: Any?) {
        val s = __v_accessor(key, 1) ?: throw io.dcloud.uts.UTSError("no property " + key + " on " + javaClass.name)
        s.invoke(this, io.dcloud.uts.UTSJSONObject.coerceForField(s.parameterTypes[0], value))
    }

    // Kotlin names the accessors getX/setX, or isX/setX for a property called isX.
    private fun __v_accessor(key: String, params: Int): java.lang.reflect.Method? {
        val names = if (params == 0) listOf("get" + key.replaceFirstChar { it.uppercaseChar() }, if (key.startsWith("is")) key else "")
            else listOf("set" + key.replaceFirstChar { it.uppercaseChar() }, if (key.startsWith("is")) "set" + key.removePrefix("is") else "")
        return javaClass.methods.firstOrNull { it.name in names && it.parameterCount == params }
    }
}

/** The generated XReactiveObject wrappers: every property reads/writes `__v_raw` through _tRG/_tRS. */
@JvmDefaultWithoutCompatibility
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    /** Readonly views refuse writes. */
    fun __v_canSet(key: String): Boolean {
        if (__v_isReadonly) {
            System.err.println("[vue] set of \"" + key + "\" failed: target is readonly")
            return false
        }
        return true
    }

    // Non-null returns: most generated overrides declare `Any` and return `super<IUTSReactive>.toJSON()`.
    fun toJSON(): Any = __v_raw ?: this
    fun toLog(): Any = __v_raw ?: this
    fun toLogV2Simple(): Any = __v_raw ?: this

    // The getters/setters of the generated wrappers call these (members come before the imported top-level
    // functions). Generated code passes type arguments in three shapes, told apart here by applicability:
    // none or one (`_tRG<Value>`), owner-first (`_tRG<Owner, Value>`) and value-first (`_tRG<Value, X>`).

    /** Getter pass-through: the raw value. */
    fun <T> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

    /** Getter pass-through, owner-first type arguments. */
    fun <O, V> _tRG(target: O, key: String, value: V, isReadonly: Boolean, isShallow: Boolean, vararg ownerFirst: Unit): V = value

    /** Getter pass-through, value-first type arguments. */
    fun <V, X> _tRG(target: Any?, key: String, value: V, isReadonly: Boolean, isShallow: Boolean, vararg valueFirst: Any): V = value

    /** Setter pass-through (the raw object already holds the new value). */
    fun <T> _tRS(target: Any?, key: String, oldValue: T, newValue: T) {}

    /** Setter pass-through, owner-first type arguments. */
    fun <O, V> _tRS(target: O, key: String, oldValue: V, newValue: V, vararg ownerFirst: Unit) {}

    /** `IUTSReactive.DefaultImpls.toJSON(this)`: the default bodies, callable from overrides. */
    object DefaultImpls {
        fun toJSON(r: IUTSReactive<*>): Any = r.__v_raw ?: r
        fun toLog(r: IUTSReactive<*>): Any = r.__v_raw ?: r
        fun toLogV2Simple(r: IUTSReactive<*>): Any = r.__v_raw ?: r
    }
}

/** Reactive getter: returns the raw value (no tracking needed). */
fun <T> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

/** Reactive getter with value-first type arguments (`_tRG<Value, X>(...)`). */
@JvmName("_tRG2")
fun <T, X> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean, vararg unused: X): T = value

/** Reactive getter with owner-first type arguments (`_tRG<Owner, Value>(...)`). */
@JvmName("_tRG3")
fun <O, V> _tRG(target: O, key: String, value: V, isReadonly: Boolean, isShallow: Boolean, vararg ownerFirst: Unit): V = value

/** Reactive setter: the raw object already holds the new value. */
fun <T> _tRS(target: Any?, key: String, oldValue: T, newValue: T) {}

/** Reactive setter with owner-first type arguments (`_tRS<Owner, Value>(...)`). */
@JvmName("_tRS2")
fun <O, V> _tRS(target: O, key: String, oldValue: V, newValue: V, vararg ownerFirst: Unit) {}
