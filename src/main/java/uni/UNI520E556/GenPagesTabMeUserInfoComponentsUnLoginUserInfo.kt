/*
 * Renders a tappable block with an image above a bold grey prompt, which says in Chinese that
 * logging in unlocks the full version. Any tap calls checkLogin on app.vm when app.vm is non-null.
 * setup runs once per instance, defines the tap handler and returns a render closure that reuses
 * that handler on every render. Layout comes from the static class map in styles0, which styles
 * wraps once on first access.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabMeUserInfoComponentsUnLoginUserInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        var setup: (__props: GenPagesTabMeUserInfoComponentsUnLoginUserInfo) -> Any? = fun(__props: GenPagesTabMeUserInfoComponentsUnLoginUserInfo): Any? {
            // The non-null assertion throws when no current instance exists, so setup works only
            // while the framework is setting up this component.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMeUserInfoComponentsUnLoginUserInfo
            val _cache = __ins.renderCache
            // The login check result is not used; the call only triggers the login flow when needed
            fun gen_toLogin_fn() {
                (app.vm)?.checkLogin()
            }
            val toLogin = ::gen_toLogin_fn
            return fun(): Any? {
                // The handler sits on the outer view, so a tap on either the image or the prompt
                // text starts the login flow.
                return _cE("view", _uM("class" to "unLoginUserInfoContain", "onClick" to toLogin), _uA(
                    _cE("image", _uM("src" to default__10, "class" to "loginImage")),
                    _cE("view", _uM("class" to "userInfoUnLoginDescContain"), _uA(
                        _cE("text", _uM("class" to "userInfoUnLoginDesc"), "登录后体验完整版本")
                    ))
                ))
            }
        }
        var inheritAttrs = true
        // inject, emits, props and components are all empty, so the component takes no inputs,
        // raises no events and registers no child components.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // This is evaluated once, on first access, so this path builds the style map from styles0
        // only once.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // The getter builds a new map on every access, so reading styles0 directly does not reuse
        // the cached result held by styles.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("unLoginUserInfoContain" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")), "loginImage" to _pS(_uM("width" to 90, "height" to 90)), "userInfoUnLoginDescContain" to _pS(_uM("width" to "100%", "height" to 20, "marginTop" to 10, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "userInfoUnLoginDesc" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "color" to "#666666", "fontWeight" to "bold")))
            }
    }
}
