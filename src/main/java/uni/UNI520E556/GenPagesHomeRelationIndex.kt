/*
 * A uni-app page shows a two-tab bar over a two-item swiper, where each item is a relation user
 * list for the same user. The page's load options set the starting tab, the user id and the two
 * counts that appear in the tab labels. The shared currentTab ref links the two views: a tab click
 * writes it, which moves the swiper, and a swipe writes it and also tells the tab bar through its
 * component ref.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.parseInt
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesHomeRelationIndex : Page { 
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    
    companion object {
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        var props = _nP(_uM())
        
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        
        var components: Map<String, CreateVueComponent> = _uM()
        
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesHomeRelationIndex) -> Any? = fun(__props): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesHomeRelationIndex
            val _cache = _instance.renderCache
            val currentTab = ref<Number>(0)
            val homeUserId = ref<Number>(0)
            val followCount = ref<Number>(0)
            val fansCount = ref<Number>(0)
            onLoad(fun(options: OnLoadOptions){
                // Each option is read as a String and parsed with parseInt, so every one of the
                // four keys must be present; a missing key makes the cast throw.
                val mode = parseInt(options["mode"] as String)
                val id = parseInt(options["homeUserId"] as String)
                val follow = parseInt(options["followCount"] as String)
                val fans = parseInt(options["fansCount"] as String)
                // The mode picks the swiper index, counting from 0; for example, mode "1" opens on
                // the second tab, labelled 粉丝.
                currentTab.value = mode
                homeUserId.value = id
                followCount.value = follow
                fansCount.value = fans
            }
            )
            // The labels are recomputed whenever a count changes; for example, followCount 12 and
            // fansCount 3 give "已关注12" and "粉丝3".
            val tabList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return _uA(
                    "已关注" + followCount.value.toString(10),
                    "粉丝" + fansCount.value.toString(10)
                )
            }
            )
            // The tab bar's onClick passes the clicked index, and writing it to currentTab moves
            // the swiper through its bound current prop.
            fun gen_changeNavIndex_fn(e: Number) {
                currentTab.value = e
            }
            val changeNavIndex = ::gen_changeNavIndex_fn
            val globalNavTabRef = ref<VueComponent?>(null)
            fun gen_swiperChange_fn(e: UniSwiperChangeEvent) {
                currentTab.value = e.detail.current
                // The tab bar only receives initTabIndex, so a swipe must push the new index
                // through changeIndex; the ref is bound only after the first render.
                globalNavTabRef.value!!.`$callMethod`("changeIndex", currentTab.value)
            }
            val swiperChange = ::gen_swiperChange_fn
            return fun(): Any? {
                val _component_globalNavTab = resolveEasyComponent("globalNavTab", GenComponentsGlobalNavTabGlobalNavTabClass)
                // Patch flag 8 marks list and initTabIndex as the props that change on re-render;
                // the tab bar's ref is bound to globalNavTabRef.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNavTab, _uM("list" to unref(tabList), "initTabIndex" to unref(currentTab), "onClick" to changeNavIndex, "ref_key" to "globalNavTabRef", "ref" to globalNavTabRef), null, 8 /* PROPS */, _uA(
                        "list",
                        "initTabIndex"
                    )),
                    _cE("swiper", _uM("style" to _nS(_uM("flex" to "1")), "current" to unref(currentTab), "onChange" to swiperChange), _uA(
                        _cE("swiper-item", null, _uA(
                            _cV(unref(GenPagesHomeRelationComponentsRelationuserListClass), _uM("homeUserId" to unref(homeUserId), "ref" to "friendListRef", "mode" to 1), null, 8 /* PROPS */, _uA(
                                "homeUserId"
                            ))
                        )),
                        _cE("swiper-item", null, _uA(
                            _cV(unref(GenPagesHomeRelationComponentsRelationuserListClass), _uM("homeUserId" to unref(homeUserId), "ref" to "followListRef", "mode" to 2), null, 8 /* PROPS */, _uA(
                                "homeUserId"
                            ))
                        ))
                    ), 44 /* STYLE, PROPS, HYDRATE_EVENTS */, _uA(
                        "current"
                    ))
                    ), 64 /* STABLE_FRAGMENT */
                )
            }
            
        }
        
        // Page styles are built lazily, only from the app-wide styles.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
