/*
 * Renders a chat extension panel with two tappable items that open hidden image and video selector
 * components, then sends whatever path a selector reports back. A tap calls "show" on the selector
 * held in imageRef or videoRef. The selector's onClick hands a path to chooseImage or chooseVideo.
 * That function caches the file under the current user and target ids from chatHistory.state and
 * passes the cached path to chatSendMessage. The refs are only filled once the selectors have
 * rendered, so the taps depend on render having run first.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesChatIndexChatSendBtnComponentsExtend : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	companion object {
		var setup = fun(__props: GenPagesChatIndexChatSendBtnComponentsExtend): Any {
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenPagesChatIndexChatSendBtnComponentsExtend
			val __renderCache = __ins.renderCache
			// Both refs start as null and are bound through the "ref" entries on the selector
			// vnodes below. Until that binding, unref(...)?. turns a tap into a no-op.
			var imageRef = ref<VueComponent?>(null)
			var videoRef = ref<VueComponent?>(null)
			fun gen_chooseImage_fn(path: String){
				var identify = chatHistory.state.userId
				var toIdentify: Number = chatHistory.state.targetUserId
				var sourcePath: String = path
				// The picked file is copied into local storage keyed by sender and target before
				// sending. A null result sends nothing, and the empty rejection handler silently
				// drops failures.
				cacheLocalImageOrVideoResource(
					identify,
					toIdentify,
					sourcePath
				).then(fun(localPath){
					if (localPath != null) {
						chatSendMessage.sendImageMessage(localPath)
					}
				}, fun(){
				})
			}
			// The function reference becomes the image selector's onClick handler, so its path
			// argument comes from that component.
			val chooseImage = ::gen_chooseImage_fn
			fun gen_chooseVideo_fn(path: String){
				var identify = chatHistory.state.userId
				var toIdentify: Number = chatHistory.state.targetUserId
				var sourcePath: String = path
				cacheLocalImageOrVideoResource(
					identify,
					toIdentify,
					sourcePath
				).then(fun(localPath){
					if (localPath != null) {
						chatSendMessage.sendVideoMessage(localPath)
					}
				}, fun(){
				})
			}
			val chooseVideo = ::gen_chooseVideo_fn
			return fun(): Any? {
				val _component_global_sel_image = resolveEasyComponent("globalSelImage", GenComponentsGlobalSelImageGlobalSelImageClass)
				val _component_global_sel_video = resolveEasyComponent("globalSelVideo", GenComponentsGlobalSelVideoGlobalSelVideoClass)
				// The "stop" modifier keeps each tap from bubbling to enclosing chat views. Patch
				// flag 8 with the "onClick" list marks that handler as a dynamic prop that is
				// re-diffed on update.
				return _cE("view", _uM("class" to "extendContain"), _uA(
					_cE("view", _uM("class" to "extendItem", "onClick" to withModifiers(fun(){
						unref(imageRef)?.`$callMethod`("show")
					}, _uA("stop"))), _uA(
						_cE("text", _uM("class" to "iconfont extentIcon"), "\ue716"),
						_cE("text", _uM("class" to "extendItemDesc"), "照片")
					), 8, _uA(
						"onClick"
					)),
					_cE("view", _uM("class" to "extendItem", "onClick" to withModifiers(fun(){
						unref(videoRef)?.`$callMethod`("show")
					}, _uA("stop"))), _uA(
						_cE("text", _uM("class" to "iconfont extentIcon"), "\ue601"),
						_cE("text", _uM("class" to "extendItemDesc"), "拍摄")
					), 8, _uA(
						"onClick"
					)),
					_cV(_component_global_sel_image, _uM("ref_key" to "globalSelImageRef", "ref" to imageRef, "onClick" to chooseImage), null, 512 /*NEED_PATCH*/),
					_cV(_component_global_sel_video, _uM("ref_key" to "globalSelVideoRef", "ref" to videoRef, "onClick" to chooseVideo), null, 512 /*NEED_PATCH*/)
				))
			}
		}
		
		/**
		 * The normalized style table is built once on first access. styles0 builds a fresh map on
		 * every read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("extendContain" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to 100, "backgroundColor" to "#f6f6f8", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "flex-start")), "extendItem" to _pS(_uM("width" to 62, "height" to 90, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "extentIcon" to _pS(_uM("height" to 62, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "fontSize" to "80rpx", "lineHeight" to "62px", "textAlign" to "center", "color" to "#666666")), "extendItemDesc" to _pS(_uM("height" to 25, "lineHeight" to "25px", "textAlign" to "center", "fontSize" to 12, "color" to "#999999")));
			}
		
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		/**
		 * With no props, inject entries, emits or child registrations declared, all data comes
		 * from the shared chatHistory state and the resolved global selector components.
		 */
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
