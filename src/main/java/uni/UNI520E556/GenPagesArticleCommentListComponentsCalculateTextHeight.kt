/*
 * Lays out the strings of the list prop off screen so that their wrapped height can be measured.
 * They sit in a fixed-position container at left 1000 and top 1000, inside a wrapper whose width
 * is the screen width minus 101 px. A parent calls the exposed getHeight with a callback.
 * getHeight runs a selector query for the wrapper's bounding rectangle and passes that height
 * back. The height reflects the list as it is laid out when the query runs.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.toString

open class GenPagesArticleCommentListComponentsCalculateTextHeight : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Props are read and written through the `$props` map under the key "list". The getter casts
     * the value to UTSArray, so a value of any other type fails at the cast.
     */
    private val listDelegate: Map<String, Any?> = `$props`
    open var list: UTSArray<Any?>
        get() {
            return listDelegate["list"] as UTSArray<Any?>
        }
        set(value) {
            listDelegate["list"] = value
        }
    /**
     * Reads the function that setup exposes under "getHeight" and unwraps any ref, so callers
     * holding the component instance reach gen_getHeight_fn.
     */
    open var getHeight: (callback: (fileSize: Number) -> Unit) -> Unit
        get() {
            return unref(this.`$exposed`["getHeight"]) as (callback: (fileSize: Number) -> Unit) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "getHeight", value)
        }
    companion object {
        /**
         * Builds the width computed, exposes getHeight and returns the render function. The render
         * function reads _ctx.list, so the wrapper's children follow the current prop.
         */
        var setup: (__props: GenPagesArticleCommentListComponentsCalculateTextHeight, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesArticleCommentListComponentsCalculateTextHeight
            val __renderCache = __instance.renderCache
            // Wrapper width in px. For example, a screen width of 375 gives 274, which render
            // turns into "274px".
            val ref = computed(fun(): Number {
                return minus(getSystemInfo().state.screenWidth, 101)
            }
            )
            // Measures the rendered text wrapper and reports its height (0 when unknown)
            fun gen_getHeight_fn(callback: (fileSize: Number) -> Unit) {
                val info = createSelectorQuery().select(".calculateTextHeightWrap")
                info.boundingClientRect({ data: Any? ->
                    val _info: NodeInfo = data as NodeInfo
                    callback(_info.height ?: 0)
                }
                ).exec()
            }
            // The getHeight property above reads this exact name, so renaming one without the
            // other breaks the property.
            __expose(_uM("getHeight" to ::gen_getHeight_fn))
            fun render(): Any? {
                return _cE("view", _uM("class" to "contain", "style" to _nS(_uM("z-index" to "222"))), _uA(
                    _cE("view", _uM("class" to "calculateTextHeightWrap", "style" to _nS(_uM("width" to (unref(ref).toString(10) + "px")))), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, key, _, _): Any {
                            return _cE("view", _uM("class" to "textContain", "key" to key), _uA(
                                _cE("text", null, _tD(item), 1)
                            ))
                        }
                        ), 128)
                    ), 4)
                ), 4)
            }
            return ::render
        }
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keeps the measured text away from the visible content. The z-index of 222 is set
                // inline in render.
                return _uM("contain" to _pS(_uM("position" to "fixed", "left" to 1000, "top" to 1000)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Each instance gets a new empty array by default. With no list, the wrapper has no
         * children and getHeight reports the empty wrapper's height.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }
        )))
        var propsNeedCastKeys = _uA(
            "list"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
