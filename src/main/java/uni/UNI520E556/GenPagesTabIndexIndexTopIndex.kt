/*
 * Builds the top section of the index tab as one container view. It holds, in order, the global
 * status bar without a back button, the header, the menus and the mask component. Setup keeps no
 * state and returns a render function that rebuilds this fixed tree on each call.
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabIndexIndexTopIndex : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (GenPagesTabIndexIndexTopIndex) -> Any? =
					fun(__props: GenPagesTabIndexIndexTopIndex): Any? {
			val __ins = getCurrentInstance()!!
			val ctx = __ins.proxy as GenPagesTabIndexIndexTopIndex
			val _cache = __ins.renderCache
			
    // No child gets dynamic props, so every render yields the same tree; the mask comes last,
    // after the status bar, header and menus it sits beside.
    return fun(): Any {
        val _component_global_status_bar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
        return _cE("view", _uM("class" to "indexTopCont"), _uA(
            _cV(_component_global_status_bar, _uM("needBack" to false)),
            _cV(unref(GenPagesTabIndexIndexTopIndexHeaderIndexClass)),
            _cV(unref(GenPagesTabIndexIndexTopComponentsIndexTopMenusClass)),
            _cV(unref(GenPagesTabIndexIndexTopComponentsIndexTopMaskClass))
        ))
    }
    
}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// position relative makes this container the reference box for absolutely
				// positioned descendants.
				return _uM("indexTopCont" to _pS(_uM("position" to "relative")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
