/*
 * A modal yes/no dialog driven by one boolean ref. show() and hide() are exposed so that a parent
 * can open and close it, and while the ref is false none of the dialog is rendered. The mask, the
 * cancel button and the submit button all call hide, but only submit then emits "click". The
 * parent therefore hears about a confirmation and never about a cancel. The texts come from three
 * string props, which default to an empty question and 取消 / 确定.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A confirm dialog opened through the exposed show(): the question (desc) with a cancel and a submit
 * button. Submit hides the dialog and emits "click"; cancel or a tap on the mask only hides it.
 */
open class GenComponentsInteractiveInteractiveConfirm : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * desc, cancelText and submitText are read from the props on each render, so a change to them
     * shows up the next time the dialog renders.
     */
    open var desc: String by `$props`
    open var cancelText: String by `$props`
    open var submitText: String by `$props`
    /**
     * Both accessors go through the functions setup exposed. Each one only assigns a fixed value
     * to isShow, so repeated calls change nothing further.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    open var hide: () -> Unit
        get() {
            return unref(this.`$exposed`["hide"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "hide", value)
        }
    companion object {
        var setup: (__props: GenComponentsInteractiveInteractiveConfirm, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val _expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsInteractiveInteractiveConfirm
            val _cache = __ins.renderCache
            val isShow = ref(false)
            fun gen_show_fn() {
                isShow.value = true
            }
            val show = ::gen_show_fn
            fun gen_hide_fn() {
                isShow.value = false
            }
            val hide = ::gen_hide_fn
            _expose(_uM("show" to show, "hide" to hide))
            // hide runs before the emit, so a listener that calls show again leaves the dialog
            // open rather than having it closed afterwards.
            fun gen_submit_fn() {
                hide()
                __ins.emit("click")
            }
            val submit = ::gen_submit_fn
            return fun(): Any? {
                return if (unref(isShow)) {
                    // A tap anywhere on the mask closes the dialog. The white card stops tap
                    // propagation with an empty handler, so taps inside it do not reach the mask.
                    // The two buttons also stop propagation, so a button tap runs hide only once.
                    _cE("view", _uM("key" to 0, "class" to "confirmMask", "onClick" to hide), _uA(
                        _cE("view", _uM("class" to "confirmContent", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "confirmDesc"), _tD(_ctx.desc), 1),
                            _cE("view", _uM("class" to "confirmBtns"), _uA(
                                _cE("view", _uM("class" to "confirmBtn", "onClick" to withModifiers(hide, _uA("stop"))), _uA(
                                    _cE("text", _uM("class" to "confirmCancelText"), _tD(_ctx.cancelText), 1)
                                )),
                                _cE("view", _uM("class" to "confirmBtn", "onClick" to withModifiers(submit, _uA("stop"))), _uA(
                                    _cE("text", _uM("class" to "confirmSubmitText"), _tD(_ctx.submitText), 1)
                                ))
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The defaults apply when a parent leaves a prop out. With desc left empty, the question
         * area is just its 25 of top and bottom padding.
         */
        var props = _nP(_uM("desc" to _uM("type" to "String", "default" to ""), "cancelText" to _uM("type" to "String", "default" to "取消"), "submitText" to _uM("type" to "String", "default" to "确定")))
        var propsNeedCastKeys: UTSArray<String> = _uA("desc", "cancelText", "submitText")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask is fixed over the whole screen at zIndex 60, above the date picker's 55
                // and the article mask's 50, so a confirm opened over either of them shows on top.
                // The card is 280 wide, and the two buttons split the 46-high row equally through
                // flexGrow 1 and flexBasis 0%.
                return _uM("confirmMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.3)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 60)), "confirmContent" to _pS(_uM("width" to 280, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "confirmDesc" to _pS(_uM("fontSize" to 16, "lineHeight" to "24px", "color" to "#333333", "textAlign" to "center", "paddingTop" to 25, "paddingRight" to 15, "paddingBottom" to 25, "paddingLeft" to 15)), "confirmBtns" to _pS(_uM("height" to 46, "flexDirection" to "row", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efefef")), "confirmBtn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center")), "confirmCancelText" to _pS(_uM("fontSize" to 15, "color" to "#666666")), "confirmSubmitText" to _pS(_uM("fontSize" to 15, "color" to "#e5204e", "fontWeight" to "bold")))
            }
    }
}
