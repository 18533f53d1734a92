// Stand-in for the uni-app x runtime's selector query (io.dcloud.uniapp.extapi): createSelectorQuery().select(..)
// .boundingClientRect(cb).exec(). The host lays nothing out, so every node's box is zero; exec answers each
// boundingClientRect callback with a NodeInfo on the main Looper, as a phone does after layout.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.NodeInfo

open class SelectorQuery {
    internal val requests = ArrayList<Pair<String, ((Any?) -> Unit)?>>()

    /** Limits the query to a component's nodes (every box is zero here, so the scope changes no answer). */
    fun `in`(component: Any?): SelectorQuery = this

    fun select(selector: String): NodesRef = NodesRef(this, selector)

    fun exec() {
        val list = ArrayList(requests)
        requests.clear()
        BackgroundWork.postMain {
            for ((selector, cb) in list) {
                val id = if (selector.startsWith("#")) selector.substring(1) else null
                cb?.invoke(NodeInfo(id = id, left = 0, right = 0, top = 0, bottom = 0, width = 0, height = 0))
            }
        }
    }
}

open class NodesRef(private val query: SelectorQuery, val selector: String) {
    fun boundingClientRect(callback: ((result: Any?) -> Unit)?): SelectorQuery {
        query.requests.add(selector to callback)
        return query
    }
}

fun createSelectorQuery(): SelectorQuery = SelectorQuery()
