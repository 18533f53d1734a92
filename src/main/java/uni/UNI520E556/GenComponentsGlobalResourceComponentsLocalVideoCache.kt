/*
 * Shows a video thumbnail built from a locally cached cover image, with a centred play icon and an
 * optional delete corner on top. When the component mounts, setup asks
 * getVideoCoverImageLocalCache for the cover path of the url prop and stores it in a ref. Until
 * that path is non-empty, the render function outputs only a placeholder comment node. A tap on
 * the thumbnail either opens the video page or emits "click", depending on clickIsShow. A tap on
 * the delete corner hides the keyboard and emits "del" without reaching the thumbnail's own
 * handler.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard as uni_hideKeyboard
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * Each open var reads and writes through `$props`, so it holds the parent's value or the default
 * declared in props below.
 */
open class GenComponentsGlobalResourceComponentsLocalVideoCache : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST")
    open var url: String by `$props`
    @Suppress("UNCHECKED_CAST")
    open var width: Number by `$props`
    @Suppress("UNCHECKED_CAST")
    open var height: Number by `$props`
    @Suppress("UNCHECKED_CAST")
    open var isMaxWidth: Boolean by `$props`
    @Suppress("UNCHECKED_CAST")
    open var isWidthFix: Boolean by `$props`
    @Suppress("UNCHECKED_CAST")
    open var borderRadius: Number by `$props`
    @Suppress("UNCHECKED_CAST")
    open var clickIsShow: Boolean by `$props`
    @Suppress("UNCHECKED_CAST")
    open var iconFontSize: Number by `$props`
    @Suppress("UNCHECKED_CAST")
    open var showCloseIcon: Boolean by `$props`
    @Suppress("UNCHECKED_CAST")
    open var isStopPropagation: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance. It builds the ref, handlers and computed styles, registers the
         * mount hook, and returns the render function that reads them.
         */
        var setup: (__props: GenComponentsGlobalResourceComponentsLocalVideoCache) -> Any? = fun(__props: GenComponentsGlobalResourceComponentsLocalVideoCache): Any? {
            // The !! makes setup throw if it runs without an active component instance.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsGlobalResourceComponentsLocalVideoCache
            val __renderCache = __ins.renderCache
            // Forwards to the instance's emit; only "click" and "del" are declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts empty, so nothing visible is rendered until the cache lookup succeeds.
            val localCoverPhonePath = ref("")
            // Loads the locally cached cover image for the video url
            fun initCoverImage() {
                // Only this success callback sets the path, and no rejection handler is attached
                // here. A failed lookup therefore leaves the thumbnail unrendered.
                getVideoCoverImageLocalCache(__props.url).then(fun(path: String) {
                    localCoverPhonePath.value = path
                }
                )
            }
            // The lookup runs only from this hook, so a url prop that changes after mount does not
            // load a new cover.
            onMounted(fun() {
                initCoverImage()
            }
            )
            fun onClick(event: UniEvent) {
                // isStopPropagation defaults to true, so by default a tap on the thumbnail does
                // not reach parent handlers.
                if (__props.isStopPropagation) {
                    event.stopPropagation()
                }
                // clickIsShow defaults to true. In that case the tap navigates and returns early,
                // so "click" is emitted only when the parent sets clickIsShow to false.
                if (__props.clickIsShow) {
                    // The url prop is encoded, so a url with its own '&', '?' or '#' reaches the
                    // video page whole.
                    uni_navigateTo(NavigateToOptions(url = "/pages/video/index?url=" + encodeURIComponent(__props.url) + "&isChat=0&isSelf=0", animationType = "zoom-out"))
                    return
                }
                emit("click")
            }
            // Bound below with the "stop" modifier, so tapping the delete corner never also
            // triggers onClick on the container.
            fun onDelete() {
                uni_hideKeyboard(null)
                emit("del")
            }
            val localVideoCacheContainStyle = computed(fun(): UTSJSONObject {
                val style = object : UTSJSONObject() {
                    // The width is either the string "100%" or the raw number prop. With the
                    // defaults (isMaxWidth false, width 0), the width is 0.
                    var width = if (__props.isMaxWidth) {
                        "100%"
                    } else {
                        __props.width
                    }
                }
                // A height of 0 (the default) or less leaves height unset, so the box sizes to its
                // content; a height of 120 sets 120.
                if (__props.height > 0) {
                    style.set("height", __props.height)
                }
                return style
            }
            )
            // Uses the same width and height rules as the container, plus the borderRadius prop,
            // which defaults to 4.
            val localVideoCoverImageStyle = computed(fun(): UTSJSONObject {
                val style = object : UTSJSONObject() {
                    var width = if (__props.isMaxWidth) {
                        "100%"
                    } else {
                        __props.width
                    }
                    var borderRadius = __props.borderRadius
                }
                if (__props.height > 0) {
                    style.set("height", __props.height)
                }
                return style
            }
            )
            return fun(): Any? {
                // Rendering depends only on the cover path being non-empty, not on the url prop
                // itself.
                return if (unref(localCoverPhonePath).length > 0) {
                    // The play icon's font size becomes a px string, for example the default 15
                    // gives "15px". The image uses "widthFix" mode when isWidthFix is set and
                    // "aspectFill" otherwise.
                    _cE("view", _uM("key" to 0, "class" to "localVideoCacheContain", "style" to _nS(unref(localVideoCacheContainStyle)), "onClick" to ::onClick), _uA(
                        _cE("image", _uM("src" to unref(localCoverPhonePath), "class" to "localVideoCoverImage", "mode" to if (__ctx.isWidthFix) {
                            "widthFix"
                        } else {
                            "aspectFill"
                        }
                        , "style" to _nS(unref(localVideoCoverImageStyle))), null, 12, _uA(
                            "src",
                            "mode"
                        )),
                        _cE("view", _uM("class" to "localVideoCachePlayIconContain"), _uA(
                            _cE("text", _uM("class" to "iconfont localVideoCachePlayIcon", "style" to _nS(_uM("fontSize" to __ctx.iconFontSize.toString(10) + "px"))), "\ue624", 4)
                        )),
                        if (isTrue(__ctx.showCloseIcon)) {
                            // The delete corner's top-right radius copies borderRadius, so its
                            // background follows the image's rounded corner.
                            _cE("view", _uM("key" to 0, "class" to "localVideoCacheDelContain", "onClick" to withModifiers(::onDelete, _uA(
                                "stop"
                            )), "style" to _nS(_uM("borderTopRightRadius" to __ctx.borderRadius))), _uA(
                                _cE("text", _uM("class" to "iconfont localVideoCacheDelIcon"), "\ue60d")
                            ), 4)
                        } else {
                            // When showCloseIcon is false, a comment node takes the delete
                            // corner's slot.
                            _cC("v-if", true)
                        }
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        ;
        /**
         * Normalised from styles0 once, on first access, and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The play-icon layer is absolutely positioned with all offsets 0, so it covers the whole
         * container. The delete box is a 25 by 25 square pinned to the top-right corner.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("localVideoCacheContain" to _pS(_uM("position" to "relative", "justifyContent" to "center", "alignItems" to "center")), "localVideoCachePlayIconContain" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "justifyContent" to "center", "alignItems" to "center")), "localVideoCachePlayIcon" to _pS(_uM("color" to "#FFFFFF")), "localVideoCacheDelContain" to _pS(_uM("width" to 25, "height" to 25, "position" to "absolute", "top" to 0, "right" to 0, "backgroundColor" to "rgba(178,178,178,0.5)", "justifyContent" to "center", "alignItems" to "center")), "localVideoCacheDelIcon" to _pS(_uM("color" to "#ffffff", "fontSize" to 13, "lineHeight" to "13px", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only these two events are declared for the parent to listen to.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "del" to null)
        /**
         * Type and default for each of the ten props; for example, clickIsShow and
         * isStopPropagation both default to true.
         */
        var props = _nP(_uM("url" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "Number", "default" to 0), "height" to _uM("type" to "Number", "default" to 0), "isMaxWidth" to _uM("type" to "Boolean", "default" to false), "isWidthFix" to _uM("type" to "Boolean", "default" to false), "borderRadius" to _uM("type" to "Number", "default" to 4), "clickIsShow" to _uM("type" to "Boolean", "default" to true), "iconFontSize" to _uM("type" to "Number", "default" to 15), "showCloseIcon" to _uM("type" to "Boolean", "default" to false), "isStopPropagation" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Lists all ten declared props by name.
         */
        var propsNeedCastKeys = _uA(
            "url",
            "width",
            "height",
            "isMaxWidth",
            "isWidthFix",
            "borderRadius",
            "clickIsShow",
            "iconFontSize",
            "showCloseIcon",
            "isStopPropagation"
        )
        /**
         * No child components are registered; the template uses only built-in elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
