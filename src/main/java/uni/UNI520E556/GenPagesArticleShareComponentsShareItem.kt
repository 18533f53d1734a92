/*
 * A tappable share tile: a round area with a glyph, above a caption. Its background, the glyph's
 * colour, the glyph text and the caption come from the four string props. Each prop is declared in
 * props with an empty default and read through a `$props` delegate, so the render closure sees
 * current values every time it runs. setup runs once per instance and returns that closure.
 * Tapping the outer view emits "click" with no arguments.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesArticleShareComponentsShareItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to `$props`, so each read returns the parent's current value, or "" when the prop
     * is omitted.
     */
    open var desc: String by `$props`
    open var backGroundColor: String by `$props`
    open var icon: String by `$props`
    open var iconColor: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesArticleShareComponentsShareItem) -> Any? = fun(__props): Any? {
                // The !! means setup must run while an instance is current; otherwise it throws
                // NullPointerException.
                val __ins = getCurrentInstance()!!
                val __ctx = __ins.proxy as GenPagesArticleShareComponentsShareItem
                val __cache = __ins.renderCache
                // Forwards to the instance; the companion's emits map declares only "click".
                fun emits(event: String, vararg args: Any?) {
                    __ins.emit(event, *args)
                }
                fun gen_onClick_fn() {
                    emits("click")
                }
                val onClick = ::gen_onClick_fn
                return fun(): Any? {
                    // The "stop" modifier keeps the tap from propagating to ancestor elements, so
                    // a surrounding tap handler does not also fire.
                    return _cE("view", _uM("class" to "shareItem", "onClick" to withModifiers(onClick, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "shareIconContain", "style" to _nS(_uM("backgroundColor" to __ctx.backGroundColor))), _uA(
                                _cE("text", _uM("class" to "iconfont shareIcon", "style" to _nS(_uM("color" to __ctx.iconColor))), _tD(__ctx.icon), 5)
                            ), 4),
                            _cE("text", _uM("class" to "shareItemText"), _tD(__ctx.desc), 1)
                        ))
                }
        }
        /**
         * Built lazily, so styles0 is merged only once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every access; callers needing a stable value use styles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The radii of 23 are half the 46 width and height, which makes shareIconContain a
                // circle.
                return _uM("shareItem" to _pS(_uM("width" to 75, "height" to 70, "justifyContent" to "space-between", "alignItems" to "center", "position" to "relative", "top" to 0)), "shareIconContain" to _pS(_uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#efefef")), "shareIcon" to _pS(_uM("fontSize" to 25, "lineHeight" to "25px")), "shareItemText" to _pS(_uM("fontSize" to 12, "color" to "#000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("desc" to _uM("type" to "String", "default" to ""), "backGroundColor" to _uM("type" to "String", "default" to ""), "icon" to _uM("type" to "String", "default" to ""), "iconColor" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "desc",
            "backGroundColor",
            "icon",
            "iconColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
