/*
 * Shows one user report, fetched by the id the page is opened with, and offers to delete it from a
 * pop-up menu. The companion's setup closure creates reactive state and registers an onLoad
 * handler, then returns a render function that reads that state. The handler fills `detail` from
 * UserReportGetDetailApi and then sets `showContent`, which reveals the report body and marks the
 * loading component as done. Deleting goes through the nav bar's extend button, which opens the
 * pop menu; picking "delete" calls UserReportDeleteApi with the same id and then leaves the page.
 * The companion also holds the page's style table, merged with the app-wide styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page takes no props, emits nothing and injects nothing; everything it shows comes from the
 * state created in setup.
 */
open class GenPagesMeMyReportDetailIndex : Page {
    /**
     * The constructor passes the component instance and renderer straight to Page and adds no
     * behaviour of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. Every ref and computed declared here is captured by the
         * render closure returned at the end, so the state lives as long as that closure.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyReportDetailIndex) -> Any? = fun(__props: GenPagesMeMyReportDetailIndex): Any? {
            // The `!!` assumes setup is called while a component instance is current; outside that
            // context it throws.
            val __ins = getCurrentInstance()!!;
            val `$root` = __ins.proxy as GenPagesMeMyReportDetailIndex;
            val _cache = __ins.renderCache;
            // The single entry's "delete" key is the value clickMenu compares against, so the two
            // must stay in step.
            val menuList = _uA(
                popMenuItem("删除", "delete", true)
            );
            // Stays false until the detail request succeeds. It gates the whole report body and is
            // passed to the loading component as `isInited`.
            val showContent = ref(false);
            // The -1 sentinel is replaced in onLoad before either API call reads it.
            var pageId = ref<Number>(-1);
            var detail = ref<ReportDetailType?>(null);
            onLoad(fun(option: OnLoadOptions){
                // The page must be opened with an "id" value that is a string. It is parsed with
                // parseInt and then reused by both the detail and the delete requests.
                pageId.value = parseInt(option.get("id") as String);
                // The request body is an anonymous UTSJSONObject whose `id` field is read from
                // pageId at the moment it is built.
                UserReportGetDetailApi(object : UTSJSONObject() {
                    var id = pageId.value;
                }).then(fun(res_: UTSJSONObject){
                    // Stringifying and then parsing the response turns the untyped JSON object
                    // into a ReportDetailType. The `!!` throws if parsing yields null, and in that
                    // case showContent is never set.
                    detail.value = JSON.parse<ReportDetailType>(JSON.stringify(res_))!!;
                    console.log(detail.value);
                    // Set only after `detail` is assigned, so the body never renders with a null
                    // detail on success. The failure callback below does nothing, which leaves the
                    // loading component showing.
                    showContent.value = true;
                }, fun(){}
                );
            }
            );
            // Maps the numeric report type to a label by indexing a fixed array. For example, type
            // 3 gives "评论", and type 0 gives the empty first entry.
            val typeName = computed(fun(): String {
                // Returns an empty string while the detail has not loaded or has no type.
                val type = detail.value?.type ?: return "";
                return _uA(
                    "",
                    "主页",
                    "帖子",
                    "评论",
                    "租房",
                    "房产"
                )[type];
            }
            );
            // Decides whether the thumbnail component is rendered. It reads the length of the
            // detail's resource and uses the elvis fallback when detail or resource is null.
            val hasResource = computed(fun(): Boolean {
                return detail.value?.resource?.length ?: 0 > 0;
            }
            );
            // Bound to the pop menu through "ref_key"/"ref" in the render function. The nav bar's
            // extend button uses it to call `show`.
            val loginOutRef = ref<VueComponent?>(null);
            // Only the "delete" key is handled; any other menu key falls through with no effect.
            fun gen_clickMenu_fn(key: String) {
                if (key == "delete") {
                    // The masked loading overlay blocks taps, so delete cannot be triggered twice
                    // while the request is pending.
                    showLoading(ShowLoadingOptions(title = "删除中", mask = true));
                    // Uses the same pageId that loaded the detail, so the report being deleted is
                    // the one on screen.
                    UserReportDeleteApi(object : UTSJSONObject() {
                        var id = pageId.value;
                    }).then(fun(){
                        // The overlay is hidden before navigating back so it is not left over the
                        // previous page.
                        hideLoading();
                        uni_navigateBack(null);
                        // The toast is shown after navigateBack is called, so it appears over the
                        // page being returned to.
                        showToast(ShowToastOptions(title = "删除成功", icon = "none"));
                    }
                    , fun(){
                        // On failure only the overlay is removed; the user stays on the page and
                        // sees no message.
                        hideLoading();
                    }
                    );
                }
            }
            // The function is exposed as a reference so the render function can pass it as the pop
            // menu's onClick handler.
            val clickMenu = ::gen_clickMenu_fn;
            fun gen_toDetail_fn() {
            }
            val toDetail = ::gen_toDetail_fn;
            // The render function is re-run by the Vue runtime whenever a ref or computed it reads
            // changes. Here that means showContent, detail, hasResource and typeName.
            return fun(): Any? {
                // The four global components are resolved by name each time the page renders,
                // because the `components` map below is empty.
                val _component_global_nav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass);
                val _component_global_resource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass);
                val _component_global_loading = resolveEasyComponent("globalLoading", GenComponentsGlobalLoadingGlobalLoadingClass);
                val _component_global_simple_list_view = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass);
                // The root Fragment has two children: the page column and the pop menu. The menu
                // sits outside the list view so it overlays the whole page. The trailing 64 is
                // Vue's stable-fragment patch flag.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cV(_component_global_nav, _uM("title" to "举报详情", "extendIsShow" to true, "onClickExtend" to fun(){
                            // `$callMethod("show")` opens the pop menu. The safe call does nothing
                            // if the ref has not been bound yet.
                            unref(loginOutRef)?.`$callMethod`("show");
                        }
                        ), null, 8, _uA(
                            "onClickExtend"
                        )),
                        _cV(_component_global_simple_list_view, null, _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The slot always returns two children, the report body (or its
                                // placeholder) and the loading component. This keeps their
                                // positions fixed across renders.
                                return _uA(
                                    if (isTrue(unref(showContent))) {
                                        // Key 0 identifies this branch of the v-if for the Vue
                                        // runtime's diffing.
                                        _cE("view", _uM("key" to 0), _uA(
                                            _cE("view", _uM("class" to "reportDetailTop"), _uA(
                                                _cE("view", _uM("class" to "reportTargetContain", "onClick" to toDetail), _uA(
                                                    if (isTrue(unref(hasResource))) {
                                                        // Patch flag 8 with the list ["url"] tells the
                                                        // runtime that only `url` is dynamic among these
                                                        // props.
                                                        _cV(_component_global_resource, _uM("key" to 0, "url" to unref(detail)?.resource, "width" to 80, "height" to 60, "marginRight" to 10), null, 8, _uA(
                                                            "url"
                                                        ));
                                                    } else {
                                                        // A comment node stands in for the hidden thumbnail,
                                                        // so the sibling after it keeps its position.
                                                        _cC("v-if", true);
                                                    }
                                                    ,
                                                    _cE("view", _uM("class" to "reportTargetRight"), _uA(
                                                        _cE("text", _uM("class" to "reportTargetRightText"), _tD(unref(detail)?.title), 1)
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "reportDetailDescItem"), _uA(
                                                    _cE("text", _uM("class" to "reportDetailDescItemLeft"), "类型"),
                                                    _cE("text", _uM("class" to "reportDetailDescItemRight"), _tD(unref(typeName)), 1)
                                                )),
                                                _cE("view", _uM("class" to "reportDetailDescItem"), _uA(
                                                    _cE("text", _uM("class" to "reportDetailDescItemLeft"), "原因"),
                                                    _cE("text", _uM("class" to "reportDetailDescItemRight"), _tD(unref(detail)?.content), 1)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "reportProcessContain"), _uA(
                                                _cE("text", _uM("class" to "reportProcessTitle"), "进度详情"),
                                                _cE("view", _uM("class" to "reportProcess"), _uA(
                                                    _cE("view", _uM("class" to "reportProcessCenter"), _uA(
                                                        _cE("view", _uM("class" to "reportProcessCenterCircle reportProcessCenterCircleFirst"), _uA(
                                                            _cE("text", _uM("class" to "iconfont reportProcessCenterCircleIcon reportProcessCenterCircleIconFirst"), "\ue649")
                                                        )),
                                                        _cE("view", _uM("class" to "reportProcessCenterLine")),
                                                        _cE("view", _uM("class" to "reportProcessCenterCircle reportProcessCenterCircleSecond"), _uA(
                                                            _cE("text", _uM("class" to "iconfont reportProcessCenterCircleIcon reportProcessCenterCircleIconSecond"), "\ue66e")
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "reportProcessRight"), _uA(
                                                        _cE("view", _uM("class" to "reportProcessRightItem"), _uA(
                                                            _cE("view", _uM("class" to "reportProcessRightItemTextContain"), _uA(
                                                                _cE("text", _uM("class" to "reportProcessRightItemText", "style" to _nS(_uM("color" to "#000"))), _tD(if (numberEquals(unref(detail)?.status, 2)) {
                                                                    "已回复";
                                                                } else {
                                                                    "待审核";
                                                                }
                                                                ), 5)
                                                            )),
                                                            if (numberEquals(unref(detail)?.status, 2)) {
                                                                // The reply time is shown only when status equals 2,
                                                                // the same test that switches the label to "已回复".
                                                                _cE("text", _uM("key" to 0, "class" to "reportProcessRightItemTime"), _tD(unref(detail)?.replyTime), 1);
                                                            } else {
                                                                // The placeholder keeps the children of this row in
                                                                // the same positions whether or not the time is
                                                                // shown.
                                                                _cC("v-if", true);
                                                            }
                                                        )),
                                                        _cE("view", _uM("class" to "reportProcessRightCenter"), _uA(
                                                            _cE("text", _uM("class" to "reportProcessRightCenterText"), _tD(if (numberEquals(unref(detail)?.status, 2)) {
                                                                // When the status is 2, the reply text replaces the
                                                                // fixed waiting message; this value may be null.
                                                                unref(detail)?.replyContent;
                                                            } else {
                                                                "1-7个工作日内会完成审核,请耐心等待";
                                                            }
                                                            ), 1)
                                                        )),
                                                        _cE("view", _uM("class" to "reportProcessRightItem"), _uA(
                                                            _cE("view", _uM("class" to "reportProcessRightItemTextContain"), _uA(
                                                                _cE("text", _uM("class" to "reportProcessRightItemText", "style" to _nS(_uM("color" to "#666"))), "提交举报", 4)
                                                            )),
                                                            _cE("text", _uM("class" to "reportProcessRightItemTime"), _tD(unref(detail)?.createTime), 1)
                                                        ))
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "reportDescContain"), _uA(
                                                    _cE("text", _uM("class" to "reportDesDesc"), "抵制违规行为,共创健康平台")
                                                ))
                                            ))
                                        ));
                                    } else {
                                        // Until showContent is true, only this placeholder and the
                                        // loading component render inside the list view.
                                        _cC("v-if", true);
                                    }
                                    ,
                                    _cV(_component_global_loading, _uM("isInited" to unref(showContent)), null, 8, _uA(
                                        "isInited"
                                    ))
                                );
                            }
                            ), "_" to 1))
                    ), 4),
                    _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("ref_key" to "loginOutRef", "ref" to loginOutRef, "menuList" to unref(menuList), "onClick" to clickMenu), null, 8, _uA(
                        "menuList"
                    ))
                ), 64);
            }
            // setup returns this closure to the runtime, which calls it to produce the page's
            // virtual node tree.
            ;
        }
        ;
        /**
         * Computed once, on first access, by combining this page's own rules with GenApp.styles.
         * Later reads reuse the cached result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMeMyReportDetailIndex.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so every access builds a new map. Reads go through the lazy `styles` above,
         * which caches the merged result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key matches a class name used in the render function. Plain numbers and
                // "rpx"/"px" strings are passed on as written.
                return _uM("reportDetailTop" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "reportTargetContain" to _pS(_uM("height" to 90, "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "marginTop" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#f8f8f8", "flexDirection" to "row", "justifyContent" to "space-between")), "reportTargetRight" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 60, "justifyContent" to "flex-start", "alignItems" to "center", "flexDirection" to "row")), "reportTargetRightText" to _pS(_uM("fontSize" to 13, "lineHeight" to "30px", "color" to "#000000", "fontWeight" to "normal", "lines" to 2, "textOverflow" to "ellipsis")), "reportDetailDescItem" to _pS(_uM("height" to 33, "marginTop" to 10, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "reportDetailDescItemLeft" to _pS(_uM("width" to 70, "color" to "#999999", "fontSize" to 14, "lineHeight" to "33px")), "reportDetailDescItemRight" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#000000", "fontWeight" to "bold", "fontSize" to 14, "lineHeight" to "33px")), "reportProcessContain" to _pS(_uM("marginTop" to 10, "paddingTop" to 25, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "backgroundColor" to "#FFFFFF")), "reportProcessTitle" to _pS(_uM("fontSize" to 12, "lineHeight" to "12px", "color" to "#999999", "fontWeight" to "400")), "reportProcess" to _pS(_uM("height" to 160, "marginTop" to 35, "flexDirection" to "row", "justifyContent" to "flex-start")), "reportProcessCenter" to _pS(_uM("width" to 25, "height" to 160, "marginRight" to 12, "justifyContent" to "center", "alignItems" to "center")), "reportProcessCenterCircle" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "justifyContent" to "center", "alignItems" to "center")), "reportProcessCenterCircleFirst" to _pS(_uM("backgroundColor" to "#000000")), "reportProcessCenterCircleSecond" to _pS(_uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d8d8d8", "borderRightColor" to "#d8d8d8", "borderBottomColor" to "#d8d8d8", "borderLeftColor" to "#d8d8d8")), "reportProcessCenterCircleIcon" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "30rpx")), "reportProcessCenterCircleIconFirst" to _pS(_uM("color" to "#FFFFFF")), "reportProcessCenterCircleIconSecond" to _pS(_uM("color" to "#d8d8d8")), "reportProcessCenterLine" to _pS(_uM("height" to "220rpx", "borderLeftWidth" to 1, "borderLeftStyle" to "dashed", "borderLeftColor" to "#000000")), "reportProcessRight" to _pS(_uM("width" to "420rpx", "height" to "320rpx")), "reportProcessRightItem" to _pS(_uM("width" to "420rpx", "height" to "50rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "reportProcessRightItemTextContain" to _pS(_uM("width" to "150rpx", "height" to "50rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "reportProcessRightItemTime" to _pS(_uM("fontSize" to "20rpx", "lineHeight" to "20rpx", "color" to "#333333", "fontWeight" to "400")), "reportProcessRightItemText" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "30rpx", "color" to "#333333", "fontWeight" to "bold")), "reportProcessRightCenter" to _pS(_uM("width" to "420rpx", "height" to "220rpx")), "reportProcessRightCenterText" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "36rpx", "lines" to 6, "textOverflow" to "ellipsis", "color" to "#000000")), "reportDescContain" to _pS(_uM("height" to 90, "marginTop" to 10, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "reportDesDesc" to _pS(_uM("fontSize" to 12, "lineHeight" to "12px", "color" to "#333333")));
            }
        /**
         * Attributes given to the page fall through to its root element.
         */
        var inheritAttrs = true;
        /**
         * The page injects no values.
         */
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The page declares no events.
         */
        var emits: Map<String, Any?> = _uM();
        /**
         * An empty prop definition, normalized with _nP.
         */
        var props = _nP(_uM());
        /**
         * No prop values need a type cast, since no props are declared.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        /**
         * Empty because child components are looked up with resolveEasyComponent inside the render
         * function.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
