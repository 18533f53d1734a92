/*
 * Renders the header of the "me" tab: a global status bar above a 40-high row with the logged-in
 * user's name centred and two icon buttons pinned to the right. The setup lambda defines three
 * click handlers and returns a render function. Each handler passes the same login gate before
 * calling navigateTo. The render function reads the user store on every render, so the name block
 * appears or disappears as the login state changes.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObjectInvisible
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabMeComponentsMeHeader : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	
	companion object {
		@Suppress("UNUSED_PARAMETER")
		@UTSJSONObjectInvisible()
		var setup: (GenPagesTabMeComponentsMeHeader) -> Any? = { __props: GenPagesTabMeComponentsMeHeader ->
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesTabMeComponentsMeHeader
			val _cache = __ins.renderCache
			fun gen_clickUserName_fn() {
				// The elvis yields true when app.vm or checkLogin is null, so navigation is
				// blocked only when checkLogin actually returns false. For example, with vm null,
				// null ?: true gives true, !true is false, and the code navigates.
				if (!(app.vm?.checkLogin?.invoke() ?: true)) {
					return
				}
				navigateTo(NavigateToOptions(url = "/pages/me/myCode/index", animationType = "slide-in-top"))
			}
			val clickUserName = ::gen_clickUserName_fn
			fun gen_toHome_fn() {
				// Uses the same login gate as clickUserName, so a missing checker still lets the
				// user through.
				if (!(app.vm?.checkLogin?.invoke() ?: true)) {
					return
				}
				navigateTo(NavigateToOptions(url = "/pages/home/index/index", animationType = "zoom-fade-out"))
			}
			val toHome = ::gen_toHome_fn
			fun gen_toSetting_fn() {
				// Uses the same login gate, and then opens settings with the default animation.
				if (!(app.vm?.checkLogin?.invoke() ?: true)) {
					return
				}
				navigateTo(NavigateToOptions(url = "/pages/me/setting/index/index"))
			}
			val toSetting = ::gen_toSetting_fn
			fun(): Any? {
				// The status bar component is looked up on each render and placed first, above the
				// header row.
				val __temp = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
				return _cE("view", _uM("class" to "headerContain"), _uA(
					_cV(__temp),
					_cE("view", _uM("class" to "headerCont"), _uA(
						if (isTrue(unref(user).state.isLogin)) {
							// Key 0 marks this branch so the renderer can tell it apart from the
							// placeholder node. The userName text carries patch flag 1, which
							// marks the text as dynamic so updates patch only that text.
							_cE("view", _uM("key" to 0, "class" to "headerCenter", "onClick" to clickUserName), _uA(
								_cE("text", _uM("class" to "headerUserName"), _tD(unref(user).state.userInfo.userName), 1),
								_cE("text", _uM("class" to "iconfont headerCenterIcon"), "\ue64d")
							))
						} else {
							// When logged out, a v-if comment node takes the name block's place,
							// so the icon container stays in the same child slot.
							_cC("v-if", true)
						},
						_cE("view", _uM("class" to "headerIconContain"), _uA(
							_cE("view", _uM("class" to "headerItem", "onClick" to toHome), _uA(
								_cE("text", _uM("class" to "iconfont headerItemIcon"), "\ue664")
							)),
							_cE("view", _uM("class" to "headerItem", "onClick" to toSetting), _uA(
								_cE("text", _uM("class" to "iconfont headerItemIcon"), "\uea3e")
							))
						))
					))
				))
			}
		}
		
		// The component declares no props, emits, injections or local child components.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		// The style map is normalised on first access and the same instance is reused after that.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		// Builds a fresh map on each access, so styles reads it only once.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// headerIconContain is absolutely positioned 15 from the right and is 60 wide,
				// holding two 30-wide headerItem cells. Because it sits outside the flex flow, the
				// 200-wide centred name block stays centred.
				return _uM("headerCont" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "headerCenter" to _pS(_uM("width" to 200, "height" to 40, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "headerUserName" to _pS(_uM("fontSize" to 16, "color" to "#000000", "fontWeight" to "normal", "lineHeight" to "40px", "marginRight" to 4)), "headerCenterIcon" to _pS(_uM("fontSize" to 16, "lineHeight" to "40px", "color" to "#000000", "transform" to "rotate(90deg)")), "headerIconContain" to _pS(_uM("position" to "absolute", "right" to 15, "top" to 0, "width" to 60, "height" to 40, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")), "headerItem" to _pS(_uM("width" to 30, "height" to 40, "justifyContent" to "center", "alignItems" to "center")), "headerItemIcon" to _pS(_uM("fontSize" to 16, "color" to "#333333", "fontWeight" to "normal")))
			}
	}
}
