/*
 * Renders one entry of the user's report list: a title row with a type label, the report content
 * and a status tag, then an optional media thumbnail next to the title and creation time. The
 * setup function derives two computed values from the item prop and returns a render closure that
 * reads them through unref, so the row re-renders when the item changes. Tapping the row or the
 * thumbnail opens the report detail page for that item's id. The companion object also holds the
 * style map and the prop declaration, which supplies a default item.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenPagesMeMyReportIndexComponentsReportItem: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegated to the component's props, so when the parent passes no item it falls back to the
     * default declared in props below.
     */
    open var item: MyReportListItem by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMeMyReportIndexComponentsReportItem) -> Any? = fun(__props): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesMeMyReportIndexComponentsReportItem
    val _cache = __ins.renderCache
    val props = __props
    // Label shown for the reported object's type, indexed by item.type
    val typeText = computed<String>(fun(): String {
    // The type value is used directly as an index into this six-entry array, so type 0 yields the
    // empty string and type 3 yields the fourth entry.
    return _uA(
        "",
        "主页",
        "帖子",
        "评论",
        "租房",
        "房产"
    )[props.item.type] as String
}
)
    // True only when the resource string is non-empty. For example, "" gives false, and the
    // thumbnail branch then renders a comment placeholder instead.
    val isResource = computed<Boolean>(fun(): Boolean {
    return props.item.resource.length > 0
}
)
    fun gen_toDetail_fn() {
        // The id is appended in base 10, so an item with id 42 navigates to the detail page with
        // the query id=42.
        uni_navigateTo(NavigateToOptions(url = "/pages/me/myReport/detail/index?id=" + props.item?.id.toString(10)))
    }
    val toDetail = ::gen_toDetail_fn
    return fun(): Any? {
        val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
        // The stop modifier keeps a tap on the row from propagating to enclosing views that may
        // also handle clicks.
        return _cE("view", _uM("class" to "reportItemContain", "onClick" to withModifiers(toDetail, _uA("stop"))), _uA(
            _cE("view", _uM("class" to "reportItemTitleContain"), _uA(
                _cE("text", _uM("class" to "reportItemTitleLeft"), _tD(unref(typeText)) + " | " + _tD(_ctx.item?.content), 1),
                // status 1: submitted, otherwise: replied
                if (numberEquals(_ctx.item?.status, 1)) {
                    // The distinct keys 0 and 1 let the renderer tell the two status branches
                    // apart instead of patching one text node into the other.
                    _cE("text", _uM("key" to 0, "class" to "reportItemStatus reportItemInExamineStatus"), "已提交")
                } else {
                    _cE("text", _uM("key" to 1, "class" to "reportItemStatus reportItemAlreadyExamineStatus"), "已回复")
                }
            )),
            _cE("view", _uM("class" to "reportItemContentContain"), _uA(
                if (isTrue(unref(isResource))) {
                    // The thumbnail also calls toDetail on click. Patch flag 8 together with the
                    // "url" list marks url as the only dynamic prop to diff on updates.
                    _cV(_component_globalResource, _uM("key" to 0, "url" to _ctx.item.resource, "width" to 80, "height" to 55, "clickIsShow" to false, "onClick" to toDetail, "marginRight" to 10), null, 8, _uA("url"))
                } else {
                    // Holds the child's slot when there is no resource, so the right-hand column
                    // keeps the same position in the children array.
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "reportItemRight"), _uA(
                    _cE("text", _uM("class" to "reportItemRightTitle"), _tD(_ctx.item?.title), 1),
                    _cE("text", _uM("class" to "reportItemRightTime"), _tD(_ctx.item?.createTime), 1)
                ))
            ))
        ))
    }
}
/**
 * Built lazily from styles0 on first access and then reused.
 */
val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
    _nCS(_uA(
        styles0
    ))
}
val styles0: Map<String, Map<String, Map<String, Any>>>
    get() {
        // Rebuilt on every read. Replied reports differ from submitted ones only in the color set
        // by their status class.
        return _uM("reportItemContain" to _pS(_uM("paddingTop" to 20, "paddingRight" to 10, "paddingBottom" to 20, "paddingLeft" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "reportItemTitleContain" to _pS(_uM("height" to 20, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "reportItemTitleLeft" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "bold")), "reportItemStatus" to _pS(_uM("color" to "#999999", "fontSize" to 12, "lineHeight" to "20px")), "reportItemInExamineStatus" to _pS(_uM("color" to "#999999")), "reportItemAlreadyExamineStatus" to _pS(_uM("color" to "#029f9c")), "reportItemContentContain" to _pS(_uM("height" to 55, "marginTop" to 10, "flexDirection" to "row", "justifyContent" to "space-between")), "reportItemRight" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 55, "justifyContent" to "center", "alignItems" to "flex-start")), "reportItemRightTitle" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "color" to "#000000", "fontWeight" to "normal", "lines" to 1, "textOverflow" to "ellipsis")), "reportItemRightTime" to _pS(_uM("fontSize" to 11, "lineHeight" to "20px", "color" to "#333333", "marginTop" to 7)))
    }
var inheritAttrs = true
var inject: Map<String, Map<String, Any>> = _uM()
var emits: Map<String, Any> = _uM()
/**
 * Declares item as an Object prop whose default comes from createDefaultMyReportListItem.
 */
var props: Map<String, Map<String, Any?>> = _nP(_uM("item" to _uM("type" to "Object", "default" to createDefaultMyReportListItem())))
var propsNeedCastKeys: UTSArray<String> = _uA(
    "item"
)
var components: Map<String, CreateVueComponent> = _uM()
    }
}
