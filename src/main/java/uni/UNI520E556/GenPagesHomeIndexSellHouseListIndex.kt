/*
 * Defines a uni-app Vue component whose setup function exposes a loadMoreData function and returns
 * a render closure. That closure shows an empty-state component only for one combination of the
 * currentNav and currentType props. Otherwise it renders a placeholder. Each prop is declared as a
 * Number defaulting to 1, so an unconfigured instance renders the placeholder.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesHomeIndexSellHouseListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}

    /**
     * Reads and writes go through the `$props` delegate, so the values follow the props
     * declaration below, including its default of 1.
     */
    open var currentNav: Number by `$props`
    open var currentType: Number by `$props`
    open var userId: Number by `$props`
    /**
     * Does not store the function itself; the getter unwraps the entry that setup registers in
     * `$exposed`, and the setter replaces that entry.
     */
    open var loadMoreData: (comp: ((done: Boolean) -> Unit)?) -> Unit
        get() {
            return unref(this.`$exposed`.get("loadMoreData")) as (comp: ((done: Boolean) -> Unit)?) -> Unit
        } 
        set(value) {
            setRefValue(this.`$exposed`, "loadMoreData", value)
        }

    companion object {
        /**
         * The component instance is passed as the first argument, while `_ctx` is taken from the
         * current instance for use in the render closure.
         */
        var setup: (GenPagesHomeIndexSellHouseListIndex, SetupContext) -> Any? = fun(props: GenPagesHomeIndexSellHouseListIndex, __ctx: SetupContext): Any? {
            fun gen_loadMoreData_fn(comp: ((done: Boolean) -> Unit)?) {
            }
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesHomeIndexSellHouseListIndex
            val _cache = __instance.renderCache
            // Registers the local function under the same key the loadMoreData accessor reads.
            __expose(_uM("loadMoreData" to ::gen_loadMoreData_fn))
            // Render function: shows the empty-state component only for nav 1 / type 3
            return fun(): Any? {
                val _component_globalNoData = resolveEasyComponent("globalNoData", GenComponentsGlobalNoDataGlobalNoDataClass)
                // For example, currentNav 1 with currentType 3 renders the view, while the
                // defaults of 1 and 1 fall to the else branch.
                return if (isTrue(numberEquals(_ctx.currentNav, 1) && numberEquals(_ctx.currentType, 3))) {
                    // The relative position and fixed 400px height give the empty-state component
                    // a sized box to fill.
                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("position" to "relative", "height" to "400px"))), _uA(
                        _cV(_component_globalNoData)
                    ), 4)
                } else {
                    // Leaves a comment node where the conditional view would otherwise be.
                    _cC("v-if", true)
                }
            }
        } // setup
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // An empty array yields no component-scoped styles.
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("currentNav" to _uM("type" to "Number", "default" to 1), "currentType" to _uM("type" to "Number", "default" to 1), "userId" to _uM("type" to "Number", "default" to 1)))
        /**
         * Lists every declared prop, matching the Number type given for each one in props.
         */
        var propsNeedCastKeys = _uA(
            "currentNav",
            "currentType",
            "userId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
