/*
 * Renders the chat page header by passing everything to the shared globalNav component. The title
 * is the target user's name read from chatHistory's state on each render, so it follows that state
 * rather than any prop. The extend button is switched on and wired to toSetting. Setup runs once
 * per instance and returns the render function, so toSetting is created once and reused on every
 * render.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The chat page's title bar: back, the other user's name, and the "more" button that opens the chat
 * settings (report, blacklist, pin to top) for this conversation.
 */
open class GenPagesChatIndexComponentsChatNav : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesChatIndexComponentsChatNav) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexComponentsChatNav
            val _cache = __ins.renderCache
            fun gen_toSetting_fn() {
                // The url carries no query, so nothing about the current conversation is handed
                // over through navigation here.
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/setting/index"))
            }
            val toSetting = ::gen_toSetting_fn
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                // chatHistory is read inside the render function, so a change to targetUserName
                // redraws the title; the other props are fixed values.
                return _cV(_component_globalNav, _uM("title" to unref(chatHistory).state.targetUserName, "extendIsShow" to true, "needUnderline" to true, "onClickExtend" to toSetting), null, 8, _uA(
                    "title"
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
