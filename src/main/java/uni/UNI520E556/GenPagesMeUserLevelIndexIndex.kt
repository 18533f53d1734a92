/*
 * Shows the signed-in user's avatar and level, a progress bar for the current level, and a list of
 * growth-value records. setup creates three reactive numbers and fills them once, on page load,
 * from UserGrowUpGetInfoApi. A computed value turns those numbers into a horizontal offset for the
 * bar. The globalLoadData component gets changeList as its onChange handler, and changeList
 * appends typed items to growUpList. The returned render function rebuilds the view from these
 * refs, and styles merges this page's styles0 with the app-wide styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * The class adds no instance members; its behaviour comes from the companion's setup function and
 * option fields, which the framework reads when it builds the page.
 */
open class GenPagesMeUserLevelIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render function, which captures the refs and
         * handlers declared here.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeUserLevelIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeUserLevelIndexIndex
            val _cache = __ins.renderCache
            // -1 means "not loaded yet": the render hides the whole progress section while
            // currentGrowUp equals -1.
            val currentGrowUp = ref<Number>(-1)
            // Both bounds start at 1, so before loading, progressLeft divides by zero; the bar is
            // hidden then because currentGrowUp is still -1.
            val levelMinGrowUp = ref<Number>(1)
            val levelMaxGrowUp = ref<Number>(1)
            onLoad(fun(_) {
                UserGrowUpGetInfoApi().then(fun(res: UTSJSONObject) {
                    // A missing field becomes 0, so once any response arrives the progress section
                    // appears; if both bounds come back as 0, progressLeft again divides by zero.
                    currentGrowUp.value = res.getNumber("currentGrowUp") ?: 0
                    levelMinGrowUp.value = res.getNumber("currentLevelMinGrowUp") ?: 0
                    levelMaxGrowUp.value = res.getNumber("currentLevelMaxGrowUp") ?: 0
                }
                )
            }
            )
            // shifts the fill bar left by the share of the level still missing
            val progressLeft = computed(fun(): String {
                // The fraction of the level already earned, for example (150 - 100) / (200 - 100)
                // = 0.5, then (1 - 0.5) * 200 = 100 gives "-100". A full level gives "-0" and an
                // empty one gives "-200", matching the 200-wide track in the styles.
                val progressSrc = (currentGrowUp.value - levelMinGrowUp.value) / (levelMaxGrowUp.value - levelMinGrowUp.value)
                return "-" + ((1 - progressSrc) * 200).toString(10)
            }
            )
            // Only ever appended to in this file, so records from successive changeList calls
            // accumulate in order.
            val growUpList = ref<UTSArray<UserGrowUpListItem>>(UTSArray())
            fun gen_changeList_fn(list: UTSArray<UTSJSONObject>) {
                run setup@{
                    // Serialising and re-parsing turns the generic JSON objects into typed
                    // UserGrowUpListItem values that the item component's info prop receives.
                    val jsonStr = JSON.stringify(list)
                    val arr = JSON.parse<UTSArray<UserGrowUpListItem>>(jsonStr)
                    // If parsing yields null, the call appends nothing and leaves the existing
                    // list unchanged.
                    if (arr == null) {
                        return@setup
                    }
                    var i: Number = 0
                    // Pushes items one by one, in response order, after any entries already
                    // present.
                    while (i < arr.length) {
                        growUpList.value.push(arr[i])
                        i++
                    }
                }
            }
            // A function reference, so it can be passed as the onChange prop of globalLoadData.
            val changeList = ::gen_changeList_fn
            fun gen_toLevelRule_fn() {
                // Opens the level-rules page on top of this one.
                uni_navigateTo(NavigateToOptions(url = "/pages/me/userLevel/rule/index"))
            }
            val toLevelRule = ::gen_toLevelRule_fn
            return fun(): Any? {
                // The three shared components are resolved by name on each render.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                // The root view fills the page; the trailing 4 marks its style as the dynamic
                // part.
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_globalNav, _uM("title" to "我的等级"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The "stop" modifier keeps the rule button's click from propagating to
                        // the navigation bar's own handlers.
                        return _uA(
                            _cE("view", _uM("class" to "userLevelRuleBtm", "onClick" to withModifiers(toLevelRule, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "userLevelRuleBtmText"), "等级规则")
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "userLevelContain"), _uA(
                        _cV(_component_globalResource, _uM("url" to unref(user).state.userInfo.faceUrl, "width" to 80, "height" to 80, "borderRadius" to 40), null, 8, _uA(
                            "url"
                        )),
                        _cE("view", _uM("class" to "userLevelCont"), _uA(
                            _cE("text", _uM("class" to "userLevelText"), "Lv " + _tD(unref(user).state.userInfo.userLevel), 1)
                        )),
                        if (!numberEquals(unref(currentGrowUp), -1)) {
                            // Rendered only after data has loaded; the Fragment groups the bar and
                            // its caption under key 0.
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cE("view", _uM("class" to "userLevelProcess"), _uA(
                                    _cE("view", _uM("class" to "userLevelProcessCurrent", "style" to _nS(_uM("left" to unref(progressLeft)))), null, 4)
                                )),
                                if (isTrue(unref(levelMaxGrowUp))) {
                                    // When the level's upper bound is non-zero, shows progress as
                                    // "current/max", for example "150/200".
                                    _cE("text", _uM("key" to 0, "class" to "userLevelCurrentRenqi"), _tD(unref(currentGrowUp).toString(10) + "/" + unref(levelMaxGrowUp).toString(10)), 1)
                                } else {
                                    // With a zero upper bound there is no meaningful maximum, so
                                    // only the current value is shown.
                                    _cE("text", _uM("key" to 1, "class" to "userLevelCurrentRenqi"), _tD(unref(currentGrowUp)), 1)
                                }
                            ), 64)
                        } else {
                            // Placeholder comment node for the hidden v-if branch, which keeps the
                            // child positions stable.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "growthTitleContain"), _uA(
                        _cE("text", _uM("class" to "growthTitle"), "成长值明细")
                    )),
                    _cV(_component_globalLoadData, _uM("apiKey" to "UserGrowUpListApi", "onChange" to changeList, "listLength" to unref(growUpList).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The default slot receives the accumulated records, and listLength tells
                        // globalLoadData how many are held.
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(growUpList), fun(item, index, __index, _cached): Any {
                                // Each record is keyed by its index, which works because items are
                                // only appended, never reordered or removed.
                                return _cE("list-item", _uM("key" to index, "class" to "globalListItem"), _uA(
                                    _cV(unref(GenPagesMeUserLevelIndexComponentsGrowUpItemClass), _uM("info" to item), null, 8, _uA(
                                        "info"
                                    ))
                                ))
                            }
                            ), 128)
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "listLength"
                    ))
                ), 4)
            }
        }
        /**
         * The page declares no props, emits, injections or local components; these empty options
         * satisfy the framework's component definition.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access: this page's styles0 comes first in the merge, followed by
         * GenApp's shared styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * The getter builds a fresh map on each read, but styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // userLevelProcess clips with overflow hidden and has the same 200 width as
                // userLevelProcessCurrent, so the fill shifted by progressLeft shows only its
                // earned part inside the track.
                return _uM("userLevelRuleBtm" to _pS(_uM("width" to 60, "height" to 40, "position" to "absolute", "right" to 10, "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "userLevelRuleBtmText" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "userLevelContain" to _pS(_uM("height" to 185, "marginTop" to 15, "justifyContent" to "flex-start", "alignItems" to "center")), "userLevelFace" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "marginTop" to 10)), "userLevelCont" to _pS(_uM("width" to 50, "height" to 20, "marginTop" to 15, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#20dc68", "justifyContent" to "center", "alignItems" to "center")), "userLevelText" to _pS(_uM("fontSize" to 12, "color" to "#FFFFFF", "fontWeight" to "400")), "userLevelProcess" to _pS(_uM("width" to 200, "height" to 20, "backgroundColor" to "#f8f4ec", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginTop" to 10, "position" to "relative", "overflow" to "hidden")), "userLevelProcessCurrent" to _pS(_uM("width" to 200, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundImage" to "linear-gradient(to right,#ffa355,#5bdc68)", "position" to "absolute", "top" to 0)), "userLevelCurrentRenqi" to _pS(_uM("fontSize" to 15, "lineHeight" to "20px", "marginTop" to 10, "color" to "#505463", "fontWeight" to "normal")), "growthTitleContain" to _pS(_uM("height" to 30, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "growthTitle" to _pS(_uM("fontSize" to 13, "fontWeight" to "normal", "color" to "#333333", "lineHeight" to "15px")), "liteItem" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)))
            }
    }
}
