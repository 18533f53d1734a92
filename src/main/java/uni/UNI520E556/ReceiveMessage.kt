/*
 * Handles an incoming push message for chat. It reads title, content and payload from the push
 * data and keeps only chat pushes (pushType 1) whose receiveUserId matches the logged-in user's
 * id. The current page and the push type then pick one action. If the chat with the sender is
 * already open, it only loads the latest unread messages. A click opens that chat, and any other
 * push refreshes the unread summary and may show a local notification.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createPushMessage
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.getOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPush.CreatePushMessageOptions
import uts.sdk.modules.DCloudUniPush.OnPushMessageCallbackResult

open class ReceiveMessage{
    open fun reveiveMessage(res: OnPushMessageCallbackResult){
        var type = res.type
        // The non-null assertions and casts throw if data, title, content or payload is missing or
        // has another type, so a push must carry all four.
        var title = res.data!!["title"] as String
        var content = res.data!!["content"] as String
        var payload = res.data!!["payload"] as UTSJSONObject
        var pushType = payload["pushType"] as Number
        // 判断打开哪个页面
        val page : UniPage = getCurrentpage() as UniPage
        var route = page.route as String
        val pageOptions : UTSJSONObject = getOptions(page) as UTSJSONObject
        // 判断是否发送给自己
        if(numberEquals(pushType, 1)){
            val chatData = JSON.parse<pushChatData>(JSON.stringify(payload))
            if(chatData != null && numberEquals(user.state.userInfo.id, chatData.receiveUserId)){
                // 如果在当前聊天页面，则直接显示聊天内容
                if(route == "pages/chat/index/index"){
                    var targetUserId = pageOptions["targetUserId"] as String
                    // targetUserId arrives as a page-option string, so it is parsed before
                    // comparing; e.g. "42" becomes 42 and matches a sender userId of 42, and the
                    // early return skips both navigation and notification.
                    if(numberEquals(parseInt(targetUserId), chatData.userId)){
                        chatReceiveMessage.getLatestUnReadymessage()
                        return
                    }
                }
                // 点击进入聊天页面
                if("click" == type){
                    navigateTo(NavigateToOptions(
                        url = "/pages/chat/index/index?targetUserId=" + (chatData.userId).toString(10) + "&targetUserName=" + chatData.nickname + "&targetFaceUrl=" +  chatData.faceUrl
                    ))
                }else{
                    // For non-click pushes the unread list and count are fetched asynchronously
                    // and the rejection handler does nothing; the braceless if below governs only
                    // the createPushMessage call, so a silent local notification appears on any
                    // route except the layer index and the chat page.
                    UserChatGetUnReadMessageInfoApi().then(fun(value: UTSJSONObject) {
                        val info = JSON.parse<ChatIndexUnReadyMessageInfo>(JSON.stringify(value))
                        chatIndex.setUnReadyMessageInfo(info!!.unReadyMessageList, info.unReadyMessageCount)
                    }, fun() {
                    })

                    // 在首页和聊天记录页面不弹出通知
                    if(_uA("pages/layer/index", "pages/chat/index/index").indexOf(route) == -1)
                    // 创建本地推送
                    createPushMessage(CreatePushMessageOptions(
                        sound = "none",
                        title = title,
                        content = content,
                        payload = payload
                    ))
                }
            }
        }

    }
}
