/*
 * Draws a full-screen transparent mask holding a small two-button menu while
 * chatAction.state.isShowMsgAction is true, and only a placeholder otherwise. All state lives in
 * the shared chatAction object. This component reads isShowMsgAction and clickBottom and calls
 * hideMsgAction and delMessageAndResource, keeping no state of its own. The menu's vertical
 * position is taken from clickBottom on every render, so each long press can place it at a new
 * height.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The action menu of a long-pressed chat message (chatAction.showMsgAction sets the message and where
 * it was on screen): 删除 removes the message (and its files) through chatAction; a tap on the mask or
 * 取消 closes the menu.
 */
open class GenPagesChatIndexMessageListComponentsChatActionComponent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesChatIndexMessageListComponentsChatActionComponent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexMessageListComponentsChatActionComponent
            val _cache = __ins.renderCache
            // Only closes the menu; the message and its files are left as they are.
            fun gen_hide_fn() {
                chatAction.hideMsgAction()
            }
            val hide = ::gen_hide_fn
            fun gen_toDelete_fn() {
                // The menu is hidden first, so it closes before the delete starts.
                // delMessageAndResource takes no arguments, so the message it acts on comes from
                // chatAction's own state.
                chatAction.hideMsgAction()
                chatAction.delMessageAndResource()
            }
            val toDelete = ::gen_toDelete_fn
            return fun(): Any? {
                // When the flag is false the else branch renders a placeholder, so the mask is not
                // in the tree and cannot catch taps.
                return if (isTrue(unref(chatAction).state.isShowMsgAction)) {
                    // The mask is fixed with zero insets and zIndex 60, so any tap outside the
                    // menu lands on it and closes the menu. The menu's own handler only stops
                    // propagation, so a tap between the buttons does not fall through to the mask.
                    // Each button also stops propagation, so hide does not run a second time from
                    // the mask.
                    _cE("view", _uM("key" to 0, "class" to "chatActionMask", "onClick" to hide), _uA(
                        _cE("view", _uM("class" to "chatActionMenu", "style" to _nS(_uM("top" to unref(chatAction).state.clickBottom)), "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "chatActionItem", "onClick" to withModifiers(toDelete, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "chatActionItemText"), "删除")
                            )),
                            _cE("view", _uM("class" to "chatActionItem", "onClick" to withModifiers(hide, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "chatActionItemText"), "取消")
                            ))
                        ), 4)
                    ))
                } else {
                    // Placeholder that stands in for the menu while it is closed.
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built once on first access from the single sheet in styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The menu's right edge is fixed at 60 here while its top is set inline from
                // clickBottom, so only its height follows the pressed message.
                return _uM("chatActionMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0)", "zIndex" to 60)), "chatActionMenu" to _pS(_uM("position" to "absolute", "right" to 60, "flexDirection" to "row", "backgroundColor" to "#4c4c4c", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "chatActionItem" to _pS(_uM("width" to 56, "height" to 40, "justifyContent" to "center", "alignItems" to "center")), "chatActionItemText" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")))
            }
    }
}
