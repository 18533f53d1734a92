/*
 * Renders a page for one comment: a navigation bar, the comment's description and a paged list of
 * users fetched through the globalLoadData component. onLoad reads commentId from the route
 * options. onMounted then hands that id to the loader as an extra query and asks it to load. Each
 * loaded page arrives through the loader's change event and is appended to userList. The length of
 * userList is fed back to the loader, and its items are drawn as user rows.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesTrendsDetailSupportCommentUserList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Built once on first access by combining this page's own styles0 rules with the app-wide
        // GenApp styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("loadMoreListCell" to _pS(_uM("width" to "750rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesTrendsDetailSupportCommentUserList) -> Any? = fun(__props: GenPagesTrendsDetailSupportCommentUserList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTrendsDetailSupportCommentUserList
            val _cache = __ins.renderCache
            // Stays -1 until onLoad parses the route option.
            val commentId = ref<Number>(-1)
            onLoad(fun(options: OnLoadOptions) {
                val commentIdValue = options.get("commentId")
                // Without a commentId the page goes back and shows an error toast. The return
                // skips parsing, so the id stays -1.
                if (commentIdValue == null) {
                    navigateBack(null)
                    showToast(ShowToastOptions(title = "参数缺失", icon = "error"))
                    return
                }
                // parseInt turns the string option into a number, so "42" becomes 42.
                commentId.value = parseInt(commentIdValue)
            }
            )
            val globalLoadDataRef = ref<Any?>(null)
            onMounted(fun() {
                // The query object copies commentId.value at this moment, so it relies on onLoad
                // having already set it, and a later change would not reach the loader. needInit
                // is false, so the loader does not start on its own; loadData is called here only
                // after setExtendQuery.
                val globalLoadData = globalLoadDataRef.value as VueComponent?
                globalLoadData?.`$callMethod`("setExtendQuery", object : UTSJSONObject() {
                    var commentId = commentId.value
                })
                (globalLoadDataRef.value as VueComponent?)?.`$callMethod`("loadData")
            }
            )
            val userList = ref<UTSArray<UserRelationListItem>>(_uA())
            // Appends the items of a loaded page to the user list
            val changeList = fun(list: UTSArray<UTSJSONObject>){
                // Round-trips the raw JSON objects through a string to get typed
                // UserRelationListItem values. A null parse adds nothing; otherwise the new items
                // are pushed in order after the existing ones.
                val parsed = JSON.parse<UTSArray<UserRelationListItem>>(JSON.stringify(list))
                if (parsed != null) {
                    var i: Number = 0
                    while (i < parsed.length) {
                        userList.value.push(parsed[i])
                        i++
                    }
                }
            }
            // Forwards the count carried by the loader's getReferId event to
            // userdynamic.setUnReadTrendCount.
            val getReferId = fun (unReadCount: Number){
                userdynamic.setUnReadTrendCount(unReadCount)
            }
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                // listLength is read from userList on every render, so the loader always sees how
                // many rows are currently shown.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM(
                        "title" to "评论点赞"
                    )),
                    _cV(unref(GenPagesTrendsDetailComponentsCommentDescClass), _uM(
                        "commentId" to unref(commentId)
                    ), null, 8, _uA(
                        "commentId"
                    )),
                    _cV(_component_globalLoadData, _uM(
                        "ref_key" to "globalLoadDataRef",
                        "ref" to globalLoadDataRef,
                        "apiKey" to "getCommentSupportUsreListApi",
                        "onChange" to changeList,
                        "needInit" to false,
                        "listLength" to unref(userList).length,
                        "onGetReferId" to getReferId
                    ), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(userList), fun(item: UserRelationListItem, index: Number, __index: Number, _cached: Any?): Any {
                                    // Rows are keyed by their index in userList.
                                    return _cE("list-item", _uM("key" to index, "class" to "globalListItem"), _uA(
                                        _cV(unref(GenComponentsUserUserThreadItemClass), _uM(
                                            "trendInfo" to item
                                        ), null, 8, _uA(
                                            "trendInfo"
                                        ))
                                    ))
                                }
                                ), 128)
                            )
                        }

                        ),
                        "_" to 1
                    ), 8, _uA(
                        "listLength"
                    ))
                ), 64)
            }

        }
        ;
    }
}
