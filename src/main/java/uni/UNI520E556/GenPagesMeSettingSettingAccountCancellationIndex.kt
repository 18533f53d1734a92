/*
 * Renders the account cancellation page: a navigation bar, fixed text on what cancellation deletes
 * and what follows it, a confirm dialog and a bottom button. The bottom button opens the dialog
 * through its ref, and confirming in the dialog calls UserSettingLogoffApi. On success it clears
 * the local session, redirects to the entry page and shows a success toast; on failure nothing
 * happens. The page's own class styles are merged with the app-wide styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion: setup, the render closure and the
 * style maps.
 */
open class GenPagesMeSettingSettingAccountCancellationIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance to create the dialog ref and two handlers, then returns the
        // render closure that runs on every render.
        var setup: (GenPagesMeSettingSettingAccountCancellationIndex) -> Any? = fun(__props: GenPagesMeSettingSettingAccountCancellationIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountCancellationIndex
            val _cache = __ins.renderCache
            // Filled by the framework through the ref and ref_key props passed to the confirm
            // component below, and null until that component mounts.
            var interactiveConfirmRef = ref<VueComponent?>(null)
            val onClick = fun(){
                // Relies on the dialog having mounted so the ref is non-null; the dialog's show
                // method is invoked by name through $callMethod.
                interactiveConfirmRef.value!!.`$callMethod`("show")
            }
            // Passed as the dialog's onClick, so cancellation is requested only after the user
            // confirms in the dialog, never directly from the bottom button.
            val toCancellation = fun(){
                UserSettingLogoffApi()
                    .then(fun(){
                        // 注销后,清空本地凭证信息完成退出操作,并进行页面跳转
                        user.clearCurrentSession()
                        // redirectTo replaces the current page instead of pushing a new one, so
                        // after cancellation the user cannot navigate back to this page.
                        redirectTo(RedirectToOptions(url = "/pages/layer/index"))
                        // 展示用户注销成功提示
                        showToast(ShowToastOptions(title = "申请注销成功", icon = "success"))
                    }, fun(){
                    // 调用注销接口失败后，啥都不会操作
                    })
            }
            // Render closure; globalNav is resolved again on each render, while the dialog ref and
            // handlers come from the enclosing setup.
            return fun(): Any? {
                
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                
                // Vue patch flags: 64 marks the root fragment as stable, 4 marks views whose style
                // must be patched, and 512 marks the dialog node for patching so its ref stays
                // bound.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "账号注销")),
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "cancellationTitleContain"), _uA(
                            _cE("text", _uM("class" to "cancellationTitle"), "账号注销说明:")
                        )),
                        _cE("view", _uM("class" to "cancellationMenuContain"), _uA(
                            _cE("text", _uM("class" to "cancellationDesc"), "1.注销账号将会删除以下数据,无法回复")
                        )),
                        _cE("view", _uM("class" to "cancellationDescContain"), _uA(
                            _cE("text", _uM("class" to "cancellationDesc"), "·所有发帖、评论、关注、评价、聊天记录"),
                            _cE("text", _uM("class" to "cancellationDesc"), "·个人资料、好友关系等社交信息"),
                            _cE("text", _uM("class" to "cancellationDesc"), "·已绑定的微信、QQ、Apple等第三方账号将自动解绑")
                        )),
                        _cE("view", _uM("class" to "cancellationMenuContain"), _uA(
                            _cE("text", _uM("class" to "cancellationDesc"), "2.注销后:")
                        )),
                        _cE("view", _uM("class" to "cancellationDescContain"), _uA(
                            _cE("text", _uM("class" to "cancellationDesc"), "·当前账号将无法再次登录"),
                            _cE("text", _uM("class" to "cancellationDesc"), "·24小时后可重新使用原手机号注册新账号"),
                            _cE("text", _uM("class" to "cancellationDesc"), "·注销期间如需取消申请，请及时联系平台管理员")
                        )),
                        _cE("view", _uM("class" to "cancellationTitleContain", "style" to _nS(_uM("margin-top" to "20rpx"))), _uA(
                            _cE("text", _uM("class" to "cancellationText"), "我们很遗憾看到你离开。如有任何问题或建议，欢迎通过【意见反馈】告诉我们，帮助我们做得更好。")
                        ), 4)
                    ), 4),
                    _cV(unref(GenComponentsInteractiveInteractiveConfirmClass), _uM("ref_key" to "interactiveConfirmRef", "ref" to interactiveConfirmRef, "desc" to "确认注销账户?", "cancelText" to "暂不注销", "submitText" to "确认注销", "onClick" to toCancellation), null, 512),
                    _cV(unref(GenComponentsUiGlobalBomBtnClass), _uM("startColor" to "#00c2c2", "endColor" to "#00c2c2", "onClick" to onClick, "desc" to "同意并注销"))
                ), 64)
            }
        }
        
        // Lazy, so the merge runs only on first access and the result is reused; styles0 is listed
        // first and GenApp.styles second.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        
        // Builds a new map on every read; in the code here it is read only by the lazy styles
        // property.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cancellationTitleContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15))
    , "cancellationText" to _pS(_uM("fontSize" to 13, "lineHeight" to "25px", "color" to "#999999", "fontWeight" to "400"))
    , "cancellationTitle" to _pS(_uM("fontSize" to 15, "lineHeight" to "25px", "marginTop" to 20, "color" to "#000000", "fontWeight" to "normal"))
    , "cancellationMenuContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "marginTop" to 10))
    , "cancellationDesc" to _pS(_uM("fontSize" to 13, "lineHeight" to "30px", "color" to "#333333", "fontWeight" to "400"))
    , "cancellationDescContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 30))
    )
            }
    
        // Component options: no props, emits, injections or locally registered components, and
        // inheritAttrs lets attributes that are not props pass through.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
