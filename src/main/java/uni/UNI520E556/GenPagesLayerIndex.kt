/*
 * Renders a page whose first child depends on appInit.state.isAgreePrivacy. While that flag is
 * true, the content component is shown; otherwise a "v-if" comment node takes its place. The
 * agree-personal-info component is rendered after it in every case, under the template ref
 * "agreePersonalInfoRef". The page's styles combine its own class rules with GenApp.styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesLayerIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesLayerIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLayerIndex
            val _cache = __ins.renderCache
            // The render closure reads this through unref, so the branch below follows whatever
            // value the computed currently holds.
            val ref = computed(fun(): Boolean { // 是否同意隐私政策
				return appInit.state.isAgreePrivacy
			} // 是否同意隐私政策
			)
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (isTrue(unref(ref))) {
                        // Key 0 tags this v-if branch. The comment node in the else branch fills
                        // the same slot, so the fragment always has two children.
                        _cV(unref(GenPagesLayerContentClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesLayerComponentsAgreePersonalInfoClass), _uM("ref" to "agreePersonalInfoRef"), null, 512)
                ), 64)
            }
        }
        // Built once, on first access. Later reads reuse the merged map, and local rules are
        // listed before the app-wide ones.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // As a getter, this builds a new map on each read. It is read here only through the lazy
        // styles above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "layerWrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")),
                    "layerContent" to _pS(_uM("height" to "100%", "position" to "absolute", "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "layerItem" to _pS(_uM("height" to "100%", "position" to "relative"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
