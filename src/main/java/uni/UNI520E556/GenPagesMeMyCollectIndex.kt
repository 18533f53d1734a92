/*
 * Builds a page whose tab bar and three-item swiper stay in step through one shared index,
 * navCurrent. Tapping a tab writes the index through changeNavIndex, and the swiper follows
 * through its bound current prop. Swiping writes the index through swiperChange, which also pushes
 * it back to the tab bar through that component's ref. The first swiper item shows an
 * article-collection component and the other two show a no-data placeholder.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesMeMyCollectIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup = fun(__props: GenPagesMeMyCollectIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyCollectIndex
            val _cache = __ins.renderCache
            // Zero-based index of the active tab and swiper item; starting at 0 opens the first
            // item.
            val navCurrent = ref<Number>(0)
            val changeNavIndex = fun(index: Number) {
                navCurrent.value = index
            }
            val globalNavTabRef = ref<VueComponent?>(null)
            val swiperChange = fun(e: UniSwiperChangeEvent) {
                navCurrent.value = e.detail.current
                // The !! throws if the tab bar's ref has not been assigned yet; it is filled by
                // the "ref" binding on the tab bar node during render.
                globalNavTabRef.value!!.`$callMethod`("changeIndex", navCurrent.value)
            }
            val myArticleCollectRef = ref<Any?>(null)
            watch(navCurrent, fun(index: Number){
                when (index) {
                    1 -> {
                    }
                    2 -> {
                    }
                }
            }
            )
            return fun(): Any {
                val _component_global_nav_tab = resolveEasyComponent("globalNavTab", GenComponentsGlobalNavTabGlobalNavTabClass)
                val _component_global_no_data = resolveEasyComponent("globalNoData", GenComponentsGlobalNoDataGlobalNoDataClass)
                // The swiper's current prop reads unref(navCurrent) on each render, so a tab click
                // that changes the index also moves the swiper.
                return _cE(Fragment, null, _uA(
                    _cV(_component_global_nav_tab, _uM("list" to _uA(
                        "帖子",
                        "租房",
                        "房产"
                    ), "onClick" to changeNavIndex, "ref_key" to "globalNavTabRef", "ref" to globalNavTabRef), null, 512 /* NEED_PATCH */),
                    _cE("swiper", _uM("style" to _nS(_uM("flex" to "1")), "current" to unref(navCurrent), "onChange" to swiperChange), _uA(
                        _cE("swiper-item", _uM("class" to "swiperItem"), _uA(
                            _cV(unref(GenPagesMeMyCollectComponentsMyArticleCollectClass), _uM("ref_key" to "myArticleCollectRef", "ref" to myArticleCollectRef), null, 512 /* NEED_PATCH */)
                        )),
                        _cE("swiper-item", _uM("class" to "swiperItem"), _uA(
                            _cV(_component_global_no_data)
                        )),
                        _cE("swiper-item", _uM("class" to "swiperItem"), _uA(
                            _cV(_component_global_no_data)
                        ))
                    ), 44 /* STYLE, PROPS, NEED_HYDRATION */, _uA(
                        "current"
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }

        // Built lazily on first access, merging this page's styles0 with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Flex 1 1 0% makes each swiper item take the swiper's full flexible space instead
                // of sizing to its content.
                return _uM("swiperItem" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
