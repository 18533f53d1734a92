/*
 * Typed server reply to a send request, read by addMessagePostProcess. The stranger fields feed
 * chatStranger, and on success sId, createTime and videoPath are written back to the stored
 * message.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("invalid-class-member-var-jv", "class-extends-object")
open class ChatSendMessageResult(
  // 对方是否是陌生人
  @JsonNotNull
  open var isTargetStranger: Boolean = false,
  @JsonNotNull
  // 是否还能发送消息
  open var canSendMessage: Boolean = false,
  @JsonNotNull
  // 还有多少条消息可以发送
  open var canSendMessageCount: Number,
  @JsonNotNull
  open var sId: Number,
  // video消息更新视频指向

  @JsonNotNull
  open var videoPath: String,

  // 如果失败该消息
  @JsonNotNull
  open var errorMessage: String,
  @JsonNotNull
  open var isSuccess: Boolean = false,

  // 被动删除的消息id列表
  @JsonNotNull
  open var passiveDeleteMessageIdList: UTSArray<Number>,
  @JsonNotNull
  open var createTime: Number
) : UTSObject()
