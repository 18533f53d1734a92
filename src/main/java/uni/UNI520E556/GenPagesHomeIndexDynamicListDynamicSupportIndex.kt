/*
 * Renders a liked-works summary: a title block with the date prop and a description that counts
 * the entries in articleList, then one article item per entry. The description is a computed value
 * read from __props, so it recomputes when that prop changes, while the render closure reads date
 * and articleList through the instance proxy. The root is a fragment, so the title and the list
 * container sit directly in the parent without a wrapping view.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesHomeIndexDynamicListDynamicSupportIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var date: String by `$props`
    open var articleList: UTSArray<ArticleListItemType> by `$props`
    companion object {
        // Builds the render function; the description counts the liked articles.
        var setup: (GenPagesHomeIndexDynamicListDynamicSupportIndex) -> Any? = fun(
            __props: GenPagesHomeIndexDynamicListDynamicSupportIndex
        ): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexDynamicListDynamicSupportIndex
            val __renderCache = __ins.renderCache
            // Places the decimal length of the list inside the fixed text: three articles give the
            // count segment "3", and an empty list gives "0".
            val desc = computed(fun(): String {
                return "赞了个" + __props.articleList.length.toString(10) + "作品"
            }
            )
            @Suppress("UNCHECKED_CAST")
            return fun(): Any? {
                // Flag 64 marks the root fragment's two children as stable in number and order.
                // The title lists both title and desc as dynamic because desc follows the list
                // length.
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenPagesHomeIndexDynamicListComponentsDynamicFollowTitleClass), _uM("title" to _ctx.date, "desc" to unref(desc)), null, 8, _uA(
                        "title",
                        "desc"
                    )),
                    _cE("view", _uM("class" to "dynamicSupportContain"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.articleList, fun(item, index, i, _cached): Any {
                            // Items are keyed by their index, so they are matched by position
                            // between renders, and only articleItem is listed as a dynamic prop.
                            return _cV(unref(GenComponentsContentArticleItemIndexClass), _uM("articleItem" to item, "key" to index), null, 8, _uA(
                                "articleItem"
                            ))
                        }
                        ), 128)
                    ))
                ), 64)
            }
        }
        /**
         * Normalized from styles0 once, on first access, and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("date" to _uM("type" to "String", "default" to ""), "articleList" to _uM("type" to "Array", "default" to UTSArray<Any>())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "date",
            "articleList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("dynamicFollowContain" to _pS(_uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")))
            }
    }
}
