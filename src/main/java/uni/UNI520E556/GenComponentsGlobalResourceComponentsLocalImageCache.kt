/*
 * Shows one image from a locally cached copy of the url prop, and a tap either opens a full-screen
 * preview or is passed to the parent. setup resolves url to a local path with getImageLocalCache
 * on mount and again whenever url changes, and stores the result in localPath. The render function
 * draws nothing until that path is non-empty. Two computed style objects size the container and
 * the image from the width, height and isMaxWidth props. A tap previews the image, paging through
 * imageList when it has more than one entry, or emits click; the optional corner badge emits del
 * with the url.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import java.io.Serializable

open class GenComponentsGlobalResourceComponentsLocalImageCache : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each property reads through the component's props, so values follow the parent, and defaults
     * come from the props table in the companion object.
     */
    open var url: String by `$props`
    open var width: kotlin.Number by `$props`
    open var height: kotlin.Number by `$props`
    open var isMaxWidth: Boolean by `$props`
    open var isWidthFix: Boolean by `$props`
    open var borderRadius: kotlin.Number by `$props`
    open var clickIsShow: Boolean by `$props`
    open var imageList: UTSArray<String>? by `$props`
    open var showCloseIcon: Boolean by `$props`
    open var marginTop: kotlin.Number by `$props`
    open var isStopPropagation: Boolean by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenComponentsGlobalResourceComponentsLocalImageCache) -> Any? = fun(props: GenComponentsGlobalResourceComponentsLocalImageCache): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalResourceComponentsLocalImageCache
            val _cache = __ins.renderCache
            // An empty string means the path is not yet resolved; the render function checks its
            // length to decide whether to draw anything.
            val localPath: Ref<String> = ref("");
            val init = fun() {
                val reqUrl = props.url;
                getImageLocalCache(reqUrl).then(fun(b_path: String){
                    // Guards against lookups that finish out of order: if url goes from A to B and
                    // A's lookup resolves last, reqUrl is A while props.url is B, so A's path is
                    // dropped. localPath is not cleared on a change, so the previous image stays
                    // visible until the new path arrives.
                    if (reqUrl == props.url) {
                        localPath.value = b_path;
                    }
                }
                );
            }
            // The watch below fires only on later changes of url, so this call does the first
            // lookup.
            onMounted(fun(){
                init();
            }
            );
            watch(computed(fun(): String {
                return props.url;
            }
            ), fun(){
                init();
            }
            );
            // Container style: width is "100%" when isMaxWidth is set, otherwise the numeric width
            // prop. For example, width 200, height 0 and marginTop 10 give {width: 200, marginTop:
            // 10} with no height key.
            val localImageCachecontainStyle = computed(fun(): UTSJSONObject {
                val obj = object : UTSJSONObject() {
                    var width: Serializable = if (props.isMaxWidth) {
                        "100%"
                    } else {
                        props.width
                    }
                    var marginTop = props.marginTop
                };
                // Height is set only when it is positive, so the default of 0 leaves the height to
                // the layout or to widthFix mode.
                if (props.height > 0) {
                    obj["height"] = props.height;
                }
                ;
                return obj;
            }
            );
            // Uses the same sizing as the container but carries borderRadius instead of marginTop,
            // because the rounding applies to the image itself.
            val localImageCacheStyle = computed(fun(): UTSJSONObject {
                val obj = object : UTSJSONObject() {
                    var width: Serializable = if (props.isMaxWidth) {
                        "100%"
                    } else {
                        props.width
                    }
                    var borderRadius = props.borderRadius
                };
                if (props.height > 0) {
                    obj["height"] = props.height;
                }
                ;
                return obj;
            }
            );
            val localPathList = computed(fun(): UTSArray<String> {
                val res = UTSArray<String>();
                if (props.imageList != null) {
                    (props.imageList as UTSArray<String>).map(fun(ima: String){
                        res.push(ima);
                    }
                    );
                    return getLocalImaggListCachePath(res);
                }
                ;
                return UTSArray<String>();
            }
            );
            val remoteUrlList = computed(fun(): UTSArray<String> {
                val imageList = props.imageList;
                // The list is empty when imageList is null or has exactly one entry, so a
                // single-image list previews the local file instead. Three entries map to three
                // urls in the same order, and the default empty list maps to an empty array.
                if (imageList != null && !numberEquals(imageList.length, 1)) {
                    return imageList.map(fun(item: String): String {
                        return getImageUrl(item);
                    }
                    );
                }
                ;
                return UTSArray<String>();
            }
            );
            // With isStopPropagation set, which is the default, the tap does not reach enclosing
            // handlers.
            val click = fun(__event: UniEvent){
                if (props.isStopPropagation) {
                    __event.stopPropagation();
                }
                if (props.clickIsShow) {
                    // no remote list to page through: preview only the cached local file
                    if (numberEquals(remoteUrlList.value.length, 0)) {
                        previewImage(PreviewImageOptions(current = 0, urls = _uA(localPath.value), indicator = "none"));
                        return;
                    }
                    ;
                    // remoteUrlList keeps imageList's order, so url's position in imageList is
                    // also its position among the preview urls.
                    val index = props.imageList!!.indexOf(props.url);
                    previewImage(PreviewImageOptions(current = index, urls = remoteUrlList.value, indicator = "none"));
                } else {
                    // With clickIsShow false, the parent handles the tap through the click event
                    // instead of a preview.
                    __ins.emit("click");
                }
            }
            ;
            val del = fun(event: UniEvent){
                if (props.isStopPropagation) {
                    event.stopPropagation();
                }
                // Closes any open keyboard before the parent handles the delete, and passes url so
                // the parent knows which image to remove.
                hideKeyboard(null);
                __ins.emit("del", props.url);
            }
            ;
            return fun(): Any? {
                // While localPath is empty, only a v-if placeholder comment is rendered, so the
                // component takes no space until the lookup resolves.
                return if (unref(localPath).length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "localImageCachecontain", "style" to _nS(unref(localImageCachecontainStyle))), _uA(
                        _cE("image", _uM("src" to unref(localPath), "mode" to if (unref(props).isWidthFix) {
                            "widthFix"
                        } else {
                            "aspectFill"
                        }, "style" to _nS(unref(localImageCacheStyle)), "onClick" to click), null, 12, _uA(
                            "src",
                            "mode"
                        )),
                        if (isTrue(_ctx.showCloseIcon)) {
                            // The badge sits at the top right of the relatively positioned
                            // container. Its top-right corner radius matches borderRadius so the
                            // badge follows the image's rounded corner.
                            _cE("view", _uM("key" to 0, "class" to "localImageCacheDelContain", "onClick" to del, "style" to _nS(_uM("borderTopRightRadius" to _ctx.borderRadius))), _uA(
                                _cE("text", _uM("class" to "iconfont localImageCacheDelIcon"), "\ue60d")
                            ), 4);
                        } else {
                            _cC("v-if", true);
                        }
                    ), 4);
                } else {
                    _cC("v-if", true);
                };
            }
            ;
        }
        ;
        /**
         * Built once, on first access, by normalizing the style table in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("localImageCachecontain" to _pS(_uM("position" to "relative")), "localImageCacheDelContain" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "position" to "absolute", "top" to 0, "right" to 0, "backgroundColor" to "rgba(178,178,178,0.5)", "justifyContent" to "center", "alignItems" to "center")), "localImageCacheDelIcon" to _pS(_uM("color" to "#ffffff", "fontSize" to "26rpx", "lineHeight" to "26rpx", "fontWeight" to "bold")))
            }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the events: del carries the url string and click carries no payload.
         */
        var emits: Map<String, Any?> = _uM("del" to null, "click" to null)
        /**
         * clickIsShow and isStopPropagation default to true and borderRadius to 4, so a bare
         * instance previews on tap, stops propagation and rounds its corners. imageList gets an
         * empty array from a factory function.
         */
        var props = _nP(_uM("url" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "Number", "default" to 0), "height" to _uM("type" to "Number", "default" to 0), "isMaxWidth" to _uM("type" to "Boolean", "default" to false), "isWidthFix" to _uM("type" to "Boolean", "default" to false), "borderRadius" to _uM("type" to "Number", "default" to 4), "clickIsShow" to _uM("type" to "Boolean", "default" to true), "imageList" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>();
        }
        ), "showCloseIcon" to _uM("type" to "Boolean", "default" to false), "marginTop" to _uM("type" to "Number", "default" to 0), "isStopPropagation" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Lists every prop except imageList.
         */
        var propsNeedCastKeys = _uA(
            "url",
            "width",
            "height",
            "isMaxWidth",
            "isWidthFix",
            "borderRadius",
            "clickIsShow",
            "showCloseIcon",
            "marginTop",
            "isStopPropagation"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
