/*
 * Covers the points page with a plain white panel of grey placeholder bars and a loading text
 * until it is hidden. One reactive flag, isShow, starts true and decides in the render function
 * whether the panel exists at all. The exposed show() and hide() only flip that flag, so they can
 * be called in any order and repeated, and only the last call counts.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Placeholder over the points page until the user's points and goods are loaded; the page calls the
 * exposed hide() then.
 */
open class GenPagesMeMyIntegralIndexComponentsUserIntegralMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads the function that setup put into the exposed map, so it works only on an instance
     * whose setup has run. The setter replaces that entry through setRefValue.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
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
        var setup: (__props: GenPagesMeMyIntegralIndexComponentsUserIntegralMask, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralIndexComponentsUserIntegralMask
            val _cache = __ins.renderCache
            // Shown from the start; the page hides it once its data has arrived.
            val isShow = ref(true)
            // Setting the flag makes the next render produce the panel again; calling this while
            // the panel is shown changes nothing.
            fun gen_show_fn() {
                isShow.value = true
            }
            val show = ::gen_show_fn
            fun gen_hide_fn() {
                isShow.value = false
            }
            val hide = ::gen_hide_fn
            // Exposing both functions is what lets the page reach them through the show and hide
            // properties above.
            __expose(_uM("show" to show, "hide" to hide))
            return fun(): Any? {
                // Reading isShow inside the render function ties re-rendering to it. After hide(),
                // the next render drops the whole panel, not just its visibility.
                return if (unref(isShow)) {
                    _cE("view", _uM("key" to 0, "class" to "userIntegralMask"), _uA(
                        _cE("view", _uM("class" to "maskLine maskLineShort")),
                        _cE("view", _uM("class" to "maskLine")),
                        _cE("view", _uM("class" to "maskLine")),
                        _cE("text", _uM("class" to "maskText"), "加载中...")
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The panel is fixed across the full width from 88 down to the bottom, with zIndex
                // 50 so it sits above page content with a lower zIndex. The short bar is 120 wide;
                // the other bars stretch to the panel's width minus its 10 + 10 side padding.
                return _uM("userIntegralMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 88, "right" to 0, "bottom" to 0, "backgroundColor" to "#FFFFFF", "paddingTop" to 15, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "zIndex" to 50)), "maskLine" to _pS(_uM("height" to 14, "marginTop" to 11, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "maskLineShort" to _pS(_uM("width" to 120)), "maskText" to _pS(_uM("fontSize" to 14, "color" to "#999999", "marginTop" to 20, "textAlign" to "center")))
            }
    }
}
