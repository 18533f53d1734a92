/*
 * Renders the bottom bar of an article card: a support icon with its count, a comment icon with
 * its count and, when the signed-in user wrote the article, an extra icon on the right. setup
 * reads the global user state and the articleData prop to build the isShowExtend flag. It then
 * returns the render function, which reads articleData through the component proxy on each render.
 * Tapping the extra icon runs clickExtend, which emits toDel so that the parent can act on the
 * article. Layout comes from the static class styles declared at the bottom.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsContentArticleItemComponentsArticleBtm : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to $props, so every read returns the current prop value, not a copy taken at
     * construction.
     */
    open var articleData: ArticleListArticleType by `$props`
    companion object {
        var setup = fun(props: GenComponentsContentArticleItemComponentsArticleBtm): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsContentArticleItemComponentsArticleBtm
            val __renderCache = __ins.renderCache
            // True only when someone is logged in and the logged-in user's id equals the article's
            // userId. numberEquals compares the two as numbers, so a user id of 7 against a userId
            // of 7 gives true and the right-hand icon is rendered.
            val isShowExtend = computed(fun():Boolean {
                return user.state.isLogin && numberEquals(user.state.userInfo.id, props.articleData.userId)
            }
            )
            val clickExtend = fun(){
                // checkLogin is looked up at click time and called only if app.vm exists; when vm
                // is null the tap does nothing. A signed-in owner is asked by the card to delete.
                val checkLogin = app.vm?.checkLogin
                if (checkLogin?.invoke() == true) __ins.emit("toDel")
            }
            ;
            val delArticle = fun(){
                uni_showModal(ShowModalOptions(title = "提示", content = "删除此条帖子?", success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        uni_showLoading(ShowLoadingOptions(title = "正在删除", mask = true))
                        ArticleDelApi(object : UTSJSONObject() {
                            var articleId = props.articleData.id
                        }).then(fun(data: UTSJSONObject){
                            uni_hideLoading()
                            uni_showToast(ShowToastOptions(title = "删除成功", icon = "none"))
                        }
                        , fun(){
                            uni_hideLoading()
                        }
                        )
                    }
                }
                ))
            }
            ;
            val toReport = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/other/report?type=2&referId=" + props.articleData.id.toString(10)))
            }
            ;
            return fun(): Any? {
                return _cE("view", null, _uA(_cE("view", _uM("class" to "articleBtmContain"), _uA(
                    _cE("view", _uM("class" to "articleBtmLeft"), _uA(
                        _cE("view", _uM("class" to "articleBtmLeftItem"), _uA(
                            _cE("view", _uM("class" to "articleBtmLeftItemIconContain"), _uA(
                                if (_ctx.articleData.isSupport) {
                                    // The keys 0 and 1 let the renderer tell the supported and
                                    // unsupported branches apart. Flag 4 marks the inline style as
                                    // dynamic, and the green inline colour overrides the grey
                                    // colour set by the class.
                                    _cE("text", _uM("key" to 0, "class" to "iconfont articleBtmLeftItemIcon", "style" to _nS(_uM("color" to "#64da79"))), "\ue64f", 4 /* STYLE */)
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "iconfont articleBtmLeftItemIcon"), "\ue62a")
                                }
                            )),
                            _cE("text", _uM("class" to "articleBtmLeftItemText"), _tD(_ctx.articleData.supportCount), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "articleBtmLeftItem"), _uA(
                            _cE("view", _uM("class" to "articleBtmLeftItemIconContain"), _uA(
                                _cE("text", _uM("class" to "iconfont articleBtmLeftItemIcon"), "\ue69d")
                            )),
                            _cE("text", _uM("class" to "articleBtmLeftItemText"), _tD(_ctx.articleData.commentCount), 1 /* TEXT */)
                        ))
                    )),
                    if (isTrue(unref(isShowExtend))) {
                        // The stop modifier keeps the tap from reaching click handlers on
                        // enclosing views, so the card's own tap action does not also fire.
                        _cE("view", _uM("key" to 0, "class" to "articleBtmRight", "onClick" to withModifiers(clickExtend, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "iconfont articleBtmRightIcon"), "\ue602")
                        ))
                    } else {
                        // When the icon is hidden, a v-if comment node holds its place, so the
                        // left group keeps the same position among the children.
                        _cC("v-if", true)
                    }
                ))))
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares toDel with no validator. This is the only event the component emits.
         */
        var emits: Map<String, Any?> = _uM("toDel" to null)
        /**
         * The default comes from createDefaultArticleListType, so articleData holds an object even
         * when the parent passes none.
         */
        var props = _nP(_uM("articleData" to _uM("type" to "Object", "default" to createDefaultArticleListType())))
        /**
         * Lists articleData among the props that need casting, matching the typed articleData
         * property above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "articleData"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily, so styles0 is normalized only once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The widths fit together: articleBtmLeft is 150 wide and holds two 75-wide items.
                // Each item gives 25 to its square icon box, which leaves 50 for the count text.
                // The right area is 50 wide, and its 15 of right padding keeps the icon off the
                // edge.
                return _uM("articleBtmContain" to _pS(_uM("height" to 25, "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0, "flexDirection" to "row", "justifyContent" to "space-between", "paddingLeft" to 10)), "articleBtmLeft" to _pS(_uM("width" to 150, "height" to 25, "flexDirection" to "row", "alignItems" to "center")), "articleBtmLeftItem" to _pS(_uM("width" to 75, "height" to 25, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "articleBtmLeftItemIconContain" to _pS(_uM("width" to 25, "height" to 25, "justifyContent" to "center", "alignItems" to "center")), "articleBtmLeftItemIcon" to _pS(_uM("fontSize" to 16, "color" to "#aeaeae")), "articleBtmLeftItemText" to _pS(_uM("fontSize" to 14, "color" to "#aeaeae")), "articleBtmRight" to _pS(_uM("width" to 50, "height" to 25, "paddingRight" to 15, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "articleBtmRightIcon" to _pS(_uM("fontSize" to 16, "color" to "#999999", "fontWeight" to "normal")))
            }
    }
}
