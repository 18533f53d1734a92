// Stand-in for the uni-app x runtime's render helpers (io.dcloud.uniapp.vue): element nodes (_cE), child
// component nodes (_cV), comment nodes (_cC), Fragment, slots (withSlotCtx/renderSlot), v-for (renderList),
// event modifiers, v-show and component resolution. The nodes form the tree the host's console prints.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniTextareaElement
import io.dcloud.uts.UTSArray

/** A node of a rendered tree: an element (type = tag name), a text, a comment, a Fragment, or a child
 *  component (type = the component's companion object; [component] is its instance once mounted). */
open class VNode(
    val type: Any?,
    props: Map<String, Any?>?,
    val children: List<VNode>?,
    val text: String?
) {
    /** The node map (attributes, `onXxx` listeners, class, style, key, ref); a child component's root also
     *  gets the attributes its parent gave that are not props or emits (fallthrough). */
    var props: Map<String, Any?>? = props
        internal set
    /** Slots given to a child component (`_uM("default" to withSlotCtx(..))`). */
    var slots: Map<String, Any?>? = null
    var component: ComponentInternalInstance? = null
    /** The element of an element node (kept across renders). */
    var el: UniElement? = null
    /** The instance whose render made this node (owner of its string ref). */
    var owner: ComponentInternalInstance? = currentRenderingInstance
    /** False when hidden by v-show. */
    var shown: Boolean = true
    val key: Any? get() = props?.get("key")
    val isComponent: Boolean get() = type != null && type !is String
    /** The tag, "#text", "#comment", "#fragment" or the component's class name. */
    val tag: String get() = if (isComponent) componentName(type) else type.toString()

    override fun toString(): String = "VNode(" + tag + (if (text != null) " \"" + text + "\"" else "") + ")"
}

const val Fragment: String = "#fragment"
internal const val Text: String = "#text"
internal const val Comment: String = "#comment"

internal fun toText(v: Any?): String = io.dcloud.uniapp.vue.shared.toDisplayString(v)

/** Flattens children (nodes, strings, nested arrays from renderList); null entries are dropped. */
internal fun normalizeChildren(c: Any?): List<VNode> {
    val out = ArrayList<VNode>()
    fun add(x: Any?) {
        when (x) {
            null -> {}
            is VNode -> out.add(x)
            is List<*> -> x.forEach { add(it) }
            is Array<*> -> x.forEach { add(it) }
            else -> out.add(VNode(Text, null, null, toText(x)))
        }
    }
    add(c)
    return out
}

/** createElementVNode: an element (or Fragment) node; [children] is an array of nodes or a text. */
fun _cE(type: Any?, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    return if (children is String || children is Number || children is Boolean) VNode(type?.toString() ?: Fragment, props, null, toText(children))
    else VNode(type?.toString() ?: Fragment, props, if (children == null) null else normalizeChildren(children), null)
}

