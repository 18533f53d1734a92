/*
 * Keeps one reactive ChatIndexState and derives four computed lists from it, which recompute when
 * the lists in that state change. The local lists are tied to state.userId. A call about another
 * user goes through loadUser, which records the new id, empties both local lists and starts two
 * database reads. Every asynchronous result is applied only while state.userId still equals the id
 * it was started for.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

/**
 * The conversation list of the message tab for the logged-in user. Pinned users (chat_head) and the
 * latest message per conversation come from the local database; the users with unread messages come
 * from the server (setUnReadyMessageInfo). The four computed lists split them for the message tab:
 * pinned with unread, pinned without unread, unpinned with unread, and the remaining conversations.
 */
open class ChatIndex {
    open var state: ChatIndexState = reactive(ChatIndexState(0, 0, UTSArray(), UTSArray(), Map(), 0, UTSArray()))
    /**
     * Example: with pinned users 5 and 7 and server rows 5 (num 2) and 9 (num 1), this list holds
     * the server row of 5.
     */
    open var headHaveUnReadyMessageUserList: ComputedRef<UTSArray<ChatIndexMessageItem>> = computed<UTSArray<ChatIndexMessageItem>>(fun(): UTSArray<ChatIndexMessageItem> {
        // The server row is shown, since it carries the unread count and the latest unread message.
        return getUnReadyMessageList().filter(fun(item: ChatIndexMessageItem): Boolean {
            return containsUser(state.headUserList, item.userId)
        })
    })
    /**
     * With the same data this holds the pinned row of 7; every pinned user lands in exactly one of
     * these first two lists.
     */
    open var dontHaveUnReadyMessageHeadUserList: ComputedRef<UTSArray<ChatIndexMessageItem>> = computed<UTSArray<ChatIndexMessageItem>>(fun(): UTSArray<ChatIndexMessageItem> {
        val unReadyList = getUnReadyMessageList()
        return state.headUserList.filter(fun(item: ChatIndexMessageItem): Boolean {
            return !containsUser(unReadyList, item.userId)
        })
    })
    open var notHeadHaveUnReadyMessageUserList: ComputedRef<UTSArray<ChatIndexMessageItem>> = computed<UTSArray<ChatIndexMessageItem>>(fun(): UTSArray<ChatIndexMessageItem> {
        return getUnReadyMessageList().filter(fun(item: ChatIndexMessageItem): Boolean {
            return !containsUser(state.headUserList, item.userId)
        })
    })
    open var filterLastChatList: ComputedRef<UTSArray<ChatIndexMessageItem>> = computed<UTSArray<ChatIndexMessageItem>>(fun(): UTSArray<ChatIndexMessageItem> {
        // A conversation already shown in one of the groups above is left out here, so each user
        // appears once on the tab.
        val unReadyList = getUnReadyMessageList()
        // Example: with pinned 5, unread rows 7 (num 2) and 9 (num 0), and latest messages of 5,
        // 7, 9 and 11, this keeps 9 and 11, since a zero count does not count as unread.
        return state.lastChatList.filter(fun(item: ChatIndexMessageItem): Boolean {
            return !containsUser(state.headUserList, item.userId) && !containsUser(unReadyList, item.userId)
        })
    })
    /**
     * Loads the pinned users and the latest message of every conversation of the logged-in user.
     */
    open fun init() {
        loadUser(user.state.userInfo.id)
    }
    /**
     * Reloads the pinned users, e.g. after a chat was pinned or unpinned in the chat settings.
     */
    open fun getChatHeadlist() {
        val userId = user.state.userInfo.id
        // Reloading only the pinned users for a new user would mix them with the previous user's
        // latest messages, so the full load replaces both lists.
        if (!numberEquals(state.userId, userId)) {
            loadUser(userId)
            return
        }
        DBChatHeadGetList(userId).then(fun(list: UTSArray<ChatIndexMessageItem>){
            // A result that arrives after another user logged in is dropped.
            if (numberEquals(state.userId, userId)) {
                state.headUserList = list
            }
        })
    }
    /**
     * Keeps the server's list of users with unread messages and the total unread count. This is
     * called after every login too, so the local lists are loaded here when they belong to another
     * user (or to nobody yet).
     */
    open fun setUnReadyMessageInfo(unReadyMessageList: UTSArray<ChatIndexMessageItem>, unReadyMessageCount: Number) {
        state.unReadyMessageList = unReadyMessageList
        state.unReadyMessageCount = unReadyMessageCount
        val userId = user.state.userInfo.id
        // Example: with state.userId 3, a login with id 8 reloads everything for 8; an id of 0 or
        // less leaves the local lists untouched.
        if (userId > 0 && !numberEquals(state.userId, userId)) {
            loadUser(userId)
        }
    }
    /**
     * Rereads the latest message between userId and targetUserId after a message was sent,
     * received or deleted, and moves that conversation to the top of the list; a conversation with
     * no message left is removed from it.
     */
    open fun updateSpecialUserMessage(userId: Number, targetUserId: Number) {
        if (!numberEquals(state.userId, userId)) {
            loadUser(userId)
            return
        }
        state.targetUserId = targetUserId
        DbChatGetSpecialUserLastMessage(userId, targetUserId).then(fun(item: ChatIndexMessageItem?){
            if (!numberEquals(state.userId, userId)) {
                return
            }
            // Removing first and then inserting at index 0 moves the conversation to the top.
            // Example: users [4, 9, 2] with targetUserId 9 become [9, 4, 2], or [4, 2] when no
            // message is left.
            removeUser(state.lastChatList, targetUserId)
            if (item != null) {
                state.lastChatList.splice(0, 0, item)
            }
            // A pinned row shows the same latest message; -1 marks a pinned user without messages.
            run {
                var i: Number = 0
                while(i < state.headUserList.length){
                    val head = state.headUserList[i]
                    if (numberEquals(head.userId, targetUserId)) {
                        // The pinned row object is changed in place rather than replaced, so
                        // headUserList keeps its array; when item is null the row gets empty
                        // content and createTime 0.
                        head.type = item?.type ?: -1
                        head.content = item?.content ?: ""
                        head.createTime = item?.createTime ?: 0
                    }
                    i++
                }
            }
        })
    }
    /**
     * Resets both local lists before reading, so nothing of the previous user is shown while the
     * reads run; an id of 0 or less stops after the reset.
     */
    private fun loadUser(userId: Number) {
        state.userId = userId
        state.headUserList = UTSArray()
        state.lastChatList = UTSArray()
        if (userId <= 0) {
            return
        }
        DBChatHeadGetList(userId).then(fun(list: UTSArray<ChatIndexMessageItem>){
            if (numberEquals(state.userId, userId)) {
                state.headUserList = list
            }
        })
        // The two reads are independent and may finish in either order; each result is applied
        // only while state.userId still equals userId.
        DbChatIndexAllHistoryList(userId).then(fun(list: UTSArray<ChatIndexMessageItem>){
            if (numberEquals(state.userId, userId)) {
                state.lastChatList = list
            }
        })
    }
    // Only rows that really have unread messages count as unread.
    private fun getUnReadyMessageList(): UTSArray<ChatIndexMessageItem> {
        return state.unReadyMessageList.filter(fun(item: ChatIndexMessageItem): Boolean {
            return item.num > 0
        })
    }
    private fun containsUser(list: UTSArray<ChatIndexMessageItem>, userId: Number): Boolean {
        var i: Number = 0
        while(i < list.length){
            if (numberEquals(list[i].userId, userId)) {
                return true
            }
            i++
        }
        return false
    }
    private fun removeUser(list: UTSArray<ChatIndexMessageItem>, userId: Number) {
        // Walks from the end so that splice does not shift entries not yet visited. Example: users
        // [7, 3, 7] with userId 7 remove index 2, keep index 1 and remove index 0, leaving [3].
        var i: Number = list.length - 1
        while(i >= 0){
            if (numberEquals(list[i].userId, userId)) {
                list.splice(i, 1)
            }
            i--
        }
    }
}
