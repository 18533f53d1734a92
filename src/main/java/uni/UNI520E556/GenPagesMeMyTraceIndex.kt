/*
 * Builds a page that lists recently viewed traces under date headers and lets the user delete one
 * entry or clear them all. The globalLoadData component loads records under the TrackList key and
 * hands each batch to changeList. changeList turns the JSON objects into MyTraceItem entries in
 * the reactive list, and the render function draws rows from that list. A row's extend button
 * stores the row id and opens the delete pop menu, which calls UserTrackDelApi and removes the row
 * on success. The nav bar's extend button opens the truncate menu, which asks globalLoadData to
 * truncate and then empties the list.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeMyTraceIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. It creates the reactive state and handlers, which share
        // state through closures, and returns the render function that reads them.
        var setup = fun(__props: GenPagesMeMyTraceIndex): Any? {
            val __ins = getCurrentInstance()!!
            val `$this` = __ins.proxy as GenPagesMeMyTraceIndex
            val _cache = __ins.renderCache
            // The one source of rows for rendering. Delete changes it in place with splice, while
            // truncate replaces it with a new empty array.
            val list = ref(UTSArray<MyTraceItem>())
            // Appends each incoming record to list and never clears it first. Because dateList is
            // local to each call, the first-of-date check only looks at records in the batch
            // passed in.
            fun gen_changeList_fn(arr: UTSArray<UTSJSONObject>): Unit {
                val dateList = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(compareTo(i, arr.length) < 0){
                        val item = arr[i]
                        // only the first trace of each date shows the date header
                        var showDate: Boolean = false
                        // With createDate values A, A, B in one batch, showDate comes out true,
                        // false, true.
                        if (dateList.indexOf(item["createDate"] as String) == -1) {
                            dateList.push(item["createDate"] as String)
                            showDate = true
                        }
                        // Each cast needs the field to be present with that type. A missing or
                        // mistyped field throws, and the rest of the batch is then not added.
                        list.value.push(MyTraceItem(item["homeFaceUrl"] as String, referId = item["referId"] as Number, title = item["title"] as String, createDate = item["createDate"] as String, resource = item["resource"] as String, createTime = item["createTime"] as String, id = item["id"] as Number, homeUserName = item["homeUserName"] as String, type = item["type"] as Number, showDate = showDate));
                        i++;
                    }
                }
            }
            val changeList = ::gen_changeList_fn
            val delMenuItems = _uA(popMenuItem("删除", "delete", true))
            val truncateMenuItems = _uA(popMenuItem("清空记录", "truncate", true))
            // -1 means no row has been picked yet. clickExtend sets the real id before the delete
            // menu can be opened.
            val preDelItemId = ref<Number>(-1)
            val popMenuDelRef = ref<VueComponent?>(null)
            fun gen_clickExtend_fn(id: Number): Unit {
                preDelItemId.value = id
                // The id must be stored before the menu opens, because clickDelMenu reads
                // preDelItemId later. The !! throws if the pop menu ref has not been bound yet.
                popMenuDelRef.value!!.`$callMethod`("show")
            }
            val clickExtend = ::gen_clickExtend_fn
            // item is the key of the chosen menu entry. Only the "delete" key starts a request.
            fun gen_clickDelMenu_fn(item: String): Unit {
                if (item == "delete") {
                    UserTrackDelApi(object: UTSJSONObject() {
                        var id = preDelItemId.value
                    }).then(fun(){
                        run {
                            var i: Number = 0
                            while(compareTo(i, list.value.length) < 0){
                                // A linear scan that removes only the first row whose id matches
                                // the stored id, then stops.
                                if (numberEquals(list.value[i].id, preDelItemId.value)) {
                                    list.value.splice(i, 1)
                                    break
                                }
                                i++;
                            }
                        }
                        showToast(ShowToastOptions(title = "删除成功", icon = "none"))
                    }
                    , fun(){
                    }
                    )
                }
            }
            val clickDelMenu = ::gen_clickDelMenu_fn
            val popMenuTrancteRef = ref<VueComponent?>(null)
            fun gen_preTruncateTraces_fn(): Unit {
                // With nothing to clear, the toast is shown and the truncate menu never opens.
                if (numberEquals(list.value.length, 0)) {
                    showToast(ShowToastOptions(title = "当前并没有用户足迹", icon = "none"))
                    return
                }
                popMenuTrancteRef.value?.`$callMethod`("show")
            }
            val preTruncateTraces = ::gen_preTruncateTraces_fn
            val globalLoadDataRef = ref<VueComponent?>(null)
            fun gen_clickTruncateMenu_fn(item: String): Unit {
                if (item == "truncate") {
                    // The loader's truncateData is called first, and the list is then cleared
                    // locally. Nothing here waits for that call to finish before the toast and the
                    // reset.
                    globalLoadDataRef.value?.`$callMethod`("truncateData")
                    showToast(ShowToastOptions(title = "已清空", icon = "none"))
                    // Assigning a fresh array resets the rows and also sends a listLength of 0 to
                    // globalLoadData.
                    list.value = UTSArray<MyTraceItem>()
                }
            }
            val clickTruncateMenu = ::gen_clickTruncateMenu_fn
            return fun(): Any? {
                // Resolves both global components on each render call before building the vnode
                // tree.
                val globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(globalNav, _uM("title" to "最近浏览", "needUnderline" to true, "extendIsShow" to true, "onClickExtend" to preTruncateTraces)),
                    _cV(globalLoadData, _uM("ref_key" to "globalLoadDataRef", "ref" to globalLoadDataRef, "apiKey" to "TrackList", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                // Rows are keyed by item.id, so a row removed with splice drops
                                // its own node.
                                return _cE("list-item", _uM("key" to item.id, "class" to "globalListItem"), _uA(
                                    if (item.showDate) {
                                        _cV(unref(GenPagesMeMyTraceComponentsTraceDateClass), _uM("key" to 0, "desc" to item.createDate), null, 8, _uA(
                                            "desc"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (numberEquals(item.type, 7)) {
                                        _cV(unref(GenPagesMeMyTraceComponentsUserHomeTraceItemClass), _uM("key" to 1, "userTrace" to item, "onClickExtend" to clickExtend), null, 8, _uA(
                                            "userTrace"
                                        ))
                                    } else {
                                        if (numberEquals(item.type, 12)) {
                                            _cV(unref(GenPagesMeMyTraceComponentsUserTraceItemClass), _uM("key" to 2, "userTrace" to item, "onClickExtend" to clickExtend), null, 8, _uA(
                                                "userTrace"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    }
                                ))
                            }
                            ), 128)
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "listLength"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("ref_key" to "popMenuDelRef", "ref" to popMenuDelRef, "menuList" to unref(delMenuItems), "onClick" to clickDelMenu), null, 8, _uA(
                        "menuList"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("ref_key" to "popMenuTrancteRef", "ref" to popMenuTrancteRef, "menuList" to unref(truncateMenuItems), "onClick" to clickTruncateMenu), null, 8, _uA(
                        "menuList"
                    ))
                ), 64)
            }
        }
        ;
        // Built lazily on first access, from the app-wide styles only, since the page adds none of
        // its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(), _uA(
            GenApp.styles
        )) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        // The page declares no props, so propsNeedCastKeys is empty as well.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
