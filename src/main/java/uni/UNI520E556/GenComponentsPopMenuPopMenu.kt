/*
 * Renders a bottom-sheet menu: a full-screen mask with a panel of menu rows and a cancel row,
 * sliding up from below. The exposed show and hide functions drive it through two refs in a fixed
 * order. isShow mounts or removes the whole tree. isStartAnimal switches the mask colour and the
 * panel's translateY, so the 400ms CSS transitions play in both directions. Tapping a row emits
 * "click" with the item's value. Tapping the mask emits "clickMask" only when clickMaskHide is
 * true.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout

/**
 * Prop accessors read and write the `$props` map. The show and hide accessors unwrap the functions
 * that setup registered through expose, so they work only after setup has run.
 */
open class GenComponentsPopMenuPopMenu(__ins: ComponentInternalInstance): VueComponent(__ins) {
	/**
	 * 点击遮罩时是否让菜单消失
	 */
	open var clickMaskHide: Boolean
		get() {
			return this.`$props`["clickMaskHide"] as Boolean
		}
		set(value) {
			this.`$props`["clickMaskHide"] = value
		}
	
	/**
	 * 菜单列表
	 */
	open var menuList: UTSArray<popMenuItem>
		get() {
			return this.`$props`["menuList"] as UTSArray<popMenuItem>
		}
		set(value) {
			this.`$props`["menuList"] = value
		}
	
