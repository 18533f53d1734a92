/*
 * Shows a tappable summary of one article, loaded once after mount by its articleId prop. setup
 * creates two refs, starts the description request in onMounted and returns the render function,
 * which reads those refs. Until the request succeeds, showInfo stays false and only a placeholder
 * comment is rendered. Tapping the card opens the article page with the same id. The companion
 * holds the prop declaration and the style table that the render function's class names refer to.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.*

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenPagesTrendsDetailComponentsArticleDesc : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    // Backed by the props map. If the parent passes nothing, it falls back to -1, and that -1 is
    // then what both the request and the link use.
    open var articleId: Number by `$props`
    companion object {
        var setup: (__props: GenPagesTrendsDetailComponentsArticleDesc) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesTrendsDetailComponentsArticleDesc
            val renderCache = __ins.renderCache
            val props = __props
            // Holds the parsed description. It is null until the request succeeds, which is why
            // every read in the render function uses ?.
            val articleDesc = ref<articleDesc?>(null)
            val showInfo = ref<Boolean>(false)
            // Runs after the first render, so the first frame always shows the placeholder. The
            // rejection handler is empty, so on failure showInfo stays false and the card never
            // appears.
            onMounted(fun() {
                ArticleGetDescApi(ArticleDescRequest(props))
                    .then(fun(res: UTSJSONObject){
                        // Round-trips the untyped result through a JSON string to get a typed
                        // articleDesc. The description is stored before showInfo flips, so it is
                        // already set when the card starts rendering.
                        articleDesc.value = JSON.parse<articleDesc>(JSON.stringify(res))
                        showInfo.value = true
                    }
                    , fun(){
                    }
                    )
            }
            )
            val toArticle = fun(){
                // toString(10) writes the id in decimal, e.g. articleId 42 gives
                // /pages/article/index?id=42.
                navigateTo(NavigateToOptions(url = "/pages/article/index?id=" + props.articleId.toString(10)))
            }
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                return if (isTrue(unref(showInfo))) {
                    // The stop modifier keeps the tap from reaching outer click handlers.
                    _cE("view", _uM("key" to 0, "class" to "articleContain", "onClick" to withModifiers(toArticle, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "articleTitleContain"), _uA(
                            _cE("text", _uM("class" to "articleTitle"), _tD(unref(articleDesc)?.title), 1)
                        )),
                        if (isTrue(unref(articleDesc)?.resource)) {
                            // A truthy resource picks the row layout: the 56×56 image and a 450rpx
                            // text block are spread apart across the 690rpx width. Keys 0 and 1
                            // keep the two branches distinct when resource changes.
                            _cE("view", _uM("key" to 0, "class" to "articleHaveImageContain"), _uA(
                                _cV(_component_globalResource, _uM("url" to unref(articleDesc)?.resource, "width" to 56, "height" to 56, "borderRadius" to 27), null, 8, _uA(
                                    "url"
                                )),
                                _cE("view", _uM("class" to "articleNoImageContent"), _uA(
                                    _cE("text", _uM("class" to "articleContentText"), _tD(unref(articleDesc)?.content), 1)
                                ))
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "articleDonnotHaveImageContain"), _uA(
                                _cE("text", _uM("class" to "articleContentText"), _tD(unref(articleDesc)?.content), 1)
                            ))
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built once, on first access, by normalising styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 690rpx inner widths are the 750rpx card minus 30rpx padding on each side.
                // Text is cut with an ellipsis after 1 title line or 4 content lines.
                return _uM(
                    "articleContain" to _pS(_uM("width" to "750rpx", "height" to "252rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#FFFFFF")),
                    "articleTitleContain" to _pS(_uM("width" to "690rpx", "height" to "40rpx")),
                    "articleTitle" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "40rpx", "color" to "#000000", "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis")),
                    "articleHaveImageContain" to _pS(_uM("width" to "690rpx", "height" to "132rpx", "marginTop" to "20rpx", "flexDirection" to "row", "justifyContent" to "space-between")),
                    "articleNoImageContent" to _pS(_uM("width" to "450rpx", "height" to "132rpx")),
                    "articleContentText" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "34rpx", "lines" to 4, "textOverflow" to "ellipsis")),
                    "articleDonnotHaveImageContain" to _pS(_uM("width" to "690rpx", "height" to "132rpx", "marginTop" to "20rpx"))
                )
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("articleId" to _uM("type" to "Number", "default" to -1)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "articleId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
