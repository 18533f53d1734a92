// Stand-in for the uni-app x runtime's page stack (io.dcloud.uniapp.framework): opens pages from `__uniRoutes`
// with their query, runs the page lifecycle (onLoad(query), onShow/onPageShow, onReady, onHide/onPageHide,
// onUnload; onMounted/onUnmounted come from the component model), serves the navigation functions, the back
// key (onBackPress, onLastPageBackPress) and exit, and logs each navigation as a host event.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.renderInstance
import io.dcloud.uniapp.vue.unmountInstance
import io.dcloud.uts.UTSJSONObject

/** An open page: its route, query and component instance. */
open class HostPage(val routeDef: UniPageRoute, val query: OnLoadOptions, val url: String) : UniNormalPage() {
    lateinit var ins: ComponentInternalInstance
}

object PageStack {
    var iApp: IApp? = null
    var uniApp: UniApp? = null
    var appComponent: CreateVueAppComponent? = null
    var appInstance: ComponentInternalInstance? = null
    /** The open pages, bottom first. */
    val pages: MutableList<HostPage> = ArrayList()
    /** The page being constructed (read by Page.`$page`). */
    var opening: UniPage? = null
    var exited = false
    /** Errors thrown by app code that the host caught (hooks, main-loop tasks, renders). */
    val errors: MutableList<Throwable> = ArrayList()

    fun current(): HostPage? = pages.lastOrNull()

    /** Runs [block]; an exception is logged as an "error:" host event and kept in [errors]. */
    fun <T> guard(what: String, block: () -> T): T? {
        return try {
            block()
        } catch (e: Throwable) {
            val cause = if (e is java.lang.reflect.InvocationTargetException) e.targetException else e
            reportError(what, cause)
            null
        }
    }

    fun reportError(what: String, e: Throwable) {
        errors.add(e)
        HostEvents.add("error: " + what + ": " + e)
        System.err.println("[host] error in " + what + ": " + e)
        e.printStackTrace()
    }

    /** "/pages/a/b?x=1&y=2" -> ("pages/a/b", {x: "1", y: "2"}); relative paths resolve against the current page. */
    fun parseUrl(url: String): Pair<String, OnLoadOptions> {
        val q = url.indexOf('?')
        var path = if (q >= 0) url.substring(0, q) else url
        val query = OnLoadOptions()
        if (q >= 0) {
            for (part in url.substring(q + 1).split('&')) {
                if (part.isEmpty()) continue
                val eq = part.indexOf('=')
                val k = if (eq >= 0) part.substring(0, eq) else part
                val v = if (eq >= 0) part.substring(eq + 1) else ""
                query.put(decode(k), decode(v))
            }
        }
        if (!path.startsWith("/")) {
            val base = current()?.routeDef?.path?.substringBeforeLast('/', "") ?: ""
            val segs = ArrayList(base.split('/').filter { it.isNotEmpty() })
            for (s in path.split('/')) {
                when (s) {
                    "", "." -> {}
                    ".." -> if (segs.isNotEmpty()) segs.removeAt(segs.size - 1)
                    else -> segs.add(s)
                }
            }
            path = segs.joinToString("/")
        }
        return Pair(path.trimStart('/'), query)
    }

    /** Percent-decoding of a query part; a malformed one stays as it is ('+' stays '+'). */
    private fun decode(s: String): String {
        if (!s.contains('%')) return s
        return try {
            java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
        } catch (e: Exception) {
            s
        }
    }

    fun findRoute(path: String): UniPageRoute? = __uniRoutes.lastOrNull { it.path.trimStart('/') == path }

    private fun describe(page: HostPage): String = page.url.trimStart('/')

    /** Creates the page of [url] (onLoad, first render, onShow, onReady) and pushes it; null if no route matches. */
    private fun openPage(url: String, kind: String, fail: String): HostPage? {
        val (path, query) = parseUrl(url)
        val route = findRoute(path)
        if (route == null) {
            HostEvents.add("navigate fail: " + fail + ": page `" + url + "` is not found")
            return null
        }
        val page = HostPage(route, query, "/" + path + (if (url.contains('?')) url.substring(url.indexOf('?')) else ""))
        page.route = route.path.trimStart('/')
        page.options = UTSJSONObject(query)
        val dm = android.content.res.Resources.getSystem().displayMetrics
        page.width = dm.widthPixels / dm.density
        page.height = dm.heightPixels / dm.density
        opening = page
        val ins = try {
            createComponentInstance(route.component, query, null, "page")
        } catch (e: Throwable) {
            opening = null
            reportError("open " + path, e)
            return null
        }
        opening = null
        page.ins = ins
        if (page.vm == null) page.vm = ins.proxy
        pages.add(page)
        HostEvents.add("navigate: " + describe(page) + (if (kind == "navigateTo") "" else " (" + kind + ")"))
        guard("onLoad " + path) { ins.callHook("onLoad", query) }
        if (!pages.contains(page)) return page
        guard("render " + path) { renderInstance(ins) }
        for (c in ins.childInstances()) guard("onLoad " + path) { c.callHookDeep("onLoad", query) }
        if (current() !== page) return page
        showPage(page)
        if (current() !== page) return page
        guard("render " + path) { renderInstance(ins) }
        guard("onReady " + path) { ins.callHookDeep("onReady") }
        return page
    }

