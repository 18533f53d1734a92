// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) IWXAPIEventHandler: where the app receives
// WeChat's answers (onResp), as its WXEntryActivity does.
package com.tencent.mm.opensdk.openapi

import com.tencent.mm.opensdk.modelbase.BaseResp

interface IWXAPIEventHandler {
    /**
     * The OpenSDK's handler also declares onReq, for requests WeChat sends to the app.
     */
    fun onResp(resp: BaseResp)
}
