/*
 * A tappable row for one feedback entry: it takes the entry through the info prop, shows its
 * content, a fixed status label and its creation time, and on tap opens the detail page with the
 * entry's id in the query string. setup runs once per instance, gets the current instance and its
 * proxy, and returns the function that builds the row on each render. The style rules in styles0
 * are gathered into styles once, on first access.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesMeMyFeedbackIndexComponentsFeedBackItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Read from $props, so it follows the parent's value; if the parent passes none, the default
     * from the props table below applies.
     */
    open var info: FeedbackListItem by `$props`
    companion object {
        var setup: (__props: GenPagesMeMyFeedbackIndexComponentsFeedBackItem) -> Any? = fun(__props): Any? {
            // setup must run while an instance is current, or the !! throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyFeedbackIndexComponentsFeedBackItem
            val _cache = __ins.renderCache
            // Opens the detail page of this feedback entry
            fun gen_toDetail_fn() {
                // The id is written in base 10, so an id of 42 gives
                // "/pages/me/myFeedback/detail/index?id=42".
                navigateTo(NavigateToOptions(url = "/pages/me/myFeedback/detail/index?id=" + __props.info.id.toString(10)))
            }
            val toDetail = ::gen_toDetail_fn
            return fun(): Any? {
                // The "stop" modifier keeps a tap on the row from reaching any enclosing element's
                // click handler.
                return _cE("view", _uM("class" to "feedBackItemContain", "onClick" to withModifiers(toDetail, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "feedBackItemTopContain"), _uA(
                        _cE("text", _uM("class" to "feedBackItemContent"), _tD(_ctx.info?.content), 1),
                        _cE("text", _uM("class" to "feedBackItemStatus"), "已提交")
                    )),
                    _cE("view", _uM("class" to "feedBackItemTimeContain"), _uA(
                        _cE("text", _uM("class" to "feedBackItemTimeText"), _tD(_ctx.info?.createTime), 1)
                    ))
                ))
            }
        }
        /**
         * Lazy, so the styles0 getter, which builds a new map on each call, runs only on the first
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The content text is 305 wide inside a 345 row, leaving 40 for the status label,
                // and it is cut to two lines with an ellipsis.
                return _uM("feedBackItemContain" to _pS(_uM("width" to 345, "marginTop" to 15, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "feedBackItemTopContain" to _pS(_uM("width" to 345, "height" to 40, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "feedBackItemContent" to _pS(_uM("width" to 305, "fontSize" to 13, "lineHeight" to "19px", "color" to "#000000", "fontWeight" to "bold", "lines" to 2, "textOverflow" to "ellipsis")), "feedBackItemStatus" to _pS(_uM("fontSize" to "24rpx", "textAlign" to "right", "color" to "#029f9c")), "feedBackItemTimeContain" to _pS(_uM("width" to "690rpx", "height" to "70rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "feedBackItemTimeText" to _pS(_uM("fontSize" to "24rpx", "color" to "#8d8d90", "lineHeight" to "24rpx")))
            }
        var inheritAttrs = true
        /**
         * The default value comes from one call to createDefaultReedbackListItem, made when this
         * table is built.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultReedbackListItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "info"
        )
        /**
         * This component declares no events, child components or injections.
         */
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
