/*
 * Renders the chat page's bottom input bar and the panels beneath it, switching between voice,
 * text, expression and extend modes. Every handler changes mode only through
 * chatLayout.setCurrentype, and the render function re-reads chatLayout.state.currentType to
 * choose which controls and panels to build. The draft text lives in chatContent, which the input,
 * the expression panel and the send handler all share. The voice component is always mounted, and
 * touch events on the press-to-talk area are forwarded to it by name through voiceRef. The bar's
 * vertical offset comes from chatLayout.chatBtmContainBottom through a computed transform.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import uni.UNI520E556.chatLayout
import uni.UNI520E556.chatSendMessage
import uni.UNI520E556.GenPagesChatIndexChatSendBtnComponentsExtendClass
import uni.UNI520E556.GenPagesChatIndexChatSendBtnComponentsExpressionClass
import uni.UNI520E556.GenPagesChatIndexChatSendBtnComponentsVoiceClass

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour sits in the companion's setup function, which returns the render closure; the
 * constructor only passes the instance to VueComponent.
 */
open class GenPagesChatIndexChatSendBtnIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        // chatLayout types: 1 voice, 2 text input, 3 expression panel, 4 extend panel
        var setup: (GenPagesChatIndexChatSendBtnIndex) -> Any? = fun(props: GenPagesChatIndexChatSendBtnIndex): Any? {
            // The non-null assertion means setup must run while an instance is being set up, or it
            // throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexChatSendBtnIndex
            val _cache = __ins.renderCache
            // The draft is bound to the input's modelValue, appended to by addExpression, and
            // emptied shortly after a successful send.
            var chatContent: Ref<String> = ref("")
            // Filled by the input's ref binding; it stays null while voice mode is shown, because
            // no input element is rendered then.
            var inputRef: Ref<UniInputElement?> = ref<UniInputElement?>(null)
            // The keyboard is hidden first so it does not stay open after mode 1 removes the input
            // from the bar.
            val changeToVoiceChat = fun(){
                hideKeyboard(null)
                chatLayout.setCurrentype(1)
            }
            // Mode 2 makes the render create the input; the 50 ms delay gives it time to exist
            // before focus, and the safe calls skip focus if the ref is still null.
            val changeToTextChat = fun(){
                chatLayout.setCurrentype(2)
                setTimeout(fun(){
                    inputRef?.value?.focus()
                }, 50)
            }
            val changeToExpression = fun(){
                chatLayout.setCurrentype(3)
            }
            // Acts as a toggle. When the extend panel is open, it returns to text mode and
            // refocuses the input. Otherwise it opens the panel and drops the keyboard.
            val clickExtend = fun(){
                if (numberEquals(chatLayout.state.currentType, 4)) {
                    chatLayout.setCurrentype(2)
                    setTimeout(fun(){
                        inputRef?.value?.focus()
                    }, 50)
                } else {
                    chatLayout.setCurrentype(4)
                    hideKeyboard(null)
                }
            }
            // Any focus on the input forces mode 2, so an open expression or extend panel stops
            // being rendered.
            val focus = fun(){
                chatLayout.setCurrentype(2)
            }
            val blur = fun(){}
            // Appends at the end of the draft, not at the cursor: "hi" plus "X" gives "hiX".
            val addExpression = fun(expression: String){
                chatContent.value = chatContent.value + expression
            }
            // Recomputed whenever chatLayout.chatBtmContainBottom changes; a value of 260 yields
            // "translateY(-260)", which the 200 ms transform transition animates.
            var chatBtmContainStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var transform = "translateY(-" + chatLayout.chatBtmContainBottom.value.toString(10) + ")"
                }
            }
            )
            // Sends the trimmed text. Whitespace-only input counts as empty: it shows a toast and
            // leaves the draft untouched. After a send, the draft is cleared on a 2 ms timer
            // rather than inline.
            val sendTextMsg = fun(){
                var content = chatContent.value.trim()
                if (content.length == 0) {
                    showToast(ShowToastOptions(title = "发送的消息不能为空哦", icon = "none"))
                } else {
                    chatSendMessage.sendTextMessage(content)
                    setTimeout(fun(){
                        chatContent.value = ""
                    }, 2)
                }
            }
            // True from touchstart until touchend; it drives the press area's background colour
            // and label.
            var isTouchVoiceBtm: Ref<Boolean> = ref<Boolean>(false)
            // Bound to the always-rendered voice component, so it is set in every mode.
            var voiceRef: Ref<VueComponent?> = ref<VueComponent?>(null)
            // If the finger lifts within 150 ms, touchend has already reset the flag, and the
            // delayed check skips the voice component's touchstart.
            val touchstart = fun(){
                isTouchVoiceBtm.value = true
                // only start recording when the press is held
                setTimeout(fun(){
                    if (isTouchVoiceBtm.value) {
                        voiceRef.value?.`$callMethod`("touchstart")
                    }
                }, 150)
            }
            // The flag guard makes repeated touchend events forward only once per press. A press
            // released before 150 ms still forwards touchend, even though touchstart was never
            // forwarded.
            val touchend = fun(){
                if (isTouchVoiceBtm.value) {
                    isTouchVoiceBtm.value = false
                    voiceRef.value?.`$callMethod`("touchend")
                }
            }
            // Moves are forwarded with the raw event on every call, whether or not recording
            // started.
            val touchmove = fun(event: UniTouchEvent){
                voiceRef.value?.`$callMethod`("touchmove", event)
            }
            // The closure is re-run whenever a ref it reads changes, such as the mode, the draft
            // or the touch flag.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "chatBtmContain", "style" to _nS(unref(chatBtmContainStyle))), _uA(
                        _cE("view", _uM("class" to "chatBtmContent"), _uA(
                            if (numberEquals(unref(chatLayout).state.currentType, 1)) {
                                // In voice mode the left button leads back to text; the keys let
                                // each branch be replaced rather than patched.
                                _cE("view", _uM("key" to 0, "class" to "yuyinContain", "onClick" to withModifiers(changeToTextChat, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "iconfont chatSendBtnIcon"), "\ue653")
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "yuyinContain", "onClick" to withModifiers(changeToVoiceChat, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "iconfont chatSendBtnIcon"), "\ue7db")
                                ))
                            },
                            if (numberEquals(unref(chatLayout).state.currentType, 1)) {
                                // The label and background both follow isTouchVoiceBtm, so they
                                // switch together on press and release.
                                _cE("view", _uM("key" to 2, "class" to "chatSendVoiceCont", "style" to _nS(_uM("backgroundColor" to if (unref(isTouchVoiceBtm)) {
                                    "#e8e6e9"
                                } else {
                                    "#FFF"
                                })), "onTouchstart" to withModifiers(touchstart, _uA(
                                    "stop"
                                )), "onTouchend" to withModifiers(touchend, _uA(
                                    "stop"
                                )), "onTouchmove" to withModifiers(touchmove, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "chatSendVoiceText"), _tD(if (unref(isTouchVoiceBtm)) {
                                        "松开 结束"
                                    } else {
                                        "按住 说话"
                                    }), 1)
                                ), 36)
                            } else {
                                // adjust-position false stops the page from shifting for the
                                // keyboard; confirm-hold keeps the keyboard open after the send
                                // key fires sendTextMsg.
                                _cE("view", _uM("key" to 3, "class" to "chatBtnTextInputContain"), _uA(
                                    _cE("input", _uM("class" to "chatBtnTextInput", "ref_key" to "inputRef", "ref" to inputRef, "maxlength" to "100", "modelValue" to unref(chatContent), "onInput" to fun(`$event`: UniInputEvent){
                                        // Writes each typed value back into chatContent, so the
                                        // draft and modelValue stay in sync.
                                        chatContent = trySetRefValue(chatContent, `$event`.detail.value)
                                    }
                                    , "onFocus" to focus, "onBlur" to blur, "adjust-position" to false, "confirm-hold" to true, "confirm-type" to "send", "onConfirm" to sendTextMsg), null, 40, _uA(
                                        "modelValue"
                                    ))
                                ))
                            },
                            if (numberEquals(unref(chatLayout).state.currentType, 3)) {
                                // While the expression panel is open, this button returns to text
                                // mode and refocuses the input.
                                _cE("view", _uM("key" to 4, "class" to "chatRightView", "onClick" to withModifiers(changeToTextChat, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "iconfont chatSendBtnIcon"), "\ue7db")
                                ))
                            } else {
                                _cE("view", _uM("key" to 5, "class" to "chatRightView", "onClick" to withModifiers(changeToExpression, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "iconfont chatSendBtnIcon"), "\ue654")
                                ))
                            },
                            _cE("view", _uM("class" to "chatRightView", "onClick" to withModifiers(clickExtend, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "iconfont chatSendBtnIcon"), "\ue656")
                            ))
                        ))
                    ), 4),
                    if (numberEquals(unref(chatLayout).state.currentType, 4)) {
                        // The extend panel exists only in mode 4; in other modes a v-if comment
                        // placeholder holds its slot.
                        _cV(unref(GenPagesChatIndexChatSendBtnComponentsExtendClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    },
                    if (numberEquals(unref(chatLayout).state.currentType, 3)) {
                        // addExpression is passed as the panel's onClick, so whatever string the
                        // panel emits is appended to the draft.
                        _cV(unref(GenPagesChatIndexChatSendBtnComponentsExpressionClass), _uM("key" to 1, "onClick" to addExpression))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesChatIndexChatSendBtnComponentsVoiceClass), _uM("ref_key" to "voiceRef", "ref" to voiceRef), null, 512)
                ), 64);
            }
        }
        ;
        /**
         * Built once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The bar row is 44 high and every control inside it is 35 high, so the controls
                // sit centred with spare space above and below.
                return _uM("chatBtmContain" to _pS(_uM("backgroundColor" to "#f6f6f6", "position" to "fixed", "left" to 0, "bottom" to 0, "width" to "100%", "transitionProperty" to "transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear")), "chatBtmContent" to _pS(_uM("height" to 44, "flexDirection" to "row", "alignItems" to "center")), "yuyinContain" to _pS(_uM("width" to 45, "height" to 35, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "chatSendBtnIcon" to _pS(_uM("fontSize" to 25, "color" to "#191919")), "chatSendVoiceCont" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 35, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "150ms", "transitionTimingFunction" to "linear", "backgroundColor" to "#0000ff")), "chatSendVoiceText" to _pS(_uM("fontSize" to 16, "color" to "#121212", "fontWeight" to "normal")), "chatBtnTextInputContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 35, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#FFFFFF")), "chatBtnTextInput" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 35, "fontSize" to 15, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)), "chatRightView" to _pS(_uM("width" to 42, "height" to 35, "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "@TRANSITION" to _uM("chatBtmContain" to _uM("property" to "transform", "duration" to "200ms", "timingFunction" to "linear"), "chatSendVoiceCont" to _uM("property" to "backgroundColor", "duration" to "150ms", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The props, inject, emits and components tables are all empty; the component reads shared
         * state from chatLayout instead of from props.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
