// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) WXAPIFactory: makes the app's IWXAPI handle.
package com.tencent.mm.opensdk.openapi

import android.content.Context

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?, checkSignature: Boolean): IWXAPI = WXApiImpl(appId)
}
