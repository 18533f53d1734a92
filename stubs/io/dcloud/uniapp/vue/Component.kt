// Stand-in for the uni-app x runtime's component model (io.dcloud.uniapp.vue): component instances, the
// public instance base class (VueComponent), setup, lifecycle hooks, emit, expose and the render loop that
// keeps child component instances across renders. No dependency tracking: the host re-renders the current
// page after each main-loop task (renderInstance) and then calls flushWatchers().
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray

/** A page or component: the companion object of its generated class (GenX.Companion). */
typealias CreateVueComponent = Any

/** The app component: the companion object of GenApp. */
typealias CreateVueAppComponent = Any

open class GenericComponentInstance

/** One live page, component or app instance. */
open class ComponentInternalInstance(
    /** The component (its class's companion object). */
    val type: CreateVueComponent,
    val parent: ComponentInternalInstance?,
    val renderer: String? = null
) : GenericComponentInstance() {
    val uid: Int = nextUid++
    /** The class instance (GenX); set by VueComponent's constructor. */
    var proxy: ComponentPublicInstance? = null
    val renderCache: UTSArray<Any?> = UTSArray()
    /** The `$props` map: declared props, filled from the parent's node map and the declared defaults. */
    val props: io.dcloud.uts.Map<String, Any?> = PropsMap()
    /** The node map given by the parent (listeners `onXxx`, class, style, ref, ...). */
    var vnodeProps: Map<String, Any?> = emptyMap()
    /** Node entries that are not declared props or emits. */
    val attrs: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map()
    var slots: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map()
    val exposed: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map()
    val data: io.dcloud.uts.Map<String, Any?> = object : io.dcloud.uts.Map<String, Any?>() { override fun get(key: String): Any? = unref(super.get(key)) } // a computed data() entry reads as its value
    /** String refs (`"ref" to "name"`) of the nodes this instance rendered. */
    val refs: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map()
    /** Lifecycle hooks by name ("onLoad", "onShow", "onMounted", ...). */
    val hooks: MutableMap<String, MutableList<Function<*>>> = LinkedHashMap()
    /** The render function returned by setup (null: the class's `$render` is used). */
    var render: Function<*>? = null
    /** The last rendered tree. */
    var subTree: VNode? = null
    /** The node of the parent's tree that holds this instance (null for pages and the app). */
    var vnode: VNode? = null
    var isMounted = false
    var isUnmounted = false
    /** Parent-given raw values, to update a prop only when the parent passes a new value. */
    internal val lastRawProps = HashMap<String, Any?>()

    /** Calls the listener the parent gave for [event] (`onEvent` in the node map). */
    fun emit(event: String, vararg args: Any?) {
        val handler = findHandler(vnodeProps, event) ?: return
        invokeHandler(handler, *args)
    }

    /**
     * Calls the hooks registered under [name] with [args]; returns `true` when one returned true (onBackPress),
     * else the last result. "onPageShow"/"onPageHide" also reach the descendants (components register them).
     */
    fun callHook(name: String, vararg args: Any?): Any? {
        var result: Any? = null
        var handled = false
        for (h in hooks[name]?.toList() ?: emptyList()) {
            val r = invokeFunction(h, args.toList())
            if (r == true) handled = true
            result = r
        }
        if (name == "onPageShow" || name == "onPageHide") {
            for (c in childInstances()) c.callHook(name, *args)
        }
        return if (handled) true else result
    }

    /** Calls the hooks registered under [name] on this instance and every descendant (children first). */
    fun callHookDeep(name: String, vararg args: Any?): Any? {
        for (c in childInstances()) c.callHookDeep(name, *args)
        var result: Any? = null
        for (h in hooks[name]?.toList() ?: emptyList()) result = invokeFunction(h, args.toList())
        return result
    }

    /** The child component instances of the current tree, in tree order. */
    fun childInstances(): List<ComponentInternalInstance> {
        val out = ArrayList<ComponentInternalInstance>()
        fun walk(n: VNode?) {
            if (n == null) return
            val c = n.component
            if (c != null) {
                out.add(c)
                return
            }
            n.children?.forEach { walk(it) }
        }
        walk(subTree)
        return out
    }

    override fun toString(): String = "ComponentInternalInstance(" + componentName(type) + "#" + uid + ")"

    companion object {
        private var nextUid = 1
    }
}

