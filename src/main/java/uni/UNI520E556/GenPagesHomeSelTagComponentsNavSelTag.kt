package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers as _withModifiers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesHomeSelTagComponentsNavSelTag : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	/**
	 * Delegated to the props store, so it follows whatever the parent passes; when nothing is
	 * passed, the declared default of 0 applies.
	 */
	open var num: Number by `$props`
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
		var setup: (__props: GenPagesHomeSelTagComponentsNavSelTag) -> Any? = fun(__props: GenPagesHomeSelTagComponentsNavSelTag): Any? {
			// The non-null assertion assumes setup runs during component creation; called anywhere
			// else, there is no current instance and this throws.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesHomeSelTagComponentsNavSelTag
			val _cache = __ins.renderCache
			// Forwards a component event through the current instance
			fun emits(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			fun gen_toBack_fn() {
				navigateBack(null)
			}
			val toBack = ::gen_toBack_fn
			fun gen_toDone_fn() {
				emits("toDone")
			}
			val toDone = ::gen_toDone_fn
			// The returned closure is the render function; it reads _ctx.num on each call instead
			// of capturing a value, so a new num from the parent shows on the next render.
			return fun(): Any? {
				val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
				// Both click handlers are wrapped with the "stop" modifier, so a tap on the back
				// icon or the done button does not reach ancestor views.
				return _cE("view", _uM("class" to "navSelTagContain"), _uA(
					_cV(_component_globalStatusBar),
					_cE("view", _uM("class" to "navSelTag"), _uA(
						_cE("text", _uM("class" to "iconfont navSelTagIcon", "onClick" to _withModifiers(toBack, _uA(
							"stop"
						))), "\ue679"),
						_cE("view", _uM("class" to "navSelTagTitleContain"), _uA(
							_cE("text", _uM("class" to "navSelTagTitle"), "我的标签"),
							_cE("view", _uM("class" to "navSelTagTitleDesc"), _uA(
								_cE("text", _uM("class" to "navSelTagTitleDescText"), "已选"),
								_cE("text", _uM("class" to "navSelTagTitleDescText", "style" to _nS(_uM("color" to "#000"))), _tD(_ctx.num), 5),
								_cE("text", _uM("class" to "navSelTagTitleDescText"), "/15")
							))
						)),
						_cE("text", _uM("class" to "navSelTagDone", "onClick" to _withModifiers(toDone, _uA(
							"stop"
						))), "完成")
					))
				))
			}
		}
		
		/**
		 * styles0 is a getter that builds a new map on every access; this lazy value keeps one
		 * normalized copy built on first use.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("navSelTagContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "navSelTag" to _pS(_uM("height" to 40, "flexDirection" to "row", "alignItems" to "center")), "navSelTagIcon" to _pS(_uM("width" to 48, "height" to 40, "lineHeight" to "40px", "fontSize" to 16, "color" to "#333333", "textAlign" to "left")), "navSelTagTitleContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "alignItems" to "center", "justifyContent" to "center")), "navSelTagTitle" to _pS(_uM("fontSize" to 16, "lineHeight" to "16px", "color" to "#000000")), "navSelTagTitleDesc" to _pS(_uM("width" to "100%", "height" to 11, "marginTop" to 6, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "navSelTagTitleDescText" to _pS(_uM("fontSize" to 11, "lineHeight" to "12px", "color" to "#999999")), "navSelTagDone" to _pS(_uM("width" to 48, "height" to 28, "fontSize" to 12, "lineHeight" to "28px", "backgroundColor" to "#64da79", "textAlign" to "center", "color" to "#ffffff", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)))
			}
		
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM("toDone" to null)
		var props = _nP(_uM("num" to _uM("type" to "Number", "default" to 0)))
		var propsNeedCastKeys = _uA(
			"num"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
