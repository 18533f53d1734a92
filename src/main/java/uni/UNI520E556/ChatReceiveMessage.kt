package uni.UNI520E556

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

/**
 * Fetches the messages the user of the open conversation (chatHistory) sent and this user has not
 * received yet, stores them in the local chat_history table and shows them. It runs when the chat
 * page opens and whenever a chat push from that user arrives while the page is open. The same
 * answer carries whether that user is on this user's blacklist, which the chat settings show.
 *
 * Request: UserGetTargetChatUserAndOtherInfoApi {targetUserId}. Answer: {isBlackUser: Boolean,
 * messageList: ChatUnreadMessageListItem[]}; the server counts the listed messages as received.
 */
open class ChatReceiveMessage {
    open var state: ChatReceiveMessageState = reactive(ChatReceiveMessageState(false))
    // Only one fetch runs at a time; a request made meanwhile runs once the current one ends, so a
    // message pushed during a fetch is not missed and never stored twice.
    private var isInPull: Boolean = false
    private var pullAgain: Boolean = false
    open fun changeIsBlackUser(isBlackUser: Boolean) {
        state.isBlackUser = isBlackUser
    }
    open fun getLatestUnReadymessage() {
        if (isInPull) {
            pullAgain = true
            return
        }
        val userId = chatHistory.state.userId
        val targetUserId = chatHistory.state.targetUserId
        if (userId <= 0 || targetUserId <= 0) {
            return
        }
        isInPull = true
        UserGetTargetChatUserAndOtherInfoApi(_uO("targetUserId" to targetUserId)).then(fun(res: UTSJSONObject){
            if (numberEquals(chatHistory.state.targetUserId, targetUserId)) {
                state.isBlackUser = res.getBoolean("isBlackUser") ?: false
                chatStranger.init(res.getBoolean("isTargetStranger") ?: false, res.getBoolean("canSendMessage") ?: true, res.getNumber("canSendMessageCount") ?: 0)
            }
            val messageList = JSON.parse<UTSArray<ChatUnreadMessageListItem>>(JSON.stringify(res["messageList"] ?: UTSArray<Any>()))
            if (messageList == null || messageList.length <= 0) {
                finishPull()
                return
            }
            DBAddReceiveMsg(userId, targetUserId, messageList).then(fun(rows: UTSArray<ChatHistoryMessageItem>){
                // The page may show another conversation by now; the rows are stored either way.
                if (numberEquals(chatHistory.state.userId, userId) && numberEquals(chatHistory.state.targetUserId, targetUserId)) {
                    chatHistory.addReceiveMessage(rows.filter(fun(row: ChatHistoryMessageItem): Boolean {
                        return !isInHistory(row.id)
                    }))
                    chatLayout.scrollToBottom()
                }
                chatIndex.updateSpecialUserMessage(userId, targetUserId)
                // The fetched messages no longer count as unread, so the unread summary is reread.
                UserChatGetUnReadMessageInfoApi().then(fun(value: UTSJSONObject) {
                    val info = JSON.parse<ChatIndexUnReadyMessageInfo>(JSON.stringify(value))
                    if (info != null) {
                        chatIndex.setUnReadyMessageInfo(info.unReadyMessageList, info.unReadyMessageCount)
                    }
                }, fun() {
                })
                finishPull()
            })
        }, fun(){
            finishPull()
        })
    }
    private fun finishPull() {
        isInPull = false
        if (pullAgain) {
            pullAgain = false
            getLatestUnReadymessage()
        }
    }
    private fun isInHistory(id: Number): Boolean {
        var i: Number = 0
        while(i < chatHistory.state.historyChatList.length){
            if (numberEquals(chatHistory.state.historyChatList[i].id, id)) {
                return true
            }
            i++
        }
        return false
    }
}
