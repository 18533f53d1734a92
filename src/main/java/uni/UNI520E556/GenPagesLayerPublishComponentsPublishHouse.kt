/*
 * A tappable publish card that shows one of two images, a title and a description, chosen by the
 * Boolean prop isRnetHouse (default true). Tapping it logs one of two messages at once and emits
 * "close" half a second later. The companion object holds the setup function, which builds the
 * click handler and returns the render function, plus the prop, emit and style tables the
 * framework reads for this component.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

open class GenPagesLayerPublishComponentsPublishHouse : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    /**
     * Delegates to $props, so every read returns the prop's current value rather than a copy taken
     * at creation.
     */
    open var isRnetHouse: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesLayerPublishComponentsPublishHouse) -> Any = fun(props_: GenPagesLayerPublishComponentsPublishHouse): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLayerPublishComponentsPublishHouse
            val __renderCache = __ins.renderCache
            fun handleClick(): Unit {
                // The emit is deferred by 500 ms while the log below runs right away, so the
                // message always prints before "close" fires.
                setTimeout({
                    __ins.emit("close")
                }, 500)
                // Read at click time, not during setup, so the log follows whatever the prop holds
                // when the card is tapped.
                if (props_.isRnetHouse) {
                    console.log("租房")
                } else {
                    console.log("房产")
                }
            }
            return fun(): Any? {
                // The "stop" modifier keeps the tap from reaching click handlers on parent views.
                return _cE("view", _uM("class" to "contain", "onClick" to withModifiers(::handleClick, _uA(
                    "stop"
                ))), _uA(
                    if (isTrue(_ctx.isRnetHouse)) {
                        // The distinct keys 0 and 1 make the renderer replace the image node when
                        // the prop flips instead of patching one node in place.
                        _cE("image", _uM("key" to 0, "src" to default__17, "class" to "image"))
                    } else {
                        _cE("image", _uM("key" to 1, "src" to default__18, "class" to "image"))
                    },
                    _cE("view", _uM("class" to "right"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(if (_ctx.isRnetHouse) {
                            "租房发布"
                        } else {
                            "房产发布"
                        }), 1),
                        _cE("text", _uM("class" to "desc"), _tD(if (_ctx.isRnetHouse) {
                            "超多房源等你发现"
                        } else {
                            "真实、可靠"
                        }), 1)
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any>>()
        var emits: Map<String, Any?> = _uM(
            "close" to null
        )
        var props = _nP(_uM("isRnetHouse" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA<String>(
            "isRnetHouse"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * Built once on first access by normalising styles0, while the styles0 getter builds a new
         * map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "right" column flex-grows into the width left after the 40-unit image and
                // its 10-unit margin.
                return _uM("contain" to _pS(_uM("height" to "48%", "width" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#f0f0f0", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "image" to _pS(_uM("width" to 40, "height" to 40, "marginRight" to 10)), "right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "justifyContent" to "center", "alignItems" to "flex-start")), "title" to _pS(_uM("fontSize" to 25, "fontWeight" to "bold", "lineHeight" to "30px")), "desc" to _pS(_uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "20px")))
            }
    }
}
