/*
 * A reusable settings row component that shows a bold title, an optional grey description and a
 * trailing icon glyph. Tapping the row opens pageUrl when one is given and otherwise emits a
 * "click" event to the parent. The props title, desc and pageUrl are declared in the companion
 * object and read through $props. setup returns a render function that rebuilds the element tree
 * on each render. The styles map is built once, lazily, from styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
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
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal open class GenPagesMeSettingPrivacyIndexComponentsPrivacyItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String by `$props`
    open var desc: String by `$props`
    open var pageUrl: Any? by `$props`
    companion object {
        var emits: Map<String, Any?> = _uM<String, Any?>("click" to null)
        /**
         * title and desc default to empty strings. pageUrl has no type entry and defaults to null,
         * so any value can be passed, but the click handler casts it to String before navigating.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "desc" to _uM("type" to "String", "default" to ""), "pageUrl" to _uM("default" to null)))
        var propsNeedCastKeys = _uA<String>(
            "title",
            "desc",
            "pageUrl"
        )
        var components: Map<String, CreateVueComponent> = _uM<String, CreateVueComponent>()
        var inject: Map<String, Map<String, Any?>> = _uM<String, Map<String, Any?>>()
        var setup: (__props: GenPagesMeSettingPrivacyIndexComponentsPrivacyItem) -> Any? = { __props: GenPagesMeSettingPrivacyIndexComponentsPrivacyItem ->
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy
            val _ctx = __ctx as GenPagesMeSettingPrivacyIndexComponentsPrivacyItem
            val __renderCache = __ins.renderCache
            fun emits(event: String, vararg do_not_transform_spread: Any?) {
                // Forwards the event name and any extra arguments to the component instance, so a
                // parent listening for click receives them.
                __ins.emit(event, *do_not_transform_spread)
            }
            fun __passive_child__1(): Any? {
                // The "stop" modifier keeps the tap from propagating to ancestor views.
                return _cE("view", _uM("class" to "privacyItemContain", "onClick" to withModifiers({
                    // Navigation takes precedence: when pageUrl is set, the click event is not
                    // emitted.
                    if (__props.pageUrl != null) {
                        uni_navigateTo(NavigateToOptions(url = __props.pageUrl as String))
                    } else {
                        emits("click")
                    }
                }, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", _uM("class" to "privacyItemTitle"), _tD(_ctx.title), 1),
                    _cE("view", _uM("class" to "privacyItemRight"), _uA(
                        if (isTrue(_ctx.desc)) {
                            // An empty desc is falsy, so with the default "" only the v-if
                            // placeholder comment node below is rendered and no description text
                            // appears. Key 0 identifies this branch.
                            _cE("text", _uM("key" to 0, "class" to "privacyItemRightDesc"), _tD(_ctx.desc), 1)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "iconfont privacyItemRightIcon"), "\ue665")
                    ))
                ))
            }
            ::__passive_child__1
        }
        var inheritAttrs: Boolean = true
        /**
         * styles0 is a getter that builds a new map on every read, so styles normalizes it only
         * once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The row and its right group are both 55 high. space-between places the title at
                // the left edge and the description and icon group at the right edge.
                return _uM("privacyItemContain" to _pS(_uM("height" to 55, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "privacyItemTitle" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "bold")), "privacyItemRight" to _pS(_uM("height" to 55, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "privacyItemRightDesc" to _pS(_uM("fontSize" to 13, "color" to "#99989e", "marginRight" to 10)), "privacyItemRightIcon" to _pS(_uM("fontSize" to 15, "color" to "#999999")))
            }
    }
}
