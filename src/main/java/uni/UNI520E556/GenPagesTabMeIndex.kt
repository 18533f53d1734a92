/*
 * Builds the "me" tab page as a component whose layout is a fixed tree: a background image, a
 * header, then a scroll area holding user info, four advertisement slots, a creation-center card
 * with three entries, a grid of common tools and two other-option rows. The setup function runs
 * its prelude once per call, preparing the tool list, then returns a closure that rebuilds the
 * whole tree from that list each time it is invoked. Styling is kept apart from the tree: a getter
 * assembles the class-to-style map and a lazy property keeps one processed copy of it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Holds no per-instance fields or methods of its own; the layout, style map and option tables all
 * live in the companion object.
 */
open class GenPagesTabMeIndex : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	companion object {
		/**
		 * The props argument is never read. Only the statements before the returned closure run at
		 * setup time; everything inside the closure runs again on each invocation.
		 */
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesTabMeIndex) -> Any? = fun(__props): Any? {
		// The non-null assertion throws a NullPointerException when getCurrentInstance returns
		// null, so setup must run while a component instance is current.
		val __ins = getCurrentInstance()!!
		val __ctx = __ins.proxy as GenPagesTabMeIndex
		val _cache = __ins.renderCache
		// Array order is display order in the tools grid, and each entry's position becomes its
		// key. For example, inserting a new entry at position 0 shifts the keys of all eight
		// existing entries by one.
		var toolItems: UTSArray<commonToolItemType> = _uA(
			commonToolItemType(desc = "我的积分", page = "/pages/me/myIntegral/index/index", icon = "/static/images/me/myIntegral.png"),
			commonToolItemType(desc = "我的评论", page = "/pages/me/myComments/index", icon = "/static/images/me/myComment.png"),
			commonToolItemType(desc = "我的收藏", page = "/pages/me/myCollect/index", icon = "/static/images/me/myCollect.png"),
			commonToolItemType(desc = "我的点赞", page = "/pages/me/mySupport/index", icon = "/static/images/me/mySupport.png"),
			commonToolItemType(desc = "我的举报", page = "/pages/me/myReport/index/index", icon = "/static/images/me/myReport.png"),
			commonToolItemType(desc = "我的反馈", page = "/pages/me/myFeedback/index/index", icon = "/static/images/me/myFeedback.png"),
			commonToolItemType(desc = "我的足迹", page = "/pages/me/myTrace/index", icon = "/static/images/me/myTrace.png"),
			commonToolItemType(desc = "我的草稿", page = "/pages/me/myDraft/index", icon = "/static/images/me/myDraft.png")
		)
		// Nothing here caches the tree, so every call builds fresh nodes from the same toolItems
		// array captured above.
		return fun(): Any? {
			// Looked up by name on each invocation. The single result serves all four
			// advertisement slots below, which differ only in position (2, 3, 3, 4); all four use
			// marginTop 20.
			val _component_globalAdvertise = resolveEasyComponent("globalAdvertise", GenComponentsGlobalAdvertiseGlobalAdvertiseClass)
			// The background image comes first. Its tabMeBack style pins it absolutely at left 0,
			// top 0, so the header and scroll view that follow are drawn over it.
			return _cE("view", _uM("class" to "tabMeContain"), _uA(
				_cE("image", _uM("src" to default__8, "class" to "tabMeBack")),
				_cV(unref(GenPagesTabMeComponentsMeHeaderClass)),
				_cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false, "show-scrollbar" to "false"), _uA(
					_cV(unref(GenPagesTabMeUserInfoIndexClass)),
					_cV(_component_globalAdvertise, _uM("position" to 2, "marginTop" to 20)),
					_cE("view", _uM("class" to "creationCenterContain"), _uA(
						_cE("image", _uM("src" to default__9, "class" to "creationCenterBackImage")),
						_cE("view", _uM("class" to "creationCenterCont"), _uA(
							_cE("view", _uM("class" to "creationCenterLeft"), _uA(
								_cE("text", _uM("class" to "creationCenterLeftText"), "创作\n中心")
							)),
							_cE("view", _uM("class" to "creationCenterRight"), _uA(
								_cV(unref(GenPagesTabMeComponentsCreationCenterItemClass), _uM("desc" to "帖子", "page" to "/pages/me/myArticle/index", "icon" to "/static/images/me/article.png")),
								_cV(unref(GenPagesTabMeComponentsCreationCenterItemClass), _uM("desc" to "租房", "page" to "/pages/me/myRentHouse/index", "icon" to "/static/images/me/rentHouse.png")),
								_cV(unref(GenPagesTabMeComponentsCreationCenterItemClass), _uM("desc" to "房产", "page" to "/pages/me/mySellHouse/index", "icon" to "/static/images/me/sellHouse.png"))
							))
						))
					)),
					_cV(_component_globalAdvertise, _uM("position" to 3, "marginTop" to 20)),
					_cE("view", _uM("class" to "commonToolsContain"), _uA(
						_cE("view", _uM("class" to "commonToolsTitleContain"), _uA(
							_cE("text", _uM("class" to "commonToolsTitle"), "常用功能")
						)),
						_cE("view", _uM("class" to "commonToolsItems"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(unref(toolItems), fun(item, index, __index, _cached): Any {
								// Each grid cell receives its whole entry as the item prop and its
								// list index as key. The extra arguments after null are passed
								// through unchanged.
								return _cV(unref(GenPagesTabMeComponentsCommonToolItemClass), _uM("key" to index, "item" to item), null, 8, _uA(
									"item"
								))
							}
							), 128)
						))
					)),
					_cV(_component_globalAdvertise, _uM("position" to 3, "marginTop" to 20)),
					_cE("view", _uM("class" to "tomeOptionsContain"), _uA(
						_cE("view", _uM("class" to "tomeOptionsTitleContain"), _uA(
							_cE("text", _uM("class" to "tomeOptionsTitle"), "其它功能")
						)),
						_cE("view", _uM("class" to "tomeOptionsCont"), _uA(
							_cV(unref(GenPagesTabMeComponentsOtherOptionItemClass), _uM("mode" to 1, "needBorderBtmLine" to true)),
							_cV(unref(GenPagesTabMeComponentsOtherOptionItemClass), _uM("mode" to 2))
						))
					)),
					_cV(_component_globalAdvertise, _uM("position" to 4, "marginTop" to 20)),
					_cE("view", _uM("style" to _nS(_uM("height" to "20px"))), null, 4)
				), 4)
			))
		}
		}
		/**
		 * Computed on first access and then reused. Without lazy, every read would rebuild the
		 * map, because styles0 is a getter that creates a new map on each call.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Sizes mix plain numbers and rpx strings. The creation-center widths add up: left
				// 100 plus right 269 equals the 369 of the container, backdrop image and overlay,
				// all 94 high. The overlay and backdrop both sit absolutely at left 0, top 0, so
				// the overlay covers the image exactly. Both card boxes are 355 wide with 10 side
				// margins. The title rows are 325 wide with left padding of 18 for tools and 8 for
				// options.
				return _uM("tabMeContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "tabMeBack" to _pS(_uM("width" to "980rpx", "height" to "904rpx", "position" to "absolute", "left" to 0, "top" to 0)), "tabMeCont" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0)), "creationCenterContain" to _pS(_uM("width" to 369, "height" to 94, "marginTop" to 10, "marginRight" to 3, "marginBottom" to 0, "marginLeft" to 3, "position" to "relative")), "creationCenterBackImage" to _pS(_uM("width" to 369, "height" to 94, "position" to "absolute", "left" to 0, "top" to 0)), "creationCenterCont" to _pS(_uM("width" to 369, "height" to 94, "position" to "absolute", "left" to 0, "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "creationCenterLeft" to _pS(_uM("width" to 100, "height" to 94, "justifyContent" to "center", "alignItems" to "center")), "creationCenterLeftText" to _pS(_uM("fontSize" to 18, "lineHeight" to "25px", "color" to "#000000", "fontWeight" to "bold")), "creationCenterRight" to _pS(_uM("width" to 269, "height" to 94, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "creationCenterRightItemImage" to _pS(_uM("width" to 35, "height" to 35)), "commonToolsContain" to _pS(_uM("width" to 355, "marginTop" to 10, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "backgroundColor" to "#ffffff", "boxShadow" to "0 0 12px 0 #d9d9d9", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "commonToolsTitleContain" to _pS(_uM("width" to 325, "height" to 30, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-end", "paddingLeft" to 18)), "commonToolsTitle" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "bold")), "commonToolsItems" to _pS(_uM("width" to "710rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "flexWrap" to "wrap", "paddingBottom" to 15)), "toolItemImage" to _pS(_uM("width" to 32, "height" to 32)), "tomeOptionsContain" to _pS(_uM("width" to 355, "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "boxShadow" to "0 0 12px 0 #d9d9d9", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#FFFFFF")), "tomeOptionsCont" to _pS(_uM("width" to 355, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#FFFFFF")), "tomeOptionsTitleContain" to _pS(_uM("width" to 325, "height" to 30, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-end", "paddingLeft" to 8)), "tomeOptionsTitle" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "bold")))
			}
		/**
		 * Attributes not declared as props fall through to the component when this is true.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * Built from an empty map, so the page declares no props; the three lines around it
		 * likewise declare no injections, events or cast keys.
		 */
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		/**
		 * Left empty because child components are referenced directly through their classes in the
		 * tree, and globalAdvertise is resolved by name inside the closure.
		 */
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
