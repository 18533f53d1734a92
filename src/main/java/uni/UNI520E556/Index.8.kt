package uni.UNI520E556

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getVideoInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.scanCode
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.RmDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.StatOptions
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.utsOpenSchema.openSchema

private lateinit var systemInfo: SystemInfo
private lateinit var getResourceUrl: (String) -> String
private lateinit var getVideoCoverImage: (String) -> String

lateinit var GenComponentsGlobalResourceComponentsLocalImageCacheClass: CreateVueComponent
    private set
lateinit var GenComponentsGlobalResourceComponentsLocalVideoCacheClass: CreateVueComponent
    private set
lateinit var GenComponentsGlobalResourceGlobalResourceClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexTopIndexHeaderIndexClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexTopComponentsIndexTopMenusClass: CreateVueComponent
    private set
lateinit var GenComponentsCommonCommonAbsoluteMaskClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexTopComponentsIndexTopMaskClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexTopIndexClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexOpenLocationTipComponentsOpenLocationTopToBottomClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexOpenLocationTipIndexClass: CreateVueComponent
    private set
lateinit var easeInOutCubic: (Number) -> Number
    private set
lateinit var elId: Number
lateinit var GenUniModulesUniLoadingComponentsUniLoadingLoadingCircleClass: CreateVueComponent
    private set
lateinit var GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass: CreateVueComponent
    private set
lateinit var GenComponentsGlobalRefreshAndLoadMoreListViewGlobalRefreshAndLoadMoreListViewClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexListHomePageListComponentsNoticeClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePicClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePicClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexListHomePageListComponentsHomePageListMaskClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexListHomePageListIndexClass: CreateVueComponent
    private set
lateinit var GenComponentsMaskArticleListMaskClass: CreateVueComponent
    private set
lateinit var ArticlegetTmpResourcesWhenAddArticleApi: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleUploadImageWhenAddArticleApi: (String) -> UTSPromise<UTSJSONObject>
    private set

// 获取本地视频的分辨率、时长
fun getLocalVideoInfo(filePath : String) : UTSPromise<VideoInfo> {
    // A failed lookup never resolves or rejects, so callers awaiting this promise wait forever.
    return UTSPromise<VideoInfo> { resolve, reject ->
            getVideoInfo(GetVideoInfoOptions(
                src = filePath,
                success = { video ->
                    resolve(VideoInfo(width = video.width,
                        height = video.height,
                        duration = Math.trunc(video.duration)
                    ))
                },
                fail = { err ->
                }
            )
            )
        }
}

/**
 * onFile is called once per regular file found, not once with a total; callers must sum the sizes
 * themselves. On failure it is called once with 0.
 */
fun getDirectorySizeAsync(
	dirPath: String,
	onFile: (size: Number) -> Unit
) {
	val fs = getFileSystemManager()
	fs.stat(
		StatOptions(
			path = dirPath,
			recursive = true,
			success = { res ->
				// 遍历目录，回调文件大小
				for(item in res.stats){
					val stats = item.stats
					if(stats.isFile()){
						onFile(stats.size)
					}
				}
			},
			fail = { err ->
				onFile(0)  // 出错时返回0
			}
		)
	)
}

fun formatDirectorySize(sizeInBytes: Number): String {
	val units = _uA("B", "KB", "MB", "GB", "TB")
	// Zero bytes is reported as "0 MB", not "0 B"; other sizes use the scaled unit.
	if (numberEquals(sizeInBytes, 0)) return "0 MB"
	var size = sizeInBytes
	var unitIndex: Number = 0

	// This stops at TB even for larger sizes; e.g. 1536 gives 1.5 and index 1, printed as "1.50
	// KB".
	while (size >= 1024 && unitIndex < units.length - 1) {
		size /= 1024
		unitIndex++
	}
	return "${size.toFixed(2)} ${units[unitIndex]}"
}

fun deleteReosurce(path : String){
	val fs = getFileSystemManager()
	// The file is checked first so a missing file is only logged and unlink is never tried on it.
	fs.access(AccessOptions(
		path = path,
		success = {
			fs.unlink(UnLinkOptions(
				filePath = path,
				success = {
				},
				fail = {err ->
					console.log("删除失败",path,err)
				}
			))
		},
		fail = {err ->
			console.log("文件不存在,不进行删除操作了",path,err)
		}
	))
}

fun getTmpResourceBasePath() : String{
	return env.CACHE_PATH + "appTmp"
}

private fun getTmpResourcePath(name: String): String? {
	// Wrapping the name in slashes lets "../" at the start or end match the check too; e.g. "../x"
	// becomes "/../x/" and is refused with null.
	val normalized = "/" + name.replace('\\', '/') + "/"
	if (normalized.contains("/../")) return null
	// The unnormalized name is appended, so backslashes stay as given; only the traversal check
	// uses the slash form.
	return getTmpResourceBasePath() + "/" + name
}

fun getTmpResourceSize(onFile : (Number) -> Unit){
	val cachePath = getTmpResourceBasePath()
	getDirectorySizeAsync(cachePath,onFile)
}

