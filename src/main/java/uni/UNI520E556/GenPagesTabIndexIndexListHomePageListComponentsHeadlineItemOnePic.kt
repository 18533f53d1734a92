/*
 * Renders one article row for a home-page list, with the title and the author and publish time on
 * the left and a thumbnail on the right. Both the row and the thumbnail call toDetail, which opens
 * the article page with the item's articleId. The setup function returns a render function that
 * reads the info prop through the component proxy on each render. Styles come from styles0 and are
 * normalized lazily, once.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.*
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING")
open class GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePic : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Bound to the component props; when no info is passed, it falls back to the default declared
     * in props below.
     */
    open var info: homeArticleItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props_: GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePic) -> Any? = fun(props_: GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePic): Any? {
            // The non-null assertion throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!
            val onePic = __ins.proxy as GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePic
            val _cache = __ins.renderCache
            // Opens the article detail page for the current item
            fun gen_toDetail_fn() {
                // The id is written in base 10, so an articleId of 42 gives the url
                // /pages/article/index?id=42.
                uni_navigateTo(NavigateToOptions(url = "/pages/article/index?id=" + props_.info.articleId.toString(10)))
            }
            val toDetail = ::gen_toDetail_fn
            return fun(): Any? {
                val _component_global_resource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The stop modifier keeps a tap on the row from reaching parent handlers, so an
                // enclosing list does not also react to it.
                return _cE("view", _uM("class" to "onePicnewItemContain", "onClick" to withModifiers(toDetail, _uA(
                    "stop",
                ))), _uA(
                    _cE("view", _uM("class" to "onePicnewItemLeft"), _uA(
                        _cE("view", _uM("class" to "onePicnewItemTitleContain"), _uA(
                            _cE("text", _uM("class" to "onePicnewItemTitle"), _tD(onePic.info?.title), 1),
                        )),
                        _cE("view", _uM("class" to "onePicnewItemUserInfo"), _uA(
                            _cE("text", _uM("class" to "onePicnewItemText"), _tD(onePic.info?.userName), 1),
                            _cE("view", _uM("style" to _nS(_uM("margin-right" to "5px"))), null, 4),
                            _cE("text", _uM("class" to "onePicnewItemText"), _tD(onePic.info?.publishTime), 1),
                        )),
                    )),
                    _cV(_component_global_resource, _uM("url" to onePic.info?.resources, "width" to 110, "height" to 70, "iconFontSize" to 45, "clickIsShow" to false, "borderRadius" to 6, "onClick" to toDetail), null, 8, _uA(
                        "url",
                    )),
                ))
            }
        }
        /**
         * Computed on first access from styles0, which keeps the getter below from building its
         * map again.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0,
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultHomeArticleItem())))
        var propsNeedCastKeys = _uA(
            "info",
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Each read builds a new map; the lazy styles above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A 100-tall row with 10 padding above and below leaves 80 for content; the
                // 70-tall left column holds the 48 title box (two 24px lines) and the 18 info
                // line, so space-between spreads the remaining 4 between them.
                return _uM("onePicnewItemContain" to _pS(_uM("backgroundColor" to "#FFFFFF", "height" to 100, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "onePicnewItemLeft" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 70, "justifyContent" to "space-between")), "onePicnewItemTitleContain" to _pS(_uM("height" to 48)), "onePicnewItemTitle" to _pS(_uM("lineHeight" to "24px", "fontSize" to 16, "lines" to 2, "textOverflow" to "ellipsis", "color" to "#333333")), "onePicnewItemUserInfo" to _pS(_uM("height" to 18, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "onePicnewItemText" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px", "color" to "#afafaf")))
            }
    }
}
