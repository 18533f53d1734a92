/*
 * Holds the chat screen's action state in one reactive chatActionState: the voice clip that is
 * playing, if any, and the message action menu with its on-screen position. Only one
 * InnerAudioContext exists at a time. playVoice replaces or toggles it, and its end callback
 * clears it. showMsgAction stores the tapped message that delMessageAndResource later reads. If it
 * has not run, deletion returns early. Deletion either removes the message locally or removes it
 * on the server first, depending on who sent it and its status.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class ChatAction {
	open var state: chatActionState = reactive(chatActionState(-1, null, false, null, -1, -1))
	open fun playVoice(id: Number, content: String) {
		if (state.InnerAudioContext != null) {
			// Tapping the clip that is already playing works as a toggle: it stops and clears, and
			// nothing new starts.
			if (numberEquals(state.currentPlayVoiceId, id)) {
				state.InnerAudioContext!!.stop()
				state.InnerAudioContext!!.destroy()
				state.InnerAudioContext = null
				state.currentPlayVoiceId = -1
				return
			}
			// A different clip is playing, so its context is stopped and destroyed before a new
			// one takes its place.
			state.InnerAudioContext!!.stop()
			state.InnerAudioContext!!.destroy()
		}
		state.currentPlayVoiceId = id
		state.InnerAudioContext = createInnerAudioContext()
		state.InnerAudioContext!!.src = content
		state.InnerAudioContext!!.play()
		// When a clip plays to the end, the state is reset so the next tap on any clip starts
		// fresh.
		state.InnerAudioContext!!.onEnded(fun(_){
			state.InnerAudioContext?.destroy()
			state.InnerAudioContext = null
			state.currentPlayVoiceId = -1
		})
	}
	open fun stopVoice() {
		if (state.InnerAudioContext != null) {
			state.InnerAudioContext!!.stop()
			state.InnerAudioContext!!.destroy()
			state.currentPlayVoiceId = -1
		}
	}
	open fun showMsgAction(nodeInfo: NodeInfo, message: ChatHistoryMessageItem) {
		// Missing node bounds fall back to 0, so the menu position is always a number.
		state.clickTop = nodeInfo.top ?: 0
		state.clickBottom = nodeInfo.bottom ?: 0
		state.msgActionInfo = message
		state.isShowMsgAction = true
	}
	open fun hideMsgAction() {
		state.isShowMsgAction = false
	}
	open fun delMessageAndResource() {
		val userId = user.state.userInfo.id
		val chatHistoryUserId = chatHistory.state.targetUserId
		val deleteMessage = state.msgActionInfo
		if (deleteMessage == null) {
			return
		}
		// Status 2 is what ChatHistory.setSendMssageIsFail sets, so this is the sender's own
		// failed message; it is removed from the local DB and list by client id only, with no
		// server call.
		if (deleteMessage.isSelf && numberEquals(deleteMessage.status, 2)) {
			DBDeleteSpecialIdMessage(deleteMessage.id).then(fun(){
				chatIndex.updateSpecialUserMessage(userId, chatHistoryUserId)
				chatHistory.delSpecialIdMessage(deleteMessage.id)
			}, fun(){
			})
			// Resource cleanup starts right away and does not wait for the DB delete promise.
			deleteResource(true, deleteMessage.type, deleteMessage.content, deleteMessage.localVideo)
		} else {
			// All other messages are deleted on the server by sId first. The local copy is removed
			// only if that call succeeds, and a failure just hides the loader.
			showLoading(ShowLoadingOptions(title = "删除中", mask = true))
			UserChatDeleteMessageApi(object : UTSJSONObject() {
				var targetUserId = chatHistory.state.targetUserId
				var id = deleteMessage.sId
			}).then(fun() {
				hideLoading()
				DBDeleteSpecialSidsMessage(_uA(deleteMessage.sId)).then(fun(){
					chatIndex.updateSpecialUserMessage(userId, chatHistoryUserId)
					chatHistory.delSpecialSIdMessage(deleteMessage.sId)
				}, fun(){
				})
				// Null type, content or localVideo are replaced with 1, "" and "" before being
				// passed to deleteResource.
				deleteResource(deleteMessage.isSelf, deleteMessage.type ?: 1, deleteMessage.content ?: "", deleteMessage.localVideo ?: "")
			}, fun(){
				hideLoading()
			})
		}
	}
}