/** The `$props` map: reads are recorded for watchEffect. */
internal class PropsMap : io.dcloud.uts.Map<String, Any?>() {
    override fun get(key: String): Any? {
        val v = super.get(key)
        trackRead(this, key, v)
        return v
    }
}

/** Members every page/component class has (`this.$props`, `$exposed`, `$callMethod`, `$slots`, ...). */
abstract class ComponentPublicInstance {
    abstract val `$`: ComponentInternalInstance

    open val `$slots`: io.dcloud.uts.Map<String, Any?> get() = `$`.slots
    open val `$refs`: io.dcloud.uts.Map<String, Any?> get() = `$`.refs
    open val `$attrs`: io.dcloud.uts.Map<String, Any?> get() = `$`.attrs
    open val `$parent`: ComponentPublicInstance? get() = `$`.parent?.proxy

    /** Calls the function exposed under [name] (or, for option-style classes, the method/function member). */
    open fun `$callMethod`(name: String, vararg args: Any?): Any? {
        val ins = `$`
        if (ins.exposed.containsKey(name)) {
            val f = unref(ins.exposed[name])
            return invokeFunction(f, args.toList())
        }
        val m = javaClass.methods.firstOrNull { it.name == name && it.parameterCount == args.size }
        if (m != null) return m.invoke(this, *args)
        val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
        val g = javaClass.methods.firstOrNull { it.name == getter && it.parameterCount == 0 }
        if (g != null) {
            val f = g.invoke(this)
            if (f is Function<*>) return invokeFunction(f, args.toList())
        }
        throw IllegalStateException("\$callMethod: " + componentName(ins.type) + " has no method " + name)
    }
}

/** Base of every generated page/component class. */
open class VueComponent(__ins: GenericComponentInstance) : ComponentPublicInstance() {
    override val `$`: ComponentInternalInstance = __ins as ComponentInternalInstance
    open val `$props`: io.dcloud.uts.Map<String, Any?> get() = `$`.props
    open val `$exposed`: io.dcloud.uts.Map<String, Any?> get() = `$`.exposed
    open val `$data`: io.dcloud.uts.Map<String, Any?> get() = `$`.data

    init {
        `$`.proxy = this
    }

    /** Option-style render (overridden by classes without setup). */
    open fun `$render`(): Any? = null

    /** Option-style data (overridden by classes without setup). */
    open fun data(): Map<String, Any?> = io.dcloud.uts.Map()
}

/** The second parameter of setup: `expose(...)`, plus emit/attrs/slots. */
open class SetupContext(private val ins: ComponentInternalInstance) {
    val expose: (Map<String, Any?>) -> Unit = { m -> ins.exposed.putAll(m) }
    val emit: (String, Array<out Any?>) -> Unit = { e, a -> ins.emit(e, *a) }
    val attrs: Map<String, Any?> get() = ins.attrs
    val slots: Map<String, Any?> get() = ins.slots
}

private var currentInstance: ComponentInternalInstance? = null

/** The instance whose render function is running (owner of the nodes made now). */
internal var currentRenderingInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentInstance

/** Registers [hook] under [name] on [target] (default: the instance being set up). */
fun injectHook(name: String, hook: Function<*>, target: ComponentInternalInstance? = null) {
    val ins = target ?: currentInstance ?: throw IllegalStateException(name + " called outside setup")
    ins.hooks.getOrPut(name) { mutableListOf() }.add(hook)
}

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onMounted", hook, target)

fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onUnmounted", hook, target)

/** Runs [fn] on the main loop after the current task (and so after the host's re-render). */
fun nextTick(fn: (() -> Unit)? = null) {
    if (fn == null) return
    val looper = android.os.Looper.getMainLooper()
    if (looper == null) {
        fn()
        return
    }
    android.os.Handler(looper).post { fn() }
}

