/*
 * Renders the replies under one root comment inside a container whose height is set explicitly and
 * animated, so the list can slide open and shut. The height combines text heights that the parent
 * measures through the calculateHeight event with fixed header and image-row amounts. It is
 * recomputed at setup and whenever the reply count changes. Collapsing saves the current height
 * and sets it to zero, and expanding restores it. Clicks and long presses are passed up to the
 * parent, while deletion calls the delete API here and splices the reply out of the shared
 * rootComment object, which triggers a height recount.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideToast
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * rootComment is read through $props, and setup changes its subCommentList and appendCount in
 * place, so the owner of that object sees those changes.
 */
open class GenPagesArticleCommentListSubCommentListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var rootComment: ArticleRootCommentLItem by `$props`
    companion object {
        var setup: (GenPagesArticleCommentListSubCommentListIndex) -> Any? = fun(__props_: GenPagesArticleCommentListSubCommentListIndex): Any? {
            val __ins = getCurrentInstance()!!
            val __ins_proxy = __ins.proxy as GenPagesArticleCommentListSubCommentListIndex
            val __ins_renderCache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds the height saved at the moment of collapse, and is written only when isShouQi
            // turns true.
            val expandedHeight = ref<Number>(0)
            // Bound to the container's style height, so the 200ms height transition in styles0
            // animates every change of this value.
            val subCommentHeight = ref<Number>(0)
            val finallyShouqi = computed(fun(): Boolean {
                return __props_.rootComment.isShouQi
            }
            )
            // Runs only when isShouQi changes, not at setup. Collapsing from 300 stores 300 and
            // sets the height to 0, and expanding sets 300 back. The v-if in the render also
            // removes the reply views while collapsed.
            watch<Boolean>(finallyShouqi, fun(shouqi: Boolean){
                if (shouqi) {
                    expandedHeight.value = subCommentHeight.value
                    subCommentHeight.value = 0
                } else {
                    subCommentHeight.value = expandedHeight.value
                }
            }
            )
            //子评论图片基础宽度
            val subCommentResourceSize = computed(fun(): Number {
                // Gives the width of one image as a third of the remaining screen width. On a
                // 375-wide screen that is (375 - 131) / 3 ≈ 81.3.
                return (systemInfo.state.screenWidth - 20 - 46 - 30 - 35) / 3
            }
            )
            // Asks the parent to measure the texts, then adds headers and image rows
            fun gen_updateChildrenHeight_fn() {
                // The parent must call the passed callback with the text height for these
                // contents. Nothing is updated until it does.
                emits("calculateHeight", __props_.rootComment.subCommentList.map(fun(item_sc: ArticleSubCommentItem): String {
                    return item_sc.content
                }
                ) as UTSArray<String>, fun(textHeight: Number) {
                    //子评论的头部
                    val subCommentHeaderHeight = 57 * __props_.rootComment.subCommentList.length
                    var comChildrenHeight: Number = 0
                    __props_.rootComment.subCommentList.forEach(fun(item_sc: ArticleSubCommentItem){
                        // An empty resources string yields no images, so that reply adds only its
                        // header height.
                        val resourceList = if (item_sc.resources.length > 0) {
                            item_sc.resources.split("|")
                        } else {
                            UTSArray<String>()
                        }
                        if (numberEquals(resourceList.length, 0)) {
                            return
                        }
                        // 3等分
                        if (resourceList.length < 4) {
                            // Fewer than four images count as one row plus 16, and four or more
                            // count as two rows plus 26.
                            comChildrenHeight = comChildrenHeight + subCommentResourceSize.value + 16
                        } else {
                            comChildrenHeight = comChildrenHeight + 2 * subCommentResourceSize.value + 26
                        }
                    }
                    )
                    // Example at width 375 with two replies, one having 2 images and one having 5:
                    // headers give 114, and images give (81.3 + 16) + (2 × 81.3 + 26) = 286, so
                    // the height is textHeight + 400.
                    subCommentHeight.value = textHeight + subCommentHeaderHeight + comChildrenHeight
                }
                )
            }
            val updateChildrenHeight = ::gen_updateChildrenHeight_fn
            val commentWatch = computed(fun(): Number {
                return __props_.rootComment.subCommentList.length
            }
            )
            // Height is computed once at setup and then only when the number of sub comments
            // changes. Editing an item's content leaves the height as it was.
            watch<Number>(commentWatch, fun(){
                updateChildrenHeight()
            }
            , WatchOptions(immediate = true))
            fun gen_clickSubComment_fn(uid: Number, replyList: Number, subCommentId: Number, replyId: String) {
                // Forwards the four values unchanged to the parent.
                emits("click", uid, replyList, subCommentId, replyId)
            }
            val clickSubComment = ::gen_clickSubComment_fn
            fun gen_longPress_fn(replyed: Boolean, content: Number, subCommentId: Number, handler: () -> Unit) {
                // Forwards all arguments, including the handler callback, unchanged to the parent.
                emits("longPress", replyed, content, subCommentId, handler)
            }
            val longPress = ::gen_longPress_fn
            fun gen_delSubComment_fn(subsubCommentId: Number) {
                // The loading toast stays until the request settles. Success replaces it with a
                // success toast, and failure hides it.
                showToast(ShowToastOptions(title = "正在删除", icon = "none"))
                var result = CommentDelCommentApi(_uO("id" to subsubCommentId)) as UTSPromise<*>
                result.then(fun(){
                    var indexDel: Number = 0
                    // Removes only the first reply whose id matches, then decrements appendCount.
                    // If none matches, nothing changes, but the success toast still shows. A
                    // shorter list fires commentWatch, which recomputes the height.
                    while(indexDel < __props_.rootComment.subCommentList.length){
                        val originalItem = __props_.rootComment.subCommentList[indexDel]
                        if (numberEquals(originalItem.id, subsubCommentId)) {
                            __props_.rootComment.subCommentList.splice(indexDel, 1)
                            __props_.rootComment.appendCount--
                            break
                        }
                        indexDel++
                    }
                    showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                }
                , fun(){
                    hideToast()
                }
                )
            }
            val delSubComment = ::gen_delSubComment_fn
            return fun(): Any? {
                // The container's height comes from subCommentHeight rather than from its content.
                return _cE("view", _uM("class" to "subListContain", "style" to _nS(_uM("height" to unref(subCommentHeight)))), _uA(
                    if (isTrue(!__ins_proxy.rootComment.isShouQi)) {
                        _cE("view", _uM("key" to 0, "id" to "subCommentListContain"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(__ins_proxy.rootComment.subCommentList, fun(item_sc, index_sc, __index_sc, _cached_sc): Any {
                                // Items are keyed by index. Each one gets the reply, the shared
                                // image size and three handlers, and onDel goes to delSubComment
                                // here instead of to the parent.
                                return _cV(unref(GenPagesArticleCommentListSubCommentListSubCommentItemIndexClass), _uM("key" to index_sc, "item" to item_sc.id, "subComment" to item_sc, "resourceSize" to unref(subCommentResourceSize), "onClick" to clickSubComment, "onLongPress" to longPress, "onDel" to delSubComment), null, 8, _uA(
                                    "item",
                                    "subComment",
                                    "resourceSize"
                                ))
                            }
                            ), 128)
                        )
                        )
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Replies are indented by 56, and the same height transition is given both in the
                // class style and under @TRANSITION.
                return _uM("subListContain" to _pS(_uM("transitionProperty" to "height", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "paddingLeft" to 56)), "@TRANSITION" to _uM("subListContain" to _uM("property" to "height", "duration" to "200ms", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Of these events, setup emits calculateHeight, click and longPress.
         */
        var emits: Map<String, Any?> = _uM("calculateHeight" to null, "updated" to null, "click" to null, "longPress" to null)
        var props = _nP(_uM("rootComment" to _uM("type" to "Object", "default" to createArticleRootCommentItem())))
        var propsNeedCastKeys = _uA(
            "rootComment"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
