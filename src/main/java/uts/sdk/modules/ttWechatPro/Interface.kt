/*
 * Declares the WeChat plugin's contract: the SDK interface, option objects with success, fail and
 * complete callbacks, the result objects and the fail types. Every fail result is a
 * TTWeChatFailImpl subclass that also implements the matching marker interface. That is what lets
 * the event handler build, say, a TTWeChatLoginFailImpl and pass it on as a TTWeChatLoginFail.
 * complete takes Any because it receives either the success object or the fail object of the same
 * call.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The WeChat plugin's API (getTTWeChatSDK()): register once with the WeChat appid, then sign in, share, pay,
 * open mini-programs and customer service. Results of login, share, pay and launchMiniProgram come back
 * from WeChat through TTWeChatEventHandler.
 */
interface TTWeChatSDK {
	fun register(options: TTWeChatRegisterOptions)
	/**
	 * state, if given, comes back with WeChat's answer; the handler's success holds the response
	 * code, or "" when WeChat sent none.
	 */
	fun login(options: TTWeChatLoginOptions)
	fun share(options: TTWeChatShareOptions)
	/**
	 * All six order fields are non-null with no defaults, so every caller must supply them;
	 * package is back-quoted because it is a Kotlin keyword.
	 */
	fun pay(options: TTWeChatPayOptions)
	fun launchMiniProgram(options: TTWeChatLaunchMiniProgramOptions)
	fun openCustomerService(options: TTWeChatOpenCustomerServiceOptions)
	/**
	 * Paired with offLaunchFromWX, which takes no options.
	 */
	fun onLaunchFromWX(options: TTWeChatLaunchFromWXOptions)
	fun offLaunchFromWX()
	/**
	 * The only synchronous member: it returns its answer instead of calling back.
	 */
	fun isInstall(): Boolean
}

/**
 * Every fail result: errSubject "TTWeChatSDK", errCode from TTWeChatSDKErrors, errMsg its text.
 */
interface IUniError {
	/**
	 * Read-only, unlike errCode and errMsg, which TTWeChatFailImpl sets after construction.
	 */
	val errSubject: String
	var errCode: Number
	var errMsg: String
}
/**
 * These six marker interfaces add no members; they only give each API's fail callback its own
 * type.
 */
interface TTWeChatRegisterFail : IUniError
interface TTWeChatLoginFail : IUniError
interface TTWeChatShareFail : IUniError
interface TTWeChatPayFail : IUniError
interface TTWeChatLaunchMiniProgramFail : IUniError
interface TTWeChatOpenCustomerServiceFail : IUniError

/**
 * The message comes from TTWeChatSDKErrors; a code outside the table gets "".
 */
open class TTWeChatFailImpl(errCode: Number) : UniError(), IUniError {
	init {
		this.setErrSubject(UniErrorSubject)
		this.errCode = errCode
		this.errMsg = TTWeChatSDKErrors.get(errCode) ?: ""
	}
}
/**
 * Each subclass only pairs the shared body with its marker, so it can be passed to that API's fail
 * callback.
 */
open class TTWeChatRegisterFailImpl(errCode: Number) : TTWeChatFailImpl(errCode), TTWeChatRegisterFail
open class TTWeChatLoginFailImpl(errCode: Number) : TTWeChatFailImpl(errCode), TTWeChatLoginFail
open class TTWeChatShareFailImpl(errCode: Number) : TTWeChatFailImpl(errCode), TTWeChatShareFail
open class TTWeChatPayFailImpl(errCode: Number) : TTWeChatFailImpl(errCode), TTWeChatPayFail
open class TTWeChatLaunchMiniProgramFailImpl(errCode: Number) : TTWeChatFailImpl(errCode), TTWeChatLaunchMiniProgramFail
open class TTWeChatOpenCustomerServiceFailImpl(errCode: Number) : TTWeChatFailImpl(errCode), TTWeChatOpenCustomerServiceFail

/**
 * universalLink is for iOS; Android registers with appid only.
 */
