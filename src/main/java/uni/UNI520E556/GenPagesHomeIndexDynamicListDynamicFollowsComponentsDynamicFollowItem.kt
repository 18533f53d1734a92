/*
 * Renders a tappable card for one followed user, showing the avatar above the user name, and
 * navigates to that user's home page when tapped. The setup function builds a navigation closure
 * once per instance and returns a render function that reads followItem from the component proxy
 * on each render. The avatar and the whole card share that same closure. Styles are built by
 * getStyles0 and normalized lazily into a single shared map.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

/**
 * followItem is delegated to the props map, so it always reflects the value the parent passed in,
 * or the declared default.
 */
open class GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItem(__ins: ComponentInternalInstance): VueComponent(__ins) {
    open var followItem: HomeFollowUserItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItem) -> Any? = fun(__props: GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItem
            val _cache = __ins.renderCache
            val props = __props
            // Opens the home page of the followed user
            fun gen_toHome_fn() {
                // The user id is rendered in base 10, so userId 42 yields
                // "/pages/home/index/index?id=42".
                uni_navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + props.followItem.userId.toString(10)))
            }
            val toHome = ::gen_toHome_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The stop modifier keeps a tap on the card from reaching click handlers on
                // ancestor views.
                return _cE("view", _uM("class" to "dynamicFolowItem", "onClick" to withModifiers(toHome, _uA("stop"))), _uA(
                    _cE("view", _uM("class" to "dynamicFolowItemUserFaceContain"), _uA(
                        _cV(_component_globalResource, _uM("url" to _ctx.followItem.faceUrl, "width" to 50, "height" to 50, "borderRadius" to 25, "clickIsShow" to false, "onClick" to toHome), null, 8, _uA(
                            "url"
                        ))
                    )),
                    _cE("view", _uM("class" to "dynamicFolowItemUserNameContain"), _uA(
                        _cE("text", _uM("class" to "dynamicFolowItemUserName"), _tD(_ctx.followItem.userName), 1)
                    ))
                ))
            }
        }
        /**
         * Lazy initialization normalizes the styles once, on first access, and every instance then
         * reuses the result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy(fun(): Map<String, Map<String, Map<String, Any?>>> { return _nCS(_uA(
            getStyles0()
        )) } )
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            // The avatar box (50 high plus a top margin of 10) and the name box (30 high) add up
            // to 90, which exactly fills the card's height of 90.
            return _uM("dynamicFolowItem" to _pS(_uM("width" to 100, "height" to 90, "marginRight" to 10, "backgroundColor" to "#f6f6f6", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "justifyContent" to "flex-start", "alignItems" to "center")), "dynamicFolowItemUserFaceContain" to _pS(_uM("width" to 100, "height" to 50, "marginTop" to 10, "justifyContent" to "center", "alignItems" to "center")), "dynamicFolowItemUserNameContain" to _pS(_uM("width" to 100, "height" to 30, "justifyContent" to "center", "alignItems" to "center")), "dynamicFolowItemUserName" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "400")))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default is produced by a call made once, when the companion object is initialized.
         */
        var props = _nP(_uM("followItem" to _uM("type" to "Object", "default" to creatDefaultFollowUserItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "followItem"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
