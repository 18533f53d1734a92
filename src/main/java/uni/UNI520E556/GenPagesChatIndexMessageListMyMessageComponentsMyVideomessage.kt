/*
 * Renders a chat bubble for a video the user sent, sized from the local video file, with a play
 * icon on top. On mount it reads the local video's dimensions and stores a height scaled to a
 * 135-wide display. Only then does it show the bubble; until that happens, the render function
 * emits just a comment node. A cover image path is fetched whenever the message status is 3,
 * whether at mount or after a later change, and a black box of the same height stands in until the
 * path arrives.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenPagesChatIndexMessageListMyMessageComponentsMyVideomessage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * The message shown, read through the component's props; its status, content and localVideo
     * fields drive loading, the cover lookup and navigation.
     */
    open var info: ChatHistoryMessageItem by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatIndexMessageListMyMessageComponentsMyVideomessage) -> Any? = fun(__props: GenPagesChatIndexMessageListMyMessageComponentsMyVideomessage): Any? {
            val __ins = getCurrentInstance()!!;
            val proxy = __ins.proxy as GenPagesChatIndexMessageListMyMessageComponentsMyVideomessage;
            val renderCache = __ins.renderCache;
            // Gates the whole render: false until the local video's dimensions have been read.
            val showVideo = ref(false);
            val isLoaded = ref(false);
            // Kept as a string because it is passed straight into the inline height style.
            val videoHeight = ref("");
            val errorIsShow = ref(false);
            val videoCoverImagePath = ref("");
            // Looks up the cover path through the local cache helper, keyed by the message
            // content, and stores it; this makes the render switch from the black box to the
            // image.
            val getCoverImageInfo = fun() {
                getVideoCoverImageLocalCache__1(__props.info.content).then(fun(path: String) {
                    videoCoverImagePath.value = path;
                });
            };
            onMounted(fun() {
                getLocalVideoInfo(__props.info.localVideo).then(fun(data: VideoInfo) {
                    // Scale the video height to the 135 display width
                    videoHeight.value = "" + (135 * data.height / data.width).toString(10);
                    // For a 1920 by 1080 video, 135 * 1080 / 1920 gives "75.9375", used as the
                    // height of both the cover and its placeholder.
                    isLoaded.value = true;
                    showVideo.value = true;
                });
                // The watch below fires only on later changes, so a message that already has
                // status 3 at mount must fetch its cover here.
                if (numberEquals(__props.info.status, 3)) {
                    getCoverImageInfo();
                }
            }
            );
            // Reruns the cover lookup when the status becomes 3 after mount; other new values are
            // ignored.
            watch(computed(fun(): Number {
                return __props.info.status;
            }
            ), fun(newVal: Number) {
                if (numberEquals(newVal, 3)) {
                    getCoverImageInfo();
                }
            }
            );
            val playVideo = fun() {
                // Passes the local file path with isChat=1 and isSelf=1 to the video page, opened
                // with a zoom-out animation.
                uni_navigateTo(NavigateToOptions(url = "/pages/video/index?url=" + __props.info.localVideo + "&isChat=1&isSelf=1", animationType = "zoom-out"));
            }
            ;
            return fun(): Any? {
                return if (unref(showVideo)) {
                    _cE("view", _uM("key" to 0, "class" to "msgVideoContain", "onClick" to playVideo), _uA(
                        if (isTrue(unref(videoCoverImagePath))) {
                            // Shown once the cover path is truthy, at the scaled height and the
                            // fixed 135 width from videoCoverImageCls.
                            _cE("image", _uM("key" to 0, "src" to unref(videoCoverImagePath), "style" to _nS(_uM("height" to unref(videoHeight))), "class" to "videoCoverImageCls", "mode" to "scaleToFill"), null, 12, _uA(
                                "src"
                            ));
                        } else {
                            // Same width and height as the cover, so the bubble does not resize
                            // when the cover arrives.
                            _cE("view", _uM("key" to 1, "class" to "sendingContain", "style" to _nS(_uM("height" to unref(videoHeight)))), null, 4);
                        }
                        ,
                        _cE("view", _uM("class" to "toPlayContain"), _uA(
                            _cE("image", _uM("src" to default__20, "class" to "toPlayCls"))
                        ))
                    ));
                } else {
                    // Nothing is drawn before the video's size is known.
                    _cC("v-if", true);
                }
            }
            ;
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 135 widths match the width used to scale the video height, inside a 145-wide
                // container whose absolute overlay centres the 30 by 30 play icon.
                return _uM("msgVideoContain" to _pS(_uM("width" to 145, "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "videoCoverImageCls" to _pS(_uM("width" to 135, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "toPlayContain" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "justifyContent" to "center", "alignItems" to "center")), "toPlayCls" to _pS(_uM("width" to 30, "height" to 30)), "sendingContain" to _pS(_uM("width" to 135, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#000000")), "resourceIsNoExistsContain" to _pS(_uM("width" to "270rpx", "height" to "60rpx", "backgroundColor" to "#cccc33")), "resourceIsNoExists" to _pS(_uM("color" to "#000000")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Without a passed info, the prop falls back to a freshly created default message item.
         */
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultChatHistoryMessageitem())));
        var propsNeedCastKeys = _uA(
            "info"
        );
        var components = _uM<String, CreateVueComponent>();
    }
}
