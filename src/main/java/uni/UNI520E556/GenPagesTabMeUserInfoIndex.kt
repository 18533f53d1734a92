/*
 * Picks one of two user cards by the login flag in the user store and always adds the relation
 * counts below it. The choice is made in the render function, so signing in or out swaps the card
 * on the next render without any handler here.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The user block of the 我的 tab: the signed-in user's card, or the 登录 prompt when nobody is signed in,
 * and below it the 好友 / 关注 / 粉丝 counts.
 */
open class GenPagesTabMeUserInfoIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesTabMeUserInfoIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMeUserInfoIndex
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE("view", _uM("class" to "tabMeUserInfoContain"), _uA(
                    if (isTrue(unref(user).state.isLogin)) {
                        // Keys 0 and 1 mark the two cards as different children. A change of login
                        // state therefore unmounts one card and mounts the other rather than
                        // patching it.
                        _cV(unref(GenPagesTabMeUserInfoComponentsLoginUserInfoClass), _uM("key" to 0))
                    } else {
                        _cV(unref(GenPagesTabMeUserInfoComponentsUnLoginUserInfoClass), _uM("key" to 1))
                    },
                    _cV(unref(GenPagesTabMeUserInfoComponentsUserInfoRelationItemsClass))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only top and bottom padding of 10 is set here; horizontal spacing is left to the
                // children.
                return _uM("tabMeUserInfoContain" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 10)))
            }
    }
}
