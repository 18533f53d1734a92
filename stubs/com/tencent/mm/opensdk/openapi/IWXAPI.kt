// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) IWXAPI: the app's handle on WeChat. The WeChat app
// is simulated as installed: sendReq shows the request as a host event and WeChat answers it on the main
// thread through the event handler. On a phone WeChat answers by opening the app's WXEntryActivity, which
// passes its intent to handleIntent(intent, handler); here no activity is opened, so the handler last given to
// handleIntent is the entry WeChat answers to.
// Answers: sign-in (SendAuth) gives the code `wx:<openId>` that the server stand-in accepts, openId from the
// system property `uni.wechatOpenId` (default "wx-openid-1"); the system property `uni.wechatAuth` is the user's
// choice on WeChat's sign-in page: "cancel" or "deny" (default: agree). Shares, pay, mini-programs and
// customer service succeed.
package com.tencent.mm.opensdk.openapi

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import io.dcloud.uniapp.host.HostEvents

interface IWXAPI {
    fun registerApp(appId: String?): Boolean
    fun sendReq(req: BaseReq): Boolean
    val isWXAppInstalled: Boolean
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean
}

internal class WXApiImpl(private var appId: String?) : IWXAPI {
    private var registered = false
    private var entry: IWXAPIEventHandler? = null

    override fun registerApp(appId: String?): Boolean {
        if (appId.isNullOrEmpty()) return false
        this.appId = appId
        registered = true
        return true
    }

    override val isWXAppInstalled: Boolean get() = true

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean {
        entry = handler
        return false // no intent here comes from WeChat: its answers arrive through sendReq
    }

    /**
     * There is no checkArgs here: any request of a known type is answered once registered, whereas
     * the OpenSDK's sendReq returns false when checkArgs fails.
     */
    override fun sendReq(req: BaseReq): Boolean {
        if (!registered) return false
        val resp: BaseResp = when (req) {
            is SendAuth.Req -> {
                HostEvents.add("WeChat sign-in: " + appId + " " + req.scope)
                val r = SendAuth.Resp()
                when (System.getProperty("uni.wechatAuth")) {
                    "cancel" -> r.errCode = BaseResp.ErrCode.ERR_USER_CANCEL
                    "deny" -> r.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED
                    else -> r.code = "wx:" + System.getProperty("uni.wechatOpenId", "wx-openid-1")
                }
                r
            }
            is SendMessageToWX.Req -> {
                val m = req.message
                val target = when (val o = m?.mediaObject) {
                    is WXWebpageObject -> o.webpageUrl
                    is WXVideoObject -> o.videoUrl
                    is WXMusicObject -> o.musicUrl
                    is WXMiniProgramObject -> o.userName + " " + o.path
                    else -> null
                }
                val scene = when (req.scene) { SendMessageToWX.Req.WXSceneTimeline -> "timeline"; SendMessageToWX.Req.WXSceneFavorite -> "favorite"; else -> "session" }
                HostEvents.add("WeChat share (" + scene + "): " + (m?.title ?: m?.description ?: "") + (if (target == null) "" else " " + target))
                SendMessageToWX.Resp()
            }
            is PayReq -> {
                HostEvents.add("WeChat pay: " + req.prepayId)
                PayResp()
            }
            is WXLaunchMiniProgram.Req -> {
                HostEvents.add("WeChat mini program: " + req.userName + " " + req.path)
                WXLaunchMiniProgram.Resp()
            }
            is WXOpenCustomerServiceChat.Req -> {
                HostEvents.add("WeChat customer service: " + req.url)
                WXOpenCustomerServiceChat.Resp()
            }
            else -> return false
        }
        // The answer's transaction stays null, whereas WeChat returns the request's transaction in
        // its answer.
        Handler(Looper.getMainLooper()).post { entry?.onResp(resp) }
        return true
    }
}
