/*
 * Turns WeChat's responses into callbacks on the options that the shared TTWeChatSDKImpl keeps for
 * login, share, pay and mini-program launches. onResp first maps the SDK error code to 0 or a fail
 * code. It then picks a branch by response class and builds either that kind's success object or
 * its fail object. Responses of any other class are ignored.
 */
package uts.sdk.modules.ttWechatPro

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's answers (the WXEntryActivity's onResp): each goes to the pending options of its kind on the shared
 * instance, success then complete, or fail then complete. A cancel is 901, a refusal 902, any other error of a
 * payment 601 and of the rest 999.
 */
object TTWeChatEventHandler : IWXAPIEventHandler {
	override fun onResp(resp: BaseResp) {
		val sdk = TTWeChatSDKImpl.shared;
		val failCode: Number = when (resp.errCode) {
			BaseResp.ErrCode.ERR_OK -> 0
			BaseResp.ErrCode.ERR_USER_CANCEL -> 901
			BaseResp.ErrCode.ERR_AUTH_DENIED -> 902
			else -> if (resp is PayResp) 601 else 999
		};
		val ok = failCode == 0;
		when (resp) {
			is SendAuth.Resp -> {
				// If no login options are held, options is null and the safe calls turn the
				// response into a no-op.
				val options = sdk.loginOptions;
				// A missing code becomes "", so success still fires, with an empty code.
				val result: Any = if (ok) TTWeChatLoginSuccess(resp.code ?: "") else TTWeChatLoginFailImpl(failCode);
				// result is typed Any so one value can go to complete; the is-check chooses
				// success or fail, and the cast holds because TTWeChatLoginFailImpl implements
				// TTWeChatLoginFail.
				if (result is TTWeChatLoginSuccess) options?.success?.invoke(result) else options?.fail?.invoke(result as TTWeChatLoginFail);
				options?.complete?.invoke(result);
			}
			is SendMessageToWX.Resp -> {
				val options = sdk.shareOptions;
				val result: Any = if (ok) TTWeChatShareSuccess() else TTWeChatShareFailImpl(failCode);
				if (result is TTWeChatShareSuccess) options?.success?.invoke(result) else options?.fail?.invoke(result as TTWeChatShareFail);
				options?.complete?.invoke(result);
			}
			is PayResp -> {
				val options = sdk.payOptions;
				val result: Any = if (ok) TTWeChatPaySuccess() else TTWeChatPayFailImpl(failCode);
				if (result is TTWeChatPaySuccess) options?.success?.invoke(result) else options?.fail?.invoke(result as TTWeChatPayFail);
				options?.complete?.invoke(result);
			}
			is WXLaunchMiniProgram.Resp -> {
				val options = sdk.launchMiniProgramOptions;
				val result: Any = if (ok) TTWeChatLaunchMiniProgramSuccess(resp.extMsg) else TTWeChatLaunchMiniProgramFailImpl(failCode);
				if (result is TTWeChatLaunchMiniProgramSuccess) options?.success?.invoke(result) else options?.fail?.invoke(result as TTWeChatLaunchMiniProgramFail);
				options?.complete?.invoke(result);
			}
		}
	}
}
