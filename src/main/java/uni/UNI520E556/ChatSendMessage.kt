/*
 * Sends a chat message in two stages: DBAddSelfMessage stores it locally and it is shown at once,
 * then a server API uploads it, keyed by the local id cId. The reply is parsed into
 * ChatSendMessageResult, which refreshes chatStranger and marks the message as sent or failed.
 * Each outcome is written to the local database first. chatIndex and chatHistory change only when
 * that write resolves to true.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class ChatSendMessage {
  open fun sendTextMessage(content: String) {
    val userId = user.state.userInfo.id;
    val targetUserId = chatHistory.state.targetUserId;

    // If the local insert resolves with null, nothing more happens: there is no upload and no
    // toast.
    DBAddSelfMessage(userId, targetUserId, 1, content, "").then(fun(item: ChatHistoryMessageItem?){
	    if (item != null) {
        chatIndex.updateSpecialUserMessage(userId, targetUserId)
        // The local row id is kept so that the later reply or error updates this same message in
        // the database and in the history.
        val cId = item.id
				chatHistory.addSendedMessage(item);
				chatLayout.scrollToBottom();
				UserChatDetailSendTextMsgApi(_uO("cId" to item.id, "targetUserId" to targetUserId, "content" to content))
					.then(fun (result: UTSJSONObject) {
					   // Round-trips the reply through a JSON string to get a typed result; if
					   // that parse gives null, no status update is made.
					   val data = JSON.parse<ChatSendMessageResult>(JSON.stringify(result))
					   if (data != null) {
					     addMessagePostProcess(cId, data)
					   }
          }, fun() {
            // A rejected request takes the same error path as a failure reported by the server,
            // with a fixed message text.
            markSendError(cId, "发送失败")
          })
     } 
   }, fun(){
    showToast(ShowToastOptions (
        title = "本地数据库添加消息失败",
        icon = "none"
    ))
   }
  )
  }
  open fun sendImageMessage(filePath: String) {
    val userId = user.state.userInfo.id;
    val targetUserId = chatHistory.state.targetUserId;
    // Same flow as sendTextMessage, with the file path stored as the content and uploaded by the
    // image API.
    DBAddSelfMessage(userId, targetUserId, 2, filePath, "").then(
      fun (item) {
        if (item != null) {
          console.log(item);
          chatIndex.updateSpecialUserMessage(userId, targetUserId)
          val cId = item.id
				  chatHistory.addSendedMessage(item);
				  chatLayout.scrollToBottom();
          UserChatDetailSendImageApi(
            filePath,
            _uO("cId" to item.id, "targetUserId" to targetUserId)
          ).then(fun (result: UTSJSONObject) {
					   val data = JSON.parse<ChatSendMessageResult>(JSON.stringify(result))
					   if (data != null) {
					     addMessagePostProcess(cId, data)
					   }
          }, fun() {
            markSendError(cId, "发送失败")
          })
        }
      },
      fun() {
        showToast(ShowToastOptions (
            title = "本地数据库添加消息失败",
            icon = "none"
        ))
      })
  }

  open fun sendVoiceMessage(filePath: String) {
    val userId = user.state.userInfo.id;
    val targetUserId = chatHistory.state.targetUserId;
    // Voice variant of the same flow, using the voice upload API.
    DBAddSelfMessage(userId, targetUserId, 3, filePath, "").then(
      fun (item) {
        if (item != null) {
          chatIndex.updateSpecialUserMessage(userId, targetUserId)
          val cId = item.id
				  chatHistory.addSendedMessage(item);
				  chatLayout.scrollToBottom();
          UserChatDetailSendVoiceApi(
            filePath,
            _uO("cId" to item.id, "targetUserId" to targetUserId)
          ).then(fun (result: UTSJSONObject) {
					   val data = JSON.parse<ChatSendMessageResult>(JSON.stringify(result))
					   if (data != null) {
					     addMessagePostProcess(cId, data)
					   }
          }, fun() {
            markSendError(cId, "发送失败")
          })
        }
      },
      fun() {
        showToast(ShowToastOptions (
            title = "本地数据库添加消息失败",
            icon = "none"
        ))
      })

  }
  open fun sendVideoMessage(filePath: String) {
    val userId = user.state.userInfo.id;
    val targetUserId = chatHistory.state.targetUserId;
    // Here the content is empty and the file path goes in the last argument; the reply's videoPath
    // is later passed to DBUpdateMessageIsSendSuccess.
    DBAddSelfMessage(userId, targetUserId, 4, "", filePath).then(
      fun (item) {
        if (item != null) {
          console.log(item);
          chatIndex.updateSpecialUserMessage(userId, targetUserId)
          val cId = item.id
				  chatHistory.addSendedMessage(item);
				  chatLayout.scrollToBottom();
          UserChatDetailSendVideoApi(
            filePath,
            _uO("cId" to item.id, "targetUserId" to targetUserId)
          ).then(fun (result: UTSJSONObject) {
					   val data = JSON.parse<ChatSendMessageResult>(JSON.stringify(result))
					   if (data != null) {
					     addMessagePostProcess(cId, data)
					   }
          }, fun() {
            markSendError(cId, "发送失败")
          })
        }
      },
      fun() {
        showToast(ShowToastOptions (
            title = "本地数据库添加消息失败",
            icon = "none"
        ))
      })
  }
  /**
   * Stranger limits are refreshed from every parsed reply, whether or not the send succeeded.
   */
  open fun addMessagePostProcess(cId: Number, data: ChatSendMessageResult) {
				// 应该设置陌生人状态
			chatStranger.init(data.isTargetStranger, data.canSendMessage, data.canSendMessageCount)
			if (data.passiveDeleteMessageIdList.length > 0) {
				// 被动删除的消息暂未处理
			}
			if (data.isSuccess) {
				// 应更改消息发送状态
        // 更新发送状态，还要重新设置id,把一定的信息做更新处理
				DBUpdateMessageIsSendSuccess(cId, data.sId, data.createTime, data.videoPath).then(
           fun (r: Boolean) {
             handleSendSuccess(cId, data, r)
           }
        )
			} else {
				// 应更改消息发送状态
				markSendError(cId, data.errorMessage)
			}
    }
    private fun handleSendSuccess(cId: Number, result: ChatSendMessageResult, updated: Boolean) {
        if (updated) {
            // 这里才是顶部消息区域的显示
            chatIndex.updateSpecialUserMessage(user.state.userInfo.id, chatHistory.state.targetUserId);
            chatHistory.setSendMssageIsSuccess(cId, result.sId, result.createTime, result.videoPath);
            // A second, delayed scroll, after the one made right after the local insert.
            setTimeout(fun () {
                chatLayout.scrollToBottom();
            }, 500);
        }
    }

    /**
     * Writes errorMessage to the local row, then updates the index and history only if that write
     * resolves to true.
     */
    private fun markSendError(cId: Number, errorMessage: String) {
        DBUpdateMessageIsSendError(cId, errorMessage).then(
          fun (r: Boolean) {
            handleSendFailure(cId, errorMessage, r)
          }
        )
    }

    private fun handleSendFailure(cId: Number, errorMessage: String, updated: Boolean) {
        if (updated) {
            chatIndex.updateSpecialUserMessage(user.state.userInfo.id, chatHistory.state.targetUserId);
            chatHistory.setSendMssageIsFail(cId, errorMessage);
            setTimeout(fun () {
                chatLayout.scrollToBottom();
            }, 500);
        }
    }
}
