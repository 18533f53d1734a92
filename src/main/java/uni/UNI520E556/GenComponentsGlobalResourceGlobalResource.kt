/*
 * Renders one media resource inside a styled container view, choosing an image child component or
 * a video child component according to an isImage check on the url prop. The setup function builds
 * computed values from the props (the image test, a filtered image list and the container style)
 * and returns a render function that reads them on each render. Click and delete events from the
 * child are re-emitted from this component as "click" and "del". The companion object holds the
 * component's prop declarations, their defaults and the events it declares.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import java.io.Serializable

open class GenComponentsGlobalResourceGlobalResource : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop property reads and writes through the instance's `$props` map, so its value is the
     * one declared and defaulted in the companion's props table.
     */
    open var url: String by `$props`
    open var width: Number by `$props`
    open var isMaxWidth: Boolean by `$props`
    open var height: Number by `$props`
    open var isWidthFix: Boolean by `$props`
    open var borderRadius: Number by `$props`
    open var clickIsShow: Boolean by `$props`
    open var iconFontSize: Number by `$props`
    open var resourceList: UTSArray<String>? by `$props`
    open var showCloseIcon: Boolean by `$props`
    open var marginRight: Number by `$props`
    open var marginBottom: Number by `$props`
    open var isStopPropagation: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGlobalResourceGlobalResource) -> Any? = fun(__props: GenComponentsGlobalResourceGlobalResource): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalResourceGlobalResource
            val _cache = __ins.renderCache
            // Forwards events through the internal instance so parents receive them under the
            // names listed in emits.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // This calls the isImage function taking a String, not this computed itself, because a
            // local val is not in scope in its own initializer.
            val isImage = computed<Boolean>(fun(): Boolean {
                return isImage(__props.url)
            }
            )
            // Keeps only entries of resourceList that pass isImage; a null list yields an empty
            // array, so the image child always receives a non-null list.
            val imageList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return __props.resourceList?.filter(fun(url: String): Boolean {
                    return isImage(url)
                }
                ) ?: _uA();
            }
            )
            // The style starts with width only and adds height and margins only when they are
            // positive. For example, width 120, isMaxWidth false, height 0 and marginRight 8 give
            // {width: 120, marginRight: 8}.
            val contaimStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                var obj = object : UTSJSONObject() {
                    // isMaxWidth takes priority, so the width prop is ignored whenever it is true.
                    var width: Serializable = if (__props.isMaxWidth) {
                        "100%"
                    }
                     else {
                        __props.width
                    }
                }
                if (__props.height > 0) {
                    obj.set("height", __props.height)
                }
                if (__props.marginRight > 0) {
                    obj.set("marginRight", __props.marginRight)
                }
                if (__props.marginBottom > 0) {
                    obj.set("marginBottom", __props.marginBottom)
                }
                return obj
            }
            )
            fun gen_onClick_fn() {
                emit("click")
            }
            val onClick = ::gen_onClick_fn
            // Re-emits "del" with the url the child reported, so the parent learns which resource
            // to remove.
            fun gen_del_fn(url: String) {
                emit("del", url)
            }
            val del = ::gen_del_fn
            return fun(): Any? {
                // The root view's style comes from the computed container style; the trailing 4
                // marks the style as its only dynamic binding.
                return _cE("view", _uM("style" to _nS(unref(contaimStyle))), _uA(if (isTrue(unref(isImage))) {
                    // Key 0 for the image branch and key 1 for the video branch make a change of
                    // resource type replace the child rather than patch it in place. Patch flag 8
                    // with the listed names marks which props are compared on update.
                    _cV(unref(GenComponentsGlobalResourceComponentsLocalImageCacheClass), _uM("key" to 0, "url" to _ctx.url, "width" to _ctx.width, "height" to _ctx.height, "isStopPropagation" to _ctx.isStopPropagation, "isMaxWidth" to _ctx.isMaxWidth, "borderRadius" to _ctx.borderRadius, "showCloseIcon" to _ctx.showCloseIcon, "clickIsShow" to _ctx.clickIsShow, "isWidthFix" to _ctx.isWidthFix, "imageList" to unref(imageList), "onClick" to onClick, "onDel" to del), null, 8, _uA(
                        "url",
                        "width",
                        "height",
                        "isStopPropagation",
                        "isMaxWidth",
                        "borderRadius",
                        "showCloseIcon",
                        "clickIsShow",
                        "isWidthFix",
                        "imageList"
                    ))
                } else {
                    // The video child receives iconFontSize and onDel but neither imageList nor
                    // onClick, so a "click" event is only forwarded from the image branch.
                    _cV(unref(GenComponentsGlobalResourceComponentsLocalVideoCacheClass), _uM("key" to 1, "url" to _ctx.url, "width" to _ctx.width, "height" to _ctx.height, "isStopPropagation" to _ctx.isStopPropagation, "isMaxWidth" to _ctx.isMaxWidth, "borderRadius" to _ctx.borderRadius, "showCloseIcon" to _ctx.showCloseIcon, "clickIsShow" to _ctx.clickIsShow, "isWidthFix" to _ctx.isWidthFix, "iconFontSize" to _ctx.iconFontSize, "onDel" to del), null, 8, _uA(
                        "url",
                        "width",
                        "height",
                        "isStopPropagation",
                        "isMaxWidth",
                        "borderRadius",
                        "showCloseIcon",
                        "clickIsShow",
                        "isWidthFix",
                        "iconFontSize"
                    ))
                }
                ), 4)
            }
        }
        /**
         * The styles list is empty, so the component contributes no stylesheet rules of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null, "del" to null)
        /**
         * resourceList's default is a factory, so each instance gets its own new array rather than
         * a shared one. Other defaults that are not zero or false are borderRadius 4, iconFontSize
         * 30, clickIsShow true and isStopPropagation true.
         */
        var props = _nP(_uM("url" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "Number", "default" to 0), "isMaxWidth" to _uM("type" to "Boolean", "default" to false), "height" to _uM("type" to "Number", "default" to 0), "isWidthFix" to _uM("type" to "Boolean", "default" to false), "borderRadius" to _uM("type" to "Number", "default" to 4), "clickIsShow" to _uM("type" to "Boolean", "default" to true), "iconFontSize" to _uM("type" to "Number", "default" to 30), "resourceList" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA()
        }
        ), "showCloseIcon" to _uM("type" to "Boolean", "default" to false), "marginRight" to _uM("type" to "Number", "default" to 0), "marginBottom" to _uM("type" to "Number", "default" to 0), "isStopPropagation" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Every declared prop except resourceList is listed here.
         */
        var propsNeedCastKeys = _uA(
            "url",
            "width",
            "isMaxWidth",
            "height",
            "isWidthFix",
            "borderRadius",
            "clickIsShow",
            "iconFontSize",
            "showCloseIcon",
            "marginRight",
            "marginBottom",
            "isStopPropagation"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
