/*
 * Holds reactive stranger and send-quota state for the open chat. init overwrites all three fields
 * from each send reply, and the state starts with sending disallowed and a count of 0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.reactive

// 对自己个人发言次数、和在好友列表进行权限控制的模块
open class ChatStranger {
    open var state = reactive(
        chatStrangerState(
            // 是否对方陌生人
            false,
            // 是否还能发言
            false,
            0 // 还能发言多少次——即还可以发送几条消息
        )
    );

    open fun init(isTargetStranger: Boolean, canSendMessage: Boolean, canSendMessageCount: Number) {
        state.isTargetStranger = isTargetStranger;
 		state.canSendMessage = canSendMessage;
  		state.canSendMessageCount = canSendMessageCount;
    }
}
