/*
 * Shows one followed user from the userItem prop and reports taps to the parent. Everything it
 * displays comes from props read on every render: the face, the dot while hasNews is true, and the
 * name in the selected style while isSelected is true. A tap emits "click" with userItem.userId.
 * The item never changes isSelected or hasNews itself, so the parent owns both.
 */
package uni.UNI520E556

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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * One followed user in the row at the top of the 关注 tab: face, name and a dot when the user has new
 * articles; the selected one is highlighted. A tap emits "click" with the user's id.
 */
open class GenPagesTabMsgFollowComponentsRelationUserItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var userItem: FollowUserListItem by `$props`
    open var isSelected: Boolean by `$props`
    companion object {
        var setup: (__props: GenPagesTabMsgFollowComponentsRelationUserItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMsgFollowComponentsRelationUserItem
            val _cache = __ins.renderCache
            // Reads userId from the props at the moment of the tap, so it sends the id of the user
            // currently shown, even if the parent has since passed a different userItem.
            fun gen_click_fn() {
                __ins.emit("click", __props.userItem.userId)
            }
            val click = ::gen_click_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                return _cE("view", _uM("class" to "relationUserItem", "onClick" to click), _uA(
                    _cV(_component_globalResource, _uM("url" to _ctx.userItem.faceUrl, "width" to 46, "height" to 46, "borderRadius" to 46, "clickIsShow" to false), null, 8, _uA("url")),
                    if (_ctx.userItem.hasNews) {
                        // The dot exists only while hasNews is true; once the flag is cleared, the
                        // next render drops it.
                        _cE("view", _uM("key" to 0, "class" to "relationUserItemDot"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to _nC(_uA("relationUserItemName", if (_ctx.isSelected) "relationUserItemNameSelected" else ""))), _tD(_ctx.userItem.userName), 3)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The default is a function, so a fresh item comes from createDefaultFollowUserListItem
         * whenever the prop is not given.
         */
        var props = _nP(_uM("userItem" to _uM("type" to "Object", "default" to fun(): FollowUserListItem {
            return createDefaultFollowUserListItem()
        }), "isSelected" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("userItem", "isSelected")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The item is 64 wide and the 46-wide face is centred, spanning 9 to 55. The dot
                // at right 10 with width 10 spans 44 to 54, so it sits on the face's upper right.
                // The name is 60 wide on one line with an ellipsis.
                return _uM("relationUserItem" to _pS(_uM("width" to 64, "alignItems" to "center", "position" to "relative")), "relationUserItemDot" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 10, "width" to 10, "height" to 10, "backgroundColor" to "#e5204e", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "relationUserItemName" to _pS(_uM("width" to 60, "marginTop" to 4, "fontSize" to 12, "color" to "#666666", "textAlign" to "center", "lines" to 1, "textOverflow" to "ellipsis")), "relationUserItemNameSelected" to _pS(_uM("color" to "#000000", "fontWeight" to "bold")))
            }
    }
}
