/*
 * Renders one tappable row for a machine user, showing the avatar through globalResource, then the
 * user name and last login time taken from the item prop. Tapping the row starts the switch flow.
 * It shows a toast and sends the item's id to machineUserSwitchApi. When that call resolves, it
 * replaces the current session with the returned token and later navigates back. The props map
 * gives item a default from createDefaultMachineUserItem, so item is set even when the parent
 * passes none.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMachineUserComponentsMachineUserItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * item is delegated to $props, so each read returns the value the parent currently passes.
     */
    open var item: MachineUserItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMachineUserComponentsMachineUserItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMachineUserComponentsMachineUserItem
            val _cache = __ins.renderCache
            val props = __props
            // Logs in as the selected machine user, then returns to the previous page
            fun gen_switchUser_fn() {
                uni_showToast(ShowToastOptions(title = "正在切换", icon = "none"))
                machineUserSwitchApi(object : UTSJSONObject() {
                    var userId = props.item.id
                }).then(fun(data: UTSJSONObject) {
                    // The cast expects "token" to be a String; any other value throws here, before
                    // the current session is cleared.
                    val nuwToken: String = data.get("token") as String
                    // The old session is cleared first, so the new token from loginSuccess is the
                    // one left in place.
                    user.clearCurrentSession()
                    user.loginSuccess(nuwToken)
                    // Navigating back and the success toast both wait 200 ms after loginSuccess.
                    setTimeout(fun(){
                        uni_navigateBack(null)
                        uni_showToast(ShowToastOptions(title = "切换成功,多多互动增加平台热度", icon = "none"))
                    }, 200)
                }
                , fun() {
                }
                )
            }
            val switchUser = ::gen_switchUser_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                return _cE("view", _uM("class" to "machineUserItem", "onClick" to switchUser), _uA(
                    _cV(_component_globalResource, _uM("url" to _ctx.item.faceUrl, "width" to 56, "height" to 56, "borderRadius" to 27, "marginRight" to 10), null, 8, _uA(
                        "url"
                    )),
                    _cE("view", _uM("class" to "machineUserItemRight"), _uA(
                        _cE("text", _uM("class" to "machineUserName"), _tD(_ctx.item.userName), 1),
                        _cE("text", _uM("class" to "machineUserLastLoginTime"), _tD(_ctx.item.lastLoginTime), 1)
                    ))
                ))
            }
        }
        /**
         * lazy makes the _nCS normalization of styles0 run once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every read; only styles keeps the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("machineUserItem" to _pS(_uM("marginBottom" to 10, "flexDirection" to "row", "justifyContent" to "space-between")), "machineUserItemRight" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 55, "justifyContent" to "center")), "machineUserName" to _pS(_uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "20px", "fontWeight" to "normal")), "machineUserLastLoginTime" to _pS(_uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "20px", "fontWeight" to "400")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("item" to _uM("type" to "Object", "default" to createDefaultMachineUserItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
