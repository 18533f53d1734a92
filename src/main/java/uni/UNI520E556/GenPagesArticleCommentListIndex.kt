/*
 * Renders an article's comment section as one list item: a sort-type header, each root comment
 * with its sub-comment list and loader, a hidden text-height measurer, an add-comment sheet and a
 * long-press action menu. getList sends the shared query object (article id, sort type, page
 * number, page size) to the comment list API, builds an ArticleRootCommentLItem from each returned
 * object and appends it to the reactive list. A parent pages through the exposed loadMoreData,
 * whose callback is invoked once when the request settles. changeCommentListType resets paging and
 * marks the next response to replace the list. A long press records the target comment, and the
 * menu selection then reports or deletes it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideToast
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Props articleId and commentCount are read through $props, and the companion's setup builds all
 * state and returns the render function.
 */
open class GenPagesArticleCommentListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var articleId: Number by `$props`
    open var commentCount: Number by `$props`
    /**
     * The getter unwraps the exposed entry and casts it, so it relies on setup having already
     * exposed the loadMoreData key.
     */
    open var loadMoreData: (comp: ((done: Boolean) -> Unit)?) -> Unit
        get() {
            return unref(this.`$exposed`["loadMoreData"]) as (comp: ((done: Boolean) -> Unit)?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadMoreData", value)
        }
    /**
     * Same exposed-value pattern as loadMoreData, backed by the addRootComment key that setup
     * exposes.
     */
    open var addRootComment: () -> Unit
        get() {
            return unref(this.`$exposed`["addRootComment"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "addRootComment", value)
        }
    companion object {
        var setup = fun(__props: GenPagesArticleCommentListIndex, ctx: SetupContext): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleCommentListIndex
            val __ctx = __ins.renderCache
            // width of one resource thumbnail, three per row
            val commentItemWidth = computed<Number>(fun(): Number {
                // The subtracted 96 is a fixed horizontal allowance; with a screenWidth of 390
                // each thumbnail gets (390 - 96) / 3 = 98.
                return (systemInfo.state.screenWidth - 20 - 46 - 30) / 3
            }
            )
            // Set to true after every successful response and never reset to false.
            val isInit = ref<Boolean>(false)
            // Set by changeCommentListType and cleared only by a successful response, so after a
            // failed request the next successful one still replaces the list.
            val isChangeType = ref<Boolean>(false)
            // Shared by every request: pageNum advances only after a response carrying a list, and
            // articleId is overwritten from props before each call.
            var query = object : UTSJSONObject() {
                var articleId: Number = -1
                var type = "HOTTEST"
                var pageNum: Number = 1
                var pageSize: Number = 10
            }
            // Holds the callback from the latest loadMoreData call; it is cleared after one use,
            // so requests started by mount or a type change report to nobody.
            var loadComplete: ((done: Boolean) -> Unit)? = null
            val list = ref<UTSArray<ArticleRootCommentLItem>>(UTSArray<ArticleRootCommentLItem>())
            val getList = fun(){
                // Reading the prop here rather than once at setup means each request uses the
                // article id current at that moment.
                query.set("articleId", __props.articleId);
                (CommentGetCommentListApi(query) as UTSPromise<UTSJSONObject>).then(fun(res: UTSJSONObject){
                    // a type switch replaces the current list instead of appending to it
                    if (isChangeType.value) {
                        list.value = UTSArray<ArticleRootCommentLItem>();
                        isChangeType.value = false;
                    }
                    // When the response has no list, nothing is appended and pageNum stays the
                    // same.
                    val data = res.getArray("list");
                    if (data != null) {
                        var i: Number = 0
                        while (i < data.length) {
                            val o = data[i]
                            // Every cast below is to a non-null type, so each listed field must be
                            // present with that type for the item to be built.
                            val item = o as UTSJSONObject
                            val id = item.get("id") as Number
                            val userId = item.get("userId") as Number
                            val articleId = item.get("articleId") as Number
                            val articleUserId = item.get("articleUserId") as Number
                            val isAnonymous = item.get("isAnonymous") as Boolean
                            val content = item.get("content") as String
                            val isAuth = item.get("isAuth") as Boolean
                            val resources = item.get("resources") as String
                            val type = item.get("type") as Number
                            val supportCount = item.get("supportCount") as Number
                            val from = item.get("from") as String
                            val createTime = item.get("createTime") as String
                            val createTimeDesc = item.get("createTimeDesc") as String
                            val distance = item.get("distance") as String
                            val isSupport = item.get("isSupport") as Boolean
                            val isOppose = item.get("isOppose") as Boolean
                            val faceUrl = item.get("faceUrl") as String
                            val userName = item.get("userName") as String
                            val userLevel = item.get("userLevel") as Number
                            val appendCount = item.get("appendCount") as Number
                            // The arguments after appendCount are fixed starting values for fields
                            // not in the response: two false flags, 1, an empty sub-comment array
                            // and true.
                            list.value.push(ArticleRootCommentLItem(id, userId, articleId, articleUserId, isAnonymous, content, isAuth, resources, type, supportCount, from, createTime, createTimeDesc, distance, isSupport, isOppose, faceUrl, userName, userLevel, appendCount, false, false, 1, UTSArray<ArticleSubCommentItem>(), true));
                            i++
                        }
                        // An empty but present array still advances the page, e.g. pageNum 3
                        // becomes 4 with nothing appended.
                        query.set("pageNum", query.get("pageNum") as Number + 1);
                    }
                    if (loadComplete != null) {
                        // an empty page tells the list view that there is nothing more to load
                        loadComplete?.invoke(data == null || data.length == 0);
                        loadComplete = null;
                    }
                    isInit.value = true;
                }, fun(){
                    if (loadComplete != null) {
                        loadComplete?.invoke(false);
                        loadComplete = null;
                    }
                }
                )
            }
            // With force false, choosing the sort already in the query does nothing. Otherwise
            // paging restarts at page 1, and any pending loadMoreData callback is dropped without
            // ever being invoked.
            val changeCommentListType = fun(otype: String, force: Boolean){
                if (!force && query.get("type") == otype) {
                    return
                }
                query.set("type", otype);
                isChangeType.value = true;
                query.set("pageNum", 1);
                loadComplete = null;
                getList();
            }
            // The first page is fetched on mount with no completion callback.
            onMounted(fun(){
                getList();
            }
            )
            // A second call before the first request settles replaces the stored callback, so only
            // the latest caller is notified.
            val loadMoreData = fun(ol: ((done: Boolean) -> Unit)?){
                loadComplete = ol;
                getList();
            }
            val calculateTextHeightRef = ref<ComponentPublicInstance?>(null);
            val subCommentTitleList = ref<UTSArray<String>>(UTSArray<String>());
            // The titles go into the hidden measurer's list prop; after the next tick plus 200 ms
            // its getHeight is called, and success never runs if that ref is still null.
            val calculateSubCommentListHeight = fun(post: UTSArray<String>, success: (height: Number) -> Unit){
                subCommentTitleList.value = post;
                nextTick(fun(){
                    setTimeout(fun(){
                        if (calculateTextHeightRef.value != null) {
                            calculateTextHeightRef.value?.`$callMethod`("getHeight", fun(height: Number){
                                success(height);
                            });
                        }
                    }, 200)
                }
                )
            }
            val commentNavRef = ref<ComponentPublicInstance?>(null);
            // Forcing the LAST sort reloads from page 1 even when LAST is already selected, so the
            // newly sent root comment appears.
            val sendedRootMessage = fun(){
                if (commentNavRef.value != null) {
                    commentNavRef.value?.`$callMethod`("sendRootCommentFunc");
                }
                changeCommentListType("LAST", true);
            }
            // Flipping the flag, rather than setting it, changes the value on every call; only the
            // first root comment with a matching id is touched.
            val subCommentChange = fun(id: Number){
                var i: Number = 0
                while (i < list.value.length) {
                    if (numberEquals(list.value[i].id, id)) {
                        list.value[i].getLatestSubFlag = !list.value[i].getLatestSubFlag;
                        return
                    }
                    i++
                }
            }
            val addCommentRef = ref<ComponentPublicInstance?>(null);
            // The first argument of preAddComment picks the mode: 1 for a root comment, 2 for a
            // reply to a root comment, 3 for a reply inside a sub-comment list.
            val addRootComment = fun(){
                addCommentRef.value?.`$callMethod`("preAddComment", 1, "", 0, 0, 0);
            }
            val addSubComment = fun(repltToUserName: String, referId: Number){
                addCommentRef.value?.`$callMethod`("preAddComment", 2, repltToUserName, referId, 0, 0);
            }
            val addReplyComment = fun(referId: Number, subReferId: Number, repltToUserId: Number, repltToUserName: String){
                addCommentRef.value?.`$callMethod`("preAddComment", 3, repltToUserName, referId, subReferId, repltToUserId);
            }
            // These two functions back the loadMoreData and addRootComment accessors on the class.
            __expose(_uM("loadMoreData" to loadMoreData, "addRootComment" to addRootComment))
            val commentActionPopMenu = ref<ComponentPublicInstance?>(null);
            val isSelfComment = ref<Boolean>(false);
            // The three action fields are written by longPress and read later by selActionMenu, so
            // they always describe the most recently long-pressed comment.
            var actionCommentId: Number = -1;
            var actionIsRootComment = false;
            var actionDelFunc: (() -> Unit)? = null;
            // The menu holds exactly one entry, chosen by whether the pressed comment belongs to
            // the current user.
            val commentActionPopMenuList = computed<UTSArray<popMenuItem>>(fun(): UTSArray<popMenuItem> {
                return if (isSelfComment.value) {
                    _uA(
                        popMenuItem("删除", "delete", true)
                    )
                } else {
                    _uA(
                        popMenuItem("举报", "report", true)
                    )
                }
            }
            )
            // When getApp().vm is null the login check is skipped and the menu still opens.
            val longPress = fun(isRootComment: Boolean, commentId: Number, userId: Number, delCommentCallback: (() -> Unit)?){
                val vm = getApp().vm
                if (vm != null && !vm.checkLogin()) {
                    return
                }
                // Comparing the logged-in user's id with the comment's author decides between the
                // delete and report entries.
                isSelfComment.value = numberEquals(user.state.userInfo.id, userId);
                actionCommentId = commentId;
                actionIsRootComment = isRootComment;
                actionDelFunc = delCommentCallback;
                // The non-null assertion requires the popMenu to be mounted before any long press.
                commentActionPopMenu.value!!.`$callMethod`("show")
            }
            val selActionMenu = fun(e: String){
                if (e == "report") {
                    // The comment id is written in base 10 into the report page's query string
                    // together with type=3.
                    navigateTo(NavigateToOptions(url = "/pages/other/report?type=3&referId=" + actionCommentId.toString(10)))
                } else if (e == "delete") {
                    // Root comments are deleted here through the API, while sub-comments use the
                    // callback that came with the long press.
                    if (actionIsRootComment) {
                        showToast(ShowToastOptions(title = "正在删除", icon = "none"));
                        (CommentDelCommentApi(object : UTSJSONObject() {
                            var id = actionCommentId
                        }
                        ) as UTSPromise<Any?>).then(fun(){
                            // On success the first list entry with the deleted id is removed in
                            // place, which updates the rendered list.
                            var index: Number = 0
                            while (index < list.value.length) {
                                if (numberEquals(list.value[index].id, actionCommentId)) {
                                    list.value.splice(index, 1);
                                    break;
                                }
                                index++
                            }
                            showToast(ShowToastOptions(title = "删除成功", icon = "success"));
                        }, fun(){
                            // On failure the loading toast is hidden and the list is left
                            // unchanged.
                            hideToast()
                        }
                        )
                    } else if (actionDelFunc != null) {
                        actionDelFunc?.invoke();
                    }
                }
            }
            // Builds the section: header, one block per root comment, then the shared measurer,
            // add-comment sheet and action menu, each of which exists once for the whole list.
            return fun(): Any? {
                val _component_popMenu = resolveEasyComponent("popMenu", GenComponentsPopMenuPopMenuClass)
                return _cE("list-item", _uM("class" to "commentContain"), _uA(
                    _cV(unref(GenPagesArticleCommentListCommentNavIndexClass), _uM("ref_key" to "commentNavRef", "ref" to commentNavRef, "commentCount" to _ctx.commentCount, "onChangeCommentType" to changeCommentListType), null, 8, _uA(
                        "commentCount"
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item: ArticleRootCommentLItem, index: Number, __index: Number, _cached: Any?): Any {
                        // Blocks are keyed by index, so removing a comment shifts the keys of
                        // every block after it.
                        return _cE("view", _uM("key" to index), _uA(
                            _cV(unref(GenPagesArticleCommentListRootCommentIndexClass), _uM("item" to item, "resourceSize" to unref(commentItemWidth), "onClick" to addSubComment, "onLongPress" to longPress), null, 8, _uA(
                                "item",
                                "resourceSize"
                            )),
                            _cV(unref(GenPagesArticleCommentListSubCommentListIndexClass), _uM("rootComment" to item, "onCalculateHeight" to calculateSubCommentListHeight, "onClick" to addReplyComment, "onLongPress" to longPress), null, 8, _uA(
                                "rootComment"
                            )),
                            _cV(unref(GenPagesArticleCommentListComponentsSubCommentListLoadClass), _uM("rootComment" to item), null, 8, _uA(
                                "rootComment"
                            ))
                        ))
                    }
                    ), 128),
                    _cV(unref(GenPagesArticleCommentListComponentsCalculateTextHeightClass), _uM("ref_key" to "calculateTextHeightRef", "ref" to calculateTextHeightRef, "list" to unref(subCommentTitleList)), null, 8, _uA(
                        "list"
                    )),
                    _cV(unref(GenPagesArticleCommentListAddCommentIndexClass), _uM("ref_key" to "addCommentRef", "ref" to addCommentRef, "articleId" to _ctx.articleId, "onSendedRootMessage" to sendedRootMessage, "onSubCommentListChange" to subCommentChange), null, 8, _uA(
                        "articleId"
                    )),
                    _cV(_component_popMenu, _uM("ref_key" to "commentActionPopMenu", "ref" to commentActionPopMenu, "menuList" to unref(commentActionPopMenuList), "onClick" to selActionMenu), null, 8, _uA(
                        "menuList"
                    ))
                ))
            }
        }

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Without values from the parent, articleId defaults to -1 and commentCount to 0.
         */
        var props = _nP(_uM("articleId" to _uM("type" to "Number", "default" to -1), "commentCount" to _uM("type" to "Number", "default" to 0)))
        /**
         * Both props are declared as numbers and listed here for casting.
         */
        var propsNeedCastKeys = _uA(
            "articleId",
            "commentCount"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
