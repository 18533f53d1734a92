// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) BaseResp: WeChat's answer to a request, handed to
// the app's IWXAPIEventHandler.onResp, with its result code (ErrCode).
package com.tencent.mm.opensdk.modelbase

abstract class BaseResp {
    interface ErrCode {
        /**
         * The OpenSDK also defines ERR_COMM, ERR_SENT_FAILED, ERR_UNSUPPORT and ERR_BAN.
         */
        companion object {
            const val ERR_OK = 0
            const val ERR_USER_CANCEL = -2
            const val ERR_AUTH_DENIED = -4
        }
    }

    var errCode: Int = ErrCode.ERR_OK
}
