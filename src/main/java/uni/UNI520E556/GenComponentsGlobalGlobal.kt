/*
 * Renders its four overlay components next to each other in one fragment, with no wrapper element,
 * props or listeners. Each overlay therefore reads and writes only its own state, and nothing is
 * passed to it from here. This component has no state, emits nothing and adds no styles.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * <global>: the app-wide overlays every main page mounts once. Each one shows itself from the shared
 * state it watches: the one-click login popup (login.state.isShowOneClickLogin), the login progress
 * overlay (login.state.loginStep), the upgrade prompt (version.state.upgradeIsShow) and the
 * improve-personal-info form (user.state.improvePersonalInfoIsShow).
 */
open class GenComponentsGlobalGlobal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenComponentsGlobalGlobal) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalGlobal
            val _cache = __ins.renderCache
            return fun(): Any? {
                // The order here is the order in which the overlays are created. Nothing is passed
                // to them, so removing one here drops that overlay from every page that mounts
                // this component.
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenComponentsGlobalComponentsOneClickLoginClass)),
                    _cV(unref(GenComponentsGlobalComponentsLoginStatusClass)),
                    _cV(unref(GenComponentsGlobalComponentsUpgradeClass)),
                    _cV(unref(GenComponentsGlobalImprovePersonalInfoIndexClass))
                ), 64)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // An empty style list, because all the styling comes from the overlays themselves.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
