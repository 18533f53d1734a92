/*
 * Draws a horizontally scrolling menu bar from the shared indexMenu state, with an underline below
 * the selected item and an arrow button that opens the full popup menu. Scroll events store the
 * view's current offset in currentLeft. The scrollViewLeft computed value combines that offset
 * with the item widths and the selected index and feeds the result back to the scroll-view as
 * scroll-left. The menusLineLeft computed value sums the same widths to place the underline. A tap
 * on an item goes through changemenu to indexMenu.selMenu, and both computed values read the index
 * that selMenu works on.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenPagesTabIndexIndexTopComponentsIndexTopMenus : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per instance: it creates the ref and the computed values, then returns the
         * render function that builds the element tree on each render.
         */
        var setup: (__props: GenPagesTabIndexIndexTopComponentsIndexTopMenus) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesTabIndexIndexTopComponentsIndexTopMenus
            val __cache = __ins.renderCache
            // Holds the last scrollLeft reported by the scroll-view; it starts at 0, so the first
            // computation treats the view as unscrolled.
            val currentLeft = ref<Number>(0)
            fun gen_scroll_fn(event: UniScrollEvent) {
                currentLeft.value = event.detail.scrollLeft
            }
            val scroll = ::gen_scroll_fn
            // Read once at setup and not recomputed; a 375-wide screen gives 345.
            val scrollViewWidth: Number = systemInfo.state.screenWidth - 30
            // Keeps the selected item within a band around the middle of the scroll view
            val scrollViewLeft = computed<Number>(fun(): Number {
                val menuList = indexMenu.state.homeMenuList
                // Both computed values index homeMenuList at currentMenuIndex, so they need a
                // non-empty list and an index inside it.
                val currentIndex = indexMenu.state.currentMenuIndex
                // Width of the band centred on the selected item; with 100, the item centre may
                // sit up to 50 either side of the view's centre before the offset is changed.
                val maxWidth: Number = 100
                var menusTotleWidth: Number = 0
                for (itemMsg in menuList) {
                    menusTotleWidth = menusTotleWidth + itemMsg.width
                }
                // The farthest the content can scroll: total item width minus the view width.
                val fixDistance = menusTotleWidth - scrollViewWidth
                // Centre of the selected item measured from the content start: the widths of all
                // earlier items plus half its own width; widths [60, 80, 70] at index 2 give 140 +
                // 35 = 175.
                val itemCenter = menuList.slice(0, currentIndex).reduce(fun(prev: Number, cur: HomeMenuItem): Number {
                    return prev + cur.width
                }
                , 0 as Number) + menuList[currentIndex].width / 2
                val minOffset = itemCenter - maxWidth / 2 - scrollViewWidth / 2
                val maxOffset = itemCenter + maxWidth / 2 - scrollViewWidth / 2
                // Example with a 345 view, itemCenter 400 and a total width of 600: minOffset is
                // 177.5 and maxOffset is 277.5. With currentLeft at 0, the code takes the else
                // branch and returns min(255, 177.5) = 177.5. An offset already inside the band is
                // returned unchanged, so scrolling by the user is not overridden.
                if (currentLeft.value >= minOffset) {
                    if (currentLeft.value <= maxOffset) {
                        return currentLeft.value
                    } else {
                        return Math.min(fixDistance, Math.max(0, maxOffset))
                    }
                } else {
                    return Math.min(fixDistance, Math.max(0, minOffset))
                }
            }
            )
            // Only hands off to indexMenu; the arrow's click uses the stop modifier so the tap
            // does not reach parent handlers.
            fun gen_showFullMenus_fn() {
                indexMenu.showPopMenu()
            }
            val showFullMenus = ::gen_showFullMenus_fn
            // Left offset of the underline, centred below the selected item
            val menusLineLeft = computed<Number>(fun(): Number {
                // The sum runs over the same widths that the items are laid out with, so the line
                // tracks the item positions.
                var lineLeft: Number = 0
                if (indexMenu.state.currentMenuIndex > 0) {
                    var i: Number = 0
                    while (i < indexMenu.state.currentMenuIndex) {
                        lineLeft = lineLeft + indexMenu.state.homeMenuList[i].width
                        i++
                    }
                }
                // The 26 subtracted here matches the menuListLine width in the styles, which
                // centres the line. Widths [60, 80] at index 1 give 60 + (80 - 26) / 2 = 87.
                val width = indexMenu.state.homeMenuList[indexMenu.state.currentMenuIndex].width
                return lineLeft + (width - 26) / 2
            }
            )
            fun gen_changemenu_fn(index: Number) {
                // A tap on the item that is already selected returns early, so selMenu only runs
                // for a real change.
                if (numberEquals(indexMenu.state.currentMenuIndex, index)) {
                    return
                }
                indexMenu.selMenu(index)
            }
            val changemenu = ::gen_changemenu_fn
            return fun(): Any? {
                return _cE("view", _uM("class" to "menuListContain"), _uA(
                    _cE("view", _uM("class" to "LeftMenuContain"), _uA(
                        _cE("scroll-view", _uM("class" to "scrollView", "onScroll" to scroll, "bounces" to false, "scroll-left" to unref(scrollViewLeft), "show-scrollbar" to false, "scroll-with-animation" to true, "direction" to "horizontal"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(indexMenu).state.homeMenuList, fun(item: HomeMenuItem, key: Number, __index: Number, _cached: Any?): Any {
                                // key is the item's position in homeMenuList; it serves both as
                                // the element key and as the index passed to changemenu, so it
                                // must match the indices used by the computed values.
                                return _cE("view", _uM("class" to "menuItem", "key" to key, "style" to _nS(_uM("width" to item.width)), "onClick" to fun(){
                                    changemenu(key)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("menuItemText", if (numberEquals(unref(indexMenu).state.currentMenuIndex, key)) {
                                        "currentitemText"
                                    } else {
                                        ""
                                    }
                                    ))), _tD(item.name), 3)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128),
                            _cE("view", _uM("class" to "menuListLine", "style" to _nS(_uM("left" to unref(menusLineLeft)))), null, 4)
                        ), 40, _uA(
                            "scroll-left"
                        ))
                    )),
                    _cE("view", _uM("class" to "menuRightArrowContain", "onClick" to withModifiers(showFullMenus, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "iconfont menuRightArrowIcon"), "\ue64d")
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No props, emits or injections are declared; the component reads the shared indexMenu and
         * systemInfo state directly.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The 300ms transitions on menuItemText animate the font-size change between 15
                // and 18 when currentitemText is applied. The 200ms linear transition on
                // menuListLine animates its left offset as the selection moves. The @TRANSITION
                // entry repeats these per-class transition settings.
                return _uM("menuListContain" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "height" to 30, "paddingRight" to 10, "marginTop" to 10, "position" to "relative")), "LeftMenuContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 30)), "scrollView" to _pS(_uM("width" to "100%", "height" to 30, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-start")), "menusView" to _pS(_uM("flexDirection" to "row")), "menuItem" to _pS(_uM("justifyContent" to "flex-start", "alignItems" to "center", "height" to 30)), "menuItemText" to _pS(_uM("fontSize" to 15, "lineHeight" to "20px", "color" to "#000000", "transitionProperty" to "fontSize", "transitionDuration" to "300ms", "transitionTimingFunction" to "ease", "fontWeight" to "normal")), "currentitemText" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold")), "menuRightArrowContain" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#f3f3f6", "justifyContent" to "center", "alignItems" to "center")), "menuRightArrowIcon" to _pS(_uM("fontSize" to 12, "color" to "#6d6d6e", "transitionProperty" to "transform", "transitionDuration" to "300ms", "transitionTimingFunction" to "ease", "backgroundColor" to "#f3f3f6", "transform" to "rotate(90deg)")), "menuListLine" to _pS(_uM("width" to 26, "height" to 2, "backgroundColor" to "#000000", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "position" to "absolute", "bottom" to 0, "left" to 0, "transitionProperty" to "left", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear")), "@TRANSITION" to _uM("menuItemText" to _uM("property" to "fontSize", "duration" to "300ms", "timingFunction" to "ease"), "menuRightArrowIcon" to _uM("property" to "transform", "duration" to "300ms", "timingFunction" to "ease"), "menuListLine" to _uM("property" to "left", "duration" to "200ms", "timingFunction" to "linear")))
            }
    }
}
