/*
 * Renders a home-page top bar with three parts: a left image that swaps on a page-state flag, a
 * rounded search box, and a scan button followed by a right-hand icon. The search box shows a
 * fixed prompt when the shared search list is empty; otherwise it shows an auto-playing vertical
 * swiper of the list's entries. The setup builds a ref for the swiper's current index, click
 * handlers that close over it, and the render function. The swiper's change event writes that
 * index, and the search click reads it to pick the entry sent to the search page. Each click
 * handler first calls the app vm's checkLogin, stops when it returns false, and proceeds when vm
 * is null.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * Vue component class for the bar; all of its behaviour lives in the companion's setup and style
 * maps.
 */
open class GenPagesTabIndexIndexTopIndexHeaderIndex(__ins: ComponentInternalInstance): VueComponent(__ins) {
    companion object {
        /**
         * Runs once per instance and returns the render closure, so the ref and handlers persist
         * across re-renders.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabIndexIndexTopIndexHeaderIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabIndexIndexTopIndexHeaderIndex
            val __renderCache = __ins.renderCache
            // Starts at 0, the swiper's first item, so a click before any change event picks the
            // first entry.
            val currentSwiperIndex = ref<Number>(0)
            // Bound to the swiper's change event, so autoplay keeps the index in step with the
            // entry on screen.
            val swiperChange = fun(e: UniSwiperChangeEvent){
                currentSwiperIndex.value = e.detail.current
            }
            // For a list ["a","b","c"] with the swiper on index 2, this navigates to the search
            // page with placeHolder=c; an empty list sends an empty placeHolder.
            val clickSearch = fun(){
                val vm = getApp().vm
                // A null vm skips the login check entirely, and navigation goes ahead.
                if (vm != null && !vm.checkLogin()) {
                    return
                }
                // The length check keeps an empty list from being indexed.
                val placeHolder = if (search.state.searchScrollList.length > 0) {
                    search.state.searchScrollList[currentSwiperIndex.value]
                } else {
                    ""
                }
                // The entry is appended to the query string exactly as stored.
                uni_navigateTo(NavigateToOptions(url = "/pages/search/index?placeHolder=" + placeHolder, animationType = "zoom-fade-out"))
            }
            // Same login guard as the search click, then hands off to ScanQRCode.
            val toScan = fun(){
                val vm = getApp().vm
                if (vm != null && !vm.checkLogin()) {
                    return
                }
                ScanQRCode()
            }
            // Opens the points page after the same login guard; it is only wired to the first
            // image branch.
            val toIntegral = fun(){
                val vm = getApp().vm
                if (vm != null && !vm.checkLogin()) {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/me/myIntegral/index/index"))
            }
            // Re-runs whenever the reactive state it reads through unref changes.
            return fun(): Any? {
                // Resolved on each render and used for both image branches.
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                return _cE("view", _uM("class" to "indexTopContain"), _uA(
                    if (isTrue(unref(indexPage).state.showClickInTip)) {
                        _cV(_component_globalResource, _uM("key" to 0, "url" to unref(indexPage).state.clockNeedImage, "width" to 36, "height" to 36, "marginRight" to 10, "clickIsShow" to false, "onClick" to toIntegral), null, 8, _uA(
                            "url"
                        ))
                    } else {
                        _cV(_component_globalResource, _uM("key" to 1, "url" to unref(indexPage).state.clockAlreadyImage, "width" to 36, "height" to 36, "marginRight" to 10, "clickIsShow" to false), null, 8, _uA(
                            "url"
                        ))
                    },
                    _cE("view", _uM("class" to "searchContain", "onClick" to withModifiers(clickSearch, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "iconContain"), _uA(
                            _cE("text", _uM("class" to "iconfont searchIcon"), "\ue68c")
                        )),
                        _cE("view", _uM("class" to "seachContext"), _uA(
                            if (numberEquals(unref(search).state.searchScrollList.length, 0)) {
                                // A fixed prompt stands in for the swiper when there is nothing to
                                // scroll.
                                _cE("text", _uM("key" to 0, "class" to "noSearchText"), "请输入关键字")
                            } else {
                                // disable-touch leaves autoplay as the only way to move the
                                // swiper, and each move is reported to swiperChange.
                                _cE("swiper", _uM("key" to 1, "style" to _nS(_uM("flex" to "1")), "vertical" to true, "autoplay" to true, "onChange" to swiperChange, "disable-touch" to true), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(search).state.searchScrollList, fun(text, index, __index, _cached): Any {
                                        return _cE("swiper-item", _uM("key" to index), _uA(
                                            _cE("text", _uM("class" to "searchText"), _tD(text), 1)
                                        ))
                                    }), 128)
                                ), 36)
                            }
                        )),
                        _cE("view", _uM("class" to "scanContain", "onClick" to withModifiers(toScan, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "iconfont scanIcon"), "\ue682")
                        )),
                        _cE("view", _uM("class" to "searchRight"), _uA(
                            _cE("text", _uM("class" to "iconfont searchRightIcon"), "\ue6d4")
                        ))
                    ))
                ))
            }
        }
        /**
         * Normalised once on first access and reused, while styles0 builds a new map each time it
         * is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * Each key is a class name used in the render function, including the seachContext
         * spelling, so a key and its class string must be renamed together.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Heights of 36 on the bar, icon boxes and search box keep the row a single line;
                // seachContext is 34 tall to sit inside the search box's 2-pixel borders.
                return _uM("indexTopContain" to _pS(_uM("height" to 36, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "marginTop" to 10, "flexDirection" to "row", "justifyContent" to "flex-start")), "searchContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 3, "paddingBottom" to 0, "paddingLeft" to 4, "alignItems" to "center")), "iconContain" to _pS(_uM("width" to 36, "height" to 36, "justifyContent" to "center", "alignItems" to "center")), "searchIcon" to _pS(_uM("fontSize" to 18, "color" to "#333333", "lineHeight" to "36px")), "seachContext" to _pS(_uM("height" to 34, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "noSearchText" to _pS(_uM("fontSize" to 14, "color" to "#070707", "lineHeight" to "34px")), "searchText" to _pS(_uM("fontSize" to 14, "color" to "#070707", "lineHeight" to "34px", "lines" to 1, "textOverflow" to "ellipsis")), "scanContain" to _pS(_uM("width" to 36, "height" to 36, "justifyContent" to "center", "alignItems" to "center", "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)), "scanIcon" to _pS(_uM("fontSize" to 18, "color" to "#333333", "lineHeight" to "36px")), "searchRight" to _pS(_uM("width" to 43, "height" to 28, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "backgroundColor" to "#1f1f1f", "justifyContent" to "center", "alignItems" to "center")), "searchRightIcon" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 18, "fontWeight" to "bold")))
            }
        /**
         * Attributes passed by a parent fall through to the root indexTopContain view.
         */
        var inheritAttrs = true
        /**
         * The component declares no injections, events, props or local components; these empty
         * maps keep that so.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
