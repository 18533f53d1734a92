/*
 * Resolves custom properties (keys starting with "--") and the values that refer to them, in two
 * steps. applyCustomVar records a change on the element and queues the element once on one of two
 * weak-reference lists owned by its PageNode. resolveCustomVars later drains both lists under a
 * fresh page tag. Definition changes are pushed through the element's subtree by
 * resolveNodeCustomVars, while value changes recompute only that element. resolveVarValue looks
 * names up from an element toward the root.
 */
package io.dcloud.px

import io.dcloud.uniapp.dom.node.CommentNode
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.utsMapOf
import java.lang.ref.WeakReference

/**
 * CSS 变量解析器。
 */
object CustomVarResolver {

    /**
     * Returns true only for a "--" key, or for a String that u2.d.a parses to a non-null list, and
     * each such call queues the element on the page.
     */
    @JvmStatic
    fun applyCustomVar(impl: UniElementImpl, key: String, value: Any?): Boolean {
        if (key.startsWith("--")) {
            // An empty string deletes the definition, so lookups fall through to ancestors; any
            // other value, null included, is stored.
            if (value is String && value.isEmpty()) {
                impl.customVarDefinedMap.remove(key)
            } else {
                impl.customVarDefinedMap.put(key, value)
            }
            if (!impl.customVarDefinedNameDirtyList.contains(key)) {
                impl.customVarDefinedNameDirtyList.add(key)
            }
            val dirtyNodes = impl.pageNode.customVarDefinedNodeDirtyList
            // Matches by referent, so each live element is queued once; references to collected
            // elements stay until resolveCustomVars clears the list.
            for (reference in dirtyNodes) {
                if (impl == reference.get()) {
                    return true
                }
            }
            dirtyNodes.add(WeakReference(impl))
            return true
        }

        if (value is String) {
            val list = u2.d.a(value)
            if (list != null) {
                impl.customVarStyleDirtyMap.put(key, list)
                impl.customVarStyleMap.remove(key)
                val dirtyNodes = impl.pageNode.customVarValueNodeDirtyList
                for (reference in dirtyNodes) {
                    if (impl == reference.get()) {
                        return true
                    }
                }
                dirtyNodes.add(WeakReference(impl))
                return true
            }
            // A String that parses to null drops any earlier entries for key from both maps, so no
            // later pass rewrites that key.
            if (impl.customVarStyleMap.containsKey(key) || impl.customVarStyleDirtyMap.containsKey(key)) {
                impl.customVarStyleMap.remove(key)
                impl.customVarStyleDirtyMap.remove(key)
            }
        }
        return false
    }

    @JvmStatic
    fun resolveCustomVars(node: PageNode) {
        // 变量计算入口：先收敛变量定义变化，再处理使用 var(...) 的节点值变化。
        if (!hasPendingCustomVars(node)) {
            return
        }
        // A new value each pass; the loops below skip any element whose tag already equals it.
        node.customVarResolvedLastModityTag = node.customVarResolvedLastModityTag + 1
        for (reference in node.customVarDefinedNodeDirtyList) {
            val traversal = p2()
            traversal.a(node.customVarResolvedLastModityTag)
            val impl = reference.get()
            if (impl != null && impl.customVarResolvedLastModityTag != node.customVarResolvedLastModityTag) {
                var parentNode: UniElementImpl? = reference.get()?.parentNode
                // Collects non-empty maps and name lists from the parent up to the root, nearest
                // first; the element's own are not added here.
                while (parentNode != null) {
                    if (!parentNode.customVarDefinedMap.isEmpty()) {
                        traversal.c().add(parentNode.customVarDefinedMap)
                    }
                    if (!parentNode.customVarDefinedNameDirtyList.isEmpty()) {
                        traversal.a().add(parentNode.customVarDefinedNameDirtyList)
                    }
                    parentNode = parentNode.parentNode
                }
                resolveNodeCustomVars(impl, traversal)
            }
        }
        // Skips collected elements and those already carrying this pass's page tag, which this
        // loop itself sets at the end.
        for (reference in node.customVarValueNodeDirtyList) {
            val impl = reference.get()
            if (impl != null && impl.customVarResolvedLastModityTag != node.customVarResolvedLastModityTag) {
                val map = utsMapOf<String, Any>()
                for (entry in impl.customVarStyleDirtyMap.entries) {
                    val key = entry.key
                    val value = entry.value
                    if (value.size == 1) {
                        map.put(key, resolveVarValue(impl, value[0].b(), value[0].a()))
                        continue
                    }
                    // Several items are joined with single spaces, resolving those with c() true
                    // and copying b() for the rest. For example, items "1px" and var "--w" with no
                    // fallback, where --w is undefined, give "1px var(--w)".
                    val builder = StringBuilder()
                    var first = true
                    for (styleValue in value) {
                        if (!first) {
                            builder.append(" ")
                        }
                        if (styleValue.c()) {
                            builder.append(resolveVarValue(impl, styleValue.b(), styleValue.a()))
                        } else {
                            builder.append(styleValue.b())
                        }
                        first = false
                    }
                    map.set(key, builder.toString())
                }
                impl.customVarStyleMap.putAll(impl.customVarStyleDirtyMap)
                impl.customVarStyleDirtyMap.clear()
                if (!map.isEmpty()) {
                    impl.setStyleMap(map, v2.c.ResolvedCustomVar)
                }
                impl.customVarResolvedLastModityTag = node.customVarResolvedLastModityTag
            }
        }
        // Both lists are cleared after the two loops, dead references included, so
        // hasPendingCustomVars is false afterwards until something queues again.
        node.customVarDefinedNodeDirtyList.clear()
        node.customVarValueNodeDirtyList.clear()
    }

