/*
 * Renders one row of a two-column table for a rule item, with the item's title in a left text cell
 * and its description in a right one. The item comes in as a prop, and setup returns a render
 * function that reads ctx.item each time it runs. The three row and cell classes are defined in
 * styles0 and normalized once, on first access, into styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyIntegralRuleComponentsRuleItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    // Backed by the component's props map
    open var item: RuleItem by `$props`

    companion object {
        /**
         * The component proxy is looked up once at setup, while the returned closure re-reads
         * ctx.item on every render, so a new item prop shows up in the next render.
         */
        var setup: (__props: GenPagesMeMyIntegralRuleComponentsRuleItem) -> Any? = fun(__props: GenPagesMeMyIntegralRuleComponentsRuleItem): Any? {
            val vm = getCurrentInstance()!!
            val ctx = vm.proxy as GenPagesMeMyIntegralRuleComponentsRuleItem
            val _cache = vm.renderCache
            return fun(): Any? {
                return _cE("view", _uM("class" to "tableItem"), _uA(
                    _cE("text", _uM("class" to "tableItemleft"), _tD(ctx.item.title), 1),
                    _cE("text", _uM("class" to "tableItemright"), _tD(ctx.item.desc), 1)
                ))
            }
        }
        /**
         * Being lazy, styles0 is built and normalized only on the first access to styles, and the
         * result is reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a fresh map on every access.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each cell's height of 37 matches its lineHeight of 37px, so single-line text
                // fills the row height.
                return _uM(
                    "tableItem" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 37, "flexDirection" to "row")),
                    "tableItemleft" to _pS(_uM("width" to 120, "height" to 37, "paddingLeft" to 12, "lineHeight" to "37px", "fontSize" to 12, "color" to "#222222", "borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "#efefef")),
                    "tableItemright" to _pS(_uM("width" to 224, "lineHeight" to "37px", "paddingLeft" to 12, "height" to 37, "fontSize" to 12, "color" to "#222222"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * When the parent passes no item, the value from createDefaultRuleItem() is used instead.
         */
        var props = _nP(_uM("item" to _uM("type" to "Object", "default" to createDefaultRuleItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
