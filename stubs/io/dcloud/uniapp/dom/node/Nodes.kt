// Stand-in for the uni-app x runtime's DOM node types (io.dcloud.uniapp.dom.node) as the patched runtime
// internal io.dcloud.px.CustomVarResolver uses them: the page node's custom-variable dirty lists, comment nodes.
package io.dcloud.uniapp.dom.node

import io.dcloud.uniapp.runtime.UniElementImpl
import java.lang.ref.WeakReference

open class PageNode {
    var customVarResolvedLastModityTag: Int = 0
    val customVarDefinedNodeDirtyList: MutableList<WeakReference<UniElementImpl>> = ArrayList()
    val customVarValueNodeDirtyList: MutableList<WeakReference<UniElementImpl>> = ArrayList()
}

open class CommentNode(pageNode: PageNode) : UniElementImpl("#comment", pageNode)
