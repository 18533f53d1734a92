/*
 * Renders a bottom pop-up that asks whether to keep the post being written as a draft, with a
 * discard button and a save button. The setup function wraps a pop-menu child held in
 * popMenuBottomToTopRef, and the parent opens it through the exposed show method, which forwards
 * "show" to that child. Each button first calls "hide" on the same child and then emits "distard"
 * or "save", so the parent decides what discarding or saving means. The isDraft prop only switches
 * the description text.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenComponentsPublishPublishSaveDraft : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	/**
	 * Defaults to false per the props map below; when true the prompt asks whether to overwrite
	 * the previous draft instead of saving a new one.
	 */
	open var isDraft: Boolean by `$props`
	/**
	 * Reads and writes the "show" entry that setup places in $exposed through __expose, so a
	 * parent holding a reference to this component can open the pop-up.
	 */
	open var show: () -> Unit
		get() {
			return unref(this.`$exposed`["show"]) as () -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "show", value)
		}
	companion object {
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * Only these two events are declared, and the buttons emit them without arguments.
		 */
		var emits: Map<String, Any?> = _uM("distard" to null, "save" to null)
		var props: Map<String, Map<String, Any?>> = _nP(_uM("isDraft" to _uM("type" to "Boolean", "default" to false)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"isDraft"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Built once on first access, since the delegate is lazy, by passing styles0 through _nCS.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(
				_uA(
					styles0
				)
			)
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// The container height of 170 equals the height passed to the pop-menu child in
				// render; inside it, 20 top padding plus rows of 30, 55 and 45 use 150 of it.
				val popMenuBasic = 170
				val popMenuContainHeight = popMenuBasic
				val popMenuRadiusBasic = 20
				val popMenuContainBackgroudColor = "#FFFFFF"
				val popMenuContainRadius = popMenuRadiusBasic
				val popMenuContainRadiusTopPadding = popMenuRadiusBasic
				val popMenuUnitHeightBasic = 45
				val popMenuUnitHeight = popMenuUnitHeightBasic
				val popMenuUnitSmallHeightBasic = 30
				val popMenuUnitSmallHeight = popMenuUnitSmallHeightBasic
				val popMenuUnitLargeHeightBasic = 55
				val popMenuUnitLargeHeight = popMenuUnitLargeHeightBasic
				val popMenuTenBasic = 10
				val popMenuUnitBtmBtnWidth = "45%"
				val popMenuUnitBtmBtnRadiusBasic = 24
				val popMenuUnitBtmBtnRadius = popMenuUnitBtmBtnRadiusBasic
				// Top padding equals the corner radius, 20, which keeps the title row below the
				// rounded corners; font sizes work out to 16 for the title, 13 for the description
				// and 14 for the first button text.
				return _uM("saveDraftContain" to _pS(_uM("height" to popMenuContainHeight, "backgroundColor" to popMenuContainBackgroudColor, "borderTopLeftRadius" to popMenuContainRadius, "borderTopRightRadius" to popMenuContainRadius, "paddingTop" to popMenuContainRadiusTopPadding)), "saveDraftTitleContain" to _pS(_uM("height" to popMenuUnitSmallHeight, "justifyContent" to "center", "alignItems" to "center")), "saveDraftTitle" to _pS(_uM("fontSize" to popMenuTenBasic + 6, "color" to "#000000", "fontWeight" to "normal")), "saveDraftDescContain" to _pS(_uM("height" to popMenuUnitLargeHeight, "justifyContent" to "center", "alignItems" to "center")), "saveDraftDesc" to _pS(_uM("fontSize" to popMenuTenBasic + 3, "color" to "#595959")), "saveDraftBtmContain" to _pS(_uM("height" to popMenuUnitHeight, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "saveDraftBtm" to _pS(
					_uM("width" to popMenuUnitBtmBtnWidth, "height" to popMenuUnitHeight, "borderTopLeftRadius" to popMenuUnitBtmBtnRadius, "borderTopRightRadius" to popMenuUnitBtmBtnRadius, "borderBottomRightRadius" to popMenuUnitBtmBtnRadius, "borderBottomLeftRadius" to popMenuUnitBtmBtnRadius, "justifyContent" to "center", "alignItems" to "center")
				), "saveDraftBtmFirstText" to _pS(
					_uM("fontSize" to popMenuTenBasic + 4)
				))
			}
		
		var setup: (GenComponentsPublishPublishSaveDraft, SetupContext) -> Any? = fun(__props: GenComponentsPublishPublishSaveDraft, __ctx: SetupContext): Any? {
			var __expose = __ctx.expose
			val __instance = getCurrentInstance()!!
			val _ctx = __instance.proxy as GenComponentsPublishPublishSaveDraft
			@Suppress("UNUSED_VARIABLE")
			var _cache = __instance.renderCache
			// Stays null until rendering binds the child through the "ref" prop, so the !! in each
			// handler below throws if show, discard or save runs before mount.
			var popMenuBottomToTopRef = ref<VueComponent?>(null)
			fun emits(event: String, vararg args: Any?) {
				__instance.emit(event, *args)
			}
			fun gen_show_fn() {
				var _childRef1 = popMenuBottomToTopRef.value!!
				_childRef1.`$callMethod`("show")
			}
			// Exposing this map is what the show property above reads back.
			__expose(_uM("show" to ::gen_show_fn))
			// Hide is requested before the event is emitted, so the pop-up is told to close
			// whatever the parent does with "distard".
			fun gen_toDistard_fn() {
				var _childRef1 = popMenuBottomToTopRef.value!!
				_childRef1.`$callMethod`("hide")
				emits("distard")
			}
			val toDistard = ::gen_toDistard_fn
			// Same order as discard: hide the child first, then emit "save".
			fun gen_toSave_fn() {
				var _childRef1 = popMenuBottomToTopRef.value!!
				_childRef1.`$callMethod`("hide")
				emits("save")
			}
			val toSave = ::gen_toSave_fn
			return fun(): Any? {
				// The slot content is passed as the default slot of the pop-menu child, and that
				// child is what show and hide act on.
				return _cV(unref(GenComponentsPopMenuPopMenuBottomToTopClass), _uM("ref_key" to "popMenuBottomToTopRef", "ref" to popMenuBottomToTopRef, "height" to 170), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "saveDraftContain"), _uA(
							_cE("view", _uM("class" to "saveDraftTitleContain"), _uA(
								_cE("text", _uM("class" to "saveDraftTitle"), "保存草稿")
							)),
							_cE("view", _uM("class" to "saveDraftDescContain"), _uA(
								_cE("text", _uM("class" to "saveDraftDesc"), _tD(if (_ctx.isDraft) {
									"是否覆盖上次草稿,稍后再回来发帖"
								} else {
									"是否保存为草稿,稍后再回来发帖"
								}), 1)
							)),
							_cE("view", _uM("class" to "saveDraftBtmContain"), _uA(
								_cE("view", _uM("class" to "saveDraftBtm", "style" to _nS(_uM("background-color" to "#f3f4f6", "margin-right" to "30rpx")), "onClick" to withModifiers(toDistard, _uA(
									"stop"
								))), _uA(
									_cE("text", _uM("class" to "saveDraftBtmFirstText", "style" to _nS(_uM("color" to "#58595b"))), "丢弃", 4)
								), 4),
								_cE("view", _uM("class" to "saveDraftBtm", "style" to _nS(_uM("background-color" to "#006dc4")), "onClick" to withModifiers(toSave, _uA(
									"stop"
								))), _uA(
									_cE("text", _uM("class" to "saveDraftBtmSecondText", "style" to _nS(_uM("color" to "#FFF"))), "保存", 4)
								), 4)
							))
						))
					)
				}), "_" to 1), 512)
			}
		}
		
	}
}
