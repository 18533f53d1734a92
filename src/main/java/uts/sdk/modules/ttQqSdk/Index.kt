package uts.sdk.modules.ttQqSdk

import android.content.Intent

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA

// ==================== 错误码定义 ====================
val UniErrorSubject = "TTQQSDK"

/**
 * 1xx: setup, 2xx: sign-in and privacy consent, 3xx: user info, 4xx: share arguments, 999: share failed or
 * cancelled (the source error tells which).
 */
val TTQQSDKErrors: Map<Number, String> = Map(_uA(
    _uA(101, "未安装QQ"),
    _uA(102, "SDK未初始化或初始化失败"),
    _uA(201, "用户取消登录"),
    _uA(202, "登录失败"),
    _uA(203, "未同意隐私授权"),
    _uA(301, "获取用户信息失败"),
    _uA(401, "title不能为空"),
    _uA(402, "imagePath不能为空"),
    _uA(404, "desc不能为空"),
    _uA(406, "videoUrl不能为空"),
    _uA(407, "musicUrl不能为空"),
    _uA(408, "href不能为空"),
    _uA(999, "分享失败"),
))

/**
 * The activity-result hook that forwards QQ's answer to the Tencent SDK; login and share replace it.
 */
var ttqqOnAppActivityResultFunction: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null

// ==================== 插件接口 ====================
/**
 * The QQ plugin's API (getTTQQSDK()): record the privacy consent, register with the QQ appid, then sign in,
 * read the user's info, share to QQ or Qzone, sign out.
 */
interface TTQQSDK {
    fun isInstall(): Boolean
    fun isAgreedAuthorization(): Boolean
    fun setIsAgreedAuthorization(isAgreedAuthorization: Boolean)
    fun register(options: TTQQRegisterOptions)
    fun login(options: TTQQLoginOptions)
    fun getUserInfo(options: TTQQGetUserInfoOptions)
    fun logout(options: TTQQLogoutOptions)
    fun share(options: TTQQShareOptions)
}

/**
 * The QQ SDK's own error behind a fail result (its code, or -1 when there is none, and its message).
 */
open class TTQQSourceError (
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var message: String,
) : UTSObject()

/**
 * Every fail result: errSubject "TTQQSDK", errCode from TTQQSDKErrors, errMsg the given text or the code's.
 */
interface IUniError {
    val errSubject: String
    var errCode: Number
    var errMsg: String
}
interface TTQQRegisterFail : IUniError
interface TTQQLoginFail : IUniError
interface TTQQGetUserInfoFail : IUniError
interface TTQQShareFail : IUniError

open class TTQQFailImpl(errCode: Number, msg: String? = null, open var source: TTQQSourceError? = null) : UniError(), IUniError {
    init {
        this.setErrSubject(UniErrorSubject)
        this.errCode = errCode
        this.errMsg = msg ?: TTQQSDKErrors.get(errCode) ?: ""
    }
}
open class TTQQRegisterFailImpl(errCode: Number, msg: String? = null, source: TTQQSourceError? = null) : TTQQFailImpl(errCode, msg, source), TTQQRegisterFail
open class TTQQLoginFailImpl(errCode: Number, msg: String? = null, source: TTQQSourceError? = null) : TTQQFailImpl(errCode, msg, source), TTQQLoginFail
open class TTQQGetUserInfoFailImpl(errCode: Number, msg: String? = null, source: TTQQSourceError? = null) : TTQQFailImpl(errCode, msg, source), TTQQGetUserInfoFail
open class TTQQShareFailImpl(errCode: Number, msg: String? = null, source: TTQQSourceError? = null) : TTQQFailImpl(errCode, msg, source), TTQQShareFail

/**
 * universalLink is for iOS; Android registers with appid only.
 */
open class TTQQRegisterOptions (
    @JsonNotNull
    open var appid: String,
    open var universalLink: String? = null,
    open var success: ((res: TTQQRegisterSuccess) -> Unit)? = null,
    open var fail: ((res: TTQQRegisterFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
open class TTQQRegisterSuccess() : UTSObject()

open class TTQQLoginOptions (
    open var success: ((res: TTQQLoginSuccess) -> Unit)? = null,
    open var fail: ((res: TTQQLoginFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
/**
 * What QQ answers a sign-in with (errMsg is not set by the plugin).
 */
open class TTQQLoginSuccess (
    open var errMsg: String? = null,
    open var access_token: String? = null,
    open var expires_in: String? = null,
    open var openid: String? = null,
) : UTSObject()

open class TTQQGetUserInfoOptions (
    open var success: ((res: TTQQGetUserInfoSuccess) -> Unit)? = null,
    open var fail: ((res: TTQQGetUserInfoFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
/**
 * The top-level fields of QQ's get_user_info answer (nickname, figureurl_qq, gender, ...).
 */
open class TTQQGetUserInfoSuccess (
    @JsonNotNull
    open var userInfo: Map<String, Any>,
) : UTSObject()

open class TTQQLogoutOptions (
    open var success: ((res: TTQQLogoutSuccess) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
open class TTQQLogoutSuccess() : UTSObject()

/**
 * type: 0 text (title, desc), 1 local image (imagePath), 2 video (videoUrl), 3 web page (href),
 * 4 music (musicUrl); scene: 0 QQ, otherwise Qzone. previewImagePath is the thumbnail.
 */
open class TTQQShareOptions (
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var scene: Number,
    open var title: String? = null,
    open var desc: String? = null,
    open var imagePath: String? = null,
    open var videoUrl: String? = null,
    open var href: String? = null,
    open var musicUrl: String? = null,
    open var previewImagePath: String? = null,
    open var success: ((res: TTQQShareSuccess) -> Unit)? = null,
    open var fail: ((res: TTQQShareFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
open class TTQQShareSuccess() : UTSObject()

// ==================== 插件实现 ====================
public val getTTQQSDK: () -> TTQQSDK = {
    TTQQSDKImpl.shared
}
