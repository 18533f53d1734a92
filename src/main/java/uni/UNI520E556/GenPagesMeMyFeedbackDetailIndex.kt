/*
 * Shows the detail of one user feedback record and lets the user delete it. When the page loads,
 * setup reads the id from the page options, fetches the record through UserFeedbackGetDetailApi,
 * converts it to FeedBackType and stores it in the detail ref. That ref feeds two computed values,
 * the phone flag and the resource list, and the render function, which reruns whenever any of them
 * changes. The navigation bar's extend button opens a pop menu held in popMenuRef, and its delete
 * entry calls UserFeedbackDeleteApi with the same id, then returns to the previous page. The
 * page's own styles are merged with the app-wide styles once, on first use.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNREACHABLE_CODE", "UNUSED_VARIABLE")
open class GenPagesMeMyFeedbackDetailIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. Every ref, computed value and function declared inside is
         * per-instance state captured by the closures below, and the returned lambda is the render
         * function that reads them.
         */
        var setup: (__props: GenPagesMeMyFeedbackDetailIndex) -> Any? = fun(__props): Any? {
            // getCurrentInstance only returns an instance while setup is running under the
            // framework, which is what the !! relies on.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyFeedbackDetailIndex
            val _cache = __ins.renderCache
            val isLoaded = ref(false)
            // Stays -1 until onLoad parses the real id. Both the fetch and the delete request read
            // this ref at the moment they are built.
            val feedbackId = ref<Number>(-1)
            // Null until the fetch succeeds, so every read in the template goes through ?. and the
            // text fields stay empty until the record arrives.
            val detail = ref<FeedBackType?>(null)
            // The resources field is one string with entries separated by "|". For example,
            // "a.jpg|b.mp4" gives ["a.jpg", "b.mp4"]. A null field gives an empty array, which
            // hides the image and video row.
            val resourceList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val resources = detail.value?.resources
                if (resources == null) {
                    return UTSArray()
                }
                return split(resources, "|")
            })
            // True only for a phone that is non-null and has at least one character, so both null
            // and "" hide the phone row.
            val hasPhone = computed<Boolean>(fun(): Boolean {
                val phone = detail.value?.phone
                if (phone == null) {
                    return false
                }
                return phone.length > 0
            })
            onLoad(fun(opt){
                // The page must be opened with an id option, because the cast to String fails when
                // it is absent. parseInt reads the leading digits, so "42" gives 42.
                feedbackId.value = parseInt(opt.get("id") as String)
                // The anonymous UTSJSONObject subclass carries the id as its only field, using the
                // value feedbackId holds when the object is created.
                UserFeedbackGetDetailApi(object : UTSJSONObject() {
                    var id: Number = feedbackId.value
                })
                    .then(fun(res: UTSJSONObject){
                        // Stringifying the response and parsing it again turns the loosely typed
                        // UTSJSONObject into a FeedBackType. The !! throws if the parse yields
                        // null.
                        detail.value = JSON.parse<FeedBackType>(JSON.stringify(res))!!
                        // Set only after detail is filled, so the loading component is told the
                        // page is ready only once there is data to show.
                        isLoaded.value = true
                    }
                    , fun(){
                        // A failed fetch closes the page instead of leaving it empty.
                        uni_navigateBack(null)
                    }
                    )
            }
            )
            // Filled by the framework through the ref_key and ref pair on the pop menu element in
            // the render function, and null until that element is mounted. The menu receives
            // menuList and reports picks to clickMenu.
            val popMenuRef = ref<VueComponent?>(null)
            // The "delete" passed here is the same string that gen_clickMenu_fn compares against,
            // so the two must stay equal for the entry to do anything.
            val menuList = _uA(
                popMenuItem("\u5220\u9664", "delete", true)
            )
            // The delete entry deletes this feedback, then goes back to the list.
            fun gen_clickMenu_fn(label: String) {
                if (label == "delete") {
                    // mask is true, which blocks touches on the page while the request runs and so
                    // keeps a second tap from sending another delete.
                    uni_showLoading(ShowLoadingOptions(title = "删除中", mask = true))
                    // Uses the id parsed in onLoad. Until then feedbackId still holds -1.
                    UserFeedbackDeleteApi(object : UTSJSONObject() {
                        var id: Number = feedbackId.value
                    }).then(fun(){
                        // hideLoading comes first on both the success and the failure path;
                        // without it the masked overlay would stay on screen.
                        uni_hideLoading()
                        uni_navigateBack(null)
                        // The toast is requested after navigateBack has been called.
                        uni_showToast(ShowToastOptions(title = "删除成功", icon = "none"))
                    }, fun(){
                        // On failure only the loading overlay is removed. The page stays open and
                        // no message is shown.
                        uni_hideLoading()
                    })
                }
            }
            // A function reference, so the same handler object is handed to the pop menu's onClick
            // on every render.
            val clickMenu = ::gen_clickMenu_fn
            // Rebuilt as a vnode tree on each run. The reactive reads inside it (detail, hasPhone,
            // resourceList, isLoaded) decide when it runs again.
            return fun(): Any? {
                // Each custom component is resolved by name together with its generated class
                // every time the render function runs.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val _component_globalLoading = resolveEasyComponent("globalLoading", GenComponentsGlobalLoadingGlobalLoadingClass)
                val _component_globalSimpleListView = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass)
                // The root is a fragment with four children in fixed order: the nav bar, the list
                // view holding all content, and the pop menu.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "\u53cd\u9988\u8be6\u60c5", "extendIsShow" to true, "onClickExtend" to fun(){
                        unref(popMenuRef)?.`$callMethod`("show")
                    }
                    ), null, 8, _uA(
                        "onClickExtend"
                    )),
                    _cV(_component_globalSimpleListView, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The default slot content. It holds the static header, the two-step
                        // progress block whose two timestamps both show createTime, and the option
                        // rows, and it ends with the loading component bound to isLoaded.
                        return _uA(
                            _cE("view", _uM("class" to "feedBackDetailTop"), _uA(
                                _cE("text", _uM("class" to "feedBackDetailTopTitle"), "\u5df2\u63d0\u4ea4"),
                                _cE("text", _uM("class" to "feedBackDetailTopDesc"), "\u60a8\u53cd\u5e94\u7684\u95ee\u9898\u5df2\u63d0\u4ea4,\u6211\u4eec\u4f1a\u5c3d\u5feb\u4e3a\u60a8\u5904\u7406")
                            )),
                            _cE("view", _uM("class" to "processContain"), _uA(
                                _cE("view", _uM("class" to "processLeft"), _uA(
                                    _cE("view", _uM("class" to "processLeft1"), _uA(
                                        _cE("view", _uM("class" to "processLeft1Center"))
                                    )),
                                    _cE("view", _uM("class" to "processLeft2")),
                                    _cE("view", _uM("class" to "processLeft3"), _uA(
                                        _cE("view", _uM("class" to "processLeft3Center"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "processRight"), _uA(
                                    _cE("view", _uM("class" to "processRight1"), _uA(
                                        _cE("text", _uM("class" to "processRight1Time"), _tD(unref(detail)?.createTime), 1),
                                        _cE("view", _uM("class" to "processRight1ContentContain"), _uA(
                                            _cE("text", _uM("class" to "processRight1Text"), "\u60a8\u53cd\u9988\u7684\u5b9d\u8d35\u5efa\u8bae\u5df2\u8bb0\u5f55,\u611f\u8c22\u60a8\u7684\u4fe1\u4efb\u4e0e\u652f\u6301!\u60a8\u7684\u5efa\u8bae\u662f\u6211\u4eec\u524d\u8fdb\u7684\u52a8\u529b\u9e2d!")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "processRight2"), _uA(
                                        _cE("text", _uM("class" to "processRight2Time"), _tD(unref(detail)?.createTime), 1),
                                        _cE("view", _uM("class" to "processRight2ContentContain"), _uA(
                                            _cE("text", _uM("class" to "processRight2Text"), "\u60a8\u7684\u95ee\u9898\u5df2\u63d0\u4ea4")
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "processFenge")),
                            _cE("view", _uM("class" to "optionsContain"), _uA(
                                _cE("view", _uM("class" to "optionItem"), _uA(
                                    _cE("view", _uM("class" to "optionItemLeft"), _uA(
                                        _cE("text", _uM("class" to "optionItemLeftText"), "\u95ee\u9898\u63cf\u8ff0")
                                    )),
                                    _cE("view", _uM("class" to "optionItemRight"), _uA(
                                        _cE("text", _uM("class" to "optionItemRightText"), _tD(unref(detail)?.content), 1)
                                    ))
                                )),
                                if (isTrue(unref(hasPhone))) {
                                    // Keys 0 and 1 keep the phone row and the resources row
                                    // distinct when one of them appears or disappears.
                                    _cE("view", _uM("key" to 0, "class" to "optionItem"), _uA(
                                        _cE("view", _uM("class" to "optionItemLeft"), _uA(
                                            _cE("text", _uM("class" to "optionItemLeftText"), "\u624b\u673a\u53f7")
                                        )),
                                        _cE("view", _uM("class" to "optionItemRight"), _uA(
                                            _cE("text", _uM("class" to "optionItemRightText"), _tD(unref(detail)?.phone), 1)
                                        ))
                                    ))
                                } else {
                                    // The comment node holds the phone row's place when there is
                                    // no phone, so the resources row after it keeps the same child
                                    // position.
                                    _cC("v-if", true)
                                },
                                if (unref(resourceList).length > 0) {
                                    // Shown only when at least one resource string exists. A
                                    // record without resources therefore ends after the
                                    // description row, or after the phone row when it is present.
                                    _cE("view", _uM("key" to 1, "class" to "optionItem"), _uA(
                                        _cE("view", _uM("class" to "optionItemLeft"), _uA(
                                            _cE("text", _uM("class" to "optionItemLeftText"), "\u56fe\u7247/\u89c6\u9891")
                                        )),
                                        _cE("view", _uM("class" to "optionItemResources"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(resourceList), fun(item, __key, __index, _cached): Any {
                                                // Each entry becomes a 77 by 77 globalResource keyed
                                                // by the list key, so reordered or removed entries
                                                // map to the right nodes. Only url is marked as
                                                // changing between renders.
                                                return _cV(_component_globalResource, _uM("key" to __key, "url" to item, "width" to 77, "height" to 77), null, 8, _uA(
                                                    "url"
                                                ))
                                            }
    ), 128)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cV(_component_globalLoading, _uM("isInited" to unref(isLoaded)), null, 8, _uA(
                                "isInited"
                            ))
                        )
                    }
    ), "_" to 1)),
                    _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("ref_key" to "popMenuRef", "ref" to popMenuRef, "menuList" to unref(menuList), "onClick" to clickMenu), null, 8, _uA(
                        "menuList"
                    ))
                ), 64)
            }
        }
        /**
         * Merges this page's styles with GenApp.styles. Being lazy, the merge happens on first
         * access and later reads get the same merged map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMeMyFeedbackDetailIndex.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so every access builds a new map. The lazy styles above keeps the merged
         * result, so this work is not repeated through that path.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Plain numbers and "rpx" strings are mixed. rpx values scale with screen width,
                // with 750rpx as the full width, so optionItem's 720rpx plus the container's 30rpx
                // left padding fills optionsContain's 750rpx exactly.
                return _uM("feedBackDetailTop" to _pS(_uM("height" to 85, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#2a2c3b", "justifyContent" to "center")), "feedBackDetailTopTitle" to _pS(_uM("fontSize" to 16, "lineHeight" to "30px", "color" to "#ffffff", "fontWeight" to "bold")), "feedBackDetailTopDesc" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#FFFFFF")), "processContain" to _pS(_uM("height" to 120, "marginTop" to 15, "marginRight" to 0, "marginBottom" to 30, "marginLeft" to 0, "backgroundColor" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "processLeft" to _pS(_uM("width" to 25, "height" to 120, "justifyContent" to "flex-start", "alignItems" to "center")), "processLeft1" to _pS(_uM("width" to 14, "height" to 14, "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "backgroundColor" to "#239dc2", "justifyContent" to "center", "alignItems" to "center")), "processLeft1Center" to _pS(_uM("width" to 7, "height" to 7, "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundColor" to "#FFFFFF")), "processLeft2" to _pS(_uM("marginTop" to 2, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 0, "height" to 65, "borderLeftWidth" to "1rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#a2a0af")), "processLeft3" to _pS(_uM("width" to 14, "height" to 14, "justifyContent" to "center", "alignItems" to "center")), "processLeft3Center" to _pS(_uM("width" to 6, "height" to 6, "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundColor" to "#ada9c3")), "processRight" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 120)), "processRight1Time" to _pS(_uM("fontSize" to 10, "color" to "#000000", "fontWeight" to "bold", "lineHeight" to "14px")), "processRight1ContentContain" to _pS(_uM("width" to "620rpx", "height" to "130rpx", "marginTop" to "4rpx", "paddingTop" to "6rpx")), "processRight1Text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "42rpx", "color" to "#000000", "fontWeight" to "bold")), "processRight2" to _pS(_uM("width" to "620rpx", "height" to "110rpx", "marginTop" to "4rpx", "justifyContent" to "flex-start")), "processRight2Time" to _pS(_uM("fontSize" to "20rpx", "color" to "#aaa9ac", "fontWeight" to "bold", "lineHeight" to "28rpx")), "processRight2ContentContain" to _pS(_uM("width" to "620rpx", "height" to "82rpx", "marginTop" to "4rpx", "paddingTop" to "6rpx")), "processRight2Text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "42rpx", "color" to "#aaa9ac", "fontWeight" to "bold")), "processFenge" to _pS(_uM("height" to 7, "backgroundColor" to "#f6f5fa")), "optionsContain" to _pS(_uM("width" to "750rpx", "paddingLeft" to "30rpx")), "optionItem" to _pS(_uM("width" to "720rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to 0, "flexDirection" to "row", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "optionItemLeft" to _pS(_uM("width" to "130rpx", "height" to "40rpx", "justifyContent" to "space-between", "alignItems" to "center")), "optionItemLeftText" to _pS(_uM("fontSize" to "28rpx", "color" to "#000000", "fontWeight" to "bold")), "optionItemRight" to _pS(_uM("width" to "530rpx")), "optionItemRightText" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#000000")), "optionItemResources" to _pS(_uM("width" to "530rpx", "height" to "160rpx", "paddingTop" to "6rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")));
            }
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or locally registered components, so these
         * stay empty defaults, and propsNeedCastKeys is empty because there are no props to cast.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
