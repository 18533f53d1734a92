package uni.UNI520E556

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.ttQqSdk.TTQQSDK
import uts.sdk.modules.ttWechatPro.TTWeChatSDK

val systemInfo = SystemInfo()
val version = Version()
val login = Login()
val indexPage = IndexPage()
val api = object : HttpRequest() {
    override var baseUrl = BASE_URL
    // This handler only logs and shows toasts; it neither retries nor redirects, so callers still
    // have to handle the rejected promise themselves.
    override fun onError(err: UniRequestFail, options: UniRequestOptions, completeOptions: UniNetworkRequestOptions?) {
        console.error("onError：", err)
        var errMsg = err.errMsg
        // Any error message containing "fail" shows that message and returns early, so a 401 whose
        // message also contains "fail" never reaches the re-login toast below.
        if (errMsg.contains("fail")) {
            uni_showToast(ShowToastOptions(
                title = errMsg,
                icon = "error"
            ))
            return 
        }
        // Only 401 gets its own toast; every other status code, when the message lacks "fail", is
        // logged above and produces no toast.
        if (err.statusCode == 401) {
            uni_showToast(ShowToastOptions(
                title = "请求过期，请重新登录",
                icon = "error"
            ))
            return 
        }
    }
}
val LoginWithPhoneOnClickApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // GET endpoints append every field of data to the path with concatAllParamsToUrl, because a
    // GET carries no body; the path already holds "?flag=", so the added fields have to follow
    // that query string.
    return api.get(api.concatAllParamsToUrl("api/account/Login?flag=phoneLoginOnClick", data))
}
val UserNameCheckNameCanUseApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Login?flag=checkUserName", data))
}
val UserImprovePersonalInfoApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // POST endpoints send data as the request body and keep only the flag in the URL.
    return api.post("api/account/Login?flag=addPersonalInfo", data)
}
val UserFaceUploadApi = fun(filePath: String): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/account/Login?flag=faceUpload", filePath)
}
val UserGetUserNameInfoApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/Login?flag=getUserNameInfo")
}
val UserChangeBirthdayApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=changeBirthday", data)
}
val UserChangeSignApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=changeSign", data)
}
val chatHistory = ChatHistory()
val chatIndex = ChatIndex()
val UserRelationCancelFollowApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Relation?flag=cancelFollow", data))
}
val UserRelationGetRelationsCountApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/Relation?flag=getRelationsCount")
}
val LoginWithPhoneSendCodeApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=sendCode", data)
}
val LoginWithPhoneVerifyCodeApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=verifyCode", data)
}
val LoginWithPhoneAndPasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=loginWithPassword", data)
}
val LoginAppleFirstRegistryApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=appleFirstRegistry", data)
}
val LoginQQFirstRegistryApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=qqFirstRegistry", data)
}
val LoginThirdPartyFirstLoginBindPhoneSendCodeApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=thirdPartyFirstLoginBindPhoneSendCode", data)
}
val LoginSendCodeWhenRetrievePasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=sendCodeWhenRetrievePassword", data)
}
val LoginResetPasswordWhenRetrievePasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=resetPasswordWhenRetrievePassword", data)
}
val GlobalGetAppConfigApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/home/Global?flag=appConfig")
}
val advertise = Advertise()
val enumConfig = EnumConfig()
/**
 * These SDK handles are vars, so they can be reassigned at runtime; anything that keeps a
 * reference to the old instance will not see the new one.
 */
var weChat = TTWeChatSDK()
var qqSDK = TTQQSDK()
val loginThird = LoginThird()
val UserChatDetailSendTextMsgApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/ChatDetail?flag=sendTextMsg", data)
}
@Suppress("USELESS_CAST")
val UserChatDetailSendImageApi = fun(filePath: String, data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // The cast widens data to the nullable type that singleUpload takes; the suppression only
    // silences the warning that the cast is redundant.
    return api.singleUpload("api/account/ChatDetail?flag=sendImage", filePath, data as UTSJSONObject?)
}
@Suppress("USELESS_CAST")
val UserChatDetailSendVoiceApi = fun(filePath: String, data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/account/ChatDetail?flag=sendVoice", filePath, data as UTSJSONObject?)
}
@Suppress("USELESS_CAST")
val UserChatDetailSendVideoApi = fun(filePath: String, data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/account/ChatDetail?flag=sendVideo", filePath, data as UTSJSONObject?)
}
val UserGetTargetChatUserAndOtherInfoApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/ChatDetail?flag=getTargetChatUserAndOtherInfo", data))
}
val UserChatDeleteMessageApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/ChatDetail?flag=deleteMessage", data))
}
val chatStranger = ChatStranger()
val chatLayout = ChatLayout()
val chatReceiveMessage = ChatReceiveMessage()
val receiveMessage = ReceiveMessage()
/**
 * The list query starts at page 1 with an empty keyword and a selectId of -1; the page size comes
 * from epConfig.pageSize. It is a shared var, so every reader sees changes made elsewhere.
 */
var params: UTSJSONObject = UTSJSONObjectObjectImpl("pageNo" to 1, "pageSize" to (epConfig.pageSize), "keyword" to "", "selectId" to -1)
val homePageList = HomePageList()
val appInit = AppInit()
val authorizedState = AuthorizedState()
/**
 * Starts at 0, so the first back press can never count as following a recent one.
 */
var firstBackTime: Number = 0
