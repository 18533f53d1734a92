/*
 * Wraps a default slot in a list-view that holds a single list-item, giving callers a scrolling
 * container whose scroll bar, bounce and optional background come from props. Setup builds a
 * computed style from needBackColor and backColor. It then returns a render function that reads
 * the scroll props off the component proxy and merges that style into the list-item. The companion
 * object declares the props with their defaults, and the delegated properties read them back.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsGlobalSimpleListViewGlobalSimpleListView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showScrollbar: Boolean by `$props`
    open var bounces: Boolean by `$props`
    open var backColor: String by `$props`
    open var needBackColor: Boolean by `$props`

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "showScrollbar" to _uM(
                "type" to "Boolean",
                "default" to false
            ),
            "bounces" to _uM(
                "type" to "Boolean",
                "default" to false
            ),
            "backColor" to _uM(
                "type" to "String",
                "default" to "#fff"
            ),
            "needBackColor" to _uM(
                "type" to "Boolean",
                "default" to false
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showScrollbar",
            "bounces",
            "backColor",
            "needBackColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenComponentsGlobalSimpleListViewGlobalSimpleListView): Any {
            // The !! throws if setup runs while no component instance is being created, because
            // getCurrentInstance has nothing to return then.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalSimpleListViewGlobalSimpleListView
            val _cache = __ins.renderCache
            // Background color is only applied when needBackColor is set
            val backStyle = computed(fun(): UTSJSONObject {
                // A new empty object is built on each recompute, so turning needBackColor off
                // drops the color. For example, needBackColor true with the default backColor
                // gives {backgroundColor: "#fff"}, while false gives {}.
                val styleObj = UTSJSONObject()
                if (__props.needBackColor) {
                    styleObj.set("backgroundColor", __props.backColor)
                }
                return styleObj
            }
            )
            return fun(): Any? {
                // flex 1 lets the list fill its parent. The list-item style array puts position
                // relative first with backStyle after it, and the trailing array names the props
                // the runtime must compare on every render.
                return _cE("list-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to _ctx.bounces, "show-scrollbar" to _ctx.showScrollbar), _uA(
                    _cE("list-item", _uM("style" to _nS(_uA(
                        _uM("position" to "relative"),
                        unref(backStyle)
                    ))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                ), 12, _uA(
                    "bounces",
                    "show-scrollbar"
                ))
            }
        }
        /**
         * No component-scoped rules are defined, so all styling comes from the inline styles in
         * the render function.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                )
            )
        }
    }
}
