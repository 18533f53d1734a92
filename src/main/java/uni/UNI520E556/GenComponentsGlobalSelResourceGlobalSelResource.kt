/*
 * A resource picker component that exposes a show method to open a pop menu with four choices,
 * then selects one image or one video from the camera or album and emits a click event with the
 * file path. Setup builds the menu items, keeps the rendered pop menu in popMenuRef and routes
 * menu clicks to toClick. show defers its call with setTimeout and force-unwraps the ref, so it
 * needs the menu to have been rendered first. Selection runs only after getAppSetting's promise
 * resolves for the matching permission; a rejection or a picker failure emits nothing.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.chooseVideo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError

open class GenComponentsGlobalSelResourceGlobalSelResource: VueComponent {
	constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance)

	/**
	 * Reads and writes the show function that setup exposes, so a parent holding this instance can
	 * open the menu.
	 */
	open var show: () -> Unit
		get() {
			return unref(this.`$exposed`["show"]) as () -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "show", value)
		}

	@Suppress("MISSING_DEPENDENCY_SUPERCLASS_WARNING", "UNUSED_PARAMETER")
	companion object {
		var setup: (__props: GenComponentsGlobalSelResourceGlobalSelResource, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
			val expose = ctx.expose
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsGlobalSelResourceGlobalSelResource
			val _cache = __ins.renderCache
			val menuItems = _uA(
				popMenuItem("拍摄", "1", false),
				popMenuItem("相册", "2", false),
				popMenuItem("视频(拍摄,最长60s)", "3", false),
				popMenuItem("视频(相册,最长60s)", "4", false)
			)
			val popMenuRef = ref<VueComponent?>(null)
			fun gen_show_fn() {
				setTimeout(fun(){
					// The ref is filled only after the render function has mounted the pop menu.
					popMenuRef.value!!.`$callMethod`("show")
				})
			}
			val show = ::gen_show_fn
			expose(_uM("show" to show))
			fun emits(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			fun gen_toClick_fn(key: String) {
				// The menu is hidden before any permission check, so it closes even if selection
				// is later abandoned.
				popMenuRef.value!!.`$callMethod`("hide")
				// Keys "1" and "3" use the camera and keys "2" and "4" use the album; for example,
				// key "4" gives "album" and then takes the video branch.
				val type = if (key == "1" || key == "3") {
					"camera"
				} else {
					"album"
				}
				val isCheckImg = key == "1"
				// The permission name follows the source, so key "3" checks "cameraAuthorized".
				val type1 = if (type == "camera") "cameraAuthorized" else "albumAuthorized"
				// Keys "1" and "2" pick a single image; keys "3" and "4" record or pick a video of
				// at most 60 seconds.
				if (isCheckImg || key == "2") {
					getAppSetting(type1).then(fun(){
						chooseImage(ChooseImageOptions(
							count = 1,
							sourceType = _uA(
								type
							),
							success = fun(result: ChooseImageSuccess){
								// The second argument true marks an image, while the video branch
								// emits false with its single path.
								emits("click", result.tempFilePaths[0], true)
							},
							fail = fun(_: IMediaError){ }
						))
					}, fun(){ })
				} else {
					getAppSetting(type1).then(fun(){
						chooseVideo(ChooseVideoOptions(
							sourceType = _uA(
								type
							),
							maxDuration = 60,
							success = fun(res: ChooseVideoSuccess){
								console.log(res)
								emits("click", res.tempFilePath, false)
							},
							fail = fun(_: IMediaError){ }
						))
					}, fun(){ })
				}
			}
			val toClick = ::gen_toClick_fn
			// render function: the pop menu bound to popMenuRef
			return fun(): Any? {
				return _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("ref_key" to "popMenuRef", "ref" to popMenuRef, "menuList" to unref(menuItems), "onClick" to toClick), null, 8, _uA(
					"menuList"
				))
			}
		}

		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * click is the only event this component declares.
		 */
		var emits: Map<String, Any?> = _uM("click" to null)
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			_nCS(UTSArray())
		}
	}
}
