// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) WXLaunchMiniProgram: opening a mini-program
// (userName, path, type) and its answer (extMsg, the mini-program's message back).
package com.tencent.mm.opensdk.modelbiz

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

class WXLaunchMiniProgram {
    class Req : BaseReq() {
        var userName: String? = null
        var path: String? = null
        var miniprogramType: Int = 0
    }

    class Resp : BaseResp() {
        var extMsg: String? = null
    }
}
