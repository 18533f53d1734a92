/*
 * Renders a consent row with a round checkbox, two tappable link texts and a dialog child, and
 * exposes one check that callers use to gate an action on consent. The reactive flag isAgree
 * decides which checkbox variant is drawn. Tapping either variant flips the flag, and any click
 * event from the dialog sets it to true. checkIsAgree reads the flag and, when it is false, asks
 * the dialog to show itself through its ref, so the render must have bound that ref for the call
 * to have a visible effect.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenComponentsAccountLoginAgreeAgreementIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads and writes go through the $exposed map that setup fills with __expose, so a parent
     * holding this instance gets the same function setup defined.
     */
    open var checkIsAgree: () -> Boolean
        get() {
            return unref(this.`$exposed`["checkIsAgree"]) as () -> Boolean
        }
        set(value) {
            setRefValue(this.`$exposed`, "checkIsAgree", value)
        }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsAccountLoginAgreeAgreementIndex, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAccountLoginAgreeAgreementIndex
            val _cache = __ins.renderCache
            // Starts false on each new instance, so consent must be given again after a remount.
            val isAgree = ref(false)
            fun gen_checkAgree_fn(state: Boolean) {
                isAgree.value = state
            }
            val checkAgree = ::gen_checkAgree_fn
            val agreeAgreementDialogRef = ref<VueComponent?>(null)
            // Returns true when agreed; otherwise opens the agreement dialog
            fun gen_checkIsAgree_fn(): Boolean {
                if (isAgree.value) {
                    return true
                }
                // With ?. nothing opens while the ref is still null, yet false is still returned.
                agreeAgreementDialogRef.value?.`$callMethod`("show")
                return false
            }
            val checkIsAgree = ::gen_checkIsAgree_fn
            // This only records consent; it does not retry whatever checkIsAgree blocked, so the
            // caller must check again.
            fun gen_agreeAgreement_fn() {
                isAgree.value = true
            }
            val agreeAgreement = ::gen_agreeAgreement_fn
            // Only checkIsAgree is exposed; checkAgree and agreeAgreement can be reached only from
            // this component's render.
            __expose(_uM("checkIsAgree" to checkIsAgree))
            fun gen_toUserService_fn() {
                // Closes any open keyboard before the external page opens.
                hideKeyboard(null)
                openSchema("https://www.agreements.example/userAgreement")
            }
            val toUserService = ::gen_toUserService_fn
            fun gen_toPrivacyAgreement_fn() {
                hideKeyboard(null)
                openSchema("https://www.agreements.example/privacyPolicy")
            }
            val toPrivacyAgreement = ::gen_toPrivacyAgreement_fn
            return fun(): Any? {
                return _cE("view", null, _uA(
                    _cE("view", _uM("class" to "agreeAgreementContain"), _uA(
                        if (unref(isAgree)) {
                            _cE("view", _uM("key" to 0, "class" to "agreeAgreementItemChecked", "onClick" to withModifiers(fun() {
                                checkAgree(false)
                            }, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "iconfont agreeAgreementItemCheckedIcon"), "\ue64e")
                            ), 8, _uA("onClick"))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "agreeAgreementItemNotCheck", "onClick" to withModifiers(fun() {
                                checkAgree(true)
                            }, _uA("stop"))), null, 8, _uA("onClick"))
                        },
                        _cE("text", _uM("class" to "agreeAgreementItemDesc"), "已经阅读同意"),
                        _cE("text", _uM("class" to "agreeAgreementItemItem", "onClick" to toUserService), "<<用户协议>>"),
                        _cE("text", _uM("class" to "agreeAgreementItemItem", "onClick" to toPrivacyAgreement), "<<隐私协议>>"),
                        _cE("text", _uM("class" to "agreeAgreementItemDesc"), "。")
                    )),
                    _cV(unref(GenComponentsAccountLoginAgreeAgreementComponentsAgreeAgreementDialogClass), _uM("ref_key" to "agreeAgreementDialogRef", "ref" to agreeAgreementDialogRef, "onClick" to agreeAgreement), null, 512)
                ))
            }
        }
        /**
         * Computed lazily on first access by normalising styles0; styles0 is a getter, so it
         * builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both circle classes use size 20 with radius 10, half the size, so they render
                // round; only the checked one fills with colour and centres its icon.
                return _uM("agreeAgreementContain" to _pS(_uM("height" to 20, "marginTop" to 15, "flexDirection" to "row", "justifyContent" to "flex-start")), "agreeAgreementItemNotCheck" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginRight" to 5, "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#bebebe", "borderRightColor" to "#bebebe", "borderBottomColor" to "#bebebe", "borderLeftColor" to "#bebebe")), "agreeAgreementItemChecked" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginRight" to 5, "backgroundColor" to "#64da79", "justifyContent" to "center", "alignItems" to "center")), "agreeAgreementItemCheckedIcon" to _pS(_uM("fontSize" to 5, "color" to "#FFFFFF", "lineHeight" to "5px")), "agreeAgreementItemDesc" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#a09fa8", "marginRight" to 5)), "agreeAgreementItemItem" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#000000", "marginRight" to 5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props, emits or injects are declared, and the dialog is used through its class
         * directly rather than registered in components.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
