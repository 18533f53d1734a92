/*
 * Renders one grey strip holding the text passed in desc, used as a heading between groups of
 * settings rows. The text is read from the prop on every render, so a new desc shows at once; with
 * no desc the strip still appears but is empty.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A group heading of the privacy settings page (黑名单管理, 主页数据权限, 聊天防骚扰设置).
 */
open class GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassify : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var desc: String by `$props`
    companion object {
        var setup: (__props: GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassify) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassify
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE("view", _uM("class" to "privacyClassifyContain"), _uA(
                    _cE("text", _uM("class" to "privacyClassifyText"), _tD(_ctx.desc), 1)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * desc defaults to an empty string, so the text is never null; desc is also listed for
         * casting on the next line.
         */
        var props = _nP(_uM("desc" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("desc")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The strip is 40 high with justifyContent flex-end and a bottom padding of 6,
                // which puts the text near its lower edge, just above the rows that follow.
                return _uM("privacyClassifyContain" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 6, "paddingLeft" to 15, "justifyContent" to "flex-end", "backgroundColor" to "#f7f7f7")), "privacyClassifyText" to _pS(_uM("fontSize" to 13, "color" to "#999999")))
            }
    }
}
