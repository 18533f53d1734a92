/*
 * Shows a fixed-size red error line for the phone flow. The parent drives it through two props:
 * isShow decides whether the text appears, and message supplies the text. The container is always
 * rendered at its full size, so hiding the text leaves the space reserved and the layout does not
 * shift. The component emits no events and holds no state of its own.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsAccountPhoneSendErrorTip : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	open var isShow: Boolean by `$props`
	open var message: String by `$props`
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * If the parent omits these props, the tip stays hidden and the message is empty.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM(
			"isShow" to _uM(
				"type" to "Boolean",
				"default" to false
			),
			"message" to _uM(
				"type" to "String",
				"default" to ""
			)
		))
		/**
		 * Both props are listed here so the runtime casts the raw values to Boolean and String
		 * before the delegated properties read them.
		 */
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"isShow",
			"message"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		@Suppress("UNCHECKED_CAST")
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"validCodeInValidContain" to _pS(_uM(
						"width" to 330,
						"height" to 40,
						"justifyContent" to "center",
						"alignItems" to "center"
					)),
					"validCodeInValidText" to _pS(_uM(
						"fontSize" to 10,
						"color" to "#fc3d66"
					))
				)
			}
		var setup: (__props: GenComponentsAccountPhoneSendErrorTip) -> Any = fun(__props: GenComponentsAccountPhoneSendErrorTip): Any {
			val __ins = getCurrentInstance()!!
			val __renderer = __ins.proxy as GenComponentsAccountPhoneSendErrorTip
			val _cache = __ins.renderCache
			val __returned__ = fun(): Any? {
				return _cE("view", _uM("class" to "validCodeInValidContain"), _uA(
					if (isTrue(__renderer.isShow)) {
						// _tD turns the message into display text, and patch flag 1 marks only the
						// text content as dynamic when re-rendering.
						_cE("text", _uM("key" to 0, "class" to "validCodeInValidText"), _tD(__renderer.message), 1)
					} else {
						// While isShow is false, this placeholder stands in for the text node.
						_cC("v-if", true)
					}
				))
			}
			return __returned__
		}
	}
}
