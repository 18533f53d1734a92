/*
 * A settings page that shows rows linking to sub-pages, a cache row whose size text is rebuilt
 * each time the page is shown, and a logout button. Setup runs once per instance and creates the
 * shared state: the cache size, a computed label derived from it, and a ref that the render
 * function binds to the pop menu. Tapping the logout button opens that menu; choosing its single
 * item calls user.loginOut, and the page navigates back only when that call resolves to true.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

open class GenPagesMeSettingIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Gets the current component instance with getCurrentInstance()!!, so it must run while
         * the framework is setting up this page; otherwise that call throws. It returns the render
         * function that the framework calls on each re-render.
         */
        var setup: (__props: GenPagesMeSettingIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingIndexIndex
            val _cache = __ins.renderCache
            // Holds one item, and its key "loginout" is the only key clickMenu acts on.
            val menuList = _uA(
                popMenuItem("退出登录", "loginout", true),
            )
            // Stays null until the render function binds it to the pop menu through "ref";
            // preLoginOut depends on that binding being in place.
            val loginOutRef = ref<VueComponent?>(null)
            val preLoginOut = fun(){
                // Calls the pop menu's "show" method by name, so the menu component must expose a
                // method with exactly that name.
                loginOutRef.value!!.`$callMethod`("show")
            }
            // Keys other than "loginout" are ignored. The page stays open if loginOut resolves to
            // false, and it is left unchanged if the promise is rejected.
            val clickMenu = fun(key: String){
                if (key == "loginout") {
                    user.loginOut().then(fun(res: Boolean){
                        if (res) {
                            uni_navigateBack(null)
                        }
                    })
                }
            }
            // Starts at 0, so the label shows the formatted zero until the first size callback
            // arrives.
            val cacheSize = ref<Number>(0)
            // Runs on every show, not just the first, so the size is recomputed after the user
            // returns from a sub-page such as cache management.
            onShow(fun(){
                // reset, then add up every size reported by the callback
                cacheSize.value = 0
                getTmpResourceSize(
                    fun(size: Number){
                        cacheSize.value += size
                    },
                )
            }
            )
            // Re-evaluates whenever cacheSize changes, so each size callback refreshes the text in
            // the cache row.
            val cacheSizeText = computed(fun(): String {
                return formatDirectorySize(cacheSize.value)
            }
            )
            // Resolves the global nav and global components by name on each render, then builds a
            // full-height column of rows split by fengeLine dividers.
            return fun(): Any {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_global = resolveEasyComponent("global", GenComponentsGlobalGlobalClass)
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_globalNav, _uM("title" to "设置")),
                    _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("name" to "账号安全", "url" to "/pages/me/setting/settingAccount/index/index")),
                    _cE("view", _uM("class" to "fengeLine")),
                    _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("name" to "隐私设置", "url" to "/pages/me/setting/privacy/index/index")),
                    _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("name" to "消息设置", "url" to "/pages/me/setting/message/index")),
                    _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("name" to "关于我们", "url" to "/pages/me/setting/about/index")),
                    _cE("view", _uM("class" to "fengeLine")),
                    _cV(unref(GenComponentsUiGlobalSettingItemClass), _uM("name" to "缓存管理", "url" to "/pages/me/setting/tmpCache/index"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Slot content for the cache row, which places the computed size text
                        // inside that setting item.
                        return _uA(
                            _cE("text", _uM("class" to "cacheSizeText"), _tD(unref(cacheSizeText)), 1),
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "fengeLine")),
                    _cE("view", _uM("class" to "logoutContain", "onClick" to withModifiers(preLoginOut, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "logoutCont"), _uA(
                            _cE("text", _uM("class" to "logoutText"), "退出登录"),
                        )),
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("ref_key" to "loginOutRef", "ref" to loginOutRef, "menuList" to unref(menuList), "onClick" to clickMenu), null, 8, _uA(
                        "menuList"
                    )),
                    _cV(_component_global),
                ), 4);
            }
            ;
        }
        /**
         * Built lazily once, merging this page's classes with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Creates a new map on every access; styles reads it only once and keeps the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here must match the "class" values used in the render function, or
                // those elements lose their styling.
                return _uM("fengeLine" to _pS(_uM("height" to 7, "backgroundColor" to "#f7f6fb")), "logoutContain" to _pS(_uM("height" to 45, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "marginTop" to 25)), "logoutCont" to _pS(_uM("height" to 45, "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "justifyContent" to "center", "alignItems" to "center")), "logoutText" to _pS(_uM("fontSize" to 14, "color" to "#000000", "lineHeight" to "45px", "fontWeight" to "bold")), "cacheSizeText" to _pS(_uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "12px", "marginRight" to 10, "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        /**
         * The page declares no injections, emits or props, so the props map and the cast-key list
         * stay empty.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
