/*
 * Builds a page with a row of three tabs above a three-item swiper, where the first item shows the
 * GenPagesMeMyDraftArticleDraftListIndexClass component and the other two show a no-data
 * component. The shared currentIndex ref links the two controls. Clicking a tab sets it, and the
 * swiper follows through its bound current. Swiping also sets it, and the tab bar is told of the
 * new value through its component ref. The page's styles merge its own rules with the app-wide
 * ones.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyDraftIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance to create the refs and handlers. The function it returns is
         * the render function, which runs again on each update and reads the same refs.
         */
        var setup = fun(__props: GenPagesMeMyDraftIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyDraftIndex
            val _cache = __ins.renderCache
            // Holds the index of the visible item, from 0 to 2 for the three items. It starts on
            // the first.
            var currentIndex = ref<Number>(0)
            // Handles the tab bar's onClick by storing the index the tab passes. Because the
            // swiper binds current to this ref, the swiper moves to match.
            fun gen_changeNavIndex_fn(index: Number) {
                currentIndex.value = index
            }
            val changeNavIndex = ::gen_changeNavIndex_fn
            // The framework fills this through the tab bar's ref_key and ref once the tab bar is
            // mounted. It is null until then.
            var globalNavTabRef = ref<VueComponent?>(null)
            // Keeps the nav tab in step with the page swiped to
            fun gen_swiperChange_fn(e: UniSwiperChangeEvent) {
                currentIndex.value = e.detail.current
                // No index prop is passed to the tab bar, so its highlight is moved by calling its
                // changeIndex method. For example, swiping to the third item sends 2.
                globalNavTabRef.value!!.`$callMethod`("changeIndex", currentIndex.value)
            }
            val swiperChange = ::gen_swiperChange_fn
            return fun(): Any? {
                val _component_globalNavTab = resolveEasyComponent("globalNavTab", GenComponentsGlobalNavTabGlobalNavTabClass)
                val _component_globalNoData = resolveEasyComponent("globalNoData", GenComponentsGlobalNoDataGlobalNoDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNavTab, _uM("list" to _uA(
                        "帖子",
                        "租房",
                        "房产"
                    ), "onClick" to changeNavIndex, "ref_key" to "globalNavTabRef", "ref" to globalNavTabRef), null, 512),
                    _cE("swiper", _uM("class" to "expressionnSwiper", "current" to unref(currentIndex), "onChange" to swiperChange), _uA(
                        _cE("swiper-item", _uM("class" to "swiperItem"), _uA(
                            _cV(unref(GenPagesMeMyDraftArticleDraftListIndexClass), _uM("ref" to "articleDraftListRef"), null, 512)
                        )),
                        _cE("swiper-item", _uM("class" to "swiperItem"), _uA(
                            _cV(_component_globalNoData)
                        )),
                        _cE("swiper-item", _uM("class" to "swiperItem"), _uA(
                            _cV(_component_globalNoData)
                        ))
                    ), 40, _uA(
                        "current"
                    ))
                ), 64)
            }
        }
        /**
         * Computed only on first access, by merging styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesMeMyDraftIndex.styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both classes use flex 1 1 0%, so the swiper takes the space left in its flex
                // container and each item fills the swiper.
                return _uM("expressionnSwiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "swiperItem" to _pS(_uM("position" to "relative", "width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        /**
         * This page declares no props, emits, injects or local components, and it resolves its
         * child components while rendering.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