    @JvmStatic
    fun resolveNodeCustomVars(impl: UniElementImpl, traversal: p2) {
        if (impl is CommentNode) {
            return
        }
        // The element is stamped with traversal.b() at the end, so an element reached again with
        // the same value is skipped.
        if (impl.customVarResolvedLastModityTag == traversal.b()) {
            return
        }
        traversal.b(impl)
        val map = utsMapOf<String, Any>()
        val names = LinkedHashSet<String>()
        for (nameList in traversal.a()) {
            for (name in nameList) {
                names.add(name)
            }
        }
        // Resolved keys are recomputed only if one of their var items names a changed variable; a
        // key using several changed names is passed once per name.
        if (!impl.customVarStyleMap.isEmpty()) {
            for (name in names) {
                for (entry in impl.customVarStyleMap.entries) {
                    val key = entry.key
                    val value = entry.value
                    for (styleValue in value) {
                        if (styleValue.c() && styleValue.b() == name) {
                            u2.d.a(key, value, map, traversal)
                            break
                        }
                    }
                }
            }
        }
        if (!impl.customVarStyleDirtyMap.isEmpty()) {
            for (entry in impl.customVarStyleDirtyMap.entries) {
                val key = entry.key
                val value = entry.value
                u2.d.a(key, value, map, traversal)
            }
            impl.customVarStyleMap.putAll(impl.customVarStyleDirtyMap)
            impl.customVarStyleDirtyMap.clear()
        }
        if (!map.isEmpty()) {
            impl.setStyleMap(map, v2.c.ResolvedCustomVar)
        }
        for (i in 0 until impl.childCount) {
            val childAt = impl.getChildAt(i) as UniElementImpl
            resolveNodeCustomVars(childAt, traversal)
        }
        impl.customVarResolvedLastModityTag = traversal.b()
        impl.customVarDefinedNameDirtyList.clear()
        traversal.a(impl)
    }

    /**
     * Returns the first non-null hit from impl upward if it is a String; a non-String hit ends the
     * search without looking higher and falls back. For example, "--c" defined nowhere with a null
     * fallback gives "var(--c)".
     */
    @JvmStatic
    fun resolveVarValue(impl: UniElementImpl?, name: String, fallback: String?): String {
        var current = impl
        var found: Any? = impl?.customVarDefinedMap?.get(name)
        // Each step goes up to the parent first and then reads it, up to and including the root.
        while (found == null && current?.parentNode != null) {
            current = current.parentNode
            found = current?.customVarDefinedMap?.get(name)
        }
        if (found is String) {
            return found
        }
        if (fallback != null) {
            return fallback
        }
        return "var($name)"
    }

    @JvmStatic
    fun hasPendingCustomVars(node: PageNode): Boolean {
        return !node.customVarDefinedNodeDirtyList.isEmpty() || !node.customVarValueNodeDirtyList.isEmpty()
    }

}
