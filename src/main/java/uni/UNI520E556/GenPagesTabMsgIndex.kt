/*
 * Message-tab page that shows a nav bar, a notice banner and a two-page swiper holding the message
 * list and the follow list. The nav emits changeNav, toChangeNav stores the index in current, and
 * current drives the swiper. Touch swiping is disabled, so only the nav changes pages. Choosing
 * index 1 loads followed users through the shared userdynamic store and tells the follow child,
 * reached through followRef, to refresh its articles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesTabMsgIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins){
    }
    companion object {
        /**
         * Runs once per instance to create the refs and handler, then returns the render function
         * that Vue re-runs whenever current changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabMsgIndex) -> Any? = { __props: GenPagesTabMsgIndex ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMsgIndex
            val _cache = __ins.renderCache
            val current = ref<Number>(0)
            val followRef = ref<VueComponent?>(null)
            // Switches the swiper page; on the follow tab, loads the followed users once and refreshes its article list
            fun gen_toChangeNav_fn(index: Number) {
                current.value = index
                if (numberEquals(index, 1)) {
                    // This flag is checked on every visit to the follow tab, so the fetch is
                    // skipped whenever the store already reports the follow page as initialised.
                    if (!userdynamic.state.followUserPageIsInit) {
                        userdynamic.getFolowUserList()
                    }
                    // The safe call skips the refresh while the follow child is unmounted and
                    // followRef is null. Otherwise the refresh runs on every switch to index 1.
                    followRef.value?.`$callMethod`("initDefaultArticleList")
                }
            }
            val toChangeNav = ::gen_toChangeNav_fn
            val __returned__ = fun(): Any? {
                // Flag 8 with ["current"] makes current the only swiper prop that is diffed. Flag
                // 512 keeps the follow child patched so followRef stays bound.
                return _cE(Fragment, null, _uA(_cV(unref(GenPagesTabMsgComponentsMsgNavClass), _uM("onChangeNav" to toChangeNav)), _cV(unref(GenPagesTabMsgComponentsNoticeOpenNoticeClass)), _cE("swiper", _uM("class" to "tabMeSwiper", "current" to unref(current), "disable-touch" to true), _uA(_cE("swiper-item", null, _uA(_cV(unref(GenPagesTabMsgMessageIndexClass)))), _cE("swiper-item", null, _uA(_cV(unref(GenPagesTabMsgFollowIndexClass), _uM("ref_key" to "followRef", "ref" to followRef), null, 512)))), 8, _uA("current"))), 64)
            }
            __returned__
        }
        /**
         * The map is built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                    styles0
                ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tabMeContentCont is 1500rpx wide, which is two 750rpx panels side by side in a
                // row inside the 750rpx clipping container.
                return _uM("tabMeSwiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "tabMeContentContain" to _pS(_uM("width" to "750rpx", "overflow" to "hidden", "position" to "relative")), "tabMeContentCont" to _pS(_uM("width" to "1500rpx", "flexDirection" to "row", "position" to "absolute", "top" to 0)))
            }
    }
}
