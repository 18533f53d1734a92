/*
 * Renders a tappable card for one MyTraceItem, with the home owner's avatar and name shown above a
 * trace-info row. Setup builds two handlers from the props. Tapping the card opens the home page
 * for the entry's referId. A click on the info row emits clickExtend with the entry's id. The
 * render closure reads userTrace through the proxy on each render, and the styles are normalized
 * once on first use.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesMeMyTraceComponentsUserHomeTraceItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to $props, so it follows the parent's value; when the parent passes nothing, it
     * falls back to the default built for the props declaration below.
     */
    open var userTrace: MyTraceItem by `$props`
    companion object {
        var setup: (__props: GenPagesMeMyTraceComponentsUserHomeTraceItem) -> Any? = fun(__props: GenPagesMeMyTraceComponentsUserHomeTraceItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyTraceComponentsUserHomeTraceItem
            val _cache = __ins.renderCache
            var props = __props
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            fun gen_toClickExtend_fn() {
                // Only the id leaves the component, so the listener has to find the matching entry
                // itself.
                emits("clickExtend", props.userTrace.id);
            }
            val toClickExtend = ::gen_toClickExtend_fn
            fun gen_toHome_fn() {
                // referId is written in base 10, so a referId of 42 gives the URL
                // /pages/home/index/index?id=42.
                navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + props.userTrace.referId.toString(10)));
            }
            val toHome = ::gen_toHome_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The "stop" modifier keeps the card tap from reaching click handlers on enclosing
                // views. Patch flag 8, together with the listed prop names ("url", "time"), marks
                // those props as the only ones that change between renders.
                return _cE("view", _uM("class" to "userHomeTrace", "onClick" to withModifiers(toHome, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "userHomeInfo"), _uA(
                        _cV(_component_globalResource, _uM("url" to _ctx.userTrace.homeFaceUrl, "width" to 30, "height" to 30, "borderRadius" to 15, "marginRight" to 7), null, 8, _uA(
                            "url"
                        )),
                        _cE("text", _uM("class" to "userHomeUserName"), _tD(_ctx.userTrace.homeUserName), 1)
                    )),
                    _cV(unref(GenPagesMeMyTraceComponentsUserTraceInfoClass), _uM("type" to 7, "time" to _ctx.userTrace.createTime, "onClick" to toClickExtend), null, 8, _uA(
                        "time"
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * Lazy, so the style map is normalized on first access only.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every read, but styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "userHomeTrace" to _pS(_uM("height" to 95, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginBottom" to 20, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "justifyContent" to "space-between", "backgroundColor" to "#FFFFFF", "boxShadow" to "0 0 5px 0 #E9E9E9")),
                    "userHomeInfo" to _pS(_uM("height" to 30, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "userHomeUserName" to _pS(_uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "30px"))
                )
            }
        /**
         * createDefaultTraceItem() runs once, when the companion object is initialized.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("userTrace" to _uM("type" to "Object", "default" to createDefaultTraceItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "userTrace"
        )
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * clickExtend is the only declared event; null means its arguments are not validated.
         */
        var emits: Map<String, Any?> = _uM("clickExtend" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        var inheritAttrs = true
    }
}
