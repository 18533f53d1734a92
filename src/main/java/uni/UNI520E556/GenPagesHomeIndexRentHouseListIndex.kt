/*
 * Declares a uni-app Vue component that takes three numeric props and exposes a `loadMoreData`
 * function to its parent. It renders a 400px-high view containing the `globalNoData` component
 * only when `currentNav` is 1 and `currentType` is 2. In every other case it renders a `v-if`
 * comment placeholder. The `setup` function runs once per instance: it exposes the function map,
 * then returns a render closure that reads the props through the proxy on every render.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesHomeIndexRentHouseListIndex : VueComponent {
    private val currentNavDelegate: Map<String, Any?>;
    open var currentNav: Number
        get() {
            return this.currentNavDelegate["currentNav"] as Number;
        }
        set(value) {
            this.currentNavDelegate["currentNav"] = value;
        }
    private val currentTypeDelegate: Map<String, Any?>;
    open var currentType: Number
        get() {
            return this.currentTypeDelegate["currentType"] as Number;
        }
        set(value) {
            this.currentTypeDelegate["currentType"] = value;
        }
    private val userIdDelegate: Map<String, Any?>;
    open var userId: Number
        get() {
            return this.userIdDelegate["userId"] as Number;
        }
        set(value) {
            this.userIdDelegate["userId"] = value;
        }
    /**
     * All three delegates point at the same `$props` map, so the three accessors differ only by
     * key, and a setter writes straight into that props map.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins){
        currentNavDelegate = this.`$props`;
        currentTypeDelegate = this.`$props`;
        userIdDelegate = this.`$props`;
    }
    /**
     * The value is looked up in `$exposed`, so it exists only after `setup` has passed it to
     * `expose`.
     */
    open var loadMoreData: (comp: ((done: Boolean) -> Unit)?) -> Unit
        get() {
            return unref(this.`$exposed`["loadMoreData"]) as (comp: ((done: Boolean) -> Unit)?) -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadMoreData", value);
        }
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Each prop defaults to 1. A parent that passes nothing therefore gets `currentType` 1,
         * and the no-data view stays hidden.
         */
        var props = _nP(_uM("currentNav" to _uM("type" to "Number", "default" to 1), "currentType" to _uM("type" to "Number", "default" to 1), "userId" to _uM("type" to "Number", "default" to 1)));
        var propsNeedCastKeys = _uA(
            "currentNav",
            "currentType",
            "userId"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(
                _uA()
            )
         }
        var setup: (__props: GenPagesHomeIndexRentHouseListIndex, __setupCtx: SetupContext) -> Any? = fun(__props: GenPagesHomeIndexRentHouseListIndex, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose;
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesHomeIndexRentHouseListIndex;
            val _cache = __ins.renderCache;
            fun gen_loadMoreData_fn(comp: ((done: Boolean) -> Unit)?) {}
            // This key must match the `"loadMoreData"` key that the accessor above reads from
            // `$exposed`.
            val __returned__ = _uM("loadMoreData" to ::gen_loadMoreData_fn);
            __expose(__returned__);
            val render = fun(): Any? {
                val _component_globalNoData = resolveEasyComponent("globalNoData", GenComponentsGlobalNoDataGlobalNoDataClass);
                // For example, `currentNav`=1 with `currentType`=2 shows the view, while
                // `currentNav`=1 with `currentType`=1 takes the else branch. `numberEquals`
                // compares the values as numbers.
                return if (isTrue(numberEquals(_ctx.currentNav, 1) && numberEquals(_ctx.currentType, 2))) {
                    // Key 0 identifies this branch, and flag 4 marks `style` as the element's only
                    // patchable part.
                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("position" to "relative", "height" to "400px"))), _uA(
                        _cV(_component_globalNoData)
                    ), 4 /* STYLE */);
                } else {
                    // The comment node holds the branch's place in the tree while nothing is
                    // shown.
                    _cC("v-if", true);
                };
            }
            return render;
        };
    }
}
