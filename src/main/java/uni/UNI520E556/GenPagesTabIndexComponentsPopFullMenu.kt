/*
 * Renders a full-screen pop-up channel menu that drops in from above the screen while the shared
 * indexMenu state marks it as shown. The setup function builds a computed position style from
 * systemInfo screen size and indexMenu.state.isShowPopMenu. It defines two handlers that only
 * delegate to indexMenu, and returns a render function that lists indexMenu.state.homeMenuList as
 * tappable items, emphasising the one whose index equals currentMenuIndex. Tapping the container
 * closes the menu, while tapping an item selects it and then closes. Class styles are built from
 * styles0 once, on first use of styles.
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
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenPagesTabIndexComponentsPopFullMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabIndexComponentsPopFullMenu) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabIndexComponentsPopFullMenu
            val renderCache = __ins.renderCache
            // The container is sized to the whole screen and moved by top. For example, with
            // screenHeight 800 it is hidden at top "-800", one full screen above the viewport, and
            // shown at top 0. Because this is computed, it updates when isShowPopMenu or the
            // screen size changes.
            val topMenuContainStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var width: Number = systemInfo.state.screenWidth
                    var height = systemInfo.state.screenHeight
                    var top: Any = if (indexMenu.state.isShowPopMenu) {
                        0
                    } else {
                        "-" + systemInfo.state.screenHeight.toString(10)
                    }
                }
            }
            )
            fun gen_hidePopMenu_fn() {
                indexMenu.hidePopMenu()
            }
            val hidePopMenu = ::gen_hidePopMenu_fn
            // The item is selected before the menu is hidden, so the new currentMenuIndex is
            // already set by the time the pop-up closes.
            fun gen_selMenuItem_fn(index: Number) {
                indexMenu.selMenu(index)
                indexMenu.hidePopMenu()
            }
            val selMenuItem = ::gen_selMenuItem_fn
            return fun(): Any? {
                val _component_global_status_bar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
                // hidePopMenu sits on the root element, so a tap anywhere that is not stopped
                // lower down, including the status-bar mask and the dimmed area below the list,
                // closes the menu.
                return _cE("view", _uM("class" to "topMenuContain", "style" to _nS(unref(topMenuContainStyle)), "onClick" to hidePopMenu), _uA(
                    _cE("view", _uM("class" to "topMenuMask"), _uA(
                        _cV(_component_global_status_bar, _uM("needBack" to false)),
                        _cE("view", _uM("class" to "topMenuMaskPlacer"))
                    )),
                    _cE("view", _uM("class" to "topMapBottom"), _uA(
                        _cE("view", _uM("class" to "popMenuTitle"), _uA(
                            _cE("view", _uM("class" to "popMenuTitleLeft"), _uA(
                                _cE("text", _uM("class" to "popMenuTitleText"), "我的频道"),
                                _cE("text", _uM("class" to "popMenuTitleDesc"), "点击进入频道")
                            )),
                            _cE("text", _uM("class" to "iconfont popMenuTitleRightIcon"), "\ue64d")
                        )),
                        _cE("view", _uM("class" to "popMenuList"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(indexMenu).state.homeMenuList, fun(item, index, __index, _cached): Any {
                                // The stop modifier keeps the item's click from bubbling up to the
                                // root's hidePopMenu handler. Without it, a tap would reach
                                // indexMenu.hidePopMenu a second time through the container. Items
                                // are keyed by their position in homeMenuList.
                                return _cE("view", _uM("class" to "popMenuItem", "key" to index, "onClick" to withModifiers(fun(){
                                    selMenuItem(index)
                                }, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "popMenuItemText",
                                        if (numberEquals(unref(indexMenu).state.currentMenuIndex, index)) {
                                            "popMenuItemCurrentText"
                                        } else {
                                            ""
                                        }
                                    ))), _tD(item.name), 3)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    ))
                ), 4)
            }
        }
        /**
         * The style map is normalised once through _nCS on first access and then reused. styles0
         * builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // topMenuContain pins the container at left 0 and top 0, and the inline top from
                // topMenuContainStyle takes its place while the menu is hidden. topMapBottom grows
                // to fill the space below the mask and shades it. The @TRANSITION entry repeats
                // the transform transition declared on popMenuTitleRightIcon.
                return _uM("topMenuContain" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0)), "topMenuMask" to _pS(_uM("width" to "100%", "backgroundColor" to "rgba(255,255,255,0)")), "topMenuMaskPlacer" to _pS(_uM("height" to 56)), "topMapBottom" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "rgba(0,0,0,0.3)")), "popMenuTitle" to _pS(_uM("height" to 30, "backgroundColor" to "#FFFFFF", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "justifyContent" to "space-between", "alignItems" to "flex-start")), "popMenuTitleLeft" to _pS(_uM("height" to 30, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-start")), "popMenuTitleText" to _pS(_uM("fontSize" to 16, "lineHeight" to "16px", "color" to "#000000", "fontWeight" to "bold", "marginRight" to 6)), "popMenuTitleDesc" to _pS(_uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "16px")), "popMenuTitleRightIcon" to _pS(_uM("fontSize" to 12, "color" to "#6d6d6e", "transitionProperty" to "transform", "transitionDuration" to "300ms", "transitionTimingFunction" to "ease", "transform" to "rotate(270deg)")), "popMenuList" to _pS(_uM("paddingLeft" to 10, "flexDirection" to "row", "flexWrap" to "wrap", "backgroundColor" to "#ffffff", "borderBottomLeftRadius" to 6, "borderBottomRightRadius" to 6)), "popMenuItem" to _pS(_uM("width" to 82, "height" to 40, "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 0, "backgroundColor" to "#f0f0f0", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "justifyContent" to "center", "alignItems" to "center")), "popMenuItemText" to _pS(_uM("color" to "#333333", "fontSize" to 14)), "popMenuItemCurrentText" to _pS(_uM("color" to "#000000", "fontWeight" to "bold")), "@TRANSITION" to _uM("popMenuTitleRightIcon" to _uM("property" to "transform", "duration" to "300ms", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, emits or injections; all the data it shows comes from
         * the indexMenu and systemInfo state read in setup.
         */
        var props = _nP(
            _uM()
        )
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * No local components are registered; globalStatusBar is looked up by resolveEasyComponent
         * each time the render function runs.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
