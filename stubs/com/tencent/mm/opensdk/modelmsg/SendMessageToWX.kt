// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) SendMessageToWX: the share request (message,
// scene: session, timeline, favorite) and its answer.
package com.tencent.mm.opensdk.modelmsg

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

class SendMessageToWX {
    class Req : BaseReq() {
        var message: WXMediaMessage? = null
        var scene: Int = WXSceneSession

        companion object {
            const val WXSceneSession = 0
            const val WXSceneTimeline = 1
            const val WXSceneFavorite = 2
        }
    }

    class Resp : BaseResp()
}
