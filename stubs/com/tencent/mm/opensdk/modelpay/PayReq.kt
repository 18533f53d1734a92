// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) PayReq and PayResp: a WeChat Pay order sent to
// WeChat and its answer.
package com.tencent.mm.opensdk.modelpay

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

class PayReq : BaseReq() {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var packageValue: String? = null
    var sign: String? = null
}

class PayResp : BaseResp()
