/*
 * Renders a row, centred on both axes, that holds the LoadingCircle when loading is true and a
 * text when text is non-empty. Each branch that is switched off leaves a v-if comment node, so the
 * two children keep their positions. color sets both the ring and the text colour, while size
 * reaches only the ring.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The uni-loading module's <uni-loading>: a loading ring with an optional text beside it (the list
 * components pass "加载中..." / "没有更多了").
 */
open class GenUniModulesUniLoadingComponentsUniLoadingUniLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var color: String by `$props`
    open var text: String by `$props`
    open var size: Number by `$props`
    open var loading: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesUniLoadingComponentsUniLoadingUniLoading) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniLoadingComponentsUniLoadingUniLoading
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE("view", _uM("class" to "uniLoading"), _uA(
                    if (_ctx.loading) {
                        // Keys 0 and 1 keep the two optional children distinct when only one of
                        // them toggles. Flag 8 with ["color", "size"] marks those two props as
                        // dynamic.
                        _cV(unref(GenUniModulesUniLoadingComponentsUniLoadingLoadingCircleClass), _uM("key" to 0, "color" to _ctx.color, "size" to _ctx.size), null, 8, _uA("color", "size"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.text.length > 0) {
                        // With the default text "" this branch is skipped. Flag 5 marks the text
                        // content and the style as dynamic. The 8 px left margin from
                        // uniLoadingText stays even when the ring is hidden.
                        _cE("text", _uM("key" to 1, "class" to "uniLoadingText", "style" to _nS(_uM("color" to _ctx.color))), _tD(_ctx.text), 5)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With these defaults, a bare component shows only a grey 20 px ring and no text.
         */
        var props = _nP(_uM("color" to _uM("type" to "String", "default" to "#999"), "text" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "Number", "default" to 20), "loading" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA("color", "text", "size", "loading")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The text is 14 px and sits 8 px to the right of the ring.
                return _uM("uniLoading" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "uniLoadingText" to _pS(_uM("fontSize" to 14, "marginLeft" to 8)))
            }
    }
}
