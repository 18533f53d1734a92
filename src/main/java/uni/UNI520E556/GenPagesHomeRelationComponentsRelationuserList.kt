/*
 * Shows a paged list of user relations inside a globalLoadData loader: fans when mode is 2,
 * otherwise followed users. setup keeps a reactive list, and once mounted it hands homeUserId to
 * the loader through a component ref before asking it to load. Each page the loader returns
 * arrives through onChange and is appended to the list. The render function wraps every entry in a
 * list-item holding a user relation item, and passes the current list length back to the loader.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class GenPagesHomeRelationComponentsRelationuserList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesHomeRelationComponentsRelationuserList) -> Any? = fun(__props: GenPagesHomeRelationComponentsRelationuserList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeRelationComponentsRelationuserList
            val _cache = __ins.renderCache
            val list: Ref<UTSArray<UserRelationListItem>> = ref<UTSArray<UserRelationListItem>>(UTSArray<UserRelationListItem>())
            // Appends each newly loaded page of users to the list
            val changeList = fun(res: UTSArray<UTSJSONObject>){
                // Round-trips the generic JSON objects through a string to get typed
                // UserRelationListItem entries; if parsing gives null, the page is dropped and the
                // list stays as it was.
                val newList: UTSArray<UserRelationListItem>? = JSON.parse<UTSArray<UserRelationListItem>>(JSON.stringify(res))
                if (newList != null) {
                    var index: Number = 0
                    while (index < newList.length) {
                        list.value.push(newList[index])
                        index++
                    }
                }
            }
            // Bound to the loader through the "ref" prop, so it stays null until mounting; the
            // safe calls below do nothing if it is still unset.
            val globalRef = ref<VueComponent?>(null)
            onMounted(fun(){
                // setExtendQuery has to come before loadData so that the first request already
                // carries homeUserId.
                globalRef.value?.`$callMethod`("setExtendQuery", object : UTSJSONObject() {
                    var homeUserId = __props.homeUserId
                })
                globalRef.value?.`$callMethod`("loadData")
            }
            )
            return fun(): Any? {
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                // mode 2 selects the fans API, and any other value, including the default 1,
                // selects the follow list API; listLength is flagged as a dynamic prop, so the
                // loader sees it grow as pages are appended.
                return _cV(_component_globalLoadData, _uM("apiKey" to (if (io.dcloud.uts.numberEquals(__props.mode, 2)) "HomeGetFansListApi" else "HomeGetFollowUserListApi"), "onChange" to changeList, "ref_key" to "globalLoadDataRef", "ref" to globalRef, "needInit" to false, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item: UserRelationListItem, key: Number, __index: Number, _cached: Any?): Any { return _cE("list-item", _uM("key" to key), _uA(
                            _cV(unref(GenComponentsUserUserRelationItemClass), _uM("item" to item), null, 8, _uA(
                                "item"
                            ))
                        )) }), 128)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "listLength"
                ))
            }
        }
        
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // mode defaults to 1 and homeUserId to 0; both keys are also listed below so they are cast
        // to Number.
        var props = _nP(_uM("mode" to _uM("type" to "Number", "default" to 1), "homeUserId" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "mode",
            "homeUserId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open var mode: Number by `$props`
    open var homeUserId: Number by `$props`
}
