/*
 * Shows a storage page with two cache rows: temporary resources, which the user can clear, and
 * chat data, whose size is shown only. Setup keeps both byte counts in refs, filled once on page
 * load through size callbacks. Computed values turn the counts into display text and decide
 * whether the clear button appears. The returned render function reads those computed values, so a
 * finished size query or a clear redraws both rows.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeSettingTmpCacheIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesMeSettingTmpCacheIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingTmpCacheIndex
            val _cache = __ins.renderCache
            val tmpResourceSize = ref<Number>(0)
            val showClearBtm = computed<Boolean>(fun(): Boolean {
                // The clear button shows for any nonzero size, so a page whose temporary size is
                // still 0 hides it until the load callback reports bytes.
                return !numberEquals(tmpResourceSize.value, 0)
            }
            )
            // Clears the temporary resources and resets the displayed size
            fun gen_clearTmpResources_fn() {
                // The size is reset only after the clear succeeds, so a failed clear keeps the old
                // figure and the button.
                clearTmpResource().then(fun(){
                    // The size is set to 0 here rather than queried again, which also hides the
                    // button through the computed value above.
                    tmpResourceSize.value = 0
                    showToast(ShowToastOptions(title = "清除成功", icon = "none"));
                }
                , fun(){}
                )
            }
            // A function reference is passed as the row's onClick handler, so each tap starts a
            // new clear.
            val clearTmpResources = ::gen_clearTmpResources_fn
            val tmpSizeText = computed<String>(fun(): String {
                return formatDirectorySize(tmpResourceSize.value)
            }
            )
            val chatResourceSize = ref<Number>(0)
            val chatSizeText = computed<String>(fun(): String {
                return formatDirectorySize(chatResourceSize.value)
            }
            )
            onLoad(fun(options: OnLoadOptions){
                getTmpResourceSize(fun(value: Number){
                    // Each reported value is added to the running total starting at 0, so a
                    // callback that fires twice, with 100 and then 50, leaves 150.
                    tmpResourceSize.value += value
                }
                );
                // The chat size is counted the same way but no clear action is wired to that row.
                getChatResourceSize(fun(value: Number){
                    chatResourceSize.value += value
                }
                )
            }
            )
            // Each time it runs, the render function reads the computed texts, so a change to
            // either size ref redraws both rows.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalSimpleListView = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "存储空间")),
                    _cV(_component_globalSimpleListView, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Only showClearBtm and size are listed as changing props, since the
                        // title, description and handler stay fixed.
                        return _uA(
                            _cV(unref(GenPagesMeSettingTmpCacheComponentsCacheItemClass), _uM("showClearBtm" to unref(showClearBtm), "size" to unref(tmpSizeText), "onClick" to clearTmpResources, "title" to "缓存", "desc" to "缓存是使用星桥APP过程中产生的临时数据,用于加快访问速度,清理缓存不会影响App的正常使用。"), null, 8, _uA(
                                "showClearBtm",
                                "size"
                            )),
                            _cE("view", _uM("style" to _nS(_uM("height" to "10px", "background-color" to "#f7f6fb"))), null, 4),
                            _cV(unref(GenPagesMeSettingTmpCacheComponentsCacheItemClass), _uM("showClearBtm" to false, "size" to unref(chatSizeText), "title" to "聊天数据", "desc" to "聊天过程中本地资源的大小,这里只做大小统计,可以通过聊天界面进行清理"), null, 8, _uA(
                                "size"
                            ))
                        )
                    }
                    ), "_" to 1))
                ), 64)
            }
            ;
        }
        ;
        // Built on first use, the page's style map holds only the app-wide styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        ;
        // The page declares no props, emits, injections or local components of its own.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
