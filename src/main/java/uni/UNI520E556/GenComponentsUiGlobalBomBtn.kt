/*
 * A bottom action button component. It draws a white strip that holds a rounded bar filled with a
 * left-to-right gradient between two prop colors, with the desc text centered on it, and places a
 * globalBottom child after the strip. A tap anywhere in the strip emits "click" and stops the tap
 * from propagating. Two computed inline styles follow the props, and the static class styles come
 * from styles0, normalized once through the lazy styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUiGlobalBomBtn : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var desc: String by `$props`
    open var startColor: String by `$props`
    open var endColor: String by `$props`
    open var needTopBorder: Boolean by `$props`
    companion object {
        /**
         * setup runs once per instance and returns the render function. getCurrentInstance() must
         * be non-null, so setup has to run during component setup; otherwise the !! throws.
         */
        var setup: (__props: GenComponentsUiGlobalBomBtn) -> Any? = fun(__props: GenComponentsUiGlobalBomBtn): Any? {
                val __temp = getCurrentInstance()!!
                val `$props` = __temp.proxy as GenComponentsUiGlobalBomBtn
                val _cache = __temp.renderCache
                // Forwards to the instance emitter. "click" is the only event declared in the
                // companion emits map.
                fun emits(name: String, vararg args: Any?) {
                    __temp.emit(name, *args)
                }
                // Top border is only drawn when needTopBorder is set
                val btmBorder = computed(fun(): UTSJSONObject {
                    // An empty object adds no inline style. needTopBorder defaults to true, so a
                    // border appears unless the caller passes false.
                    val data = UTSJSONObject()
                    if (__props.needTopBorder) {
                        data.set("borderTop", "1rpx solid #efefef")
                    }
                    return data
                }
                )
                val globalBtmStyle = computed(fun(): UTSJSONObject {
                    return object : UTSJSONObject() {
                        /**
                         * With the default colors #FFF and #000, this yields "linear-gradient(to
                         * right,#FFF,#000)". It is applied inline on the element carrying the
                         * globalBtm class, so it takes precedence over that class's fixed
                         * gradient.
                         */
                        var backgroundImage = "linear-gradient(to right," + __props.startColor + "," + __props.endColor + ")"
                    }
                }
                )
                fun gen_onClick_fn() {
                    emits("click")
                }
                val onClick = ::gen_onClick_fn
                return fun(): Any? {
                    val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                    // The "stop" modifier keeps the tap from reaching ancestor click handlers. The
                    // child view has no handler, so a tap on the bar bubbles here and emits once.
                    return _cE("view", _uM("class" to "globalBtmContain", "style" to _nS(unref(btmBorder)), "onClick" to withModifiers(onClick, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "globalBtmCont"), _uA(
                            _cE("view", _uM("class" to "globalBtm", "style" to _nS(unref(globalBtmStyle))), _uA(
                                _cE("text", _uM("class" to "globalBtmText"), _tD(`$props`.desc), 1)
                            ), 4)
                        )),
                        _cV(_component_globalBottom)
                    ), 4)
                }
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * These defaults apply when a prop is omitted. For example, desc falls back to the given
         * label and the colors fall back to #FFF and #000.
         */
        var props = _nP(_uM("desc" to _uM("type" to "String", "default" to "下一步"), "startColor" to _uM("type" to "String", "default" to "#FFF"), "endColor" to _uM("type" to "String", "default" to "#000"), "needTopBorder" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "desc",
            "startColor",
            "endColor",
            "needTopBorder"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * lazy normalizes the style table on first access only, while the styles0 getter builds
         * fresh maps on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                val _globalBtmContain = "globalBtmContain" to _pS<Any>(
                    _uM("backgroundColor" to "#FFFFFF")
                )
                val _globalBtmCont = "globalBtmCont" to _pS<Any>(
                    _uM("height" to 60, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")
                )
                val _globalBtm = "globalBtm" to _pS<Any>(
                    _uM("width" to 335, "height" to 45, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundImage" to "linear-gradient(to right,#f58a3a,#fe582e)", "justifyContent" to "center", "alignItems" to "center")
                )
                val _globalBtmText = "globalBtmText" to _pS<Any>(
                    _uM("fontSize" to 15, "color" to "#FFFFFF")
                )
                return _uM(_globalBtmContain, _globalBtmCont, _globalBtm, _globalBtmText)
            }
    }
}
