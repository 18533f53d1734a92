/*
 * Renders a report page where the user either picks one reason from a list or types a free-text
 * reason, then submits it through UserReportAddApi. onLoad fills the shared query object with type
 * and referId from the page options. Tapping a list row or the other row flips isOther, which
 * decides every switch's checked state and whether the textarea is collapsed. toreport sends
 * whichever of content or otherContent isOther selects, after checking it, and goes back a page
 * when the request succeeds.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTextareaElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesOtherReport : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup runs once per page instance and returns the render function. The refs and handlers
         * declared here are captured by that render closure, so every re-render reads the same
         * state.
         */
        var setup: (GenPagesOtherReport) -> Any? = fun(__props: GenPagesOtherReport): Any? {
            val __ins = getCurrentInstance()!!; val _ctx = __ins.proxy as GenPagesOtherReport; val _cache = __ins.renderCache
            // True while the free-text reason is selected; every list switch is then unchecked,
            // because each one needs both !isOther and content == item.name.
            val isOther = ref<Boolean>(false)
            // Holds the name of the last chosen list item. Choosing other does not clear it; only
            // isOther decides whether toreport sends it.
            val content = ref<String>("")
            // Declared var because the textarea's onInput handler replaces it with the result of
            // trySetRefValue.
            var otherContent = ref<String>("")
            // Selects a list reason. The keyboard is hidden because the textarea may still have
            // focus from an earlier selOtherReport.
            fun selOption(c: String) {
                isOther.value = false;
                content.value = c;
                hideKeyboard(null)
            }
            val textareaRef = ref<UniTextareaElement?>(null)
            // Shows the textarea and focuses it, which opens the keyboard.
            fun selOtherReport() {
                isOther.value = true
                // While otherhide is applied the textarea has height 0, and its height animates
                // over 200ms. The 300ms delay lets that expansion finish before focus is
                // requested.
                setTimeout(fun(){
                    textareaRef.value?.focus()
                }, 300)
            }
            // The request body passed to UserReportAddApi. type and referId stay -1 until onLoad
            // sets them, and content is written only by toreport.
            val query = object : UTSJSONObject() {
                var type: Number = -1
                var referId: Number = -1
                var content = ""
            }
            onLoad(fun(options: OnLoadOptions){
                // Both options must be present as strings, because a null value fails the cast to
                // String before parseInt runs.
                query.set("type", parseInt(options.get("type") as String))
                query.set("referId", parseInt(options.get("referId") as String))
            })
            fun toreport() {
                // Only one source is ever sent. Text typed in the textarea is ignored while a list
                // item is selected, and the reverse holds when other is selected.
                val data = if (isOther.value) { otherContent.value } else { content.value }
                // This check covers both modes: with no list item chosen, content is still its
                // initial empty string, so the toast appears and nothing is sent.
                if (data.length == 0) {
                    showToast(ShowToastOptions(title = "请选择举报的理由", icon = "none"))
                    return
                }
                if (isOther.value) {
                    // Length limits apply only to free text. For example, 2 characters are
                    // rejected here, 101 are rejected below, and anything from 3 to 100 passes.
                    if (data.length < 3) {
                        showToast(ShowToastOptions(title = "字数太少喽,请说详细一点", icon = "none"))
                        return
                    }
                    if (data.length > 100) {
                        showToast(ShowToastOptions(title = "字数太多喽,请说简介一点", icon = "none"))
                        return
                    }
                }
                // Written only after validation passes, so a rejected attempt never changes the
                // content stored in query.
                query.set("content", data)
                // mask = true blocks taps on the page while the request is pending, so the report
                // button cannot be pressed a second time.
                showLoading(ShowLoadingOptions(title = "加载中", mask = true))
                // navigateBack runs before hideLoading and the toast, so the toast shows over the
                // previous page. On failure the rejection handler hides the loading mask.
                UserReportAddApi(query).then(fun(){
                    navigateBack(null)
                    hideLoading()
                    showToast(ShowToastOptions(title = "举报成功", icon = "none"))
                }, fun(){
                    hideLoading()
                })
            }
            // The render function. It re-runs whenever isOther, content or otherContent changes,
            // because it reads them through unref.
            return fun(): Any? {
                val _component_global_nav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_switch = resolveComponent("switch")
                val _component_global_simple_list_view = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_global_nav, _uM("title" to "举报")),
                    _cV(_component_global_simple_list_view, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "reportContain"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(enumConfig).state.userReportEnumList, fun(item, index, __index, _cached): Any {
                                    // Each row stacks a label-and-switch line under an absolutely
                                    // positioned mask of the same 50px height. The switch has no
                                    // change handler, so its state comes only from the checked
                                    // expression.
                                    return _cE("view", _uM("class" to "reportItemCont", "key" to index), _uA(
                                        _cE("view", _uM("class" to "reportItem"), _uA(
                                            _cE("text", _uM("class" to "reportItemDesc"), _tD(item.name), 1),
                                            _cV(_component_switch, _uM("checked" to (!unref(isOther) && unref(content) == item.name), "color" to "#64da79"), null, 8, _uA(
                                                "checked"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "reportItemMask", "onClick" to withModifiers(fun(){
                                            // The mask sits over the whole row, so a tap anywhere
                                            // on the row selects it. The stop modifier keeps the
                                            // click from bubbling to parent views.
                                            selOption(item.name)
                                        }, _uA("stop"))), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }), 128),
                                _cE("view", null, _uA(
                                    _cE("view", _uM("class" to "reportItem"), _uA(
                                        _cE("text", _uM("class" to "reportItemDesc"), "其它"),
                                        _cV(_component_switch, _uM("checked" to unref(isOther), "color" to "#64da79"), null, 8, _uA(
                                            "checked"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "reportItemMask", "onClick" to ::selOtherReport)),
                                    _cE("textarea", _uM("modelValue" to unref(otherContent), "onInput" to fun(`$event`: UniInputEvent){
                                        // Copies the typed text into otherContent. max-length 100
                                        // on the textarea matches the upper limit that toreport
                                        // checks.
                                        otherContent = trySetRefValue(otherContent, `$event`.detail.value)
                                    }
                                    , "ref_key" to "textareaRef", "ref" to textareaRef, "class" to _nC(_uA(
                                        "textarea",
                                        if (unref(isOther)) {
                                            ""
                                        } else {
                                            "otherhide"
                                        }
                                    )), "placeholder" to "请详细填写以确保能够被受理", "max-length" to "100"), null, 42, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("text", _uM("class" to "btn", "onClick" to withModifiers(::toreport, _uA("stop"))), "举报")
                            ))
                        )
                    }
                    ), "_" to 1 /* STABLE */))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        /**
         * Built lazily on first access: the page's own styles0 table is merged with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        )
        /**
         * Component options read by the framework; this page declares no props, emits, injections
         * or local components.
         */
        var inheritAttrs = true
        var components = _uM<String, CreateVueComponent>()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * The getter builds a new map on every access. The lazy styles value above reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class textarea is 100px tall and otherhide sets its height to 0. The @TRANSITION
                // entry animates that height change over 200ms whenever isOther toggles the class.
                return _uM("reportContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "reportItemCont" to _pS(_uM("width" to "100%", "height" to 50, "position" to "relative", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "reportItem" to _pS(_uM("width" to "100%", "height" to 50, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "otherbtn" to _pS(_uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "reportItemDesc" to _pS(_uM("fontSize" to 15, "color" to "#333333", "fontWeight" to "400")), "reportItemMask" to _pS(_uM("width" to "100%", "height" to 50, "left" to 0, "top" to 0, "position" to "absolute")), "textarea" to _pS(_uM("width" to "100%", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#efefef", "borderRightColor" to "#efefef", "borderBottomColor" to "#efefef", "borderLeftColor" to "#efefef", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 0, "fontSize" to 16, "color" to "#333333", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "height" to 100, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "transitionProperty" to "height", "transitionDuration" to "200ms", "fontWeight" to "400")), "otherhide" to _pS(_uM("height" to 0)), "btn" to _pS(_uM("height" to 45, "lineHeight" to "45px", "fontSize" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "textAlign" to "center", "color" to "#ffffff", "backgroundColor" to "#000000")), "@TRANSITION" to _uM("textarea" to _uM("property" to "height", "duration" to "200ms")))
            }
    }
}
