/*
 * Shows a fixed-size consent popup about personal data and lets the user accept the terms or leave
 * the app. The setup function reads the agreement flag from the shared appInit state and opens the
 * popup once mounted if that flag is false. A watch closes the popup whenever the flag turns true,
 * and the agree button records agreement through appInit. Link texts open the policy pages
 * externally, and the refuse button exits the app. The companion object also holds the component's
 * style table and its empty props, emits and injections.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesLayerComponentsAgreePersonalInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per component instance: it wires up reactive state and handlers, then returns
         * the render function, which the framework may call many times while the handlers are
         * shared across renders.
         */
        var setup: (__props: GenPagesLayerComponentsAgreePersonalInfo) -> Any? = fun(__props: GenPagesLayerComponentsAgreePersonalInfo): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesLayerComponentsAgreePersonalInfo;
            val _cache = __ins.renderCache;
            // Wraps the shared appInit flag so that both onMounted and the watch read it through
            // one reactive value rather than touching the global state directly.
            val agreePrivacy = computed(fun(): Boolean {
                return appInit.state.isAgreePrivacy;
            }
            );
            // Stays null until the render below binds it through the "ref" prop, so it can only be
            // used from mount onward; the earlier hooks use a safe call for that reason.
            val popMenuCenterRef: Ref<VueComponent?> = ref<VueComponent?>(null);
            // Show the consent popup once mounted if privacy has not been agreed yet
            onMounted(fun(){
                if (!agreePrivacy.value) {
                    popMenuCenterRef.value?.`$callMethod`("show");
                }
            }
            )
            // Fires only when the flag changes, not at setup, so it closes an already open popup
            // once agreement is recorded, whether by toAgree or by other code writing the same
            // shared state.
            watch(agreePrivacy, fun(val1: Boolean){
                if (val1) {
                    popMenuCenterRef.value?.`$callMethod`("hide");
                }
            }
            )
            // The double-bang assumes the popup is mounted, which holds because this handler is
            // only bound to a button inside that popup; the watch will then issue a second hide
            // after appInit.agreePrivacy flips the flag.
            val toAgree = fun(){
                popMenuCenterRef.value!!.`$callMethod`("hide");
                appInit.agreePrivacy();
            }
            ;
            // Both link handlers pass a fixed address to openSchema, which hands it to the system
            // instead of navigating inside the app.
            val toPrivacyAgreement = fun(){
                openSchema("https://www.community-app.example/privacyPolicy");
            }
            ;
            val toUserService = fun(){
                openSchema("https://www.community-app.example/userAgreement");
            }
            ;
            // Refusing does not record anything in appInit, so the popup will be shown again on
            // the next mount while the flag is still false.
            val toRefuse = fun(){
                exit(null);
            }
            ;
            // The popup's width and height props (270 by 400 pixels) match the
            // personalInformationGuidanceContain style below, so the white rounded box fills the
            // popup exactly.
            return fun(): Any? {
                val _component_globalSimpleListView = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass);
                return _cV(unref(GenComponentsPopMenuPopMenuCenterClass), _uM("width" to "270px", "height" to "400px", "ref_key" to "popMenuCenterRef", "ref" to popMenuCenterRef, "clickMaskHide" to false, "setBackGroundColor" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The long consent text sits inside globalSimpleListView so it can scroll
                    // within the fixed height while the title and the button row stay in place;
                    // the two highlighted spans in the first row are the only tappable parts of
                    // the text.
                    return _uA(_cE("view", _uM("class" to "personalInformationGuidanceContain"), _uA(_cE("view", _uM("class" to "personalInformationTitle"), _uA(_cE("text", _uM("class" to "personalInformationTitleText"), "个人信息保护引导"))), _cV(_component_globalSimpleListView, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE("view", null, _uA(_cE("view", _uM("class" to "personalInfoTextContain"), _uA(_cE("text", _uM("class" to "personalInfoText"), "欢迎使用云上社区!我们将通过"), _cE("text", _uM("class" to "personalInfoAText", "onClick" to toUserService), "<<用户服务>>"), _cE("text", _uM("class" to "personalInfoText"), "和"), _cE("text", _uM("class" to "personalInfoAText", "onClick" to toPrivacyAgreement), "<<隐私政策>>"), _cE("text", _uM("class" to "personalInfoText"), "帮助你了解我们为你提供的服务,"))), _cE("text", _uM("class" to "personalInfoText"), "为保障服务的正常运行,在你使用过程中会收集和使用必要的个人信息和设备权限,请在使用前仔细阅读以下内容:"), _cE("text", _uM("class" to "personalInfoText"), "1.设备信息(设备型号、操作系统、唯一设备标识等):用于账号识别、风险防控和服务保障。"), _cE("text", _uM("class" to "personalInfoText"), "2.位置信息:用于为提供基于地理位置的本地资讯和附近用户推荐。"), _cE("text", _uM("class" to "personalInfoText"), "3.相册访问权限:用于发帖时选择手机中的图片或视频进行上传。"), _cE("text", _uM("class" to "personalInfoText"), "4.摄像头权限：用于拍照或录制视频发布动态内容或聊天功能。"), _cE("text", _uM("class" to "personalInfoText"), "5.麦克风权限：用于语音聊天功能。"), _cE("text", _uM("class" to "personalInfoText"), "6.存储空间权限:用于缓存图文、音视频内容，提高App性能和加载速度"), _cE("text", _uM("class" to "personalInfoText"), "8.网络访问权限：用于加载内容、发布信息及数据同步"), _cE("text", _uM("class" to "personalInfoText"), "我们会依据《用户服务协议》和《隐私政策》的约定收集、使用和保护信息，不会未经授权擅自访问或使用您的信息。"), _cE("text", _uM("class" to "personalInfoText"), "如同意，请点击“同意”按钮进入应用。如不同意，我们将无法提供完整服务，可选择退出应用。"))));
                    }
                    ), "_" to 1)), _cE("view", _uM("class" to "btmContain"), _uA(_cE("button", _uM("class" to "agree", "onClick" to toAgree), "同意"), _cE("button", _uM("class" to "refuse", "onClick" to toRefuse), "拒绝"))))));
                }
                ), "_" to 1), 512);
            }
            ;
        }
        ;
        /**
         * Built lazily on first access, so styles0 is normalized by _nCS only once for all
         * instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        
        /**
         * A getter, so each read builds a fresh map; only the lazy styles above reads it, which
         * keeps that cost to one call.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("personalInformationGuidanceContain" to _pS(_uM("width" to 270, "height" to 400, "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#FFFFFF")), "personalInformationTitle" to _pS(_uM("height" to 40, "justifyContent" to "center", "alignItems" to "center")), "personalInformationTitleText" to _pS(_uM("fontSize" to 16, "fontWeight" to "normal", "lineHeight" to "40px")), "personalInfoTextContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "flexWrap" to "wrap")), "personalInfoText" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#000000", "fontWeight" to "400")), "personalInfoAText" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#224b77", "fontWeight" to "normal")), "btmContain" to _pS(_uM("height" to 36, "flexDirection" to "row", "marginTop" to 6, "justifyContent" to "space-between", "alignItems" to "center")), "agree" to _pS(_uM("width" to "48%", "height" to 36, "fontSize" to 16, "backgroundColor" to "#64da79", "color" to "#FFFFFF", "lineHeight" to "36px")), "refuse" to _pS(_uM("width" to "48%", "height" to 36, "fontSize" to 16, "backgroundColor" to "#ffffff", "color" to "#333333", "lineHeight" to "36px")), "personalInformationAgreeContain" to _pS(_uM("height" to 45, "marginTop" to 5, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#64da79", "justifyContent" to "center", "alignItems" to "center")), "personalInformationAgreeText" to _pS(_uM("color" to "#ffffff", "fontSize" to 13, "lineHeight" to "45px", "fontWeight" to "400")));
            }
        /**
         * The empty maps below mean the component takes no props, declares no events, injects
         * nothing and registers no local components; its child components are resolved inside the
         * render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
