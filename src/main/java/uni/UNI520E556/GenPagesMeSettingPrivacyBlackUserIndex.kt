/*
 * Renders the blacklist page: a navigation bar and a globalLoadData component configured with the
 * getBlackUserListApi key, whose default slot lists the users collected so far. Rows arrive
 * through the onChange callback, which pushes them into a reactive list. The list's length is
 * passed back to the loader as listLength, so the loader and the slot both see the list as it
 * grows. Each row shows the user's name, and tapping it navigates to the home page with that
 * user's id as a query parameter.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.toString

open class GenPagesMeSettingPrivacyBlackUserIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesMeSettingPrivacyBlackUserIndex) -> Any = fun(
            __props: GenPagesMeSettingPrivacyBlackUserIndex,
        ): Any {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesMeSettingPrivacyBlackUserIndex
            val _cache = __instance.renderCache
            // This reactive array holds every row received so far. Reading it through unref in the
            // render function makes each push trigger a re-render.
            val list = ref(UTSArray<UTSJSONObject>())
            // Receives each page of rows the loader reports through onChange and appends it.
            fun gen_changeList_fn(e: UTSArray<UTSJSONObject>) {
                console.log(e)
                // Rows are appended in the order they are received, and duplicates are not
                // filtered out. An empty batch leaves the list unchanged.
                for (item in e) {
                    list.value.push(item)
                }
            }
            val changeList = ::gen_changeList_fn
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "黑名单列表")),
                    _cV(_component_globalLoadData, _uM("apiKey" to "getBlackUserListApi", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                // Rows are keyed by their position rather than by user id. The 128
                                // on the enclosing Fragment marks it as a keyed list.
                                return _cE("list-item", _uM("key" to index, "class" to "globalListItem", "onClick" to fun(){
                                    // A missing userId falls back to 0, and the number is
                                    // formatted in base 10, so a userId of 42 yields
                                    // /pages/home/index/index?id=42.
                                    navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + (item.getNumber("userId") ?: 0).toString(10)))
                                }), _uA(
                                    _cE("text", null, _tD(item.getString("userName")), 1)
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA(
                        "listLength"
                    ))
                ), 64);
            }
        }
        ;
        // This page has no styles of its own, so only GenApp.styles is merged in, once, on first
        // access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
