/*
 * Renders the row under one root comment that expands, pages in, and collapses its replies,
 * keeping all of that state on the rootComment prop. setup holds a local page query and a
 * latest-mode flag. getSubCommentList moves the row through its steps, show again, collapse, or
 * fetch the next page, by reading and writing the prop's isShouQi, subCommentListProgress,
 * isInGettingSubComment and subCommentList. A watcher on getLatestSubFlag resets that state and
 * refetches from page one. Two computed values turn the same fields into the status label and into
 * whether the collapse link shows.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The component has no state of its own beyond setup's locals; the parent's rootComment object is
 * mutated in place, so the parent sees every change.
 */
open class GenPagesArticleCommentListComponentsSubCommentListLoad : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var rootComment: ArticleRootCommentLItem by `$props`

    companion object {
        /**
         * Builds the paging state once per instance and returns the render function.
         */
        var setup: (__props: GenPagesArticleCommentListComponentsSubCommentListLoad) -> Any? = fun(__props: GenPagesArticleCommentListComponentsSubCommentListLoad): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleCommentListComponentsSubCommentListLoad
            val _cache = __ins.renderCache
            val `$props` = __props
            // pageNum is advanced only after a successful partial load and reset to 1 by the
            // watcher.
            val query = object : UTSJSONObject() {
                var pageNum: Number = 1
                var pageSize: Number = 3
            }
            // Only the watcher ever sets this, and it never goes back to false, so after the first
            // refresh every later request asks for latest order.
            val latestFlag = ref(false)
            // The checks run in a fixed order: a collapsed list is shown again, a fully loaded
            // list is collapsed, and only otherwise is a new page requested.
            val getSubCommentList: () -> Unit = fun(){
                val inGettingSubComment = `$props`.rootComment.isInGettingSubComment
                val shouQi = `$props`.rootComment.isShouQi
                val subCommentListProgress = `$props`.rootComment.subCommentListProgress
                // Coming first, this lets re-expanding show the replies already held without a
                // network call.
                if (shouQi) {
                    `$props`.rootComment.isShouQi = false
                    return
                }
                if (numberEquals(subCommentListProgress, 3)) {
                    `$props`.rootComment.isShouQi = true
                    return
                }
                // A tap during a request gets a toast instead of a second, overlapping request for
                // the same page.
                if (inGettingSubComment) {
                    uni_showToast(ShowToastOptions(title = "正在加载,请稍后", icon = "none"))
                    return
                }
                // Set before the request starts, so the guard above sees it on the very next tap.
                `$props`.rootComment.isInGettingSubComment = true
                CommentGetSubCommentListApi(object : UTSJSONObject() {
                    var rootId: Number = `$props`.rootComment.id as Number
                    var pageNum = query["pageNum"]
                    var pageSize = query["pageSize"]
                    var isLatest = latestFlag.value
                }).then(fun(res: UTSJSONObject){
                    // Round-tripping through JSON turns the untyped response field into a typed
                    // ArticleSubCommentItem array.
                    val list = JSON.parse<UTSArray<ArticleSubCommentItem>>(JSON.stringify(res["list"]))
                    if (list != null) {
                        var i: Number = 0
                        // Items are appended, so each page adds to those already shown.
                        while(i < list.length){
                            `$props`.rootComment.subCommentList.push(list[i])
                            i++
                        }
                        // subCommentListProgress: 1 = not loaded yet, 2 = more pages left, 3 = everything loaded
                        if (`$props`.rootComment.subCommentList.length >= `$props`.rootComment.appendCount) {
                            `$props`.rootComment.subCommentListProgress = 3
                        } else {
                            `$props`.rootComment.subCommentListProgress = 2
                            // With appendCount 5 and pageSize 3, the first page gives 3 items (3 <
                            // 5), so progress becomes 2 and pageNum 2; the second gives 2 more,
                            // and 5 >= 5 sets progress to 3.
                            query["pageNum"] = (query["pageNum"] as Number) + 1
                        }
                        `$props`.rootComment.isInGettingSubComment = false
                    }
                }, fun(){
                    // pageNum and progress stay as they were, so the next tap asks for the same
                    // page again.
                    `$props`.rootComment.isInGettingSubComment = false
                })
                return
            }
            // The callback ignores the new value, so flipping the flag either way triggers a
            // refresh.
            watch(computed(fun(): Boolean {
                return `$props`.rootComment.getLatestSubFlag
            }
            ), fun(value: Boolean){
                latestFlag.value = true
                // Counts one more reply, so 5 becomes 6 in the expand label.
                `$props`.rootComment.appendCount++
                query["pageNum"] = 1
                // A fresh array drops every loaded page, matching the pageNum reset to 1.
                `$props`.rootComment.subCommentList = UTSArray<ArticleSubCommentItem>()
                `$props`.rootComment.isShouQi = false
                `$props`.rootComment.subCommentListProgress = 1
                // Cleared so the guard in getSubCommentList does not block the refetch below.
                `$props`.rootComment.isInGettingSubComment = false
                getSubCommentList()
            }
            )
            // Progress 1 or a collapsed list shows the expand label with appendCount, progress 2
            // offers more, and progress 3 while expanded offers to take the list back.
            val subCommentText = computed(fun(): String {
                val shouQi = `$props`.rootComment.isShouQi
                val subCommentListProgress = `$props`.rootComment.subCommentListProgress
                val appendCount = `$props`.rootComment.appendCount
                var subCommentText = ""
                if (numberEquals(subCommentListProgress, 1) || shouQi) {
                    subCommentText = "展开" + appendCount.toString(10) + "条回复"
                } else if (numberEquals(subCommentListProgress, 2)) {
                    subCommentText = "展开更多"
                } else if (numberEquals(subCommentListProgress, 3) && !(shouQi)) {
                    subCommentText = "收回"
                } else {
                    // Reached only when progress holds a value other than 1, 2 or 3, since a
                    // collapsed list is caught by the first branch.
                    subCommentText = "哇哦"
                }
                return subCommentText
            }
            )
            // True only when progress is 2, the list is expanded and no request is in flight.
            val canLoadMore = computed(fun(): Boolean {
                var canLoadMore = false
                if (`$props`.rootComment.isInGettingSubComment) {
                    canLoadMore = false
                } else if (!numberEquals(`$props`.rootComment.subCommentListProgress, 1) && !`$props`.rootComment.isShouQi) {
                    canLoadMore = !numberEquals(`$props`.rootComment.subCommentListProgress, 3)
                } else {
                    canLoadMore = false
                }
                return canLoadMore
            }
            )
            // Only hides the list; loaded replies and pageNum are kept for the next expand.
            val toShouqi = fun(){
                `$props`.rootComment.isShouQi = true
            }
            return fun(): Any? {
                // A root comment with no replies renders just a placeholder comment node.
                return if (_ctx.rootComment.appendCount > 0) {
                    _cE("view", _uM("key" to 0, "class" to "contain"), _uA(
                        _cE("view", _uM("class" to "leftLine", "onClick" to withModifiers(getSubCommentList, _uA(
                            "stop"
                        )))),
                        _cE("view", _uM("class" to "loadingStatus", "onClick" to withModifiers(getSubCommentList, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "loadStatusText"), _tD(unref(subCommentText)), 1)
                        )),
                        if (isTrue(_ctx.rootComment.isInGettingSubComment)) {
                            // The spinner follows isInGettingSubComment, which is set before each
                            // request and cleared when it ends.
                            _cE("image", _uM("key" to 0, "src" to default__2, "class" to "loadingImage"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(unref(canLoadMore))) {
                            // The stop modifier keeps this tap from also reaching the parent row's
                            // handler.
                            _cE("text", _uM("key" to 1, "class" to "loadStatusText", "onClick" to withModifiers(toShouqi, _uA(
                                "stop"
                            ))), "收起")
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once on first use from the raw style table below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("contain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 46, "height" to 25, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "leftLine" to _pS(_uM("width" to 20, "height" to "1rpx", "backgroundColor" to "#9d9d9d", "marginRight" to 10)), "loadingStatus" to _pS(_uM("width" to 100, "height" to 25, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "loadStatusText" to _pS(_uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "25px")), "shouqiContain" to _pS(_uM("height" to 25, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "shouqiText" to _pS(_uM("fontSize" to 14, "color" to "#333333", "marginLeft" to 4, "lineHeight" to "25px")), "loadingImage" to _pS(_uM("width" to 16, "height" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * A missing prop falls back to a new item from createArticleRootCommentItem.
         */
        var props = _nP(_uM("rootComment" to _uM("type" to "Object", "default" to createArticleRootCommentItem())))
        var propsNeedCastKeys = _uA(
            "rootComment"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
