/*
 * Renders a three-tab navigation bar with an underline and an optional extension panel. The first
 * tab's label and count follow `currentType`, and the other two tabs show the dynamic and collect
 * counts from `countData`. Tapping a tab that is not already current emits `changeNav`. Tapping
 * the first tab while it is current measures `.homeInfoWrap` and opens the extension panel below
 * it. Picking a type in that panel emits `changeType`, and hiding the panel clears the
 * `isInSelectType` flag that also rotates the arrow.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

@Suppress("USELESS_CAST")
open class GenPagesHomeIndexHomeNavIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {}
    /**
     * Index of the active tab, from 1 to 3; it drives the bold styling, the underline offset and
     * whether the first tab opens the panel.
     */
    open var currentNav: Number by `$props`
    /**
     * Selects the first tab's label and which count `navCount` reads: 1 for articles, 2 for rented
     * houses and 3 for sold houses.
     */
    open var currentType: Number by `$props`
    /**
     * Holds the per-tab counts, where -1 in the first tab's three fields is treated as no count.
     */
    open var countData: HomeCountData by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesHomeIndexHomeNavIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexHomeNavIndex
            val _cache = __ins.renderCache
            val props = __props
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // True only while the extension panel is open; it is set after the panel is asked to
            // show and cleared by `hideExtend` or `selNewType`.
            val isInSelectType = ref(false)
            fun gen_hideExtend_fn() {
                isInSelectType.value = false
            }
            // Bound to the panel's `hide` event, so closing the panel from inside it resets the
            // arrow.
            val hideExtend = ::gen_hideExtend_fn
            // Closes the panel and emits `changeType` only when the chosen type differs, so
            // picking the current type again sends no event.
            fun gen_selNewType_fn(type: Number) {
                isInSelectType.value = false
                if (!numberEquals(props.currentType, type)) {
                    emits("changeType", type)
                }
            }
            val selNewType = ::gen_selNewType_fn
            // Recomputed when `currentNav` or `isInSelectType` changes, and applied as an inline
            // style on the arrow container.
            val homeUserNavItemArrowStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    /**
                     * The arrow sits at 35rpx from the right only while tab 1 is current, and
                     * otherwise takes the number 2000.
                     */
                    var right: Any = if (numberEquals(props.currentNav, 1)) {
                        "35rpx"
                    } else {
                        2000
                    }
                    /**
                     * Flips the arrow while the panel is open, and the 200ms transform transition
                     * in the styles animates it.
                     */
                    var transform: String = if (isInSelectType.value) {
                        "rotate(180deg)"
                    } else {
                        "rotate(0)"
                    }
                }
            })
            // Filled by the render function through `ref_key`, so it is null until the extension
            // component mounts.
            val homeNavExtendRef = ref<VueComponent?>(null)
            // Tab 1 acts as a toggle for the type panel when already active, while any other tap
            // simply asks the parent to switch tabs.
            fun gen_changeCurrentNav_fn(indx: Number) {
                if (numberEquals(indx, 1)) {
                    if (numberEquals(props.currentNav, 1)) {
                        // The measurement is asynchronous, so the panel opens only after `exec`
                        // delivers the callback. For example, a top of 88 gives a scrollY of 134.
                        uni_createSelectorQuery().select(".homeInfoWrap").boundingClientRect(fun(res: Any?) {
                            // below the nav bar: its top, its 36px height and a 10px gap
                            val scrollY = ((res as NodeInfo).top ?: 0) + 36 + 10
                            // The flag is set even if the ref is still null, because the safe call
                            // on the next line then skips `show`.
                            isInSelectType.value = true
                            // Passes the current type and the computed offset to the extension
                            // component's `show` method.
                            homeNavExtendRef.value?.`$callMethod`("show", props.currentType, scrollY)
                        }
                        ).exec()
                    } else {
                        emits("changeNav", indx)
                    }
                } else {
                    emits("changeNav", indx)
                }
            }
            val changeCurrentNav = ::gen_changeCurrentNav_fn
            // Picks the count that belongs to the first tab's current type, so the label and
            // number stay in step.
            val navCount = computed(fun(): Number {
                if (numberEquals(props.currentType, 1)) {
                    // A value of -1 maps to 0, which the render check `> 0` then hides. For
                    // example, type 2 with rentHouseCount -1 shows no number.
                    if (numberEquals(props.countData.articleCount, -1)) {
                        return 0
                    } else {
                        return props.countData.articleCount
                    }
                } else if (numberEquals(props.currentType, 2)) {
                    if (numberEquals(props.countData.rentHouseCount, -1)) {
                        return 0
                    } else {
                        return props.countData.rentHouseCount
                    }
                } else if (numberEquals(props.currentType, 3)) {
                    if (numberEquals(props.countData.sellHouseCount, -1)) {
                        return 0
                    } else {
                        return props.countData.sellHouseCount
                    }
                } else {
                    // Any type outside 1 to 3 yields 0, so no count is shown.
                    return 0
                }
            }
            )
            return fun(): Any? {
                // A Fragment holds the nav bar and the extension component as siblings, so the
                // panel is not nested inside the bar.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "contain"), _uA(
                        _cE("view", _uM("class" to "homeInfoWrap"), _uA(
                            _cE("view", _uM("class" to "homeUserNavItem", "onClick" to withModifiers(fun() {
                                // The `stop` modifier keeps the tap from reaching enclosing views.
                                changeCurrentNav(1)
                            }, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to _nC(_uA("homeUserNavItemDesc", if (numberEquals(_ctx.currentNav, 1)) "homeUserNavItemCurrentDesc" else ""))), _tD(_uA(0, "\u5e16\u5b50", "\u79df\u623f", "\u623f\u4ea7")[_ctx.currentType]), 3),
                                if (unref(navCount) > 0) {
                                    _cE("text", _uM("key" to 0, "class" to _nC(_uA("homeUserNavItemNum", if (numberEquals(_ctx.currentNav, 1)) "homeUserNavItemCurrentNum" else ""))), "(" + _tD(unref(navCount)) + ")", 3)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "homeUserNavItemArrowContain", "style" to _nS(unref(homeUserNavItemArrowStyle))), _uA(
                                    _cE("text", _uM("class" to "iconfont homeUserNavItemArrow"), "\ue7a5")
                                ), 4)
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "homeUserNavItem", "onClick" to withModifiers(fun() {
                                changeCurrentNav(2)
                            }, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to _nC(_uA("homeUserNavItemDesc", if (numberEquals(_ctx.currentNav, 2)) "homeUserNavItemCurrentDesc" else ""))), "\u52a8\u6001", 2),
                                if (_ctx.countData.dynamicCount > 0) {
                                    // Tabs 2 and 3 use their counts directly, without the -1
                                    // mapping, and a count that is not above 0 renders only a
                                    // placeholder comment.
                                    _cE("text", _uM("key" to 0, "class" to _nC(_uA("homeUserNavItemNum", if (numberEquals(_ctx.currentNav, 2)) "homeUserNavItemCurrentNum" else ""))), "(" + _tD(_ctx.countData.dynamicCount) + ")", 3)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "homeUserNavItem", "onClick" to withModifiers(fun() {
                                changeCurrentNav(3)
                            }, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to _nC(_uA("homeUserNavItemDesc", if (numberEquals(_ctx.currentNav, 3)) "homeUserNavItemCurrentDesc" else ""))), "\u6536\u85cf", 2),
                                if (_ctx.countData.collectCount > 0) {
                                    // The underline below takes its left offset from `currentNav`,
                                    // so tab 3 gives (3 - 1) * 250 + 105 = 605rpx, animated by the
                                    // 200ms left transition.
                                    _cE("text", _uM("key" to 0, "class" to _nC(_uA("homeUserNavItemNum", if (numberEquals(_ctx.currentNav, 3)) "homeUserNavItemCurrentNum" else ""))), "(" + _tD(_ctx.countData.collectCount) + ")", 3)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA("onClick")),
                            // each tab is 250rpx wide
                            _cE("view", _uM("class" to "homeUseNavUnderline", "style" to _nS(_uM("left" to (((_ctx.currentNav - 1) * 250 + 105).toString(10) + "rpx")))), null, 4)
                        ))
                    )),
                    _cV(unref(GenPagesHomeIndexHomeNavComponentsHomeNavExtendClass), _uM("ref_key" to "homeNavExtendRef", "ref" to homeNavExtendRef, "onHide" to hideExtend, "onSelNewType" to selNewType), null, 512)
                ), 64)
            }
        }
        /**
         * Normalized once on first access and cached, whereas the `styles0` getter builds a new
         * map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The `@TRANSITION` entry repeats the left and transform transitions declared on
                // the underline and arrow classes.
                return _uM("contain" to _pS(_uM("width" to "100%", "height" to 36)), "homeInfoWrap" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "height" to 36, "flexDirection" to "row")), "homeUserNavItem" to _pS(_uM("width" to "33%", "height" to 36, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "homeUserNavItemDesc" to _pS(_uM("fontSize" to 14, "color" to "#4c4c4c", "marginRight" to 2)), "homeUserNavItemCurrentDesc" to _pS(_uM("color" to "#000000", "fontWeight" to "bold")), "homeUserNavItemNum" to _pS(_uM("fontSize" to 14, "color" to "#4c4c4c")), "homeUserNavItemCurrentNum" to _pS(_uM("color" to "#000000", "fontWeight" to "bold")), "homeUseNavUnderline" to _pS(_uM("width" to 20, "height" to 1, "borderTopLeftRadius" to "1rpx", "borderTopRightRadius" to "1rpx", "borderBottomRightRadius" to "1rpx", "borderBottomLeftRadius" to "1rpx", "position" to "absolute", "left" to 50, "bottom" to 1, "backgroundColor" to "#000000", "transitionProperty" to "left", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear")), "homeUserNavItemArrowContain" to _pS(_uM("width" to "40rpx", "height" to 35, "justifyContent" to "center", "alignItems" to "center", "position" to "absolute", "top" to 0, "right" to "35rpx", "transitionProperty" to "transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "transform" to "rotate(180deg)")), "homeUserNavItemArrow" to _pS(_uM("fontSize" to "20rpx", "color" to "#000000", "fontWeight" to "bold")), "@TRANSITION" to _uM("homeUseNavUnderline" to _uM("property" to "left", "duration" to "200ms", "timingFunction" to "linear"), "homeUserNavItemArrowContain" to _uM("property" to "transform", "duration" to "200ms", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists the two events this component emits to its parent.
         */
        var emits: Map<String, Any?> = _uM("changeNav" to null, "changeType" to null)
        /**
         * With no props passed, the component shows tab 1, type 1 and the counts from
         * `createHomeCountData()`.
         */
        var props = _nP(_uM("currentNav" to _uM("type" to "Number", "default" to 1), "currentType" to _uM("type" to "Number", "default" to 1), "countData" to _uM("type" to "Object", "default" to createHomeCountData())))
        /**
         * Names the props whose raw values are cast to their declared types before `$props`
         * delegation reads them.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("currentNav", "currentType", "countData")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
