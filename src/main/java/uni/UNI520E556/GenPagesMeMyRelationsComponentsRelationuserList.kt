/*
 * Shows a list of relation users loaded through a globalLoadData child component. The child calls
 * the API named by apiKey and hands each batch to onChange, which appends it to a reactive list.
 * The list is drawn as list-item rows, and its length is passed back to the child. needInit is
 * false, so nothing loads until a parent calls the exposed init, which starts loadData at most
 * once.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenPagesMeMyRelationsComponentsRelationuserList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Name of the API the child loads from; it defaults to "RelationGetFriendListApi" and is
     * passed to the child on every render.
     */
    open var apiKey: String by `$props`
    /**
     * Reads and writes the init function that setup exposes, so a parent calling init on this
     * instance runs the closure defined in setup.
     */
    open var init: () -> Unit
        get() {
            return unref(`$exposed`.get("init")) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "init", value)
        }
    companion object {
        var inheritAttrs = true
        var props = _nP(_uM("apiKey" to _uM("type" to "String", "default" to "RelationGetFriendListApi")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "apiKey"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var setup: (__props: GenPagesMeMyRelationsComponentsRelationuserList, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val `$expose` = __ctx.expose
            val __ins = getCurrentInstance()!!
            `$expose` as (exposed: Map<String, Any?>) -> Unit
            val __renderer = __ins.proxy as GenPagesMeMyRelationsComponentsRelationuserList
            __ins.renderCache
            val list = ref<UTSArray<UserRelationListItem>>(UTSArray())
            val changeList = fun(array: UTSArray<UTSJSONObject>) {
                // The JSON stringify and parse round trip turns untyped objects into
                // UserRelationListItem values. Batches are appended rather than replacing the
                // list, so later loads add to what is already shown. A null parse result adds
                // nothing.
                JSON.parse<UTSArray<UserRelationListItem>>(JSON.stringify(array))?.let { list.value.push(*it.toTypedArray()) }
            }
            val isInited = ref<Boolean>(false)
            val globalLoadDataRef = ref<VueComponent?>(null)
            // Triggers the data load only on the first call.
            val init = fun() {
                if (isInited.value == false) {
                    globalLoadDataRef.value?.`$callMethod`("loadData")
                    isInited.value = true
                }
            }
            `$expose`(_uM("init" to init))
            return fun(): Any? {
                // ref_key binds globalLoadDataRef to the child instance, which init needs.
                // listLength tells the child how many items are already held.
                return _cV(resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass), _uM("apiKey" to __renderer.apiKey, "onChange" to changeList, "ref_key" to "globalLoadDataRef", "ref" to globalLoadDataRef, "needInit" to false, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                        // Rows are keyed by position index, and each row passes its item to the
                        // user relation item component.
                        return _cE("list-item", _uM("key" to index), _uA(_cV(unref(GenComponentsUserUserRelationItemClass), _uM("item" to item), null, 8, _uA("item"))))
                    }), 128))
                }), "_" to 1), 8, _uA(
                    "apiKey",
                    "listLength"
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(
                ))
        }
    }
}
