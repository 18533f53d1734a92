/*
 * A vertical list-view component that asks its parent for more rows when scrolled to the bottom
 * and shows a spinner in a load-more footer while a request is pending. Setup keeps two reactive
 * flags, loading and isEnded. Reaching the lower edge sets loading and emits loadMoreData with a
 * callback that the parent must call to clear loading again. Scroll positions are passed on as
 * scroll events, and the parent can clear both flags through the exposed resetLoadMore.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    open var bounces: Boolean by `$props`
    open var showScrollbar: Boolean by `$props`
    /**
     * Reads and writes the function that setup registers in $exposed, so it only holds a value
     * after setup has run its expose call.
     */
    open var resetLoadMore: () -> Unit
        get() {
            return unref(this.`$exposed`["resetLoadMore"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "resetLoadMore", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListView, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListView, __ctx: SetupContext): Any? {
            var __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListView
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val loading = ref(false)
            val isEnded = ref(false)
            // Loading takes precedence: while loading is true the text is the loading message
            // whatever isEnded holds, and it is empty when both flags are false.
            val loadingText = computed(fun(): String {
                if (loading.value) {
                    return "加载中..."
                } else if (isEnded.value) {
                    return "没有更多了"
                }
                return ""
            }
            )
            // Runs on every scroll-to-lower event but returns early while a load is pending, so
            // loadMoreData is not emitted again before the listener has called back.
            fun gen_loadData_fn() {
                if (loading.value) {
                    return
                }
                loading.value = true
                // The parent passes true once the data is exhausted, which sets isEnded. Loading
                // stays true until this callback runs, so a parent that never calls it blocks
                // every later load until resetLoadMore runs.
                emit("loadMoreData", fun(is_ended: Boolean) {
                    if (is_ended) {
                        isEnded.value = true
                    }
                    loading.value = false
                }
                )
            }
            val loadData = ::gen_loadData_fn
            fun gen_toScroll_fn(e: UniScrollEvent) {
                emit("scroll", e.detail.scrollTop)
            }
            val toScroll = ::gen_toScroll_fn
            // Clearing loading here also unblocks loadData when a pending callback was never
            // invoked, for example after the parent reloads its list from the start.
            fun gen_resetLoadMore_fn() {
                loading.value = false
                isEnded.value = false
            }
            val resetLoadMore = ::gen_resetLoadMore_fn
            // Only resetLoadMore is exposed, which is what the class's resetLoadMore property
            // reads back from $exposed.
            __expose(_uM("resetLoadMore" to resetLoadMore))
            return fun(): Any? {
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass)
                // The list fills its container through flex 1, and only bounces and show-scrollbar
                // are listed as props that can change between renders.
                return _cE("list-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to _ctx.bounces, "show-scrollbar" to _ctx.showScrollbar, "onScrolltolower" to loadData, "onScroll" to toScroll, "direction" to "vertical"), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    _cE("list-item", _uM("slot" to "load-more", "type" to "3", "class" to "loading"), _uA(
                        if (isTrue(unref(loading))) {
                            _cV(_component_uni_loading, _uM("key" to 0, "class" to "loading", "color" to "#999", "text" to unref(loadingText)), null, 8, _uA(
                                "text"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 44, _uA(
                    "bounces",
                    "show-scrollbar"
                ))
            }
        }
        /**
         * Normalized once, on first access, from the style table below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("loading" to _pS(_uM("paddingTop" to 30, "paddingRight" to 30, "paddingBottom" to 30, "paddingLeft" to 30, "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are declared here: loadMoreData carries the completion callback and scroll
         * carries the scrollTop number.
         */
        var emits: Map<String, Any?> = _uM("loadMoreData" to null, "scroll" to null)
        var props = _nP(_uM("bounces" to _uM("type" to "Boolean", "default" to true), "showScrollbar" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Both Boolean props default to true and are listed here for casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("bounces", "showScrollbar")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
