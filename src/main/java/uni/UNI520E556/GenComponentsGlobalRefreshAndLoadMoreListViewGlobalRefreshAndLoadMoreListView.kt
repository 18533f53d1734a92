/*
 * Wraps a vertical list-view with a custom pull-to-refresh header and a load-more footer, and
 * passes the list content through the default slot. Pull events update a capped offset that drives
 * a rotating arrow. A pull past the threshold plays a sound, marks the refresher triggered and
 * emits "refresh" with a completion callback that the listener calls to end the refresh. Reaching
 * the bottom emits "loadMoreData" with a callback that takes an ended flag, and a loading flag
 * blocks further emits until that callback runs. The companion object holds the setup function,
 * the style table and the component options the runtime reads.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsGlobalRefreshAndLoadMoreListViewGlobalRefreshAndLoadMoreListView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGlobalRefreshAndLoadMoreListViewGlobalRefreshAndLoadMoreListView) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalRefreshAndLoadMoreListViewGlobalRefreshAndLoadMoreListView
            val _cache = __ins.renderCache
            // Pull distance, capped at 45 by the pulling handler and reset to 0 when a refresh
            // ends, is restored or is aborted.
            val refreshOffset = ref<Number>(0)
            // True from the start of a refresh until the listener's completion callback runs or a
            // restore or abort event arrives.
            val refresherTriggered = ref(false)
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_refresherpulling_fn(e: UniRefresherEvent) {
                // dy is capped at 45, the same value as refresher-threshold, so a 60-unit pull
                // stores 45 and the arrow stops at 180 degrees.
                refreshOffset.value = Math.min(e.detail.dy, 45)
            }
            val refresherpulling = ::gen_refresherpulling_fn
            fun gen_refresherrefresh_fn() {
                getApp().vm?.playAudio(indexPage.state.listPullStartSound)
                refresherTriggered.value = true
                // The listener gets this closure and must call it when its refresh finishes; until
                // then refresherTriggered stays true and the loading image shows. Calling it plays
                // the end sound and zeroes the offset, which hides the arrow.
                emit("refresh", fun() {
                    getApp().vm?.playAudio(indexPage.state.listPullEndSound)
                    refresherTriggered.value = false
                    refreshOffset.value = 0
                }
                )
            }
            val refresherrefresh = ::gen_refresherrefresh_fn
            // Bound to both refresherrestore and refresherabort, so these events clear the header
            // state without emitting anything.
            fun gen_refresherStop_fn() {
                refreshOffset.value = 0
                refresherTriggered.value = false
            }
            val refresherStop = ::gen_refresherStop_fn
            // The arrow turns with the pull distance, up to the 45 threshold
            val arrowStyle = computed(fun(): String {
                // Example: an offset of 22.5 gives 22.5 / 45 * 180 = 90, so the string is
                // transform:rotate(90deg); an offset of 0 gives rotate(0deg).
                return "transform:rotate(" + (refreshOffset.value / 45 * 180).toString(10) + "deg)"
            }
            )
            val loading = ref(false)
            val isEnded = ref(false)
            // Loading takes priority over the ended text, and the result is empty when neither
            // flag is set.
            val loadingText = computed(fun(): String {
                if (loading.value) {
                    return "加载中..."
                }
                if (isEnded.value) {
                    return "没有更多了"
                }
                return ""
            }
            )
            fun gen_loadData_fn() {
                // A scroll to the bottom while a load is pending emits nothing more.
                if (loading.value) {
                    return
                }
                loading.value = true
                // The listener calls this with true when no more data exists; isEnded then stays
                // true, since nothing in this component sets it back. In both cases loading is
                // cleared, so the next scroll to the bottom can emit again.
                emit("loadMoreData", fun(ended: Boolean) {
                    if (ended) {
                        isEnded.value = true
                    }
                    loading.value = false
                }
                )
            }
            val loadData = ::gen_loadData_fn
            return fun(): Any? {
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass)
                // refresher-triggered is bound to the ref so the list shows or hides its refresher
                // as refresherTriggered changes, and it is also named in the trailing array of
                // dynamic props.
                return _cE("list-view", _uM("class" to "listView", "onScrolltolower" to loadData, "direction" to "vertical", "refresher-enabled" to true, "bounces" to false, "refresher-default-style" to "none", "refresher-threshold" to 45, "refresher-triggered" to unref(refresherTriggered), "onRefresherpulling" to refresherpulling, "onRefresherrefresh" to refresherrefresh, "onRefresherrestore" to refresherStop, "onRefresherabort" to refresherStop), _uA(
                    _cE("list-item", _uM("slot" to "refresher", "class" to "refreshContain"), _uA(
                        if (isTrue(unref(refreshOffset) > 0 && !unref(refresherTriggered))) {
                            _cE("image", _uM("key" to 0, "src" to "/static/icon/mylist_arrow_down.png", "class" to "arrowDownImage", "style" to _nS(unref(arrowStyle))), null, 4 /* STYLE */)
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(refresherTriggered)) {
                            _cE("image", _uM("key" to 1, "src" to "/static/icon/mylist_loading.png", "class" to "loadingDataGif"))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    renderSlot(_ctx.`$slots`, "default"),
                    _cE("list-item", _uM("slot" to "load-more", "type" to "3", "class" to "loading"), _uA(
                        if (isTrue(unref(loading))) {
                            _cV(_component_uni_loading, _uM("key" to 0, "class" to "loading", "color" to "#999", "text" to unref(loadingText)), null, 8 /* PROPS */, _uA(
                                "text"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 40, _uA(
                    "refresher-triggered"
                ))
            }
        }
        /**
         * Normalized once from styles0 on first access, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy<Map<String, Map<String, Map<String, Any?>>>>(fun(): Map<String, Map<String, Map<String, Any?>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("listView" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-start", "position" to "relative")), "loading" to _pS(_uM("paddingTop" to 30, "paddingRight" to 30, "paddingBottom" to 30, "paddingLeft" to 30, "alignItems" to "center")), "refreshContain" to _pS(_uM("height" to 30, "marginTop" to 200, "justifyContent" to "center", "alignItems" to "center")), "arrowDownImage" to _pS(_uM("width" to 20, "height" to 20, "transitionProperty" to "transform", "transitionDuration" to "200ms")), "loadingDataGif" to _pS(_uM("width" to 20, "height" to 20)), "@TRANSITION" to _uM("arrowDownImage" to _uM("property" to "transform", "duration" to "200ms")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are emitted from setup with a callback as their only argument.
         */
        var emits: Map<String, Any?> = _uM("refresh" to null, "loadMoreData" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
