/*
 * Renders a horizontal swiper with one page for each entry in indexMenu.state.homeMenuList, and
 * each entry's template value picks what that page shows. The swiper takes its position from
 * indexMenu.state.currentMenuIndex, and a swipe is passed back through indexMenu.selMenu, so
 * indexMenu holds the selected page. Styles make the list area fill the space left in its flex
 * parent.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesTabIndexIndexListIndex : VueComponent {
	constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance)
	companion object {
		var setup = fun(__props: GenPagesTabIndexIndexListIndex): Any {

			val __temp__ = getCurrentInstance()!!; val _ctx = __temp__.proxy as GenPagesTabIndexIndexListIndex; val _cache = __temp__.renderCache;

			fun gen_changeSwiper_fn(event: UniSwiperChangeEvent) {
				// event.detail.current is the zero-based index of the page swiped to; sending it
				// to selMenu keeps the bound current value in step with indexMenu.
				indexMenu.selMenu(event.detail.current)
			}
			val changeSwiper = ::gen_changeSwiper_fn

			return fun(): Any? {
				return _cE("view", _uM("class" to "listCont"), _uA(
					_cE("view", _uM("class" to "listOuterLayer"), _uA(
						_cE("swiper", _uM("indicator-dots" to false, "class" to "indexSwiper", "current" to unref(indexMenu).state.currentMenuIndex, "vertical" to false, "onChange" to changeSwiper), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(unref(indexMenu).state.homeMenuList, fun(item, key, __index, _cached): Any {
								return _cE("swiper-item", _uM("key" to key), _uA(
									if (numberEquals(item.template, 0)) {
										_cV(unref(GenPagesTabIndexIndexListHomePageListIndexClass), _uM("key" to 0))
									} else {
										_cC("v-if", true)
									},
									if (numberEquals(item.template, 1)) {
										// key is the entry's position in homeMenuList, so the
										// third entry gets index 2; flag 8 with this list marks
										// index and type as the props to diff.
										_cV(unref(GenPagesTabIndexIndexListArticleListIndexClass), _uM("key" to 1, "index" to key, "type" to item.type), null, 8, _uA(
											"index",
											"type"
										))
									} else {
										_cC("v-if", true)
									}
								))
							}), 128)
						), 40, _uA(
							"current"
						))
					))
				))
			}
		}
		
		var inheritAttrs = true
		var components: Map<String, CreateVueComponent> = _uM()
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		// The merged style map is built on first access, while styles0 builds a new map each time
		// it is read.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy{ _nCS(_uA(
			styles0
		)) }
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("listCont" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "zIndex" to 4)), "listOuterLayer" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative", "backgroundColor" to "#ffffff")), "indexSwiper" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
			}
	}
}