open class TTWeChatRegisterOptions (
	@JsonNotNull
	open var appid: String,
	open var universalLink: String? = null,
	open var success: ((res: TTWeChatRegisterSuccess) -> Unit)? = null,
	open var fail: ((res: TTWeChatRegisterFail) -> Unit)? = null,
	open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
/**
 * Empty: the success callback being called is the whole answer, and the share and pay success
 * classes are the same.
 */
open class TTWeChatRegisterSuccess() : UTSObject()

/**
 * state is echoed back by WeChat with the code.
 */
open class TTWeChatLoginOptions (
	open var state: String? = null,
	open var success: ((res: TTWeChatLoginSuccess) -> Unit)? = null,
	open var fail: ((res: TTWeChatLoginFail) -> Unit)? = null,
	open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
/**
 * code is the one-time authorization code the app's server exchanges for the user's openid.
 */
open class TTWeChatLoginSuccess (
	@JsonNotNull
	open var code: String,
) : UTSObject()

/**
 * The mini-program a type 4 share opens; webpageUrl is shown where mini-programs are not supported.
 */
open class TTWeChatShareMiniProgram (
	open var userName: String? = null,
	open var path: String? = null,
	open var webpageUrl: String? = null,
	open var miniProgramType: Number? = null,
) : UTSObject()
/**
 * type: 0 text (title), 1 image (imageUrl), 2 video (videoUrl), 3 web page (href), 4 mini-program
 * (miniProgram), 5 music (musicUrl); scene: 0 chat, 1 moments, 2 favourites. thumbImageUrl (else imageUrl) is
 * the thumbnail of types 2-5.
 */
open class TTWeChatShareOptions (
	@JsonNotNull
	open var type: Number,
	@JsonNotNull
	open var scene: Number,
	open var title: String? = null,
	open var desc: String? = null,
	open var imageUrl: String? = null,
	open var videoUrl: String? = null,
	open var href: String? = null,
	open var miniProgram: TTWeChatShareMiniProgram? = null,
	open var musicUrl: String? = null,
	open var thumbImageUrl: String? = null,
	open var success: ((res: TTWeChatShareSuccess) -> Unit)? = null,
	open var fail: ((res: TTWeChatShareFail) -> Unit)? = null,
	open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
open class TTWeChatShareSuccess() : UTSObject()

/**
 * The fields of a WeChat Pay order prepared by the app's server.
 */
open class TTWeChatPayOptions (
	@JsonNotNull
	open var partnerId: String,
	@JsonNotNull
	open var prepayId: String,
	@JsonNotNull
	open var nonceStr: String,
	@JsonNotNull
	open var timeStamp: Number,
	@JsonNotNull
	open var `package`: String,
	@JsonNotNull
	open var sign: String,
	open var success: ((res: TTWeChatPaySuccess) -> Unit)? = null,
	open var fail: ((res: TTWeChatPayFail) -> Unit)? = null,
	open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
open class TTWeChatPaySuccess() : UTSObject()

/**
 * miniProgramType: 0 release, 1 development, 2 trial.
 */
open class TTWeChatLaunchMiniProgramOptions (
	@JsonNotNull
	open var userName: String,
	@JsonNotNull
	open var path: String,
	open var miniProgramType: Number? = null,
	open var success: ((res: TTWeChatLaunchMiniProgramSuccess) -> Unit)? = null,
	open var fail: ((res: TTWeChatLaunchMiniProgramFail) -> Unit)? = null,
	open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
/**
 * extMsg is the message the mini-program sends back to the app, if any.
 */
open class TTWeChatLaunchMiniProgramSuccess (
	open var extMsg: String? = null,
) : UTSObject()

/**
 * Has no success callback, so only a failure or completion is reported; corpId and url have no
 * defaults.
 */
open class TTWeChatOpenCustomerServiceOptions (
	@JsonNotNull
	open var corpId: String,
	@JsonNotNull
	open var url: String,
	open var fail: ((res: TTWeChatOpenCustomerServiceFail) -> Unit)? = null,
	open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

/**
 * Unlike the other options it has no fail callback, only success with extData and complete.
 */
open class TTWeChatLaunchFromWXOptions (
	open var success: ((res: TTWeChatLaunchFromWXSuccess) -> Unit)? = null,
	open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
/**
 * extData is the extInfo WeChat passes when it opens the app (null when there is none).
 */
open class TTWeChatLaunchFromWXSuccess (
	open var extData: String? = null,
) : UTSObject()