/** Called when a component's render throws; the old tree is kept. Replace to make render errors fatal. */
var renderErrorHandler: (ComponentInternalInstance, Throwable) -> Unit = { ins, e ->
    System.err.println("[vue] render error in " + componentName(ins.type) + ": " + e)
    e.printStackTrace()
}

// ---- component reflection ----

/** The generated class of a component (its companion's enclosing class). */
fun componentClass(component: CreateVueComponent): Class<*> = when (component) {
    is Class<*> -> component
    is kotlin.reflect.KClass<*> -> component.java
    else -> component.javaClass.enclosingClass ?: component.javaClass
}

fun componentName(component: Any?): String = when (component) {
    null -> "null"
    is String -> component
    else -> componentClass(component).simpleName
}

/** Reads a companion member (setup, props, emits, components, styles, inheritAttrs, name, ...) or null. */
fun componentOption(component: CreateVueComponent, name: String): Any? {
    if (component is Class<*> || component is kotlin.reflect.KClass<*>) return null
    val cls = component.javaClass
    val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
    var c: Class<*>? = cls
    while (c != null && c != Any::class.java) {
        val m = c.declaredMethods.firstOrNull { it.name == getter && it.parameterCount == 0 }
        if (m != null) {
            m.isAccessible = true
            return m.invoke(component)
        }
        c = c.superclass
    }
    for (holder in listOfNotNull(cls, cls.enclosingClass)) {
        val f = holder.declaredFields.firstOrNull { it.name == name } ?: continue
        f.isAccessible = true
        return if (java.lang.reflect.Modifier.isStatic(f.modifiers)) f.get(null) else if (holder == cls) f.get(component) else null
    }
    return null
}

/** The declared props of a component: name -> options map (type, default, required). */
fun componentProps(component: CreateVueComponent): Map<String, Any?> {
    val p = componentOption(component, "props")
    @Suppress("UNCHECKED_CAST")
    return when (p) {
        is Map<*, *> -> p as Map<String, Any?>
        is List<*> -> p.filterIsInstance<String>().associateWith { null }
        else -> emptyMap()
    }
}

// ---- instance creation / render / unmount ----

/**
 * Creates an instance of [component]: sets the current instance, constructs the class (pages get
 * [renderer]), fills its props from [props] and the declared defaults, runs setup and keeps the render
 * function it returns.
 */
