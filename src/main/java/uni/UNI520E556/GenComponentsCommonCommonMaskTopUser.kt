/*
 * Draws a fixed grey placeholder: a row 60 high with a round face block on the left and a column
 * holding a name bar above a longer sign bar. It takes no props, emits nothing and keeps no state,
 * so every instance looks the same and its render output never changes.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Skeleton of a user header (face circle, name and sign bars) shown while a user's data loads.
 */
open class GenComponentsCommonCommonMaskTopUser : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // The render function returned here builds the same three-level tree on every call,
        // because no prop, ref or slot feeds into it.
        var setup: (__props: GenComponentsCommonCommonMaskTopUser) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsCommonCommonMaskTopUser
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE("view", _uM("class" to "maskTopUser"), _uA(
                    _cE("view", _uM("class" to "maskTopUserFace")),
                    _cE("view", _uM("class" to "maskTopUserInfo"), _uA(
                        _cE("view", _uM("class" to "maskTopUserName")),
                        _cE("view", _uM("class" to "maskTopUserSign"))
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Computed once, on first read, from styles0 and then reused; styles0 itself builds a
        // fresh map each time it is read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The face is 44 by 44 with every corner radius 22, half its side, which makes it
                // a circle. The info column is also 44 high with space-between, so the 16-high
                // name bar sits at its top and the 14-high sign bar at its bottom, leaving a gap
                // of 14 (44 - 16 - 14). The face's right margin of 10 and the row's side padding
                // of 10 keep the bars off the edges.
                return _uM("maskTopUser" to _pS(_uM("height" to 60, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "alignItems" to "center")), "maskTopUserFace" to _pS(_uM("width" to 44, "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "marginRight" to 10, "backgroundColor" to "#efefef")), "maskTopUserInfo" to _pS(_uM("height" to 44, "justifyContent" to "space-between")), "maskTopUserName" to _pS(_uM("width" to 90, "height" to 16, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "maskTopUserSign" to _pS(_uM("width" to 160, "height" to 14, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)))
            }
    }
}
