/*
 * Renders one tappable tool tile from the `item` prop, showing its icon and description. A tap
 * checks login, briefly shades the tile, then opens the item's page. `setup` creates a
 * `clickStatus` ref that the click handler sets and later clears on timers. A computed style reads
 * that ref, so the tile's background follows it. The companion also holds the static class styles
 * and the prop declaration with its default item.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenPagesTabMeComponentsCommonToolItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var item: commonToolItemType by `$props`

    companion object {
        @Suppress("USELESS_CAST")
        var setup: (props: GenPagesTabMeComponentsCommonToolItem) -> Any? = setup@{ props: GenPagesTabMeComponentsCommonToolItem ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMeComponentsCommonToolItem
            val _cache = __ins.renderCache
            // True only between an accepted tap and the 100 ms reset timer; it is the only input
            // to the tile's background color.
            val clickStatus: Ref<Boolean> = ref<Boolean>(false)
            val genClickFn = fun(){
                // 检测登录
                val vm = getApp().vm
                // A null `vm` skips the check and navigation goes ahead; only a false
                // `checkLogin()` stops the tap, before any highlight is shown.
                if(vm != null && !vm.checkLogin()){
                    return
                }
                clickStatus.value = true
                
                // Navigation waits 50 ms so the pressed color can render first; the reset at 100
                // ms means the tile stays `#f8f8f8` for about 100 ms. Each tap schedules its own
                // pair of timers.
                setTimeout(fun(){
                    navigateTo(NavigateToOptions(
                        url = props.item.page
                    ))
                }, 50)
                setTimeout(fun(){
                    clickStatus.value = false
                }, 100)
            }
            // Re-evaluates whenever `clickStatus` changes and yields a fresh object with only
            // `backgroundColor`, which `_nS` normalizes in the render function.
            val toolItemContainStyle = computed<Any?>(fun(): Any? {
                return object : UTSJSONObject() {
                    var backgroundColor = if (clickStatus.value) {
                        "#f8f8f8"
                    } else {
                        "#FFF"
                    }
                }
            }
            )
            return@setup fun(): Any? {
                // The icon and text read the item through `_ctx`, while `genClickFn` reads the
                // page URL through `props`.
                return _cE("view", _uM("class" to "toolItemContain", "onClick" to genClickFn, "style" to _nS(unref(toolItemContainStyle))), _uA(_cE("image", _uM("src" to _ctx.item.icon, "class" to "toolItemImage"), null, 8, _uA("src")), _cE("text", _uM("class" to "toolItemDesc"), _tD(_ctx.item.desc), 1)), 4)
            }
        }
        /**
         * Built lazily on first access by passing `styles0` through `_nCS`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0,
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "toolItemContain" to _pS(_uM("width" to 88, "height" to 75, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "toolItemImage" to _pS(_uM("width" to 32, "height" to 32)),
                    "toolItemDesc" to _pS(_uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "30px"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * `createDefaultCommonToolItemType()` runs once when the companion initializes, so every
         * instance without an `item` from its parent shares that single default object.
         */
        var props = _nP(
            _uM("item" to _uM("type" to "Object", "default" to createDefaultCommonToolItemType()))
        )
        var propsNeedCastKeys = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
