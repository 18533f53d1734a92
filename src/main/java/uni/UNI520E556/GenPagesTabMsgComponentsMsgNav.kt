/*
 * Keeps the selected tab index in a local ref and reports changes to the parent through the
 * "changeNav" event. Each tab's click calls changeNav with a fixed index, and changeNav returns
 * early when that index is already current, so the parent hears only real changes. The active
 * tab's text gets the extra active class. The 关注 dot depends on the user and userdynamic stores,
 * which are read on every render.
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * The title bar of the message tab with its two tabs, 消息 (index 0) and 关注 (index 1). A tap on the
 * other tab emits "changeNav" with its index; 关注 shows a dot while followed users have unread
 * articles.
 */
open class GenPagesTabMsgComponentsMsgNav : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesTabMsgComponentsMsgNav) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMsgComponentsMsgNav
            val _cache = __ins.renderCache
            // Starts at 0, so 消息 is active on the first render. It changes only through taps here,
            // since no prop or exposed method sets it.
            val current = ref<Number>(0)
            fun gen_changeNav_fn(index: Number) {
                // A second tap on the active tab returns here, so no duplicate event reaches the
                // parent.
                if (numberEquals(current.value, index)) {
                    return
                }
                current.value = index
                // The ref is updated before the emit, so the highlight moves even if the parent's
                // handler does nothing with the index.
                __ins.emit("changeNav", index)
            }
            val changeNav = ::gen_changeNav_fn
            return fun(): Any? {
                val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
                return _cE("view", _uM("class" to "msgNavContain"), _uA(
                    _cV(_component_globalStatusBar),
                    _cE("view", _uM("class" to "msgNav"), _uA(
                        _cE("view", _uM("class" to "msgNavItem", "onClick" to fun(){
                            // Each click handler passes a fixed index, 0 for 消息 and 1 for 关注,
                            // matching the numbers tested in the class checks.
                            changeNav(0)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(_uA("msgNavItemText", if (numberEquals(unref(current), 0)) "msgNavItemTextActive" else ""))), "消息", 2)
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "msgNavItem", "onClick" to fun(){
                            changeNav(1)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(_uA("msgNavItemText", if (numberEquals(unref(current), 1)) "msgNavItemTextActive" else ""))), "关注", 2),
                            if (unref(user).state.isLogin && unref(userdynamic).state.followUserUnReadArticleCount > 0) {
                                // Present only when both conditions hold: a signed-in user and a
                                // followUserUnReadArticleCount above 0. With a count of 0, or
                                // while signed out, there is no dot.
                                _cE("view", _uM("key" to 0, "class" to "msgNavDot"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8, _uA("onClick"))
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Declaring changeNav here is what lets a parent listen for the event emitted in changeNav
        // above.
        var emits: Map<String, Any?> = _uM("changeNav" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The active tab's text grows from 16 to 18 and turns black and bold. The dot is 6
                // by 6 with radius 3, so it is a circle, and its bottom margin of 10 lifts it
                // above the middle of the 关注 text beside it.
                return _uM("msgNavContain" to _pS(_uM("backgroundColor" to "#FFFFFF")), "msgNav" to _pS(_uM("height" to 44, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "msgNavItem" to _pS(_uM("height" to 44, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "msgNavItemText" to _pS(_uM("fontSize" to 16, "color" to "#999999")), "msgNavItemTextActive" to _pS(_uM("fontSize" to 18, "color" to "#000000", "fontWeight" to "bold")), "msgNavDot" to _pS(_uM("width" to 6, "height" to 6, "marginLeft" to 3, "marginBottom" to 10, "backgroundColor" to "#e5204e", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)))
            }
    }
}
