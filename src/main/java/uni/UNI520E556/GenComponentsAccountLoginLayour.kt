package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenComponentsAccountLoginLayour : VueComponent {

	constructor(__ins: ComponentInternalInstance) : super(__ins)

	override fun `$render`(): Any? {
		val _ctx = this
		val _cache = this.`$`.renderCache
		return _cE("view", _uM("class" to "accuntLayoutContain"), _uA(
			_cE("view", _uM("class" to "accuntLayoutCont"), _uA(
				_cE("image", _uM("src" to default__1, "class" to "accuntLayoutLogo")),
				_cE("text", _uM("class" to "accuntLayoutText"), "示例应用")
			)),
			_cE("view", _uM("style" to _nS(_uM("height" to "45px"))), null, 4),
			renderSlot(_ctx.`$slots`, "default")
		))
	}

	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("accuntLayoutContain" to _pS(_uM("paddingTop" to 45, "paddingRight" to 22, "paddingBottom" to 0, "paddingLeft" to 22, "position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "accuntLayoutCont" to _pS(_uM("width" to 330, "height" to 40, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "accuntLayoutLogo" to _pS(_uM("width" to 30, "height" to 30, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 10)), "accuntLayoutText" to _pS(_uM("fontSize" to 21, "color" to "#333333", "fontWeight" to "normal")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
