/*
 * Renders a full-screen publish layer that slides up from below and fades its content in when show
 * is called. It slides back out when the bottom button is tapped or the embedded article component
 * emits close. Two refs drive everything: isShow sets the container's vertical offset, while
 * startAnimal drives the opacity, the centre block's slide, the button colour and the icon
 * rotation. hide clears startAnimal first and clears isShow 300ms later, so the inner 300ms
 * transitions play out before the layer leaves the screen. Parents can reach only show; hide is
 * wired into the render tree.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Component instance whose only public member besides the base class is show, backed by the
 * function that setup exposes.
 */
open class GenPagesLayerPublishIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * The getter unwraps the value stored under the "show" key of $exposed, so this key must stay
     * identical to the one passed to expose in setup.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    /**
     * Component options shared by every instance: no props, emits or injections are declared, and
     * attributes fall through to the root view.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesLayerPublishIndex, __ctx: SetupContext): Any? {
            // The non-null assertion throws if setup runs without a current instance, so setup
            // must only be called by the framework during mounting.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLayerPublishIndex
            val _cache = __ins.renderCache
            // isShow false keeps the container pushed down by a full screen height; true places it
            // at offset 0.
            var isShow = ref(false)
            // startAnimal is set together with isShow on show, but is cleared ahead of it on hide
            // so that the inner elements animate out while still visible.
            var startAnimal = ref(false)
            // Both refs flip in the same tick, so the container slide and the inner fade, slide
            // and rotate transitions start together.
            fun gen_show_fn() {
                isShow.value = true
                startAnimal.value = true
            }
            val show = ::gen_show_fn
            // The 300ms delay in hide matches the transitionDuration of every animated class in
            // styles0; a shorter delay would move the layer off-screen mid-animation.
            fun gen_hide_fn() {
                startAnimal.value = false
                // hide the layer once the closing animation has run
                setTimeout(fun(){
                    isShow.value = false
                }
                , 300)
            }
            val hide = ::gen_hide_fn
            // Only show is exposed; hide is reachable only through the close event of the article
            // component and the bottom button click.
            __ctx.expose(_uM("show" to show))
            // Sizes the layer to the screen and offsets it vertically. For example, screenHeight
            // 800 with isShow false gives translateY(800), and with isShow true gives
            // translateY(0). The offset is a bare number with no unit suffix.
            var publishContainStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var width: Number = getSystemInfo().state.screenWidth
                    var height: Number = getSystemInfo().state.screenHeight
                    var transform: String = "translateY(" + (if (isShow.value) 0 else getSystemInfo().state.screenHeight).toString(10) + ")"
                }
            }
            )
            // The centre block rests 200px lower while startAnimal is false and slides to 0 when
            // it turns true, animated by the transform transition on publishWrapCenter.
            var publishWrapStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var transform: String = "translateY(" + (if (startAnimal.value) 0 else "200px").toString(10) + ")"
                }
            }
            )
            // The render function reads the computed styles and startAnimal through unref, so
            // changes to either ref re-render the tree.
            return fun(): Any? {
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                // The trailing 4 on styled nodes is Vue's patch flag for a dynamic style, so only
                // the style is diffed on update.
                return _cE("view", _uM("class" to "publishContain", "style" to _nS(unref(publishContainStyle))), _uA(
                    _cE("image", _uM("src" to default__13, "class" to "publishBack", "mode" to "widthFix")),
                    _cE("view", _uM("class" to "publishConte"), _uA(
                        _cE("view", _uM("class" to "wrapContain"), _uA(
                            _cE("view", _uM("class" to "publishTop", "style" to _nS(_uM("opacity" to if (unref(startAnimal) as Boolean) {
                                // publishTop fades between opacity 0 and 1 over 300ms ease-out as
                                // startAnimal changes.
                                1
                            } else {
                                0
                            }))), _uA(
                                _cE("image", _uM("src" to default__14, "class" to "titleImage")),
                                _cE("text", _uM("class" to "publishDesc"), "聊生活、问信息、找帮助，让本地交流更简单")
                            ), 4),
                            _cE("view", _uM("class" to "publishWrapCenter", "style" to _nS(unref(publishWrapStyle))), _uA(
                                _cE("view", _uM("class" to "publishCenter", "style" to _nS(_uM("opacity" to if (unref(startAnimal) as Boolean) {
                                    // publishCenter fades in the same way; its article child
                                    // passes onClose to hide, giving a second way to close besides
                                    // the bottom button.
                                    1
                                } else {
                                    0
                                }))), _uA(
                                    _cE("image", _uM("src" to default__15, "class" to "title1Image")),
                                    _cE("view", _uM("class" to "center"), _uA(
                                        _cE("view", _uM("class" to "centerLeft"), _uA(
                                            _cV(unref(GenPagesLayerPublishComponentsPublishArticleClass), _uM("onClose" to hide))
                                        )),
                                        _cE("view", _uM("class" to "centerRight"))
                                    ))
                                ), 4)
                            ), 4)
                        )),
                        _cE("view", _uM("class" to "publishBtmContain", "onClick" to withModifiers(hide, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "publishBtnCont"), _uA(
                                _cE("view", _uM("class" to "publishBtnBack", "style" to _nS(_uM("backgroundColor" to if (unref(startAnimal) as Boolean) {
                                    "#efefef"
                                } else {
                                    "#64da79"
                                }))), null, 4),
                                _cE("view", _uM("class" to "publishBtnIconCintain", "style" to _nS(_uM("transform" to if (unref(startAnimal) as Boolean) {
                                    "rotate(45deg)"
                                } else {
                                    "rotate(0)"
                                }))), _uA(
                                    _cE("text", _uM("class" to "iconfont publishBtnIcon", "style" to _nS(_uM("opacity" to if (unref(startAnimal) as Boolean) {
                                        // When open, the button turns grey #efefef, rotates 45deg
                                        // and shows the icon glyph; when closed, it is green with
                                        // no rotation and a transparent icon. The click uses the
                                        // stop modifier so the tap does not propagate past the
                                        // button area.
                                        1
                                    } else {
                                        0
                                    }))), "\ue628", 4)
                                ), 4)
                            ))
                        )),
                        _cV(_component_globalBottom, _uM("backGroundColor" to "#f8f8f7"))
                    ))
                ), 4)
            }
        }
        /**
         * Normalised once, on first access, from styles0 and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on every read, which is why it is consumed only through the lazy styles
         * value.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The @TRANSITION entry repeats each class's transition property, duration and
                // timing function. Its 300ms durations line up with the timer in hide.
                // publishContain gets its width, height and transform from publishContainStyle
                // rather than from here.
                return _uM("publishContain" to _pS(_uM("position" to "fixed", "left" to 0, "backgroundColor" to "#f8f8f7")), "publishBack" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "zIndex" to 1)), "publishConte" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 22)), "wrapContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "justifyContent" to "center", "paddingTop" to 50, "paddingRight" to 0, "paddingBottom" to 60, "paddingLeft" to 0)), "publishTop" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 150, "transitionProperty" to "opacity", "transitionDuration" to "300ms", "transitionTimingFunction" to "ease-out")), "titleImage" to _pS(_uM("width" to 280, "height" to 116)), "publishDesc" to _pS(_uM("fontSize" to 16, "lineHeight" to "30px", "color" to "#333333")), "publishWrapCenter" to _pS(_uM("height" to 280, "marginTop" to 20, "transitionProperty" to "transform", "transitionDuration" to "300ms", "transitionTimingFunction" to "ease-out", "position" to "relative")), "publishCenter" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 280, "transitionProperty" to "opacity", "transitionDuration" to "300ms", "transitionTimingFunction" to "ease-out")), "title1Image" to _pS(_uM("width" to 200, "height" to 90)), "center" to _pS(_uM("marginTop" to 10, "flexDirection" to "row", "justifyContent" to "space-between")), "centerLeft" to _pS(_uM("width" to "48%", "height" to 190)), "centerRight" to _pS(_uM("width" to "48%", "height" to 190, "justifyContent" to "space-between")), "publishBtmContain" to _pS(_uM("height" to 50, "justifyContent" to "center", "alignItems" to "center")), "publishBtnCont" to _pS(_uM("width" to 40, "height" to 40, "position" to "relative")), "publishBtnBack" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "transitionProperty" to "backgroundColor", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear", "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 22)), "publishBtnIconCintain" to _pS(_uM("width" to 40, "height" to 40, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 30, "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "transform", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear")), "publishBtnIcon" to _pS(_uM("fontSize" to 24, "color" to "#000000", "transitionProperty" to "opacity", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear")), "@TRANSITION" to _uM("publishTop" to _uM("property" to "opacity", "duration" to "300ms", "timingFunction" to "ease-out"), "publishWrapCenter" to _uM("property" to "transform", "duration" to "300ms", "timingFunction" to "ease-out"), "publishCenter" to _uM("property" to "opacity", "duration" to "300ms", "timingFunction" to "ease-out"), "publishBtnBack" to _uM("property" to "backgroundColor", "duration" to "300ms", "timingFunction" to "linear"), "publishBtnIconCintain" to _uM("property" to "transform", "duration" to "300ms", "timingFunction" to "linear"), "publishBtnIcon" to _uM("property" to "opacity", "duration" to "300ms", "timingFunction" to "linear")))
            }
    }
}
