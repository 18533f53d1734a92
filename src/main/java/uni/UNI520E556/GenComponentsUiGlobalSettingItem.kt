/*
 * Renders one tappable settings row: the name prop as a label on the left, and on the right the
 * default slot followed by an icon-font glyph. The setup closure creates a reactive press flag and
 * a click handler, then returns a render function that reads the flag to add a grey background
 * class. A tap turns the flag on for 100 ms. It then either hands the url prop to openSchema, or,
 * after 50 ms, passes it to navigateTo as a page path. The companion object holds the style table,
 * the declared props with their defaults, and the empty emits, inject and components maps.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenComponentsUiGlobalSettingItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * These accessors read and write through the component's `$props` map under the same key names
     * listed in propsNeedCastKeys.
     */
    open var name: String by `$props`
    open var isWebUrl: Boolean by `$props`
    open var url: String by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsUiGlobalSettingItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiGlobalSettingItem
            val _cache = __ins.renderCache
            val props = __props
            // The render function reads this through unref, so flipping it re-renders the row with
            // or without settingItemContainGrey.
            val clickStatus = ref(false)
            fun gen_onClick_fn() {
                // Briefly highlight the row as press feedback
                clickStatus.value = true
                // The reset timer is scheduled before the branch, so both the web and page paths
                // get the same 100 ms highlight.
                setTimeout(fun() {
                    clickStatus.value = false
                }, 100)
                // The early return means a web URL never reaches navigateTo; isWebUrl defaults to
                // false, so rows open pages unless told otherwise.
                if (props.isWebUrl) {
                    openSchema(props.url)
                    return
                }
                // The page push runs 50 ms after the tap, so it fires before the 100 ms highlight
                // reset.
                setTimeout(fun() {
                    uni_navigateTo(NavigateToOptions(url = props.url))
                }, 50)
            }
            val onClick = ::gen_onClick_fn
            return fun(): Any? {
                // The "stop" modifier keeps the tap from propagating to click handlers on ancestor
                // elements. The class list is "settingItemContain" plus either
                // "settingItemContainGrey" or an empty string.
                return _cE("view", _uM(
                    "class" to _nC(_uA(
                        "settingItemContain",
                        if (unref(clickStatus)) "settingItemContainGrey" else ""
                    )),
                    "onClick" to withModifiers(onClick, _uA("stop"))
                ), _uA(
                    _cE("text", _uM("class" to "settingItemLeft"), _tD(_ctx.name), 1),
                    _cE("view", _uM("class" to "settingItemRight"), _uA(
                        renderSlot(_ctx.`$slots`, "default"),
                        _cE("view", _uM("class" to "settingItemRightIconContain"), _uA(
                            _cE("text", _uM("class" to "iconfont settingItemRightIcon"), "\ue64d")
                        ))
                    ))
                ), 2)
            }
        }

        /**
         * This getter builds a new map on every access. Callers should go through the lazily
         * normalized styles instead.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "settingItemContain" to _pS(_uM(
                        "height" to 55,
                        "flexDirection" to "row",
                        "justifyContent" to "space-between",
                        "alignItems" to "center",
                        "paddingTop" to 0,
                        "paddingRight" to 10,
                        "paddingBottom" to 0,
                        "paddingLeft" to 10,
                        "borderBottomWidth" to "1rpx",
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "#efefef"
                    )),
                    "settingItemContainGrey" to _pS(_uM(
                        "backgroundColor" to "#f8f8f8"
                    )),
                    "settingItemLeft" to _pS(_uM(
                        "fontSize" to 14,
                        "color" to "#000000",
                        "fontWeight" to "normal"
                    )),
                    "settingItemRight" to _pS(_uM(
                        "flexDirection" to "row",
                        "justifyContent" to "flex-start",
                        "alignItems" to "center"
                    )),
                    "settingItemRightIconContain" to _pS(_uM(
                        "width" to 15,
                        "height" to 55,
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )),
                    "settingItemRightIcon" to _pS(_uM(
                        "fontSize" to 13,
                        "color" to "#9a9a9a"
                    ))
                )
            }

        /**
         * The styles are normalized once, on first access, and the result is reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy{ _nCS(_uA(
                GenComponentsUiGlobalSettingItem.styles0
        )) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * When a prop is omitted, its default applies: name and url become empty strings and
         * isWebUrl becomes false.
         */
        var props = _nP(_uM(
            "name" to _uM(
                "type" to "String",
                "default" to ""
            ),
            "isWebUrl" to _uM(
                "type" to "Boolean",
                "default" to false
            ),
            "url" to _uM(
                "type" to "String",
                "default" to ""
            )
        ))
        /**
         * This list must name the same keys as props so that each incoming value is cast to its
         * declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "isWebUrl",
            "url"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
