/*
 * Renders a page that loads the user's reports and shows them as a list. The setup function
 * creates a reactive `list` and a `changeList` callback. It then returns a render function. That
 * render function passes `changeList` to the `globalLoadData` component as `onChange`, and passes
 * the current list length back to it as `listLength`. The default slot draws one `list-item` per
 * entry, each holding a report item component.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNNECESSARY_NULL_ASSERTION", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "REDUNDANT_ELSE_IN_WHEN")
open class GenPagesMeMyReportIndexIndex(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyReportIndexIndex) -> Any? = fun(__props: GenPagesMeMyReportIndexIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyReportIndexIndex
            val _cache = __ins.renderCache
            var list = ref(UTSArray<MyReportListItem>())
            // Parses the loaded rows as report items and appends them to the list
            fun gen_changeList_fn(array: UTSArray<UTSJSONObject>) {
                // Round-tripping through stringify and parse turns the untyped JSON objects into
                // typed `MyReportListItem` values. If parsing yields null, nothing is appended.
                val parsed = JSON.parse<UTSArray<MyReportListItem>>(JSON.stringify(array))
                if (parsed != null) {
                    var i: Number = 0
                    // Items are only ever appended, never cleared. For example, 10 existing
                    // entries plus 5 new rows gives a list of 15.
                    while (i < parsed.length) {
                        list.value.push(parsed[i])
                        i++
                    }
                }
            }
            // A function reference lets the nested function be handed to the component as the
            // `onChange` prop value.
            val changeList = ::gen_changeList_fn
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "我的举报")),
                    _cV(_component_globalLoadData, _uM("apiKey" to "getMyReportListApi", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                return _cE("list-item", _uM("key" to __key, "class" to "listItem"), _uA(
                                    _cV(unref(GenPagesMeMyReportIndexComponentsReportItemClass), _uM("item" to item), null, 8, _uA("item"))
                                ))
                            }), 128)
                        );
                    }), "_" to 1), 8, _uA("listLength"))
                ), 64);
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * The style map is built from `GenApp.styles` only on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray(), _uA(
            GenApp.styles
        )) }
    }
}