    private fun showPage(page: HostPage) {
        guard("onShow " + page.route) { page.ins.callHookDeep("onShow") }
        guard("onPageShow " + page.route) { page.ins.callHook("onPageShow") }
    }

    private fun hidePage(page: HostPage) {
        guard("onHide " + page.route) { page.ins.callHookDeep("onHide") }
        guard("onPageHide " + page.route) { page.ins.callHook("onPageHide") }
    }

    /** Removes [page] from the stack: onUnload, then unmount (onUnmounted). */
    private fun closePage(page: HostPage) {
        pages.remove(page)
        guard("onUnload " + page.route) { page.ins.callHookDeep("onUnload") }
        guard("unmount " + page.route) { unmountInstance(page.ins) }
    }

    fun navigateTo(url: String): Boolean {
        val prev = current()
        val (path, _) = parseUrl(url)
        if (findRoute(path) == null) {
            HostEvents.add("navigate fail: navigateTo: page `" + url + "` is not found")
            return false
        }
        if (prev != null) hidePage(prev)
        val page = openPage(url, "navigateTo", "navigateTo")
        if (page == null && prev != null) showPage(prev)
        return page != null
    }

    fun redirectTo(url: String): Boolean {
        val (path, _) = parseUrl(url)
        if (findRoute(path) == null) {
            HostEvents.add("navigate fail: redirectTo: page `" + url + "` is not found")
            return false
        }
        current()?.let { closePage(it) }
        return openPage(url, "redirectTo", "redirectTo") != null
    }

    fun reLaunch(url: String, kind: String = "reLaunch"): Boolean {
        val (path, _) = parseUrl(url)
        if (findRoute(path) == null) {
            HostEvents.add("navigate fail: " + kind + ": page `" + url + "` is not found")
            return false
        }
        for (p in pages.reversed()) closePage(p)
        return openPage(url, kind, kind) != null
    }

    /** Opens a tab page of `__uniConfig.tabBar`: the other pages close (as on a phone, tab pages stay one level). */
    fun switchTab(url: String): Boolean {
        val (path, _) = parseUrl(url)
        if (!__uniConfig.tabPagePaths().contains(path)) {
            HostEvents.add("navigate fail: switchTab: `" + url + "` is not a tabBar page")
            return false
        }
        val cur = current()
        if (cur != null && cur.route == path) return true
        return reLaunch(url, "switchTab")
    }

    /**
     * Goes back [delta] pages. onBackPress of the current page runs first (from = "navigateBack" or
     * "backbutton") and a true result keeps the page. From the first page the back key calls the app's
     * onLastPageBackPress; navigateBack there fails.
     */
    fun navigateBack(delta: Int = 1, from: String = "navigateBack"): Boolean {
        val cur = current() ?: return false
        val handled = guard("onBackPress " + cur.route) { cur.ins.callHook("onBackPress", OnBackPressOptions(from)) }
        if (handled == true) {
            HostEvents.add("back handled by " + cur.route)
            return false
        }
        if (pages.size <= 1) {
            if (from == "backbutton") {
                HostEvents.add("back: last page")
                appInstance?.let { app -> guard("onLastPageBackPress") { app.callHook("onLastPageBackPress") } }
            } else {
                HostEvents.add("navigate fail: navigateBack: cannot navigate back at first page")
            }
            return false
        }
        val n = delta.coerceIn(1, pages.size - 1)
        for (i in 0 until n) closePage(pages.last())
        val top = current()!!
        HostEvents.add("navigate back: " + describe(top))
        showPage(top)
        guard("render " + top.route) { renderInstance(top.ins) }
        return true
    }

    /** Closes the page [page] (a dialog page or any open page; the top one when null). */
    fun closeDialogPage(page: UniPage?): Boolean {
        val p = (if (page == null) current() else pages.firstOrNull { it === page || it.vm === page.vm }) ?: return false
        val wasTop = p === current()
        closePage(p)
        HostEvents.add("closeDialogPage: " + p.route)
        if (wasTop) current()?.let { showPage(it) }
        return true
    }

    /** The app exits: onExit, then every page closes; the host is told through IApp.exit. */
    fun exit() {
        if (exited) return
        exited = true
        HostEvents.add("exit")
        appInstance?.let { app -> guard("onExit") { app.callHook("onExit") } }
        for (p in pages.reversed()) closePage(p)
        iApp?.exit()
    }

    /** Re-renders the current page. */
    fun renderCurrent() {
        val cur = current() ?: return
        guard("render " + cur.route) { renderInstance(cur.ins) }
    }

    /** Forgets everything (pages unmounted, routes and config kept for a new main to refill). */
    fun reset() {
        for (p in pages.reversed()) guard("unmount " + p.route) { unmountInstance(p.ins) }
        pages.clear()
        appInstance?.let { guard("unmount app") { unmountInstance(it) } }
        appInstance = null
        uniApp = null
        appComponent = null
        iApp = null
        opening = null
        exited = false
        errors.clear()
        __uniRoutes.clear()
    }
}
