/*
 * Full-screen video player page: on load it picks a playable path from the page options, reads the
 * clip's duration and size, and only then renders a black container holding the video, a close
 * button and a bottom bar with a play/pause toggle and a control panel. Player events update the
 * shared refs inPlay and currentTime, which drive the icon and the panel, and a watch on inPlay
 * starts or ends the panel's animation. One timeout handle in timeoutHandler hides the buttons
 * after 2000 ms, and tapping the background toggles them. The VideoContext is requested 500 ms
 * after mount and is stopped and dropped on unload.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createVideoContext
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.VideoContext

/**
 * Page whose behaviour lives in the companion's setup function, plus static style and component
 * metadata.
 */
open class GenPagesVideoIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}
    companion object {
        /**
         * Composition setup builds all reactive state and handlers as locals that the closures
         * share, then returns the render function.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesVideoIndex) -> Any? = fun(__props: GenPagesVideoIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVideoIndex
            val _cache = __ins.renderCache;
            // Stays null until the delayed lookup below runs, so play, pause and seek calls before
            // then do nothing through the safe calls.
            var videoContext: VideoContext? = null
            onMounted(fun(){
                // The lookup by the id fullVideo waits 500 ms after mount, and the video element
                // is only rendered once isInit is true.
                setTimeout(fun(){
                    videoContext = createVideoContext("fullVideo", null)
                }, 500)
            })
            var src = ref<String>("")
            var isInit = ref(false)
            var videoDuration = ref<Number>(0)
            var videoHeight = ref<Number>(0)
            // VideoStyleObj copies the current videoHeight value and takes its width from the
            // screen width.
            var videoStyle = computed<VideoStyleObj>(fun(): VideoStyleObj {
                return VideoStyleObj(videoHeight)
            })
            fun init(url: String) {
                getLocalVideoInfo(url).then(fun(res: VideoInfo){
                    videoDuration.value = res.duration
                    // Scale to the screen width, capped at the screen height
                    val height = getSystemInfo().state.screenWidth / res.width * res.height
                    // Example: a 390 by 844 screen and a 1920x1080 clip give 390 / 1920 * 1080 =
                    // 219.375, which is under 844 and kept; a 1080x1920 clip gives 693.33, also
                    // kept, while any taller ratio is clamped to 844.
                    videoHeight.value = if (height >= getSystemInfo().state.screenHeight) getSystemInfo().state.screenHeight else height
                    // Setting isInit last makes the render function switch from the placeholder to
                    // the player only after duration and height are set.
                    isInit.value = true
                })
            }
            // A chat video sent by this user plays from url directly, a received chat video goes
            // through getReveiveVideoMessageLocalCache, and anything else goes through
            // getVideoLocalCachePath; in each case src and init get the same path.
            onLoad(fun(options: OnLoadOptions){
                var url = options.get("url") as String
                var isChat = options.get("isChat") as String
                var isSelf = options.get("isSelf") as String
                if (isChat == "1") {
                    if (isSelf == "1") {
                        src.value = url
                        init(url)
                    } else {
                        getReveiveVideoMessageLocalCache(url).then(fun(cacheUrl: String){
                            src.value = cacheUrl
                            init(cacheUrl)
                        })
                    }
                } else {
                    getVideoLocalCachePath(url).then(fun(cacheUrl: String){
                        src.value = cacheUrl
                        init(cacheUrl)
                    })
                }
            })
            // isShowButton sets the opacity of the close button and bottom bar; timeoutHandler
            // holds the pending hide timer, with -1 meaning none.
            var isShowButton = ref(true)
            var timeoutHandler = ref<Number>(-1)
            // Restarts the auto-hide: any pending timer is cleared first so only one hide is
            // scheduled, then the buttons fade out 2000 ms later.
            fun delayHideAction() {
                if (!numberEquals(timeoutHandler.value, -1)) {
                    clearTimeout(timeoutHandler.value)
                    timeoutHandler.value = -1
                }
                timeoutHandler.value = setTimeout(fun(){
                    isShowButton.value = false
                }, 2000)
            }
            // Cancels any pending auto-hide and shows the buttons, so the controls stay visible
            // while playback is stopped.
            fun showAction() {
                if (!numberEquals(timeoutHandler.value, -1)) {
                    clearTimeout(timeoutHandler.value)
                    timeoutHandler.value = -1
                }
                isShowButton.value = true
            }
            var inPlay = ref(false)
            var controlPanelRef = ref<VueComponent?>(null)
            // The panel is reached through controlPanelRef, which the render function binds; the
            // calls are skipped while it is null.
            watch(inPlay, fun(newVal: Boolean){
                if (newVal == true) {
                    controlPanelRef.value?.`$callMethod`("startAnimation")
                } else {
                    controlPanelRef.value?.`$callMethod`("endAnimation");
                }
            })
            // Holds whole seconds because timeupdate rounds up, so 3.2 s becomes 4.
            var currentTime = ref<Number>(0)
            // Only schedules hiding; inPlay becomes true through timeupdate, not here.
            val playStart = fun() {
                delayHideAction()
            }
            val playPause = fun() {
                showAction()
                inPlay.value = false
            }
            // Resets the position passed to the panel to 0 and keeps the controls visible after
            // the clip finishes.
            val playEnd = fun() {
                inPlay.value = false
                currentTime.value = 0
                showAction()
            }
            val timeupdate = fun(e: UniVideoTimeUpdateEvent) {
                inPlay.value = true
                currentTime.value = Math.ceil(e.detail.currentTime)
            }
            // Runs on the panel's seek event; it seeks and then resumes playback even if the video
            // was paused.
            val seek = fun(v: Number) {
                videoContext?.seek(v)
                videoContext?.play()
            }
            // A tap while the buttons are hidden only reveals them; otherwise it toggles playback
            // based on inPlay, and the change comes back through the pause or timeupdate events.
            val toPlay = fun() {
                if (isShowButton.value != true) {
                    isShowButton.value = true
                } else if (inPlay.value == true) {
                    videoContext?.pause()
                } else {
                    videoContext?.play()
                }
            }
            // Background tap handler: hides visible buttons at once, or shows hidden ones and
            // schedules the next auto-hide through delayHideAction.
            val changeStatus = fun() {
                if (!numberEquals(timeoutHandler.value, -1)) {
                    clearTimeout(timeoutHandler.value)
                }
                if (isShowButton.value == true) {
                    isShowButton.value = false
                } else {
                    isShowButton.value = true
                    delayHideAction()
                }
            }
            val toBack = fun() {
                navigateBack(null)
            }
            // When the page is left, playback is paused and stopped and the context is released,
            // so later handlers see null.
            onUnload(fun() {
                videoContext?.pause()
                if (videoContext != null) {
                    videoContext?.stop()
                    videoContext = null
                }
            })
            return fun(): Any? {
                // Until isInit is true only a v-if placeholder node renders, so the video element
                // does not exist before its size is known.
                return if (isTrue(unref<Boolean>(isInit))) {
                    // All native controls are turned off and the video autoplays; its events go to
                    // playStart, playPause, playEnd and timeupdate.
                    _cE("view", _uM("key" to 0, "class" to "videoContent", "onClick" to changeStatus), _uA(
                        _cE("video", _uM("id" to "fullVideo", "style" to _nS(unref<VideoStyleObj>(videoStyle)), "src" to unref<String>(src), "direction" to 0, "controls" to false, "show-play-btn" to false, "show-center-play-btn" to false, "show-loading" to false, "enable-progress-gesture" to false, "show-fullscreen-btn" to false, "show-progress" to false, "ref" to "video", "autoplay" to true, "onPlay" to playStart, "onPause" to playPause, "onEnded" to playEnd, "onTimeupdate" to timeupdate), null, 44, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "closeIconContain", "style" to _nS(_uM("top" to (unref(getSystemInfo()).state.bottom + 10), "opacity" to if (unref(isShowButton)) {
                            // Opacity switches between 1 and 0 instead of removing the node, so
                            // the 300 ms opacity transition in styles0 animates it and the node
                            // still takes taps; the stop modifier keeps those taps from reaching
                            // changeStatus on the container.
                            1
                        } else {
                            0
                        })), "onClick" to withModifiers(toBack, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "iconfont closeIcon"), "\ue60d")
                        ), 4),
                        _cE("view", _uM("class" to "videoBtnContain", "style" to _nS(_uM("bottom" to (unref(getSystemInfo()).state.bottom + 10), "opacity" to if (unref(isShowButton)) {
                            1
                        } else {
                            0
                        }))), _uA(
                            _cE("view", _uM("class" to "videoBtnCont"), _uA(
                                _cE("view", _uM("class" to "videoBtnLeft", "onClick" to withModifiers(toPlay, _uA(
                                    "stop"
                                ))), _uA(
                                    if (isTrue(unref(inPlay))) {
                                        // Keys 0 and 1 keep the play and pause icon branches as
                                        // distinct nodes when inPlay flips.
                                        _cE("text", _uM("key" to 0, "class" to "iconfont videoBtnLeftIcon"), "\ue713")
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "iconfont videoBtnLeftIcon"), "\ue677")
                                    }
                                )),
                                _cV(unref(GenPagesVideoComponentsControlPanelClass), _uM("ref_key" to "controlPanelRef", "ref" to controlPanelRef, "currentTime" to unref<Number>(currentTime), "duration" to unref<Number>(videoDuration), "onSeek" to seek), null, 8, _uA(
                                    "currentTime",
                                    "duration"
                                ))
                            ))
                        ), 4)
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built lazily once by merging this page's styles0 with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "videoContent" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")),
                    "closeIconContain" to _pS(_uM("width" to 30, "height" to 30, "backgroundColor" to "#6d6d6d", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "justifyContent" to "center", "alignItems" to "center", "position" to "absolute", "right" to 10, "transitionProperty" to "opacity", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear")),
                    "closeIcon" to _pS(_uM("fontSize" to 20, "color" to "#FFFFFF", "fontWeight" to "bold", "lineHeight" to "20px")),
                    "videoBtnContain" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "position" to "fixed", "left" to 0, "transitionProperty" to "opacity", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear", "zIndex" to 22)),
                    "videoBtnCont" to _pS(_uM("height" to 40, "flexDirection" to "row", "alignItems" to "center")),
                    "videoBtnLeft" to _pS(_uM("width" to 50, "height" to 30, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "paddingLeft" to 5)),
                    "videoBtnLeftIcon" to _pS(_uM("fontSize" to 35, "color" to "#FFFFFF", "fontWeight" to "bold")),
                    "@TRANSITION" to _uM(
                        "closeIconContain" to _uM("property" to "opacity", "duration" to "300ms", "timingFunction" to "linear"),
                        "videoBtnContain" to _uM("property" to "opacity", "duration" to "300ms", "timingFunction" to "linear")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits, injections or local components.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
