/*
 * Renders one tappable list row in uni-app's Vue runtime. On the left is a round badge with a
 * gradient and an icon glyph, the center holds a name and an optional value line, and the right
 * shows either a count badge or an arrow glyph. The companion's setup creates a per-instance
 * clickStatus ref and a tap handler, then returns a render function that reads the props through
 * the instance proxy on each render. A tap turns on the grey containClickStatus background,
 * navigates to info.page after 50 ms and clears the highlight after 100 ms. The framework reads
 * the styles, props and the empty emits, inject and components maps from the companion.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout

open class GenPagesTabMsgMessageComponentsFixedItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Both props are delegated to the component's $props map. They are declared, with their
     * defaults, in the companion's props field.
     */
    open var leftIcon: String by `$props`
    open var info: messageFixedItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabMsgMessageComponentsFixedItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMsgMessageComponentsFixedItem
            val _cache = __ins.renderCache
            val props = __props
            // Each setup call gets its own ref, so every row instance highlights independently.
            // The render function reads it through unref, so flipping it re-renders the row.
            val clickStatus = ref(false)
            // Highlights the row briefly, then opens the configured page
            fun gen_toDetail_fn() {
                clickStatus.value = true
                // The two timers are independent, so navigation at 50 ms always fires before the
                // reset at 100 ms. The highlight therefore stays visible while the page transition
                // starts.
                setTimeout(fun() {
                    // props.info.page is read when the timer fires, not when the tap happens, so
                    // the current prop value is used.
                    navigateTo(NavigateToOptions(props.info.page))
                }, 50)
                setTimeout(fun() {
                    clickStatus.value = false
                }, 100)
            }
            val toDetail = ::gen_toDetail_fn
            return fun(): Any? {
                // The globalNum component is resolved by name on every render, and it is only used
                // in the right-hand branch.
                val _component_globalNum = resolveEasyComponent("globalNum", GenComponentsGlobalNumGlobalNumClass)
                // The class list always holds "contain" and adds "containClickStatus" while
                // clickStatus is true. Tapping the whole row, not only its text, calls toDetail.
                return _cE("view", _uM("class" to _nC(_uA("contain", if (unref(clickStatus)) "containClickStatus" else "")), "onClick" to toDetail), _uA(
                    _cE("view", _uM("class" to "left", "style" to _nS(_uM("backgroundImage" to ("linear-gradient(to bottom right," + _ctx.info.firsColor + "," + _ctx.info.secondColor + ")")))), _uA(
                        _cE("text", _uM("class" to "iconfont leftIcon"), _tD(_ctx.leftIcon), 1)
                    ), 4),
                    _cE("view", _uM("class" to "center"), _uA(
                        _cE("text", _uM("class" to "name"), _tD(_ctx.info.name), 1),
                        if (_ctx.info.value.length > 0) {
                            // The value line is drawn only when info.value is non-empty. For
                            // example, a value of "" leaves only the name, centered vertically in
                            // the 70-tall column.
                            _cE("text", _uM("key" to 0, "class" to "value"), _tD(_ctx.info.value), 1)
                        } else {
                            // A v-if comment node keeps the child in the same position when the
                            // value is hidden.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "right"), _uA(
                        if (_ctx.info.rightNum > 0) {
                            // If rightNum is above zero, for example 3, a globalNum badge shows it
                            // with needPosition false. If it is 0 or negative, the arrow glyph is
                            // shown instead.
                            _cV(_component_globalNum, _uM("key" to 0, "needPosition" to false, "num" to _ctx.info.rightNum), null, 8, _uA(
                                "num"
                            ))
                        } else {
                            // Keys 0 and 1 separate the two right-hand branches, so switching
                            // between them replaces the node rather than patching it.
                            _cE("text", _uM("key" to 1, "class" to "iconfont rightIcon"), "\ue63c")
                        }
                    ))
                ), 2)
            }
        }
        /**
         * The style map is normalized once, on first access, from the single sheet styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The row is 70 tall with 15 padding on each side. The left badge is 56 wide with
                // radius 28 on every corner, which makes a circle, plus a 10 margin. The right
                // column is fixed at 30 wide, so the center, with flexGrow 1 and basis 0%, takes
                // all remaining width.
                return _uM(
                    "contain" to _pS(
                        _uM(
                            "height" to 70,
                            "paddingTop" to 0,
                            "paddingRight" to 15,
                            "paddingBottom" to 0,
                            "paddingLeft" to 15,
                            "flexDirection" to "row",
                            "justifyContent" to "space-between",
                            "alignItems" to "center"
                        )
                    ),
                    "containClickStatus" to _pS(
                        _uM(
                            "backgroundColor" to "#f8f8f8"
                        )
                    ),
                    "left" to _pS(
                        _uM(
                            "width" to 56,
                            "height" to 56,
                            "borderTopLeftRadius" to 28,
                            "borderTopRightRadius" to 28,
                            "borderBottomRightRadius" to 28,
                            "borderBottomLeftRadius" to 28,
                            "marginRight" to 10,
                            "justifyContent" to "center",
                            "alignItems" to "center"
                        )
                    ),
                    "leftIcon" to _pS(
                        _uM(
                            "fontSize" to 30,
                            "lineHeight" to "30px",
                            "color" to "#FFFFFF"
                        )
                    ),
                    "center" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "height" to 70,
                            "justifyContent" to "center"
                        )
                    ),
                    "name" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "lineHeight" to "30px",
                            "color" to "#000000"
                        )
                    ),
                    "value" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "lineHeight" to "30px",
                            "marginTop" to 5,
                            "color" to "#494949"
                        )
                    ),
                    "right" to _pS(
                        _uM(
                            "width" to 30,
                            "height" to 70,
                            "position" to "relative",
                            "flexDirection" to "row",
                            "justifyContent" to "flex-end",
                            "alignItems" to "center"
                        )
                    ),
                    "rightIcon" to _pS(
                        _uM(
                            "fontSize" to 20,
                            "color" to "#5b5b5b"
                        )
                    )
                )
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are optional. When the parent passes no info, it falls back to the value
         * built by createDefaultMessageFixedItem.
         */
        var props = _nP(_uM("leftIcon" to _uM("type" to "String", "default" to ""), "info" to _uM("type" to "Object", "default" to createDefaultMessageFixedItem())))
        /**
         * Both declared props are listed here for casting to their declared types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "leftIcon",
            "info"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
