/*
 * Renders a page listing machine user entries that a shared loading component fetches under the
 * key "getMachineListApi". Setup keeps one reactive list. It passes changeList to the loader as
 * onChange, and that callback appends each batch of rows to the list. The render function draws a
 * nav bar, then the loader, whose default slot draws one list-item per entry. The list's length
 * goes back to the loader as listLength.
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

/**
 * A Page whose behaviour lives in companion fields, such as setup and styles, rather than in
 * instance members.
 */
open class GenPagesMachineUserIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMachineUserIndex) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs with no current component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMachineUserIndex
            val _cache = __ins.renderCache
            // Starts empty and is only appended to in this code, so rows from every load pile up
            // rather than replace each other.
            val list = ref(UTSArray<MachineUserItem>())
            // Converts the loaded rows into typed items and appends them to the list
            fun gen_changeList_fn(res: UTSArray<UTSJSONObject>){
                // A stringify-then-parse round trip turns loose JSON objects into MachineUserItem
                // values. Example: three rows arriving when the list holds ten give thirteen
                // entries. A null parse appends nothing.
                val items = JSON.parse<UTSArray<MachineUserItem>>(JSON.stringify(res))
                if (items != null) {
                    var i: Number = 0
                    while (i < items.length) {
                        list.value.push(items[i])
                        i++
                    }
                }
            }
            // Function reference handed to the loader as its onChange prop.
            val changeList = ::gen_changeList_fn
            // The render function reads list through unref, so it reruns whenever entries are
            // appended.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "虚拟账号")),
                    _cV(_component_globalLoadData, _uM("apiKey" to "getMachineListApi", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item: MachineUserItem, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("list-item", _uM("key" to index, "class" to "globalListItem"), _uA(
                                    _cV(unref(GenPagesMachineUserComponentsMachineUserItemClass), _uM("item" to item), null, 8, _uA(
                                        "item"
                                    ))
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA(
                        "listLength"
                    ))
                ), 64)
            }
        }
        /**
         * Built on first use from the app-wide styles alone; the page adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        /**
         * The page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
