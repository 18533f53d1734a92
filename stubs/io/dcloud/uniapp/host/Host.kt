// Stand-in for the phone around a uni-app x app (the host's part, no more): boots the app through its
// `main(IApp)`, drives Android's main Looper (Robolectric's), prints the current page as indented text with a
// number on each node that has a handler, and fires taps, typing and other events at those nodes. The console
// (Console) and the tests use this same API; call it on the main thread of a Robolectric test.
package io.dcloud.uniapp.host

import android.os.Looper
import io.dcloud.uniapp.extapi.BackgroundWork
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.componentName
import io.dcloud.uniapp.vue.findHandler
import io.dcloud.uniapp.vue.flushWatchers
import io.dcloud.uniapp.vue.invokeHandler
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object Host {
    /** The text the camera / code scanner stand-ins answer with (console `scan TEXT`). */
    @JvmStatic
    var scanText: String? = null

    /** How long settle() waits for pending background work (BackgroundWork: network, files), in real ms. */
    var ioTimeoutMs: Long = 15000

    /** True once the app called exit. */
    var exited = false
        private set

    /** The nodes numbered by the last page() (index = number - 1). */
    private val numbered = ArrayList<VNode>()
    private var eventsShown = 0
    private var idleQueue: android.os.MessageQueue? = null
    private val idleHandler = android.os.MessageQueue.IdleHandler {
        if (!inSettle) afterTask()
        true
    }
    private var inSettle = false

    /** Boots the app: clears the host state, calls `main(IApp)` of [mainClass], then settles. */
    fun boot(mainClass: String = "uni.UNI520E556.IndexKt") {
        PageStack.reset()
        HostEvents.clear()
        numbered.clear()
        eventsShown = 0
        exited = false
        io.dcloud.uts.Date.clockBase = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis()
        io.dcloud.uniapp.vue.renderErrorHandler = { ins, e -> PageStack.reportError("render " + componentName(ins.type), e) }
        val queue = Looper.getMainLooper().queue
        idleQueue?.removeIdleHandler(idleHandler)
        queue.addIdleHandler(idleHandler)
        idleQueue = queue
        val app = object : IApp {
            override fun exit() {
                exited = true
            }
        }
        val main = Class.forName(mainClass).getMethod("main", IApp::class.java)
        try {
            main.invoke(null, app)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
        settle()
    }

    // ---- the main loop ----

    private fun afterTask() {
        PageStack.guard("watchers") { flushWatchers() }
        PageStack.renderCurrent()
        // a render that hands on new props changes the watch sources read from them (a computed of a prop): their
        // callbacks run in the same task, before the next render, as Vue's pre-flush does
        var rounds = 0
        while (rounds++ < 10 && (PageStack.guard("watchers") { flushWatchers() } ?: 0) > 0) PageStack.renderCurrent()
    }

    private fun idleLooper() {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: Throwable) {
            PageStack.reportError("main loop task", e)
        }
    }

    /** Runs the main Looper's due tasks, flushes watchers and re-renders the current page until nothing is
     *  left to do now, waiting (real time) for pending background work (BackgroundWork) to post its results. */
    fun settle() {
        inSettle = true
        try {
            val deadline = System.currentTimeMillis() + ioTimeoutMs
            var rounds = 0
            while (true) {
                idleLooper()
                afterTask()
                val idle = shadowOf(Looper.getMainLooper()).isIdle
                val pending = BackgroundWork.pendingCount()
                if (idle && pending <= 0) break
                if (!idle && ++rounds < 200) continue
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) {
                    HostEvents.add("host: background work still pending after " + ioTimeoutMs + " ms")
                    break
                }
                if (pending > 0) BackgroundWork.awaitIdle(left) else Thread.sleep(5)
            }
        } finally {
            inSettle = false
        }
    }

    /** Advances the main Looper's clock by [ms]: timers fire in order, each followed by a settle. */
    @JvmName("waitMs")
    fun wait(ms: Long) {
        val end = android.os.SystemClock.uptimeMillis() + ms
        settle()
        while (true) {
            val now = android.os.SystemClock.uptimeMillis()
            if (now >= end) break
            val next = try {
                shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
            } catch (e: Throwable) {
                0L
            }
            val target = if (next in (now + 1)..end) next else end
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(target - now))
            } catch (e: Throwable) {
                PageStack.reportError("main loop task", e)
            }
            settle()
        }
    }

    /** Waits (real time, running the main Looper) until [condition] holds or [timeoutMs] passed; returns it. */
    fun until(timeoutMs: Long = 10000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            settle()
            if (condition()) return true
            if (System.currentTimeMillis() > deadline) return false
            Thread.sleep(10)
        }
    }

    // ---- what is shown ----

    /** The current page's route ("pages/guide/index") or null. */
    fun route(): String? = PageStack.current()?.route

    /** The routes of the page stack, bottom first. */
    fun stack(): List<String> = PageStack.pages.map { it.route }

    /** The current page as indented text; numbers each node that has a handler ([N]). */
    fun page(): String {
        numbered.clear()
        val cur = PageStack.current() ?: return if (exited) "(the app has exited)\n" else "(no page)\n"
        val sb = StringBuilder()
        sb.append("== ").append(cur.url.trimStart('/')).append(" ==\n")
        walk(cur.ins.subTree, 0, sb)
        return sb.toString()
    }

    /** The host events logged since the last call (toasts, modals, navigation, ...). */
    fun newEvents(): List<String> {
        val log = HostEvents.log
        val out = if (eventsShown < log.size) ArrayList(log.subList(eventsShown, log.size)) else emptyList()
        eventsShown = log.size
        return out
    }

    /** The page, then the new host events and the open dialogs: what the console prints after a command. */
    fun screen(): String {
        val sb = StringBuilder(page())
        val ev = newEvents()
        if (ev.isNotEmpty()) {
            sb.append("-- events --\n")
            for (e in ev) sb.append("  ").append(e).append('\n')
        }
        for (d in HostEvents.dialogs) {
            sb.append("-- open ").append(d.kind).append(": ").append(d.text)
            if (d.options.isNotEmpty()) sb.append(" ").append(d.options.mapIndexed { i, o -> "$i:$o" })
            sb.append(" (ok / cancel / choose I)\n")
        }
        return sb.toString()
    }

    private fun handlerEvents(props: Map<String, Any?>?): List<String> {
        if (props == null) return emptyList()
        val out = ArrayList<String>()
        for ((k, v) in props) {
            if (v == null || k.length < 3 || !k.startsWith("on") || !(k[2].isUpperCase())) continue
            out.add(k.substring(2).replaceFirstChar { it.lowercaseChar() })
        }
        return out
    }

    private fun q(s: String): String = "\"" + s.replace("\n", "\\n") + "\""

    /** A node a person can't see: `display: none`, or moved a whole screen down, up or right (closed popups). */
    private fun hiddenByStyle(n: VNode): Boolean {
        val style = n.props?.get("style") as? kotlin.collections.Map<*, *> ?: return false
        if (style["display"] == "none" || style["visibility"] == "hidden") return true
        val m = io.dcloud.uts.UTSAndroid.getAppContext()!!.resources.displayMetrics
        val top = (style["top"] as? Number)?.toDouble() ?: 0.0
        val left = (style["left"] as? Number)?.toDouble() ?: 0.0
        val bottom = (style["bottom"] as? Number)?.toDouble() ?: 0.0
        return top >= m.heightPixels / m.density || bottom >= m.heightPixels / m.density || left >= m.widthPixels / m.density
    }

    private fun walk(n: VNode?, depth: Int, sb: StringBuilder) {
        if (n == null || !n.shown || hiddenByStyle(n)) return
        val c = n.component
        val tag = n.tag
        if (tag == "#comment") return
        if (tag == "#text") {
            val t = n.text?.trim() ?: ""
            if (t.isNotEmpty()) line(sb, depth).append(q(t)).append('\n')
            return
        }
        if (tag == "#fragment") {
            n.children?.forEach { walk(it, depth, sb) }
            return
        }
        val events = handlerEvents(n.props)
        val number = if (events.isNotEmpty()) {
            numbered.add(n)
            "[" + numbered.size + "] "
        } else ""
        if (c != null) {
            if (events.isNotEmpty()) {
                line(sb, depth).append(number).append("<").append(componentName(n.type)).append("> (").append(events.joinToString(", ")).append(")\n")
                walk(c.subTree, depth + 1, sb)
            } else {
                walk(c.subTree, depth, sb)
            }
            return
        }
        val props = n.props ?: emptyMap()
        val desc: String? = when (tag) {
            "input", "textarea" -> {
                val v = inputValue(n)
                val ph = props["placeholder"]?.toString()
                tag + (if (props["type"] == "password" || props["password"] == true) "(password)" else "") +
                    (if (v.isNotEmpty()) " " + q(v) else if (!ph.isNullOrEmpty()) " placeholder=" + q(ph) else " \"\"")
            }
            "image", "img" -> "image " + (n.el?.getAttribute("src") ?: props["src"] ?: "")
            "video" -> "video " + (props["src"] ?: "")
            else -> {
                val t = n.text?.trim()
                if (!t.isNullOrEmpty()) q(t)
                else if (events.isNotEmpty()) tag
                else null
            }
        }
        var childDepth = depth
        if (desc != null) {
            line(sb, depth).append(number).append(desc)
            if (events.isNotEmpty()) sb.append(" (").append(events.joinToString(", ")).append(")")
            sb.append('\n')
            childDepth = depth + 1
        }
        n.children?.forEach { walk(it, childDepth, sb) }
    }

    private fun line(sb: StringBuilder, depth: Int): StringBuilder {
        for (i in 0 until depth) sb.append("  ")
        return sb
    }

    private fun inputValue(n: VNode): String {
        val p = n.props ?: emptyMap()
        val v = p["modelValue"] ?: p["value"] ?: (n.el as? UniInputElement)?.value
        return if (v == null) "" else io.dcloud.uniapp.vue.shared.toDisplayString(v)
    }

    // ---- acting on nodes ----

    private fun node(n: Int): VNode {
        if (numbered.isEmpty()) page()
        return numbered.getOrNull(n - 1) ?: throw IllegalArgumentException("no node [" + n + "] on this page (1.." + numbered.size + ")")
    }

    /** The number of the numbered node whose text (its own and its descendants') contains [text], the one with
     *  the shortest such text (the innermost); -1 if none. */
    fun find(text: String): Int {
        page()
        var best = -1
        var bestLen = Int.MAX_VALUE
        numbered.forEachIndexed { i, n ->
            val t = textOf(n)
            if (t.contains(text) && t.length < bestLen) {
                best = i + 1
                bestLen = t.length
            }
        }
        return best
    }

    /** All text under a node (texts, input values, placeholders). */
    fun textOf(n: VNode?): String {
        if (n == null || !n.shown || hiddenByStyle(n) || n.tag == "#comment") return ""
        val sb = StringBuilder()
        n.text?.let { sb.append(it) }
        if (n.tag == "input" || n.tag == "textarea") sb.append(inputValue(n)).append(n.props?.get("placeholder") ?: "")
        n.component?.let { sb.append(textOf(it.subTree)) }
        n.children?.forEach { sb.append(textOf(it)) }
        return sb.toString()
    }

    /** Taps node [n] (its click or tap handler). */
    fun tap(n: Int) {
        val v = node(n)
        val ev = if (findHandler(v.props, "click") != null) "click" else if (findHandler(v.props, "tap") != null) "tap" else
            throw IllegalArgumentException("node [" + n + "] has no click handler (" + handlerEvents(v.props).joinToString(", ") + ")")
        fireNode(v, ev, null)
        settle()
    }

    /** Taps the first handler node whose text contains [text]. */
    fun tap(text: String) {
        var n = find(text)
        if (n < 0) throw IllegalArgumentException("no node with a handler shows " + q(text))
        // a list component and its single row show the same text: tap the first inner node that can be tapped
        val len = textOf(numbered[n - 1]).length
        while (findHandler(numbered[n - 1].props, "click") == null && findHandler(numbered[n - 1].props, "tap") == null &&
            n < numbered.size && textOf(numbered[n]).length == len) n++
        tap(n)
    }

    /** Types [text] into input node [n]: sets its value and fires input. */
    fun type(n: Int, text: String) {
        val v = node(n)
        val el = v.el
        val p = v.props ?: emptyMap()
        if (el is UniInputElement && !p.containsKey("modelValue") && !p.containsKey("value")) el.value = text
        val detail = mapOf<String, Any?>("value" to text)
        if (findHandler(p, "input") != null) fireNode(v, "input", if (v.component != null) text else detail)
        else if (findHandler(p, "update:modelValue") != null) fireNode(v, "update:modelValue", text)
        else if (el !is UniInputElement) throw IllegalArgumentException("node [" + n + "] is not an input")
        settle()
    }

    /** Fires [event] at node [n]; [json] (an object, array, string or number) gives the event's detail, or the
     *  argument for a component's listener. */
    fun fire(n: Int, event: String, json: String? = null) {
        val v = node(n)
        val payload = if (json.isNullOrBlank()) null else parseJson(json)
        if (findHandler(v.props, event) == null) throw IllegalArgumentException("node [" + n + "] has no " + event + " handler (" + handlerEvents(v.props).joinToString(", ") + ")")
        fireNode(v, event, payload)
        settle()
    }

    private fun fireNode(v: VNode, event: String, payload: Any?) {
        val handler = findHandler(v.props, event) ?: return
        val arg: Any? = if (v.component != null) payload ?: io.dcloud.uniapp.runtime.createUniEvent(null, event, null) else {
            val detail: Map<String, Any?>? = when (payload) {
                null -> null
                is io.dcloud.uts.UTSJSONObject -> payload.toMap()
                is Map<*, *> -> payload.entries.associate { it.key.toString() to it.value }
                else -> mapOf("value" to payload, "current" to payload)
            }
            val e = io.dcloud.uniapp.runtime.createUniEvent(v.tag, event, detail, if (v.tag == "input" || v.tag == "textarea") inputValue(v) else null)
            e.target = v.el
            e.currentTarget = v.el
            e
        }
        PageStack.guard(event + " handler") {
            v.el?.listeners?.get(event)?.toList()?.forEach { l -> io.dcloud.uniapp.vue.invokeFunction(l, listOf(arg)) }
            HandlerArgs.invoke(handler, arg, event, payload)
        }
        // a checkbox keeps the checked state its group's change gives: ticked when its value is in detail.value
        if (v.tag == "checkbox-group" && event == "change") {
            val ticked = (((payload as? io.dcloud.uts.UTSJSONObject)?.toMap() ?: payload as? Map<*, *>)?.get("value") as? List<*>)?.map { it.toString() } ?: emptyList()
            tick(v, ticked)
        }
    }

    private fun tick(n: VNode, ticked: List<String>) {
        if (n.tag == "checkbox") n.el?.setAttribute("checked", n.el?.getAttribute("value")?.toString() in ticked)
        n.children?.forEach { tick(it, ticked) }
    }

    /** The device's back key. */
    fun back() {
        PageStack.navigateBack(1, "backbutton")
        settle()
    }

    /** Opens [url] ("/pages/x/y?a=1") as navigateTo does. */
    fun open(url: String) {
        PageStack.navigateTo(url)
        settle()
    }

    /** Answers the oldest open dialog: OK. */
    fun ok() = answer(true, -1)

    fun cancel() = answer(false, -1)

    /** Chooses item [i] (0-based) of the open action sheet / list. */
    fun choose(i: Int) = answer(true, i)

    private fun answer(ok: Boolean, index: Int) {
        if (!HostEvents.answer(ok, index)) throw IllegalStateException("no dialog is open")
        settle()
    }

    /** Sets the text the camera / scanner stand-ins return. */
    fun scan(text: String) {
        scanText = text
    }

    /** Taps the last notification (createPushMessage): the app's push listener gets it as a "click" message. */
    fun tapNotification() {
        if (PageStack.guard("push click listener") { io.dcloud.uniapp.extapi.tapPushMessage() } == false) throw IllegalStateException("no notification to tap")
        settle()
    }

    /** Parses JSON into Kotlin values: Map, List, String, Double, Boolean, null. */
    fun parseJson(json: String): Any? {
        val el = try {
            com.google.gson.JsonParser.parseString(json)
        } catch (e: Exception) {
            return json
        }
        return fromGson(el)
    }

    private fun fromGson(e: com.google.gson.JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> io.dcloud.uts.UTSJSONObject(e.asJsonObject.entrySet().associate { it.key to fromGson(it.value) })
        e.isJsonArray -> io.dcloud.uts.UTSArray<Any?>().also { a -> e.asJsonArray.forEach { a.add(fromGson(it)) } }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asDouble
        else -> e.asString
    }
}
