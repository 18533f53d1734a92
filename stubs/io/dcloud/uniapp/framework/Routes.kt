// Stand-in for the uni-app x runtime's route table and app config (io.dcloud.uniapp.framework): `__uniRoutes`
// (filled by the app's definePageRoutes), `__uniConfig` (filled by defineAppConfig) and their entry classes.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSArray

open class UniPageMeta(open var isQuit: Boolean = false)

/** One page: its path without the leading slash ("pages/guide/index"), its component holder, meta and style. */
open class UniPageRoute(
    open var path: String,
    open var component: CreateVueComponent,
    open var meta: UniPageMeta = UniPageMeta(),
    open var style: Map<String, Any?> = io.dcloud.uts.Map()
)

val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

open class UniConfig {
    /** The first page, with its leading slash ("/pages/guide/index"). */
    open var entryPagePath: String = ""
    open var globalStyle: Map<String, Any?> = io.dcloud.uts.Map()
    open var getTabBarConfig: (() -> Map<String, Any>?)? = null
    /** The tab bar (`list` of `pagePath` entries) or null when the app has none. */
    open var tabBar: Map<String, Any>? = null
    open var conditionUrl: String = ""
    open var uniIdRouter: Map<String, Any?> = io.dcloud.uts.Map()
    open var ready: Boolean = false

    /** The app component's style table (GenApp.styles), for pages that merge it into their own. */
    open fun getAppStyles(): Map<String, Map<String, Map<String, Any>>> {
        val root = PageStack.appComponent ?: return io.dcloud.uts.Map()
        @Suppress("UNCHECKED_CAST")
        return (io.dcloud.uniapp.vue.componentOption(root, "styles") as? Map<String, Map<String, Map<String, Any>>>) ?: io.dcloud.uts.Map()
    }

    /** The tab pages' paths (without the leading slash), from `tabBar.list[i].pagePath`. */
    open fun tabPagePaths(): List<String> {
        val list = tabBar?.get("list") as? List<*> ?: return emptyList()
        return list.mapNotNull { (it as? Map<*, *>)?.get("pagePath")?.toString()?.removePrefix("/") }
    }
}

val __uniConfig: UniConfig = UniConfig()
