/*
 * A chat page. On load it reads the target user's id, name and face URL from the page options and
 * saves them. It then initialises the shared chat history, layout, stranger and unread-message
 * state. While mounted, it forwards keyboard height changes to chatLayout. Its render function
 * stacks the nav bar, the stranger tip and the message list, then adds either a cannot-send
 * placeholder or the send button with a bottom bar chosen by chatLayout's current type.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.offKeyboardHeightChange
import io.dcloud.uniapp.extapi.onKeyboardHeightChange
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult

open class GenPagesChatIndexIndex: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexIndex
            val _cache = __ins.renderCache
            onMounted(fun(){
                onKeyboardHeightChange(fun(res: OnKeyboardHeightChangeCallbackResult){
                    // The reported keyboard height goes into the shared chatLayout, so other
                    // components reading that state can adjust to the keyboard.
                    chatLayout.setKeyboardHeight(res.height)
                }
                )
            }
            )
            onUnmounted(fun(){
                offKeyboardHeightChange(null)
            }
            )
            onLoad(fun(options: OnLoadOptions){
                // All three options must be present as strings, because each `as String` cast
                // throws on a missing or non-string value.
                val targetUserId = parseInt(options["targetUserId"] as String)
                val targetUserName = options["targetUserName"] as String
                val targetFaceUrl = options["targetFaceUrl"] as String
                DBUpdateUserInfo(targetUserId, targetUserName, targetFaceUrl)
                // The history is keyed by the logged-in user's id from user.state together with
                // the target id parsed above.
                chatHistory.init(user.state.userInfo.id, targetUserId, targetUserName, targetFaceUrl)
                // Type 1 is one of the three values (1, 4, 5) that the render function answers by
                // showing the globalBottom bar.
                chatLayout.setCurrentype(1)
                chatStranger.init(false, true, 0)
                chatReceiveMessage.getLatestUnReadymessage()
            }
            )
            return fun(): Any? {
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(unref(GenPagesChatIndexComponentsChatNavClass)),
                    _cV(unref(GenPagesChatIndexComponentsStrangerTipContainClass)),
                    _cV(unref(GenPagesChatIndexMessageListIndexClass)),
                    // a stranger who may no longer send gets a placeholder instead of the input area
                    if (isTrue(unref(chatStranger).state.isTargetStranger && (!unref(chatStranger).state.canSendMessage || numberEquals(unref(chatStranger).state.canSendMessageCount, 0)))) {
                        // For example, a stranger target with canSendMessage true but
                        // canSendMessageCount 0 still lands here, since either check alone is
                        // enough.
                        _cV(unref(GenPagesChatIndexComponentsCannotSendPlaceholderClass), _uM("key" to 0))
                    } else {
                        // Keys 0 and 1 tell the placeholder branch apart from this branch when the
                        // condition flips between renders.
                        _cE(Fragment, _uM("key" to 1), _uA(
                            _cV(unref(GenPagesChatIndexChatSendBtnIndexClass)),
                            if (isTrue(numberEquals(unref(chatLayout).state.currentType, 1) || numberEquals(unref(chatLayout).state.currentType, 4) || numberEquals(unref(chatLayout).state.currentType, 5))) {
                                _cV(_component_globalBottom, _uM("key" to 0, "backGroundColor" to "#f6f6f6"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 64)
                    }
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The page adds no styles of its own, so only GenApp.styles are merged, once, on first
            // access.
            _nCS(_uA(), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
