/*
 * Renders a tappable article card in three rows: a two-line title, a row of images taken from the
 * article's resources string, and a row with the author name and publish time. The setup function
 * builds a computed image list and a navigation handler once. It then returns a render function
 * that reads the info prop through the proxy instance on each render. Tapping the card or any
 * image opens the article page with the article's id in its query string. Styles are built lazily
 * from styles0 and keyed by class name.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePic : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    
    /**
     * Read from the component's props; when the parent passes no info, the default from
     * createDefaultHomeArticleItem declared in props applies.
     */
    open var info: homeArticleItem by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePic) -> Any? = fun(__props: GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePic): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePic
            val _cache = __ins.renderCache
            // Splits the resources string on the pipe character, so "a.jpg|b.jpg" gives two URLs
            // and the render function draws one image per entry. A null resources value yields an
            // empty list and no images. As a computed value, it is only re-split when the info it
            // reads changes.
            val resources = computed(fun(): UTSArray<String> {
                if (__props.info?.resources != null) {
                    return __props.info?.resources?.split("|") as UTSArray<String>
                }
                return UTSArray()
            }
            )
            // Appends the article id written in base 10, so an id of 42 gives
            // /pages/article/index?id=42.
            fun gen_toDetail_fn() {
                navigateTo(NavigateToOptions(url = "/pages/article/index?id=" + __props.info?.articleId.toString(10)))
            }
            val toDetail = ::gen_toDetail_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The stop modifier keeps a tap on the card from propagating to handlers on parent
                // views.
                return _cE("view", _uM("class" to "headItemThreeImageContain", "onClick" to withModifiers(toDetail, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "titleContain"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(_ctx.info?.title), 1)
                    )),
                    _cE("view", _uM("class" to "headItemThreeImages"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(resources), fun(item, ___key, ___index, _cached): Any {
                            // Each image gets a fixed 110 by 70 box, matching the 70 height of
                            // headItemThreeImages, and its own onClick to toDetail, so tapping an
                            // image also opens the article. Flag 8 with the url list marks url as
                            // the only prop expected to change between renders.
                            return _cV(_component_globalResource, _uM("key" to ___key, "url" to item, "width" to 110, "height" to 70, "clickIsShow" to false, "iconFontSize" to 45, "borderRadius" to 6, "onClick" to toDetail), null, 8, _uA(
                                "url"
                            ))
                        }
                        ), 128)
                    )),
                    _cE("view", _uM("class" to "headItemThreeInfoContain"), _uA(
                        _cE("text", _uM("class" to "headItemThreeInfoText"), _tD(_ctx.info?.userName), 1),
                        _cE("view", _uM("style" to _nS(_uM("margin-right" to "10rpx"))), null, 4),
                        _cE("text", _uM("class" to "headItemThreeInfoText"), _tD(_ctx.info?.publishTime), 1)
                    ))
                ))
            }
        }
        /**
         * Normalizes styles0 into the component style map once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The card height of 176 is the sum of its parts: 10 top padding, 52 title, 6
                // margin, 70 images, 6 margin, 22 info row, and 10 bottom padding. If you change
                // any one of these, change the height as well.
                return _uM("headItemThreeImageContain" to _pS(_uM("height" to 176, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF")), "headItemThreeImageCont" to _pS(_uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "titleContain" to _pS(_uM("height" to 52)), "title" to _pS(_uM("lineHeight" to "26px", "fontSize" to 16, "lines" to 2, "textOverflow" to "ellipsis", "color" to "#333333")), "headItemThreeImages" to _pS(_uM("height" to 70, "marginTop" to 6, "flexDirection" to "row", "justifyContent" to "space-between")), "headItemThreeInfoContain" to _pS(_uM("height" to 22, "marginTop" to 6, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "headItemThreeInfoText" to _pS(_uM("fontSize" to 13, "lineHeight" to "22px", "color" to "#afafaf", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Declares info as an Object prop with a built default; propsNeedCastKeys below names info
         * as the one prop that needs casting.
         */
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultHomeArticleItem())))
        var propsNeedCastKeys = _uA(
            "info"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
