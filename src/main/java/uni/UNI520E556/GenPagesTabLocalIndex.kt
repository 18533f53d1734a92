/*
 * Renders a page with a navigation header above a two-page swiper, where each page lists items
 * from the travelList and delicacyList of local state. A single reactive index, current, links the
 * header and the swiper. A header change event writes current, and the swiper reads it as its
 * current prop. A swipe writes current and then passes it back to the header through a component
 * ref. Setup runs once per instance and returns the render function.
 */
package uni.UNI520E556

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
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

open class GenPagesTabLocalIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabLocalIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabLocalIndex
            val _cache = __ins.renderCache
            // Index of the visible swiper page. It starts at 0, so the first list shows first.
            val current = ref<Number>(0)
            // Bound to the header through ref_key. It stays null until the header mounts, which is
            // why the swipe handler uses a safe call.
            val travelNavRef = ref<VueComponent?>(null)
            // 处理导航头的回调
            fun gen_changeTab_fn(index: Number) {
                current.value = index
            }
            val changeTab = ::gen_changeTab_fn
            // 处理Swiper滑动的回调
            fun gen_swiperChange_fn(e: UniSwiperChangeEvent) {
                current.value = e.detail.current
                // A swipe does not go through the header, so the new index is passed to the
                // header's swiperChange method here.
                travelNavRef.value?.`$callMethod`("swiperChange", current.value)
            }
            val swiperChange = ::gen_swiperChange_fn
            return fun(): Any? {
                val _component_simple_list_view = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass)
                // Flag 512 marks the header as holding a ref. Flag 44 on the swiper combines the
                // props, style and event flags, and lists current as its dynamic prop.
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(_cV(unref(GenPagesTabLocalComponentsTravelNavClass), _uM("ref_key" to "travelNavRef", "ref" to travelNavRef, "onChange" to changeTab), null, 512), _cE("swiper", _uM("style" to _nS(_uM("flex" to "1")), "current" to unref(current), "onChange" to swiperChange), _uA(_cE("swiper-item", null, _uA(_cV(_component_simple_list_view, _uM("showScrollbar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Items are keyed by list index, so on a reorder the item components are
                    // reused by position rather than by identity.
                    return _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(local).state.travelList, fun(item, index, __index, _cached): Any {
                        return _cV(unref(GenPagesTabLocalComponentsLocalItemClass), _uM("item" to item, "key" to index), null, 8, _uA("item"))
                    }), 128))
                }), "_" to 1)))), _cE("swiper-item", null, _uA(_cV(_component_simple_list_view, _uM("showScrollbar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(local).state.delicacyList, fun(item, index, __index, _cached): Any {
                        return _cV(unref(GenPagesTabLocalComponentsLocalItemClass), _uM("item" to item, "key" to index), null, 8, _uA("item"))
                    }), 128))
                }), "_" to 1))))), 44, _uA("current"))), 4)
            }
        }
        // The page declares no styles, so the normalized style map is built from an empty array.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
