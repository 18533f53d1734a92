/*
 * A user home page that loads one user's home data and renders either their profile with tabbed
 * content lists or an access-denied view. On load it resolves a user id, calls
 * UserHomeGetHomeUserInfoApi and copies the response into reactive refs. The render function reads
 * those refs. The load-more list's end-of-list event is routed to whichever child list matches the
 * selected nav and type. Changing nav or type asks that load-more list to reset.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page wrapper whose constructor only forwards to Page; all state and behaviour live in the
 * companion's setup and the render function it returns.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesHomeIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built lazily on first access from an empty page-level style list combined with the
         * app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(GenApp.styles))
        }
        /**
         * The page declares no props, emits, injections or locally registered components, so every
         * child is resolved by name or class inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance: it creates the reactive state, registers onLoad and returns
         * the render closure, which reads the same refs on every re-render.
         */
        var setup: (__props: GenPagesHomeIndexIndex) -> Any = fun(__props: GenPagesHomeIndexIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexIndex
            val _cache = __ins.renderCache
            // ================================
            //     [START] 用户定义的页面属性 / 方法等
            // -------------- ↓↓↓ --------------
            
            val isInited = ref<Boolean>(false)
            
            // Stays false until the response arrives; together with isInited it selects which of
            // the content and access-deny branches renders.
            val isAllow = ref<Boolean>(false)
            
            val cannotSeeReason = ref<String>("")
            
            // Default factories keep these refs non-null before the response, so the first render
            // can read fields such as homeUserData.userId.
            val homeUserData = ref<HomeUserData>(createDefaultHomeUserData())
            
            val homeRelation = ref<HomeRelation>(createDefaultHomeRelation())
            
            val homePrivacyInfo = ref<HomePrivacyInfo>(createDefaultHomePrivacyInfo())
            
            val countData = ref<HomeCountData>(createHomeCountData())
            
            val cannotSeeHomeData = ref<HomeCannotSeeData>(createHomeCannotSeeDat())
            
            // This is the same ref object as isAllow, not a copy, so assigning through it in the
            // response handler is what the check on isAllow.value reads back.
            val onLoadMoreRefIsAllow = isAllow
            
            // The id comes from the page options when present, parsed from a string (an id option
            // of "42" becomes 42); otherwise it is the logged-in user's id from the user store.
            onLoad(fun(options: OnLoadOptions){
                var id: Number = -1
                if (options.get("id") != null) {
                    id = parseInt(options["id"] as String)
                } else {
                    id = user.state.userInfo.id
                }
                // -1 marks that no id could be resolved; the page navigates back and shows a
                // toast.
                if (numberEquals(id, -1)) {
                    uni_navigateBack(null)
                    uni_showToast(ShowToastOptions(title = "首页参数缺失", icon = "none"))
                }
                (UserHomeGetHomeUserInfoApi(object : UTSJSONObject() {
                    var userId = id
                }) as UTSPromise<UTSJSONObject>).then(fun(res: UTSJSONObject){
                    var _nRef = onLoadMoreRefIsAllow
                    // The response's isAllow flag decides which fields are parsed: a denied
                    // response only carries cannotSeeHomeData, and the other refs keep their
                    // defaults.
                    _nRef.value = res["isAllow"] as Boolean
                    if (!isAllow.value) {
                        // Stringify-then-parse turns the untyped response field into the typed
                        // class; the !! throws if parsing yields null.
                        cannotSeeHomeData.value = JSON.parse<HomeCannotSeeData>(JSON.stringify(res["cannotSeeHomeData"]))!!
                        console.log(cannotSeeHomeData.value)
                        // isInited is set only after the data it gates is in place, so the branch
                        // it enables never renders with stale defaults.
                        isInited.value = true
                        return
                    }
                    // Allowed responses fill all four refs that the header, user info, follow and
                    // nav components read.
                    homeRelation.value = JSON.parse<HomeRelation>(JSON.stringify(res["homeRelation"]))!!
                    homeUserData.value = JSON.parse<HomeUserData>(JSON.stringify(res["homeUserData"]))!!
                    homePrivacyInfo.value = JSON.parse<HomePrivacyInfo>(JSON.stringify(res["homePrivacyInfo"]))!!
                    countData.value = JSON.parse<HomeCountData>(JSON.stringify(res["countData"]))!!
                    isInited.value = true
                    ; // Promise end
                    return
                }, fun() {
                    
                    ; // catch end
                })
                ; // onLoad function end
                return
            })
            
            // Selected nav tab; loadMoreData treats 1, 2 and 3 as distinct tabs.
            val currentNav = ref<Number>(1)
            
            // Sub-type inside nav 1 (1, 2 or 3); under nav 2 and nav 3 it is ignored when routing
            // load-more.
            val currentType = ref<Number>(1)
            
            val globalLoadMoreListViewRef = ref<VueComponent?>(null)
            
            // Besides storing the tab, it resets the shared load-more list; the null check skips
            // this before that list is mounted.
            val changeNav = fun(number: Number) {
                currentNav.value = number
                val currentInstance = globalLoadMoreListViewRef.value as VueComponent?
                if (currentInstance != null) {
                    currentInstance.`$callMethod`("resetLoadMore")
                }
            }
            
            val changeType = fun(number: Number) {
                currentType.value = number
                val currentInstance = globalLoadMoreListViewRef.value as VueComponent?
                if (currentInstance != null) {
                    currentInstance.`$callMethod`("resetLoadMore")
                }
            }
            
            // Fed by the load-more list's scroll event and passed to the header and user info
            // components.
            val homeTopOffset = ref<Number>(0)
            
            val scroll = fun(number: Number){
                homeTopOffset.value = number
            }
            
            // Filled through ref_key when the matching child mounts; loadMoreData calls a list's
            // loadMoreData only when its ref is non-null.
            val articleListRef = ref<VueComponent?>(null)
            
            val rentHouseRef = ref<VueComponent?>(null)
            
            val sellHouseRef = ref<VueComponent?>(null)
            
            val dynamicListRef = ref<VueComponent?>(null)
            
            val collectListRef = ref<VueComponent?>(null)
            
            // Forwards the callback to one child chosen by nav and type. For example, nav 1 with
            // type 2 goes to rentHouseRef, and nav 2 goes to dynamicListRef whatever the type. Any
            // other combination, or an unmounted target, calls nothing, so the callback is never
            // invoked.
            val loadMoreData = fun(loadMoreDeff: (isFinish: Boolean) -> Unit) {
                if (numberEquals(currentNav.value, 1) && numberEquals(currentType.value, 1)) {
                    val currentInstance = articleListRef.value as VueComponent?
                    if (currentInstance != null) {
                        currentInstance.`$callMethod`("loadMoreData", loadMoreDeff)
                    }
                } else if (numberEquals(currentNav.value, 1) && numberEquals(currentType.value, 2)) {
                    val currentInstance = rentHouseRef.value as VueComponent?
                    if (currentInstance != null) {
                        currentInstance.`$callMethod`("loadMoreData", loadMoreDeff)
                    }
                }
                else if (numberEquals(currentNav.value, 1) && numberEquals(currentType.value, 3)) {
                    val currentInstance = sellHouseRef.value as VueComponent?
                    if (currentInstance != null) {
                        currentInstance.`$callMethod`("loadMoreData", loadMoreDeff)
                    }
                }
                else if (numberEquals(currentNav.value, 2)) {
                    val currentInstance = dynamicListRef.value as VueComponent?
                    if (currentInstance != null) {
                        currentInstance.`$callMethod`("loadMoreData", loadMoreDeff)
                    }
                }
                else if (numberEquals(currentNav.value, 3)) {
                    val currentInstance = collectListRef.value as VueComponent?
                    if (currentInstance != null) {
                        currentInstance.`$callMethod`("loadMoreData", loadMoreDeff)
                    }
                }
            } as (loadMoreDeff: (isFinish: Boolean) -> Unit) -> Unit
            
            // -------------- ↑↑↑ --------------
            //     [ END ] 用户定义的页面属性 / 方法等
            // ================================
            
            return fun(): Any? {
                // Globally registered components are resolved by name on each render; page-local
                // children are referenced through their classes directly.
                val _component_globalAdvertise = resolveEasyComponent("globalAdvertise", GenComponentsGlobalAdvertiseGlobalAdvertiseClass)
                val _component_globalLoadMoreListView = resolveEasyComponent("globalLoadMoreListView", GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListViewClass)
                val _component_global = resolveEasyComponent("global", GenComponentsGlobalGlobalClass)
                // Root view filling the page; its children are the header, the content list, the
                // global component, the deny view and the mask, in that order.
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    if (isTrue(unref(isInited) && unref(isAllow))) {
                        // Patch flag 8 marks only the listed props as dynamic, so updates compare
                        // just those four values.
                        _cV(unref(GenPagesHomeIndexComponentsHomeTopClass), _uM("key" to 0, "homeUserData" to unref(homeUserData), "homeRelation" to unref(homeRelation), "homeTopOffset" to unref(homeTopOffset), "homePrivacyInfo" to unref(homePrivacyInfo)), null, 8, _uA(
                            "homeUserData",
                            "homeRelation",
                            "homeTopOffset",
                            "homePrivacyInfo"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(isInited) && unref(isAllow))) {
                        // The content list exposes itself through globalLoadMoreListViewRef for
                        // the reset calls, and routes its load-more and scroll events to
                        // loadMoreData and scroll. Flag 512 keeps the ref bound across patches.
                        _cV(_component_globalLoadMoreListView, _uM("key" to 1, "ref_key" to "globalLoadMoreListViewRef", "ref" to globalLoadMoreListViewRef, "showScrollbar" to false, "bounces" to false, "defineProps" to false, "onLoadMoreData" to loadMoreData, "onScroll" to scroll), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("list-item", null, _uA(
                                    _cV(unref(GenPagesHomeIndexHomeUserInfoIndexClass), _uM("homeUserData" to unref(homeUserData), "homeRelation" to unref(homeRelation), "homePrivacyInfo" to unref(homePrivacyInfo), "homeTopOffset" to unref(homeTopOffset)), null, 8, _uA(
                                        "homeUserData",
                                        "homeRelation",
                                        "homePrivacyInfo",
                                        "homeTopOffset"
                                    )),
                                    _cV(_component_globalAdvertise, _uM("position" to 13)),
                                    _cV(unref(GenPagesHomeIndexComponentsUseFollowClass), _uM("homeUserData" to unref(homeUserData), "homeRelation" to unref(homeRelation)), null, 8, _uA(
                                        "homeUserData",
                                        "homeRelation"
                                    ))
                                )),
                                _cE("sticky-header", null, _uA(
                                    _cV(unref(GenPagesHomeIndexHomeNavIndexClass), _uM("currentNav" to unref(currentNav), "currentType" to unref(currentType), "countData" to unref(countData), "onChangeNav" to changeNav, "onChangeType" to changeType), null, 8, _uA(
                                        "currentNav",
                                        "currentType",
                                        "countData"
                                    ))
                                )),
                                _cE("list-item", null, _uA(
                                    _cV(unref(GenPagesHomeIndexArticleListIndexClass), _uM("userId" to unref(homeUserData).userId, "currentNav" to unref(currentNav), "currentType" to unref(currentType), "ref_key" to "articleListRef", "ref" to articleListRef), null, 8, _uA(
                                        "userId",
                                        "currentNav",
                                        "currentType"
                                    )),
                                    _cV(unref(GenPagesHomeIndexRentHouseListIndexClass), _uM("userId" to unref(homeUserData).userId, "currentNav" to unref(currentNav), "currentType" to unref(currentType), "ref_key" to "rentHouseRef", "ref" to rentHouseRef), null, 8, _uA(
                                        "userId",
                                        "currentNav",
                                        "currentType"
                                    )),
                                    _cV(unref(GenPagesHomeIndexSellHouseListIndexClass), _uM("userId" to unref(homeUserData).userId, "currentNav" to unref(currentNav), "currentType" to unref(currentType), "ref_key" to "sellHouseRef", "ref" to sellHouseRef), null, 8, _uA(
                                        "userId",
                                        "currentNav",
                                        "currentType"
                                    ))
                                )),
                                _cE("list-item", null, _uA(
                                    _cV(unref(GenPagesHomeIndexDynamicListIndexClass), _uM("userId" to unref(homeUserData).userId, "currentNav" to unref(currentNav), "ref_key" to "dynamicListRef", "ref" to dynamicListRef), null, 8, _uA(
                                        "userId",
                                        "currentNav"
                                    )),
                                    _cV(unref(GenPagesHomeIndexCollectListIndexClass), _uM("userId" to unref(homeUserData).userId, "currentNav" to unref(currentNav), "ref_key" to "collectListRef", "ref" to collectListRef), null, 8, _uA(
                                        "userId",
                                        "currentNav"
                                    ))
                                ))
                            );
                        }), "_" to 1), 512)
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_global),
                    if (isTrue(unref(isInited) && !unref(isAllow))) {
                        _cV(unref(GenPagesHomeIndexComponentsAccessDenyClass), _uM("key" to 2, "info" to unref(cannotSeeHomeData)), null, 8, _uA(
                            "info"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesHomeIndexComponentsHomeMaskClass), _uM("isInited" to unref(isInited)), null, 8, _uA(
                        "isInited"
                    ))
                ), 4);
            }
        }
    }
}