	open var show: () -> Unit
		get() {
			return unref(this.`$exposed`["show"]) as () -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "show", value)
		}
	
	open var hide: () -> Unit
		get() {
			return unref(this.`$exposed`["hide"]) as () -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "hide", value)
		}
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
		var setup: (__props: GenComponentsPopMenuPopMenu, __setupCtx: SetupContext) -> Any? = fun(__props: GenComponentsPopMenuPopMenu, __setupCtx: SetupContext): Any? { 
			val __expose = __setupCtx.expose
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsPopMenuPopMenu
			val _cache = __ins.renderCache
			// isShow must become true before isStartAnimal, so the panel first renders in its
			// off-screen start state.
			val isShow = ref(false)
			// 是否开始过渡动画
			val isStartAnimal = ref(false)
			val popMenuContainStyle = computed(fun(): UTSJSONObject {
				return object : UTSJSONObject() {
					/**
					 * The mask is sized to the full screen dimensions reported by getSystemInfo,
					 * not to its parent.
					 */
					var width: Number = getSystemInfo().state.screenWidth
					var height: Number = getSystemInfo().state.screenHeight
					var backgroundColor: String = if (isStartAnimal.value) "rgba(0,0,0,0.3)" else "rgba(0,0,0,0)"
				}
			})
			val contentStyle = computed(fun(): UTSJSONObject {
				// Each menu row and the cancel row are 50 high, plus the bottom inset. Example: 3
				// items with a bottom of 34 gives 3*50+50+34 = 234.
				val contentHeight = __props.menuList.length * 50 + 50 + getSystemInfo().state.bottom
				return object : UTSJSONObject() {
					var height: Number = contentHeight
					var width: String = "100%"
					/**
					 * While not animating, the panel is pushed down by its own height, fully below
					 * the bottom edge. Switching isStartAnimal turns translateY(234) into
					 * translateY(0), which the transform transition animates.
					 */
					var transform: String = "translateY(" + (if (isStartAnimal.value) 0 else contentHeight).toString(10) + ")"
				}
			})
			// 显示
			fun gen_show_fn() {
				isShow.value = true
				// 延迟启动动画
				setTimeout(fun(){
					isStartAnimal.value = true
				}, 20)
			}
			val show = ::gen_show_fn
			// 隐藏，动画结束后再移除
			fun gen_hide_fn() {
				// Starting the slide-out first and removing the tree later lets the reverse
				// transition play before unmount.
				isStartAnimal.value = false
				setTimeout(fun(){
					// The 400ms delay matches transitionDuration in styles0; a shorter delay would
					// cut the slide-out animation short.
					isShow.value = false
				}, 400)
			}
			val hide = ::gen_hide_fn
			fun emits(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// 点击遮罩，触发隐藏菜单
			fun gen_toClickMask_fn() {
				// When clickMaskHide is false, mask taps neither hide the menu nor emit anything.
				if (__props.clickMaskHide) {
					hide()
					emits("clickMask")
				}
			}
			val toClickMask = ::gen_toClickMask_fn
			// The parent reaches these through a component ref, and the class's show and hide
			// getters return them.
			__expose(_uM("show" to show, "hide" to hide))
			// 点击菜单项
			fun gen_clickItem_fn(item: popMenuItem) {
				// Hiding starts before the event is emitted, so the menu closes whatever the
				// listener does with item.value.
				hide()
				emits("click", item.value)
			}
			val clickItem = ::gen_clickItem_fn
			return fun(): Any? {
				val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
				// The whole tree exists only while isShow is true; otherwise a v-if comment
				// placeholder is rendered.
				return if (isTrue(unref(isShow))) {
					_cE("view", _uM("key" to 0, "class" to "popMenuContain", "style" to _nS(unref(popMenuContainStyle)), "onClick" to toClickMask), _uA(
						_cE("view", _uM("class" to "content", "onClick" to withModifiers(fun(){}, _uA(
							"stop"
						)), "style" to _nS(unref(contentStyle))), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(_ctx.menuList, fun(item, index, __index, _cached): Any {
								// Rows are keyed by index, and stop keeps a row tap from also
								// triggering the mask handler.
								return _cE("view", _uM("class" to "menuItem", "key" to index, "onClick" to withModifiers(fun(){
									clickItem(item)
								}, _uA(
									"stop"
								))), _uA(
									_cE("text", _uM("class" to "menuItemText", "style" to _nS(_uM("color" to if (item.isRed) { "#F00" } else { "#000" }))), _tD(item.name), 5)
								), 8, _uA(
									"onClick"
								))
							}), 128),
							_cE("view", _uM("class" to "popMenuCancelItem", "onClick" to withModifiers(hide, _uA(
								"stop"
							))), _uA(
								_cE("text", _uM("class" to "popMenuCancelItemText"), "取消")
							)),
							_cV(_component_globalBottom)
						), 12, _uA(
							"onClick"
						))
					), 4)
				} else {
					_cC("v-if", true)
				}
			}
		}
		
		/**
		 * Normalised lazily, once, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Both transitions last 400ms, matching the hide timer. The @TRANSITION entries
				// repeat the same property, duration and timing per class.
				return _uM("popMenuContain" to _pS(_uM("position" to "fixed", "left" to 0, "zIndex" to 200, "transitionProperty" to "backgroundColor", "transitionDuration" to "400ms", "transitionTimingFunction" to "ease-out")), "content" to _pS(_uM("position" to "absolute", "transitionProperty" to "transform", "transitionDuration" to "400ms", "transitionTimingFunction" to "ease-out", "left" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8)), "menuItem" to _pS(_uM("height" to 50, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "menuItemText" to _pS(_uM("fontSize" to 15, "lineHeight" to "50px", "fontWeight" to "bold")), "popMenuCancelItem" to _pS(_uM("height" to 50, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "popMenuCancelItemText" to _pS(_uM("fontSize" to 15, "lineHeight" to "50px", "fontWeight" to "bold", "color" to "#333333")), "@TRANSITION" to _uM("popMenuContain" to _uM("property" to "backgroundColor", "duration" to "400ms", "timingFunction" to "ease-out"), "content" to _uM("property" to "transform", "duration" to "400ms", "timingFunction" to "ease-out")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * "click" carries the tapped item's value; "clickMask" carries no arguments.
		 */
		var emits: Map<String, Any?> = _uM("click" to null, "clickMask" to null)
		/**
		 * clickMaskHide defaults to true, so mask taps close the menu unless the parent turns this
		 * off.
		 */
		var props = _nP(_uM("clickMaskHide" to _uM("type" to "Boolean", "default" to true), "menuList" to _uM("type" to "Array", "default" to createDefaultPopMenuItemList())))
		var propsNeedCastKeys = _uA(
			"clickMaskHide",
			"menuList"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
