// Stand-in for the uni-app x runtime's element and page types (io.dcloud.uniapp.runtime): the element object of
// each rendered element node (attributes from the node's props, focus, listeners, animations), input/textarea/
// native-view elements, and the page handle (UniPage/UniNormalPage) that the host's page stack extends.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.io.File

open class UniElement(open val tagName: String = "view") {
    /** Attributes: the node's props (listeners excluded), and what setAttribute sets. */
    val attributes: MutableMap<String, Any?> = LinkedHashMap()
    /** The node that last rendered this element. */
    var vnode: VNode? = null
        internal set
    var parentElement: UniElement? = null
    /** True after focus() until blur(). */
    var focused: Boolean = false
    val listeners: MutableMap<String, MutableList<Function<*>>> = LinkedHashMap()
    private var lastProps: Map<String, Any?> = emptyMap()

    val id: String get() = attributes["id"]?.toString() ?: ""
    val style: Map<String, Any?> get() = (attributes["style"] as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value } ?: emptyMap()

    open fun focus() {
        focused = true
    }

    open fun blur() {
        focused = false
    }

    open fun setAttribute(name: String, value: Any?) {
        attributes[name] = value
    }

    open fun getAttribute(name: String): Any? = attributes[name]

    open fun removeAttribute(name: String) {
        attributes.remove(name)
    }

    /** Starts an animation; this stand-in has no frames, so it finishes at once. */
    open fun animate(keyframes: UTSArray<UTSJSONObject>, options: UTSJSONObject?): UniAnimation? {
        val a = UniAnimation(this, keyframes, options)
        if (keyframes.isNotEmpty()) {
            val last = keyframes[keyframes.size - 1]
            val st = LinkedHashMap<String, Any?>(style)
            for (k in last.keys()) st[k] = last[k]
            attributes["style"] = st
        }
        return a
    }

    /** The native view (none in this stand-in: nothing is drawn). */
    open fun getAndroidView(): android.view.View? = null

    open fun <T : UniEvent> addEventListener(type: String, callback: (T) -> Unit): Any {
        listeners.getOrPut(type) { mutableListOf() }.add(callback)
        return callback
    }

    open fun removeEventListener(type: String, callback: Any?) {
        listeners[type]?.remove(callback)
    }

    /** Calls the listeners added for [type] (addEventListener) and the node's `onType` handler. */
    open fun dispatchEvent(type: String, event: UniEvent) {
        if (event.target == null) event.target = this
        event.currentTarget = this
        for (l in listeners[type]?.toList() ?: emptyList()) io.dcloud.uniapp.vue.invokeFunction(l, listOf(event))
        val h = io.dcloud.uniapp.vue.findHandler(vnode?.props, type)
        if (h != null) io.dcloud.uniapp.vue.invokeHandler(h, event)
    }

    /** Takes the node's new props: changed values replace the attributes (listeners are left out). */
    internal fun update(n: VNode) {
        vnode = n
        val props = n.props ?: emptyMap()
        // An image loads its source: a local file that is not there is an error (a host event); a data: URL is no file.
        val src = props["src"]?.toString() ?: ""
        if (tagName == "image" && src != lastProps["src"]?.toString() && src.isNotEmpty() && !src.startsWith("http") && !src.startsWith("data:") &&
            !File(io.dcloud.uts.UTSAndroid.convert2AbsFullPath(src)).isFile) io.dcloud.uniapp.host.HostEvents.add("image error: " + src)
        for ((k, v) in props) {
            if (v is Function<*> || (k.startsWith("on") && k.length > 2 && k[2].isUpperCase())) continue
            if (k == "ref" || k == "ref_key" || k == "key") continue
            if (!lastProps.containsKey(k) || lastProps[k] !== v) attributes[k] = v
        }
        for (k in lastProps.keys) if (!props.containsKey(k)) attributes.remove(k)
        lastProps = HashMap(props)
    }

    override fun toString(): String = "UniElement(" + tagName + (if (id.isNotEmpty()) "#" + id else "") + ")"
}

open class UniInputElement(tagName: String = "input") : UniElement(tagName) {
    /** The text: the last typed value, else the `value`/`modelValue` attribute. */
    open var value: String
        get() = (attributes["value"] ?: attributes["modelValue"])?.let { io.dcloud.uniapp.vue.shared.toDisplayString(it) } ?: ""
        set(v) {
            attributes["value"] = v
        }
}

open class UniTextareaElement(tagName: String = "textarea") : UniInputElement(tagName)

open class UniNativeViewElement(tagName: String = "native-view") : UniElement(tagName)

/** An element animation (`element.animate(...)`). */
open class UniAnimation(val element: UniElement?, val keyframes: UTSArray<UTSJSONObject>?, val options: UTSJSONObject?) {
    var playState: String = "finished"
    var onfinish: (() -> Unit)? = null
    var oncancel: (() -> Unit)? = null

    open fun play() {
        playState = "finished"
        onfinish?.invoke()
    }

    open fun pause() {
        playState = "paused"
    }

    open fun finish() {
        playState = "finished"
        onfinish?.invoke()
    }

    open fun cancel() {
        playState = "idle"
        oncancel?.invoke()
    }
}

/** A page handle (`$page`, getCurrentPages()); the host's page stack fills or extends it. */
open class UniPage {
    open var route: String = ""
    open var options: UTSJSONObject = UTSJSONObject()
    open var width: Number = 0
    open var height: Number = 0
    open var vm: io.dcloud.uniapp.vue.ComponentPublicInstance? = null

    open fun getElementById(id: String): UniElement? {
        val ins = (vm as? io.dcloud.uniapp.vue.ComponentPublicInstance)?.`$` ?: return null
        return io.dcloud.uniapp.vue.findElementById(ins.subTree, id)
    }

    open fun getPageStyle(): UTSJSONObject = UTSJSONObject()
}

open class UniNormalPage : UniPage()

open class UniDialogPage : UniPage()

/** A runtime element implementation as io.dcloud.px.CustomVarResolver (a patched runtime internal) uses it:
 *  CSS custom-variable bookkeeping on a node tree. */
open class UniElementImpl(tagName: String = "view", open val pageNode: io.dcloud.uniapp.dom.node.PageNode = io.dcloud.uniapp.dom.node.PageNode()) : UniElement(tagName) {
    val customVarDefinedMap: MutableMap<String, Any?> = LinkedHashMap()
    val customVarDefinedNameDirtyList: MutableList<String> = ArrayList()
    val customVarStyleMap: MutableMap<String, List<CustomVarStyleValue>> = LinkedHashMap()
    val customVarStyleDirtyMap: MutableMap<String, List<CustomVarStyleValue>> = LinkedHashMap()
    var customVarResolvedLastModityTag: Int = 0
    open var parentNode: UniElementImpl? = null
    val childNodes: MutableList<UniElementImpl> = ArrayList()
    val childCount: Int get() = childNodes.size
    val styleMap: MutableMap<String, Any?> = LinkedHashMap()

    open fun getChildAt(i: Int): Any = childNodes[i]

    open fun setStyleMap(map: Map<String, Any>, source: Any?) {
        styleMap.putAll(map)
    }
}

/** One part of a style value that may use `var(--name, fallback)`: a() fallback, b() name or text, c() is a var. */
interface CustomVarStyleValue {
    fun a(): String?
    fun b(): String
    fun c(): Boolean
}
