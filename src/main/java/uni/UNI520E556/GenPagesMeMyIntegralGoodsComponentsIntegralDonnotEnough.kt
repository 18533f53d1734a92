/*
 * Builds a fixed-size popup, hosted in a PopMenuCenter component, that tells the user they lack
 * points and offers a close icon and a button that leaves the page. The setup function binds the
 * rendered PopMenuCenter instance into a ref, and show and hide forward to that instance's methods
 * of the same name. A parent opens the popup only through the exposed show function, since the
 * component declares no props or events. Styles are built once, lazily, from a single style map.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnough : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads and writes the show function stored in the instance's exposed map. This lets a parent
     * that holds this component call show(). It is only filled in once setup has called __expose.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    companion object {
        var setup: (GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnough, SetupContext) -> Any? = fun(__props: GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnough, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnough
            val _cache = __ins.renderCache
            // Holds the PopMenuCenter component that shows and hides this popup
            val popMenuCenterRef = ref<VueComponent?>(null)
            fun gen_show_fn() {
                // The !! assumes render has already bound popMenuCenterRef. Calling show before
                // the first render throws instead of opening the popup.
                popMenuCenterRef.value!!.`$callMethod`("show")
            }
            val show = ::gen_show_fn
            // Lets the parent page open the popup
            __expose(_uM("show" to show))
            fun gen_hide_fn() {
                // Wired to the close icon's click. By the time that icon can be clicked, render
                // has bound the ref.
                popMenuCenterRef.value!!.`$callMethod`("hide")
            }
            val hide = ::gen_hide_fn
            fun gen_back_fn() {
                // With null options the default of going back one page applies. Tapping the earn
                // button therefore closes the current page rather than opening a new one.
                navigateBack(null)
            }
            val back = ::gen_back_fn
            return fun(): Any? {
                // Renders PopMenuCenter at 242x223px, the same size as the container style, and
                // passes the popup body as its default slot. The ref_key and ref pair stores the
                // rendered instance in popMenuCenterRef, which show and hide depend on.
                return _cV(unref(GenComponentsPopMenuPopMenuCenterClass), _uM("width" to "242px", "height" to "223px", "ref_key" to "popMenuCenterRef", "ref" to popMenuCenterRef), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("view", _uM("class" to "integralDonnotEnoughContain"), _uA(
                            _cE("text", _uM("class" to "iconfont closeIcon", "onClick" to hide), "\ue60d"),
                            _cE("view", _uM("class" to "exclamationContain"), _uA(
                                _cE("text", _uM("class" to "iconfont exclamationIcon"), "\ue634")
                            )),
                            _cE("text", _uM("class" to "integralIsNotEnoughText"), "积分不足"),
                            _cE("text", _uM("class" to "toGetIntegral", "onClick" to back), "去赚积分")
                        ))
                    )
                }), "_" to 1), 512)
            }
        }
        /**
         * Computed on first access and then reused. _nCS combines the listed style maps, which
         * here is only styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric sizes carry no unit, while lineHeight values are px strings. Each corner
                // radius is half the box height (30 of 60, 19 of 38), which makes the icon
                // background a circle and the button a pill.
                return _uM("integralDonnotEnoughContain" to _pS(_uM("width" to 242, "height" to 223, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "alignItems" to "center", "position" to "relative", "backgroundColor" to "#FFFFFF")), "closeIcon" to _pS(_uM("position" to "absolute", "right" to 9, "top" to 9, "color" to "#666666", "fontSize" to 20, "lineHeight" to "15px")), "exclamationContain" to _pS(_uM("width" to 60, "height" to 60, "backgroundColor" to "#fe7257", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "marginTop" to 30, "justifyContent" to "center", "alignItems" to "center")), "exclamationIcon" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 30)), "integralIsNotEnoughText" to _pS(_uM("fontSize" to 22, "lineHeight" to "22px", "marginTop" to 22, "fontWeight" to "bold", "color" to "#000000")), "toGetIntegral" to _pS(_uM("width" to 194, "height" to 38, "backgroundColor" to "#ffda44", "lineHeight" to "38px", "fontSize" to 16, "textAlign" to "center", "marginTop" to 20, "borderTopLeftRadius" to 19, "borderTopRightRadius" to 19, "borderBottomRightRadius" to 19, "borderBottomLeftRadius" to 19, "fontWeight" to "bold", "color" to "#000000")))
            }
        /**
         * Empty inject, emits, props and components maps mean the popup takes no input and raises
         * no events. Its parent controls it only through show.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
