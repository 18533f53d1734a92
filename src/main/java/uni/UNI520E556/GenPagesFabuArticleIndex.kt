/*
 * Builds the page for writing a new article or editing a saved draft. setup keeps the form in
 * refs, loads existing data on mount and returns the render function, which binds the inputs, a
 * resources block and two pickers to that state. onLoad reads the route options and sets isDraft
 * and id. onMounted then chooses either the draft-detail request or the temporary-resources
 * request based on isDraft. The save and publish handlers send the computed form through a draft
 * or non-draft API, chosen by the same flag.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesFabuArticleIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		// Runs once per page instance. Every ref below is captured by the handlers and by the
		// returned render closure, so all of them share one state while the page lives.
		var setup: (__props: GenPagesFabuArticleIndex) -> Any? = fun(__props: GenPagesFabuArticleIndex): Any? {
			val `$this` = getCurrentInstance()!!
			val __returned__ = `$this`.proxy as GenPagesFabuArticleIndex
			`$this`.renderCache
			// Options for the anonymity picker. Each item pairs a label with the Boolean that
			// selAnnoy receives when that item is picked.
			var publishOptions = _uA<popMenuSlectOptionItem>(
				popMenuSlectOptionItem("是:别人将看不到作者的信息", true),
				popMenuSlectOptionItem("否:别人将看到作者的信息", false)
			)
			var isDraft = ref(false)
			// Starts at -1, and only a draft route replaces it in onLoad. A new article therefore
			// sends -1 as id in form.
			var id = ref<Number>(-1)
			var title = ref("")
			var content = ref("")
			var images = ref(_uA<String>())
			var videos = ref(_uA<String>())
			// Starts at -1, so the board label shows its placeholder until a board is picked,
			// unless a board in the list has the value -1.
			var type = ref<Number>(-1)
			var isAnonymous = ref(false)
			var selTypeRef = ref<VueComponent?>(null)
			var selIsAnonymousRef = ref<VueComponent?>(null)
			// Receives the board value chosen in the board picker through that picker's onSelect
			// event.
			fun gen_selBankuai_fn(value: Number) {
				type.value = value
			}
			val selBankuai = ::gen_selBankuai_fn
			fun gen_selAnnoy_fn(value: Boolean) {
				isAnonymous.value = value
			}
			val selAnnoy = ::gen_selAnnoy_fn
			// Scans the board list linearly for the entry whose value equals type and returns its
			// name. For example, type 3 returns the name of the board whose value is 3. With no
			// match or an empty list, it returns the placeholder label.
			var selBankuaiName = computed(fun(): String {
				var i: Number = 0
				while (i < indexMenu.articleBankuaiList.value.length) {
					if (numberEquals(indexMenu.articleBankuaiList.value[i].value, type.value)) {
						return indexMenu.articleBankuaiList.value[i].name
					}
					i++
				}
				return "请选择"
			}
			)
			onLoad(fun(options: OnLoadOptions) {
				// Only a route option type equal to the string "2" opens draft mode. A missing or
				// different value gives a new article.
				isDraft.value = (options["type"] as String?) == "2"
				if (isDraft.value) {
					// In draft mode the id option is read as a string and parsed, so "12" becomes
					// 12 before onMounted uses it.
					id.value = parseInt(options["id"] as String)
				}
			}
			)
			var titleInputRef = ref<UniInputElement?>(null)
			var fabuMaskRef = ref<VueComponent?>(null)
			// Runs after the first render, so titleInputRef and fabuMaskRef are bound here. It
			// also uses the isDraft and id values set in onLoad.
			onMounted(fun() {
				if (isDraft.value) {
					articleDraftGetDetailAndCacheResourceApi(object : UTSJSONObject() {
						var id = id.value
					}).then(fun(res: UTSJSONObject) {
						// The response is stringified and parsed again as draftArticleData to get
						// typed fields. The form is filled only when that parse yields a value.
						val data = JSON.parse<draftArticleData>(JSON.stringify(res))
						if (data != null) {
							title.value = data.title
							content.value = data.content
							type.value = data.type
							isAnonymous.value = data.isAnonymous
							images.value = data.imageList
							videos.value = data.videoList
							// Focus and hiding the mask come after every field is filled, so the
							// loaded draft is visible when the mask goes away.
							titleInputRef.value?.focus()
							fabuMaskRef.value?.`$callMethod`("hide")
						}
					}
					, fun() {
						fabuMaskRef.value?.`$callMethod`("hide")
					}
					)
				} else {
					// For a new article, resources already held by the server are loaded so the
					// resources block can show them; the mask is hidden once this settles.
					ArticlegetTmpResourcesWhenAddArticleApi().then(fun(res: UTSJSONObject) {
						// Only images and videos come from this response. Title, content, type and
						// isAnonymous keep their defaults.
						images.value = res.getArray("images") as UTSArray<String>
						videos.value = res.getArray("videos") as UTSArray<String>
						titleInputRef.value?.focus()
						fabuMaskRef.value?.`$callMethod`("hide")
					}
					, fun() {
						fabuMaskRef.value?.`$callMethod`("hide")
					}
					)
				}
			}
			)
			// Recomputed whenever any of these five refs changes. Images and videos are not part
			// of the payload sent by save or publish.
			var form = computed(fun(): UTSJSONObject {
				return (object : UTSJSONObject() {
					var id = id.value
					var title = title.value
					var content = content.value
					var type = type.value
					var isAnonymous = isAnonymous.value
				})
			}
			)
			var publishSaveDraftRef = ref<VueComponent?>(null)
			fun gen_toBack_fn() {
				// The save-or-discard sheet is offered only when something was entered; a
				// completely empty form goes straight back.
				if (title.value.length > 0 || content.value.length > 0 || images.value.length > 0 || videos.value.length > 0) {
					// The sheet's discard and save events call toDistard and toSave. Each of those
					// leaves the page only when its request succeeds.
					publishSaveDraftRef.value!!.`$callMethod`("show")
				} else {
					navigateBack(null)
				}
			}
			val toBack = ::gen_toBack_fn
			// Calls the draft give-up API in draft mode, or the temporary-resource delete API
			// otherwise, with no arguments. On failure the loading is hidden and the page stays
			// open.
			fun gen_toDistard_fn() {
				showLoading(ShowLoadingOptions("正在丢弃", true))
				(if (isDraft.value) {
					articleDraftGiveUpApi
				} else {
					ArticleDeleteResourcesWhenAddArticleApi
				})().then(fun() {
					hideLoading()
					navigateBack(null)
				}
				, fun() {
					hideLoading()
				}
				)
			}
			val toDistard = ::gen_toDistard_fn
			// Sends form to the draft save API or ArticleSaveApi. On success it navigates back and
			// then shows the toast. On failure it only hides loading, so the user can try again.
			fun gen_toSave_fn() {
				showLoading(ShowLoadingOptions("正在保存", true))
				(if (isDraft.value) {
					articleDraftSaveApi
				} else {
					ArticleSaveApi
				})(form.value).then(fun() {
					hideLoading()
					navigateBack(null)
					showToast(ShowToastOptions("保存成功", "none"))
				}
				, fun() {
					hideLoading()
				}
				)
			}
			val toSave = ::gen_toSave_fn
			// Triggered by the nav bar's onfabu event. It publishes form with the same draft or
			// non-draft choice and the same success and failure handling as toSave.
			fun gen_onfabu_fn() {
				showLoading(ShowLoadingOptions("正在发布", true))
				(if (isDraft.value) {
					articleDraftPostApi
				} else {
					ArticleAddApi
				})(form.value).then(fun() {
					hideLoading()
					navigateBack(null)
					showToast(ShowToastOptions("发布成功", "none"))
				}
				, fun() {
					hideLoading()
				}
				)
			}
			val onfabu = ::gen_onfabu_fn
			// render function
			return fun(): Any? {
				val _component_globalSettingItem = resolveEasyComponent("globalSettingItem", GenComponentsGlobalSettingItemGlobalSettingItemClass)
				return _cE(Fragment, null, _uA(
					_cV(unref(GenPagesFabuArticleComponentsFabuNavClass), _uM("content" to unref(content), "onBack" to toBack, "onOnfabu" to onfabu), null, 8 /* PROPS */, _uA(
						"content"
					)),
					_cE("view", _uM("class" to "contain"), _uA(
						_cE("view", _uM("class" to "fabuTitleContain"), _uA(
							_cE("input", _uM("type" to "text", "placeholder" to "标题", "modelValue" to unref(title), "onInput" to fun(`$event`: UniInputEvent) {
								// Writes the input's current value into the title ref, which keeps
								// the input, toBack's emptiness check and form in step.
								title = trySetRefValue(title, `$event`.detail.value)
							}
							, "class" to "fabuTitle", "ref_key" to "titleInputRef", "ref" to titleInputRef), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
								"modelValue"
							))
						)),
						_cE("textarea", _uM("placeholder" to "请输入内容...", "class" to "fabuContent underLine", "modelValue" to unref(content), "onInput" to fun(`$event`: UniInputEvent) {
							// Content is updated the same way as title. The nav bar also receives
							// content as a prop.
							content = trySetRefValue(content, `$event`.detail.value)
						}
						), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
							"modelValue"
						))
					)),
					_cV(unref(GenPagesFabuArticleResourcesIndexClass), _uM("images" to unref(images), "videos" to unref(videos), "isDraft" to unref(isDraft)), null, 8 /* PROPS */, _uA(
						"images",
						"videos",
						"isDraft"
					)),
					_cE("view", _uM("style" to _nS(_uM("padding" to "0 10px"))), _uA(
						_cV(_component_globalSettingItem, _uM("type" to 1, "name" to "所属板块", "value" to unref(selBankuaiName), "onClick" to fun() {
							// Opens the board picker with the current type so the picker can mark
							// the board already chosen.
							unref(selTypeRef)?.`$callMethod`("show", unref(type))
						}
						), null, 8 /* PROPS */, _uA(
							"value",
							"onClick"
						)),
						_cV(_component_globalSettingItem, _uM("type" to 1, "name" to "是否匿名发布", "value" to if (unref(isAnonymous)) "是" else "否", "onClick" to fun() {
							// Opens the anonymity picker with the current Boolean. The picked
							// option then comes back through selAnnoy.
							unref(selIsAnonymousRef)?.`$callMethod`("show", unref(isAnonymous))
						}
						), null, 8 /* PROPS */, _uA(
							"value",
							"onClick"
						))
					), 4 /* STYLE */),
					_cV(unref(GenPagesFabuArticleComponentsFabuMaskClass), _uM("ref_key" to "fabuMaskRef", "ref" to fabuMaskRef), null, 512 /* NEED_PATCH */),
					_cV(unref(GenComponentsPublishPublishSaveDraftClass), _uM("ref_key" to "publishSaveDraftRef", "ref" to publishSaveDraftRef, "isDraft" to unref(isDraft), "onDistard" to toDistard, "onSave" to toSave), null, 8 /* PROPS */, _uA(
						"isDraft"
					)),
					_cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "selTypeRef", "ref" to selTypeRef, "title" to "选择板块", "options" to unref(indexMenu).articleBankuaiList.value, "onSelect" to selBankuai), null, 8 /* PROPS */, _uA(
						"options"
					)),
					_cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "selIsAnonymousRef", "ref" to selIsAnonymousRef, "title" to "选择板块", "options" to unref(publishOptions), "onSelect" to selAnnoy), null, 8 /* PROPS */, _uA(
						"options"
					))
				), 64 /* STABLE_FRAGMENT */)
			}
		}
		// Merged lazily, once, from this page's styles0 and the app-wide GenApp styles.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0), _uA(GenApp.styles))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Because this is a getter, the map is rebuilt on every read. styles reads it only
				// once, through lazy.
				return _uM("contain" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "fabuTitleContain" to _pS(_uM("height" to 25, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "fabuTitle" to _pS(_uM("fontSize" to 16, "color" to "#000000")), "fabuContent" to _pS(_uM("width" to "100%", "fontSize" to 16, "lineHeight" to "20px", "color" to "#333333", "marginTop" to 10)), "settingItem" to _pS(_uM("fontSize" to 15, "color" to "#999999", "lineHeight" to "20px", "marginRight" to 6)))
			}
		var inheritAttrs = true
		// The page declares no injections, emits, props or registered components. Child components
		// are referenced directly in the render function.
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
