/*
 * Renders a confirmation popup, built on the pop menu center component, that asks whether to leave
 * and give up the current input, and reports the choice to the parent. The parent opens it through
 * the exposed show method, which forwards the call to the inner popup held in popMenuCenterRef.
 * The discard button hides the popup and then emits the distard event, while the continue button
 * only hides it. Styles come from the static table in styles0 and are built once, on first use.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyFeedbackAddComponentsIsDistard: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * Read from props. It is declared Boolean with a default of false, and listed in
     * propsNeedCastKeys.
     */
    open var isDraft: Boolean by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * distard is the only declared event, with null in place of a validator; toDistard is what
         * emits it.
         */
        var emits: Map<String, Any?> = _uM("distard" to null)
        var props = _nP(_uM("isDraft" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isDraft"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesMeMyFeedbackAddComponentsIsDistard, __ctx: SetupContext) -> Any? = fun(__props: GenPagesMeMyFeedbackAddComponentsIsDistard, __ctx: SetupContext): Any? {
            // setup runs while the component is being created, so a current instance exists here;
            // if it did not, the !! would throw.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyFeedbackAddComponentsIsDistard
            val _cache = __ins.renderCache
    
            // The render function's ref entry fills this with the mounted popup. Until then it
            // stays null, and each ?. call below does nothing.
            var popMenuCenterRef: Ref<VueComponent?> = ref<VueComponent?>(null)
            fun show() {
                // Invokes the popup's own show method by name rather than through a typed call.
                popMenuCenterRef.value?.`$callMethod`("show")
            }
            fun toDistard() {
                // Hiding comes before the emit, so the popup is already closed when the parent
                // handles distard.
                popMenuCenterRef.value?.`$callMethod`("hide")
                __ins.emit("distard");
            }
            fun toContinue() {
                popMenuCenterRef.value?.`$callMethod`("hide")
            }
            // Only show is exposed to a parent holding a ref to this component; toDistard and
            // toContinue are reachable only through the buttons.
            __ctx.expose(_uM("show" to ::show))
            return fun(): Any? {
                // The popup is sized 336 by 168 and bound to popMenuCenterRef via ref_key. Its
                // default slot holds a title, a description and a row of two buttons: discard on
                // the grey background with a 15px right margin, wired to toDistard, and continue
                // on the teal background, wired to toContinue.
                return _cV(unref(GenComponentsPopMenuPopMenuCenterClass), _uM("height" to "168px", "width" to "336px", "ref_key" to "popMenuCenterRef", "ref" to popMenuCenterRef), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "saveDraftContain"), _uA(
                            _cE("view", _uM("class" to "saveDraftTitleContain"), _uA(
                                _cE("text", _uM("class" to "saveDraftTitle"), "是否退出")
                            )),
                            _cE("view", _uM("class" to "saveDraftDescContain"), _uA(
                                _cE("text", _uM("class" to "saveDraftDesc"), "是否放弃当前输入的内容")
                            )),
                            _cE("view", _uM("class" to "saveDraftBtmContain"), _uA(
                                _cE("view", _uM("class" to "saveDraftBtm", "style" to _nS(_uM("background-color" to "#f3f4f6", "margin-right" to "15px")), "onClick" to ::toDistard), _uA(
                                    _cE("text", _uM("class" to "saveDraftBtmText", "style" to _nS(_uM("color" to "#58595b"))), "丢弃", 4)
                                ), 4),
                                _cE("view", _uM("class" to "saveDraftBtm", "style" to _nS(_uM("background-color" to "#00c2c2")), "onClick" to ::toContinue), _uA(
                                    _cE("text", _uM("class" to "saveDraftBtmText", "style" to _nS(_uM("color" to "#FFF"))), "继续", 4)
                                ), 4)
                            ))
                        ))
                    )
                }
                ), "_" to 1), 512)
            }
        }
        /**
         * by lazy runs _nCS over styles0 on first access and keeps the result for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The container height of 168 equals the popup height passed in the render, and
                // the popup's 336 width holds the two 162-wide buttons.
                return _uM("saveDraftContain" to _pS(_uM("width" to "100%", "height" to 168, "paddingTop" to 20)), "saveDraftTitleContain" to _pS(_uM("width" to "100%", "height" to 35, "justifyContent" to "center", "alignItems" to "center")), "saveDraftTitle" to _pS(_uM("fontSize" to 16, "color" to "#000000", "fontWeight" to "normal")), "saveDraftDescContain" to _pS(_uM("width" to "100%", "height" to 35, "justifyContent" to "center", "alignItems" to "center")), "saveDraftDesc" to _pS(_uM("fontSize" to 12, "color" to "#595959", "fontWeight" to "400")), "saveDraftBtmContain" to _pS(_uM("width" to "100%", "height" to 48, "marginTop" to 15, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "saveDraftBtm" to _pS(_uM("width" to 162, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "justifyContent" to "center", "alignItems" to "center")), "saveDraftBtmText" to _pS(_uM("fontSize" to 14, "fontWeight" to "400")))
            }
    }
}