fun createComponentInstance(
    component: CreateVueComponent,
    props: Map<String, Any?>,
    parent: ComponentInternalInstance?,
    renderer: String? = null
): ComponentInternalInstance {
    val ins = ComponentInternalInstance(component, parent, renderer)
    ins.vnodeProps = props
    updateInstanceProps(ins, props, true)
    val prev = currentInstance
    currentInstance = ins
    try {
        val cls = componentClass(component)
        val ctors = cls.constructors.sortedByDescending { it.parameterCount }
        val ctor = ctors.firstOrNull { it.parameterCount == 2 } ?: ctors.firstOrNull { it.parameterCount == 1 }
            ?: throw IllegalStateException("no (ComponentInternalInstance) constructor on " + cls.name)
        val proxy = try {
            if (ctor.parameterCount == 2) ctor.newInstance(ins, renderer ?: if (rendererNullable(cls)) null else "") else ctor.newInstance(ins)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
        if (ins.proxy == null && proxy is ComponentPublicInstance) ins.proxy = proxy
        val vm = ins.proxy
        if (vm is VueComponent) {
            val d = vm.data()
            for ((k, v) in d) if (!ins.data.containsKey(k)) ins.data.put(k, v)
        }
        val setup = componentOption(component, "setup")
        if (setup is Function<*>) {
            val r = try {
                when (setup) {
                    is Function2<*, *, *> -> invokeFunction(setup, listOf(vm, SetupContext(ins)))
                    else -> invokeFunction(setup, listOf(vm))
                }
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
            if (r is Function<*>) ins.render = r
        }
    } finally {
        currentInstance = prev
    }
    return ins
}

/** Whether a page class takes a nullable `__renderer` (some declare it `String`). */
private fun rendererNullable(cls: Class<*>): Boolean = try {
    cls.kotlin.constructors.firstOrNull { it.parameters.size == 2 }?.parameters?.get(1)?.type?.isMarkedNullable ?: true
} catch (e: Throwable) {
    true
}

/** Re-renders [ins]: calls its render function, then creates/keeps/drops child instances. */
fun renderInstance(ins: ComponentInternalInstance): VNode? {
    if (ins.isUnmounted) return ins.subTree
    val prevR = currentRenderingInstance
    val prevC = currentInstance
    currentRenderingInstance = ins
    currentInstance = ins
    val tree: VNode?
    try {
        val r = ins.render
        val out = if (r != null) invokeFunction(r, emptyList()) else (ins.proxy as? VueComponent)?.`$render`()
        tree = normalizeRoot(out)
    } catch (e: Throwable) {
        currentRenderingInstance = prevR
        currentInstance = prevC
        renderErrorHandler(ins, if (e is java.lang.reflect.InvocationTargetException) e.targetException else e)
        return ins.subTree
    }
    currentRenderingInstance = prevR
    currentInstance = prevC
    if (tree != null) applyFallthrough(ins, tree)
    val old = ins.subTree
    ins.subTree = tree
    patch(old, tree, ins)
    if (ins.parent == null) io.dcloud.px.PageCustomVars.apply(ins) // CSS custom properties of the page (var(--x))
    if (!ins.isMounted) {
        ins.isMounted = true
        ins.callHook("onMounted")
    }
    return tree
}

/** Unmounts [ins] and its descendants (children first), calling onUnmounted and stopping its watchers. */
fun unmountInstance(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) return
    unmountNode(ins.subTree)
    ins.isUnmounted = true
    stopWatchersOf(ins)
    ins.callHook("onUnmounted")
}

/** Gives the root of a component's tree the attributes its parent passed that are not props or emits
 *  (listeners are added to the root's own, class and style merged, others set), unless inheritAttrs = false. */
private fun applyFallthrough(ins: ComponentInternalInstance, root: VNode) {
    if (ins.attrs.isEmpty() || componentOption(ins.type, "inheritAttrs") == false) return
    if (root.type == Fragment || root.type == Text || root.type == Comment) return
    val merged = io.dcloud.uts.Map<String, Any?>()
    root.props?.let { merged.putAll(it) }
    for ((k, v) in ins.attrs) {
        val cur = merged[k]
        merged[k] = when {
            cur == null -> v
            k == "class" -> (cur.toString() + " " + v.toString()).trim()
            k == "style" && cur is Map<*, *> && v is Map<*, *> -> io.dcloud.uts.Map<Any?, Any?>().also { it.putAll(cur); it.putAll(v) }
            k.startsWith("on") && (cur is Function<*> || cur is List<*>) && v != null -> listOf(cur, v)
            else -> v
        }
    }
    root.props = merged
}

private fun normalizeRoot(out: Any?): VNode? = when (out) {
    null -> null
    is VNode -> out
    is List<*> -> VNode(Fragment, null, normalizeChildren(out), null)
    else -> VNode(Text, null, null, toText(out))
}

/** Updates the props of [ins] from the parent's map [raw]: declared props (camelCase) get the value when the
 *  parent passes a new one, missing ones their default; the rest goes to attrs. */
internal fun updateInstanceProps(ins: ComponentInternalInstance, raw: Map<String, Any?>, first: Boolean) {
    val declared = componentProps(ins.type)
    val emits = componentOption(ins.type, "emits")
    val given = HashMap<String, Any?>()
    for ((k, v) in raw) given[camelize(k)] = v
    ins.attrs.clear()
    for ((k, v) in raw) {
        val ck = camelize(k)
        if (declared.containsKey(ck) || k == "key" || k == "ref" || k == "ref_key") continue
        if (k.startsWith("on") && emitNames(emits).any { toHandlerKey(it).equals(k, true) }) continue
        ins.attrs.put(k, v)
    }
    for ((name, opts) in declared) {
        if (given.containsKey(name)) {
            val v = given[name]
            if (first || !ins.lastRawProps.containsKey(name) || !sameValue(ins.lastRawProps[name], v)) {
                ins.props.put(name, v)
            }
            ins.lastRawProps[name] = v
        } else {
            if (first || ins.lastRawProps.containsKey(name)) ins.props.put(name, propDefault(opts))
            ins.lastRawProps.remove(name)
        }
    }
}

private fun emitNames(emits: Any?): List<String> = when (emits) {
    is Map<*, *> -> emits.keys.map { it.toString() }
    is List<*> -> emits.map { it.toString() }
    else -> emptyList()
}

private fun propDefault(opts: Any?): Any? {
    if (opts !is Map<*, *>) return null
    if (opts.containsKey("default")) {
        val d = opts["default"]
        val type = propType(opts)
        return if (d is Function0<*> && type != "Function") d() else d
    }
    return when (propType(opts)) {
        "Boolean" -> false
        else -> null
    }
}

private fun propType(opts: Map<*, *>): String? = when (val t = opts["type"]) {
    is String -> t
    is Map<*, *> -> t["type"] as? String
    else -> null
}

// ---- patch ----

private fun sameType(a: VNode, b: VNode): Boolean =
    (a.type === b.type || a.type == b.type) && a.key == b.key

private fun patch(old: VNode?, new: VNode?, parentIns: ComponentInternalInstance) {
    if (new == null) {
        unmountNode(old)
        return
    }
    if (old != null && sameType(old, new)) patchNode(old, new, parentIns)
    else {
        unmountNode(old)
        mountNode(new, parentIns)
    }
}

private fun mountNode(n: VNode, parentIns: ComponentInternalInstance) {
    if (n.isComponent) {
        val ins = try {
            createComponentInstance(n.type!!, n.props ?: emptyMap(), parentIns)
        } catch (e: Throwable) {
            // a child that cannot be created renders as nothing; the parent stays usable
            renderErrorHandler(parentIns, IllegalStateException("creating " + componentName(n.type) + " failed: " + e, e))
            return
        }
        ins.vnode = n
        ins.vnodeProps = n.props ?: emptyMap()
        ins.slots = slotsOf(n)
        n.component = ins
        setNodeRef(n)
        renderInstance(ins)
    } else {
        if (n.type != Fragment && n.type != Text && n.type != Comment) {
            n.el = createElement(n.type.toString())
            n.el!!.update(n)
        }
        n.children?.forEach { mountNode(it, parentIns) }
        setNodeRef(n)
    }
}

private fun patchNode(old: VNode, new: VNode, parentIns: ComponentInternalInstance) {
    if (new.isComponent) {
        val ins = old.component
        if (ins == null || ins.isUnmounted) {
            mountNode(new, parentIns)
            return
        }
        new.component = ins
        ins.vnode = new
        ins.vnodeProps = new.props ?: emptyMap()
        ins.slots = slotsOf(new)
        updateInstanceProps(ins, new.props ?: emptyMap(), false)
        if (old.refValue() != new.refValue()) clearNodeRef(old)
        setNodeRef(new)
        renderInstance(ins)
        return
    }
    new.el = old.el
    new.el?.update(new)
    patchChildren(old.children, new.children, parentIns)
    if (old.refValue() != new.refValue()) clearNodeRef(old)
    setNodeRef(new)
}

private fun patchChildren(old: List<VNode>?, new: List<VNode>?, parentIns: ComponentInternalInstance) {
    val olds = old ?: emptyList()
    val used = BooleanArray(olds.size)
    val byKey = HashMap<Any, Int>()
    olds.forEachIndexed { i, n -> if (n.key != null) byKey[n.key!!] = i }
    new?.forEachIndexed { i, n ->
        var match = -1
        if (n.key != null) {
            val j = byKey[n.key!!]
            if (j != null && !used[j] && sameType(olds[j], n)) match = j
        } else if (i < olds.size && !used[i] && olds[i].key == null && sameType(olds[i], n)) {
            match = i
        }
        if (match >= 0) {
            used[match] = true
            patchNode(olds[match], n, parentIns)
        } else {
            mountNode(n, parentIns)
        }
    }
    olds.forEachIndexed { i, n -> if (!used[i]) unmountNode(n) }
}

private fun unmountNode(n: VNode?) {
    if (n == null) return
    clearNodeRef(n)
    val c = n.component
    if (c != null) {
        unmountInstance(c)
        return
    }
    n.children?.forEach { unmountNode(it) }
}

private fun slotsOf(n: VNode): io.dcloud.uts.Map<String, Any?> {
    val m = io.dcloud.uts.Map<String, Any?>()
    n.slots?.forEach { (k, v) -> if (k != "_") m.put(k, v) }
    return m
}

private fun VNode.refValue(): Any? = props?.get("ref")

/** The value a `ref` on this node points to: the child's class instance, or the element. */
private fun VNode.refTarget(): Any? = if (isComponent) component?.proxy else el

@Suppress("UNCHECKED_CAST")
private fun setNodeRef(n: VNode) {
    val r = n.refValue() ?: return
    val target = n.refTarget()
    when (r) {
        is Ref<*> -> if (r !is ComputedRef<*>) (r as Ref<Any?>).value = target
        is String -> n.owner?.refs?.put(r, target)
        is Function<*> -> invokeFunction(r, listOf(target))
    }
}

@Suppress("UNCHECKED_CAST")
private fun clearNodeRef(n: VNode) {
    val r = n.refValue() ?: return
    val target = n.refTarget() ?: return
    when (r) {
        is Ref<*> -> if (r !is ComputedRef<*> && r.peek() === target) (r as Ref<Any?>).value = null
        is String -> if (n.owner?.refs?.get(r) === target) n.owner?.refs?.remove(r)
    }
}

// ---- handlers ----

fun camelize(s: String): String {
    if (!s.contains('-')) return s
    val sb = StringBuilder()
    var up = false
    for (ch in s) {
        if (ch == '-') up = true
        else {
            sb.append(if (up) ch.uppercaseChar() else ch)
            up = false
        }
    }
    return sb.toString()
}

/** "click" -> "onClick", "update:modelValue" -> "onUpdate:modelValue", "click-mask" -> "onClickMask". */
fun toHandlerKey(event: String): String = "on" + camelize(event).replaceFirstChar { it.uppercaseChar() }

/** The listener for [event] in a node map (exact handler key first, then a case-insensitive match). */
fun findHandler(props: Map<String, Any?>?, event: String): Any? {
    if (props == null) return null
    val key = toHandlerKey(event)
    props[key]?.let { return it }
    val lk = key.lowercase()
    for ((k, v) in props) if (k.lowercase() == lk && v != null) return v
    return null
}

/** Calls a handler (a function, a function reference, a withModifiers result, or a list of them). */
fun invokeHandler(handler: Any?, vararg args: Any?): Any? {
    if (handler is List<*>) {
        var r: Any? = null
        for (h in handler) r = invokeHandler(h, *args)
        return r
    }
    return invokeFunction(handler, args.toList())
}

/** Calls a Kotlin function value with [args], dropping extra ones and filling missing ones with null. */
@Suppress("UNCHECKED_CAST")
fun invokeFunction(fn: Any?, args: List<Any?>): Any? {
    fun a(i: Int) = if (i < args.size) args[i] else null
    return when (fn) {
        null -> null
        is Function0<*> -> fn()
        is Function1<*, *> -> (fn as Function1<Any?, Any?>)(a(0))
        is Function2<*, *, *> -> (fn as Function2<Any?, Any?, Any?>)(a(0), a(1))
        is Function3<*, *, *, *> -> (fn as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (fn as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
        is Function5<*, *, *, *, *, *> -> (fn as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3), a(4))
        is Function6<*, *, *, *, *, *, *> -> (fn as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3), a(4), a(5))
        else -> throw IllegalArgumentException("not a function: " + fn.javaClass.name)
    }
}
