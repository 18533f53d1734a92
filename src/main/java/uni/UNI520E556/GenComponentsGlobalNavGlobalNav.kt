/*
 * A reusable navigation bar. Eleven props, each read and written through the component's `$props`
 * map, drive a reactive root style, a back control, an optional title and an optional right-side
 * extend icon, followed by a default slot. The companion's setup function builds a computed style
 * and two click handlers, then returns a render function that re-reads the props on every call. A
 * back click either navigates back with uni navigateBack or, when customBackHandle is true, only
 * emits "toBack" so the parent decides. The props, emits and styles tables in the companion
 * declare what setup and the render function rely on.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers as _withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsGlobalNavGlobalNav : VueComponent {
    /**
     * Every delegate is the same `$props` map, so each property below is a typed view onto one key
     * of that shared map, and a write through a setter changes what the render function reads.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.includeStatusBarDelegate = `$props`
        this.showTitleDelegate = `$props`
        this.titleDelegate = `$props`
        this.needUnderlineDelegate = `$props`
        this.backIconColorDelegate = `$props`
        this.needBackColorDelegate = `$props`
        this.backColorDelegate = `$props`
        this.titleColorDelegate = `$props`
        this.customBackHandleDelegate = `$props`
        this.extendIsShowDelegate = `$props`
        this.extendIsHorizonalDelegate = `$props`
    }
    private val includeStatusBarDelegate: Map<String, Any?>
    /**
     * This getter and the others below cast without a null check, so they depend on the props
     * table giving each key a default when the parent passes nothing.
     */
    open var includeStatusBar: Boolean
        get() = includeStatusBarDelegate["includeStatusBar"] as Boolean
        set(value) { includeStatusBarDelegate["includeStatusBar"] = value }
    private val showTitleDelegate: Map<String, Any?>
    open var showTitle: Boolean
        get() = showTitleDelegate["showTitle"] as Boolean
        set(value) { showTitleDelegate["showTitle"] = value }
    private val titleDelegate: Map<String, Any?>
    open var title: String
        get() = titleDelegate["title"] as String
        set(value) { titleDelegate["title"] = value }
    private val needUnderlineDelegate: Map<String, Any?>
    open var needUnderline: Boolean
        get() = needUnderlineDelegate["needUnderline"] as Boolean
        set(value) { needUnderlineDelegate["needUnderline"] = value }
    private val backIconColorDelegate: Map<String, Any?>
    open var backIconColor: String
        get() = backIconColorDelegate["backIconColor"] as String
        set(value) { backIconColorDelegate["backIconColor"] = value }
    private val needBackColorDelegate: Map<String, Any?>
    open var needBackColor: Boolean
        get() = needBackColorDelegate["needBackColor"] as Boolean
        set(value) { needBackColorDelegate["needBackColor"] = value }
    private val backColorDelegate: Map<String, Any?>
    open var backColor: String
        get() = backColorDelegate["backColor"] as String
        set(value) { backColorDelegate["backColor"] = value }
    private val titleColorDelegate: Map<String, Any?>
    open var titleColor: String
        get() = titleColorDelegate["titleColor"] as String
        set(value) { titleColorDelegate["titleColor"] = value }
    private val customBackHandleDelegate: Map<String, Any?>
    open var customBackHandle: Boolean
        get() = customBackHandleDelegate["customBackHandle"] as Boolean
        set(value) { customBackHandleDelegate["customBackHandle"] = value }
    private val extendIsShowDelegate: Map<String, Any?>
    open var extendIsShow: Boolean
        get() = extendIsShowDelegate["extendIsShow"] as Boolean
        set(value) { extendIsShowDelegate["extendIsShow"] = value }
    private val extendIsHorizonalDelegate: Map<String, Any?>
    open var extendIsHorizonal: Boolean
        get() = extendIsHorizonalDelegate["extendIsHorizonal"] as Boolean
        set(value) { extendIsHorizonalDelegate["extendIsHorizonal"] = value }
    companion object {
        var setup: (__props: GenComponentsGlobalNavGlobalNav) -> Any? = fun(__props: GenComponentsGlobalNavGlobalNav): Any? {
            // The `!!` assumes the framework calls setup while an instance is current; a call from
            // anywhere else throws here.
            val __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenComponentsGlobalNavGlobalNav
            var _cache = __ins.renderCache
            var props = __props
            // Forwards to the instance so the parent's listeners receive the event names declared
            // in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Recomputed when needUnderline, needBackColor or backColor change. With the defaults
            // (needUnderline false, needBackColor true, backColor "#FFF") the object holds only
            // backgroundColor "#FFF". With both flags false it is empty and the root view gets no
            // inline style.
            var globalNavStyle = computed(fun(): UTSJSONObject {
                var styles: UTSJSONObject = UTSJSONObject()
                if (props.needUnderline) {
                    styles["borderBottom"] = "1rpx solid #efefef"
                }
                if (props.needBackColor) {
                    styles["backgroundColor"] = props.backColor
                }
                return styles
            }
            )
            // With customBackHandle false (the default) the page goes back with no options. When
            // it is true, only "toBack" is emitted and no navigation happens, so the parent must
            // handle going back itself.
            fun toBack() {
                if (props.customBackHandle) {
                    emit("toBack")
                    return
                }
                uni_navigateBack(null)
            }
            // Reached only from the right icon, which is rendered only while extendIsShow is true.
            fun clickExtend() {
                emit("clickExtend")
            }
            // Runs on every re-render; the props are read through `_ctx` here, while the style
            // comes from the computed value built once in setup.
            return fun(): Any? {
                // Resolved on each render and always placed first, above the row holding the back,
                // title and extend controls.
                val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
                // unref unwraps the computed style, so the root view takes its current value on
                // each render.
                return _cE("view", _uM("style" to _nS(unref(globalNavStyle))), _uA(
                    _cV(_component_globalStatusBar),
                    _cE("view", _uM("class" to "globalNav"), _uA(
                        _cE("view", _uM("class" to "globalNavLeft", "onClick" to _withModifiers(::toBack, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "globalNavLeftIcon iconfont", "style" to _nS(_uM("color" to _ctx.backIconColor))), "\ue679", 4)
                        )),
                        _cE("view", _uM("class" to "globalNavCenterContain"), _uA(
                            if (_ctx.showTitle) {
                                // When showTitle is false, the else branch renders the `_cC`
                                // placeholder in this position instead of the keyed text.
                                _cE("text", _uM("key" to 0, "class" to "globalNavCenterText", "style" to _nS(_uM("color" to _ctx.titleColor))), _tD(_ctx.title), 5)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "globalNavRightContain"), _uA(
                            if (_ctx.extendIsShow) {
                                // The "stop" modifier keeps the click from reaching enclosing
                                // views; the back control uses the same modifier.
                                _cE("text", _uM("key" to 0, "class" to "globalNavRightIcon iconfont", "onClick" to _withModifiers(::clickExtend, _uA(
                                    "stop"
                                ))), "\ue602")
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        renderSlot(_ctx.`$slots`, "default")
                    ))
                ), 4);
            }
        }

        ;
        /**
         * Built from styles0 on first access and then cached by lazy, so later edits to styles0
         * are not picked up.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two event names that toBack and clickExtend pass to emit.
         */
        var emits: Map<String, Any?> = _uM("toBack" to null, "clickExtend" to null)
        /**
         * The defaults here are what the non-null casts in the property getters depend on.
         * Changing a type or removing a default makes the matching getter throw when the parent
         * omits that prop.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("includeStatusBar" to _uM("type" to "Boolean", "default" to true), "showTitle" to _uM("type" to "Boolean", "default" to true), "title" to _uM("type" to "String", "default" to ""), "needUnderline" to _uM("type" to "Boolean", "default" to false), "backIconColor" to _uM("type" to "String", "default" to "#000"), "needBackColor" to _uM("type" to "Boolean", "default" to true), "backColor" to _uM("type" to "String", "default" to "#FFF"), "titleColor" to _uM("type" to "String", "default" to "#000"), "customBackHandle" to _uM("type" to "Boolean", "default" to false), "extendIsShow" to _uM("type" to "Boolean", "default" to false), "extendIsHorizonal" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Lists all eleven props in the same order as the props table.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "includeStatusBar",
            "showTitle",
            "title",
            "needUnderline",
            "backIconColor",
            "needBackColor",
            "backColor",
            "titleColor",
            "customBackHandle",
            "extendIsShow",
            "extendIsHorizonal"
        )
        /**
         * Left empty because the status bar is resolved by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * This getter builds a new map on every access; styles reads it only once, through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The keys match the class names used in render. The left and right containers are
                // both 75 wide, so the flex-grow centre container stays centred between them. For
                // example, the title remains centred whether or not the extend icon is shown.
                return _uM("globalNav" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "globalNavLeft" to _pS(_uM("width" to 75, "height" to 40, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")), "globalNavLeftIcon" to _pS(_uM("fontSize" to 20, "fontWeight" to "normal")), "globalNavCenterContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "justifyContent" to "center", "alignItems" to "center")), "globalNavCenterText" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold")), "globalNavRightContain" to _pS(_uM("width" to 75, "height" to 40, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "globalNavRightIcon" to _pS(_uM("fontSize" to 20, "color" to "#000000", "fontWeight" to "bold")))
            }
    }
}