fun clearTmpResource(): UTSPromise<*> {
    // The rmdir call has no failure handler, so a failed delete leaves this promise unsettled.
    return UTSPromise<Boolean> { resolve, reject ->
		val cachePath = getTmpResourceBasePath()
		val fs = getFileSystemManager()
		fs.access(AccessOptions(
			path = cachePath,
			success = {
				fs.rmdir(
					RmDirOptions(
						dirPath = cachePath,
						recursive = true,
						success = {res ->
							resolve(true)
						}
					)
				)
			},
			fail = {err ->
				if(numberEquals(err.errCode, 1300002)){
					showToast(ShowToastOptions(
						title = "目录不存在",
						icon = "none"
					))
				}else{
					showToast(ShowToastOptions(
						title = "错误码:" + err.errCode.toString(10),
						icon = "none"
					))
				}
				reject(null)
			}
		))
    }
}

/**
 * The entries are not run through the traversal check, unlike getTmpResourcePath.
 */
fun getLocalImaggListCachePath(list : UTSArray<String>) : UTSArray<String>{
	return list.map({ item ->
		val cachName = item
		val cachePath = getTmpResourceBasePath() + "/" + cachName
		return@map cachePath
	})
}

fun getImageLocalCache(imageUrl: String): UTSPromise<String> {
	return UTSPromise<String> {resolve , reject ->
		val imgaeUrl  = getImageUrl(imageUrl)
		val cachName = imageUrl
		// The raw URL string is the cache file name, so the same URL always maps to the same cache
		// file, while the download uses the resolved URL.
		val cachePath = getTmpResourcePath(cachName)
		if (cachePath == null) {
			reject(null)
			return@UTSPromise
		}
		// No failure handler is attached, so if the download fails this promise never settles.
		downLoad(imgaeUrl,cachePath).then({
		   resolve(cachePath)
		})
	}
}

fun getVideoCoverImageLocalCache(videoUrl : String) : UTSPromise<String>{
	return UTSPromise<String> { resolve , reject ->
		val url = videoUrl
		val cachUrl = getVideoCoverImage(url)
		// The cover is stored under the video name with a jpg extension, so it does not collide
		// with the cached video file of the same name.
		val cachePath = getTmpResourcePath(changeFileExtension(url,"jpg"))
		if (cachePath == null) {
			reject(null)
			return@UTSPromise
		}
		downLoad(cachUrl,cachePath).then({
		   resolve(cachePath)
		})
	}
}

fun getVideoLocalCachePath(videoUrl : String) : UTSPromise<String>{
	return UTSPromise<String> { resolve , reject ->
		 val cachName2 = videoUrl
		 val url =  getResourceUrl(cachName2)
		 val cachePath2 = getTmpResourcePath(cachName2)
		 if (cachePath2 == null) {
		    reject(null)
		    return@UTSPromise
		 }
		 downLoad(url,cachePath2).then({
		    resolve(cachePath2)
		 })
	}
}

fun getAppSetting(settingtype : String) : UTSPromise<Boolean>{
	return UTSPromise<Boolean> { resolve , reject ->
		if(systemInfo.state.isAndroid() && settingtype == "albumAuthorized"){
			resolve(true)
		}else{
			val authSetting = getAppAuthorizeSetting()
			val permission = authSetting[settingtype]
			// Not yet asked counts as allowed, leaving the system to prompt when the feature is
			// used.
			if(permission == "not determined"){
				resolve(true)
			}else if(permission == "authorized"){
				resolve(true)
			}else if(permission == "denied"){
				// The promise rejects before the dialog appears, so callers do not wait for the
				// user's choice. Any other state never settles it.
				reject(false)
				showModal(ShowModalOptions(
					content = "当前没有" + toString_number_nullable(appSettingLabel[settingtype], 10) + "权限,是否设置",
					success = {res ->
						if(res.confirm){
							openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
						}else if(res.cancel){
							showToast(ShowToastOptions(
								title = "操作已取消",
								icon = "none",
							))
						}
					}
				))
			}
		}
	}
}
/**
 * Keys must match the names passed to getAppSetting; an unknown key makes the prompt text use a
 * missing label.
 */
var appSettingLabel = object : UTSJSONObject(){
	var calendarWriteAuthorized = "写入日历"
	var photoLibraryAuthorized = "访问相册"
	var albumAuthorized = "保存到相册"
	var cameraAuthorized = "使用摄像头"
	val bluetoothAuthorized = "使用蓝牙"
	val userLocationAuthorized ="使用定位"
}

fun ScanQRCode(){
	val cameraAuthorized = getAppSetting("cameraAuthorized")
	cameraAuthorized.then({flag: Boolean ->
		if(flag){
			scanCode(ScanCodeOptions(
				onlyFromCamera = true,
				success = {res ->
					val content = res.result
					if(startsWithIgnoreCase(content,"http")){
						// Any result starting with http, in any case, is opened outside the app.
						openSchema(content)
					}
					else if(startsWithIgnoreCase(content,"card")){
						// 名片
						val split = content.split("|")
						// A card result with no "|" separator has no second element, so this index
						// fails for it.
						val id = split[1]
						navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + id))
					}
					else{
						console.log(content)
					}
				}
			))
		}
	} , {
	})
}
