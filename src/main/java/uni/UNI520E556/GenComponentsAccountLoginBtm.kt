/*
 * Renders a full-width submit button whose background and label colors depend on a validity flag
 * that setup keeps in a ref. The flag starts false and changes only through the changeValid
 * function that setup exposes; a parent calls it through the component reference. A tap stops
 * propagating and is re-emitted as "click" only while the flag is true. The desc and marginTop
 * props supply the label text and the top spacing.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenComponentsAccountLoginBtm : VueComponent {

	constructor(__ins: ComponentInternalInstance) : super(__ins)

	open var desc: String by `$props`
	open var marginTop: String by `$props`
	/**
	 * Reads and writes the "changeValid" entry that setup registers with __expose, so this
	 * property has a value only after setup has run.
	 */
	open var changeValid: (kVal: Boolean) -> Unit
		get() {
			return unref(this.`$exposed`["changeValid"]) as (kVal: Boolean) -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "changeValid", value)
		}

	companion object {
		var setup: (__props: GenComponentsAccountLoginBtm, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
			val __expose = __setupCtx.expose
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsAccountLoginBtm
			val _cache = __ins.renderCache
			// Starts false, so the button first renders gray (#f1f1f1 with #a8a8a8 text) and
			// swallows taps until changeValid(true) arrives.
			var valid = ref(false)
			fun gen_changeValid_fn(kVal: Boolean) {
				valid.value = kVal
			}
			val changeValid = ::gen_changeValid_fn
			// A parent that calls changeValid(true) sets valid.value to true, and the next render
			// paints the button #64dc92 with white text.
			__expose(_uM("changeValid" to changeValid))
			fun emits(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// Only emit "click" once the button has been marked valid
			fun gen_click_fn() {
				if (!valid.value) {
					return
				}
				emits("click")
			}
			val click = ::gen_click_fn
			// The "stop" modifier keeps the tap from reaching ancestor handlers, even when click
			// returns without emitting.
			return fun(): Any? {
				return _cE("view", _uM("class" to "phoneEnterSubmitContain", "style" to _nS(_uM("backgroundColor" to if (unref(valid)) {
					"#64dc92"
				} else {
					"#f1f1f1"
				}, "marginTop" to _ctx.marginTop)), "onClick" to withModifiers(click, _uA(
					"stop"
				))), _uA(
					_cE("text", _uM("class" to "phoneEnterSubmitText", "style" to _nS(_uM("color" to if (unref(valid)) {
						"#fff"
					} else {
						"#a8a8a8"
					}))), _tD(_ctx.desc), 5)
				), 4)
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The @TRANSITION entry repeats the container's transition, so color changes fade
				// over 100ms.
				return _uM("phoneEnterSubmitContain" to _pS(_uM("height" to 45, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "justifyContent" to "center", "alignItems" to "center", "position" to "relative", "transitionProperty" to "backgroundColor", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "phoneEnterSubmitText" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF")), "@TRANSITION" to _uM("phoneEnterSubmitContain" to _uM("property" to "backgroundColor", "duration" to "100ms", "timingFunction" to "linear")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM("click" to null)
		/**
		 * When desc or marginTop is not passed, the defaults "下一步" and "20px" apply.
		 */
		var props = _nP(_uM("desc" to _uM("type" to "String", "default" to "下一步"), "marginTop" to _uM("type" to "String", "default" to "20px")))
		var propsNeedCastKeys = _uA(
			"desc",
			"marginTop"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
