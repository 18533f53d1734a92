/*
 * Renders an "other login methods" area: a title above a row of login icons, each of which emits
 * its own event to the parent when clicked. The component takes no props and does no login work
 * itself; the parent must listen for appleLogin, wechatLogin and qqLogin. The Apple icon appears
 * only when the shared systemInfo state reports iOS. setup runs once per instance and returns the
 * render function that builds this tree.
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsAccountLoginOtherLogin : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * Each event maps to null, so Vue runs no payload validator before emitting it.
		 */
		var emits: Map<String, Any?> = _uM(
			"appleLogin" to null,
			"wechatLogin" to null,
			"qqLogin" to null
		)
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * The normalized style table is built from styles0 on first access and then reused, while
		 * the styles0 getter builds a fresh map every time it is read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		@Suppress("UNCHECKED_CAST")
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"otherLoginContain" to _pS(_uM(
						"height" to 70,
						"marginTop" to 20,
						"alignItems" to "center",
						"justifyContent" to "space-between"
					)),
					"otherLoginTitle" to _pS(_uM(
						"fontSize" to 11,
						"lineHeight" to "18px",
						"color" to "#b2b2b2"
					)),
					"otherLoginCont" to _pS(_uM(
						"width" to 200,
						"height" to 42,
						"flexDirection" to "row",
						"alignItems" to "center",
						"justifyContent" to "space-between"
					)),
					"codeLoginImage" to _pS(_uM(
						"width" to 42,
						"height" to 42
					))
				)
			}
		var setup: (__props: GenComponentsAccountLoginOtherLogin) -> Any = fun(__props: GenComponentsAccountLoginOtherLogin): Any {
			val __ins = getCurrentInstance()!!
			val __renderer = __ins.proxy as GenComponentsAccountLoginOtherLogin
			val _cache = __ins.renderCache
			// Forwards a declared event to the parent component
			fun emitEvent(event: String, vararg args: Any?) {
				// The component instance is captured once in setup, so every handler emits from
				// the same instance.
				__ins.emit(event, *args)
			}
			fun genAppleLoginFn() {
				emitEvent("appleLogin")
			}
			fun genWechatLoginFn() {
				emitEvent("wechatLogin")
			}
			fun genQqLoginFn() {
				emitEvent("qqLogin")
			}
			// These references are passed as onClick handlers, and each one emits its event with
			// no arguments, so the parent gets no click data.
			val appleLogin = ::genAppleLoginFn
			val wechatLogin = ::genWechatLoginFn
			val qqLogin = ::genQqLoginFn
			val __returned__ = fun(): Any? {
				return _cE("view", _uM("class" to "otherLoginContain"), _uA(
					_cE("text", _uM("class" to "otherLoginTitle"), "其它登陆方式"),
					_cE("view", _uM("class" to "otherLoginCont"), _uA(
						if (isTrue(unref(systemInfo).state.isIos)) {
							_cE("image", _uM("key" to 0, "src" to default__3, "class" to "codeLoginImage", "onClick" to appleLogin))
						} else {
							// When the Apple icon is hidden, this comment node keeps its place, so
							// the WeChat and QQ images stay at the same child positions.
							_cC("v-if", true)
						},
						_cE("image", _uM("src" to default__4, "class" to "codeLoginImage", "onClick" to wechatLogin)),
						_cE("image", _uM("src" to default__5, "class" to "codeLoginImage", "onClick" to qqLogin))
					))
				))
			}
			return __returned__
		}
	}
}
