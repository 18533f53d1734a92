/*
 * Drives a feedback form page: setup creates reactive refs for the suggestion text, the contact
 * number and a list of resource strings, registers a load hook that fills that list from
 * UserFeedbackGetResourceListApi, and returns a render function that binds the textarea and input
 * back into those refs. The bottom button runs toAdd, which requires at least ten characters
 * before calling UserFeedbackAddAPi and leaving the page. The nav bar's back action runs toBack,
 * which leaves at once when nothing was entered or uploaded and otherwise shows the IsDistard
 * component through its ref. That component's distard event runs toDistard, which calls
 * UserFeedbackDeleteResourcesApi first when resources exist. Styles merge the page's own class
 * table with GenApp.styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behavior lives entirely in the companion's setup closure; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesMeMyFeedbackAddIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page and returns the render function; the refs and handlers declared here
        // are captured by that closure, so every re-render reads the same state.
        var setup: (__props: GenPagesMeMyFeedbackAddIndex) -> Any = fun (__props: GenPagesMeMyFeedbackAddIndex): Any {
            // The !! throws a NullPointerException if setup is called while no component instance
            // is current.
            val __ins = getCurrentInstance()!!
            val `$pageInstance` = __ins.proxy as GenPagesMeMyFeedbackAddIndex
            val _cache = __ins.renderCache
            var content = ref("")
            var phone = ref("")
            // Holds the strings returned under the "list" key; its length, not its contents,
            // decides whether leaving asks for confirmation and whether the delete call is made.
            var resourceList = ref(UTSArray<String>())
            onLoad(fun(options: OnLoadOptions) {
                UserFeedbackGetResourceListApi().then(fun(result: UTSJSONObject){
                    // Replacing .value rather than mutating the array is what triggers the
                    // re-render that hands the new list to the resource component.
                    resourceList.value = result["list"] as UTSArray<String>
                })
            })
            fun gen_toAdd_fn() {
                // Counts the string's length, so nine characters shows the toast and sends nothing
                // while ten passes; the same length feeds the "/100" counter, and the textarea
                // caps input at 100.
                if (content.value.length < 10) {
                    showToast(ShowToastOptions(title = "至少请输入十个字", icon = "none"))
                    return
                }
                // The anonymous object's members would shadow the refs, so read the values first
                val contentValue = content.value
                val phoneValue = phone.value
                // The request body is a UTSJSONObject whose declared properties content and phone
                // become its fields; phone is sent even when empty, since only content is checked.
                UserFeedbackAddAPi(object : UTSJSONObject() {
                    var content = contentValue
                    var phone = phoneValue
                }).then(fun() {
                    navigateBack(null)
                    showToast(ShowToastOptions(title = "反馈成功", icon = "none"))
                }
                , fun() {
                }
                )
            }
            val toAdd = ::gen_toAdd_fn
            // Filled by the render function through the "ref" binding on the IsDistard component;
            // while it is still null, the safe call in toBack does nothing.
            var isDistardRef = ref<VueComponent?>(null)
            fun gen_toBack_fn() {
                // Leaves directly only when both the text and the resource list are empty; a phone
                // number alone does not ask for confirmation, while empty text with one resource
                // goes to the dialog.
                if (content.value.length <= 0 && resourceList.value.length <= 0) {
                    navigateBack(null)
                    return
                }
                // $callMethod invokes the component's method by name, so the dialog must expose a
                // method called exactly "show".
                isDistardRef.value?.`$callMethod`("show")
            }
            val toBack = ::gen_toBack_fn
            fun gen_toDistard_fn() {
                // Existing resources go through UserFeedbackDeleteResourcesApi before leaving; if
                // that call fails, its empty callback means navigateBack is never reached and the
                // user stays on the page.
                if (resourceList.value.length > 0) {
                    UserFeedbackDeleteResourcesApi().then(fun(res: UTSJSONObject){
                        navigateBack(null)
                    }
                    , fun() {
                    }
                    )
                } else {
                    navigateBack(null)
                }
            }
            val toDistard = ::gen_toDistard_fn
            // Render function of the page
            return fun(): Any {
                // The nav receives customBackHandle true together with onToBack, so its back event
                // is routed to toBack instead of a plain navigation.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalSimpleListView = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "意见反馈", "customBackHandle" to true, "onToBack" to toBack)),
                    _cV(_component_globalSimpleListView, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("style" to _nS(_uM("padding" to "10px"))), _uA(
                                _cE("view", _uM("class" to "titleContain"), _uA(
                                    _cE("text", _uM("class" to "fankuititle"), "建议内容"),
                                    _cE("text", _uM("class" to "titleNeed"), "*")
                                )),
                                _cE("textarea", _uM("ref" to "textarea", "modelValue" to unref(content), "onInput" to fun(`$event`: UniInputEvent){
                                    // Two-way binding: modelValue reads content and every input
                                    // event stores event.detail.value back into it, so the counter
                                    // below and toAdd always see the latest text.
                                    content = trySetRefValue(content, `$event`.detail.value)
                                }
                                , "maxlength" to "100", "focus" to true, "class" to "textarea", "placeholder" to "请填写您的建议内容,感谢您的支持"), null, 40, _uA(
                                    "modelValue"
                                )),
                                _cE("view", _uM("class" to "contentLengthTextLimitContain"), _uA(
                                    _cE("text", _uM("class" to "contentLengthText"), _tD(unref(content).length) + "/100", 1)
                                )),
                                _cE("view", _uM("class" to "fengeLine")),
                                _cE("view", _uM("class" to "titleContain"), _uA(
                                    _cE("text", _uM("class" to "fankuititle"), "上传图片/视频")
                                )),
                                _cV(unref(GenPagesMeMyFeedbackAddComponentsFankuiResourceClass), _uM("resourceList" to unref(resourceList)), null, 8, _uA(
                                    "resourceList"
                                )),
                                _cE("view", _uM("class" to "fengeLine")),
                                _cE("view", _uM("class" to "contactContain"), _uA(
                                    _cE("text", _uM("class" to "contactLeft"), "联系方式"),
                                    _cE("input", _uM("class" to "contactInput", "modelValue" to unref(phone), "onInput" to fun(`$event`: UniInputEvent){
                                        // Same two-way binding for phone; the field is tel-typed
                                        // with at most 11 characters and gets no further
                                        // validation before sending.
                                        phone = trySetRefValue(phone, `$event`.detail.value)
                                    }
                                    , "type" to "tel", "maxlength" to "11", "placeholder" to "请留下联系方式,可更快解决问题"), null, 40, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "fengeLine"))
                            ), 4)
                        )
                    }
                    ), "_" to 1)),
                    _cV(unref(GenComponentsUiGlobalBomBtnClass), _uM("startColor" to "#00c2c2", "endColor" to "#00c2c2", "desc" to "提交反馈", "onClick" to toAdd)),
                    _cV(unref(GenPagesMeMyFeedbackAddComponentsIsDistardClass), _uM("ref_key" to "isDistardRef", "ref" to isDistardRef, "onDistard" to toDistard), null, 512)
                ), 64)
            }
        }
        // Computed lazily on first access by combining this page's styles0 table with
        // GenApp.styles through _nCS.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMeMyFeedbackAddIndex.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Built anew on each get; the class names here match the class strings used in the
                // render function, and numeric sizes carry no unit while strings such as "24px"
                // and "1rpx" carry their own.
                return _uM("ContentContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "backgroundColor" to "#FFFFFF")), "titleContain" to _pS(_uM("height" to 24, "marginTop" to 15, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-start")), "fankuititle" to _pS(_uM("fontSize" to 13, "lineHeight" to "24px", "fontWeight" to "bold", "color" to "#000000")), "titleNeed" to _pS(_uM("fontSize" to 13, "lineHeight" to "24px", "marginLeft" to 2, "color" to "#ff0000")), "textarea" to _pS(_uM("width" to 345, "height" to 120, "color" to "#000000", "fontSize" to 14, "lineHeight" to "12px", "marginTop" to 14)), "contentLengthTextLimitContain" to _pS(_uM("width" to 345, "height" to 15, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "contentLengthText" to _pS(_uM("fontSize" to 11, "lineHeight" to "11px", "color" to "#b4b4b4")), "fengeLine" to _pS(_uM("width" to 345, "height" to "1rpx", "backgroundColor" to "#efefef", "marginTop" to 20)), "contactContain" to _pS(_uM("width" to 345, "height" to 25, "marginTop" to 20, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "contactLeft" to _pS(_uM("width" to 60, "fontSize" to 13, "lineHeight" to "13px", "color" to "#000000", "fontWeight" to "bold")), "contactInput" to _pS(_uM("width" to 200, "fontSize" to 13, "height" to 13, "color" to "#000000", "fontWeight" to "bold", "marginLeft" to 10)));
            }
        // The remaining companion fields are the component options: attribute inheritance is on,
        // and there are no injections, emitted events, props or locally registered components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM(
        ))
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
