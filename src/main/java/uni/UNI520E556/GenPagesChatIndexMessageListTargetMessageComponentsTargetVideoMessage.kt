/*
 * Shows a chat video message as a cover image with a centered play icon, and opens the video page
 * when it is tapped. When the component mounts, it resolves a cached cover image from the message
 * content and reads that image's size. From the size it sets the cover height, and only then turns
 * on rendering. The render function reads these reactive refs and emits nothing visible until the
 * cover is ready. The companion object holds the setup, the style table and the single prop
 * declaration.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesChatIndexMessageListTargetMessageComponentsTargetVideoMessage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * The message item comes from props, and its content is used both as the cover source key and
     * as the URL passed to the video page.
     */
    open var info: ChatHistoryMessageItem by `$props`

    companion object {
        var setup: (GenPagesChatIndexMessageListTargetMessageComponentsTargetVideoMessage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __expose = __ins.proxy as GenPagesChatIndexMessageListTargetMessageComponentsTargetVideoMessage
            val _cache = __ins.renderCache
            val props = __props
            // This flag gates the whole render and stays false until the cover size is known, so
            // the message never shows at an unknown height.
            val show_video = ref(false)
            val info_loading = ref(false)
            val video_cover_height = ref("")
            val chunk_ins_info = ref(false)
            val chunk_index = ref("")
            val video_cover_url = ref("")
            onMounted(fun() {
                // The cover path must resolve before its size can be read, which is why the two
                // promises are nested rather than run in parallel.
                getVideoCoverImageLocalCache__1(props.info.content).then(fun(res: String) {
                    video_cover_url.value = res
                    getLocalImageInfo(res).then(fun(imageInfo: ImageInfo?) {
                        // If no image info comes back, nothing is set and the message stays
                        // hidden. For example, a cover 270 wide and 480 high gives a height of 135
                        // * 480 / 270 = 240.
                        if (imageInfo != null) {
                            // Keep the cover's aspect ratio at a width of 135
                            video_cover_height.value = "" + (135 * imageInfo.height / imageInfo.width).toString(10)
                            info_loading.value = true
                            show_video.value = true
                        }
                    })
                })
            })
            fun gen_playVideo_fn() {
                // The message content is encoded into the query as the url value. isChat and
                // isSelf are always fixed to 1 and 0 here.
                navigateTo(NavigateToOptions(url = "/pages/video/index?url=" + encodeURIComponent(props.info.content) + "&isChat=1" + "&isSelf=0", animationType = "zoom-out"))
            }
            // The function reference is bound once per setup and passed as the click handler for
            // the outer view.
            val playVideo = ::gen_playVideo_fn
            return fun(): Any? {
                return if (unref(show_video)) {
                    // Tapping anywhere on the 145-wide container, including the overlay, triggers
                    // playback, because the play icon sits inside an absolutely positioned layer
                    // covering the cover.
                    _cE("view", _uM("key" to 0, "class" to "msgVideoContain", "onClick" to playVideo), _uA(
                        _cE("image", _uM("src" to unref(video_cover_url), "style" to _nS(_uM("height" to unref(video_cover_height))), "class" to "videoCoverImageCls", "mode" to "scaleToFill"), null, 12, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "toPlayContain"), _uA(
                            _cE("image", _uM("src" to default__20, "class" to "toPlayCls"))
                        ))
                    ))
                } else {
                    // While the cover is loading, a v-if comment node is rendered in place of the
                    // message.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * The raw style map is normalized once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on each call, so it is read only through the lazy styles
         * value.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "msgVideoContain" to _pS(_uM("width" to 145, "justifyContent" to "center", "alignItems" to "center", "position" to "relative")),
                    "videoCoverImageCls" to _pS(_uM("width" to 135, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "toPlayContain" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "justifyContent" to "center", "alignItems" to "center")),
                    "toPlayCls" to _pS(_uM("width" to 30, "height" to 30)),
                    "sendingContain" to _pS(_uM("width" to 135, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#000000")),
                    "resourceIsNoExistsContain" to _pS(_uM("width" to "270rpx", "height" to "60rpx", "backgroundColor" to "#cccc33")),
                    "resourceIsNoExists" to _pS(_uM("color" to "#000000"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultChatHistoryMessageitem())))
        /**
         * info is the only prop listed in this cast list.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "info"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
