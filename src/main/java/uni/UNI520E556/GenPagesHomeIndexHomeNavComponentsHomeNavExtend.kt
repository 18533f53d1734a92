/*
 * Shows a fixed-position dropdown with three options over a dimmed full-screen mask, opened when a
 * parent calls the exposed show(type, top) handle. show stores the current type and vertical
 * offset and turns showExtend on. The render function reads those refs: it draws the mask and
 * panel only while showExtend is true, and puts a check icon beside the option whose number equals
 * the current type. Tapping the mask hides the panel and emits hide. Tapping an option emits
 * selNewType with 1, 2 or 3 and hides the panel without emitting hide.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Instance wrapper whose show property reads and writes the function that setup exposes through
 * $exposed, so code holding a reference to this component can open the panel.
 */
open class GenPagesHomeIndexHomeNavComponentsHomeNavExtend : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var show: (type: Number, top: Number) -> Unit
        get() {
            // The unchecked cast fails if the value stored under show is not a function of this
            // shape.
            return unref(this.`$exposed`.get("show")) as (type: Number, top: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    companion object {
        var setup: (__props: GenPagesHomeIndexHomeNavComponentsHomeNavExtend, __ctx: SetupContext) -> Any? = fun(__props: GenPagesHomeIndexHomeNavComponentsHomeNavExtend, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            // getCurrentInstance returns an instance only while setup is running, so the !! relies
            // on the framework being the caller.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexHomeNavComponentsHomeNavExtend
            val _cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // -1 matches none of the option numbers 1 to 3, so no check icon shows until show
            // passes a real type.
            val currentType: Ref<Number> = ref(-1);
            val currentTop: Ref<Number> = ref(0);
            val showExtend: Ref<Boolean> = ref(false);
            // Type and offset are set before showExtend, so the first render that shows the panel
            // already has both values.
            fun gen_show_fn(type: Number, top: Number) {
                currentType.value = type
                currentTop.value = top
                showExtend.value = true
            }
            val show = ::gen_show_fn
            // Only the mask's tap handler calls this, so hide is emitted only when the user
            // dismisses the panel without choosing an option.
            fun gen_hide_fn() {
                showExtend.value = false;
                emits("hide")
            }
            val hide = ::gen_hide_fn
            // Only show is exposed. A parent can open the panel through this handle, but only the
            // user's taps close it.
            __expose(_uM("show" to show))
            // Slides the dropdown to the vertical offset passed to show()
            val homeUserNavItemExtendContainStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    /**
                     * For example, show(2, 88) gives translateY(88px); radix 10 keeps the offset
                     * in decimal. The inline opacity of 1 overrides the class's opacity of 0.
                     */
                    var transform = "translateY(" + currentTop.value.toString(10) + "px)"
                    var opacity: Number = 1
                }
            }
            )
            // selNewType carries the chosen number, and the panel closes without a hide event, so
            // hide listeners only hear about mask dismissals.
            fun gen_click_fn(e: Number) {
                emits("selNewType", e)
                showExtend.value = false
            }
            val click = ::gen_click_fn
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (unref(showExtend)) {
                        // The fixed mask covers the screen at zIndex 30, under the panel's 40, so
                        // only taps outside the panel reach it. The stop modifier keeps the tap
                        // from propagating further.
                        _cE("view", _uM("key" to 0, "class" to "homeUserNavItemExtendMask", "onClick" to withModifiers(hide, _uA("stop"))))
                    } else {
                        // A comment node takes the place of the hidden branch, so sibling
                        // positions stay the same whether or not the mask is shown.
                        _cC("v-if", true)
                    },
                    if (unref(showExtend)) {
                        _cE("view", _uM("key" to 1, "class" to "homeUserNavItemExtendContain", "style" to _nS(unref(homeUserNavItemExtendContainStyle))), _uA(
                            _cE("image", _uM("src" to "/static/images/right-triangle-solid.png", "class" to "homeUserNavItemExtendTriangle")),
                            _cE("view", _uM("class" to "homeUserNavItemExtendItem", "style" to _nS(_uM("border-bottom" to "1rpx solid #efefef")), "onClick" to withModifiers(fun() {
                                click(1)
                            }, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "homeUserNavItemExtendItemText"), "\u5e16\u5b50"),
                                if (numberEquals(unref(currentType), 1)) {
                                    _cE("text", _uM("key" to 0, "class" to "iconfont homeUserNavItemExtendItemRightIcon"), "\ue64e")
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 12, _uA("onClick")),
                            _cE("view", _uM("class" to "homeUserNavItemExtendItem", "style" to _nS(_uM("border-bottom" to "1rpx solid #efefef")), "onClick" to withModifiers(fun() {
                                click(2)
                            }, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "homeUserNavItemExtendItemText"), "\u79df\u623f"),
                                if (numberEquals(unref(currentType), 2)) {
                                    _cE("text", _uM("key" to 0, "class" to "iconfont homeUserNavItemExtendItemRightIcon"), "\ue64e")
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 12, _uA("onClick")),
                            _cE("view", _uM("class" to "homeUserNavItemExtendItem", "onClick" to withModifiers(fun() {
                                click(3)
                            }, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "homeUserNavItemExtendItemText"), "\u623f\u4ea7"),
                                if (numberEquals(unref(currentType), 3)) {
                                    _cE("text", _uM("key" to 0, "class" to "iconfont homeUserNavItemExtendItemRightIcon"), "\ue64e")
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA("onClick"))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Normalized once, on first access, from the raw map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The triangle image is rotated -90deg and sits 20rpx above the panel's top edge.
                // The @TRANSITION entry repeats the panel's 200ms linear opacity transition.
                return _uM("homeUserNavItemExtendMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.3)", "zIndex" to 30)), "homeUserNavItemExtendContain" to _pS(_uM("width" to "210rpx", "height" to "240rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "position" to "fixed", "left" to 10, "top" to 0, "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "boxShadow" to "0 0 12px 0 #d9d9d9", "zIndex" to 40)), "homeUserNavItemExtendTriangle" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "position" to "absolute", "left" to "90rpx", "top" to "-20rpx", "transform" to "rotate(-90deg)")), "homeUserNavItemExtendItem" to _pS(_uM("width" to "210rpx", "height" to "80rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "35rpx", "paddingBottom" to 0, "paddingLeft" to "35rpx")), "homeUserNavItemExtendItemText" to _pS(_uM("fontSize" to "26rpx", "color" to "#000000", "fontWeight" to "bold")), "homeUserNavItemExtendItemRightIcon" to _pS(_uM("fontSize" to "22rpx", "color" to "#f8286a")), "@TRANSITION" to _uM("homeUserNavItemExtendContain" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two event names that setup's local emits helper sends.
         */
        var emits: Map<String, Any?> = _uM(
            "selNewType" to null,
            "hide" to null
        )
        /**
         * The component takes no props. All of its input comes through the exposed show call.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
