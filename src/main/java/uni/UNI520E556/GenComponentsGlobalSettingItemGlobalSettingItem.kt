/*
 * Renders one tappable settings row: a name on the left, and on the right an optional value text
 * and a trailing icon. setup creates a clickStatus ref. Each tap sets it true, and a 100 ms timer
 * sets it back, so the row turns grey briefly. The same tap then runs one action chosen by
 * props.type. The companion object holds the row's style table, the declared props with their
 * defaults, and the single "click" event.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * Each prop property is delegated to `$props`, so reads come from the values bound by the parent
 * or from the defaults declared in the companion's props.
 */
open class GenComponentsGlobalSettingItemGlobalSettingItem : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    open var name: String by `$props`
    open var value: String by `$props`
    open var type: Number by `$props`
    open var urlTitle: String? by `$props`
    open var url: String by `$props`
    open var page: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsGlobalSettingItemGlobalSettingItem) -> Any? = fun(props: GenComponentsGlobalSettingItemGlobalSettingItem): Any? {
            // The `!!` throws if setup runs with no current component instance, so this must only
            // be called during component setup.
            val _ctx = getCurrentInstance()!!
            val proxy = _ctx.proxy as GenComponentsGlobalSettingItemGlobalSettingItem
            val _cache = _ctx.renderCache
            fun emitEvent(event: String, vararg args: Any?) {
                _ctx.emit(event, *args)
            }
            // The render function reads this flag to decide whether the row carries
            // settingItemContainGrey.
            val clickStatus = ref(false)
            // type 1 emits "click", type 2 navigates to the page, anything else opens the url
            fun genOnClickFn() {
                // The flag is raised before the type check, so the grey feedback shows for every
                // kind of tap, including ones that navigate away or open a schema.
                clickStatus.value = true
                setTimeout(fun(){
                    clickStatus.value = false
                }
                , 100)
                // numberEquals compares the Number prop by value. Because type defaults to 1, a
                // row with no type bound only emits "click" and leaves the action to the parent.
                if (numberEquals(props.type, 1)) {
                    emitEvent("click")
                    return
                }
                if (numberEquals(props.type, 2)) {
                    // props.page is passed straight through as the navigation url; with its
                    // default it is an empty string.
                    navigateTo(NavigateToOptions(url = props.page))
                    return
                }
                openSchema(props.url)
            }
            val onClick = ::genOnClickFn
            // The returned closure is the render function. Its onClick handler carries the "stop"
            // modifier, so a tap on the row does not propagate to the ancestors' click handlers.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    "settingItemContain",
                    if (unref(clickStatus)) {
                        "settingItemContainGrey"
                    } else {
                        ""
                    }
                )), "onClick" to withModifiers(onClick, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", _uM("class" to "settingItemLeft"), _tD(proxy.name), 1),
                    _cE("view", _uM("class" to "settingItemRight"), _uA(
                        if (isTrue(proxy.value)) {
                            // This text is built only when isTrue(proxy.value) holds. With the
                            // default "" for value, the right side shows only the icon.
                            _cE("text", _uM("key" to 0, "class" to "settingDesc"), _tD(proxy.value), 1)
                        } else {
                            // This placeholder fills the false branch of the v-if in place of the
                            // value text.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "settingItemRightIconContain"), _uA(
                            _cE("text", _uM("class" to "iconfont settingItemRightIcon"), "\ue64d")
                        ))
                    ))
                ), 2)
            }
        }
        /**
         * lazy means the style table is built once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on every read; styles reads it a single time.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("settingItemContain" to _pS(_uM("height" to 55, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "settingItemContainGrey" to _pS(_uM("backgroundColor" to "#f8f8f8")), "settingItemLeft" to _pS(_uM("fontSize" to 15, "color" to "#000000", "fontWeight" to "normal")), "settingItemRight" to _pS(_uM("height" to 55, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "settingDesc" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "marginRight" to 6, "color" to "#666666")), "settingItemRightIconContain" to _pS(_uM("width" to 15, "height" to 55, "justifyContent" to "center", "alignItems" to "center")), "settingItemRightIcon" to _pS(_uM("fontSize" to 13, "color" to "#9a9a9a", "lineHeight" to "55px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event, and setup emits it only for type 1.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "value" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "Number", "default" to 1), "urlTitle" to _uM("type" to "String", "default" to null), "url" to _uM("type" to "String", "default" to ""), "page" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "name",
            "value",
            "type",
            "urlTitle",
            "url",
            "page"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
