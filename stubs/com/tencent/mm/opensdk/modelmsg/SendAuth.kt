// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) SendAuth: the sign-in request (scope, state) and
// its answer (the authorization code).
package com.tencent.mm.opensdk.modelmsg

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

class SendAuth {
    class Req : BaseReq() {
        var scope: String? = null
        var state: String? = null
    }

    class Resp : BaseResp() {
        /**
         * The OpenSDK's Resp also carries state, lang and country back.
         */
        var code: String? = null
    }
}
