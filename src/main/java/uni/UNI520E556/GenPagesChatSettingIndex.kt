/*
 * Shows a chat settings page for the conversation between chatHistory.state.userId and
 * chatHistory.state.targetUserId, with rows to report that user, toggle the blacklist, toggle
 * pinning and clear the stored messages. The setup function builds click handlers that read and
 * write the shared stores chatHistory, chatReceiveMessage and chatIndex, loads the pin status once
 * on mount, and returns the render function. Each toggle decides its direction from the current
 * state and changes that state only after the async call reports success, so the switches show
 * stored results rather than taps.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

open class GenPagesChatSettingIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Styles are built lazily from the app-wide styles alone, since the page passes an empty
         * list of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(GenApp.styles))
        }
        /**
         * Setup runs once per page instance, so the ref and handlers made here persist across
         * every call of the returned render function.
         */
        var setup: (__props: GenPagesChatSettingIndex) -> Any? = fun(__props: GenPagesChatSettingIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatSettingIndex
            val _cache = __ins.renderCache
            // Whether this chat is pinned to the top of the chat list
            val isChatIndexHead = ref<Boolean>(false)
            val toReport = fun() {
                // The id is written in base 10, so a targetUserId of 42 gives a url ending in
                // referId=42, while type is always 6.
                uni_navigateTo(NavigateToOptions(url = "/pages/other/report?type=6&referId=" + chatHistory.state.targetUserId.toString(10)))
            }
            val changeBlack = fun() {
                // A blacklisted user gets a request with isAdd false, and any other user one with
                // isAdd true. The store flag flips only in the success callback, and the empty
                // failure callback leaves the switch unchanged.
                if (chatReceiveMessage.state.isBlackUser) {
                    UserBlackChangeBlackUserApi(object : UTSJSONObject() {
                        var targetUserId = chatHistory.state.targetUserId
                        var isAdd = false
                    }).`then`(fun(){
                        chatReceiveMessage.changeIsBlackUser(false)
                    }
                    , fun(){})
                    // Returning here keeps the add request below from also being sent for a user
                    // who was just removed.
                    return
                }
                UserBlackChangeBlackUserApi(object : UTSJSONObject() {
                    var targetUserId = chatHistory.state.targetUserId
                    var isAdd = true
                }).`then`(fun(){
                    chatReceiveMessage.changeIsBlackUser(true)
                }
                , fun(){})
            }
            val chantChatIndexHead = fun(){
                // The local ref, not a store flag, decides between cancelling and inserting the
                // pin. On success the ref flips and chatIndex.getChatHeadlist() is called again,
                // so the chat list reflects the new pinned set.
                if (isChatIndexHead.value) {
                    (DBChatHeadCancel(chatHistory.state.userId, chatHistory.state.targetUserId)).then(fun(res: Boolean){
                        if (res) {
                            uni_showToast(ShowToastOptions(title = "取消成功", icon = "none"))
                            isChatIndexHead.value = false
                            chatIndex.getChatHeadlist()
                            return
                        }
                        uni_showToast(ShowToastOptions(title = "取消失败", icon = "none"))
                        return
                    }
                    )
                    // This return stops the insert branch from running right after a cancel has
                    // been started.
                    return
                }
                (DBChatHeadInsert(chatHistory.state.userId, chatHistory.state.targetUserId)).then(fun(res: Boolean){
                    if (res) {
                        uni_showToast(ShowToastOptions(title = "置顶成功", icon = "none"))
                        isChatIndexHead.value = true
                        chatIndex.getChatHeadlist()
                        return
                    }
                    uni_showToast(ShowToastOptions(title = "置顶失败", icon = "none"))
                }
                )
            }
            // After a confirm, the local messages of this conversation are removed from the
            // database and the open chat.
            val preTruncateMessage = fun() {
                // Messages are deleted only when the user confirms the modal; cancelling it does
                // nothing.
                uni_showModal(ShowModalOptions(title = "提示", content = "确定清空聊天记录?", success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        DBDeleteTargetUserMessage(chatHistory.state.userId, chatHistory.state.targetUserId).then(fun(r: Boolean){
                            if (r) {
                                // The in-memory list and offsetIndex are reset only after the
                                // database call resolves true, so a failed delete leaves the open
                                // chat as it was.
                                chatHistory.state.historyChatList = UTSArray()
                                chatHistory.state.offsetIndex = 0
                                // The chat list entry for this user pair is refreshed so it no
                                // longer shows the deleted messages.
                                chatIndex.updateSpecialUserMessage(chatHistory.state.userId, chatHistory.state.targetUserId)
                                uni_showToast(ShowToastOptions(title = "清空成功", icon = "none"))
                            }
                        })
                    }
                }))
            }
            onMounted(fun() {
                // Until this lookup resolves, the pin switch renders with its initial false value.
                DBChatHeadCheckTargetUserIdHead(chatHistory.state.userId, chatHistory.state.targetUserId).then(fun(res: Boolean){
                    isChatIndexHead.value = res
                }
                )
            }
            )
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_switch = resolveComponent("switch")
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_globalNav, _uM("title" to "聊天设置")),
                    _cE("view", _uM("style" to _nS(_uM("background-color" to "#f2f2f2"))), _uA(
                        _cV(unref(GenPagesChatSettingComponentsSettingItemClass), _uM("desc" to "举报该用户", "marginTop" to 15, "onClick" to toReport)),
                        _cV(unref(GenPagesChatSettingComponentsSettingItemClass), _uM("desc" to "加入黑名单", "marginTop" to 1, "onClick" to changeBlack), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The switch has no change handler of its own; tapping the row runs
                            // changeBlack, and the switch follows
                            // chatReceiveMessage.state.isBlackUser. The flag 8 with the list
                            // holding "checked" marks that prop as the only one that changes.
                            return _uA(
                                _cV(_component_switch, _uM("checked" to unref(chatReceiveMessage).state.isBlackUser, "color" to "#64da79"), null, 8, _uA(
                                    "checked"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cV(unref(GenPagesChatSettingComponentsSettingItemClass), _uM("desc" to "置顶聊天", "marginTop" to 1, "onClick" to chantChatIndexHead), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // This switch follows the local isChatIndexHead ref, which
                            // chantChatIndexHead and the mount lookup update.
                            return _uA(
                                _cV(_component_switch, _uM("checked" to unref(isChatIndexHead), "color" to "#64da79"), null, 8, _uA(
                                    "checked"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cV(unref(GenPagesChatSettingComponentsSettingItemClass), _uM("desc" to "清空聊天记录", "marginTop" to 15, "onClick" to preTruncateMessage)),
                        _cE("view", _uM("style" to _nS(_uM("height" to "15", "width" to "750rpx"))), null, 4)
                    ), 4)
                ), 4)
            }
        }
        ;
    }
}
