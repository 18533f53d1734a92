/*
 * Renders one system notice card from the noticeItem prop: an optional title, then either text or
 * an embedded resource depending on the notice type, the creation time, and a "view details"
 * footer when the notice is clickable. The companion's setup runs per instance, builds the click
 * handler, and returns a render function that reads the prop through the component proxy on every
 * render. A tap anywhere on the card calls the handler, which routes by clickType. Styles are
 * built lazily once in the companion and shared by all instances.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesTrendsNoticeComponentsSystemNotice : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Backed by the props map; when the parent omits it, the value comes from
     * createDefaultUserNoticeListItem.
     */
    open var noticeItem: UserNoticeListItem by `$props`
    companion object {
        var setup: (__props: GenPagesTrendsNoticeComponentsSystemNotice) -> Any? = fun(__props: GenPagesTrendsNoticeComponentsSystemNotice): Any? {
    val __ins = getCurrentInstance()!!
    val __ctx = __ins.proxy as GenPagesTrendsNoticeComponentsSystemNotice
    val __renderCache = __ins.renderCache
    // clickType 1 opens the referenced article, 4 opens the web URL
    fun gen_toDetail_fn() {
        // Fields are read when the click happens, not at setup, so a noticeItem replaced after
        // mounting is still the one acted on.
        val clickType = __props.noticeItem.clickType
        val referId = __props.noticeItem.referId
        val webUrl = __props.noticeItem.webUrl
        // clickType 0 does nothing, and any value other than 1 or 4 also falls through without
        // action.
        if (numberEquals(clickType, 0)) {
        } else if (numberEquals(clickType, 1)) {
            // referId is written in base 10, so referId 42 gives "/pages/article/index?id=42".
            uni_navigateTo(NavigateToOptions(
                url = "/pages/article/index?id=" + referId.toString(10)
            ))
        } else if (numberEquals(clickType, 4)) {
            openSchema(webUrl)
        }
    }
    val toDetail = ::gen_toDetail_fn
    
    return fun(): Any? {
        // Resolved inside the render function, so it is looked up on each render.
        val _component_global_resource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
        
        // The handler sits on the outer view, so tapping the title, body, time or footer all
        // trigger the same routing.
        return _cE("view", _uM("class" to "systemNoticeItemContain", "onClick" to toDetail), _uA(
            if (isTrue(__ctx.noticeItem.title)) {
                _cE("view", _uM("key" to 0, "class" to "systemNoticeItemTitleContain"), _uA(
                    _cE("text", _uM("class" to "systemNoticeItemTitle"), _tD(__ctx.noticeItem.title), 1)
                ))
            } else {
                // A v-if comment placeholder keeps sibling positions stable when a branch is
                // absent; the keys 0 to 3 tell the real branches apart.
                _cC("v-if", true)
            },
            if (numberEquals(__ctx.noticeItem.type, 1)) {
                _cE("text", _uM("key" to 1, "class" to "systemNoticeItemContentText"), _tD(__ctx.noticeItem.content), 1)
            } else {
                _cC("v-if", true)
            },
            if (numberEquals(__ctx.noticeItem.type, 2)) {
                // Patch flag 8 with the "url" list marks url as the only prop that must be
                // compared on re-render; the other props are fixed.
                _cV(_component_global_resource, _uM("key" to 2, "url" to __ctx.noticeItem.content, "isMaxWidth" to true, "isWidthFix" to true, "clickIsShow" to false), null, 8, _uA(
                    "url"
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("text", _uM("class" to "systemNoticeItemContentTime"), _tD(__ctx.noticeItem.createTime), 1),
            if (!numberEquals(__ctx.noticeItem.clickType, 0)) {
                _cE("view", _uM("key" to 3, "class" to "systemNoticeItemExtendContain"), _uA(
                    _cE("text", _uM("class" to "systemNoticeItemExtendLeft"), "查看详情"),
                    _cE("text", _uM("class" to "iconfont systemNoticeItemExtendRight"), "\ue63c")
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
        }
        
        /**
         * Normalized once through _nCS on first access and cached for the whole class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a new map on each call, but styles reads it only once.
                return _uM("systemNoticeItemContain" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginBottom" to 10, "backgroundColor" to "#FFFFFF")), "systemNoticeItemTitleContain" to _pS(_uM("height" to 35, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "systemNoticeItemTitle" to _pS(_uM("fontSize" to 15, "lineHeight" to "35px", "color" to "#333333", "fontWeight" to "normal", "lines" to 1, "textOverflow" to "ellipsis")), "systemNoticeItemContentText" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#666666", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "fontWeight" to "400")), "systemNoticeItemContentTime" to _pS(_uM("fontSize" to 11, "color" to "#808080", "fontWeight" to "400", "marginTop" to 10)), "systemNoticeItemExtendContain" to _pS(_uM("height" to 30, "marginTop" to 5, "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-end")), "systemNoticeItemExtendLeft" to _pS(_uM("fontSize" to 13, "lineHeight" to "30px", "color" to "#858585")), "systemNoticeItemExtendRight" to _pS(_uM("fontSize" to 20, "lineHeight" to "30px", "color" to "#5b5b5b")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * noticeItem is the only declared prop, typed as Object with a default value, and it is
         * also listed in propsNeedCastKeys.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("noticeItem" to _uM("type" to "Object", "default" to createDefaultUserNoticeListItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "noticeItem"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
