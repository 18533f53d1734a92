/*
 * Draws the signed-in user's card from user.state.userInfo and wires taps to page navigation. The
 * card keeps no state: the render function reads the store on every render, so a change to the
 * face, name, level or sign shows at once. toInfo and toLevel each open a fixed page with
 * navigateTo; toInfo is bound to the face and the name, toLevel to the level badge.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

/**
 * The signed-in user's card on the 我的 tab: face, name, level and sign. The face and name open the
 * profile page (个人资料), the level opens the level page.
 */
open class GenPagesTabMeUserInfoComponentsLoginUserInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesTabMeUserInfoComponentsLoginUserInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMeUserInfoComponentsLoginUserInfo
            val _cache = __ins.renderCache
            // Bound to both the face and the name, so both lead to the same profile page. The call
            // pushes a new page onto the stack rather than replacing the current one.
            fun gen_toInfo_fn() {
                navigateTo(NavigateToOptions(url = "/pages/me/info/index"))
            }
            val toInfo = ::gen_toInfo_fn
            fun gen_toLevel_fn() {
                navigateTo(NavigateToOptions(url = "/pages/me/userLevel/index/index"))
            }
            val toLevel = ::gen_toLevel_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // Read inside the render function rather than in setup, so the card follows later
                // changes to the stored user info.
                val userInfo = unref(user).state.userInfo
                // The level is printed in base 10 after "Lv.", so level 3 shows as "Lv.3". An
                // empty sign is replaced by the fallback line; any non-empty sign, even one of
                // spaces only, is shown as it is.
                return _cE("view", _uM("class" to "loginUserInfoContain"), _uA(
                    _cE("view", _uM("class" to "loginUserInfoFace", "onClick" to toInfo), _uA(
                        _cV(_component_globalResource, _uM("url" to userInfo.faceUrl, "width" to 70, "height" to 70, "borderRadius" to 70, "clickIsShow" to false), null, 8, _uA("url"))
                    )),
                    _cE("view", _uM("class" to "loginUserInfoRight"), _uA(
                        _cE("view", _uM("class" to "loginUserInfoNameContain"), _uA(
                            _cE("text", _uM("class" to "loginUserInfoName", "onClick" to toInfo), _tD(userInfo.userName), 1),
                            _cE("view", _uM("class" to "loginUserInfoLevel", "onClick" to toLevel), _uA(
                                _cE("text", _uM("class" to "loginUserInfoLevelText"), "Lv." + userInfo.userLevel.toString(10), 1)
                            ))
                        )),
                        _cE("text", _uM("class" to "loginUserInfoSign"), _tD(if (userInfo.sign.length > 0) userInfo.sign else "这个人很懒,什么都没写"), 1)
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
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The name is cut to one line at most 180 wide with an ellipsis, and the sign to
                // one line, so long values never make the card taller. The face box is 70 by 70,
                // matching the size passed to globalResource, and borderRadius 70 makes it a
                // circle.
                return _uM("loginUserInfoContain" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "flexDirection" to "row", "alignItems" to "center")), "loginUserInfoFace" to _pS(_uM("width" to 70, "height" to 70, "marginRight" to 12)), "loginUserInfoRight" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "loginUserInfoNameContain" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "loginUserInfoName" to _pS(_uM("fontSize" to 20, "color" to "#000000", "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis", "maxWidth" to 180)), "loginUserInfoLevel" to _pS(_uM("marginLeft" to 8, "height" to 18, "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "backgroundColor" to "#fdf0d2", "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "justifyContent" to "center")), "loginUserInfoLevelText" to _pS(_uM("fontSize" to 11, "color" to "#b07a18")), "loginUserInfoSign" to _pS(_uM("marginTop" to 8, "fontSize" to 13, "color" to "#666666", "lines" to 1, "textOverflow" to "ellipsis")))
            }
    }
}
