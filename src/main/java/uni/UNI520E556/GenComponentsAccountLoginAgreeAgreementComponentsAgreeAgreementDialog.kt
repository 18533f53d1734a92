/*
 * Defines a bottom-sheet consent dialog. It states the service data and privacy terms, offers two
 * agreement links and has an accept button. Setup builds closures over a ref to an inner popup
 * component, and the render function passes that ref to the popup so show and hide can reach it.
 * The parent can only open the dialog through the exposed show function and learns of acceptance
 * through the "click" event. Closing, whether by the close icon or by accepting, calls the popup's
 * hide.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only hands the internal instance to VueComponent; all behaviour lives in the
 * companion's setup and render closures.
 */
open class GenComponentsAccountLoginAgreeAgreementComponentsAgreeAgreementDialog : VueComponent {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsAccountLoginAgreeAgreementComponentsAgreeAgreementDialog, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val expose = __ctx.expose
            // The !! throws if no component instance is current, so this must run inside setup.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsAccountLoginAgreeAgreementComponentsAgreeAgreementDialog;
            val _cache = __ins.renderCache;
            fun gen_toUser_fn(){
                // With icon "none" the toast shows only the title text; neither link opens an
                // agreement page.
                showToast(ShowToastOptions(title = "用户协议", icon = "none"))
            }
            val toUser = ::gen_toUser_fn
            fun gen_toXieyi_fn(){
                showToast(ShowToastOptions(title = "隐私协议", icon = "none"))
            }
            val toXieyi = ::gen_toXieyi_fn
            // Starts as null and is filled by the render function through ref_key/ref once the
            // popup mounts, so show or hide called before mounting throws on the !!.
            val popMenuBottomToTopRef = ref<VueComponent?>(null);
            fun gen_hide_fn(){
                // Calls the popup's own "hide" method by name, so the popup component must provide
                // a method with that name.
                popMenuBottomToTopRef.value!!.`$callMethod`("hide");
            }
            val hide = ::gen_hide_fn
            fun gen_show_fn(){
                popMenuBottomToTopRef.value!!.`$callMethod`("show");
            }
            val show = ::gen_show_fn
            // Makes show() callable by the parent component
            expose(_uM("show" to show));
            // Forwards to the instance's emit; "click" is the only event declared in the emits map
            // below.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Closes the popup first and then tells the parent, so a parent reacting to "click"
            // sees the dialog already closing.
            fun gen_click_fn(){
                hide();
                emits("click");
            }
            val click = ::gen_click_fn
            return fun(): Any? {
                // The popup gets height 200, which matches the container's height. The "stop"
                // modifier on the close icon and on the accept button keeps those taps from
                // reaching enclosing elements. The description row mixes plain text with two
                // tappable agreement spans that wrap inside it.
                return _cV(unref(GenComponentsPopMenuPopMenuBottomToTopClass), _uM("ref_key" to "popMenuBottomToTopRef", "ref" to popMenuBottomToTopRef, "height" to 200), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "agreeAgreementContain"), _uA(
                            _cE("view", _uM("class" to "agreeAgreementTitleContain"), _uA(
                                _cE("text", _uM("class" to "agreeAgreementTitle"), "服务数据及隐私保护"),
                                _cE("view", _uM(
                                    "class" to "agreeAgreementCloseContain",
                                    "onClick" to withModifiers(hide, _uA(
                                        "stop"
                                    ))
                                ), _uA(
                                    _cE("text", _uM("class" to "iconfont agreeAgreementCloseIcon"), "\ue60d")
                                ))
                            )),
                            _cE("view", _uM("class" to "agreeAgreementDescContain"), _uA(
                                _cE("text", _uM("class" to "agreeAgreementDesc"), _uA(
                                    "为了更好的保护您的合法权益,请您阅读并同意协议: ",
                                    _cE("text", _uM(
                                        "class" to "agreeAgreementText",
                                        "onClick" to toUser
                                    ), "<<用户协议>>"),
                                    _cE("text", _uM(
                                        "class" to "agreeAgreementText",
                                        "onClick" to toXieyi
                                    ), "<<隐私协议>>"),
                                    _cE("text", _uM("class" to "agreeAgreementDesc"), ",未注册手机号将自动进行注册。")
                                ))
                            )),
                            _cE("view", _uM(
                                "class" to "agreeAgreementBtmContain",
                                "onClick" to withModifiers(click, _uA(
                                    "stop"
                                ))
                            ), _uA(
                                _cE("view", _uM("class" to "agreeAgreementBtmCont"), _uA(
                                    _cE("text", _uM("class" to "agreeAgreementBtmText"), "同意并继续")
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 512);
            }
        }
        // Lazy, so the styles are normalized once on first access and reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        // Builds a new map on each read; in this code it is read only by the lazy styles above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Heights add up as 10 padding + 40 title + 100 description + 45 button = 195,
                // which fits inside the 200 container and the 200-high popup.
                return _uM("agreeAgreementContain" to _pS(_uM("height" to 200, "paddingTop" to 10, "backgroundColor" to "#ffffff")), "agreeAgreementTitleContain" to _pS(_uM("height" to 40, "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "agreeAgreementTitle" to _pS(_uM("fontSize" to 14, "color" to "#000000", "fontWeight" to "bold")), "agreeAgreementCloseContain" to _pS(_uM("width" to 20, "height" to 20, "justifyContent" to "center", "alignItems" to "center", "position" to "absolute", "right" to 16, "top" to 12)), "agreeAgreementCloseIcon" to _pS(_uM("color" to "#a8a6b0", "fontSize" to 16)), "agreeAgreementDescContain" to _pS(_uM("height" to 100, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "flexWrap" to "wrap")), "agreeAgreementDesc" to _pS(_uM("fontSize" to 14, "lineHeight" to "25px", "color" to "#a09fa8", "marginRight" to 5)), "agreeAgreementText" to _pS(_uM("fontSize" to 14, "lineHeight" to "25px", "color" to "#000000", "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)), "agreeAgreementBtmContain" to _pS(_uM("height" to 45, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)), "agreeAgreementBtmCont" to _pS(_uM("height" to 45, "backgroundColor" to "#64dc92", "justifyContent" to "center", "alignItems" to "center")), "agreeAgreementBtmText" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        // Declares "click" with a null value, meaning the event carries no validator.
        var emits: Map<String, Any?> = _uM(
            "click" to null
        );
        // The component takes no props, so the props map and the cast-keys list are empty.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    // Exposed function that opens the dialog
    open var show: () -> Unit
        get() {
            // Reads the function that setup placed in $exposed under "show" and unwraps it in case
            // it is a ref.
            return unref(`$exposed`["show"]) as (() -> Unit)
        }
        set(value) {
            // Replaces the exposed "show" entry, which changes what parents reach through this
            // property.
            setRefValue(`$exposed`, "show", value)
        }
}
