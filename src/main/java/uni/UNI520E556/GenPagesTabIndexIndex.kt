/*
 * Lays out the home tab by stacking four child components in a fixed order inside one container,
 * and holds no state or handlers of its own. Each child is rendered without props, so everything
 * they show comes from their own code.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The home tab (首页) of pages/layer/index: the header with its menu row (indexMenu), the location
 * tip, the swiper of menu pages (the home page list and one article list per menu), and the
 * full-screen menu chooser.
 */
open class GenPagesTabIndexIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesTabIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabIndexIndex
            val _cache = __ins.renderCache
            return fun(): Any? {
                // The order here is the order of the children in the column: header, location tip,
                // the list, and the menu popup last.
                return _cE("view", _uM("class" to "tabIndexContain"), _uA(
                    _cV(unref(GenPagesTabIndexIndexTopIndexClass)),
                    _cV(unref(GenPagesTabIndexOpenLocationTipIndexClass)),
                    _cV(unref(GenPagesTabIndexIndexListIndexClass)),
                    _cV(unref(GenPagesTabIndexComponentsPopFullMenuClass))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The container takes the space its parent leaves (flex 1 1 0%) at full height.
                // position relative makes this box the reference for any child that uses absolute
                // position.
                return _uM("tabIndexContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "position" to "relative")))
            }
    }
}
