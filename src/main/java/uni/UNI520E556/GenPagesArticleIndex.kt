/*
 * Shows one article's detail page. onLoad reads the id option, fetches the article and its author
 * into reactive refs, then marks the page loaded and hides the article mask. A watch on the login
 * state fetches the follow, support and collect flags again after the user logs in. The render
 * function shows the article body only once the page has loaded and the article exists. Loading
 * more comments and adding a root comment are passed to the comment list child through its
 * template ref, and the share panel is opened through its own ref.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose constructor only forwards to Page; all behaviour comes from the setup
 * function in the companion object.
 */
open class GenPagesArticleIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesArticleIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleIndex
            val _cache = __ins.renderCache
            // Stays at -1 until onLoad parses a non-empty id, so any request that runs without an
            // id sends -1.
            val articleId = ref<Number>(-(1))
            val articleData = ref(createDefaultArticleDetail())
            val authUser = ref(createDefaultPublishAuthUser())
            val isExists = ref(false)
            val loaded = ref(false)
            // ? 文章遮罩层（控制显示和隐藏）
            val articleMaskRef = ref<VueComponent?>(null)
            // ? 页面方法
            onLoad(fun(_options){
                // Only an empty string reaches the else branch, which goes back and shows the
                // missing-id toast.
                val id = _options["id"] as String
                if (id.length > 0) {
                    articleId.value = parseInt(id)
                    // The request is started here, but everything after it is set inside then, so
                    // the page stays unloaded until the response arrives.
                    ArticleGetDetailApi(object : UTSJSONObject() {
                        var id: Number = parseInt(id)
                    })
                        .then(fun(res){
                            val __returnValue = res["isExists"] as Boolean
                            if (__returnValue) {
                                // Round-trips the untyped response fields through JSON so they
                                // become typed objects; a parse that does not fit gives null and
                                // is handled below.
                                val data = JSON.parse<ArticleDetail>(JSON.stringify(res["articleData"]))
                                val user = JSON.parse<publishAuthUser>(JSON.stringify(res["authData"]))
                                // Either part missing means going back with an error toast, while
                                // the default objects stay in place.
                                if (user == null || data == null) {
                                    // 如果没有参数，直接关闭当前页面，并提示参数缺失
                                    navigateBack(null)
                                    showToast(ShowToastOptions(title = "参数缺失", icon = "error"))
                                } else {
                                    articleData.value = data
                                    authUser.value = user
                                }
                            }
                            // Set even when the article does not exist, so loaded plus isExists
                            // false leaves only the mask, global and share components rendered.
                            isExists.value = __returnValue
                            loaded.value = true
                            // The mask is hidden after every response, found or not; the safe call
                            // does nothing if the mask ref is not yet bound.
                            articleMaskRef.value?.`$callMethod`("hide")
                        }
                        )
                } else {
                    // 如果没有参数，直接关闭当前页面，并提示参数缺失
                    navigateBack(null)
                    showToast(ShowToastOptions(title = "id参数缺失", icon = "error"))
                }
                // Runs on its own apart from the detail request; articleId.value was already set
                // above, so it sends the parsed id, or -1 when the id was empty. The returned
                // count updates the shared unread counter, and a failure is ignored.
                if (_options["isTrend"] != null) {
                    UserSetCommentIsReadAndReturnUnReadTrendCountApi(object : UTSJSONObject() {
                        var articleId: Number = articleId.value
                    })
                        .then(fun(res){
                            userdynamic.setUnReadTrendCount(res["count"] as Number)
                        }
                        , fun(){}
                        )
                }
            }
            )
            // ? 监听登录状态
            watch(computed(fun(): Boolean {
                // Watch fires only when this value changes, so a user who is already logged in at
                // load does not trigger the request below.
                return user.state.isLogin
            }
            ), fun(__newValue: Boolean){
                if (__newValue) {
                    // 如果用户登录了，要再次获取对应用户的数据
                    ArticleGetArticleDataWhenUserLoginApi(object : UTSJSONObject() {
                        var articleId: Number = articleId.value
                        // Uses the userId of whatever articleData holds at that moment, which is
                        // the default object if the detail has not arrived yet.
                        var infoUserId: Number = articleData.value.userId
                    })
                        .then(fun(res){
                            val data = JSON.parse<ArticleSomeDataWhenUserLogin>(JSON.stringify(res))
                            if (data != null) {
                                // Fields are changed in place on the existing reactive objects, so
                                // the author bar and article components see the new flags without
                                // a new object.
                                authUser.value.isFollow = data.isFollow
                                articleData.value.isSupported = data.isSupported
                                articleData.value.isCollect = data.isCollect
                            }
                        }
                        , fun(){}
                        )
                }
            }
            )
            // ? 点击作者，非匿名时跳转到作者主页
            val clickAuth = fun(){
                // Anonymous articles ignore the click; otherwise, for example, userId 42 gives the
                // URL ending in index?id=42.
                if (!articleData.value.isAnonymous) {
                    navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + articleData.value.userId.toString(10), animationType = "slide-in-top"))
                }
            }
            // ? 分享操作（遮罩层控制显示与隐藏）
            val shareRef = ref<VueComponent?>(null)
            val clickShare = fun(){
                // Share panel is always rendered outside the v-if, so this ref is bound even
                // before the article loads.
                shareRef.value?.`$callMethod`("show")
            }
            // ? 评论列表组件的引用（可以调用加载对应数据的方法）
            val commentListRef = ref<VueComponent?>(null)
            // ? 加载更多评论，交给评论组件处理
            val loadMoreData = fun(cb: (Boolean) -> Unit){
                // cb goes to the comment list unchanged; if the ref is unbound, nothing is called
                // and cb is never invoked.
                commentListRef.value?.`$callMethod`("loadMoreData", cb)
            }
            // ? 底部输入框
            val clickBottomInput = fun(){
                // ? 交给子组件（评论组件）来处理其自身内部的逻辑
                commentListRef.value?.`$callMethod`("addRootComment")
            }
            // Render function, run again whenever a ref read through unref changes.
            return fun(): Any? {
                val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
                val _component_globalAuthUser = resolveEasyComponent("globalAuthUser", GenComponentsGlobalAuthUserGlobalAuthUserClass)
                val _component_globalLoadMoreListView = resolveEasyComponent("globalLoadMoreListView", GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListViewClass)
                val _component_global = resolveEasyComponent("global", GenComponentsGlobalGlobalClass)
                // Mask, global and share are rendered after the conditional block and never depend
                // on loaded, which keeps their refs available to onLoad and clickShare.
                return _cE(Fragment, null, utsArrayOf(
                    if (isTrue(unref(loaded) && unref(isExists))) {
                        // Fills the page with flex 1 and stacks the status bar, the author bar,
                        // the scrolling list and the bottom comment input.
                        _cE("view", utsMapOf("key" to 0, "style" to normalizeStyles(utsMapOf("flex" to "1"))), utsArrayOf(
                            _cV(_component_globalStatusBar),
                            _cV(_component_globalAuthUser, utsMapOf("authData" to unref(authUser), "onClick" to clickAuth, "onClickShare" to clickShare), null, 8, utsArrayOf(
                                "authData"
                            )),
                            _cV(_component_globalLoadMoreListView, utsMapOf("bounces" to false, "showScrollbar" to false, "onLoadMoreData" to loadMoreData), utsMapOf("default" to withSlotCtx(fun(): Any {
                                // Slot content in order: the article body, related articles that
                                // exclude the current id, and the comment list that receives the
                                // id and the comment count.
                                return utsArrayOf(
                                    _cV(unref(GenPagesArticleComponentsArticleContentClass), utsMapOf("article" to unref(articleData)), null, 8, utsArrayOf(
                                        "article"
                                    )),
                                    _cV(unref(GenPagesArticleComponentsPossibleInterestedClass), utsMapOf("excludeId" to unref(articleId)), null, 8, utsArrayOf(
                                        "excludeId"
                                    )),
                                    _cV(unref(GenPagesArticleCommentListIndexClass), utsMapOf("ref_key" to "commentListRef", "ref" to commentListRef, "articleId" to unref(articleId), "commentCount" to unref(articleData).commentCount), null, 8, utsArrayOf(
                                        "articleId",
                                        "commentCount"
                                    ))
                                )
                            }
                            ), "_" to 1)),
                            _cV(unref(GenPagesArticleComponentsEnterCommentClass), utsMapOf("article" to unref(articleData), "onClickBottomInput" to clickBottomInput), null, 8, utsArrayOf(
                                "article"
                            ))
                        ), 4)
                    } else {
                        // Comment placeholder that keeps the first child slot of the fragment
                        // filled while the article is hidden.
                        _cC("v-if", true)
                    }
                    ,
                    _cV(unref(GenPagesArticleArticleMaskIndexClass), utsMapOf("ref_key" to "articleMaskRef", "ref" to articleMaskRef), null, 512),
                    _cV(_component_global),
                    _cV(unref(GenPagesArticleShareIndexClass), utsMapOf("ref_key" to "shareRef", "ref" to shareRef, "article" to unref(articleData)), null, 8, utsArrayOf(
                        "article"
                    ))
                ), 64)
            }
        }
        ;
        /**
         * Component options: no injections, emits or props, so the page takes all its input from
         * the onLoad options.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        /**
         * Styles are built lazily on first access, only from the app-wide GenApp styles, with no
         * page-level rules.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(), utsArrayOf(
                GenApp.styles
            ))
        }
    }
}
