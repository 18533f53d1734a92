/*
 * Builds an "about" page: setup captures the current component instance and returns a render
 * closure that lays out a navigation bar, a centered logo with version text, and three setting
 * rows that each carry a web URL. The last row also fills its default slot with a text line. Page
 * style classes are merged with the app-wide styles once, on first use.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD

open class GenPagesMeSettingAboutIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Returns the render function of the "about" page.
        var setup: (GenPagesMeSettingAboutIndex) -> Any? = fun(__props: GenPagesMeSettingAboutIndex): Any? {
            // The non-null assertion means setup must run while a component instance is current;
            // its proxy is then cast to this page type.
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenPagesMeSettingAboutIndex
            val _cache = __temp.renderCache
            return fun(): Any? {
                // Resolved inside the closure, so this lookup repeats on every render rather than
                // once in setup.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                // versionName goes through unref, so either a ref or a plain value renders; the
                // three rows share one component class and differ only in props.
                return _cE(Fragment, null, _uA(_cV(_component_globalNav, _uM("title" to "\u5173\u4e8e\u6211\u4eec")), _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(_cE("view", _uM("class" to "aboutTop"), _uA(_cE("image", _uM("src" to default__1, "class" to "aboutAppLog")), _cE("text", _uM("class" to "appVersion"), _tD(unref(versionName)), 1))), _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("name" to "\u9690\u79c1\u534f\u8bae", "isWebUrl" to true, "title" to "\u9690\u79c1\u534f\u8bae", "url" to "https://www.company.example/privacyPolicy")), _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("name" to "\u7528\u6237\u534f\u8bae", "isWebUrl" to true, "title" to "\u7528\u6237\u534f\u8bae", "url" to "https://www.company.example/userAgreement")), _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("name" to "\u5907\u6848\u53f7", "isWebUrl" to true, "title" to "\u5907\u6848\u4fe1\u606f", "url" to "https://beian.miit.gov.cn"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("text", _uM("class" to "beianHaoText"), "\u6d59ICP\u59072025179184\u53f7-2A"))
                }
                ), "_" to 1))), 4)), 64)
            }
        }
        // Computed once on first access, because the styles0 getter builds a fresh map on each
        // call.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The logo's corner radius is given separately for each of its four corners.
                return _uM("aboutTop" to _pS(_uM("height" to 150, "justifyContent" to "center", "alignItems" to "center")), "aboutAppLog" to _pS(_uM("width" to 70, "height" to 70, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "appVersion" to _pS(_uM("fontSize" to 14, "color" to "#333333", "marginTop" to 10)), "beianHaoContain" to _pS(_uM("height" to 60, "justifyContent" to "center", "alignItems" to "center")), "beianHaoText" to _pS(_uM("fontSize" to 14, "color" to "#666666")))
            }
        // Props, emits, inject and components are all empty, so the page declares no inputs,
        // events or local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
