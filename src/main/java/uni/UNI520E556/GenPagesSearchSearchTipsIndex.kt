/*
 * Renders a vertically scrolling list of search-suggestion strings supplied by the parent, and
 * reports a tapped suggestion back to the parent as an event. The searchTipsList prop is read
 * through the props delegate. Setup builds the render function once, and that function reads the
 * list from the instance proxy on every render. Each row's tap handler forwards the row's text
 * through the emit helper. Styles are normalized lazily, once, from a single static class map.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesSearchSearchTipsIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Backed by $props, so the list changes only when the parent passes a new array; an empty
     * array renders just the empty scroll container.
     */
    open var searchTipsList: UTSArray<String> by `$props`
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM(
            "clickItem" to null
        )
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM(
                "searchTipsList" to _uM(
                    "type" to "Array",
                    "default" to fun(): UTSArray<String> {
                        // The default is a factory, so each instance gets its own empty array
                        // rather than sharing one.
                        return UTSArray()
                    }

                )
            )
        )
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesSearchSearchTipsIndex) -> Any? = fun(__props: GenPagesSearchSearchTipsIndex): Any? {
            // The !! assumes setup runs while the component is being created, when a current
            // instance exists; anywhere else it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSearchSearchTipsIndex
            val _cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Tapping a tip reports it to the parent through the "clickItem" event
            fun gen_onClick_fn(text: String) {
                emits("clickItem", text)
            }
            val onClick = ::gen_onClick_fn
            return fun(): Any? {
                // Rows are keyed by index, so when the list is reordered the existing rows are
                // reused by position rather than by text.
                return _cE("scroll-view", _uM("class" to "searchResultContain", "scroll-y" to true), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.searchTipsList, { item, index, __index, _cached ->
                        _cE("view", _uM("class" to "searchResultItem", "key" to index, "onClick" to withModifiers(fun(){
                            // Wrapped with the "stop" modifier, so a tap on a row does not also
                            // reach handlers on enclosing views.
                            onClick(item)
                        }
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "searchResultItemText"), _tD(item), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ))
            }
        }

        /**
         * Computed on first access and cached, so styles0 is read only once here.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexGrow 1 with flexBasis 0% lets the scroll container fill the space its parent
                // leaves, and each row stays at a fixed height of 50.
                return _uM(
                    "searchResultContain" to _pS(
                        _uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")
                    ),
                    "searchResultItem" to _pS(
                        _uM("height" to 50, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")
                    ),
                    "searchResultItemText" to _pS(
                        _uM("fontSize" to 14, "color" to "#000000")
                    )
                )
            }
    }
}
