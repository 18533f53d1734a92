/*
 * Renders one article in a feed list as a uni-app Vue component: author header, title, body text,
 * up to three media thumbnails and a bottom bar, all read from the articleItem prop. Tapping the
 * card opens the article page for its id, while the bottom bar's toDel event runs a confirm,
 * delete-request and emit sequence. The setup function builds the navigation and delete handlers
 * plus a computed thumbnail list, then returns the render function that closes over them. Static
 * class styles and the component's prop, emit and inject declarations live in the companion
 * object.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsContentArticleItemIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads of articleItem go through the instance's props map, so each access sees the current
     * prop value.
     */
    open var articleItem: ArticleListItemType by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsContentArticleItemIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsContentArticleItemIndex
            val _cache = __ins.renderCache
            val props = __props
            // Forwards to the instance's emit; del is the only event declared in the companion's
            // emits map.
            fun emits(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            fun gen_toArticle_fn() {
                // Builds the query from the numeric id in base ten, so id 42 gives
                // /pages/article/index?id=42.
                navigateTo(NavigateToOptions(url = "/pages/article/index?id=" + props.articleItem.articleData.id.toString(10)))
            }
            val toArticle = ::gen_toArticle_fn
            fun gen_del_fn() {
                // Nothing happens until the user confirms the modal; cancelling sends no request
                // and shows no loader.
                showModal(ShowModalOptions(title = "提示", content = "删除此条帖子?", success = fun(res: UniShowModalResult) {
                    if (res.confirm) {
                        // The loading mask blocks further taps while the delete request runs; it
                        // is hidden when the request succeeds or fails.
                        showLoading(ShowLoadingOptions(title = "正在删除", mask = true))
                        ArticleDelApi(object : UTSJSONObject() {
                            var articleId = props.articleItem.articleData.id
                        }).then(fun(res: UTSJSONObject) {
                            hideLoading()
                            // The id is emitted only after the request succeeds, so listeners
                            // never receive del for a failed delete.
                            emits("del", props.articleItem.articleData.id)
                            showToast(ShowToastOptions(title = "删除成功", icon = "none"))
                        }
, fun() {
                            hideLoading()
                        })
                    }
                }
))
            }
            val del = ::gen_del_fn
            // Images first, then videos, at most three entries
            val _nonReactiveResourcesRef = computed(fun(): UTSArray<String> {
                val images = props.articleItem.articleData.images
                val videos = props.articleItem.articleData.videos
                // Each field is a pipe-separated string; an empty field skips the split and adds
                // nothing to the list.
                val imageList = if (images.length > 0) images.split("|") else _uA<String>()
                val videoList = if (videos.length > 0) videos.split("|") else _uA<String>()
                val resourceList: UTSArray<String> = _uA()
                for (image in imageList) {
                    resourceList.push(image)
                }
                for (video in videoList) {
                    resourceList.push(video)
                }
                // For example, images a|b and videos c|d give [a, b, c, d], which is trimmed to
                // [a, b, c].
                if (resourceList.length > 3) {
                    return resourceList.slice(0, 3)
                }
                return resourceList
            }
)
            // The bottom bar's toDel event (its own-article icon) starts the delete.
            fun gen_toDel_fn() { del() }
            val toDel = ::gen_toDel_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The whole card is the tap target for opening the article.
                return _cE("view", _uM("class" to "articleItemContain", "onClick" to toArticle), _uA(
                    _cE("view", _uM("class" to "articleItemCont"), _uA(
                        _cV(unref(GenComponentsContentArticleItemComponentsArticleUserClass), _uM("userInfo" to _ctx.articleItem.userInfo, "articleData" to _ctx.articleItem.articleData), null, 8, _uA(
                            "userInfo",
                            "articleData"
                        )),
                        _cE("text", _uM("class" to "title"), _tD(_ctx.articleItem.articleData.title), 1),
                        _cE("text", _uM("class" to "content"), _tD(_ctx.articleItem.articleData.content), 1),
                        if (unref(_nonReactiveResourcesRef).length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "resourceList"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(_nonReactiveResourcesRef), fun(resourceUrl, index, __index, _cached): Any {
                                    // Only the third thumbnail, at index 2, drops its right
                                    // margin, so a full row of three ends flush; with fewer items
                                    // the last one keeps its margin of 15.
                                    return _cV(_component_globalResource, _uM("width" to 110, "height" to 77, "clickIsShow" to false, "marginRight" to if (!numberEquals(index, 2)) {
                                            15
                                        } else {
                                            0
                                        }, "url" to resourceUrl), null, 8, _uA(
                                        "marginRight",
                                        "url"
                                    ))
                                }
), 256)
                            ))
                        } else {
                            // With no images or videos, a v-if comment placeholder takes the place
                            // of the resource row.
                            _cC("v-if", true)
                        }
                    )),
                    _cV(unref(GenComponentsContentArticleItemComponentsArticleBtmClass), _uM("articleData" to _ctx.articleItem.articleData, "onToDel" to toDel), null, 8, _uA(
                        "articleData"
                    ))
                ))
            }
        }
        /**
         * Built from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The title is clipped to two lines and the content to five, both ending in an
                // ellipsis.
                return _uM("articleItemContain" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "articleItemCont" to _pS(_uM("paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "articleItem" to _pS(_uM("paddingTop" to 15)), "title" to _pS(_uM("fontSize" to 16, "color" to "#000000", "lineHeight" to "20px", "marginTop" to 5, "lines" to 2, "textOverflow" to "ellipsis")), "content" to _pS(_uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "20px", "marginTop" to 5, "lines" to 5, "textOverflow" to "ellipsis")), "resourceList" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "marginTop" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("del" to null)
        /**
         * When the parent passes no articleItem, the default comes from
         * createDefaultArticleListItemType.
         */
        var props = _nP(_uM("articleItem" to _uM("type" to "Object", "default" to createDefaultArticleListItemType())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "articleItem"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
