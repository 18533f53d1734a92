/*
 * Renders the "my points" page. On load it requests the user's points detail, converts the
 * response into an IntegralDetail, and only after that succeeds shows the nav bar, the clock-in,
 * newbie-task and goods sections, and the claim popup. A mask component is rendered in both
 * branches and is hidden through $callMethod("hide"): 100 ms after a successful fetch, immediately
 * on failure, or on mount if data already arrived. The state shared by the closures is isInited,
 * detail and two component refs. A refresh event from either child opens the claim popup and
 * refetches the detail.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The page's behaviour lives entirely in the companion's setup; the constructor only forwards the
 * instance and renderer to Page.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMeMyIntegralIndexIndex(
    __ins: ComponentInternalInstance,
    __renderer: String?,
): Page(__ins, __renderer) {
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state, registers the lifecycle
         * hooks and returns the render function that reads that state.
         */
        var setup: (__props: GenPagesMeMyIntegralIndexIndex) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenPagesMeMyIntegralIndexIndex
            val _ctx = instance.renderCache
            val isInited = ref(false);
            // Starts with a zero/false/empty IntegralDetail so children receive a non-null detail
            // prop; a successful fetch replaces the whole object rather than patching fields.
            val detail = ref(
                IntegralDetail(0, false, "", false, false, UTSArray<String>(), UTSArray<String>(), false, false, false, false, false, false, "")
            );
            val userIntegralMaskRef = ref<VueComponent?>(null);
            onMounted(fun() {
                // 初始化loading
                if (isInited.value) {
                    // The request starts in onLoad, so it may finish before mounting. In that case
                    // the mask is hidden here; otherwise the fetch callback hides it.
                    userIntegralMaskRef.value?.`$callMethod`("hide");
                }
             });
            // 获取我的积分详情的方法
            val getDetail = fun(){
                // A failed request leaves isInited false and hides the mask.
                UserIntegralGetDetailApi().then(fun(res: UTSJSONObject){
                    // Round-trips the raw UTSJSONObject through stringify and parse to obtain a
                    // typed IntegralDetail. If parsing yields null, neither detail nor isInited
                    // changes and the mask is not hidden here.
                    val detailRes = (JSON.parse<IntegralDetail>(JSON.stringify(res)));
                    
                    if (detailRes != null) {
                        detail.value = detailRes;
                        // 初始化数据
                        isInited.value = true;
                        // 调用隐藏loading
                        setTimeout(fun() {
                            // Runs 100 ms later, after isInited has already switched the render to
                            // the content branch.
                            userIntegralMaskRef.value?.`$callMethod`("hide");
                        }, 100);
                    }
                }, fun(){
                    userIntegralMaskRef.value?.`$callMethod`("hide");
                });
            };
            // Fires for each load of the page; later refreshes go through getNewIntegral.
            onLoad(fun(_options: OnLoadOptions) {
                getDetail();
             });
            // 领取积分弹窗Ref
            val getIntegralPopDialogRef = ref<VueComponent?>(null);
            // 领取积分方法
            val getNewIntegral = fun(){
                // The popup ref is only filled while the isInited branch is rendered, so before
                // then ?. makes this a no-op while the refetch still runs.
                getIntegralPopDialogRef.value?.`$callMethod`("show");
                getDetail();
            };
            // 跳转积分规则的方法
            val toIntegralRule = fun(){
                navigateTo(NavigateToOptions(
                    url = "/pages/me/myIntegral/rule/index"
                ));
            };
            // Re-evaluated on every change to isInited or detail, because both are read through
            // unref.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                return _cE("view", _uM("class" to "integralContain"), _uA<Any>(
                    if (isTrue(unref(isInited))) {
                        _cE(Fragment, _uM("key" to 0), _uA<VNode>(
                            _cV(_component_globalNav, _uM("title" to "我的积分", "backColor" to "#64da79"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "integralDetailDescContain", "onClick" to withModifiers(toIntegralRule, _uA("stop"))), _uA(
                                        _cE("text", _uM("class" to "integralDetailDesc"), "积分详情")
                                    ))
                                );
                            }), "_" to 1)),
                            _cV(unref(GenPagesMeMyIntegralIndexClockInIndexClass), _uM("detail" to unref(detail), "onRefresh" to getNewIntegral), null, 8 /* PROPS */, _uA(
                                "detail"
                            )),
                            _cV(unref(GenPagesMeMyIntegralIndexComponentsNewBieTaskInfoClass), _uM("detail" to unref(detail), "onRefresh" to getNewIntegral), null, 8 /* PROPS */, _uA(
                                "detail"
                            )),
                            _cV(unref(GenPagesMeMyIntegralIndexIntegralGoodsIndexClass)),
                            _cV(unref(GenPagesMeMyIntegralIndexComponentsGetIntegralPopDialogClass), _uM("ref_key" to "getIntegralPopDialogRef", "ref" to getIntegralPopDialogRef), null, 512 /* NEED_PATCH */)
                        ), 64 /* STABLE_FRAGMENT */)
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesMeMyIntegralIndexComponentsUserIntegralMaskClass), _uM("ref_key" to "userIntegralMaskRef", "ref" to userIntegralMaskRef), null, 512 /* NEED_PATCH */)
                ));
            }
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access by merging this page's styles0 with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric sizes such as width 100 or right 15 carry no unit; the framework
                // interprets them as plain numbers.
                return _uM("integralContain" to _pS(_uM("backgroundColor" to "#f6f6f8")), "navContain" to _pS(_uM("backgroundColor" to "#64da79")), "integralDetailDescContain" to _pS(_uM("width" to 100, "height" to 40, "position" to "absolute", "right" to 15, "bottom" to 0, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "integralDetailDesc" to _pS(_uM("fontSize" to 14, "width" to 100, "textAlign" to "right", "color" to "#000000", "fontWeight" to "400")))
            }
    }
}
