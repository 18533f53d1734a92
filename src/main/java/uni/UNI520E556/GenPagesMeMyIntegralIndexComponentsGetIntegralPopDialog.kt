/*
 * Builds a small popup that tells the user points were claimed ("领取成功") and that points can be
 * exchanged for virtual items or physical goods. Setup keeps a ref to the inner centered pop menu.
 * Both the exposed show call and the close icon act through that ref, so show only works once the
 * menu has rendered and bound it. Styles are merged lazily, once, from styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesMeMyIntegralIndexComponentsGetIntegralPopDialog : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Reads the function that setup passed to expose, so a parent holding this component's ref can
     * call show() as a property.
     */
    open var show: () -> Unit
        get() {
            return unref(`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "show", value)
        }
    companion object {
        var components = _uM<String, CreateVueComponent>()
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var setup = fun(__props: GenPagesMeMyIntegralIndexComponentsGetIntegralPopDialog, __ctx: SetupContext): Any {
            var __expose = __ctx.expose
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy
            val __returned__ = _ctx as GenPagesMeMyIntegralIndexComponentsGetIntegralPopDialog
            val _cache = __ins.renderCache
            val popMenuCenterRef = ref<VueComponent?>(null)
            // Requires the pop menu to be mounted: before then the ref value is null and !!
            // throws, whereas the close handler below uses ?. instead.
            val show = fun(){
                popMenuCenterRef.value!!.`$callMethod`("show")
            }
            // Exposing under the key "show" is what the show property getter looks up, so the two
            // names must match.
            __expose(_uM("show" to show))
            return fun(): Any? {
                // The ref_key/ref pair binds the rendered pop menu instance to popMenuCenterRef.
                // The 250px by 215px size matches the popMenu card style.
                return _cV(unref(GenComponentsPopMenuPopMenuCenterClass), _uM("ref_key" to "popMenuCenterRef", "ref" to popMenuCenterRef, "width" to "250px", "height" to "215px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("view", _uM("class" to "popMenu"), _uA(
                            _cE("text", _uM("class" to "iconfont closeicon", "onClick" to withModifiers(fun(){
                                // The "stop" modifier keeps the click from bubbling past the close
                                // icon before hide runs.
                                unref(popMenuCenterRef)?.`$callMethod`("hide")
                            }
                            , _uA(
                                "stop"
                            ))), "\ue69a", 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "circleContain"), _uA(
                                _cE("text", _uM("class" to "iconfont circleright"), "\ue721")
                            )),
                            _cE("text", _uM("class" to "desc1"), "领取成功"),
                            _cE("text", _uM("class" to "desc2"), "积分可兑换一些虚拟道具/实体商品")
                        ))
                    )
                }
                , "_" to 1)), 512)
            }
        }
        ;
        /**
         * Merges the style sheets on first access only, so the styles0 getter runs once here
         * rather than on every lookup.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // padding sets the card's inner padding and the circle's top margin. circleRadius
                // 33 is half of the 66-pixel circle, which makes it round.
                var padding = 15
                var radius = 4
                var offset = 10
                var circleRadius = 33
                return _uM("popMenu" to _pS(_uM("width" to 250, "height" to 215, "backgroundColor" to "#FFFFFF", "paddingTop" to padding, "paddingRight" to padding, "paddingBottom" to padding, "paddingLeft" to padding, "borderTopLeftRadius" to radius, "borderTopRightRadius" to radius, "borderBottomRightRadius" to radius, "borderBottomLeftRadius" to radius, "alignItems" to "center", "position" to "relative")), "closeicon" to _pS(_uM("fontSize" to 14, "position" to "absolute", "right" to offset, "top" to offset)), "circleContain" to _pS(_uM("width" to 66, "height" to 66, "backgroundColor" to "#6cc764", "borderTopLeftRadius" to circleRadius, "borderTopRightRadius" to circleRadius, "borderBottomRightRadius" to circleRadius, "borderBottomLeftRadius" to circleRadius, "justifyContent" to "center", "alignItems" to "center", "marginTop" to padding)), "circleright" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 40)), "desc1" to _pS(_uM("fontSize" to 20, "color" to "#333333", "lineHeight" to "65px")), "desc2" to _pS(_uM("fontSize" to 12, "color" to "#cccccc", "lineHeight" to "30px")))
            }
        var inheritAttrs = true
    }
}
