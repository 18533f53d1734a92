// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) BaseReq: the base of every request the app sends
// to WeChat through IWXAPI.sendReq; `transaction` comes back in the answer.
package com.tencent.mm.opensdk.modelbase

/**
 * The OpenSDK's BaseReq also has openId and abstract getType and checkArgs.
 */
abstract class BaseReq {
    var transaction: String? = null
}
