// Stand-in for the uni-app x runtime's app handle and boot (io.dcloud.uniapp.framework): IApp (what the host
// gives main), UniApp/getUniApp (the app object whose vm is the GenApp instance), createApp (creates the app
// component, calls onLaunch and onAppShow, opens the entry page), getCurrentPages and getOptions.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** The host's handle given to the app's main: told when the app exits. */
interface IApp {
    fun exit() {}
}

/** The app object; `vm` is the app component's instance (GenApp), set by createApp. */
open class UniApp {
    var __vm: BaseApp? = null
    open val vm: BaseApp? get() = __vm
}

fun getUniApp(): UniApp = PageStack.uniApp ?: throw IllegalStateException("getUniApp: the app is not created yet")

/** Creates the app component [root] (GenApp), sets [uniApp].vm, calls onLaunch and onAppShow and opens the entry page. */
fun createApp(app: IApp, root: CreateVueAppComponent, uniApp: UniApp) {
    PageStack.iApp = app
    PageStack.uniApp = uniApp
    PageStack.appComponent = root
    PageStack.guard("application hooks") { (Class.forName("uts.sdk.modules.DCloudUniBarcodeScanning.AppHookProxy").getDeclaredConstructor().newInstance() as io.dcloud.uts.UTSAndroidHookProxy).onCreate(io.dcloud.uts.UTSAndroid.getAppContext()!!.applicationContext as android.app.Application) } // modules' application hooks (the code scanner)
    val ins = createComponentInstance(root, emptyMap(), null)
    PageStack.appInstance = ins
    uniApp.__vm = ins.proxy as? BaseApp
    val (path, query) = PageStack.parseUrl(__uniConfig.entryPagePath)
    val q = UTSJSONObject(query)
    PageStack.guard("onLaunch") { ins.callHook("onLaunch", OnLaunchOptions(path, q)) }
    PageStack.guard("onAppShow") { ins.callHook("onAppShow", OnShowOptions(path, q)) }
    PageStack.reLaunch(__uniConfig.entryPagePath, "launch")
}

/** The open pages, bottom first (the current page is the last). */
fun getCurrentPages(): UTSArray<UniNormalPage> {
    val out = UTSArray<UniNormalPage>()
    out.addAll(PageStack.pages)
    return out
}

/** The query the page was opened with. */
fun getOptions(page: UniPage): Any? = page.options