fun createElementVNode(type: Any?, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    _cE(type, props, children, patchFlag, dynamicProps)

/** createVNode: a child component node (a built-in name like "switch" makes an element node). */
fun _cV(type: Any?, props: Map<String, Any?>? = null, slots: Map<String, Any?>? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    val t = unref(type)
    if (t == null || t is String) {
        val n = VNode(t ?: Comment, props, slotChildren(slots), null)
        return n
    }
    val n = VNode(t, props, null, null)
    n.slots = slots
    return n
}

fun createVNode(type: Any?, props: Map<String, Any?>? = null, slots: Map<String, Any?>? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    _cV(type, props, slots, patchFlag, dynamicProps)

/** The default slot of a built-in element given as a component ("checkbox-group" with its checkboxes). */
private fun slotChildren(slots: Map<String, Any?>?): List<VNode>? {
    val s = slots?.get("default") ?: return null
    return normalizeChildren(invokeFunction(s, emptyList()))
}

/** createCommentVNode (the placeholder of a false v-if). */
fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, null, text)

fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = _cC(text, asBlock)

/** Wraps a slot function so it renders with its owner (the component that wrote the slot content). */
fun withSlotCtx(fn: () -> Any?, ctx: Any? = null): Any {
    val owner = currentRenderingInstance
    return { -> withRenderingInstance(owner) { invokeFunction(fn, emptyList()) } }
}

/** Renders the slot [name] of [slots] (a `$slots` map) as a Fragment node. */
fun renderSlot(slots: Any?, name: String, props: Map<String, Any?>? = null, fallback: (() -> Any?)? = null): VNode {
    val s = (slots as? Map<*, *>)?.get(name)
    // The fallback is used only when the named slot is absent, whereas Vue's renderSlot also falls
    // back when the slot renders nothing but comments.
    val content = if (s != null) invokeFunction(s, listOf(props)) else fallback?.invoke()
    return VNode(Fragment, null, normalizeChildren(content), null)
}

internal fun <R> withRenderingInstance(ins: ComponentInternalInstance?, block: () -> R): R {
    val prev = currentRenderingInstance
    currentRenderingInstance = ins
    try {
        return block()
    } finally {
        currentRenderingInstance = prev
    }
}

/** An event handler that applies the modifiers ("stop", "prevent", "self") and calls [fn]. */
fun withModifiers(fn: Any?, modifiers: UTSArray<String>): Any {
    return { event: Any? ->
        val e = event as? io.dcloud.uniapp.runtime.UniEvent
        var skip = false
        // Every modifier is applied before the skip is checked, so with self listed before stop, a
        // non-self target still gets stopPropagation. Vue's withModifiers returns at the first
        // guard that rejects the event, and it also knows key and mouse-button modifiers such as
        // ctrl, shift, left and exact, which are ignored here.
        for (m in modifiers) {
            when (m) {
                "stop" -> e?.stopPropagation()
                "prevent" -> e?.preventDefault()
                "self" -> if (e != null && e.target != null && e.target !== e.currentTarget) skip = true
            }
        }
        if (skip) null else invokeFunction(fn, listOf(event))
    }
}

fun _withModifiers(fn: Any?, modifiers: UTSArray<String>): Any = withModifiers(fn, modifiers)

/** v-show. */
object vShow

/** Applies directives to a node: `_uA(_uA(vShow, shown))`. */
fun withDirectives(vnode: VNode, directives: List<List<Any?>>): VNode {
    for (d in directives) {
        // Only vShow takes effect and every other directive is ignored, whereas Vue's
        // withDirectives records each directive so its hooks run on the element.
        if (d.isNotEmpty() && d[0] === vShow) vnode.shown = io.dcloud.uniapp.vue.shared.isTrue(if (d.size > 1) d[1] else null)
    }
    return vnode
}

/** Components registered for the whole app by name (e.g. by the host or a module). */
val globalComponents: MutableMap<String, CreateVueComponent> = LinkedHashMap()

/** Resolves a component name from the rendering component's `components`, then the global ones; a built-in
 *  element name ("switch", "checkbox", ...) is returned as is. */
fun resolveComponent(name: String): Any? {
    val ins = currentRenderingInstance
    val pascal = camelize(name).replaceFirstChar { it.uppercaseChar() }
    val candidates = listOf(name, camelize(name), pascal)
    // There is no self-reference step here, whereas Vue's resolveComponent first matches the
    // rendering component's own name before looking in the local and global registries.
    val local = ins?.let { componentOption(it.type, "components") } as? Map<*, *>
    if (local != null) for (c in candidates) local[c]?.let { return it }
    for (c in candidates) globalComponents[c]?.let { return it }
    return name
}

/** An easycom component: the given holder (a component's companion object). */
fun resolveEasyComponent(name: String, component: CreateVueComponent?): Any? = component ?: resolveComponent(name)

class RenderHelpers {
    companion object {
        /** v-for over an array: fn(item, index, index, cached). */
        fun <T> renderList(source: List<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
            val out = UTSArray<Any?>()
            if (source == null) return out
            var i = 0
            for (item in ArrayList(source)) {
                out.add(renderItem(item, i, i, null))
                i++
            }
            return out
        }

        /** v-for over a number n: items 1..n with index 0..n-1. */
        fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
            val out = UTSArray<Any?>()
            val n = source.toInt()
            for (i in 0 until n) out.add(renderItem(i + 1, i, i, null))
            return out
        }
    }
}

fun <T> renderList(source: List<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> =
    RenderHelpers.renderList(source, renderItem)

fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> =
    RenderHelpers.renderList(source, renderItem)

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Collection<T>.toTypedArray(): Array<T> = java.util.ArrayList(this).toArray(arrayOfNulls<T>(size)) as Array<T>

/** The element object of an element node. */
internal fun createElement(tag: String): UniElement = when (tag) {
    "input" -> UniInputElement(tag)
    "textarea" -> UniTextareaElement(tag)
    "native-view" -> UniNativeViewElement(tag).also { el -> nextTick { el.dispatchEvent("init", io.dcloud.uniapp.runtime.createUniEvent(tag, "init", null, null, el)) } } // reports init once mounted
    else -> UniElement(tag)
}

/** The first element with the given id in a tree (descending into child components). */
fun findElementById(root: VNode?, id: String): UniElement? {
    if (root == null) return null
    if (root.el != null && root.props?.get("id") == id) return root.el
    val c = root.component
    if (c != null) return findElementById(c.subTree, id)
    root.children?.forEach { ch -> findElementById(ch, id)?.let { return it } }
    return null
}
