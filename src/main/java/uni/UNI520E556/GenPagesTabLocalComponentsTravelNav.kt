/*
 * Renders a top navigation bar with two text tabs, a status bar and an underline that slides under
 * the selected tab. All of this follows one reactive index. Tapping a tab sets the index and emits
 * a "change" event to the parent. The exposed swiperChange sets the index silently, so a parent
 * can keep the bar in step with its own paging without receiving an echo event.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesTabLocalComponentsTravelNav : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes go through the component's exposed map. A parent holding a ref to this
     * component reaches the setup closure, and only after setup has called expose.
     */
    open var swiperChange: (index: Number) -> Unit
        get() {
            return unref(this.`$exposed`["swiperChange"]) as (index: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "swiperChange", value)
        }
    companion object {
        var setup: (__props: GenPagesTabLocalComponentsTravelNav, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            var expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabLocalComponentsTravelNav
            val _cache = __ins.renderCache
            // The single source of truth for the tab highlight and the underline position. It
            // starts at 0, so the first tab is selected on mount.
            var currentIndex = ref<Number>(0)
            // The path for user taps: it updates the local highlight first, then reports the new
            // index to the parent via the declared "change" event.
            val changeTab = fun(index: Number){
                currentIndex.value = index
                emit(__ins, "change", index)
            }
            // Unlike changeTab, it emits nothing. An index pushed in from the parent therefore
            // cannot trigger another "change" and loop back.
            val swiperChange = fun(index: Number){
                currentIndex.value = index
            }
            // This has to happen inside setup so that the swiperChange property above finds its
            // key.
            expose(_uM("swiperChange" to swiperChange))
            return fun(): Any? {
                val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
                // The returned render function reads currentIndex, so it re-renders whenever
                // either entry point changes the index. The underline's left is 157rpx for index 0
                // and 532rpx for any other value. For example, swiperChange(2) would place it
                // under the second tab while highlighting neither tab.
                return _cE("view", _uM("class" to "travelNavContain"), _uA(
                    _cE("view", _uM("class" to "travelNavBack")),
                    _cV(_component_globalStatusBar, _uM("needBack" to false)),
                    _cE("view", _uM("class" to "travelNavCont"), _uA(
                        _cE("text", _uM("class" to _nC(_uA(
                            "travelNavItemText",
                            if (numberEquals(unref(currentIndex), 0)) {
                                "travelNavItemSelText"
                            } else {
                                ""
                            }
                        )), "onClick" to fun(){
                            changeTab(0)
                        }), "旅游", 10, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to _nC(_uA(
                            "travelNavItemText",
                            if (!numberEquals(unref(currentIndex), 1)) {
                                ""
                            } else {
                                "travelNavItemSelText"
                            }
                        )), "onClick" to fun(){
                            // The second tab's class test is written negated, but it selects the
                            // same class when the index equals 1.
                            changeTab(1)
                        }), "美食", 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "travelNavLine", "style" to _nS(_uM("left" to if (numberEquals(unref(currentIndex), 0)) {
                            "157rpx"
                        } else {
                            "532rpx"
                        }))), null, 4)
                    ))
                ))
            }
        }
        /**
         * Computed once on first access, by normalizing the styles0 map.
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
                return _uM(
                    "travelNavContain" to _pS(_uM("backgroundColor" to "#FFFFFF", "position" to "relative")),
                    "travelNavBack" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "linear-gradient(to bottom,#cbe8d0,#ffffff)")),
                    "travelNavCont" to _pS(_uM("height" to 40, "position" to "relative", "flexDirection" to "row", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "justifyContent" to "space-around", "alignItems" to "center")),
                    "travelNavItemText" to _pS(_uM("color" to "#333333", "fontSize" to "30rpx")),
                    "travelNavItemSelText" to _pS(_uM("color" to "#000000", "fontWeight" to "normal")),
                    "travelNavLine" to _pS(_uM("width" to "60rpx", "height" to "4rpx", "position" to "absolute", "bottom" to 0, "backgroundColor" to "#cbe8d0", "transitionProperty" to "left", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear")),
                    "@TRANSITION" to _uM("travelNavLine" to _uM("property" to "left", "duration" to "200ms", "timingFunction" to "linear"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only event this component emits, which changeTab fires.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Spreads the varargs into instance.emit, so each argument reaches listeners as a separate
         * parameter.
         */
        private fun emit(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
            instance.emit(event, *args)
        }
    }
}
