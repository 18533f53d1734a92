package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * pages/me/myRentHouse/index (我的租房): like 我的房产, the app offers no rent-house listings yet, so the
 * page shows the no-data view.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNNECESSARY_NULL_ASSERTION", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "REDUNDANT_ELSE_IN_WHEN")
open class GenPagesMeMyRentHouseIndex(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
        val _component_globalNoData = resolveEasyComponent("globalNoData", GenComponentsGlobalNoDataGlobalNoDataClass)
        return _cE(Fragment, null, _uA(
            _cV(_component_globalNav, _uM("title" to "我的租房")),
            _cE("view", _uM("style" to _nS(_uM("width" to "100%", "flex" to "1"))), _uA(
                _cV(_component_globalNoData)
            ), 4)
        ), 64);
    }
    companion object {
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray(), _uA(
            GenApp.styles
        )) }
    }
}
