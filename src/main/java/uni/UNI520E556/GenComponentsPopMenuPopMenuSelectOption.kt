/*
 * Shows a bottom-sheet list of options over a dimmed full-screen mask and reports the tapped
 * option's value through a "select" event. A parent calls the exposed show with the current value,
 * and the matching option gets a check icon. Tapping an option, the close icon, or the mask (when
 * clickMaskHide is set) runs hide. Two flags drive the animation: isShow moves the mask on or off
 * screen, while isAnimating dims the mask and slides the panel. So show sets both at once, and
 * hide clears isAnimating first and isShow 300ms later.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsPopMenuPopMenuSelectOption : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var clickMaskHide: Boolean by `$props`
    open var title: String by `$props`
    open var options: UTSArray<popMenuSlectOptionItem> by `$props`
    /**
     * Reads and writes the show function that setup exposes, so callers can open the sheet through
     * the component instance.
     */
    open var show: (kVal: Any?) -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as (kVal: Any?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    open var hide: () -> Unit
        get() {
            return unref(this.`$exposed`["hide"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "hide", value)
        }
    companion object {
        /**
         * Builds the reactive state, the exposed functions and the computed styles once per
         * instance, then returns the render function that reads them on each update.
         */
        var setup: (__props: GenComponentsPopMenuPopMenuSelectOption, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsPopMenuPopMenuSelectOption, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenComponentsPopMenuPopMenuSelectOption
            val _ctx = __ins.renderCache
            // Holds the value of the checked option; it starts empty and is set by show and by
            // selItem.
            val selValue = ref<Any>("")
            val isShow = ref(false)
            // True while the sheet should look open; it drives the mask colour and the panel slide
            // separately from isShow.
            val isAnimating = ref(false)
            fun hide(){
                // Clearing isAnimating starts the mask fade and the 300ms slide-out. isShow is
                // cleared only after the timer, so the overlay leaves the screen once the panel is
                // gone.
                isAnimating.value = false
                // the mask stays until the slide-out transition has finished
                setTimeout(fun(): Unit {
                    // If show ran again within the 300ms, isAnimating is true again, so the mask
                    // stays on screen instead of vanishing under the reopened panel.
                    if (!isAnimating.value) {
                        isShow.value = false
                    }
                }, 300)
            }
            fun show(initValue: Any?){
                // A null initValue is stored as the empty string instead.
                selValue.value = initValue ?: ""
                isShow.value = true
                isAnimating.value = true
            }
            // Only show and hide are exposed; the show and hide properties on the class read them
            // back from $exposed.
            __expose(_uM("show" to ::show, "hide" to ::hide))
            val containStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var width: Number = getSystemInfo().state.screenWidth
                    var height: Number = getSystemInfo().state.screenHeight
                    /**
                     * When hidden, the mask is pushed down by a full screen height, so it is off
                     * screen and no longer covers the page.
                     */
                    var top: Number = if (isShow.value) 0 else getSystemInfo().state.screenHeight
                    /**
                     * The colour change is animated by the 400ms backgroundColor transition
                     * declared for contain in styles0.
                     */
                    var backgroundColor = if (isAnimating.value) "rgba(0,0,0,0.3)" else "rgba(0,0,0,0)"
                }
            }
            )
            // These sizes match the item height, the title height and the panel's bottom padding
            // in styles0, and they feed the panel height computed in style.
            val optionHeight = 50
            val optionMargin = 10
            val titleH = 45
            val height = computed<Number>(fun():Number {
                return __props.options.length * optionHeight
            }
            )
            val style = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // For example, three options and a bottom value of 34 give 45 + 150 + 10 + 34 =
                // 239.
                val h = titleH + __props.options.length * optionHeight + optionMargin + getSystemInfo().state.bottom
                // When closed, the panel is shifted down by its own height, so with h = 239 it
                // gets translateY(239) and sits just below the bottom edge. When open it gets
                // translateY(0), and the 300ms transform transition animates between the two.
                return _uO("height" to h, "transform" to "translateY(${(if (isAnimating.value) 0 else h).toString(10)})")
            }
            )
            // Marks the tapped option as checked and starts closing the sheet before emitting
            // select with that option's value.
            fun selItem(item: popMenuSlectOptionItem){
                selValue.value = item.value
                hide()
                __ins.emit("select", item.value)
            }
            // Taps on the mask close the sheet only when clickMaskHide is true, which is its
            // default.
            fun clickMask(){
                if (__props.clickMaskHide) {
                    hide()
                }
            }
            return fun(): Any? {
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                // The panel's click handler stops propagation, so taps inside the panel never
                // reach clickMask on the mask.
                return _cE("view", _uM("class" to "contain", "style" to _nS(unref(containStyle)), "onClick" to ::clickMask), _uA(_cE("view", _uM("class" to "contentContain", "onClick" to withModifiers({  }, _uA("stop")), "style" to _nS(unref(style))), _uA(_cE("view", _uM("class" to "popSelOptionTitleContain"), _uA(_cE("text", _uM("class" to "popSelOptionTitle"), _tD(_this.title), 1), _cE("view", _uM("class" to "popSelOptionCloseIconContain", "onClick" to ::hide), _uA(_cE("text", _uM("class" to "iconfont popSelOptionCloseIcon"), "\ue60d"))))), _cE("view", _uM("class" to "items"), _uA(_cE(Fragment, null, RenderHelpers.renderList(_this.options, fun(item, __key, __index, _cached): Any {
                    return _cE("view", _uM("class" to "item", "key" to __key, "onClick" to fun(){
                        selItem(item)
                    }), _uA(_cE("text", _uM("class" to "optionItemLeft"), _tD(item.name), 1), if (numberEquals(item.value, unref(selValue))) {
                        _cE("text", _uM("key" to 0, "class" to "iconfont optionItemRightIcon"), "\ue64e")
                    } else {
                        _cC("v-if", true)
                    }), 8, _uA("onClick"))
                }
                ), 128))), _cV(_component_globalBottom)), 12, _uA("onClick"))), 4)
            }

        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the one event this component emits, which carries the selected option's value.
         */
        var emits: Map<String, Any?> = _uM("select" to null)
        /**
         * Defaults: the mask closes on tap, the title is a fixed text, and the options come from
         * createDefaultPopeMenuSelectOptionItemList.
         */
        var props = _nP(_uM("clickMaskHide" to _uM("type" to "Boolean", "default" to true), "title" to _uM("type" to "String", "default" to "测试标题"), "options" to _uM("type" to "Array", "default" to createDefaultPopeMenuSelectOptionItemList())))
        var propsNeedCastKeys = _uA("clickMaskHide", "title", "options")
        var components = _uM<String, CreateVueComponent>()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The @TRANSITION entry repeats the transition settings of contain and
                // contentContain; the timer in hide waits for the 300ms transform duration.
                return _uM("contain" to _pS(_uM("position" to "fixed", "left" to 0, "transitionProperty" to "backgroundColor", "transitionDuration" to "400ms", "transitionTimingFunction" to "ease-out", "zIndex" to 55)), "contentContain" to _pS(_uM("position" to "absolute", "width" to "100%", "left" to 0, "bottom" to 0, "transitionProperty" to "transform", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear", "paddingBottom" to 10, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12)), "popSelOptionTitleContain" to _pS(_uM("height" to 45, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "backgroundColor" to "#f3f3f3", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6)), "popSelOptionTitle" to _pS(_uM("fontSize" to 16, "color" to "#000000", "fontWeight" to "bold")), "popSelOptionCloseIconContain" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#e8e8ea", "justifyContent" to "center", "alignItems" to "center")), "popSelOptionCloseIcon" to _pS(_uM("fontSize" to 14, "color" to "#000000", "fontWeight" to "bold")), "item" to _pS(_uM("width" to "100%", "height" to 50, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "optionItemLeft" to _pS(_uM("fontSize" to 14, "color" to "#000000", "fontWeight" to "bold")), "optionItemRightIcon" to _pS(_uM("fontSize" to 14, "color" to "#e5204e")), "@TRANSITION" to _uM("contain" to _uM("property" to "backgroundColor", "duration" to "400ms", "timingFunction" to "ease-out"), "contentContain" to _uM("property" to "transform", "duration" to "300ms", "timingFunction" to "linear")))
            }
    }
}
