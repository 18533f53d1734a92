// Stand-in for the uni-app x runtime's (obfuscated) custom-property traversal state that
// io.dcloud.px.CustomVarResolver walks an element tree with: the pass's tag (a(tag) sets, b() reads), the lists of
// changed names (a()) and the definition maps (c()) of the ancestors in scope, nearest first; b(node) pushes a
// node's own before its children are visited and a(node) pops them after.
package io.dcloud.px

import io.dcloud.uniapp.runtime.UniElementImpl

class p2 {
    private var tag: Int = 0
    private val names: MutableList<MutableList<String>> = ArrayList()
    private val maps: MutableList<MutableMap<String, Any?>> = ArrayList()

    fun a(tag: Int) {
        this.tag = tag
    }

    fun b(): Int = tag

    fun a(): MutableList<MutableList<String>> = names

    fun c(): MutableList<MutableMap<String, Any?>> = maps

    fun b(impl: UniElementImpl) {
        maps.add(0, impl.customVarDefinedMap)
        names.add(0, impl.customVarDefinedNameDirtyList)
    }

    fun a(impl: UniElementImpl) {
        val m = maps.indexOfFirst { it === impl.customVarDefinedMap }
        if (m >= 0) maps.removeAt(m)
        val n = names.indexOfFirst { it === impl.customVarDefinedNameDirtyList }
        if (n >= 0) names.removeAt(n)
    }
}
