/*
 * Renders a "my comments" page as a navigation bar titled 我的评论 above a loading component bound to
 * the key getMyCommentListApi. setup creates a reactive list and returns the render function.
 * changeList is handed to the loader as its onChange handler, and it appends incoming records to
 * the list. The list's length goes back to the loader as listLength, and each record renders as a
 * list-item holding a comment item component.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class GenPagesMeMyCommentsIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesMeMyCommentsIndex) -> Any? = fun(__props: GenPagesMeMyCommentsIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyCommentsIndex
            __ins.renderCache;
            // The render function reads this reactive array through unref, so pushing into it
            // re-renders the page.
            val list = ref(UTSArray<MyCommentType>())
            // Copies the loaded JSON records into the typed comment list
            fun gen_changeList_fn(array: UTSArray<UTSJSONObject>) {
                // The stringify-then-parse round trip turns untyped UTSJSONObject records into
                // MyCommentType values; if parsing yields null, the list stays as it was.
                val DBListCopy = JSON.parse<UTSArray<MyCommentType>>(JSON.stringify(array))
                if (DBListCopy != null) {
                    var index: Number = 0
                    // Records are appended and never replace existing ones, so each call grows the
                    // list: 10 shown items plus a batch of 5 gives 15, and listLength becomes 15.
                    while (index < DBListCopy.length) {
                        list.value.push(DBListCopy[index])
                        index++
                    }
                }
            }
            val changeList = ::gen_changeList_fn
            return fun(): Any? {
                val globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(globalNav, _uM("title" to "我的评论")),
                    _cV(globalLoadData, _uM("apiKey" to "getMyCommentListApi", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                                // The key is the array position, so items are told apart by index
                                // and not by any comment field.
                                return _cE("list-item", _uM("key" to index, "class" to "globalListItem"), _uA(
                                    _cV(unref(GenPagesMeMyCommentsComponentsCommentItemClass), _uM("commentItem" to item), null, 8, _uA(
                                        "commentItem"
                                    ))
                                ))
                            }), 128)
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "listLength"
                    ))
                ), 64)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Page-level styles are empty, so only the app-wide GenApp.styles are merged, and only on
         * first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
    }
}
