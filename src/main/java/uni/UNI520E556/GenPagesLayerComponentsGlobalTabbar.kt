/*
 * Builds a five-slot row of four tabs drawn by renderTab with the centre release button between
 * them, followed by globalBottom. The parent owns the selected tab through currentMenu. The
 * component never changes currentMenu itself, so the highlight moves only when the parent passes a
 * new value after a switchTab event. The unread badge is a computed value over the user,
 * userdynamic and chatIndex shared state.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

/**
 * The bottom bar of pages/layer/index: 首页 / 本地 / 发布 / 消息 / 我的. A tab emits "switchTab" with its
 * index (0 首页, 1 本地, 2 消息, 3 我的, the order of the layer's pages); the centre 发布 button emits
 * "clickReleaseBtm". 消息 carries the unread count of the message centre and of the chats.
 */
open class GenPagesLayerComponentsGlobalTabbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Compared with each tab's index to pick the active text style.
     */
    open var currentMenu: Number by `$props`
    companion object {
        /**
         * Indexed by tab index, so renderTab(2) shows 消息. The release button is not in this array,
         * which is why the indices run 0 to 3 around it.
         */
        val menuNames: UTSArray<String> = _uA("首页", "本地", "消息", "我的")
        var setup: (__props: GenPagesLayerComponentsGlobalTabbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLayerComponentsGlobalTabbar
            val _cache = __ins.renderCache
            fun gen_switchTab_fn(index: Number) {
                // A tap on the tab already selected emits nothing, so the parent never receives a
                // switch to the index it already shows.
                if (numberEquals(index, __props.currentMenu)) {
                    return
                }
                __ins.emit("switchTab", index)
            }
            val switchTab = ::gen_switchTab_fn
            fun gen_clickRelease_fn() {
                // Emitted on every tap whatever the current tab, with no payload.
                __ins.emit("clickReleaseBtm")
            }
            val clickRelease = ::gen_clickRelease_fn
            // Recomputed when its reactive sources change. When logged out it is 0, which hides
            // the badge. For example, 3 unread in the message centre and 5 in chats give 8.
            val unReadCount = computed(fun(): Number {
                return if (user.state.isLogin) userdynamic.userDynamicUnReadMessageCount.value + chatIndex.state.unReadyMessageCount else 0
            }
            )
            // A plain function inside setup, called by the render function for each tab. The index
            // serves as the row key, the value emitted, and the position in menuNames.
            fun renderTab(index: Number): Any {
                return _cE("view", _uM("key" to index, "class" to "tabbarItem", "onClick" to fun(){
                    switchTab(index)
                }), _uA(
                    _cE("text", _uM("class" to _nC(_uA("tabbarItemText", if (numberEquals(_ctx.currentMenu, index)) "tabbarItemTextActive" else ""))), _tD(menuNames[index]), 3),
                    if (numberEquals(index, 2) && unref(unReadCount) > 0) {
                        // Drawn only on index 2 and only for a positive count. A count above 99
                        // shows as "99+", so 120 shows 99+ while 99 shows 99.
                        _cE("view", _uM("key" to 0, "class" to "tabbarBadge"), _uA(
                            _cE("text", _uM("class" to "tabbarBadgeText"), _tD(if (unref(unReadCount) > 99) "99+" else unref(unReadCount)), 1)
                        ))
                    } else {
                        // Placeholder for the tabs with no badge.
                        _cC("v-if", true)
                    }
                ), 8, _uA("onClick"))
            }
            return fun(): Any? {
                // globalBottom is placed after the bar, inside the same white container.
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                return _cE("view", _uM("class" to "tabbarContain"), _uA(
                    _cE("view", _uM("class" to "tabbar"), _uA(
                        renderTab(0),
                        renderTab(1),
                        _cE("view", _uM("class" to "tabbarRelease", "onClick" to withModifiers(clickRelease, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "tabbarReleaseText"), "发布")
                        )),
                        renderTab(2),
                        renderTab(3)
                    )),
                    _cV(_component_globalBottom)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events the parent can listen for; switchTab carries the index and
         * clickReleaseBtm carries nothing.
         */
        var emits: Map<String, Any?> = _uM("switchTab" to null, "clickReleaseBtm" to null)
        /**
         * Defaults to 0, so without the prop the 首页 tab is highlighted.
         */
        var props = _nP(_uM("currentMenu" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA("currentMenu")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tabbarItem is position relative, so the absolutely placed badge at top 6, right
                // 14 is measured from its own tab. The release button takes 50 plus 8 of margin on
                // each side. The four tabs then split the rest of the row equally from a zero
                // basis.
                return _uM("tabbarContain" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efefef")), "tabbar" to _pS(_uM("height" to 50, "flexDirection" to "row", "alignItems" to "center")), "tabbarItem" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 50, "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "tabbarItemText" to _pS(_uM("fontSize" to 15, "color" to "#999999")), "tabbarItemTextActive" to _pS(_uM("color" to "#000000", "fontWeight" to "bold")), "tabbarRelease" to _pS(_uM("width" to 50, "height" to 34, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "backgroundColor" to "#e5204e", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "justifyContent" to "center", "alignItems" to "center")), "tabbarReleaseText" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF", "fontWeight" to "bold")), "tabbarBadge" to _pS(_uM("position" to "absolute", "top" to 6, "right" to 14, "minWidth" to 16, "height" to 16, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "backgroundColor" to "#e5204e", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "justifyContent" to "center", "alignItems" to "center")), "tabbarBadgeText" to _pS(_uM("fontSize" to 10, "color" to "#FFFFFF")))
            }
    }
}
