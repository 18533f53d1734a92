/*
 * Renders a row of three tappable counters labelled in Chinese as friends, follows and fans. Each
 * counter shows a count from unref(userdynamic).state.relationCountInfo when
 * unref(user).state.isLogin is true, and 0 otherwise. Tapping an item calls toRelation with that
 * item's fixed mode, which may navigate to the relations page with the mode as a query parameter.
 * setup builds toRelation once. The returned render function reads the login flag and the counts
 * again on every render, so the row follows whatever those states hold when it is rendered.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesTabMeUserInfoComponentsUserInfoRelationItems : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        var setup: (__props: GenPagesTabMeUserInfoComponentsUserInfoRelationItems) -> Any? = fun(__props: GenPagesTabMeUserInfoComponentsUserInfoRelationItems): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMeUserInfoComponentsUserInfoRelationItems
            val _cache = __ins.renderCache
            // Opens the relations page only when no app VM exists or the login check passes
            fun gen_toRelation_fn(mode: Number) {
                // A missing vm makes the safe call yield null, and null != false is true, so only
                // an explicit false from checkLogin stops navigation.
                if ((app.vm)?.checkLogin() != false) {
                    navigateTo(NavigateToOptions(url = "/pages/me/myRelations/index?mode=" + mode.toString(10)))
                }
            }
            val toRelation = ::gen_toRelation_fn
            return fun(): Any? {
                return _cE("view", _uM("class" to "userInfo1RelationContain"), _uA(
                    _cE("view", _uM("class" to "userInfo1RelationItem", "onClick" to fun(){
                        toRelation(0)
                    }), _uA(
                        _cE("text", _uM("class" to "userInfo1RelationItemValue"), _tD(if (unref(user).state.isLogin) {
                            unref(userdynamic).state.relationCountInfo.friendsCount
                        } else {
                            0
                        }), 1),
                        _cE("text", _uM("class" to "userInfo1RelationItemDesc"), "好友")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "userInfo1RelationItem", "onClick" to fun(){
                        toRelation(1)
                    }), _uA(
                        _cE("text", _uM("class" to "userInfo1RelationItemValue"), _tD(if (unref(user).state.isLogin) {
                            // This follows the same rule as the friends count, but reads
                            // followCount.
                            unref(userdynamic).state.relationCountInfo.followCount
                        } else {
                            0
                        }), 1),
                        _cE("text", _uM("class" to "userInfo1RelationItemDesc"), "关注")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "userInfo1RelationItem", "onClick" to fun(){
                        toRelation(2)
                    }), _uA(
                        _cE("text", _uM("class" to "userInfo1RelationItemValue"), _tD(if (unref(user).state.isLogin) {
                            // This follows the same rule again, but reads fansCount for the last
                            // item.
                            unref(userdynamic).state.relationCountInfo.fansCount
                        } else {
                            0
                        }), 1),
                        _cE("text", _uM("class" to "userInfo1RelationItemDesc"), "粉丝")
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // This is computed once, on first access, and wraps the single style map from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Three items each 115 wide make a 345-wide row, which the container centres
                // horizontally. Inside its 38-high box, each item uses space-between to push the
                // value to the top and the label to the bottom.
                return _uM("userInfo1RelationContain" to _pS(_uM("marginTop" to 15, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "userInfo1RelationItem" to _pS(_uM("width" to 115, "height" to 38, "justifyContent" to "space-between", "alignItems" to "center")), "userInfo1RelationItemValue" to _pS(_uM("fontSize" to 18, "lineHeight" to "18px", "fontWeight" to "bold", "color" to "#333333")), "userInfo1RelationItemDesc" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#333333")))
            }
    }
}
