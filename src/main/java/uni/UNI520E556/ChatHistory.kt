/*
 * Keeps the message history of one conversation in a reactive ChatHistoryState and exposes a
 * computed page that starts at offsetIndex. init loads the stored history asynchronously and sets
 * the offset so that only the newest messages show. getEarlierMsg then moves the offset back. Sent
 * messages are pushed at once, then found by client id and marked status 3 on success or status 2
 * with an error on failure. Deletes match either the client id or the server sId.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

open class ChatHistory {
	open var state: ChatHistoryState = reactive(ChatHistoryState(0, 0, "", "", UTSArray(), 0))
	open var historyChatListPage: ComputedRef<UTSArray<ChatHistoryMessageItem>> = computed<UTSArray<ChatHistoryMessageItem>>(fun(): UTSArray<ChatHistoryMessageItem> {
		// Recomputes whenever the list or offset changes; with 35 messages and offsetIndex 15 it
		// yields items 15 to 34, and pushed messages always show because the slice runs to the
		// end.
		return state.historyChatList.slice(state.offsetIndex)
	})
	open fun init(userId: Number, targetUserId: Number, targetUserName: String, targetFaceUrl: String) {
		state.userId = userId
		state.targetUserId = targetUserId
		state.targetUserName = targetUserName
		state.targetFaceUrl = targetFaceUrl
		// The load is asynchronous, so historyChatList keeps its earlier contents until the
		// promise resolves, and no failure handler is attached.
		DBGetHistoryMessageList(state.userId, targetUserId).then(fun(array: UTSArray<ChatHistoryMessageItem>){
			state.historyChatList = array
			// Show only the latest 20 messages at first
			state.offsetIndex = if (state.historyChatList.length > 20) state.historyChatList.length - 20 else 0
		})
	}
	open fun resetTargetUserInfo(targetUserName: String, targetFaceUrl: String) {
		state.targetUserName = targetUserName
		state.targetFaceUrl = targetFaceUrl
	}
	open fun addSendedMessage(item: ChatHistoryMessageItem) {
		state.historyChatList.push(item)
	}
	open fun setSendMssageIsSuccess(cId: Number, sId: Number, createTime: Number, content: String) {
		run {
			var i: Number = 0
			while(i < state.historyChatList.length){
				// Matches the locally assigned id and stops at the first hit; an unknown cId
				// changes nothing.
				if (numberEquals(state.historyChatList[i].id, cId)) {
					state.historyChatList[i].sId = sId
					state.historyChatList[i].createTime = createTime
					// An empty content string keeps the text that was stored when the message was
					// sent.
					if (content.length > 0) {
						state.historyChatList[i].content = content
					}
					state.historyChatList[i].status = 3
					return
				}
				i++
			}
		}
	}
	open fun setSendMssageIsFail(cId: Number, errorMessage: String) {
		run {
			var i: Number = 0
			while(i < state.historyChatList.length){
				if (numberEquals(state.historyChatList[i].id, cId)) {
					state.historyChatList[i].status = 2
					state.historyChatList[i].errorMessage = errorMessage
					return
				}
				i++
			}
		}
	}
	/**
	 * The returned promise resolves true whether or not a message with that id was found.
	 */
	open fun delSpecialIdMessage(cId: Number): UTSPromise<*> {
		return UTSPromise<Boolean>(fun(resolve, _){
			var i: Number = 0
			while(i < state.historyChatList.length){
				if (numberEquals(state.historyChatList[i].id, cId)) {
					state.historyChatList.splice(i, 1)
					resolve(true)
				}
				i++
			}
			resolve(true)
		})
	}
	/**
	 * Like delSpecialIdMessage but matches the server-assigned sId, and it also always resolves
	 * true.
	 */
	open fun delSpecialSIdMessage(sId: Number): UTSPromise<*> {
		return UTSPromise<Boolean>(fun(resolve, _){
			var i: Number = 0
			while(i < state.historyChatList.length){
				if (numberEquals(state.historyChatList[i].sId, sId)) {
					state.historyChatList.splice(i, 1)
					resolve(true)
				}
				i++
			}
			resolve(true)
		})
	}
	open fun addReceiveMessage(receiveMessageList: UTSArray<ChatHistoryMessageItem>) {
		run {
			var i: Number = 0
			while(i < receiveMessageList.length){
				state.historyChatList.push(receiveMessageList[i])
				i++
			}
		}
	}
	open fun getEarlierMsg(): UTSPromise<Boolean> {
		return UTSPromise<Boolean>(fun(resolve, _){
			// Resolving false tells the caller that the oldest message is already visible.
			if (state.offsetIndex <= 0) {
				resolve(false)
			} else {
				// Reveal 10 more earlier messages
				state.offsetIndex = if (state.offsetIndex > 10) state.offsetIndex - 10 else 0
				// For example, an offset of 15 becomes 5, then 0, and the next call resolves
				// false.
				resolve(true)
			}
		})
	}
}
