// Stand-in for the uni-app x runtime's page and app lifecycle hooks (io.dcloud.uniapp.framework): each registers
// its callback under its name in the current instance's (or the given instance's) `hooks`; the page stack
// (PageStack) and createApp call them.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.injectHook
import io.dcloud.uts.UTSJSONObject

fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("onLoad", hook, target)

/** onLoad with the query as a UTSJSONObject (a page class registering in its constructor). */
@JvmName("onLoadJSON")
fun onLoad(hook: (UTSJSONObject) -> Unit, target: ComponentInternalInstance?) =
    injectHook("onLoad", { options: OnLoadOptions -> hook(UTSJSONObject(options)) }, target)

fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onShow", hook, target)

fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onReady", hook, target)

fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onUnload", hook, target)

fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onPageShow", hook, target)

fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onPageHide", hook, target)

/** [hook] returns true when it handled the back press (the page then stays). */
fun onBackPress(hook: (OnBackPressOptions) -> Boolean, target: ComponentInternalInstance? = null) = injectHook("onBackPress", hook, target)

fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("onLaunch", hook, target)

fun onAppShow(hook: (OnShowOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("onAppShow", hook, target)

fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onAppHide", hook, target)

fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onLastPageBackPress", hook, target)

fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onExit", hook, target)
