/*
 * Renders one incoming chat message row: a centered time label, the sender avatar taken from the
 * shared chatHistory state, and a content area that picks a text, picture, voice or video
 * subcomponent by info.type. The setup function builds a computed time string and a long-press
 * handler, then returns the render function, which reads info through _ctx on every render. A long
 * press measures this row with a selector query and passes the rect and the message to chatAction.
 * Styles are built once, lazily, from styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenPagesChatIndexMessageListTargetMessageIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to $props, so it always reads the parent's current value; when the parent passes
     * nothing, the default comes from createDefaultChatHistoryMessageitem in props below.
     */
    open var info: ChatHistoryMessageItem by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesChatIndexMessageListTargetMessageIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexMessageListTargetMessageIndex
            val _cache = __ins.renderCache
            val props = __props
            // Recomputed only when props.info.createTime changes; getOffsetTimeStamp turns it into
            // the label shown in msgTimeText.
            var timeStamp = computed<String>(fun(): String {
                return getOffsetTimeStamp(props.info.createTime)
            }
            )
            // Queries this message's bounds and opens the message action menu there
            fun gen_onLongpress_fn() {
                // Scoping with `in`(_ctx) limits matches to this instance's nodes. The selector
                // rebuilds the per-message class set on the root view, so id 57 gives
                // ".targetMessage57". The rect arrives asynchronously after exec, and the callback
                // casts it to NodeInfo before handing it over.
                createSelectorQuery()
                    .`in`(_ctx)
                    .select(".targetMessage" + props.info.id.toString(10))
                    .boundingClientRect { res ->
                        chatAction.showMsgAction(res as NodeInfo, props.info)
                    }
                    .exec()
            }
            val onLongpress = ::gen_onLongpress_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The root carries both "contain" and the per-message class so the long-press
                // query can find it. The avatar is 40 by 40 with radius 40, and
                // messageContentRight is an empty 40 by 40 view on the right of the row.
                return _cE("view", _uM("class" to _nC(_uA("contain", "targetMessage" + _ctx.info.id.toString(10)))), _uA(_cE("view", _uM("class" to "msgTimeContain"), _uA(_cE("text", _uM("class" to "msgTimeText"), _tD(unref(timeStamp)), 1))), _cE("view", _uM("class" to "msgContain"), _uA(_cV(_component_globalResource, _uM("url" to unref(chatHistory).state.targetFaceUrl, "width" to 40, "height" to 40, "borderRadius" to 40), null, 8, _uA("url")), _cE("view", _uM("class" to "messageContent", "onLongpress" to onLongpress), _uA(
                    if (numberEquals(_ctx.info.type, 1)) {
                        // Type 1 is text and receives only the content string, while types 2 to 4
                        // receive the whole info object; keys 0 to 3 keep the four branches
                        // distinct.
                        _cV(unref(GenPagesChatIndexMessageListTargetMessageComponentsTargetTextMessageClass), _uM("key" to 0, "content" to _ctx.info.content), null, 8, _uA("content"))
                    } else {
                        // A skipped branch leaves a v-if comment node in its slot, so a type
                        // outside 1 to 4 renders only placeholders and the bubble stays empty.
                        _cC("v-if", true)
                    }
                    , if (numberEquals(_ctx.info.type, 2)) {
                        _cV(unref(GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessageClass), _uM("key" to 1, "info" to _ctx.info), null, 8, _uA("info"))
                    } else {
                        _cC("v-if", true)
                    }
                    , if (numberEquals(_ctx.info.type, 3)) {
                        _cV(unref(GenPagesChatIndexMessageListTargetMessageComponentsTargetVoiceMessageClass), _uM("key" to 2, "info" to _ctx.info), null, 8, _uA("info"))
                    } else {
                        _cC("v-if", true)
                    }
                    , if (numberEquals(_ctx.info.type, 4)) {
                        _cV(unref(GenPagesChatIndexMessageListTargetMessageComponentsTargetVideoMessageClass), _uM("key" to 3, "info" to _ctx.info), null, 8, _uA("info"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 32), _cE("view", _uM("class" to "messageContentRight"))))), 2)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultChatHistoryMessageitem())))
        var propsNeedCastKeys = _uA(
            "info"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized by _nCS on first access only; the styles0 getter builds a fresh map on each
         * call, so this lazy value keeps that work from repeating.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The time row has a fixed height of 15 with 15 below it, and messageContent takes
                // the remaining width through flexGrow 1 and flexBasis 0%.
                return _uM("contain" to _pS(_uM("marginTop" to 20)), "msgTimeContain" to _pS(_uM("height" to 15, "marginBottom" to 15, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "msgTimeText" to _pS(_uM("fontSize" to 12, "lineHeight" to "12px", "color" to "#a8a8a8", "fontWeight" to "400")), "msgContain" to _pS(_uM("flexDirection" to "row")), "messageContent" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-start")), "messageContentRight" to _pS(_uM("width" to 40, "height" to 40, "marginLeft" to 10)))
            }
    }
}
