/*
 * Draws one text element inside a row container, using the content prop as the text. Its look
 * comes from the two classes in styles0. It has no state and emits no events, so its output
 * depends on content alone.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Renders a text message of my own as a single bubble, aligned to the right.
 */
open class GenPagesChatIndexMessageListMyMessageComponentsMyTextMessage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (GenPagesChatIndexMessageListMyMessageComponentsMyTextMessage) -> Any? = fun(__props: GenPagesChatIndexMessageListMyMessageComponentsMyTextMessage): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexMessageListMyMessageComponentsMyTextMessage
            val _cache = __ins.renderCache
            // The text is read from _ctx.content on each render, so a new content prop value shows
            // on the next render.
            return fun(): Any? {
                // The row container lets the bubble shrink to fit short text and stay aligned to
                // the start, rather than stretching across the row.
                return _cE("view", _uM("class" to "textContain"), _uA(
                    _cE("text", _uM("class" to "text"), _tD(_ctx.content), 1)
                ))
            }
        }
        // Built once on first access from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(GenPagesChatIndexMessageListMyMessageComponentsMyTextMessage.styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // lineHeight is a px string while the other lengths are plain numbers, and both
                // forms are kept as written.
                return _uM("textContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "flex-start")), "text" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "#000000", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#fdfbef")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // content defaults to the empty string, so a missing prop still draws a bubble, holding
        // only its padding.
        var props = _nP(
            _uM(
                "content" to _uM("type" to "String", "default" to "")
            )
        )
        // content is the only prop and the only key listed here.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "content"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Read through $props by the render function via _ctx.
     */
    open var content: String by `$props`
}
