// Stand-in for the uni-app x runtime's application of element styles, as far as CSS custom properties go: after a
// page renders, each element of the page (the rendered tree, child components included) gets a runtime element
// (UniElementImpl, in one PageNode per page) whose changed inline style entries go through
// io.dcloud.px.CustomVarResolver.applyCustomVar; then resolveCustomVars runs for the page, and the values it
// resolved for var() entries replace them in the element's shown style (a `--x` defined on an ancestor reaches
// `var(--x, fallback)` below it; without one, the fallback applies).
package io.dcloud.px

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VNode
import java.util.WeakHashMap

object PageCustomVars {
    private class Node(val impl: UniElementImpl) {
        /** The raw style values last given to the resolver. */
        val applied = HashMap<String, Any?>()
        var raw: Map<String, Any?> = emptyMap()
    }

    private val pageNodes = WeakHashMap<ComponentInternalInstance, PageNode>()
    private val nodes = WeakHashMap<UniElement, Node>()

    private fun styleOf(n: VNode): Map<String, Any?> {
        val s = n.props?.get("style") as? Map<*, *> ?: return emptyMap()
        return s.entries.associate { it.key.toString() to it.value }
    }

    /** Applies the custom properties of the page [page] after it rendered. */
    @JvmStatic
    fun apply(page: ComponentInternalInstance) {
        try {
            applyTo(page)
        } catch (e: Throwable) {
            io.dcloud.uniapp.vue.renderErrorHandler(page, e)
        }
    }

    private fun applyTo(page: ComponentInternalInstance) {
        val pageNode = pageNodes.getOrPut(page) { PageNode() }
        val seen = ArrayList<Pair<UniElement, Node>>()
        var anyStyle = false
        fun walk(n: VNode?, parent: Node?) {
            if (n == null) return
            val c = n.component
            if (c != null) {
                walk(c.subTree, parent)
                return
            }
            var here = parent
            val el = n.el
            if (el != null) {
                val node = nodes.getOrPut(el) { Node(UniElementImpl(el.tagName, pageNode)) }
                node.impl.parentNode = parent?.impl
                node.impl.childNodes.clear()
                parent?.impl?.childNodes?.add(node.impl)
                node.raw = styleOf(n)
                if (node.raw.isNotEmpty() || node.applied.isNotEmpty()) anyStyle = true
                seen.add(Pair(el, node))
                here = node
            }
            n.children?.forEach { walk(it, here) }
        }
        walk(page.subTree, null)
        if (!anyStyle) return
        for ((_, node) in seen) {
            for ((k, v) in node.raw) {
                if (node.applied.containsKey(k) && node.applied[k] == v) continue
                node.applied[k] = v
                node.impl.styleMap.remove(k)
                CustomVarResolver.applyCustomVar(node.impl, k, v)
            }
            for (k in node.applied.keys.filter { !node.raw.containsKey(it) }) {
                node.applied.remove(k)
                node.impl.styleMap.remove(k)
                CustomVarResolver.applyCustomVar(node.impl, k, "")
            }
        }
        CustomVarResolver.resolveCustomVars(pageNode)
        for ((el, node) in seen) {
            val keys = node.impl.customVarStyleMap.keys.filter { node.raw.containsKey(it) && node.impl.styleMap.containsKey(it) }
            if (keys.isEmpty()) continue
            val shown = LinkedHashMap<String, Any?>(node.raw)
            for (k in keys) shown[k] = node.impl.styleMap[k]
            el.setAttribute("style", shown)
        }
    }
}
