// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) WXOpenCustomerServiceChat: opening a WeChat
// customer-service chat (corpId, url) and its answer.
package com.tencent.mm.opensdk.modelbiz

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

class WXOpenCustomerServiceChat {
    class Req : BaseReq() {
        var corpId: String? = null
        var url: String? = null
    }

    class Resp : BaseResp()
}
