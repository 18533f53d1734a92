package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeSettingSettingAccountPasswordComponentsPassWordDesc : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "initPasswordDescContain"), _uA(
            _cE("text", _uM("class" to "initPasswordDescText"), "\u5FC5\u987B\u662F6-20\u4E2A\u5B57\u7B26\u4E4B\u95F4,\u81F3\u5C11\u5305\u542B\u82F1\u6587\u5B57\u6BCD\u3001\u6570\u5B57\u3001\u6807\u70B9\u7B26\u53F7(\u9664\u7A7A\u683c)\u4E2D\u7684\u4E24\u79CD")
        ))
    }
    companion object {
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("initPasswordDescContain" to _pS(_uM("marginTop" to 7)), "initPasswordDescText" to _pS(_uM("fontSize" to 12, "lineHeight" to "16px", "color" to "#9d9ca2")))
            }
        
    }
}
