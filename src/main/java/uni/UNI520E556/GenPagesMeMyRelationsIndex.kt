/*
 * Builds a page with a tab bar above a three-panel swiper, and each panel is a relation user list
 * fed by its own API key. The tab labels come from a computed list that joins fixed prefixes with
 * friendsCount, followCount and fansCount from userdynamic.state. navCurrent is the shared index:
 * onLoad seeds it from the mode option, and tab clicks and swiper changes update it. After each
 * update initList calls init on the list at that index, and swiper changes also push the new index
 * back into the tab bar through changeIndex.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

open class GenPagesMeMyRelationsIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyRelationsIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyRelationsIndex
            val _cache = __ins.renderCache
            // Recomputed when the relation counts change, and each count is written in base 10;
            // label order must match the swiper items so tab index 0, 1 and 2 line up with
            // friendList, followList and fanList.
            val list = computed(fun(): UTSArray<String> {
                return _uA(
                    "\u597d\u53cb " + userdynamic.state.relationCountInfo.friendsCount.toString(10),
                    "\u5173\u6ce8 " + userdynamic.state.relationCountInfo.followCount.toString(10),
                    "\u7c89\u4e1d " + userdynamic.state.relationCountInfo.fansCount.toString(10)
                )
            })
            val navCurrent = ref<Number>(0)
            onLoad(fun(options: OnLoadOptions) {
                // The mode option is read as a string and parsed, so mode "2" makes the fan list
                // the first panel shown.
                navCurrent.value = parseInt(options["mode"] as String)
            })
            val friendList = ref<VueComponent?>(null)
            val followList = ref<VueComponent?>(null)
            val fanList = ref<VueComponent?>(null)
            // Only indexes 0, 1 and 2 select a list and any other value does nothing; the safe
            // call skips a list whose ref is not bound yet.
            fun gen_initList_fn() {
                if (numberEquals(navCurrent.value, 0)) {
                    friendList.value?.`$callMethod`("init")
                } else if (numberEquals(navCurrent.value, 1)) {
                    followList.value?.`$callMethod`("init")
                } else if (numberEquals(navCurrent.value, 2)) {
                    fanList.value?.`$callMethod`("init")
                }
            }
            val initList = ::gen_initList_fn
            // Runs after the template refs are bound, so the panel chosen in onLoad gets its init
            // call here.
            onMounted(fun() {
                initList()
            })
            // Handles tab clicks; the swiper follows on its own because its current prop is bound
            // to navCurrent.
            fun gen_changeNavIndex_fn(index: Number) {
                navCurrent.value = index
                initList()
            }
            val changeNavIndex = ::gen_changeNavIndex_fn
            val globalNavTabRef = ref<VueComponent?>(null)
            // The tab bar ref is force-unwrapped, so the tab bar must be mounted before the swiper
            // emits a change.
            fun gen_swiperChange_fn(e: UniSwiperChangeEvent) {
                navCurrent.value = e.detail.current
                globalNavTabRef.value!!.`$callMethod`("changeIndex", navCurrent.value)
                initList()
            }
            val swiperChange = ::gen_swiperChange_fn
            return fun(): Any? {
                val _component_globalNavTab = resolveEasyComponent("globalNavTab", GenComponentsGlobalNavTabGlobalNavTabClass)
                // The root view holds the tab bar and a swiper, and both take the index from
                // navCurrent, so tabs and panels stay in step in either direction.
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_globalNavTab, _uM("list" to unref(list), "initTabIndex" to unref(navCurrent), "onClick" to changeNavIndex, "ref_key" to "globalNavTabRef", "ref" to globalNavTabRef), null, 8, _uA(
                        "list",
                        "initTabIndex"
                    )),
                    _cE("swiper", _uM("style" to _nS(_uM("flex" to "1")), "current" to unref(navCurrent), "onChange" to swiperChange), _uA(
                        _cE("swiper-item", null, _uA(
                            _cV(unref(GenPagesMeMyRelationsComponentsRelationuserListClass), _uM("ref_key" to "friendList", "ref" to friendList, "apiKey" to "RelationGetFriendListApi"), null, 512)
                        )),
                        _cE("swiper-item", null, _uA(
                            _cV(unref(GenPagesMeMyRelationsComponentsRelationuserListClass), _uM("ref_key" to "followList", "ref" to followList, "apiKey" to "RelationGetFollowListApi"), null, 512)
                        )),
                        _cE("swiper-item", null, _uA(
                            _cV(unref(GenPagesMeMyRelationsComponentsRelationuserListClass), _uM("ref_key" to "fanList", "ref" to fanList, "apiKey" to "RelationGetFansListApi"), null, 512)
                        ))
                    ), 44, _uA(
                        "current"
                    ))
                ), 4)
            }
        }
        /**
         * Adds no rules of its own on top of GenApp.styles and is built once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
