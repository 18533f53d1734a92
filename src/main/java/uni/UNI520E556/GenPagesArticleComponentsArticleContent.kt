/*
 * Renders one article as a list item: an advertisement slot, the title and body text, a media
 * block, a row with the creation time and optional distance, and a thin gray spacer. Setup builds
 * a computed resource list once per instance by splitting the article's pipe-separated images and
 * videos strings. The render closure it returns reads that list both to iterate and to hand the
 * whole list to every resource element. The numeric displayType picks between a stacked full-width
 * layout and a fixed-size grid, and styles are built lazily from a single class map.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toString

/**
 * Component whose only prop, article, is delegated to the instance props, so reads always see the
 * current value passed by the parent.
 */
open class GenPagesArticleComponentsArticleContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var article: ArticleDetail by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure, so resourceList is created once
         * and only recomputes when the article fields it reads change.
         */
        var setup: (__props: GenPagesArticleComponentsArticleContent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleComponentsArticleContent
            val _cache = __ins.renderCache
            // Images first, then videos, as one resource list
            val resourceList = computed(fun(): UTSArray<String> {
                // The length check turns an empty string into an empty list instead of splitting
                // it, which would otherwise yield one empty entry that renders as a resource with
                // a blank url.
                var resources: UTSArray<String> = if (__props.article.images.length > 0) {
                    (__props.article.images.split("|"))
                } else {
                    _uA<String>()
                }
                val videos: UTSArray<String> = if (__props.article.videos.length > 0) {
                    (__props.article.videos.split("|"))
                } else {
                    _uA<String>()
                }
                // Pushing onto resources only touches the array just built from split or the
                // literal, never the article's strings; e.g. images "a.jpg|b.jpg" and videos
                // "v.mp4" give ["a.jpg","b.jpg","v.mp4"].
                var index: Number = 0
                while (index < videos.length) {
                    resources.push(videos[index])
                    index++
                }
                return resources
            }
            )
            // Re-executed on every render; components are resolved by name each time before the
            // tree is built.
            return fun(): Any? {
                val _component_globalAdvertise = resolveEasyComponent("globalAdvertise", GenComponentsGlobalAdvertiseGlobalAdvertiseClass)
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                return _cE("list-item", null, _uA(
                    _cV(_component_globalAdvertise, _uM("position" to 21, "marginTop" to 30)),
                    _cE("view", _uM("class" to "articleContentContain"), _uA(
                        _cE("text", _uM("class" to "articleTitle"), _tD(_ctx.article.title), 1),
                        _cE("text", _uM("class" to "articleContent"), _tD(_ctx.article.content), 1)
                    )),
                    if (numberEquals(_ctx.article.displayType, 1)) {
                        _cE("view", _uM("key" to 0, "class" to "bigResourceContain"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(resourceList), fun(item, index, __index, _cached): Any {
                                // Keys are "b" plus the position, so a url that appears twice
                                // still gets distinct keys; each element receives both its own url
                                // and the full combined list.
                                return _cV(_component_globalResource, _uM("url" to item, "key" to "b" + index.toString(10), "isMaxWidth" to true, "isWidthFix" to true, "marginBottom" to 10, "iconFontSize" to 50, "borderRadius" to 10, "resourceList" to unref(resourceList)), null, 8, _uA("url", "resourceList"))
                            }), 128)
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "jiugonggeContain"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(resourceList), fun(item, index, __index, _cached): Any {
                                // Each grid cell is 109 wide plus a 9 right margin, 118 per cell,
                                // and the row-wrapping container moves cells that don't fit onto a
                                // new line; keys use the "s" prefix so they never collide with the
                                // stacked layout's keys.
                                return _cV(_component_globalResource, _uM("url" to item, "key" to "s" + index.toString(10), "width" to 109, "height" to 109, "marginRight" to 9, "marginBottom" to 9, "borderRadius" to 10, "resourceList" to unref(resourceList)), null, 8, _uA("url", "resourceList"))
                            }), 128)
                        ))
                    },
                    _cE("view", _uM("class" to "timeAndLocationContain"), _uA(
                        _cE("text", _uM("class" to "infoTimeDesc"), "\u53d1\u5e03\u4e8e"),
                        _cE("text", _uM("class" to "infoTime"), _tD(_ctx.article.createTime), 1),
                        if (isTrue(_ctx.article.articleDistance)) {
                            _cE("text", _uM("key" to 0, "class" to "infoDistance"), "\u00b7 " + _tD(_ctx.article.articleDistance), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("style" to _nS(_uM("height" to "10rpx", "background-color" to "#f7f7f7"))), null, 4)
                ))
            }
        }
        
        /**
         * Computed on first access and then reused; the styles0 getter builds a new map each time
         * it is read, but through this lazy value it runs only once.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("articleList" to _pS(_uM("backgroundColor" to "#FFFFFF")), "articleContentContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "articleTitle" to _pS(_uM("fontSize" to 16, "lineHeight" to "25px", "fontWeight" to "bold", "color" to "#000000", "marginTop" to 6)), "articleContent" to _pS(_uM("fontSize" to 15, "lineHeight" to "20px", "color" to "#000000", "marginTop" to 4, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "bigResourceContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "jiugonggeContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "flexWrap" to "wrap", "paddingLeft" to 15)), "timeAndLocationContain" to _pS(_uM("height" to 30, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "flex-start")), "infoTimeDesc" to _pS(_uM("fontSize" to 14, "lineHeight" to "30px", "color" to "#999999")), "infoTime" to _pS(_uM("fontSize" to 12, "lineHeight" to "30px", "marginLeft" to "10rpx", "color" to "#999999")), "distanceFenge" to _pS(_uM("fontSize" to 12, "lineHeight" to "30px", "marginTop" to 0, "marginRight" to "8rpx", "marginBottom" to 0, "marginLeft" to "8rpx", "color" to "#999999")), "infoDistance" to _pS(_uM("fontSize" to 12, "lineHeight" to "30px", "color" to "#999999", "marginLeft" to "8rpx")), "commentcontain" to _pS(_uM("width" to "750rpx", "position" to "relative")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The prop falls back to createDefaultArticleDetail() when the parent passes nothing, so
         * images, videos and displayType always have a value for the computed list and the layout
         * choice.
         */
        var props = _nP(_uM("article" to _uM("type" to "Object", "default" to createDefaultArticleDetail())))
        /**
         * Lists the same single prop key, article, that props declares.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "article"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
