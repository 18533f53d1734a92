/*
 * Draws a placeholder page of flat grey blocks on a white background: a top band, a round avatar,
 * three relation boxes, name and signature bars, four tags, a time row, three nav tabs and three
 * article cards, plus a fixed back button that leaves the page. One Boolean prop, isInited,
 * controls it. Setup keeps its own innerShow flag, which starts true, and a watcher clears that
 * flag when isInited becomes true. The render closure then swaps the whole tree for an empty
 * comment node. Nothing sets innerShow back to true, so once the mask hides it stays hidden for
 * the life of the instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A Vue component that keeps no state on the instance itself; props are read through the `$props`
 * map and all behaviour is built in the companion's setup.
 */
open class GenPagesHomeIndexComponentsHomeMask : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	/**
	 * Reads and writes go straight to the `$props` map, and the read casts with `as Boolean`; the
	 * declaration in props gives the key a default of false.
	 */
	var isInited: Boolean
		get() {
			return this.`$props`["isInited"] as Boolean
		}
		set(value) {
			this.`$props`["isInited"] = value
		}
	companion object {
		/**
		 * Runs once per component instance and returns the render closure, so innerShow, the
		 * watcher and toBack are created once and shared by every later render.
		 */
		var setup = fun(`_props`: GenPagesHomeIndexComponentsHomeMask): Any {
			// The `!!` throws a NullPointerException if no current instance exists, so this must
			// run inside the framework's setup call.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesHomeIndexComponentsHomeMask
			val _cache = __ins.renderCache
			// A local copy rather than the prop itself, so the component can hide the mask by
			// itself; it starts true, so the first render always shows the placeholder tree.
			val innerShow = ref(true)
			// hide the placeholder mask once the page reports it is initialised
			watch<Boolean>(computed(fun(): Boolean {
				return `_props`.isInited
			}
			), fun(_newVal: Boolean){
				// Only a change to true acts; a later change back to false is ignored, which keeps
				// hiding one-way.
				if (_newVal) {
					innerShow.value = false
				}
			}
			)
			// Leaves the current page with navigateBack, passing null instead of an options
			// object.
			fun gen_toBack_fn() {
				navigateBack(null)
			}
			// Taken once in setup, so every render passes the same function object as the back
			// button's onClick handler.
			val toBack = ::gen_toBack_fn
			// Re-runs on each render; unref reads innerShow.value, so the false assignment in the
			// watcher is what triggers the switch between the two branches.
			return fun(): Any? {
				return if (unref(innerShow)) {
					// Key 0 marks this branch. The avatar ring (homeMaskUserContain) is absolutely
					// positioned at top 97 under a 125-high top band, so the 70-high circle
					// overlaps the band by 125 − 97 = 28. The back container is position fixed, so
					// it stays at the top-left corner whatever the layout around it.
					_cE("view", _uM("key" to 0, "class" to "homeMaskContain"), _uA(
							_cE("view", _uM("class" to "homeMaskTop")),
							_cE("view", _uM("class" to "homeMaskUserContain"), _uA(
								_cE("view", _uM("class" to "homeMaskUserFace"))
							)),
							_cE("view", _uM("class" to "homeMaskRelationCont"), _uA(
								_cE("view", _uM("class" to "homeMaskRelationItem"), _uA(
									_cE("view", _uM("class" to "homeMaskRelationItemDesc"))
								)),
								_cE("view", _uM("class" to "homeMaskRelationItem"), _uA(
									_cE("view", _uM("class" to "homeMaskRelationItemDesc"))
								)),
								_cE("view", _uM("class" to "homeMaskRelationItem"), _uA(
									_cE("view", _uM("class" to "homeMaskRelationItemDesc"))
								))
							)),
							_cE("view", _uM("class" to "homeMaskBackContain"), _uA(
								_cE("view", _uM("class" to "homeMaskBackItem", "onClick" to toBack), _uA(
									_cE("text", _uM("class" to "iconfont homeMaskBackItemIcon"), "\ue679")
								))
							)),
							_cE("view", _uM("class" to "homeMaskUserInfo"), _uA(
								_cE("view", _uM("class" to "homeMaskUserName")),
								_cE("view", _uM("class" to "homeMaskUserSign")),
								_cE("view", _uM("class" to "homeMaskTagList"), _uA(
									_cE("view", _uM("class" to "homeMaskTagItem")),
									_cE("view", _uM("class" to "homeMaskTagItem")),
									_cE("view", _uM("class" to "homeMaskTagItem")),
									_cE("view", _uM("class" to "homeMaskTagItem"))
								)),
								_cE("view", _uM("class" to "homeMaskTime"), _uA(
									_cE("view", _uM("class" to "homeMaskTimePre")),
									_cE("view", _uM("class" to "homeMaskTimeDesc"))
								))
							)),
							_cE("view", _uM("class" to "homeMaskNavContain"), _uA(
								_cE("view", _uM("class" to "homeMaskNavItem"), _uA(
									_cE("view", _uM("class" to "homeMaskNavItemDesc"))
								)),
								_cE("view", _uM("class" to "homeMaskNavItem"), _uA(
									_cE("view", _uM("class" to "homeMaskNavItemDesc"))
								)),
								_cE("view", _uM("class" to "homeMaskNavItem"), _uA(
									_cE("view", _uM("class" to "homeMaskNavItemDesc"))
								))
							)),
							_cE("view", _uM("class" to "homeMaskArticleItem"), _uA(
								_cE("view", _uM("class" to "homeMaskArticleItemUser")),
								_cE("view", _uM("class" to "homeMaskArticleItemDesc")),
								_cE("view", _uM("class" to "homeMaskArticleItemDesc")),
								_cE("view", _uM("class" to "homeMaskArticleResourceList"), _uA(
									_cE("view", _uM("class" to "homeMaskArticleResource")),
									_cE("view", _uM("class" to "homeMaskArticleResource"))
								))
							)),
							_cE("view", _uM("class" to "homeMaskArticleItem"), _uA(
								_cE("view", _uM("class" to "homeMaskArticleItemUser")),
								_cE("view", _uM("class" to "homeMaskArticleItemDesc")),
								_cE("view", _uM("class" to "homeMaskArticleItemDesc")),
								_cE("view", _uM("class" to "homeMaskArticleResourceList"), _uA(
									_cE("view", _uM("class" to "homeMaskArticleResource")),
									_cE("view", _uM("class" to "homeMaskArticleResource"))
								))
							)),
							_cE("view", _uM("class" to "homeMaskArticleItem"), _uA(
								_cE("view", _uM("class" to "homeMaskArticleItemUser")),
								_cE("view", _uM("class" to "homeMaskArticleItemDesc")),
								_cE("view", _uM("class" to "homeMaskArticleItemDesc")),
								_cE("view", _uM("class" to "homeMaskArticleResourceList"), _uA(
									_cE("view", _uM("class" to "homeMaskArticleResource")),
									_cE("view", _uM("class" to "homeMaskArticleResource"))
								))
							))
						))
				} else {
					// When innerShow is false, a comment node takes the place of the tree, so
					// nothing in the mask is drawn or clickable.
					_cC("v-if", true)
				}
			}
			;
		}
		;
		/**
		 * The component emits no events, injects nothing and registers no child components; every
		 * node in the render tree is a plain view or text element.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * isInited is the only declared prop: it is typed Boolean and defaults to false, so a
		 * parent that never passes it leaves the mask visible.
		 */
		var props = _nP(_uM("isInited" to _uM("type" to "Boolean", "default" to false)))
		/**
		 * Lists isInited among the prop keys that need casting, matching the Boolean cast in the
		 * getter.
		 */
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"isInited"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Built on first access by normalising styles0 with _nCS. Because styles0 is a getter that
		 * builds a new map on every call, the lazy delegate is what makes the work happen only
		 * once.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("homeMaskContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "opacity" to 1, "transitionProperty" to "opacity", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear", "backgroundColor" to "#FFFFFF", "zIndex" to 20)), "homeMaskTop" to _pS(_uM("height" to 125, "backgroundColor" to "#efefef")), "homeMaskUserContain" to _pS(_uM("width" to 70, "height" to 70, "left" to 10, "top" to 97, "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "backgroundColor" to "#FFFFFF", "position" to "absolute", "justifyContent" to "center", "alignItems" to "center")), "homeMaskUserFace" to _pS(_uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundColor" to "#efefef")), "homeMaskBackContain" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "175rpx", "height" to "165rpx", "paddingTop" to "105rpx", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "homeMaskBackItem" to _pS(_uM("width" to 30, "height" to 30, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(255,255,255,0.5)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "homeMaskBackItemIcon" to _pS(_uM("fontSize" to "40rpx", "color" to "#222222")), "homeMaskRelationCont" to _pS(_uM("width" to "750rpx", "height" to "80rpx", "marginTop" to "10rpx", "paddingLeft" to "180rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "homeMaskRelationItem" to _pS(_uM("width" to "190rpx", "height" to "80rpx", "justifyContent" to "center", "alignItems" to "center")), "homeMaskRelationItemDesc" to _pS(_uM("width" to "80rpx", "height" to "60rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#efefef")), "homeMaskUserInfo" to _pS(_uM("width" to "750rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "marginTop" to "10rpx")), "homeMaskUserName" to _pS(_uM("width" to "200rpx", "height" to "36rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "homeMaskUserSign" to _pS(_uM("width" to "300rpx", "height" to "30rpx", "backgroundColor" to "#efefef", "marginTop" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "homeMaskTagList" to _pS(_uM("width" to "690rpx", "height" to "36rpx", "marginTop" to "20rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "homeMaskTagItem" to _pS(_uM("width" to "76rpx", "height" to "36rpx", "marginRight" to "10rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "homeMaskTime" to _pS(_uM("width" to "690rpx", "height" to "30rpx", "marginTop" to "25rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "homeMaskTimePre" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "marginRight" to "10rpx")), "homeMaskTimeDesc" to _pS(_uM("width" to "250rpx", "height" to "30rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "homeMaskNavContain" to _pS(_uM("width" to "750rpx", "height" to "70rpx", "marginTop" to "10rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "homeMaskNavItem" to _pS(_uM("width" to "250rpx", "height" to "70rpx", "justifyContent" to "center", "alignItems" to "center")), "homeMaskNavItemDesc" to _pS(_uM("width" to "100rpx", "height" to "30rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "homeMaskArticleItem" to _pS(_uM("width" to "750rpx", "marginTop" to "30rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "homeMaskArticleItemUser" to _pS(_uM("width" to "250rpx", "height" to "80rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "homeMaskArticleItemDesc" to _pS(_uM("width" to "500rpx", "height" to "30rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to "10rpx")), "homeMaskArticleResourceList" to _pS(_uM("width" to "690rpx", "marginTop" to "10rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "homeMaskArticleResource" to _pS(_uM("width" to "220rpx", "height" to "150rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginRight" to "10rpx")), "@TRANSITION" to _uM("homeMaskContain" to _uM("property" to "opacity", "duration" to "100ms", "timingFunction" to "linear")))
			}
	}
}
