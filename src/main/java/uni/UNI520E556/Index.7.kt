package uni.UNI520E556

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getImageInfo
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.ttQqSdk.TTQQSDK
import uts.sdk.modules.ttWechatPro.TTWeChatSDK

val UserRelationGetNewFansListApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val UserRelationGetFollowUserListApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginWithPhoneSendCodeApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginWithPhoneVerifyCodeApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginWithPhoneAndPasswordApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginAppleFirstRegistryApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginWechatLoginApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginWechatFirstRegistryApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginQQLoginApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginQQFirstRegistryApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginThirdPartyFirstLoginBindPhoneSendCodeApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginSendCodeWhenRetrievePasswordApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginResetPasswordWhenRetrievePasswordApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val LoginOutApi: () -> UTSPromise<UTSJSONObject>


val GlobalGetAppConfigApi: () -> UTSPromise<UTSJSONObject>


val globalGetHomepageListApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val search: Search;


val indexMenu: IndexMenu;


val local: Local;


val advertise: Advertise;


val enumConfig: EnumConfig;


var weChat: TTWeChatSDK? = null


var qqSDK: TTQQSDK? = null


val loginThird: LoginThird;


val UserChatDetailSendTextMsgApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val UserChatDetailSendImageApi: (String, UTSJSONObject) -> UTSPromise<UTSJSONObject>


val UserChatDetailSendVoiceApi: (String, UTSJSONObject) -> UTSPromise<UTSJSONObject>


val UserChatDetailSendVideoApi: (String, UTSJSONObject) -> UTSPromise<UTSJSONObject>


val UserGetTargetChatUserAndOtherInfoApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val UserChatGetUnReadMessageInfoApi: () -> UTSPromise<UTSJSONObject>


val UserChatDeleteMessageApi: (UTSJSONObject) -> UTSPromise<UTSJSONObject>


val chatStranger: ChatStranger;


val chatLayout: ChatLayout;


val chatReceiveMessage: ChatReceiveMessage;


val receiveMessage: ReceiveMessage;


var params: UTSJSONObject;


val homePageList: HomePageList;


val appInit: AppInit;


val authorizedState: AuthorizedState;


var firstBackTime: Number;


val GenAppClass: CreateVueAppComponent


val GenComponentsGlobalStatusBarGlobalStatusBarClass: CreateVueComponent


val GenComponentsGlobalBottomGlobalBottomClass: CreateVueComponent


val default: String


val GenPagesGuideIndexClass: CreateVueComponent


val GenComponentsGlobalNavGlobalNavClass: CreateVueComponent


val default__1: String


val GenComponentsAccountLoginLayourClass: CreateVueComponent


val GenComponentsAccountLoginPhoneEnterClass: CreateVueComponent


val GenComponentsAccountLoginBtmClass: CreateVueComponent


val GenPagesForgotPasswordStep1Class: CreateVueComponent


val GenComponentsAccountLoginPasswordEnterClass: CreateVueComponent


val GenComponentsAccountLoginEnterCodeClass: CreateVueComponent


val GenPagesForgotPasswordStep2Class: CreateVueComponent


val default__2: String


val GenComponentsGlobalComponentsLoginStatusClass: CreateVueComponent


val GenComponentsPopMenuPopMenuCenterClass: CreateVueComponent


val GenComponentsGlobalImprovePersonalInfoComponentsEnterUserNameClass: CreateVueComponent


val default__3: String


val default__4: String


// Resolves with filePath if the file already exists, otherwise downloads it there; resolves null when the download fails.
fun downLoad(url: String, filePath: String): UTSPromise<*> {
    return UTSPromise<String?>(fun(resolve, reject){
        // An existing file at filePath is reused as a cache hit, so nothing is downloaded and the
        // old content is returned even if the remote file has changed.
        getFileSystemManager().access(AccessOptions(path = filePath, success = fun(result: FileManagerSuccessResult){
            resolve(filePath)
        }, fail = fun(err: IFileSystemManagerFail){
            // The download writes straight to filePath, so the next call with the same path takes
            // the cached branch above.
            downloadFile(DownloadFileOptions(url = url, filePath = filePath, success = fun(res: DownloadFileSuccess){
                resolve(filePath)
            }, fail = fun(downloadErr: DownloadFileFail){
                // A failed download resolves with null instead of rejecting, so callers must check
                // for null rather than rely on a catch.
                resolve(null)
            }))
        }))
    }
    )
}

// Creates the directory (recursively) when it does not exist yet.
fun ensureDir(dirPath: String): UTSPromise<Unit> {
    val fs = getFileSystemManager()
    return UTSPromise<Unit>(fun(resolve, reject){
        // If the path is already there, the promise resolves without creating anything.
        fs.access(AccessOptions(path = dirPath, success = fun(result: FileManagerSuccessResult){
            resolve(Unit)
        }, fail = fun(err: IFileSystemManagerFail){
            // With recursive set, missing parent directories are created too, so a deep path such
            // as a/b/c works in one call.
            fs.mkdir(MkDirOptions(dirPath = dirPath, recursive = true, success = fun(res: FileManagerSuccessResult){
                resolve(Unit)
            }, fail = reject))
        }))
    }
    )
}

fun getLocalVoiceDuration(localCachePath: String): UTSPromise<Number> {
    return UTSPromise<Number>(fun(resolve, reject){
        // A new audio context is made on every call.
        var audioCtx = createInnerAudioContext()
        audioCtx.src = localCachePath
        // The promise settles only when canplay fires. Neither a load error nor an unplayable file
        // resolves or rejects it.
        audioCtx.onCanplay(fun(res){
            // The duration is read a moment after canplay fires
            setTimeout(fun(){
                // The duration is cut to whole seconds, not rounded. For example, 3.9 becomes 3.
                resolve(Math.trunc((audioCtx.duration)))
            }, 200)
        }
        )
    }
    )
}

fun getLocalImageInfo(filePath: String): UTSPromise<ImageInfo> {
    return UTSPromise<ImageInfo>(fun(resolve, reject){
        getImageInfo(GetImageInfoOptions(src = filePath, success = fun(res: GetImageInfoSuccess){
            // Only the width and height are kept from the image info result.
            resolve(ImageInfo(width = res.width, height = res.height))
        }, fail = fun(err: IMediaError){
            // The promise rejects with null, so the media error is not passed on to callers.
            reject(null)
        }))
    }
    )
}
