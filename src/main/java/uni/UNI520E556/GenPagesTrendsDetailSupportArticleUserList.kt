/*
 * Shows the users who supported an article: it reads the article id from the page options, then
 * uses a shared loader component to fetch pages of users and shows them as a list. The setup
 * function keeps two pieces of state, articleId and items, which it shares with the render
 * function. The lifecycle order matters here. onLoad fills articleId, onMounted passes that id to
 * the loader and starts the first load, and each load result goes through changeList into items.
 * The loader is told the current item count through listLength.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref as _unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.parseInt
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesTrendsDetailSupportArticleUserList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
    }
    companion object {
        var setup: (__props: GenPagesTrendsDetailSupportArticleUserList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTrendsDetailSupportArticleUserList
            val _cache = __ins.renderCache
            var articleId = ref<Number>(0)
            // A missing articleId leaves the page at once. The early return keeps articleId at 0.
            onLoad(fun(options: OnLoadOptions){
                val __temp = options["articleId"]
                if (__temp == null) {
                    uni_navigateBack(null)
                    uni_showToast(ShowToastOptions(title = "参数缺失", icon = "error"))
                    return
                }
                // parseInt turns the option into a number. For example, an option of "42" gives an
                // articleId of 42.
                articleId.value = parseInt(__temp)
            }
            )
            // This stays null until the loader component is mounted with the ref_key below, so the
            // safe calls in onMounted do nothing if it is absent.
            var globalLoadDataRef = ref<Any?>(null)
            // setExtendQuery must come before loadData so the first request carries articleId.
            // articleId is read here, at mount time, and a later change to it is not sent on.
            onMounted(fun(){
                (globalLoadDataRef.value as VueComponent?)?.`$callMethod`("setExtendQuery", object : UTSJSONObject() {
                    var articleId = articleId.value
                })
                (globalLoadDataRef.value as VueComponent?)?.`$callMethod`("loadData")
            }
            )
            var items = ref<UTSArray<UserRelationListItem>>(_uA())
            // Appends each newly loaded user to the displayed list
            val changeList = fun(res: UTSArray<UTSJSONObject>){
                // The JSON round trip turns the raw objects into typed UserRelationListItem
                // values. If parsing gives null, the list is left as it was.
                val data = JSON.parse<UTSArray<UserRelationListItem>>(JSON.stringify(res), object : TypeToken<UTSArray<UserRelationListItem>>() {}.type)
                if (data != null) {
                    run {
                        var i: Number = 0
                        // Items are only appended and never cleared, so pages build up in order.
                        // For example, 10 items shown plus 5 loaded makes 15.
                        while (i < data.length) {
                            items.value.push(data[i])
                            i++
                        }
                    }
                }
            }
            // Passes the owner id from the loader's getReferId event to
            // userdynamic.setUnReadTrendCount.
            val getReferId = fun(trendsOwnerId: Number){
                userdynamic.setUnReadTrendCount(trendsOwnerId)
            }
            return fun(): Any? {
                val _component_global_nav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_global_load_data = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                // needInit is false, so the loader waits for the explicit loadData call in
                // onMounted. Flag 8 with a key list marks those props as the ones checked again on
                // update.
                return _cE(Fragment, null, _uA(
                    _cV(_component_global_nav, _uM("title" to "帖子点赞")),
                    _cV(_unref(GenPagesTrendsDetailComponentsArticleDescClass), _uM("articleId" to _unref(articleId)), null, 8, _uA(
                        "articleId"
                    )),
                    _cV(_unref(GenPagesTrendsDetailComponentsTrendsTitleClass), _uM("desc" to "点赞用户列表")),
                    _cV(_component_global_load_data, _uM("ref_key" to "globalLoadDataRef", "ref" to globalLoadDataRef, "apiKey" to "getArticleSupportUsreListApi", "onChange" to changeList, "needInit" to false, "listLength" to _unref(items).length, "onGetReferId" to getReferId), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_unref(items), fun(item, index, __index, _cached): Any {
                                // Each entry is keyed by its index, which holds up because items
                                // are only ever appended.
                                return _cE("list-item", _uM("key" to index, "class" to "globalListItem"), _uA(
                                    _cV(_unref(GenComponentsUserUserThreadItemClass), _uM("trendInfo" to item), null, 8, _uA(
                                        "trendInfo"
                                    ))
                                ))
                            }
                            ), 128)
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "listLength"
                    ))
                ), 64)
            }
        }

        /**
         * The page adds no styles of its own. It only uses the global GenApp styles, built once on
         * first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        /**
         * The page declares no injections, events, props or child components of its own. Its
         * children are resolved at render time instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
