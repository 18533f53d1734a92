/*
 * Renders a grey skeleton of the index top area inside the common absolute mask component, to
 * stand in until the app reports it is initialized. Setup keeps a ref to that mask child. Once the
 * component is mounted, it calls the child's hide method if appInit.state.isInited is already
 * true. Each render also passes the same flag down as the isInited prop. Layout comes from the
 * companion's style maps, keyed by the class names used in the render tree.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabIndexIndexTopComponentsIndexTopMask : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (GenPagesTabIndexIndexTopComponentsIndexTopMask) -> Any? =
					fun(__props: GenPagesTabIndexIndexTopComponentsIndexTopMask): Any? {
			val __ins = getCurrentInstance()!!
			val ctx = __ins.proxy as GenPagesTabIndexIndexTopComponentsIndexTopMask
			val _cache = __ins.renderCache
			
    // Bound to the mask child through ref_key and ref below; it stays null until mount, so the
    // safe call skips hide when no instance is attached.
    var commonAbsoluteMaskRef: Ref<VueComponent?> = ref(null)
    // Runs once after the first mount and reads the flag only then, so a later change reaches the
    // mask only through the isInited prop.
    onMounted(fun(){
        // hide the placeholder mask once the app has finished initializing
        if(appInit.state.isInited){
            commonAbsoluteMaskRef.value?.`$callMethod`("hide")
        }
    }
    )
    return fun(): Any? {
        val _component_global_status_bar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
        // Patch flag 8 with the name list marks isInited as the only dynamic prop to diff on
        // updates, and "_" to 1 marks the default slot as stable.
        return _cV(unref(GenComponentsCommonCommonAbsoluteMaskClass), _uM("ref_key" to "commonAbsoluteMaskRef", "ref" to commonAbsoluteMaskRef, "isInited" to unref(appInit).state.isInited), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cV(_component_global_status_bar),
                _cE("view", _uM("class" to "maskWrap"), _uA(
                    _cE("view", _uM("class" to "searchMaskContain"), _uA(
                        _cE("view", _uM("class" to "dakaMask")),
                        _cE("view", _uM("class" to "searchMask"))
                    )),
                    _cE("view", _uM("class" to "menuMask"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(10, fun(value: Number, key: Number, index: Number, cached: Any?): VNode {
                            // renderList over the number 10 yields ten placeholder pills, each
                            // keyed by its position in the row.
                            return _cE("view", _uM("class" to "menuMaskItem", "key" to key))
                        }
                        ), 64)
                    ))
                ))
            )
        }
        ), "_" to 1), 8, _uA(
            "isInited"
        ))
    }
    
}
		// Computed on first access and reused afterwards, while styles0 builds a new map each time
		// it is read.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		// The maskWrap height of 86 equals the search row (10 margin + 36) plus the menu row (10
		// margin + 30). Radii of 18 and 12 are half of 36 and 24, which rounds the ends into
		// pills. The searchMask flex of 1 1 0% fills whatever width the 36-wide square and its 10
		// margin leave.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
			"maskWrap" to _pS(_uM("height" to 86)),
			"searchMaskContain" to _pS(_uM("height" to 36, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "marginTop" to 10, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
			"dakaMask" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 10, "backgroundColor" to "#efefef")),
			"searchMask" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)),
			"menuMask" to _pS(_uM("marginTop" to 10, "height" to 30, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "flexWrap" to "nowrap")),
			"menuMaskItem" to _pS(_uM("width" to 60, "height" to 24, "marginRight" to 5, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#efefef"))
				)
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
