/*
 * Keeps the feedback list in a ref and leaves the fetching to globalLoadData. Each loaded page
 * arrives through onChange as JSON objects, which changeList converts and appends. The page's only
 * other state is the ref to globalLoadData and isShown, which onShow uses to reset and refetch
 * after the first show. Rows are drawn inside globalLoadData's default slot, with listLength
 * passed back so the loader sees how many rows are shown.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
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
 * pages/me/myFeedback/index/index (我的反馈): the user's feedback, page by page from
 * UserFeedbackGetListApi (globalLoadData key "feedbackListApi"); a row opens its detail, and the
 * button at the bottom opens the form for a new one. Coming back to the page (from the form or a
 * detail) loads the list again from its first page.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNNECESSARY_NULL_ASSERTION", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "REDUNDANT_ELSE_IN_WHEN")
open class GenPagesMeMyFeedbackIndexIndex(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyFeedbackIndexIndex) -> Any? = fun(__props: GenPagesMeMyFeedbackIndexIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyFeedbackIndexIndex
            val _cache = __ins.renderCache
            // Grows only through changeList and is replaced with an empty array only in onShow.
            var list = ref(UTSArray<FeedbackListItem>())
            fun gen_changeList_fn(array: UTSArray<UTSJSONObject>) {
                // Round-trips through JSON text to turn the loose objects into typed
                // FeedbackListItem values. A null result adds nothing, and the existing rows stay
                // as they are.
                val parsed = JSON.parse<UTSArray<FeedbackListItem>>(JSON.stringify(array))
                if (parsed != null) {
                    var i: Number = 0
                    // Appends in order without clearing, so a first page of 10 followed by a
                    // second of 10 gives 20 rows.
                    while (i < parsed.length) {
                        list.value.push(parsed[i])
                        i++
                    }
                }
            }
            val changeList = ::gen_changeList_fn
            // Filled through the ref binding in the render function. While it is null, the safe
            // calls in onShow do nothing.
            val globalLoadDataRef = ref<VueComponent?>(null)
            // A plain var rather than a ref, because only the onShow closure reads it and nothing
            // rendered depends on it.
            var isShown = false
            // The first show is served by globalLoadData's own first load (onLoad).
            onShow(fun(){
                if (!isShown) {
                    isShown = true
                    return
                }
                // The list is emptied first, so old rows vanish and the next onChange appends onto
                // an empty array. truncateData and then loadData are called by name on the loader,
                // in that order.
                list.value = UTSArray<FeedbackListItem>()
                globalLoadDataRef.value?.`$callMethod`("truncateData")
                globalLoadDataRef.value?.`$callMethod`("loadData")
            })
            fun gen_toAdd_fn() {
                // The form is pushed on top of this page, so returning from it fires onShow and
                // reloads the list.
                navigateTo(NavigateToOptions(url = "/pages/me/myFeedback/add/index"))
            }
            val toAdd = ::gen_toAdd_fn
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                // A fragment holding the nav, the loader, the add button and globalBottom. Inside
                // the loader's slot, each item is wrapped in a list-item keyed by renderList's key
                // and passed to the feedback item component as info.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "我的反馈")),
                    _cV(_component_globalLoadData, _uM("ref_key" to "globalLoadDataRef", "ref" to globalLoadDataRef, "apiKey" to "feedbackListApi", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                return _cE("list-item", _uM("key" to __key, "class" to "globalListItem"), _uA(
                                    _cV(unref(GenPagesMeMyFeedbackIndexComponentsFeedBackItemClass), _uM("info" to item), null, 8, _uA("info"))
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 520, _uA("listLength")),
                    _cE("view", _uM("class" to "feedbackAddBtn", "onClick" to toAdd), _uA(
                        _cE("text", _uM("class" to "feedbackAddBtnText"), "意见反馈")
                    )),
                    _cV(_component_globalBottom)
                ), 64)
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * The globalListItem class used on rows is not in styles0, so any style it has comes from
         * the app-wide sheet merged in here.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0), _uA(
            GenApp.styles
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The button is 44 tall with corner radii of 22, half its height, so its ends are
                // fully rounded.
                return _uM("feedbackAddBtn" to _pS(_uM("height" to 44, "marginTop" to 10, "marginRight" to 15, "marginBottom" to 10, "marginLeft" to 15, "backgroundColor" to "#e5204e", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "justifyContent" to "center", "alignItems" to "center")), "feedbackAddBtnText" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF")))
            }
    }
}
