/*
 * Handles sign-in and link sharing through the WeChat and QQ SDK modules. init registers both
 * SDKs. getWechatTmpCode and getQQOpenId turn the SDK login callbacks into promises that resolve
 * with an empty string on any failure instead of rejecting. weChatLogin and qqLogin send the
 * resulting code or openId to the backend, then defer thirdLoginResultProcess, which finishes the
 * login, shows a message, or stores the pending account in state and opens the bind page. While
 * the SDK handles are null, every other method does nothing useful.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.ttQqSdk.getTTQQSDK
import uts.sdk.modules.ttQqSdk.TTQQLoginFail
import uts.sdk.modules.ttQqSdk.TTQQLoginOptions
import uts.sdk.modules.ttQqSdk.TTQQLoginSuccess
import uts.sdk.modules.ttQqSdk.TTQQRegisterFail
import uts.sdk.modules.ttQqSdk.TTQQRegisterOptions
import uts.sdk.modules.ttQqSdk.TTQQRegisterSuccess
import uts.sdk.modules.ttWechatPro.getTTWeChatSDK
import uts.sdk.modules.ttWechatPro.TTWeChatLoginFail
import uts.sdk.modules.ttWechatPro.TTWeChatLoginOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLoginSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterFail
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterOptions
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatShareFail
import uts.sdk.modules.ttWechatPro.TTWeChatShareOptions
import uts.sdk.modules.ttWechatPro.TTWeChatShareSuccess

open class LoginThird {
	/**
	 * Reactive, so bound views refresh when thirdLoginResultProcess writes thirdType and openId;
	 * both start as empty strings.
	 */
	open var state: LoginThirdState = reactive<LoginThirdState>(LoginThirdState(thirdPartyLoginTmpData = ThirdPartyLoginTmpData(thirdType = "", openId = "")))
	open fun init() {
		// WeChat is fetched and registered only once; later init calls skip it while the handle is
		// non-null.
		if (weChat == null) {

			// 初始化微信
			weChat = getTTWeChatSDK()

			weChat!!.register(TTWeChatRegisterOptions(
				appid = "YOUR_WECHAT_APP_ID",
				universalLink = "https://www.app.example/openApp/",
				success = fun(success: TTWeChatRegisterSuccess) {},
				fail = fun(fail: TTWeChatRegisterFail) {
					console.error("❌ 微信SDK初始化失败:", fail)
				}
			))
		}

		// Unlike WeChat, the QQ handle is fetched again and re-registered on every init call.
		qqSDK = getTTQQSDK()
		if (qqSDK != null) {
			qqSDK?.setIsAgreedAuthorization(true)

			// 初始化QQ
			qqSDK?.register(TTQQRegisterOptions(
				appid = "YOUR_QQ_APP_ID",
				universalLink = "https://app.example/qq_conn/YOUR_QQ_APP_ID/",
				success = fun(success: TTQQRegisterSuccess) {},
				fail = fun(fail: TTQQRegisterFail) {
					console.error("❌ QQ SDK初始化失败:", fail)
					showToast(ShowToastOptions(title = "QQ SDK初始化失败", icon = "error"))
				}
			))
		}
	}

	/**
	 * Resolves with the authorization code, or with an empty string when the handle is null, the
	 * client is missing or the user cancels; reject is never called.
	 */
	open fun getWechatTmpCode(): UTSPromise<String> {
		return UTSPromise<String>(fun(
			resolve: (res: String) -> Unit,
			reject: (error: Any) -> Unit
		){
			if (weChat != null) {
				if (weChat != null && !weChat!!.isInstall()) {
					showModal(ShowModalOptions(title = "提示", content = "请先安装微信客户端", showCancel = false))
					// The return stops login from starting after the install prompt, and the
					// caller just sees an empty code.
					resolve("")
					return
				}

				if (weChat != null) {
					weChat!!.login(TTWeChatLoginOptions(
						state = Date.now().toString(10),
						success = fun(success: TTWeChatLoginSuccess){
							resolve(success.code) // 获取到授权码，发送给后台
							return
						},
						fail = fun(fail: TTWeChatLoginFail){
							showToast(ShowToastOptions(title = "授权取消", icon = "error"))
							resolve("")
							return
						}
					))
				}
			} else {
				resolve("")
			}
		})
	}

	/**
	 * Resolves true whenever the backend request succeeds, even for a type 3 result that only
	 * shows a message; false covers an empty code and a failed request.
	 */
	open fun weChatLogin(): UTSPromise<Boolean> {
		val third: LoginThird = this
		return UTSPromise<Boolean>(fun(
			resolve: (res: Boolean) -> Unit,
			reject: (error: Any) -> Unit
		){
			third.getWechatTmpCode().then<Unit, Unit>(fun(code: String){
				// An empty code comes from any failure in getWechatTmpCode, so no backend request
				// is sent.
				if (code.length == 0) {
					resolve(false)
					return
				}
				// The step is 3 only while the request runs and is reset to 0 on both success and
				// failure.
				login.setLoginStep(3)
				LoginWechatLoginApi(_uO(
					"code" to code
				)).then<Unit, Unit>(fun(res: UTSJSONObject){
					val result: LoginResult = JSON.parse<LoginResult>(JSON.stringify(res))!!
					login.setLoginStep(0)
					resolve(true)
					// after the caller's then (the login page closes itself), so the binding pages open over the page before it
					setTimeout(fun(){ third.thirdLoginResultProcess("wechat", result) }, 0)
				}, fun(){
					login.setLoginStep(0)
					resolve(false)
				})
			})
		})
	}

	/**
	 * Shares the link to the given scene; when the WeChat handle is null, nothing happens and no
	 * toast appears.
	 */
	open fun shareArticleToWechat(scene: Number, title: String, desc: String, imageUrl: String, href: String) {
		if (weChat != null) {
			weChat!!.share(TTWeChatShareOptions(
				type = 3,
				scene = scene,
				title = title,
				desc = desc,
				thumbImageUrl = imageUrl,
				href = href,
				success = fun(success: TTWeChatShareSuccess){
					showToast(ShowToastOptions(title = "分享成功"))
				},
				fail = fun(fail: TTWeChatShareFail){
					console.log("分享失败", fail)
					showToast(ShowToastOptions(title = "分享失败", icon = "error"))
				}
			))
		}
	}


	/**
	 * 获取qq的openID
	 */
	open fun getQQOpenId(): UTSPromise<String> {
		// Resolves with the openid, or with an empty string on a null handle, missing client,
		// unagreed authorization, cancel or a missing openid; reject is never called.
		return UTSPromise<String>(fun(
			resolve: (res: String) -> Unit,
			reject: (error: Any) -> Unit
		){
			if (qqSDK != null) {
				if (qqSDK != null && !qqSDK!!.isInstall()) {
					showModal(ShowModalOptions(title = "提示", content = "请先安装QQ客户端", showCancel = false))
					resolve("")
					return
				}
				if (qqSDK != null && !qqSDK!!.isAgreedAuthorization()) {
					showModal(ShowModalOptions(title = "隐私协议", content = "使用QQ功能需要同意隐私授权协议", showCancel = false))
					resolve("")
					return
				}
				if (qqSDK != null) {
					qqSDK!!.login(TTQQLoginOptions(
						success = fun(success: TTQQLoginSuccess){
							resolve(success.openid ?: "")
						},
						fail = fun(fail: TTQQLoginFail){
							showToast(ShowToastOptions(title = "授权取消", icon = "error"))
							resolve("")
						}
					))
				}
			} else {
				resolve("")
			}
		})
	}
	/**
	 * Same flow as weChatLogin, but it sends the id under openId and passes qq as the third type.
	 */
	open fun qqLogin(): UTSPromise<Boolean> {
		val third: LoginThird = this;
		return UTSPromise<Boolean>(fun(
			resolve: (res: Boolean) -> Unit,
			reject: (reason: Any?) -> Unit
		){
			third.getQQOpenId().then<Unit, Unit>(fun(openID: String){
				if (openID.length == 0) {
					resolve(false)
					return
				}
				login.setLoginStep(3)
				LoginQQLoginApi(_uO(
					"openId" to openID
				)).then<Unit, Unit>(fun(res: UTSJSONObject){
					val result: LoginResult = JSON.parse<LoginResult>(JSON.stringify(res))!!
					login.setLoginStep(0)
					resolve(true)
					setTimeout(fun(){ third.thirdLoginResultProcess("qq", result) }, 0)
				}, fun(){
					login.setLoginStep(0)
					resolve(false)
				});
			});
		});
	}

	/**
	 * Routes on loginResult.type. A type of 1 passes the token to user.loginSuccess, and 3 shows
	 * msg in a modal. Any other value, for example 2, stores thirdType and openId, opens the bind
	 * page and toasts msg.
	 */
	open fun thirdLoginResultProcess(thirdType: String, loginResult: LoginResult){
		if (numberEquals(loginResult.type, 1)) {
			user.loginSuccess(loginResult.token)
			return
		}
		if (numberEquals(loginResult.type, 3)) {
			showModal(ShowModalOptions(content = loginResult.msg, showCancel = false))
			return
		}
		// These writes come before navigateTo, so the values are already set when the bind page
		// opens.
		this.state.thirdPartyLoginTmpData.thirdType = thirdType
		this.state.thirdPartyLoginTmpData.openId = loginResult.openId
		navigateTo(NavigateToOptions(
			url = "/pages/login/thirdPartyAccountFirstLoginBindPhotoSendCode"
		))
		showToast(ShowToastOptions(title = loginResult.msg, icon = "none"))
	}
}
