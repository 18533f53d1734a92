/*
 * Renders a dated follow summary: a title block showing the date prop beside a fixed description,
 * then a horizontally scrolling row with one follow item per entry in followUserList. The
 * companion's setup takes the instance proxy once and returns a render closure, so each re-render
 * reads the current prop values through that proxy. The row's styles come from styles0 and are
 * normalized once, on first use.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesHomeIndexDynamicListDynamicFollowsIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var date: String by `$props`
    /**
     * Defaults to an empty array; in that case only the title and an empty scroll row render.
     */
    open var followUserList: UTSArray<HomeFollowUserItem> by `$props`
    companion object {
        // Builds the render function; rendering reads the props through the instance proxy.
        var setup: (GenPagesHomeIndexDynamicListDynamicFollowsIndex) -> Any? = fun(
            __props: GenPagesHomeIndexDynamicListDynamicFollowsIndex
        ): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexDynamicListDynamicFollowsIndex
            val __renderCache = __ins.renderCache
            @Suppress("UNCHECKED_CAST")
            return fun(): Any? {
                // Patch flag 8 with the list ["title"] tells the runtime that only title can
                // change between renders, so the literal desc is never re-diffed.
                return _cE("view", null, _uA(
                    _cV(unref(GenPagesHomeIndexDynamicListComponentsDynamicFollowTitleClass), _uM("title" to _ctx.date, "desc" to "关注了"), null, 8, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "dynamicFollowContain"), _uA(
                        _cE("scroll-view", _uM("class" to "dynamicFollowCont", "scroll-x" to true, "show-scrollbar" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.followUserList, fun(item, index, __index, _cached): Any {
                                // Each item is keyed by its index, so entries are matched by
                                // position between renders. Only followItem is marked dynamic, and
                                // the enclosing fragment carries flag 128 because its children are
                                // keyed.
                                return _cV(unref(GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItemClass), _uM("key" to index, "followItem" to item), null, 8, _uA(
                                    "followItem"
                                ))
                            }
                            ), 128)
                        ))
                    ))
                ))
            }
        }
        /**
         * Lazy, so the style map is normalized from styles0 only once and then reused, although
         * the styles0 getter builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("date" to _uM("type" to "String", "default" to ""), "followUserList" to _uM("type" to "Array", "default" to UTSArray<Any>())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "date",
            "followUserList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both classes share height 120, so the scroll row fills its container, and the
                // row direction lays the items side by side, centred vertically.
                return _uM("dynamicFollowContain" to _pS(_uM("height" to 120, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "dynamicFollowCont" to _pS(_uM("height" to 120, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")))
            }
    }
}
