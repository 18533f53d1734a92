/*
 * A uni-app Vue component that draws a top navigation bar with a status bar, a back button on the
 * left, a centered row of fixed-width text tabs, a sliding underline under the selected tab and an
 * empty right box that balances the left one. Setup keeps the selected index in a ref, seeded from
 * initTabIndex when the page loads. After mount it measures the center container's width, and a
 * computed value turns that width, the tab count, itemWidth and the index into the underline's
 * left offset. Tapping a different tab moves the selection and emits "click", while the exposed
 * changeIndex moves it silently.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.withModifiers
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
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsGlobalNavTabGlobalNavTab : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop accessor reads or writes the untyped $props map by key with an unchecked cast, so
     * a value of the wrong type fails only when it is read.
     */
    open var list: UTSArray<String>?
        get() {
            return this.`$props`["list"] as UTSArray<String>?
        }
        set(value) {
            this.`$props`["list"] = value
        }
    /**
     * Used both as every tab's width style and as the step in the underline position, so the two
     * stay aligned only while they share this value.
     */
    open var itemWidth: Number
        get() {
            return this.`$props`["itemWidth"] as Number
        }
        set(value) {
            this.`$props`["itemWidth"] = value
        }
    open var showLine: Boolean
        get() {
            return this.`$props`["showLine"] as Boolean
        }
        set(value) {
            this.`$props`["showLine"] = value
        }
    /**
     * Read only by tabStyle, which adds a thin bottom border when it is true.
     */
    open var needUnderline: Boolean
        get() {
            return this.`$props`["needUnderline"] as Boolean
        }
        set(value) {
            this.`$props`["needUnderline"] = value
        }
    /**
     * Read once in the onLoad callback, so changing it later does not move the selection; use
     * changeIndex instead.
     */
    open var initTabIndex: Number
        get() {
            return this.`$props`["initTabIndex"] as Number
        }
        set(value) {
            this.`$props`["initTabIndex"] = value
        }
    /**
     * Backed by the exposed map rather than $props: the getter unwraps whatever setup exposed, and
     * the setter stores through setRefValue.
     */
    open var changeIndex: (index: Number) -> Unit
        get() {
            return unref(this.`$exposed`["changeIndex"]) as (index: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "changeIndex", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGlobalNavTabGlobalNavTab, __ins: SetupContext) -> Any? = fun(__props: GenComponentsGlobalNavTabGlobalNavTab, __ins: SetupContext): Any? {
            // The expose function is taken from the SetupContext here, before the next line reuses
            // the name __ins for the internal instance.
            var __expose = __ins.expose
            // From here on, __ins is the component instance, so the emit inside click goes through
            // the instance.
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenComponentsGlobalNavTabGlobalNavTab
            var _cache = __ins.renderCache
            // Stays 0 until onLoad copies initTabIndex in, or until a tap or a changeIndex call
            // changes it.
            var currentNavIndex = ref<Number>(0)
            onLoad(fun(options: OnLoadOptions){
                currentNavIndex.value = __props.initTabIndex
            }
            )
            // Remains 0 until the selector query answers, so the first underline position is
            // computed as if the container had no width.
            var navWidth = ref<Number>(0)
            onMounted(fun(){
                createSelectorQuery().select(".globalNavTabCenterContain").boundingClientRect(fun(data){
                    // A missing width falls back to 0, which leaves the underline at its
                    // unmeasured position.
                    navWidth.value = (data as NodeInfo).width ?: 0
                }
                ).exec()
            }
            )
            // Centers the tab row in the measured width and places the 35-wide underline under the current tab
            var underlineLeft = computed<Number>(fun(): Number {
                // Example: a width of 300, 3 tabs and an itemWidth of 75 with index 1 give (300 -
                // 225) / 2 + 75 + (75 - 35) / 2 = 37.5 + 75 + 20 = 132.5. This relies on list
                // being non-null, which the empty-array default gives when the prop is not passed.
                return (navWidth.value - __props.list!!.length * __props.itemWidth) / 2 + currentNavIndex.value * __props.itemWidth + (__props.itemWidth - 35) / 2
            }
            )
            // Yields an empty style object when needUnderline is false, so the bar then has no
            // border.
            var tabStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                var style = UTSJSONObject()
                if (__props.needUnderline) {
                    style["borderBottom"] = "1rpx solid #efefef"
                }
                return style
            }
            )
            var toBack = fun(){
                // Pops the current page with default options.
                navigateBack(null)
            }
            // Tapping the tab that is already selected returns early, so the parent gets no
            // repeated "click" event.
            var click = fun(index: Number){
                if (numberEquals(currentNavIndex.value, index)) {
                    return
                }
                currentNavIndex.value = index
                __ins.emit("click", index)
            }
            // Unlike click, this has no equality check and emits nothing, so parents can sync the
            // selection without an event echoing back.
            var changeIndex = fun(index: Number){
                currentNavIndex.value = index
            }
            __expose(_uM("changeIndex" to changeIndex))
            // The render function is rebuilt against the reactive refs, so changes to
            // currentNavIndex, navWidth or tabStyle re-render the bar and move the underline.
            return fun(): Any? {
                val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalStatusBar),
                    _cE("view", _uM("class" to "globalNavTabCont", "style" to _nS(unref(tabStyle))), _uA(
                        _cE("view", _uM("class" to "globalNavNavTabLeftContain", "onClick" to toBack), _uA(
                            _cE("text", _uM("class" to "globalNavTabIcon iconfont"), "\ue679")
                        )),
                        _cE("view", _uM("class" to "globalNavTabCenterContain"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                // Each tab is keyed by its position, and the stop modifier keeps
                                // the tap from reaching ancestor handlers. Flag 12 with the
                                // "onClick" list marks style and props as dynamic.
                                return _cE("view", _uM("class" to "globalNavTabItem", "style" to _nS(_uM("width" to _ctx.itemWidth)), "key" to index, "onClick" to withModifiers(fun(){
                                    click(index)
                                }
                                , _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "globalNavTabItemText",
                                        if (numberEquals(unref(currentNavIndex), index)) {
                                            "globalNavTabItemCurrentText"
                                        } else {
                                            ""
                                        }
                                    ))), _tD(item), 3)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128),
                            _cE("view", _uM("class" to "globalNavTabUnderLine", "style" to _nS(_uM("left" to unref(underlineLeft)))), null, 4)
                        )),
                        _cE("view", _uM("class" to "globalNavTabRightContain"))
                    ), 4)
                ), 64)
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The underline's width of 35 must match the constant 35 in underlineLeft, or the
                // line drifts off center. Its 200ms linear transition on left animates each move.
                return _uM(
                    "globalNavTabCont" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "globalNavNavTabLeftContain" to _pS(_uM("width" to 75, "height" to 40, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")),
                    "globalNavTabIcon" to _pS(_uM("fontSize" to 20, "fontWeight" to "normal", "backgroundColor" to "#FFFFFF")),
                    "globalNavTabCenterContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")),
                    "globalNavTabItem" to _pS(_uM("height" to 40, "justifyContent" to "center", "alignItems" to "center")),
                    "globalNavTabItemText" to _pS(_uM("color" to "#545454", "fontSize" to 16)),
                    "globalNavTabItemCurrentText" to _pS(_uM("color" to "#000000", "fontWeight" to "bold")),
                    "globalNavTabRightContain" to _pS(_uM("width" to 75, "height" to 40)),
                    "globalNavTabUnderLine" to _pS(_uM("width" to 35, "height" to 1, "backgroundColor" to "#14171d", "position" to "absolute", "bottom" to 0, "transitionProperty" to "left", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear")),
                    "@TRANSITION" to _uM("globalNavTabUnderLine" to _uM("property" to "left", "duration" to "200ms", "timingFunction" to "linear"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event, and it carries the newly selected index.
         */
        var emits: Map<String, Any?> = _uM<String, Any?>("click" to null)
        /**
         * The list default is a factory, so each instance gets its own empty array.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }
        ), "itemWidth" to _uM("type" to "Number", "default" to 75), "showLine" to _uM("type" to "Boolean", "default" to true), "needUnderline" to _uM("type" to "Boolean", "default" to true), "initTabIndex" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists the four scalar props; list is not among them.
         */
        var propsNeedCastKeys = _uA(
            "itemWidth",
            "showLine",
            "needUnderline",
            "initTabIndex"
        )
        /**
         * No components are registered locally; globalStatusBar is resolved at render time.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
