/*
 * Gathers the app's shared state and services at file level: singleton state objects, endpoint
 * wrappers, a JSON request layer, a local SQLite store for chat and search history, file-cache
 * helpers, and the route and config registration that starts the app. Calls through httpRequest
 * and httpUpload first await getClientInfo for a header value, then unwrap a code/msg/data reply;
 * on the way back they act on server headers that ask for an upgrade prompt, a profile prompt or a
 * user-info refresh. The database functions go through checkDatabaseIsOpen, which opens "db" and
 * creates its tables when it finds it closed, and then through execOneSql, selectList, selectOne
 * or selectCount. Those helpers turn failures into false, an empty list, null or 0 instead of
 * rejecting. Cache helpers map a server path to a file under the app's cache directory and
 * download it only when it is missing.
 */
package uni.UNI520E556

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.ttQqSdk.TTQQSDK
import uts.sdk.modules.ttWechatPro.TTWeChatSDK
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import kotlin.Unit
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeSqlite.DatabaseOptions
import uts.sdk.modules.limeSqlite.SQLiteSuccess
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.SqliteFail
import uts.sdk.modules.limeSqlite.executeSql
import uts.sdk.modules.limeSqlite.isOpenDatabase
import uts.sdk.modules.limeSqlite.openDatabase
import uts.sdk.modules.limeSqlite.selectSql
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.getPushClientId
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.btoa
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.UTSRegExp
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getImageInfo
import io.dcloud.uniapp.vue.CreateVueAppComponent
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
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getVideoInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.scanCode
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniFileSystemManager.RmDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.StatOptions
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.utsOpenSchema.openSchema
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.createApp
import io.dcloud.uts._uO

/**
 * These singletons are shared by every page that imports them. Kotlin initialises top-level
 * properties in the order they are written, so a property declared further down cannot be read
 * during the initialisation of one declared above it. Code below reads systemInfo.state.isAndroid
 * and calls version.showUpgrade, user.showImprovePersonalInfo and user.clearCurrentSession on
 * them.
 */
val systemInfo = SystemInfo()
val version = Version()
val login = Login()
val indexPage = IndexPage()
/**
 * Prefixed directly to the path in httpRequest and httpUpload, and also given to api as its
 * baseUrl, so a change here moves both request layers at once.
 */
val BASE_URL = "wss://chat.example:2093"
/**
 * Host for static files. getImageUrl and getVideoLocalCachePath append a stored path to it without
 * adding a separator, so stored paths are expected to begin with "/", as in "/img/a.png".
 */
val staticBaseUrl = "https://static.example"
val versionName = "1.0.10"
val versionCode: Number = 1010
/**
 * Accepts 6 to 20 characters that include at least one lowercase letter, one uppercase letter, one
 * digit and one of !@#$%^&*, each required by its own lookahead. Traced: "Abc@12" passes, "abc@12"
 * fails for lack of an uppercase letter, and "Ab@1" fails on length. In the Kotlin string "\$"
 * yields a plain "$", both inside the character class and as the end anchor.
 */
val validPassWord = fun(pwd: String): Boolean {
    // Built on each call with no flags, so no match position carries over from one test to the
    // next.
    val reg = UTSRegExp(
        "^(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&*])(?=.*[0-9])(?!.*(.)\\\\1).{6,20}$",
        ""
    );
    return reg.test(pwd);
}
/**
 * Paths under "unpackage/" get a leading slash, so "unpackage/v.mp4" becomes "/unpackage/v.mp4".
 * Every other string comes back unchanged, including one that already starts with "/".
 * getVideoLocalCachePath runs this before prefixing the static host.
 */
val getResourceUrl = fun(url: String): String {
    if (url.startsWith("unpackage/")) {
        return "/" + url
    }
    return url;
}
/**
 * Builds the cover address for a video in three steps: drop any query after the last "?", pass the
 * rest through getImageUrl, then append ".jpg". Traced: "/v/a.mp4?x=1" becomes the static host
 * plus "/v/a.mp4!t.jpg", because a non-gif path gets the "!t" suffix before ".jpg" is added. A "?"
 * at index 0 is not treated as the start of a query, because the check is "> 0".
 */
val getVideoCoverImage = fun(url: String): String {
    if (url.lastIndexOf("?") > 0) {
        return getImageUrl(url.substring(0, url.lastIndexOf("?"))) + ".jpg";
    } else {
        return getImageUrl(url) + ".jpg";
    }
}
/**
 * Counts only rows still marked isValid, so a pin cancelled by DBChatHeadCancel reads as not
 * pinned. selectCount resolves 0 for a closed database or a failed query, so those cases also
 * resolve false rather than rejecting.
 */
fun DBChatHeadCheckTargetUserIdHead(userId: Number, targetUserId: Number): UTSPromise<Boolean> {
    // The ids are written into the SQL text in base 10. count(*) is aliased as count because
    // selectCount reads the column by that name.
    val sql =
        "SELECT count(*) as count from chat_head WHERE userId = " + userId.toString(10) + " and targetUserId = " + targetUserId.toString(10) + " and isValid = true";
    return UTSPromise<Boolean>(fun(resolve) {
        selectCount(sql, "判断userId是否将targetUserId用户置顶了").then(fun(result): Unit {
            resolve(result > 0);
        })
    });
}

/**
 * The ON CONFLICT clause relies on the UNIQUE(userId, targetUserId) key that
 * createChatHeadTableSql gives chat_head. Pinning a pair for the first time inserts a row; pinning
 * it again after a cancel only sets isValid back to true, so a pair never gets two rows. The
 * result is whatever execOneSql resolves, which is false, not a rejection, when the database is
 * unavailable or the statement fails.
 */
fun DBChatHeadInsert(userId: Number, targetUserId: Number): UTSPromise<Boolean> {
    val sql = "INSERT INTO chat_head(userId,targetUserId,isValid) VALUES(" + userId.toString(10) + "," + targetUserId.toString(10) + ",1) on CONFLICT(userId,targetUserId) do update set isValid = true";

    return UTSPromise<Boolean>(fun(resolve, reject) {
        execOneSql(sql, "置顶指定用户").then(fun(result) {
            resolve(result);
        }) // 成功时调用resolve，并传递结果
    });
}

/**
 * Cancelling keeps the row and only clears isValid. DBChatHeadGetList and the check above stop
 * seeing the pair, and DBChatHeadInsert can later revive the same row through its conflict branch.
 */
fun DBChatHeadCancel(userId: Number, targetUserId: Number): UTSPromise<Boolean> {

    val sql = "update chat_head set isValid = false WHERE userId = " + userId.toString(10) + " and targetUserId = " + targetUserId.toString(10);
    return UTSPromise<Boolean>(fun(resolve, reject) {
        execOneSql(sql, "取消置顶用户").then(fun(result) {
            resolve(result);
        }) // 成功时调用resolve，并传递结果
    });
}

/**
 * Upserts the name and avatar under userId, the primary key of chat_user_info, so repeated calls
 * keep one row per user. Single quotes are doubled before the values go into the SQL text: "ab'c"
 * is written as 'ab''c', and the literal stays closed.
 */
fun DBUpdateUserInfo(userId: Number, userName: String, faceurl: String): UTSPromise<Boolean> {
    val sql = "INSERT INTO chat_user_info(userId,userName,faceurl)VALUES('" + userId.toString(10) + "','" + userName.replace("'", "''") + "','" + faceurl.replace("'", "''") + "') on CONFLICT(userId) do update set userName = '" + userName.replace("'", "''") + "',faceUrl = '" + faceurl.replace("'", "''") + "'";
    return execOneSql(sql, "进入聊天界面时更新用户信息");
}

/**
 * The UNIQUE(userId, content) key turns a repeated search into an update of createTime. Searching
 * the same text twice therefore keeps one row and moves it to the top of SysSearchHistoryGetList.
 */
fun SysSearchHistoryInsert(userId: Number, content: String): UTSPromise<Boolean> {
    val sql = "INSERT INTO sys_search_history(userId,content,createTime) VALUES(" + userId.toString(10) + ",'" + content.replace("'", "''") + "',CURRENT_TIMESTAMP) on CONFLICT(userId,content) do update set createTime = CURRENT_TIMESTAMP";
    return execOneSql(sql, "添加搜索记录");
}

/**
 * Returns at most 20 distinct search texts, newest first. The ordering works on the TEXT column
 * because CURRENT_TIMESTAMP text in the form YYYY-MM-DD HH:MM:SS sorts in time order. A closed
 * database or a failed query reaches here as an empty array, so the result is an empty list, never
 * a rejection.
 */
fun SysSearchHistoryGetList(userId: Number): UTSPromise<UTSArray<String>> {
    val sql = "select content from sys_search_history where userId = " + userId.toString(10) + " order by createTime desc limit 20";
    return UTSPromise<UTSArray<String>>(fun(resolve, reject) {
        selectList(sql, "获取搜索记录列表").then(fun(result) {
            var data = UTSArray<String>();
            var index = 0;
            while (index < result.length) {
                // Each row carries only the content column named in the SELECT, so content is the
                // one key read here.
                data.push(result[index].get("content") as String);
                index++;
            }
            resolve(data);
        }) // 成功时调用resolve，并传递结果
    });
}

/**
 * Deletes every search row of this user; rows of other users stay.
 */
fun SysSearchHistoryTruncate(userId: Number): UTSPromise<Boolean> {
    val sql = "delete from sys_search_history where userId = " + userId.toString(10);
    return execOneSql(sql, "清除指定用户的记录记录");
}

/**
 * Builds a query string from every key of the object, as key=value pairs joined with "&": {a: 1,
 * b: "x"} gives "a=1&b=x". Keys and values are inserted as they are, with no URL encoding. A null
 * object, or one with no keys, gives "", and httpRequest uses that to decide whether to add a "?".
 */
fun getQuery(obj: UTSJSONObject?): String {
    if (obj == null) {
        return "";
    }
    val query = UTSArray<String>();
    for (key in resolveUTSKeyIterator(obj)) {
        query.push(
            "" + key + "=" + obj!!.get(
                key
            ).toString(10)
        );
    }
    return query.join("&");
}
/**
 * Prefixes the static host to a stored path. Only paths ending in ".gif" skip the "!t" suffix that
 * every other path gets: "/img/a.png" becomes host + "/img/a.png!t", while "/img/a.gif" becomes
 * host + "/img/a.gif". The match is case-sensitive, so ".GIF" still gets the suffix. null gives
 * "".
 */
fun getImageUrl(path: String?): String {
    if (path == null) {
        return "";
    }
    if (UTSRegExp("\\.gif\$", "").test(path)) {
        return staticBaseUrl + path;
    }
    return staticBaseUrl + path + "!t";
}
/**
 * The pattern is anchored at both ends, so the whole string must be the 11 digits; surrounding
 * spaces, a leading "+" or a country code make it fail, and so does a 12-digit string.
 */
fun isPhoneNumber(phone: String): Boolean {
    // 定义正则表达式来匹配手机号
    val regex = UTSRegExp(
        "^1[3-9]\\d{9}$",
        ""
    ); // 1开头，第二位是3-9之间的数字，后面跟9位数字
    // 使用正则表达式进行匹配
    return regex.test(
        phone
    );
}
/**
 * getCurrentPages lists the page stack from the first page opened to the newest. The last entry is
 * therefore the page now on screen, read at the moment of the call.
 */
fun getCurrentpage(): UniNormalPage {
    val pages = getCurrentPages();
    val currentPage = pages.get(pages.length-1)
    return currentPage;
}
/**
 * Turns the callback API of getPushClientId into a promise, so callers can await the id; the
 * success branch resolves with result.cid.
 */
fun getClientId(): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject){
        getPushClientId(GetPushClientIdOptions(success = fun(result: GetPushClientIdSuccess) {
            resolve(result.cid)
        }
        , fail = fun(error: UniError) {
            // 错误处理
            console.log(error);
            // A failed lookup resolves with an empty id instead of rejecting, so callers must handle
            // an empty client id rather than an error.
            resolve("");
        }));
    });

}
fun startsWithIgnoreCase(str: String, prefix: String): Boolean {
    return str.toLowerCase().startsWith(prefix.toLowerCase())
}
/**
 * True only for names ending in exactly ".jpg", ".png" or ".gif" in lowercase. "a.JPG", "a.jpeg"
 * and "a.png?x=1" all give false.
 */
fun isImage(url: String): Boolean {
    return UTSRegExp("\\.(?:jpg|png|gif)\$", "").test(url);
}
/**
 * Traced: ("/v/a.b.mp4", "jpg") gives "/v/a.b.jpg". A query after the extension goes with it:
 * "a.mp4?x=1" gives "a.jpg". A path with no dot splits into one piece, slice(0, -1) leaves
 * nothing, and the result is just ".jpg".
 */
fun changeFileExtension(filePath: String, newExtension: String): String {
    // 使用最后一个点分割字符串，并取前面的部分
    val path = filePath.split(".").slice(0, -1).join(".");

    // 添加新的扩展名
    return "$path.$newExtension"
}
/**
 * Takes a Unix time in seconds and turns it into a relative label. Under 60 seconds since then
 * gives "刚刚" when the difference is zero or negative (future times included) and "N秒前" otherwise.
 * Under 60 minutes gives "N分钟前". Beyond that the label depends on calendar days between local
 * midnights. Traced with now at 00:30 and a time of 23:00 the previous day: the difference is 5400
 * s, which is 90 minutes, so the day branch runs and offsetDays is 1, giving "昨天 23:00".
 */
fun getOffsetTimeStamp(timeStamp: Number): String {
    // Multiplied by 1000 because Date works in milliseconds. A caller passing milliseconds would
    // produce a time far in the future and get the "刚刚" label.
    val time = timeStamp * 1000;
    val date = Date(time)
    val now = Date()
    // Floored to whole seconds, so 59.9 s counts as 59 and still takes the seconds branch;
    // offsetMinu is floored the same way, so 119 s gives "1分钟前".
    val diff = Math.floor((now.getTime() - date.getTime()) / 1000);
    val offsetMinu = Math.floor(diff / 60);
    // The seconds check runs first, so offsetMinu is only consulted once at least a full minute
    // has passed.
    if (diff < 60) {
        if (diff <= 0) {
            return "刚刚";
        }
        return diff.toString(10) + "秒前";
    } else if (offsetMinu < 60) {
        return offsetMinu.toString(10) + "分钟前";
    } else {
        val fullYear = date.getFullYear();
        val month = date.getMonth() + 1;
        val dateDay = date.getDate();
        val hour = date.getHours();
        val minute = date.getMinutes();
        val second = date.getSeconds();
        // 获取今天的日期
        val today = Date(now.getFullYear(), now.getMonth(), now.getDate())
        // 获取日期部分
        val targetDate = Date(date.getFullYear(), date.getMonth(), date.getDate())
        // 计算相差的天数
        val offsetDays = Math.floor((today.getTime() - targetDate.getTime()) / (1000 * 60 * 60 * 24))
        // Days 0, 1 and 2 get the today, yesterday and day-before labels, each followed by hour
        // and minute.
        if (numberEquals(offsetDays, 0)) {
            return "今天 " + pad(hour) + ":" + pad(minute)
        } else if (numberEquals(offsetDays, 1)) {
            return "昨天 " + pad(hour) + ":" + pad(minute)
        } else if (numberEquals(offsetDays, 2)) {
            return "前天 " + pad(hour) + ":" + pad(minute)
        } else if (numberEquals(fullYear, now.getFullYear())) {
            // Older times in the current year show month and day, then hour and minute, each
            // padded to two digits.
            return pad(month) + "月" + pad(dateDay) + "日 " + pad(hour) + ":" + pad(minute)
        } else {
            // Times from another year show the full year, then month, day, hours, minutes and
            // seconds; every field except the year is padded to two digits.
            return fullYear + "-" + pad(month) + "-" + pad(dateDay) + " " + pad(hour) + ":" + pad(
                minute
            ) + ":" + pad(second)
        }
    }
}
/**
 * Pads 0 to 9 with a leading zero, so 7 gives "07" and 12 gives "12". The two-digit clock fields
 * above depend on it.
 */
private fun pad(number: Number): String {
    return (if (number < 10) "0" + number.toString(10) else number.toString(10));
}
/**
 * Formats a duration in seconds as mm:ss. 125 gives "02:05", and 3700 gives "61:40" because
 * minutes are not wrapped into hours. Zero or a negative time gives "00:00".
 */
fun easyUnderstandTimeDesc(time: Number): String {
    if (time <= 0) {
        return "00:00"
    }
    val minu = Math.floor(time / 60)
    // Minutes use Math.floor, but the remainder keeps any fraction of the input, so the two-digit
    // seconds field assumes a whole-second time.
    val second = time % 60
    return "" + (if (minu < 10) "0" + minu.toString(10) else minu.toString(10)) + ":" + (if (second < 10) "0" + second.toString(10) else second.toString(10))
}
    /**
     * Same padding rule as pad above, but not private, so code outside this file can call it.
     */
    fun padZero(num: Number): String {
        return if (num < 10) "0" + num.toString(10) else num.toString(10)
    }
/**
 * Serialises the object to JSON text and Base64-encodes it with btoa. getClientInfo returns this
 * string, and it becomes the client-info value passed to the header builders.
 */
fun encodeUTSJsonObjectToBase64(obj: UTSJSONObject): String {
    val jsonString = JSON.stringify(obj)
    return btoa(jsonString)
}
/**
 * Lets only one location lookup run at a time. It is set before getLocation and cleared in both of
 * its callbacks. Calls that arrive while it is set skip the lookup and resolve without location
 * fields.
 */
var isIosGetLocation = false
/**
 * Resolves a Base64 JSON string for the request headers and never rejects. On Android the object
 * stays empty. On other platforms the first caller asks getLocation with geocode on and, on
 * success, adds address, longitude and latitude; a failed lookup resolves the same empty object.
 * httpRequest and httpUpload await this before sending, so a slow location fix delays those
 * requests.
 */
fun getClientInfo(): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        // A fresh object for each call, so fields set for one caller never show up in another
        // caller's result.
        val deviceInfo = object : UTSJSONObject() {
        }
        // The Android branch resolves at once without asking for location.
        if (systemInfo.state.isAndroid) {
            resolve(encodeUTSJsonObjectToBase64(deviceInfo));
        } else {
            // Taking the flag before calling getLocation is what turns concurrent callers away to
            // the else branch below.
            if (!isIosGetLocation) {
                isIosGetLocation = true;
                getLocation(GetLocationOptions(geocode = true, success = fun(result){
                    deviceInfo.set("address", result.address);
                    deviceInfo.set("longitude", result.longitude);
                    deviceInfo.set("latitude", result.latitude);
                    resolve(encodeUTSJsonObjectToBase64(deviceInfo));
                    isIosGetLocation = false;
                }, fail = fun(error) {
                    // The flag is cleared before resolving here, so a later call can try the
                    // lookup again after a failure.
                    isIosGetLocation = false; // 错误处理
                    resolve(encodeUTSJsonObjectToBase64(deviceInfo));
                }));
            } else {
                resolve(encodeUTSJsonObjectToBase64(deviceInfo));
            }
        }

    });
    
}
/**
 * The single HttpRequest instance that the endpoint wrappers below call through get, post,
 * singleUpload and concatAllParamsToUrl. Its onError override reports failures to the user and
 * logs each one first.
 */
val api = object : HttpRequest() {
    override var baseUrl = BASE_URL
    override fun onError(err: UniRequestFail, options: UniRequestOptions, completeOptions: UniNetworkRequestOptions?) {
        console.error("onError：", err)
        var errMsg = err.errMsg
        // This check comes first. An errMsg containing "fail" is shown as an error toast and the
        // method returns, so a 401 whose errMsg contains "fail" shows that message instead of the
        // re-login text.
        if (errMsg.contains("fail")) {
            uni_showToast(ShowToastOptions(
                title = errMsg,
                icon = "error"
            ))
            return 
        }
        // Reached only when errMsg has no "fail" in it; a 401 asks the user to log in again. Any
        // other error is only logged.
        if (err.statusCode == 401) {
            uni_showToast(ShowToastOptions(
                title = "请求过期，请重新登录",
                icon = "error"
            ))
            return 
        }
    }
}
/**
 * GET wrappers pass their argument through api.concatAllParamsToUrl together with a path that
 * already carries a flag parameter. Wrappers sharing a path differ only in that flag value and in
 * whether they use get or post.
 */
val UserGetInfoApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Login?flag=getInfo", data))
}
val UserRelationFollowApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Relation?flag=follow", data))
}
/**
 * This phone-login step is a GET with parameters, while the other phone-login steps further down
 * are POSTs with a body.
 */
val LoginWithPhoneOnClickApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Login?flag=phoneLoginOnClick", data))
}
/**
 * userdynamic, like the other instances declared between wrappers, is a file-level singleton just
 * like those at the top of the file.
 */
val userdynamic = UserDynamic()
/**
 * Takes no argument, so the path goes to api.get as written, carrying only its flag parameter.
 */
val UserGetLatestUserInfoApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/Login?flag=getLatestUserInfo")
}
val UserNameCheckNameCanUseApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Login?flag=checkUserName", data))
}
val UserImprovePersonalInfoApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // POST wrappers hand their object to api.post as the body, not as URL parameters.
    return api.post("api/account/Login?flag=addPersonalInfo", data)
}
val user = User()
/**
 * Upload wrappers take a local file path and pass it to api.singleUpload together with the
 * endpoint path.
 */
val UserFaceUploadApi = fun(filePath: String): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/account/Login?flag=faceUpload", filePath)
}
val UserGetUserNameInfoApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/Login?flag=getUserNameInfo")
}
val UserChangeUsernameApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=changeUsername", data)
}
val UserChangeGenderApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=changeGender", data)
}
val UserChangeBirthdayApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=changeBirthday", data)
}
val UserChangeSignApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=changeSign", data)
}
val chatHistory = ChatHistory()
val chatIndex = ChatIndex()
/**
 * Cancelling a follow is a GET with parameters, the same as following at UserRelationFollowApi.
 */
val UserRelationCancelFollowApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Relation?flag=cancelFollow", data))
}
/**
 * Reads the relation counts for the caller with no parameters besides the flag.
 */
val UserRelationGetRelationsCountApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/Relation?flag=getRelationsCount")
}
val UserRelationGetFriendListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Relation?flag=getFriendList", data))
}
val UserRelationGetFollowListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Relation?flag=getFollowList", data))
}
val UserRelationGetFansListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Relation?flag=getFansList", data))
}
val UserRelationGetNewFansListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Relation?flag=getNewFansList", data))
}
val UserRelationGetFollowUserListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Relation?flag=getFollowUserList", data))
}
/**
 * The phone-login steps that send or check a code, and the password login, are POSTs under
 * LoginWithPhone; each sends the caller's object as the body.
 */
val LoginWithPhoneSendCodeApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=sendCode", data)
}
val LoginWithPhoneVerifyCodeApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=verifyCode", data)
}
val LoginWithPhoneAndPasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=loginWithPassword", data)
}
/**
 * The Apple, WeChat and QQ first-registry and login steps are POSTs under the Login path, each
 * keeping its own flag.
 */
val LoginAppleFirstRegistryApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=appleFirstRegistry", data)
}
val LoginWechatLoginApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=wechatLogin", data)
}
val LoginWechatFirstRegistryApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=wechatFirstRegistry", data)
}
val LoginQQLoginApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=qqLogin", data)
}
val LoginQQFirstRegistryApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Login?flag=qqFirstRegistry", data)
}
/**
 * A third-party account binding a phone on first login and the password-retrieval steps share the
 * LoginWithPhone path and differ by flag.
 */
val LoginThirdPartyFirstLoginBindPhoneSendCodeApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=thirdPartyFirstLoginBindPhoneSendCode", data)
}
val LoginSendCodeWhenRetrievePasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=sendCodeWhenRetrievePassword", data)
}
val LoginResetPasswordWhenRetrievePasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/LoginWithPhone?flag=resetPasswordWhenRetrievePassword", data)
}
val LoginOutApi = fun(): UTSPromise<UTSJSONObject> {
    // Passes null as the body; the flag is the only data this call sends.
    return api.post("api/account/Login?flag=loginOut", null)
}
/**
 * Reads the app-wide configuration with no parameters.
 */
val GlobalGetAppConfigApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/home/Global?flag=appConfig")
}
/**
 * The homepage list is a paged GET; its argument is merged into the URL.
 */
val globalGetHomepageListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/home/Global?flag=homepageList", data))
}
val search = Search()
val indexMenu = IndexMenu()
val local = Local()
val advertise = Advertise()
val enumConfig = EnumConfig()
/**
 * The WeChat and QQ SDK handles start as null and are reassignable top-level variables. Their
 * nullable types make every user check for null before calling them.
 */
var weChat: TTWeChatSDK? = null
var qqSDK: TTQQSDK? = null
val loginThird = LoginThird()
val UserChatDetailSendTextMsgApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/ChatDetail?flag=sendTextMsg", data)
}
/**
 * Each of the three send wrappers uploads one file with the message data beside it. The cast
 * widens data to the nullable parameter type of singleUpload, and the annotation silences the
 * warning that the cast is redundant.
 */
@Suppress("USELESS_CAST")
val UserChatDetailSendImageApi = fun(filePath: String, data: UTSJSONObject): UTSPromise<UTSJSONObject> {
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
/**
 * Reads the chat partner and related info through the same GET-with-parameters pattern.
 */
val UserGetTargetChatUserAndOtherInfoApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/ChatDetail?flag=getTargetChatUserAndOtherInfo", data))
}
/**
 * Asks for unread-message info with no parameters.
 */
val UserChatGetUnReadMessageInfoApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/ChatDetail?flag=getUnReadMessageInfo")
}
/**
 * Deleting a message on the server is a GET with parameters.
 */
val UserChatDeleteMessageApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/ChatDetail?flag=deleteMessage", data))
}
val chatStranger = ChatStranger()
val chatLayout = ChatLayout()
val chatReceiveMessage = ChatReceiveMessage()
val receiveMessage = ReceiveMessage()
/**
 * One shared, mutable query object for a paged list, starting at page 1 with 10 items, an empty
 * keyword and selectId -1. A change made by one reader is seen by every other reader.
 */
var params: UTSJSONObject = _uO("pageNum" to 1, "pageSize" to 10, "keyword" to "", "selectId" to -1)
val homePageList = HomePageList()
val appInit = AppInit()
val authorizedState = AuthorizedState()
var firstBackTime: Number = 0
/**
 * Each Gen...Class value refers to one generated component through the type CreateVueComponent.
 * definePageRoutes passes the page ones to UniPageRoute, and main passes GenAppClass to createApp.
 */
val GenAppClass: CreateVueAppComponent = GenApp
val GenComponentsGlobalStatusBarGlobalStatusBarClass: CreateVueComponent = GenComponentsGlobalStatusBarGlobalStatusBar
val GenComponentsGlobalBottomGlobalBottomClass: CreateVueComponent = GenComponentsGlobalBottomGlobalBottom
/**
 * The default values hold asset paths under /static; the defaultTextN values further down hold
 * fixed texts.
 */
val default = "/static/images/guide/desc.png"
val GenPagesGuideIndexClass: CreateVueComponent = GenPagesGuideIndex
val GenComponentsGlobalNavGlobalNavClass: CreateVueComponent = GenComponentsGlobalNavGlobalNav
val default__1 = "/static/logo.png"
val GenComponentsAccountLoginLayourClass: CreateVueComponent = GenComponentsAccountLoginLayour
val GenComponentsAccountLoginPhoneEnterClass: CreateVueComponent = GenComponentsAccountLoginPhoneEnter
val GenComponentsAccountLoginBtmClass: CreateVueComponent = GenComponentsAccountLoginBtm
val GenPagesForgotPasswordStep1Class: CreateVueComponent = GenPagesForgotPasswordStep1
val GenComponentsAccountLoginPasswordEnterClass: CreateVueComponent = GenComponentsAccountLoginPasswordEnter
val GenComponentsAccountLoginEnterCodeClass: CreateVueComponent = GenComponentsAccountLoginEnterCode
val GenPagesForgotPasswordStep2Class: CreateVueComponent = GenPagesForgotPasswordStep2
val default__2 = "/static/icon/mylist_loading.png"
val GenComponentsGlobalComponentsLoginStatusClass: CreateVueComponent = GenComponentsGlobalComponentsLoginStatus
val GenComponentsPopMenuPopMenuCenterClass: CreateVueComponent = GenComponentsPopMenuPopMenuCenter
val GenComponentsGlobalImprovePersonalInfoComponentsEnterUserNameClass: CreateVueComponent = GenComponentsGlobalImprovePersonalInfoComponentsEnterUserName
val default__3 = "/static/icon/login_apple.png"
val default__4 = "/static/icon/login_weixin.png"


// Resolves with filePath if the file already exists, otherwise downloads it there; resolves null when the download fails.
fun downLoad(url: String, filePath: String): UTSPromise<*> {
    // The target path is checked first, so a file left by an earlier call is reused and nothing is
    // downloaded. Any access failure, not only a missing file, leads to a download to that exact
    // path. The promise never rejects: a failed download resolves null, and getImageLocalCache and
    // the other cache helpers resolve only on a non-null value.
    return UTSPromise<String?>(fun(resolve, reject){
        getFileSystemManager().access(AccessOptions(path = filePath, success = fun(result: FileManagerSuccessResult){
            resolve(filePath)
        }, fail = fun(err: IFileSystemManagerFail){
            downloadFile(DownloadFileOptions(url = url, filePath = filePath, success = fun(res: DownloadFileSuccess){
                resolve(filePath)
            }, fail = fun(downloadErr: DownloadFileFail){
                resolve(null)
            }))
        }))
    }
    )
}

// Creates the directory (recursively) when it does not exist yet.
fun ensureDir(dirPath: String): UTSPromise<Unit> {
    // An existing path resolves at once. Otherwise mkdir with recursive true also creates missing
    // parent directories, and a mkdir failure rejects with the file-system error object.
    val fs = getFileSystemManager()
    return UTSPromise<Unit>(fun(resolve, reject){
        fs.access(AccessOptions(path = dirPath, success = fun(result: FileManagerSuccessResult){
            resolve(Unit)
        }, fail = fun(err: IFileSystemManagerFail){
            fs.mkdir(MkDirOptions(dirPath = dirPath, recursive = true, success = fun(res: FileManagerSuccessResult){
                resolve(Unit)
            }, fail = reject))
        }))
    }
    )
}

/**
 * Loads the file into a new audio context and reads its duration 200 ms after canplay fires. The
 * value is truncated to whole seconds, so 3.8 s gives 3. Only the canplay listener settles the
 * promise, so a file that never becomes playable leaves it pending.
 */
fun getLocalVoiceDuration(localCachePath: String): UTSPromise<Number> {
    return UTSPromise<Number>(fun(resolve, reject){
        var audioCtx = createInnerAudioContext()
        audioCtx.src = localCachePath
        audioCtx.onCanplay(fun(res){
            // The duration is read a moment after canplay fires
            setTimeout(fun(){
                resolve(Math.trunc((audioCtx.duration)))
            }, 200)
        }
        )
    }
    )
}

/**
 * Resolves only width and height from getImageInfo. A failure rejects with null, so catch handlers
 * get no error detail.
 */
fun getLocalImageInfo(filePath: String): UTSPromise<ImageInfo> {
    return UTSPromise<ImageInfo>(fun(resolve, reject){
        getImageInfo(GetImageInfoOptions(src = filePath, success = fun(res: GetImageInfoSuccess){
            resolve(ImageInfo(width = res.width, height = res.height))
        }, fail = fun(err: IMediaError){
            reject(null)
        }))
    }
    )
}
val default__5 = "/static/icon/login_qq.png"

/**
 * Sends one JSON request to BASE_URL + path and resolves with the data field of a code/msg/data
 * reply. GET moves the object into a query string and sends an empty body; POST sends the object
 * as the body at the given path. The headers are built from getClientInfo, so each call waits for
 * it. Before the code is checked, server headers may trigger an upgrade prompt, a profile prompt
 * or a user-info refresh.
 */
fun httpRequest(url: String, method: String, reassignedData: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
	return wrapUTSPromise(suspend {
		// Copied into a var because the GET branch replaces it with an empty object once the query
		// is built.
		var data: UTSJSONObject? = reassignedData;
		var path: String = "";
		if (method == "GET") {
			// GET sends its data as a query string instead of a body
			var query = getQuery(data!!);
			// An empty query leaves the path as given. Otherwise the path and query are joined
			// with "?", so "api/x" with {id: 3} gives "api/x?id=3".
			path = if (query == "") {
				url;
			} else {
				url + "?" + query;
			}
			// The body becomes an empty object because its values now travel in the URL.
			data = UTSJSONObject();
		} else if (method == "POST") {
			path = url;
		}
		// Awaited before the inner promise is built, so the header carries location fields
		// whenever getClientInfo obtained them.
		var headerData = httpRequestHeader(await(getClientInfo()));
		UTSPromise<UTSJSONObject>(fun(resolve, reject){
			var option = RequestOptions<Any>(
				url = BASE_URL + path,
				data = data,
				header = headerData,
				method = method,
				success = fun(e){
					// The response headers are read as a JSON object keyed by header name. The
					// three header checks below are independent, and all of them can fire for one
					// response.
					var headers = e.header as UTSJSONObject;
					// the server announces available app updates through this header
					var xVersion = headers.get("x-version");
					// x-version arrives as JSON text and is parsed into VersionInfo. needUpdate
					// shows the upgrade prompt with isForce and versionCode. A forced update also
					// rejects with null and returns, so the caller gets no data and the code
					// checks below never run.
					if (UTSAndroid.`typeof`(xVersion) === "string") {
						var versionInfo = JSON.parse<VersionInfo>(xVersion as String);
						if (versionInfo!!.needUpdate) {
							version.showUpgrade(versionInfo!!.isForce, versionInfo!!.versionCode);
							if (versionInfo!!.isForce) {
								reject(null);
								return;
							}
						}
					}
					var unif = headers.get("x-unif") as String?;
					// Only the exact text "true" opens the profile prompt, and it opens 300 ms
					// later, after this callback has returned.
					if (unif != null && unif == "true") {
						setTimeout(fun(){
							user.showImprovePersonalInfo(true);
						}, 300);
					}
					var getUserInfo = headers.get("x-ic") as String?;
					// The refresh of the latest user info runs 0 to 399 ms later, since
					// Math.floor(Math.random() * 400) never reaches 400.
					if (getUserInfo != null && getUserInfo == "true") {
						// random delay before refreshing the user info
						setTimeout(fun(){
							user.getLatestUserInfo();
						}, Math.floor(Math.random() * 400));
					}
					// A null body rejects with null, and so do codes other than 200 and 10001 to
					// 10004.
					if (e.data != null) {
						var data = e.data as UTSJSONObject;
						var code = data.get("code") as Number;
						var msg = data.get("msg") as String;
						// Code 200 resolves with the data field, or with a new empty object when
						// data is missing or null, so a success always yields an object.
						if (numberEquals(code, 200)) {
							var userInfoData = if (data.get("data") != null) {
								data.get("data") as UTSJSONObject;
							} else {
								UTSJSONObject();
							}
							resolve(userInfoData);
						} else if (numberEquals(code, 10001)) {
							// Codes 10001 and 10002 show msg in an error toast and reject with
							// null.
							showToast(ShowToastOptions(title = msg, icon = "error"));
							reject(null);
						} else if (numberEquals(code, 10002)) {
							showToast(ShowToastOptions(title = msg, icon = "error"));
							reject(null);
						} else if (numberEquals(code, 10003)) {
							// Codes 10003 and 10004 clear the stored session, relaunch to
							// pages/layer/index and show msg 200 ms later, once the relaunch is
							// under way. This path neither resolves nor rejects the promise.
							user.clearCurrentSession();
							reLaunch(ReLaunchOptions(url = "/pages/layer/index"));
							setTimeout(fun(){
								showToast(ShowToastOptions(title = msg, icon = "error"));
							}, 200);
						} else if (numberEquals(code, 10004)) {
							user.clearCurrentSession();
							reLaunch(ReLaunchOptions(url = "/pages/layer/index"));
							setTimeout(fun(){
								showToast(ShowToastOptions(title = msg, icon = "error"));
							}, 200);
						} else {
							// Any other code rejects with null and shows nothing.
							reject(null);
						}
					} else {
						reject(null);
					}
				},
				fail = fun(err){
					// A transport failure rejects with the error object itself, unlike the null
					// rejections above, so a catch handler can tell the two apart by checking for
					// null.
					reject(err);
				}
			);
			// Sends through NetworkManager directly. The listener gets the type token and raw type
			// name from httpRequestRequestType and httpRequestRawTypeName to decode the body.
			NetworkManager.getInstance().request(option, RequestNetworkListener(option, httpRequestRequestType(), httpRequestRawTypeName()))
		})
	})
}
/**
 * Uploads one local file as multipart field "file" to BASE_URL + url with a 60-second timeout.
 * Headers start from httpUploadHeader with the client info; then every key of customHeader is set,
 * so a custom key replaces a default of the same name. On code 200 it resolves with the reply's
 * data field. The reply is parsed here because uploadFile hands back the body as a string.
 */
fun httpUpload(url: String, filePath: String, customHeader: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
	return wrapUTSPromise(suspend {
		var headerData = httpUploadHeader(await(getClientInfo()));
		if (customHeader != null) {
			for (key in resolveUTSKeyIterator(customHeader)) {
				headerData.set(key, customHeader[key]);
			}
		}
		UTSPromise<UTSJSONObject>(fun(resolve, reject){
			var option = UploadFileOptions(
				url = BASE_URL + url,
				name = "file",
				filePath = filePath,
				header = headerData,
				timeout = 60000,
				success = fun(e: UploadFileSuccess){
					// Parsed as a generic JSON object; the code, msg and data keys are read from
					// it below.
					var parseData = JSON.parse<UTSJSONObject>(e.data);
					// A body that does not parse leaves the promise unsettled; a code other than
					// 200 shows its message and rejects with null.
					if (parseData != null) {
						var code = parseData.get("code") as Number;
						var msg = parseData.get("msg") as String;
						var data = parseData.get("data") as UTSJSONObject?;
						if (numberEquals(code, 200)) {
							resolve(data!!);
						} else {
							showToast(ShowToastOptions(title = msg, icon = "none"));
							reject(null);
						}
					}
				}
			);
			uploadFile(option);
		})
	})
}
/**
 * GET through httpRequest, which turns the object into a query string.
 */
fun httpGet(url: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject> {
	return httpRequest(url, "GET", data);
}
/**
 * POST through httpRequest, which sends the object as the body.
 */
fun httpPost(url: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject> {
	return httpRequest(url, "POST", data);
}
/**
 * Headers of a request: RequestHeader carries Content_Type, version, token and the client info c;
 * every key of the object is sent as one header.
 */
fun httpRequestHeader(c: String): UTSJSONObject {
	return RequestHeader(c);
}
/**
 * Headers of an upload: as httpRequestHeader, without the content type (the body is multipart).
 */
fun httpUploadHeader(c: String): UTSJSONObject {
	return UploadHeader(c);
}
/**
 * The type the network layer decodes a response body into: Any, so a JSON object body arrives as
 * a UTSJSONObject, which httpRequest reads as the envelope.
 */
fun httpRequestRequestType(): java.lang.reflect.Type {
	return HttpRequestTypeToken1().type;
}
/**
 * Handed to the network listener together with the type token above when httpRequest builds its
 * request.
 */
fun httpRequestRawTypeName(): String {
	return "Any";
}
/**
 * Result and parameter types of the uni.request functions below that no page calls. uni.request
 * resolves with the data object of the reply's envelope, so each of them is that object.
 */
typealias UserLoginApiBizResult = UTSJSONObject
/**
 * Each alias here is UTSJSONObject, so handleRes resolves these results as they are, with no JSON
 * round trip.
 */
typealias UserVerifyPhoneCodeApiBizResult = UTSJSONObject
typealias ArticleGetSearchResultApiBizResult = UTSJSONObject
typealias ArticleDetailList = UTSJSONObject
typealias Publisharticleparams = UTSJSONObject
typealias ArticleDraftListApiBizResult = UTSJSONObject
typealias ArticleArticleListApiBizResult = UTSJSONObject
typealias TagListApiBizResult = UTSJSONObject
typealias CommentListApiBizResult = UTSJSONObject
typealias SubCommentListApiBizResult = UTSJSONObject
/**
 * Turns what uni.request / uni.uploadFile resolved with (the envelope's data object, see
 * httpRequest) into the function's result type: a UTSJSONObject as it is, any other type parsed
 * from it. A reply that does not parse into the type rejects, naming the function.
 */
inline fun <reified T> handleRes(res: UTSJSONObject, apiName: String): UTSPromise<T> {
    // T is reified, so this check runs at run time against the real type. Every alias used in this
    // file is UTSJSONObject, so a reply object passes here and is returned unchanged.
    if (res is T) {
        return UTSPromise.resolve<T>(res)
    }
    // For any other T, the object is written to JSON text and parsed back as T. A null from that
    // parse counts as a mismatch.
    val result = JSON.parse<T>(JSON.stringify(res))
    if (result == null) {
        console.error(apiName + ": the reply does not match its type", res)
        return UTSPromise.reject(UniRequestFail(errMsg = apiName + ":fail the reply does not match its type"))
    }
    return UTSPromise.resolve<T>(result)
}
/**
 * The uni.request wrappers put a relative url, a method and the caller's data into
 * UniRequestOptions. They then pass the resolved value, with a name, to handleRes, which uses the
 * name in the error when the reply does not fit. custom carries auth and loading flags for
 * whatever reads UniRequestOptions.custom; this call sets both to false.
 */
val UserLoginApi = fun(data: UserLoginApiRequestData): UTSPromise<UserLoginApiBizResult> { return uni.request(UniRequestOptions(
    url = "/user/login",
    custom = UTSJSONObject(
      "auth" to false,
      "loading" to false
    ),
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UserLoginApiBizResult> {
    return handleRes<UserLoginApiBizResult>(res, "UserLoginApi")
}) }

typealias UserLoginFormDataLoginType = String

typealias UserLoginFormData = UTSJSONObject;

typealias UserLoginApiRequestData = UTSJSONObject

/**
 * Unlike UserLoginApi, this call sets no custom flags, so the defaults of UniRequestOptions apply
 * to them.
 */
val UserLogoffApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/logoff",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserLogoffApi")
}) }

/**
 * No method is given, so UniRequestOptions' default method applies.
 */
val UserSendLoginCodeApi = fun(data: UserSendLoginCodeApiRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/sms/send",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSendLoginCodeApi")
}) }

typealias UserSendLoginCodeFormDataLoginType = String

typealias UserSendLoginCodeFormData = UTSJSONObject;

typealias UserSendLoginCodeApiRequestData = UTSJSONObject

/**
 * Sets the same custom flags as UserLoginApi, both false.
 */
val UserVerifyPhoneCodeApi = fun(data: UserVerifyPhoneCodeFormData): UTSPromise<UserVerifyPhoneCodeApiBizResult> { return uni.request(UniRequestOptions(
    url = "/user/sms/verify",
    custom = UTSJSONObject(
      "auth" to false,
      "loading" to false
    ),
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UserVerifyPhoneCodeApiBizResult> {
    return handleRes<UserVerifyPhoneCodeApiBizResult>(res, "UserVerifyPhoneCodeApi")
}) }

typealias UserVerifyPhoneCodeFormDataLoginType = String

typealias UserVerifyPhoneCodeFormData = UTSJSONObject;

val ArticleGetSearchResultApi = fun(data: ArticleGetSearchResultApiRequestData): UTSPromise<ArticleGetSearchResultApiBizResult> { return uni.request(UniRequestOptions(
    url = "/article/search/list",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleGetSearchResultApiBizResult> {
    return handleRes<ArticleGetSearchResultApiBizResult>(res, "ArticleGetSearchResultApi")
}) }

typealias ArticleGetSearchResultApiRequestData = UTSJSONObject

/**
 * Uploads through uni.uploadFile under form field "file"; the resolved value goes through
 * handleRes just like a request reply.
 */
val ArticleResourceuploadApi = fun(filePath: String): UTSPromise<UTSJSONObject> { return uni.uploadFile(UniUploadFileOptions(
    url = "/article/resource/upload",
    filePath = filePath,
    name = "file"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleArticleReportApi")
}) }

/**
 * The detail reply is typed as ArticleDetailList, which is UTSJSONObject as well.
 */
val ArticleGetArticleDetailInfoApi = fun(data: ArticleGetArticleDetailInfoApiRequestData): UTSPromise<ArticleDetailList> { return uni.request(UniRequestOptions(
    url = "/article/detail/info",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleDetailList> {
    return handleRes<ArticleDetailList>(res, "ArticleGetArticleDetailInfoApi")
}) }

typealias ArticleGetArticleDetailInfoApiRequestData = UTSJSONObject

val ArticleSupportArticleApi = fun(data: ArticleSupportArticleApiRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/support",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleSupportArticleApi")
}) }

typealias ArticleSupportArticleApiRequestData = UTSJSONObject

val ArticleCollectArticleApi = fun(data: ArticleCollectArticleApiRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/collect",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleCollectArticleApi")
}) }

typealias ArticleCollectArticleApiRequestData = UTSJSONObject

/**
 * Publishing takes its body typed as Publisharticleparams, another UTSJSONObject alias.
 */
val ArticlePublishArticleApi = fun(data: Publisharticleparams): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/publish",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticlePublishArticleApi")
}) }

val ArticleArticleDraftApi = fun(data: ArticledraftapiRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/draft",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleArticleDraftApi")
}) }

typealias Publishdraftparams = UTSJSONObject;

typealias ArticledraftapiRequestData = UTSJSONObject

val ArticleArticleDraftListApi = fun(data: ArticleDraftListRequestData): UTSPromise<ArticleDraftListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/article/draft/list",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleDraftListApiBizResult> {
    return handleRes<ArticleDraftListApiBizResult>(res, "ArticleArticleDraftListApi")
}) }

typealias Publishparams = UTSJSONObject;

typealias ArticleDraftListRequestData = UTSJSONObject

val ArticleArticleDetailApi = fun(data: ArticleArticleDetailRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/detail",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleArticleDetailApi")
}) }

typealias ArticleArticleDetailRequestData = UTSJSONObject

val ArticleArticleDeleteApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/article/delete",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "ArticleArticleDeleteApi")
}) }

val ArticleArticleListByFounderUidApi = fun(data: ArticleArticleListByFounderUidRequestData): UTSPromise<ArticleArticleListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/article/user/articleList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleArticleListApiBizResult> {
    return handleRes<ArticleArticleListApiBizResult>(res, "ArticleArticleListByFounderUidApi")
}) }

typealias ArticleArticleListByFounderUidRequestData = UTSJSONObject

val TagListApi = fun(data: TagListRequestData): UTSPromise<TagListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/tag/list",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<TagListApiBizResult> {
    return handleRes<TagListApiBizResult>(res, "TagListApi")
}) }

typealias TagListRequestData = UTSJSONObject

/**
 * A POST with no body; the request carries only the url.
 */
val CommonGetAuReadConfigApi = fun(): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/common/getAuditConfig",
    method = "POST"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "CommonGetAuReadConfigApi")
}) }

val CommonGetHomeListApi = fun(data: CommonGetHomeListRequestData): UTSPromise<ArticleDetailList> { return uni.request(UniRequestOptions(
    url = "/common/getHomeList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<ArticleDetailList> {
    return handleRes<ArticleDetailList>(res, "CommonGetHomeListApi")
}) }

typealias CommonGetHomeListRequestData = UTSJSONObject

val CommentPublishCommentApi = fun(data: CommentPublishCommentParams): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/comment/publish",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "CommentPublishCommentApi")
}) }

typealias CommentPublishCommentParams = UTSJSONObject;

val CommentSupportCommentApi = fun(data: CommentSupportCommentRequestData): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/comment/support",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "CommentSupportCommentApi")
}) }

typealias CommentSupportCommentRequestData = UTSJSONObject

val CommentCommentListApi = fun(data: CommentCommentListRequestParams): UTSPromise<CommentListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/comment/list",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<CommentListApiBizResult> {
    return handleRes<CommentListApiBizResult>(res, "CommentCommentListApi")
}) }

typealias CommentCommentListRequestParams = UTSJSONObject

val CommentSubCommentListApi = fun(data: CommentSubCommentListRequestParams): UTSPromise<SubCommentListApiBizResult> { return uni.request(UniRequestOptions(
    url = "/comment/subList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<SubCommentListApiBizResult> {
    return handleRes<SubCommentListApiBizResult>(res, "CommentSubCommentListApi")
}) }

typealias CommentSubCommentListRequestParams = UTSJSONObject

val UserReportDeleteApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/report/delete",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserReportDeleteApi")
}) }

val UserHomeGetHomeUserInfoApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/getUserInfo",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeGetHomeUserInfoApi")
}) }

/**
 * Uploads a cover image under form field "file", the same way ArticleResourceuploadApi uploads a
 * resource.
 */
val UseruploadHomeCoverPhotoApi = fun(filePath: String): UTSPromise<UTSJSONObject> { return uni.uploadFile(UniUploadFileOptions(
    url = "/user/home/coverUpload",
    filePath = filePath,
    name = "file"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UseruploadHomeCoverPhotoApi")
}) }

val UserHomeUpdateTagListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/updateTagList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeUpdateTagListApi")
}) }

val UserHomeFollowApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/follow",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeFollowApi")
}) }

val UserHomeUnFollowApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/unfollow",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeUnFollowApi")
}) }

val UserHomeGetFollowUserListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/getFollowUserList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeGetFollowUserListApi")
}) }

val UserHomeGetFansListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/getFansList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeGetFansListApi")
}) }

val UserHomeGetDynamicListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/home/getDynamicList",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserHomeGetDynamicListApi")
}) }

val GenComponentsGlobalLoadDataGlobalLoadDataClass: CreateVueComponent = GenComponentsGlobalLoadDataGlobalLoadData;

val GenPagesTabMsgFollowComponentsDefaultArticleListClass: CreateVueComponent = GenPagesTabMsgFollowComponentsDefaultArticleList;

val GenPagesTabMsgFollowComponentsFollowUserArticleListClass: CreateVueComponent = GenPagesTabMsgFollowComponentsFollowUserArticleList;

val GenPagesTabMsgFollowComponentsRelationUserItemClass: CreateVueComponent = GenPagesTabMsgFollowComponentsRelationUserItem;

val GenPagesTabMsgFollowIndexClass: CreateVueComponent = GenPagesTabMsgFollowIndex;

val GenPagesTabMsgComponentsNoticeOpenNoticeClass: CreateVueComponent = GenPagesTabMsgComponentsNoticeOpenNotice;

val GenPagesTabMsgIndexClass: CreateVueComponent = GenPagesTabMsgIndex;

val GenComponentsGlobalAdvertiseGlobalAdvertiseClass: CreateVueComponent = GenComponentsGlobalAdvertiseGlobalAdvertise;

/**
 * The defaultTextN values hold fixed Chinese texts.
 */
val defaultText8 = "拓土-海量热门广告"

val defaultText9 = "社区调查-查看我们整整三年做的市场调查的结果"

val GenPagesTabMeComponentsMeHeaderClass: CreateVueComponent = GenPagesTabMeComponentsMeHeader;

val GenComponentsPopMenuPopMenuClass: CreateVueComponent = GenComponentsPopMenuPopMenu;

val GenComponentsGlobalSelImageGlobalSelImageClass: CreateVueComponent = GenComponentsGlobalSelImageGlobalSelImage;

val GenPagesTabMeUserInfoComponentsLoginUserInfoClass: CreateVueComponent = GenPagesTabMeUserInfoComponentsLoginUserInfo;

val defaultText10 = "暂无个性签名"

val GenPagesTabMeUserInfoComponentsUnLoginUserInfoClass: CreateVueComponent = GenPagesTabMeUserInfoComponentsUnLoginUserInfo;

val GenPagesTabMeUserInfoComponentsUserInfoRelationItemsClass: CreateVueComponent = GenPagesTabMeUserInfoComponentsUserInfoRelationItems;

val GenPagesTabMeUserInfoIndexClass: CreateVueComponent = GenPagesTabMeUserInfoIndex;

val GenPagesTabMeComponentsCreationCenterItemClass: CreateVueComponent = GenPagesTabMeComponentsCreationCenterItem;

val GenPagesTabMeComponentsCommonToolItemClass: CreateVueComponent = GenPagesTabMeComponentsCommonToolItem;

val defaultText11 = "不足"

val defaultText12 = "兑换"

val GenPagesTabMeComponentsOtherOptionItemClass: CreateVueComponent = GenPagesTabMeComponentsOtherOptionItem;

val GenPagesTabMeIndexClass: CreateVueComponent = GenPagesTabMeIndex;

val GenPagesLayerComponentsGlobalTabbarClass: CreateVueComponent = GenPagesLayerComponentsGlobalTabbar;

val defaultText13 = "文学"

val defaultText14 = "同城交友"

val defaultText15 = "宠物"

val defaultText16 = "证券"

val GenPagesLayerPublishComponentsPublishArticleClass: CreateVueComponent = GenPagesLayerPublishComponentsPublishArticle;

val defaultText17 = "写好的宝贝详细描述，有助于提高买家购买率"

val defaultText18 = "发布后不能对宝贝分类进行修改，请谨慎填写标题"

val GenPagesLayerPublishComponentsPublishHouseClass: CreateVueComponent = GenPagesLayerPublishComponentsPublishHouse;

val GenPagesLayerPublishIndexClass: CreateVueComponent = GenPagesLayerPublishIndex;

val GenPagesLayerContentClass: CreateVueComponent = GenPagesLayerContent;

val GenPagesLayerComponentsAgreePersonalInfoClass: CreateVueComponent = GenPagesLayerComponentsAgreePersonalInfo;

val GenPagesLayerIndexClass: CreateVueComponent = GenPagesLayerIndex;

val GenComponentsGlobalNavTabGlobalNavTabClass: CreateVueComponent = GenComponentsGlobalNavTabGlobalNavTab;

val GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItemClass: CreateVueComponent = GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItem;

val GenPagesMeMyDraftArticleDraftListIndexClass: CreateVueComponent = GenPagesMeMyDraftArticleDraftListIndex;

val GenPagesMeMyDraftIndexClass: CreateVueComponent = GenPagesMeMyDraftIndex;

val GenPagesTrendsDetailComponentsCommentDescClass: CreateVueComponent = GenPagesTrendsDetailComponentsCommentDesc;

val defaultText19 = "回复"

val GenComponentsUserUserThreadItemClass: CreateVueComponent = GenComponentsUserUserThreadItem;

val GenPagesTrendsDetailSupportCommentUserListClass: CreateVueComponent = GenPagesTrendsDetailSupportCommentUserList;

val GenPagesTrendsDetailComponentsArticleDescClass: CreateVueComponent = GenPagesTrendsDetailComponentsArticleDesc;

val GenPagesTrendsDetailComponentsTrendsTitleClass: CreateVueComponent = GenPagesTrendsDetailComponentsTrendsTitle;

val GenPagesTrendsDetailSupportArticleUserListClass: CreateVueComponent = GenPagesTrendsDetailSupportArticleUserList;

val GenPagesMachineUserComponentsMachineUserItemClass: CreateVueComponent = GenPagesMachineUserComponentsMachineUserItem;

val GenPagesMachineUserIndexClass: CreateVueComponent = GenPagesMachineUserIndex;

val GenPagesVideoComponentsControlPanelClass: CreateVueComponent = GenPagesVideoComponentsControlPanel;

val GenPagesVideoIndexClass: CreateVueComponent = GenPagesVideoIndex;

val GenPagesMeMyCodeIndexClass: CreateVueComponent = GenPagesMeMyCodeIndex;

val GenComponentsUserUserFollowNoticeClass: CreateVueComponent = GenComponentsUserUserFollowNotice;

/**
 * Declared as ChatAction but built as WebsocketChatAction, so code using chatAction sees only
 * ChatAction members and the implementation can be swapped here alone.
 */
val chatAction: ChatAction = WebsocketChatAction();

val GenPagesChatIndexComponentsChatNavClass: CreateVueComponent = GenPagesChatIndexComponentsChatNav;

val GenPagesChatIndexComponentsStrangerTipContainClass: CreateVueComponent = GenPagesChatIndexComponentsStrangerTipContain;

val GenPagesChatIndexMessageListMyMessageComponentsMyTextMessageClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageComponentsMyTextMessage;

val GenPagesChatIndexMessageListMyMessageComponentsMyPicMessageClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageComponentsMyPicMessage;

val GenPagesChatIndexMessageListMyMessageComponentsMyVoiceMessageClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageComponentsMyVoiceMessage;

val defaultText20 = "图片加载失败,重试一下吧"

val GenPagesChatIndexMessageListMyMessageComponentsMyVideomessageClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageComponentsMyVideomessage;

val GenPagesChatIndexMessageListMyMessageIndexClass: CreateVueComponent = GenPagesChatIndexMessageListMyMessageIndex;

val GenPagesChatIndexMessageListTargetMessageComponentsTargetTextMessageClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageComponentsTargetTextMessage;

val GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessageClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessage;

val GenPagesChatIndexMessageListTargetMessageComponentsTargetVoiceMessageClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageComponentsTargetVoiceMessage;

val GenPagesChatIndexMessageListTargetMessageComponentsTargetVideoMessageClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageComponentsTargetVideoMessage;

val GenPagesChatIndexMessageListTargetMessageIndexClass: CreateVueComponent = GenPagesChatIndexMessageListTargetMessageIndex;

val GenPagesChatIndexMessageListComponentsChatActionComponentClass: CreateVueComponent = GenPagesChatIndexMessageListComponentsChatActionComponent;

val GenPagesChatIndexMessageListIndexClass: CreateVueComponent = GenPagesChatIndexMessageListIndex;

val GenPagesChatIndexComponentsCannotSendPlaceholderClass: CreateVueComponent = GenPagesChatIndexComponentsCannotSendPlaceholder;

val GenComponentsGlobalSelVideoGlobalSelVideoClass: CreateVueComponent = GenComponentsGlobalSelVideoGlobalSelVideo;

/**
 * Same pattern: held as ChatSendMessage, built as ChatSendTextMessage.
 */
val chatSendMessage: ChatSendMessage = ChatSendTextMessage();

val GenPagesChatIndexChatSendBtnComponentsExtendClass: CreateVueComponent = GenPagesChatIndexChatSendBtnComponentsExtend;

val GenPagesChatIndexChatSendBtnComponentsExpressionClass: CreateVueComponent = GenPagesChatIndexChatSendBtnComponentsExpression;

val GenPagesChatIndexChatSendBtnComponentsVoiceClass: CreateVueComponent = GenPagesChatIndexChatSendBtnComponentsVoice;

val GenPagesChatIndexChatSendBtnIndexClass: CreateVueComponent = GenPagesChatIndexChatSendBtnIndex;

val GenPagesChatIndexIndexClass: CreateVueComponent = GenPagesChatIndexIndex;

val GenPagesSearchComponentsSearchHeaderClass: CreateVueComponent = GenPagesSearchComponentsSearchHeader;

val GenPagesSearchSearchHistoryComponentsSearchItemClass: CreateVueComponent = GenPagesSearchSearchHistoryComponentsSearchItem;

val GenComponentsInteractiveInteractiveConfirmClass: CreateVueComponent = GenComponentsInteractiveInteractiveConfirm;

val GenPagesSearchSearchHistoryIndexClass: CreateVueComponent = GenPagesSearchSearchHistoryIndex;

val GenPagesSearchSearchTipsIndexClass: CreateVueComponent = GenPagesSearchSearchTipsIndex;

val GenPagesSearchSearchResultIndexClass: CreateVueComponent = GenPagesSearchSearchResultIndex;

val GenPagesSearchIndexClass: CreateVueComponent = GenPagesSearchIndex;

val GenComponentsAccountLoginCodeEnterClass: CreateVueComponent = GenComponentsAccountLoginCodeEnter;

val GenPagesLoginPhoneLoginVerityCodeClass: CreateVueComponent = GenPagesLoginPhoneLoginVerityCode;

val GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCodeClass: CreateVueComponent = GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCode;

val GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCodeClass: CreateVueComponent = GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCode;

val GenComponentsGlobalAuthUserGlobalAuthUserClass: CreateVueComponent = GenComponentsGlobalAuthUserGlobalAuthUser;

val GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListViewClass: CreateVueComponent = GenComponentsGlobalLoadMoreListViewGlobalLoadMoreListView;

val GenPagesArticleComponentsEnterCommentClass: CreateVueComponent = GenPagesArticleComponentsEnterComment;

val GenPagesArticleComponentsArticleContentClass: CreateVueComponent = GenPagesArticleComponentsArticleContent;

val defaultText21 = "热门"

val defaultText22 = "尚未有人发表回复"

val defaultText23 = "最新"

val defaultText24 = "最早"

val GenPagesArticleCommentListCommentNavComponentsSelectSortTypePopMenuClass: CreateVueComponent = GenPagesArticleCommentListCommentNavComponentsSelectSortTypePopMenu;

val GenPagesArticleCommentListCommentNavIndexClass: CreateVueComponent = GenPagesArticleCommentListCommentNavIndex;

val GenPagesArticleCommentListRootCommentComponentsCommentUserAndContentClass: CreateVueComponent = GenPagesArticleCommentListRootCommentComponentsCommentUserAndContent;

val GenPagesArticleCommentListRootCommentComponentsCommentBtmInfoClass: CreateVueComponent = GenPagesArticleCommentListRootCommentComponentsCommentBtmInfo;

val GenPagesArticleCommentListRootCommentIndexClass: CreateVueComponent = GenPagesArticleCommentListRootCommentIndex;

val GenPagesArticleCommentListComponentsSubCommentListLoadClass: CreateVueComponent = GenPagesArticleCommentListComponentsSubCommentListLoad;

val GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentUserAndContentClass: CreateVueComponent = GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentUserAndContent;

val GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfoClass: CreateVueComponent = GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfo;

val GenPagesArticleCommentListSubCommentListSubCommentItemIndexClass: CreateVueComponent = GenPagesArticleCommentListSubCommentListSubCommentItemIndex;

val GenPagesArticleCommentListSubCommentListIndexClass: CreateVueComponent = GenPagesArticleCommentListSubCommentListIndex;

val GenPagesArticleCommentListComponentsCalculateTextHeightClass: CreateVueComponent = GenPagesArticleCommentListComponentsCalculateTextHeight;

val GenComponentsGlobalSelResourceGlobalSelResourceClass: CreateVueComponent = GenComponentsGlobalSelResourceGlobalSelResource;

val GenPagesArticleCommentListAddCommentIndexClass: CreateVueComponent = GenPagesArticleCommentListAddCommentIndex;

val GenPagesArticleCommentListIndexClass: CreateVueComponent = GenPagesArticleCommentListIndex;

val GenPagesArticleComponentsPossibleInterestedClass: CreateVueComponent = GenPagesArticleComponentsPossibleInterested;

val GenPagesArticleShareComponentsShareItemClass: CreateVueComponent = GenPagesArticleShareComponentsShareItem;

val GenPagesArticleShareIndexClass: CreateVueComponent = GenPagesArticleShareIndex;

val GenComponentsCommonCommonFixedMaskClass: CreateVueComponent = GenComponentsCommonCommonFixedMask;

val GenComponentsCommonCommonMaskTopUserClass: CreateVueComponent = GenComponentsCommonCommonMaskTopUser;

val GenPagesArticleArticleMaskIndexClass: CreateVueComponent = GenPagesArticleArticleMaskIndex;

val GenPagesArticleIndexClass: CreateVueComponent = GenPagesArticleIndex;

val GenComponentsGlobalSettingItemGlobalSettingItemClass: CreateVueComponent = GenComponentsGlobalSettingItemGlobalSettingItem;

val GenPagesFabuArticleComponentsFabuNavClass: CreateVueComponent = GenPagesFabuArticleComponentsFabuNav;

val GenPagesFabuArticleResourcesComponentsResourceAddBtmClass: CreateVueComponent = GenPagesFabuArticleResourcesComponentsResourceAddBtm;

val GenPagesFabuArticleResourcesIndexClass: CreateVueComponent = GenPagesFabuArticleResourcesIndex;

val GenComponentsPublishPublishSaveDraftClass: CreateVueComponent = GenComponentsPublishPublishSaveDraft;

val GenPagesFabuArticleComponentsFabuMaskClass: CreateVueComponent = GenPagesFabuArticleComponentsFabuMask;

val GenPagesFabuArticleIndexClass: CreateVueComponent = GenPagesFabuArticleIndex;

val GenComponentsUiGlobalSettingItemClass: CreateVueComponent = GenComponentsUiGlobalSettingItem;

val GenPagesMeSettingIndexIndexClass: CreateVueComponent = GenPagesMeSettingIndexIndex;

val GenPagesMeSettingTmpCacheComponentsCacheItemClass: CreateVueComponent = GenPagesMeSettingTmpCacheComponentsCacheItem;

val GenPagesMeSettingTmpCacheIndexClass: CreateVueComponent = GenPagesMeSettingTmpCacheIndex;

val GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassifyClass: CreateVueComponent = GenPagesMeSettingPrivacyIndexComponentsUserPrivacyClassify;

val GenPagesMeSettingPrivacyIndexComponentsPrivacyItemClass: CreateVueComponent = GenPagesMeSettingPrivacyIndexComponentsPrivacyItem;

/**
 * Each privacy switch has its own POST endpoint and sends the caller's object unchanged.
 */
val UserPrivacyChangeHomeStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeHomeStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeHomeStatusApi")
}) }

val UserPrivacyChangeFollowStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeFolloedStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeFollowStatusApi")
}) }

val UserPrivacyChangeDynamicsStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeDynamicsStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeDynamicsStatusApi")
}) }

val UserPrivacyChangeCollectStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeCollectStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeCollectStatusApi")
}) }

val UserPrivacyChangeStrangerManageStatusApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/privacy/changeStrangerManageStatus",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserPrivacyChangeStrangerManageStatusApi")
}) }

val GenPagesMeSettingPrivacyIndexIndexClass: CreateVueComponent = GenPagesMeSettingPrivacyIndexIndex;

val GenPagesMeSettingPrivacyBlackUserIndexClass: CreateVueComponent = GenPagesMeSettingPrivacyBlackUserIndex;

val GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItemClass: CreateVueComponent = GenPagesMeSettingSettingAccountIndexComponentsPhoneConfigItem;

/**
 * The four change-phone wrappers below differ only in their url and in the name they pass to
 * handleRes.
 */
val UserSettingSendOriginalPhoneCodeWhenChangePhoneApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/sendOriginPhoneCodeWhenChangePhone",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingSendOriginalPhoneCodeWhenChangePhoneApi")
}) }

val UserSettingVerityOriginPhoneCodeWhenChangePhoneApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/verifyOriginPhoneCodeWhenChangePhone",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingVerityOriginPhoneCodeWhenChangePhoneApi")
}) }

val UserSettingSendNewPhoneCodeWhenChangePhoneApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/sendNewPhoneCodeWhenChangePhone",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingSendNewPhoneCodeWhenChangePhoneApi")
}) }

val UserSettingVerifyNewPhoneCodeWhenChangePhoneApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/verifyNewPhoneCodeWhenChangePhone",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingVerifyNewPhoneCodeWhenChangePhoneApi")
}) }

val UserSettingInitPasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/initPassword",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingInitPasswordApi")
}) }

val UserSettingChangePasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/changePassword",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingChangePasswordApi")
}) }

/**
 * Sends no body; the other password-reset steps pass the caller's object.
 */
val UserSettingSendCodeWhenResetPasswordApi = fun(): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/sendPhoneCodeWhenResetPassword",
    method = "POST"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingSendCodeWhenResetPasswordApi")
}) }

val UserSettingverityPhoneCodeWhenResetPasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/verifyPhoneCodeWhenReset",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingverityPhoneCodeWhenResetPasswordApi")
}) }

val UserSettingResetPasswordWhenResetPasswordApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/resetPassword",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingResetPasswordWhenResetPasswordApi")
}) }

/**
 * Binding and unbinding a third-party account are separate POSTs that take the caller's object.
 */
val UserSettingBindThirdPartyAccountApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/bindAccount",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingBindThirdPartyAccountApi")
}) }

val UserSettingUnBindThirdPartyAccountApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/unBindAccount",
    method = "POST",
    data = data
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingUnBindThirdPartyAccountApi")
}) }

/**
 * A POST with no body, like UserSettingSendCodeWhenResetPasswordApi.
 */
val UserSettingLogoffApi = fun(): UTSPromise<UTSJSONObject> { return uni.request(UniRequestOptions(
    url = "/user/account/logoff",
    method = "POST"
)).then(fun(res): UTSPromise<UTSJSONObject> {
    return handleRes<UTSJSONObject>(res, "UserSettingLogoffApi")
}) }

val GenPagesMeSettingSettingAccountIndexComponentsThreeAccountClass: CreateVueComponent = GenPagesMeSettingSettingAccountIndexComponentsThreeAccount;

val GenPagesMeSettingSettingAccountIndexIndexClass: CreateVueComponent = GenPagesMeSettingSettingAccountIndexIndex;

val GenComponentsAccountPhoneSendErrorTipClass: CreateVueComponent = GenComponentsAccountPhoneSendErrorTip;

val GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCodeClass: CreateVueComponent = GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCode;

val GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCodeClass: CreateVueComponent = GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCode;

val GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCodeClass: CreateVueComponent = GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCode;

val GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCodeClass: CreateVueComponent = GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCode;

val GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItemClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordComponentsInitPasswordItem;

val GenPagesMeSettingSettingAccountPasswordComponentsPassWordDescClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordComponentsPassWordDesc;

val GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtnClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtn;

val GenPagesMeSettingSettingAccountPasswordInitPasswordClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordInitPassword;

val GenPagesMeSettingSettingAccountPasswordChangePasswordClass: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordChangePassword;

val GenPagesMeSettingSettingAccountPasswordResetPassword1Class: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordResetPassword1;

val GenPagesMeSettingSettingAccountPasswordResetPassword2Class: CreateVueComponent = GenPagesMeSettingSettingAccountPasswordResetPassword2;

val GenComponentsUiGlobalBomBtnClass: CreateVueComponent = GenComponentsUiGlobalBomBtn;

val GenPagesMeSettingSettingAccountCancellationIndexClass: CreateVueComponent = GenPagesMeSettingSettingAccountCancellationIndex;

val GenPagesMeSettingMessageIndexClass: CreateVueComponent = GenPagesMeSettingMessageIndex;

val GenPagesMeSettingAboutIndexClass: CreateVueComponent = GenPagesMeSettingAboutIndex;

val GenPagesMeUserLevelIndexComponentsGrowUpItemClass: CreateVueComponent = GenPagesMeUserLevelIndexComponentsGrowUpItem;

val GenPagesMeUserLevelIndexIndexClass: CreateVueComponent = GenPagesMeUserLevelIndexIndex;

val GenPagesMeUserLevelRuleIndexClass: CreateVueComponent = GenPagesMeUserLevelRuleIndex;

val GenComponentsUserUserRelationItemClass: CreateVueComponent = GenComponentsUserUserRelationItem;

val GenPagesMeMyRelationsComponentsRelationuserListClass: CreateVueComponent = GenPagesMeMyRelationsComponentsRelationuserList;

val GenPagesMeMyRelationsIndexClass: CreateVueComponent = GenPagesMeMyRelationsIndex;

val GenPagesMeMyArticleIndexClass: CreateVueComponent = GenPagesMeMyArticleIndex;

val GenPagesMeMyRentHouseIndexClass: CreateVueComponent = GenPagesMeMyRentHouseIndex;

val GenPagesMeMySellHouseIndexClass: CreateVueComponent = GenPagesMeMySellHouseIndex;

val GenPagesMeMyIntegralIndexComponentsUserIntegralMaskClass: CreateVueComponent = GenPagesMeMyIntegralIndexComponentsUserIntegralMask;

val GenPagesMeMyIntegralIndexClockInComponentsDayClockInClass: CreateVueComponent = GenPagesMeMyIntegralIndexClockInComponentsDayClockIn;

val GenPagesMeMyIntegralIndexClockInIndexClass: CreateVueComponent = GenPagesMeMyIntegralIndexClockInIndex;

val GenPagesMeMyIntegralIndexComponentsNewBieTaskInfoClass: CreateVueComponent = GenPagesMeMyIntegralIndexComponentsNewBieTaskInfo;

val GenPagesMeMyIntegralIndexIntegralGoodsComponentsIntegralGoodsItemClass: CreateVueComponent = GenPagesMeMyIntegralIndexIntegralGoodsComponentsIntegralGoodsItem;

val GenPagesMeMyIntegralIndexIntegralGoodsIndexClass: CreateVueComponent = GenPagesMeMyIntegralIndexIntegralGoodsIndex;

val GenPagesMeMyIntegralIndexComponentsGetIntegralPopDialogClass: CreateVueComponent = GenPagesMeMyIntegralIndexComponentsGetIntegralPopDialog;

val GenPagesMeMyIntegralIndexIndexClass: CreateVueComponent = GenPagesMeMyIntegralIndexIndex;

val GenPagesMeMyIntegralRuleComponentsRuleItemClass: CreateVueComponent = GenPagesMeMyIntegralRuleComponentsRuleItem;

val GenPagesMeMyIntegralRuleIndexClass: CreateVueComponent = GenPagesMeMyIntegralRuleIndex;

val GenPagesMeMyIntegralDetailComponentsIntegralDetailItemClass: CreateVueComponent = GenPagesMeMyIntegralDetailComponentsIntegralDetailItem;

val GenPagesMeMyIntegralDetailIndexClass: CreateVueComponent = GenPagesMeMyIntegralDetailIndex;

val GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnoughClass: CreateVueComponent = GenPagesMeMyIntegralGoodsComponentsIntegralDonnotEnough;

val GenPagesMeMyIntegralGoodsIndexClass: CreateVueComponent = GenPagesMeMyIntegralGoodsIndex;

val GenPagesMeMyIntegralExchangeComponentsExchangeItemClass: CreateVueComponent = GenPagesMeMyIntegralExchangeComponentsExchangeItem;

val GenPagesMeMyIntegralExchangeIndexClass: CreateVueComponent = GenPagesMeMyIntegralExchangeIndex;

val GenPagesMeMyCommentsComponentsCommentItemClass: CreateVueComponent = GenPagesMeMyCommentsComponentsCommentItem;

val GenPagesMeMyCommentsIndexClass: CreateVueComponent = GenPagesMeMyCommentsIndex;

val GenPagesMeMyCollectComponentsMyArticleCollectClass: CreateVueComponent = GenPagesMeMyCollectComponentsMyArticleCollect;

val GenPagesMeMyCollectIndexClass: CreateVueComponent = GenPagesMeMyCollectIndex;

val GenPagesMeMySupportIndexClass: CreateVueComponent = GenPagesMeMySupportIndex;

val GenPagesMeMyReportIndexComponentsReportItemClass: CreateVueComponent = GenPagesMeMyReportIndexComponentsReportItem;

val GenPagesMeMyReportIndexIndexClass: CreateVueComponent = GenPagesMeMyReportIndexIndex;

val GenPagesMeMyReportDetailIndexClass: CreateVueComponent = GenPagesMeMyReportDetailIndex;

val GenPagesMeMyFeedbackIndexComponentsFeedBackItemClass: CreateVueComponent = GenPagesMeMyFeedbackIndexComponentsFeedBackItem;

val GenPagesMeMyFeedbackIndexIndexClass: CreateVueComponent = GenPagesMeMyFeedbackIndexIndex;

val GenPagesMeMyFeedbackAddComponentsFankuiResourceClass: CreateVueComponent = GenPagesMeMyFeedbackAddComponentsFankuiResource;

val GenPagesMeMyFeedbackAddComponentsIsDistardClass: CreateVueComponent = GenPagesMeMyFeedbackAddComponentsIsDistard;

val GenPagesMeMyFeedbackAddIndexClass: CreateVueComponent = GenPagesMeMyFeedbackAddIndex;

val GenPagesMeMyFeedbackDetailIndexClass: CreateVueComponent = GenPagesMeMyFeedbackDetailIndex;

val GenPagesMeMyTraceComponentsTraceDateClass: CreateVueComponent = GenPagesMeMyTraceComponentsTraceDate;

val defaultText25 = "注销足迹成功"

val defaultText26 = "注销足迹失败"

val GenPagesMeMyTraceComponentsUserTraceInfoClass: CreateVueComponent = GenPagesMeMyTraceComponentsUserTraceInfo;

val GenPagesMeMyTraceComponentsUserHomeTraceItemClass: CreateVueComponent = GenPagesMeMyTraceComponentsUserHomeTraceItem;

val GenPagesMeMyTraceComponentsUserTraceItemClass: CreateVueComponent = GenPagesMeMyTraceComponentsUserTraceItem;

val GenPagesMeMyTraceIndexClass: CreateVueComponent = GenPagesMeMyTraceIndex;

val GenPagesHomeIndexComponentsHomeTopClass: CreateVueComponent = GenPagesHomeIndexComponentsHomeTop;

val GenPagesHomeIndexHomeNavComponentsHomeNavExtendClass: CreateVueComponent = GenPagesHomeIndexHomeNavComponentsHomeNavExtend;

val GenPagesHomeIndexHomeNavIndexClass: CreateVueComponent = GenPagesHomeIndexHomeNavIndex;

val GenPagesHomeIndexArticleListIndexClass: CreateVueComponent = GenPagesHomeIndexArticleListIndex;

val GenPagesHomeIndexRentHouseListIndexClass: CreateVueComponent = GenPagesHomeIndexRentHouseListIndex;

val GenPagesHomeIndexSellHouseListIndexClass: CreateVueComponent = GenPagesHomeIndexSellHouseListIndex;

val GenPagesHomeIndexDynamicListComponentsDynamicFollowTitleClass: CreateVueComponent = GenPagesHomeIndexDynamicListComponentsDynamicFollowTitle;

val GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItemClass: CreateVueComponent = GenPagesHomeIndexDynamicListDynamicFollowsComponentsDynamicFollowItem;

val GenPagesHomeIndexDynamicListDynamicFollowsIndexClass: CreateVueComponent = GenPagesHomeIndexDynamicListDynamicFollowsIndex;

val GenPagesHomeIndexDynamicListDynamicSupportIndexClass: CreateVueComponent = GenPagesHomeIndexDynamicListDynamicSupportIndex;

val GenPagesHomeIndexDynamicListIndexClass: CreateVueComponent = GenPagesHomeIndexDynamicListIndex;

val GenPagesHomeIndexCollectListIndexClass: CreateVueComponent = GenPagesHomeIndexCollectListIndex;

val GenPagesHomeIndexHomeUserInfoComponentsRelationItemClass: CreateVueComponent = GenPagesHomeIndexHomeUserInfoComponentsRelationItem;

val defaultText27 = "过于频繁的操作，请返回重试"

val GenPagesHomeIndexHomeUserInfoComponentsThumbsUpPopDialogClass: CreateVueComponent = GenPagesHomeIndexHomeUserInfoComponentsThumbsUpPopDialog;

val GenComponentsUserUserGenderClass: CreateVueComponent = GenComponentsUserUserGender;

val GenPagesHomeIndexHomeUserInfoComponentsUserInfoClass: CreateVueComponent = GenPagesHomeIndexHomeUserInfoComponentsUserInfo;

val GenPagesHomeIndexHomeUserInfoIndexClass: CreateVueComponent = GenPagesHomeIndexHomeUserInfoIndex;

val GenPagesHomeIndexComponentsUseFollowClass: CreateVueComponent = GenPagesHomeIndexComponentsUseFollow;
val runBlock1: Unit = Unit

/**
 * The create... factories return placeholder instances. Arguments are positional, so each value
 * lines up with the parameter order of its type's constructor and must follow any change to that
 * order.
 */
fun createHomeCountData(): HomeCountData {
    return HomeCountData(0, 0, 0, 0, 0)
}

fun creatDefaultFollowUserItem(): HomeFollowUserItem {
    return HomeFollowUserItem(0, "", "", "")
}

fun createDefaultUserNoticeListItem(): UserNoticeListItem {
    return UserNoticeListItem(0, 0, false, -1, "", "", 0, "", false, "")
}

fun createDefaultUserTrendListItem(): UserTrendListItem {
    return UserTrendListItem(1, 1, "", "", UTSArray(), UTSArray(), UTSArray(), "", 0)
}

fun createDefaultMyCommentType(): MyCommentType {
    return MyCommentType(1, "", "", "", "", 0, 0, "", false, -1, "", "", "", "", "", "")
}

fun createDefaultMyReportListItem(): MyReportListItem {
    return MyReportListItem(0, 0, 0, "", null, null, "", 0, false, "", "")
}

/**
 * Reads the column aliases produced by DbChatGetSpecialUserLastMessage and
 * DbChatIndexAllHistoryList (targetUserName, targetFaceUrl) and fixes the last constructor
 * argument to 0. Each cast expects its column to hold a value of that type.
 */
fun converseObjectToChatIndexMessageItem(obj: UTSJSONObject): ChatIndexMessageItem {
    return ChatIndexMessageItem(obj.get("targetUserId") as Number, obj.get("targetUserName") as String, obj.get("targetFaceUrl") as String, obj.get("type") as Number, obj.get("content") as String, obj.get("status") as Number, obj.get("createTime") as Number, 0)
}

/**
 * These CamelCase tables are still created during database setup, even though the queries in this
 * file read and write only the snake_case tables declared after them.
 */
val createChatHeadSql: String =
    "CREATE TABLE IF NOT EXISTS ChatHead (" + "`targetUserId` longlong, " + "`targetUserName` TEXT, " + "`targetFaceUrl` TEXT, " + "`content` TEXT, " + "`type` NUMBER, " + "`status` NUMBER, " + "`createTime` longlong " + ")"
val createChatUserInfoSql: String =
    "CREATE TABLE IF NOT EXISTS ChatUserInfo (" + "`targetUserId` longlong, " + "`targetUserName` TEXT, " + " `type` NUMBER, " + "`content` TEXT, " + "`localVideo` TEXT, " + "`status` NUMBER, " + "`errorMessage` TEXT, " + "`createTime` longlong " + ")"
val createSysSearchHistorySql: String =
    "CREATE TABLE IF NOT EXISTS SysSearchHistory (" + "`userId` TEXT, " + "`type` number, " + "`searchName` TEXT, " + "`searchDateTime` integer " + ")"
val createTestSql: String =
    "CREATE TABLE IF NOT EXISTS Test (" + "`testName` TEXT" + ")"
/**
 * HisChatHistory is created in the same batch but is not queried by any function in this file.
 */
val createHisChatHistrySql: String =
    "CREATE TABLE IF NOT EXISTS HisChatHistory (" + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " + "`sId` longlong, " + "`isSelf` NUMBER, " + "`type` NUMBER, " + "`content` TEXT, " + "`localVideo` TEXT, " + "`status` NUMBER, " + "`errorMessage` TEXT, " + "`createTime` longlong " + ")"
// The tables the chat and search queries use, with the unique keys their ON CONFLICT upserts need.
val createChatHeadTableSql: String =
    "CREATE TABLE IF NOT EXISTS chat_head (" + "`userId` INTEGER, " + "`targetUserId` INTEGER, " + "`isValid` BOOLEAN, " + "UNIQUE(`userId`, `targetUserId`)" + ")"
/**
 * userId is the primary key, which is what the ON CONFLICT(userId) upsert in DBUpdateUserInfo
 * needs.
 */
val createChatUserInfoTableSql: String =
    "CREATE TABLE IF NOT EXISTS chat_user_info (" + "`userId` INTEGER PRIMARY KEY, " + "`userName` TEXT, " + "`faceurl` TEXT" + ")"
/**
 * DBAddReceiveMsg writes neither status nor thumbnail, localVideo or errorMessage, so received
 * rows take the defaults: status 3 and empty strings. DBAddSelfMessage writes status 1,
 * DBUpdateMessageIsSendError sets 2 and DBUpdateMessageIsSendSuccess sets 3. The autoincrement id
 * is what last_insert_rowid() and the MAX(id) lookups use to find the newest row.
 */
val createChatHistoryTableSql: String =
    "CREATE TABLE IF NOT EXISTS chat_history (" + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " + "`sId` INTEGER, " + "`isSelf` INTEGER, " + "`userId` INTEGER, " + "`targetUserId` INTEGER, " + "`type` INTEGER, " + "`content` TEXT, " + "`thumbnail` TEXT DEFAULT '', " + "`localVideo` TEXT DEFAULT '', " + "`status` INTEGER DEFAULT 3, " + "`errorMessage` TEXT DEFAULT '', " + "`createTime` INTEGER" + ")"
/**
 * createTime is TEXT, so the CURRENT_TIMESTAMP value can be ordered directly by
 * SysSearchHistoryGetList.
 */
val createSysSearchHistoryTableSql: String =
    "CREATE TABLE IF NOT EXISTS sys_search_history (" + "`userId` INTEGER, " + "`content` TEXT, " + "`createTime` TEXT, " + "UNIQUE(`userId`, `content`)" + ")"

fun craeteDefaultHomeNoticeItem(): HomeNoticeItem {
    return HomeNoticeItem(1, 1, "", "", "", 1, 1)
}
fun createDefaultLocationItem(): LocationItem {
    return LocationItem(0, "", "", "")
}
fun createEmptyAdvertiseItem(): AdvertiseItem {
    return AdvertiseItem(-1, "", 111, 12)
}
fun createDefaultChatIndexMessageItem(): ChatIndexMessageItem {
    return ChatIndexMessageItem(0, "", "", 1, "", 0, 0, 0)
}
fun createDefaultUser(): UserInfo {
    return UserInfo(-1, "", "", "", "", "", "", false, false, false, false, 0, 0, UTSArray<GlobalEnumItem>(), false, false, 0, 0, 0, 0, 0, "")
}
fun createDefaultPopMenuItemList(): UTSArray<popMenuItem> {
    // Returns a one-item list with empty fields rather than an empty list.
    return _uA(popMenuItem("", "", false))
}
fun createDefaultCommonToolItemType(): commonToolItemType {
    return commonToolItemType("", "", "")
}
fun createDefaultPopeMenuSelectOptionItemList(): UTSArray<popMenuSlectOptionItem> {
    return _uA(popMenuSlectOptionItem("", ""))
}
fun createDefaultReleaseUserType(): ReleaseUserType {
    return ReleaseUserType(0, "", "", 1, "")
}
fun createDefaultArticleListType(): ArticleListArticleType {
    return ArticleListArticleType(0, "", "", 0, 0, 0, false, "", "", false, "", "")
}
fun createDefaultArticleListItemType(): ArticleListItemType {
    // Builds on two other factories, so each call gets new inner objects and no two defaults share
    // them.
    return ArticleListItemType(createDefaultReleaseUserType(), createDefaultArticleListType())
}

fun createDefaultHomeArticleItem(): homeArticleItem {
    return homeArticleItem(2, "", "", "", 1, 1, "")
}

fun createDefaultIntergralDetail(): IntegralDetail {
    return IntegralDetail(0, false, "", false, false, UTSArray<String>(), UTSArray<String>(), false, false, false, false, false, false, "")
}

fun createDefaultRuleItem(): RuleItem {
    return RuleItem("", "")
}

fun CreateDefaultIntegralItem(): IntegralItem {
    return IntegralItem(1, 1, 1, "", 1, "", "")
}

fun createDefaultIntegralGoodsItem(): IntegralGoodsItme {
    return IntegralGoodsItme(0, "", "", 0, 0)
}

fun createDefaultIntegralExchangeItem(): IntegralExchangeItem {
    return IntegralExchangeItem(0, "", 0, 0, "", "", "")
}

fun createDefaultTraceItem(): MyTraceItem {
    return MyTraceItem("", 0, "", "", "", "", 0, "", 0, false)
}

fun createDefaultArticleDraftItem(): ArticleDraftItem {
    return ArticleDraftItem(0, 0, 0, "", "", "", false, "")
}

fun createDefaultReedbackListItem(): FeedbackListItem {
    return FeedbackListItem(0, "", false, "")
}

fun createUserRelationListItem(): UserRelationListItem {
    return UserRelationListItem(0, false, false, false, "", "", false, false, "")
}

fun createUserGrowUpListItem(): UserGrowUpListItem {
    return UserGrowUpListItem(0, 0, 0, "")
}

fun createDefaultPublishAuthUser(): publishAuthUser {
    return publishAuthUser(0, "", "", "", 0, 1, "", "", "", "", false)
}

fun createDefaultArticleDetail(): ArticleDetail {
    return ArticleDetail(0, 0, 0, "", "", "", "", 0, 0, false, 0, false, "", false, 0, "", false, false)
}

fun createSubCommentItem(): ArticleSubCommentItem {
    return ArticleSubCommentItem(1, 1, 1, 1, false, "", false, "", 1, 0, "", "", "", "", false, false, "", "", 0, 0, 0, 0, "")
}

fun createArticleRootCommentItem(): ArticleRootCommentLItem {
    return ArticleRootCommentLItem(1, 1, 1, 1, false, "", false, "", 1, 0, "", "", "", "", false, false, "", "", 0, 0, false, false, 1, UTSArray<ArticleSubCommentItem>(), false)
}

fun createDefaultMessageFixedItem(): messageFixedItem {
    return messageFixedItem("", "", "", "", 0, "")
}

fun createDefaultFollowUserListItem(): FollowUserListItem {
    return FollowUserListItem(0, false, "", "")
}

fun createDefaultMachineUserItem(): MachineUserItem {
    return MachineUserItem(0, "", "", "")
}

fun createDefaultChatHistoryMessageitem(): ChatHistoryMessageItem {
    return ChatHistoryMessageItem(1, 1, false, 1, "", "", 1, "", 0)
}

fun createHomeCannotSeeDat(): HomeCannotSeeData {
    return HomeCannotSeeData(0, "", false, "", "")
}

fun createDefaultHomeUserData(): HomeUserData {
    return HomeUserData(0, "", "", 0, UTSArray(), 0, "", "", "", "", "", "")
}

fun createDefaultHomeRelation(): HomeRelation {
    return HomeRelation(0, 0, false, false, 0)
}

fun createDefaultHomePrivacyInfo(): HomePrivacyInfo {
    return HomePrivacyInfo(false, false, false, false)
}

fun converseObjectToHistoryMessageItem(obj: UTSJSONObject): ChatHistoryMessageItem {
    // Converts a chat_history row. isSelf becomes true only when the stored value equals 1.
    // thumbnail is selected by the history queries but not read here.
    return ChatHistoryMessageItem(obj.get("id") as Number, obj.get("sId") as Number, numberEquals(obj.get("isSelf"), 1), obj.get("type") as Number, obj.get("content") as String, obj.get("localVideo") as String, obj.get("status") as Number, obj.get("errorMessage") as String, obj.get("createTime") as Number)
}

// Resolves true when the "db" database is open; if it is not, opens it and creates the tables first.
fun checkDatabaseIsOpen(): UTSPromise<Boolean> {
    // isOpenDatabase is tried first. Once "db" is open, later calls resolve true without touching
    // the tables, so table creation happens only on a call that finds the database closed.
    return UTSPromise(fun(resolve, reject){
        isOpenDatabase(DatabaseOptions("db", success = fun(res: SQLiteSuccess) {
            resolve(true);
        }
        , fail = fun(err: SqliteFail) {
                // The tables are created only after openDatabase succeeds, in one executeSql
                // batch.
                openDatabase(DatabaseOptions("db", success = fun(res: SQLiteSuccess) {
                    // All the CREATE TABLE statements go in one batch; each uses IF NOT EXISTS,
                    // so reopening a database that already has the tables leaves them and their
                    // rows unchanged.
                    executeSql(SqlOperationOptions("db", _uA(createChatHeadSql, createHisChatHistrySql, createChatUserInfoSql, createSysSearchHistorySql, createTestSql, createChatHeadTableSql, createChatUserInfoTableSql, createChatHistoryTableSql, createSysSearchHistoryTableSql), success = fun(res: SQLiteSuccess) {
                        resolve(true);
                    }
                    , fail = fun(err: SqliteFail) {
                            // If the table batch fails, a toast is shown but this promise is left
                            // pending, so the helper that called it does not continue either.
                            console.log(err);
                            showToast(ShowToastOptions(title = "初始化数据库失败,请联系管理员", icon = "none"));
                        }
                    ));
                }
                , fail = fun(err: SqliteFail) {
                        // A failed open shows a toast and resolves false. The callers below turn
                        // that into false, an empty list or null.
                        console.log(err);
                        showToast(ShowToastOptions(title = "初始化数据库失败,请联系管理员", icon = "none"));
                        resolve(false);
                    }
                ));
            }
        ));
    });
}
/**
 * Runs one statement after making sure "db" is open. It resolves true on success and false for a
 * closed database or a failed statement, never rejecting. A failure shows a toast and logs the
 * purpose label with the SQL text, so the label should name the operation.
 */
fun execOneSql(sql: String, purpose: String): UTSPromise<Boolean> {
    return UTSPromise(fun(resolve, reject){
        checkDatabaseIsOpen().then(fun(isOpen: Boolean){
            if (isOpen) {
                // The statement goes as a one-item array, the form executeSql takes.
                executeSql(SqlOperationOptions("db", _uA(sql), success = fun(res: SQLiteSuccess) {
                    resolve(true);
                }
                , fail = fun(err: SqliteFail) {
                        showToast(ShowToastOptions(title = "初始化数据库失败,请联系管理员", icon = "none"));
                        console.log("执行-" + purpose + "-出错,sql:" + sql + "  --- 原因:", err);
                        resolve(false);
                    }
                ));
            }
            else {
                resolve(false);
            }
        }
        );
    });
}
/**
 * Runs one query and resolves its rows as JSON objects keyed by column name or alias. A closed
 * database or a failed query resolves an empty array, so callers cannot tell an error from no
 * rows; the error itself reaches only the toast and the log.
 */
fun selectList(sql: String, purpose: String): UTSPromise<UTSArray<UTSJSONObject>> {
    return UTSPromise(fun(resolve, reject){
        checkDatabaseIsOpen().then(fun(isOpen: Boolean){
            if (isOpen) {
                selectSql(SqlOperationOptions("db", _uA(sql), success = fun(res: SQLiteSuccess){
                    resolve(res.result);
                }
                , fail = fun(err: SqliteFail) {
                        showToast(ShowToastOptions(title = "数据库执行失败,请联系管理员", icon = "none"));
                        console.log("执行sql出错:" + purpose + ",原因:", err, sql);
                        resolve(UTSArray<UTSJSONObject>());
                    }
                ));
            }
            else {
                resolve(UTSArray<UTSJSONObject>());
            }
        }
        );
    });
}
//转义sql字符串字面量中的单引号
private fun escapeSqlString(value: String): String {
    // Traced: "it's" becomes "it''s", which SQLite reads back as it's inside a single-quoted
    // literal.
    return value.replace("'", "''")
}

//执行某条sql，并且获取这条数据的Id，然后使用该id执行另一条查询语句
fun execAndSelectOne(execSql: String, selectOneSql: String, purpose: String): UTSPromise<UTSJSONObject?> {
    // The select runs only after the statement resolved true, which is why DBAddSelfMessage can
    // read its new row through last_insert_rowid(). A closed database or a false result resolves
    // null, and the promise never rejects.
    return UTSPromise<UTSJSONObject?> { resolve, reject ->
        checkDatabaseIsOpen().then(fun(given: Boolean){
            if (!given) {
                resolve(null)
            } else {
                execOneSql(execSql, purpose).then(fun(value: Boolean){
                    if (!value) {
                        resolve(null)
                    } else {
                        // selectOne checks the database again and resolves the first row or null.
                        selectOne(selectOneSql, purpose).then(fun(result: UTSJSONObject?){
                            resolve(result)
                        })
                    }
                })
            }
        })
    }
}

//执行某条sql，然后执行另一条查询语句获取多条数据
fun execAndSelectList(execSql: String, selectListSql: String, purpose: String): UTSPromise<UTSArray<UTSJSONObject>> {
    // The list query runs after the statement finishes, whether the statement resolved true or
    // false, because the first handler ignores that value.
    return UTSPromise<UTSArray<UTSJSONObject>> { resolve, reject ->
        execOneSql(execSql, purpose).then(fun(){
            selectList(selectListSql, purpose).then(fun(array: UTSArray<UTSJSONObject>){
                resolve(array)
            })
        }, fun(){
            resolve(UTSArray())
        })
    }
}

//查询单条信息
fun selectOne(sql: String, purpose: String): UTSPromise<UTSJSONObject?> {
    // Resolves the first row, or null when the database is closed, the query returns nothing, or
    // it fails. A failure also shows a toast and logs the purpose.
    return UTSPromise<UTSJSONObject?> { resolve, reject ->
        checkDatabaseIsOpen().then(fun(isOpen: Boolean){
            if (!isOpen) {
                resolve(null)
            } else {
                selectSql(SqlOperationOptions("db", _uA(sql), fun(success: SQLiteSuccess){
                    // Rows after the first are ignored, so the query should be written to return
                    // the wanted row first.
                    if (success.result.length > 0) {
                        resolve(success.result[0])
                    } else {
                        resolve(null)
                    }
                }
				, fun(fail: SqliteFail){
                    showToast(ShowToastOptions(title = "数据库查询失败,请联系管理员", icon = "none"))
                    console.log("执行sql出错:${purpose},原因:", fail)
                    resolve(null)
                }))
            }
        })
    }
}

//查询一个数值
fun selectCount(sql: String, purpose: String): UTSPromise<Number> {
    // Expects exactly one row with a column named count. Zero rows, several rows or a null count
    // all resolve 0. DBChatHeadCheckTargetUserIdHead aliases count(*) as count for this reason.
    return UTSPromise<Number> { resolve, reject ->
        selectList(sql, purpose).then(fun(array: UTSArray<UTSJSONObject>){
            if (numberEquals(array.length, 1)) {
                resolve(array[0].getNumber("count") ?: 0)
            } else {
                resolve(0)
            }
        })
    }
}

//获取指定用户的置顶用户列表
fun DBChatHeadGetList(userId: Number): UTSPromise<UTSArray<ChatIndexMessageItem>> {
    // Builds the pinned list for one user in a single query. Valid pins in chat_head are joined to
    // the partner's name and avatar and to the latest message of that conversation in either
    // direction. The inner query groups the user's messages by the other party's id and keeps
    // MAX(id). Traced for user 5 with rows 5 to 9 (id 10) and 9 to 5 (id 12): both group under 9,
    // id 12 wins and joins through the second ON branch. Without messages, IFNULL gives type -1,
    // content '' and createTime 0, so those partners sort last.
    val sql = "\n" +
        "\t\t\tSELECT  chh.targetUserId AS userId, cu.userName,cu.faceurl,IFNULL(ch.type, -1) AS type,IFNULL(ch.content, '') AS content,IFNULL(ch.createTime, 0) AS createTime\n" +
        "\t\t\tFROM chat_head chh\n" +
        "\t\t\tLEFT JOIN chat_user_info cu ON chh.targetUserId = cu.userId\n" +
        "\t\t\t\n" +
        "\t\t\tLEFT JOIN (\n" +
        "\t\t\t    SELECT userId,targetUserId,type,content,createTime FROM chat_history" +
        "   " + "WHERE id IN (\n" +
        "\t\t\t        SELECT MAX(id)  FROM chat_history WHERE (userId = ${userId.toString(10)} OR targetUserId = ${userId.toString(10)})\n" +
        "\t\t\t        GROUP BY\n" +
        "\t\t\t            CASE\n" +
        "\t\t\t                WHEN userId = ${userId.toString(10)} THEN targetUserId\n" +
        "\t\t\t                ELSE userId\n" +
        "\t\t\t            END\n" +
        "\t\t\t    )\n" +
        "\t\t\t) ch\n" +
        "\t\t\tON (\n" +
        "\t\t\t    (ch.userId = ${userId.toString(10)} AND ch.targetUserId = chh.targetUserId) " +
        " " + "OR (ch.targetUserId = ${userId.toString(10)} AND ch.userId = chh.targetUserId)\n" +
        "\t\t\t)\n" +
        "\t\t\tWHERE chh.userId = ${userId.toString(10)} " +
        " " + "AND chh.isValid = true ORDER BY createTime DESC"
    return UTSPromise<UTSArray<ChatIndexMessageItem>> { resolve, reject ->
        selectList(sql, "获取指定用户的置顶用户列表").then(fun(array: UTSArray<UTSJSONObject>){
            val resultList = UTSArray<ChatIndexMessageItem>()
            run {
                var i: Number = 0
                while(i < array.length){
                    val item = array[i]
                    // The query selects no status, so status and the last field are filled with -1
                    // here.
                    resultList.push(
                        ChatIndexMessageItem(item["userId"] as Number, item["userName"] as String, item["faceurl"] as String, item["type"] as Number, item["content"] as String, -1, item["createTime"] as Number, -1)
                    )
                    i++
                }
            }
            resolve(resultList)
        })
    }
}

//获取与指定用户之间的最后一条聊天记录
fun DbChatGetSpecialUserLastMessage(userId: Number, targetUserId: Number): UTSPromise<ChatIndexMessageItem?> {
    // Finds the newest message between the two users in either direction, newest by id. In the
    // WHERE clause AND binds tighter than OR, so it reads as (user to target) or (target to user).
    // The name and avatar come from chat_user_info joined on the row's targetUserId.
    val sql = "\t" +
        "SELECT\th.targetUserId,u.userName targetUserName,u.faceurl targetFaceUrl,h.type,h.status,\n" +
        "\t\t\t\t\t\th.content,\n" +
        "\t\t\t\t\t\th.createTime\n" +
        "\t\t\t\t\t\tfrom chat_history h \n" +
        "\t\t\t\t\t\tLEFT JOIN chat_user_info u on h.targetUserId = u.userId\n" +
        "\t\t\t\t\t\twhere (h.userId = ${userId.toString(10)} and h.targetUserId = ${targetUserId.toString(10)} or h.userId = ${targetUserId.toString(10)} and h.targetUserId = ${userId.toString(10)})\n" +
        "\t\t\t\t\t\tORDER BY h.id desc limit 1"
    return UTSPromise<ChatIndexMessageItem?> { resolve, reject ->
        selectList(sql, "获取指定用户的最后一条聊天记录").then(fun(array: UTSArray<UTSJSONObject>){
            // No row, which selectList also returns for a failed query, resolves null.
            if (numberEquals(array.length, 0)) {
                resolve(null)
            } else {
                val item = array[0]
                resolve(converseObjectToChatIndexMessageItem(item))
            }
        })
    }
}

//获取首页聊天列表中与每个对方的最后一条聊天记录
fun DbChatIndexAllHistoryList(userId: Number): UTSPromise<UTSArray<ChatIndexMessageItem>> {
    // For each targetUserId stored with this userId, keeps only the newest row (MAX(id)) and lists
    // the conversations newest first.
    val sql = "\t" +
        "SELECT\th.targetUserId,u.userName targetUserName,u.faceurl targetFaceUrl,h.type,h.status,\n" +
        "\t\t\t\t\t\th.content,\n" +
        "\t\t\t\t\t\th.createTime\n" +
        "\t\t\t\t\t\tfrom chat_history h \n" +
        "\t\t\t\t\t\tLEFT JOIN chat_user_info u on h.targetUserId = u.userId\n" +
        "\t\t\t\t\t\twhere h.id in (\n" +
        "\t\t\t\t\t\t\tSELECT max(id) from chat_history WHERE userId = ${userId.toString(10)} group by targetUserId\n" +
        "\t\t\t\t\t\t)\n" +
        "\t\t\t\t\t\tORDER BY h.id desc"
    return UTSPromise<UTSArray<ChatIndexMessageItem>> { resolve, reject ->
        selectList(sql, "获取指定用户的首页聊天记录").then(fun(array: UTSArray<UTSJSONObject>){
            val resultList = UTSArray<ChatIndexMessageItem>()
            run {
                var i: Number = 0
                while(i < array.length){
                    resultList.push(converseObjectToChatIndexMessageItem(array[i]))
                    i++
                }
            }
            resolve(resultList)
        })
    }
}

//获取userId与其它指定用户的所有聊天记录
fun DBGetHistoryMessageList(userId: Number, targetUserId: Number): UTSPromise<UTSArray<ChatHistoryMessageItem>> {
    // Returns the conversation oldest first by createTime. DBAddSelfMessage and DBAddReceiveMsg
    // both store rows under the userId and targetUserId they are given, with isSelf telling who
    // sent each one. This one pair of ids therefore covers both directions when callers pass the
    // ids the same way to all three.
    val sql = "SELECT id,sId,isSelf,type,content,thumbnail,localVideo,status,errorMessage,createTime from chat_history WHERE userId = ${userId.toString(10)} and targetUserId = ${targetUserId.toString(10)} order by createTime asc"
    return UTSPromise<UTSArray<ChatHistoryMessageItem>> { resolve, reject ->
        selectList(sql, "获取userId与其它指定用户的所有聊天记录").then(fun(array: UTSArray<UTSJSONObject>){
            val resultList = UTSArray<ChatHistoryMessageItem>()
            run {
                var i: Number = 0
                while(i < array.length){
                    resultList.push(converseObjectToHistoryMessageItem(array[i]))
                    i++
                }
            }
            resolve(resultList)
        })
    }
}

//添加自己发送的信息
fun DBAddSelfMessage(userId: Number, targetUserId: Number, type: Number, content: String, localVideo: String): UTSPromise<ChatHistoryMessageItem?> {
    // Inserts an outgoing message with sId -1, isSelf 1 and status 1. createTime is the current
    // Unix time in seconds from STRFTIME('%s'). Both text fields go through escapeSqlString.
    val insertSql = "INSERT INTO \tchat_history(sId,isSelf,userId,targetUserId,type,content,localVideo,status,createTime)\n" +
        "\t\t\t\t\tVALUES(-1,1,${userId.toString(10)},${targetUserId.toString(10)},${type.toString(10)},'${escapeSqlString(content)}','${escapeSqlString(localVideo)}',1,STRFTIME('%s',datetime('now')))"
    // Reads the new row back by last_insert_rowid(). This works only because it runs right after
    // the insert on the same database, with no other insert between them.
    val lastRowSql = "select id,sId,isSelf,type,content,thumbnail,localVideo,status,errorMessage,createTime from chat_history where id = last_insert_rowid()"
    // Resolves null when the insert or the read-back fails. Otherwise it resolves the stored row
    // with its local id, the key that DBUpdateMessageIsSendSuccess and DBUpdateMessageIsSendError
    // match on.
    return UTSPromise<ChatHistoryMessageItem?> { resolve, reject ->
        execAndSelectOne(insertSql, lastRowSql, "发送消息后将消息添加到本地数据库中并返回该消息").then(fun(result: UTSJSONObject?){
            if (result == null) {
                resolve(null)
            } else {
                resolve(converseObjectToHistoryMessageItem(result))
            }
        })
    }
}

//添加对方发送的信息
fun DBAddReceiveMsg(userId: Number, targetUserId: Number, messageList: UTSArray<ChatUnreadMessageListItem>): UTSPromise<UTSArray<ChatHistoryMessageItem>> {
    // Writes all received messages with one multi-row INSERT and reads them back by server id. For
    // messages with ids 7 and 8 the SQL ends in "values (0,7,...),(0,8,...)", and the read-back is
    // "sId in (7,8) order by sId asc", so the result is ordered by sId.
    return UTSPromise<UTSArray<ChatHistoryMessageItem>> { resolve, reject ->
        val insertSqlArray = UTSArray<String>()
        val sIds = UTSArray<Number>()
        run {
            var i: Number = 0
            while(i < messageList.length){
                val errorInfo = messageList[i]
                // Each tuple follows the column list of the INSERT: isSelf 0, sId taken from the
                // message id, userId, targetUserId, type, escaped content and createTime.
                insertSqlArray.push("(0,${errorInfo.id.toString(10)},${userId.toString(10)},${targetUserId.toString(10)},${errorInfo.type.toString(10)},'${escapeSqlString(errorInfo.content)}','${errorInfo.createTime.toString(10)}')")
                sIds.push(errorInfo.id)
                i++
            }
        }
        // All rows go into one statement, so one bad tuple fails the whole insert, and execOneSql
        // reports it as a single false.
        val insertSql = "INSERT INTO chat_history(isSelf,sId,userId,targetUserId,type,content,createTime) values ${insertSqlArray.join(",")}"
        val getMsgSql = "select id,sId,isSelf,type,content,thumbnail,localVideo,status,errorMessage,createTime from chat_history where sId in (${sIds.join(",")}) order by sId asc"
        execAndSelectList(insertSql, getMsgSql, "添加对方的消息").then(fun(array: UTSArray<UTSJSONObject>){
            val resultList = UTSArray<ChatHistoryMessageItem>()
            run {
                var i: Number = 0
                while(i < array.length){
                    resultList.push(converseObjectToHistoryMessageItem(array[i]))
                    i++
                }
            }
            resolve(resultList)
        })
    }
}

//发送成功后重置消息的sId
fun DBUpdateMessageIsSendSuccess(cId: Number, sId: Number, createTime: Number, content: String): UTSPromise<Boolean> {
    // Marks a sent message as delivered by its local id: status 3, the server's sId and
    // createTime. Content is replaced only when a non-empty string is given; with "" the stored
    // content is kept.
    val sql = if (content.length > 0) {
        "UPDATE chat_history set status = 3,sId = ${sId.toString(10)},content = '${escapeSqlString(content)}',createTime = '${createTime.toString(10)}' where id = ${cId.toString(10)}"
    } else {
        "UPDATE chat_history set status = 3,sId = ${sId.toString(10)},createTime = '${createTime.toString(10)}' where id = ${cId.toString(10)}"
    }
    return execOneSql(sql, "发送成功后重置消息为已发送成功")
}

//发送失败后将消息标记为发送失败并记录原因
fun DBUpdateMessageIsSendError(id: Number, errorMessage: String): UTSPromise<Boolean> {
    // status 2 marks a failed send; the reason is escaped and stored in errorMessage.
    return execOneSql("UPDATE chat_history set status = 2,errorMessage = '${escapeSqlString(errorMessage)}' where id = ${id.toString(10)}", "发送失败后重置消息为已发送失败")
}

//删除本地数据库指定sId集合的消息
fun DBDeleteSpecialSidsMessage(sIds: UTSArray<Number>): UTSPromise<Boolean> {
    // Deletes by server id, so rows still holding sId -1 are matched only if -1 is in the list.
    // The ids are joined with commas into the IN list.
    return execOneSql("DELETE from chat_history where sId in (${sIds.join(",")})", "删除本地数据库指定sId集合的消息")
}

//删除本地数据库指定id的消息
fun DBDeleteSpecialIdMessage(id: Number): UTSPromise<Boolean> {
    // Deletes one row by local id, the id DBAddSelfMessage returned.
    return execOneSql("DELETE from chat_history where id = ${id.toString(10)}", "删除本地数据库指定id的消息")
}

//删除本地数据库与指定用户的所有消息
fun DBDeleteTargetUserMessage(userId: Number, targetUserId: Number): UTSPromise<Boolean> {
    // Deletes only the rows stored under this userId and targetUserId pair; rows stored under the
    // reversed pair stay.
    return execOneSql("DELETE from chat_history where userId = ${userId.toString(10)} and targetUserId = ${targetUserId.toString(10)}", "删除本地数据库与指定用户的所有消息")
}
val GenComponentsGlobalResourceComponentsLocalImageCacheClass: CreateVueComponent = GenComponentsGlobalResourceComponentsLocalImageCache
val GenComponentsGlobalResourceComponentsLocalVideoCacheClass: CreateVueComponent = GenComponentsGlobalResourceComponentsLocalVideoCache
val GenComponentsGlobalResourceGlobalResourceClass: CreateVueComponent = GenComponentsGlobalResourceGlobalResource
val GenPagesTabIndexIndexTopIndexHeaderIndexClass: CreateVueComponent = GenPagesTabIndexIndexTopIndexHeaderIndex
val GenPagesTabIndexIndexTopComponentsIndexTopMenusClass: CreateVueComponent = GenPagesTabIndexIndexTopComponentsIndexTopMenus
val GenComponentsCommonCommonAbsoluteMaskClass: CreateVueComponent = GenComponentsCommonCommonAbsoluteMask
val GenPagesTabIndexIndexTopComponentsIndexTopMaskClass: CreateVueComponent = GenPagesTabIndexIndexTopComponentsIndexTopMask
val GenPagesTabIndexIndexTopIndexClass: CreateVueComponent = GenPagesTabIndexIndexTopIndex
val GenPagesTabIndexOpenLocationTipComponentsOpenLocationTopToBottomClass: CreateVueComponent = GenPagesTabIndexOpenLocationTipComponentsOpenLocationTopToBottom
val GenPagesTabIndexOpenLocationTipIndexClass: CreateVueComponent = GenPagesTabIndexOpenLocationTipIndex
/**
 * Cubic ease-in-out for t in 0..1: 4t³ for the first half and 1 − (2 − 2t)³ / 2 after it; the two
 * halves meet at 0.5 when t is 0.5. Traced: t = 0.25 gives 0.0625, t = 0.75 gives 0.9375 and t = 1
 * gives 1.
 */
val easeInOutCubic: (Number) -> Number = fun(t: Number): Number {
    // Converted to Double so the arithmetic below is plain floating point.
    val x = t.toDouble()
    return if (x < 0.5) 4 * x * x * x else 1 - (2 - 2 * x) * (2 - 2 * x) * (2 - 2 * x) / 2
}
var elId: Number = 0
val GenUniModulesUniLoadingComponentsUniLoadingLoadingCircleClass: CreateVueComponent = GenUniModulesUniLoadingComponentsUniLoadingLoadingCircle
val GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass: CreateVueComponent = GenUniModulesUniLoadingComponentsUniLoadingUniLoading
val GenComponentsGlobalRefreshAndLoadMoreListViewGlobalRefreshAndLoadMoreListViewClass: CreateVueComponent = GenComponentsGlobalRefreshAndLoadMoreListViewGlobalRefreshAndLoadMoreListView
val GenPagesTabIndexIndexListHomePageListComponentsNoticeClass: CreateVueComponent = GenPagesTabIndexIndexListHomePageListComponentsNotice
val GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePicClass: CreateVueComponent = GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemOnePic
val GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePicClass: CreateVueComponent = GenPagesTabIndexIndexListHomePageListComponentsHeadlineItemThreePic
val GenPagesTabIndexIndexListHomePageListComponentsHomePageListMaskClass: CreateVueComponent = GenPagesTabIndexIndexListHomePageListComponentsHomePageListMask
val GenPagesTabIndexIndexListHomePageListIndexClass: CreateVueComponent = GenPagesTabIndexIndexListHomePageListIndex
val GenComponentsMaskArticleListMaskClass: CreateVueComponent = GenComponentsMaskArticleListMask
/**
 * Article-creation resource endpoints go through the same api instance as the account wrappers.
 */
val ArticlegetTmpResourcesWhenAddArticleApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/article/AddArticle?flag=getTmpResources")
}
val ArticleUploadImageWhenAddArticleApi = fun(filePath: String): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/article/AddArticle?flag=uploadImage", filePath)
}

// 获取本地视频的分辨率、时长
fun getLocalVideoInfo(filePath : String) : UTSPromise<VideoInfo> {
    // The duration is truncated to whole seconds. The fail callback does not settle the promise,
    // so a file that getVideoInfo cannot read leaves it pending.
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
 * Stats the directory recursively and calls onFile once for each regular file, with its size in
 * bytes; directories are skipped. A failed stat calls onFile(0) once. Nothing is returned and the
 * last call is not signalled, so callers add the sizes up as they arrive.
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
					// Only regular files are counted; the stats of directories are passed over.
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

/**
 * Divides by 1024 until the size is below 1024 or the unit is TB, then prints two decimals.
 * Traced: 1536 gives "1.50 KB", 500 gives "500.00 B", and 5368709120 gives "5.00 GB".
 */
fun formatDirectorySize(sizeInBytes: Number): String {
	val units = _uA("B", "KB", "MB", "GB", "TB")
	// Zero is a special case and gives "0 MB", not "0.00 B".
	if (numberEquals(sizeInBytes, 0)) return "0 MB"
	var size = sizeInBytes
	var unitIndex: Number = 0

	// units.length − 1 is 4, so the loop stops at TB however large the size.
	while (size >= 1024 && unitIndex < units.length - 1) {
		size /= 1024
		unitIndex++
	}
	return "${size.toFixed(2)} ${units[unitIndex]}"
}

/**
 * Unlinks only a file that access finds. A missing file and a failed unlink are both only logged,
 * and nothing is returned, so callers get no result.
 */
fun deleteReosurce(path : String){
	val fs = getFileSystemManager()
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

/**
 * The cache root for downloaded resources: CACHE_PATH with "appTmp" appended directly.
 * clearTmpResource removes this directory and getTmpResourceSize measures it.
 */
fun getTmpResourceBasePath() : String{
	return env.CACHE_PATH + "appTmp"
}

/**
 * Returns null when the name contains a ".." segment; otherwise it returns the cache root, "/" and
 * the name.
 */
private fun getTmpResourcePath(name: String): String? {
	// Backslashes become slashes and the name is wrapped in "/" so the check also sees leading and
	// trailing segments. "../x" and "a/../b" give null, while "a..b" passes.
	val normalized = "/" + name.replace('\\', '/') + "/"
	if (normalized.contains("/../")) return null
	// The path returned uses the name as given, not the normalised copy.
	return getTmpResourceBasePath() + "/" + name
}

/**
 * Passes onFile straight to getDirectorySizeAsync over the cache root.
 */
fun getTmpResourceSize(onFile : (Number) -> Unit){
	val cachePath = getTmpResourceBasePath()
	getDirectorySizeAsync(cachePath,onFile)
}

/**
 * Removes the whole cache directory recursively and resolves true. When access fails it shows a
 * toast and rejects with null.
 */
fun clearTmpResource(): UTSPromise<*> {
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
					// Code 1300002 gets a fixed message; any other code is shown as "错误码:"
					// followed by the number.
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
 * Maps names to paths under the cache root by plain concatenation, without downloading or checking
 * the files.
 */
fun getLocalImaggListCachePath(list : UTSArray<String>) : UTSArray<String>{
	return list.map({ item ->
		val cachName = item
		val cachePath = getTmpResourceBasePath() + "/" + cachName
		return@map cachePath
	})
}

/**
 * Downloads an image into the cache once and resolves the local path. The download URL comes from
 * getImageUrl, so a non-gif path is fetched with the "!t" suffix, while the local name is the path
 * as given. A name with a ".." segment rejects with null. A failed download leaves the promise
 * pending, because only a non-null result resolves it.
 */
fun getImageLocalCache(imageUrl: String): UTSPromise<String> {
	return UTSPromise<String> {resolve , reject ->
		val imgaeUrl  = getImageUrl(imageUrl)
		val cachName = imageUrl
		val cachePath = getTmpResourcePath(cachName)
		if (cachePath == null) {
			reject(null)
			return@UTSPromise
		}
		// downLoad returns at once with the cached path when the file is already there.
		downLoad(imgaeUrl,cachePath).then(fun(res: Any?){
		   if (res != null) resolve(cachePath)
		})
	}
}

/**
 * Caches a video's cover image. The download URL comes from getVideoCoverImage and the local name
 * from changeFileExtension(url, "jpg"). Traced: "/v/a.mp4?x=1" is fetched as the static host plus
 * "/v/a.mp4!t.jpg" and stored under the cache root as "/v/a.jpg". The ".." check and the
 * failed-download behaviour match getImageLocalCache.
 */
fun getVideoCoverImageLocalCache(videoUrl : String) : UTSPromise<String>{
	return UTSPromise<String> { resolve , reject ->
		val url = videoUrl
		val cachUrl = getVideoCoverImage(url)
		val cachePath = getTmpResourcePath(changeFileExtension(url,"jpg"))
		if (cachePath == null) {
			reject(null)
			return@UTSPromise
		}
		downLoad(cachUrl,cachePath).then(fun(res: Any?){
		   if (res != null) resolve(cachePath)
		})
	}
}

/**
 * Caches a video file. Strings starting with "http" are downloaded as given. Any other value goes
 * through getResourceUrl and is prefixed with the static host. The local name is the original
 * string in both cases, passed through the same ".." check.
 */
fun getVideoLocalCachePath(videoUrl : String) : UTSPromise<String>{
	return UTSPromise<String> { resolve , reject ->
		 val cachName2 = videoUrl
		 // a server path ("/video/a.mp4") is served by the static host
		 val url =  if (cachName2.startsWith("http")) cachName2 else staticBaseUrl + getResourceUrl(cachName2)
		 val cachePath2 = getTmpResourcePath(cachName2)
		 if (cachePath2 == null) {
		    reject(null)
		    return@UTSPromise
		 }
		 downLoad(url,cachePath2).then(fun(res: Any?){
		    if (res != null) resolve(cachePath2)
		 })
	}
}

/**
 * Resolves true when the permission is authorized or not yet determined, and on Android resolves
 * true for albumAuthorized without reading the settings. A denied permission rejects with false,
 * then shows a dialog that opens the app's settings on confirm or shows a cancel toast. Any other
 * value leaves the promise unsettled.
 */
fun getAppSetting(settingtype : String) : UTSPromise<Boolean>{
	return UTSPromise<Boolean> { resolve , reject ->
		if(systemInfo.state.isAndroid && settingtype == "albumAuthorized"){
			resolve(true)
		}else{
			// The setting is looked up by the same key the caller passed, so settingtype must be
			// one of the field names getAppAuthorizeSetting returns.
			val authSetting = getAppAuthorizeSetting()
			val permission = authSetting[settingtype]
			if(permission == "not determined"){
				resolve(true)
			}else if(permission == "authorized"){
				resolve(true)
			}else if(permission == "denied"){
				// The rejection happens before the dialog, so the caller's rejection handler runs
				// without waiting for the user's choice.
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
 * Display names for the permission keys getAppSetting receives. getAppSetting looks them up with
 * appSettingLabel[settingtype] to build its dialog text.
 */
var appSettingLabel = object : UTSJSONObject(){
	var calendarWriteAuthorized = "写入日历"
	var photoLibraryAuthorized = "访问相册"
	var albumAuthorized = "保存到相册"
	var cameraAuthorized = "使用摄像头"
	val bluetoothAuthorized = "使用蓝牙"
	val userLocationAuthorized ="使用定位"
}

/**
 * Asks for camera permission through getAppSetting, then scans from the camera only. Text starting
 * with "http" in any case opens through openSchema. Text starting with "card" is split on "|" and
 * its second part becomes the id for the user home page, so "card|42" navigates to
 * "/pages/home/index/index?id=42". Anything else is only logged. A denied permission ends in the
 * empty rejection handler, after getAppSetting's own dialog.
 */
fun ScanQRCode(){
	val cameraAuthorized = getAppSetting("cameraAuthorized")
	cameraAuthorized.then({flag: Boolean ->
		if(flag){
			scanCode(ScanCodeOptions(
				onlyFromCamera = true,
				success = {res ->
					val content = res.result
					if(startsWithIgnoreCase(content,"http")){
						openSchema(content)
					}
					else if(startsWithIgnoreCase(content,"card")){
						// 名片
						val split = content.split("|")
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
/**
 * Deleting an uploaded image or video is a POST carrying the caller's object.
 */
val ArticleDeleteImageWhenAddArticleApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/AddArticle?flag=deleteImage", data)
}
val ArticleUploadVideoWhenAddArticleApi = fun(filePath: String): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/article/AddArticle?flag=uploadVideo", filePath)
}
val ArticleDeleteVideoWhenAddArticleApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/AddArticle?flag=deleteVideo", data)
}
/**
 * Deletes all resources of the article being added; the body is null.
 */
val ArticleDeleteResourcesWhenAddArticleApi = fun(): UTSPromise<UTSJSONObject> {
    return api.post("api/article/AddArticle?flag=deleteResources", null)
}
/**
 * Adding and saving an article are separate POSTs that take the same kind of object.
 */
val ArticleAddApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/AddArticle?flag=add", data)
}
val ArticleSaveApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/AddArticle?flag=save", data)
}
/**
 * Article reads are GETs with parameters; changes to collect, support, show type and deletion are
 * POSTs.
 */
val ArticleGetDetailApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Article?flag=getDetail", data))
}
val ArticleGetDescApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Article?flag=getDesc", data))
}
val ArticleGetArticleDataWhenUserLoginApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Article?flag=getArticleDataWhenUserLogin", data))
}
val ArticleChangeCollectApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Article?flag=changeCollect", data)
}
val ArticleChangeSupportApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Article?flag=changeSupport", data)
}
val ArticleChangeArticleShowTypeApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Article?flag=changeArticleShowType", data)
}
val ArticleDelApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Article?flag=del", data)
}
/**
 * Component aliases for article items, used the same way as the other Gen...Class values.
 */
val GenComponentsUserUserLevelClass: CreateVueComponent = GenComponentsUserUserLevel
val GenComponentsContentArticleItemComponentsArticleUserClass: CreateVueComponent = GenComponentsContentArticleItemComponentsArticleUser
val GenComponentsContentArticleItemComponentsArticleBtmClass: CreateVueComponent = GenComponentsContentArticleItemComponentsArticleBtm
val GenComponentsContentArticleItemIndexClass: CreateVueComponent = GenComponentsContentArticleItemIndex
/**
 * Article-list wrappers are paged GETs under ArticleList that differ only in their flag.
 */
val ArticleListGetColumnApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getColumn", data))
}
val ArticleListGetSelfApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getSelf", data))
}
val ArticleListGetCollectApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getCollect", data))
}
val ArticleListGetSupportApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getSupport", data))
}
val ArticleListGetHomeArticleListByUserIdApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getHomeArticleListByUserId", data))
}
val ArticleListGetHomeCollectArticleListByUserIdApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getHomeCollectArticleListByUserId", data))
}
val ArticleListGeFollowDefaulttApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getFollowDefault", data))
}
val ArticleListGetFollowArticleListByUserIdApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getFollowArticleListByUserId", data))
}
val ArticleListGetSearchApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getSearch", data))
}
val ArticleListGetInterestApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/ArticleList?flag=getInterest", data))
}
val GenPagesTabIndexIndexListArticleListIndexClass: CreateVueComponent = GenPagesTabIndexIndexListArticleListIndex
val GenPagesTabIndexIndexListIndexClass: CreateVueComponent = GenPagesTabIndexIndexListIndex
val GenPagesTabIndexComponentsPopFullMenuClass: CreateVueComponent = GenPagesTabIndexComponentsPopFullMenu
val GenPagesTabIndexIndexClass: CreateVueComponent = GenPagesTabIndexIndex
val GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass: CreateVueComponent = GenComponentsGlobalSimpleListViewGlobalSimpleListView
val GenPagesTabLocalComponentsTravelNavClass: CreateVueComponent = GenPagesTabLocalComponentsTravelNav
val GenPagesTabLocalComponentsLocalItemClass: CreateVueComponent = GenPagesTabLocalComponentsLocalItem
val GenPagesTabLocalIndexClass: CreateVueComponent = GenPagesTabLocalIndex
val GenComponentsGlobalNumGlobalNumClass: CreateVueComponent = GenComponentsGlobalNumGlobalNum
val GenPagesTabMsgComponentsMsgNavClass: CreateVueComponent = GenPagesTabMsgComponentsMsgNav
val GenPagesTabMsgMessageComponentsFixedItemClass: CreateVueComponent = GenPagesTabMsgMessageComponentsFixedItem
val GenPagesTabMsgMessageComponentsMessageItemClass: CreateVueComponent = GenPagesTabMsgMessageComponentsMessageItem
val GenPagesTabMsgMessageIndexClass: CreateVueComponent = GenPagesTabMsgMessageIndex
/**
 * Asset paths for the shared loading and no-data components.
 */
val default__6 = "/static/images/global/loading.png"
val GenComponentsGlobalLoadingGlobalLoadingClass: CreateVueComponent = GenComponentsGlobalLoadingGlobalLoading
val default__7 = "/static/images/global/noData.png"
val GenComponentsGlobalNoDataGlobalNoDataClass: CreateVueComponent = GenComponentsGlobalNoDataGlobalNoData
/**
 * The integral detail read is a GET; clocking in is a POST with a null body.
 */
val UserIntegralGetDetailApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/Integral?flag=getDetail")
}
val UserIntegralClockInApi = fun(): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Integral?flag=clockIn", null)
}
val UserIntegralCompleteNewbieTaskApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Integral?flag=completeNewbieTask", data)
}
val UserIntegralgetIntegralDetailApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Integral?flag=getIntegralDetail", data))
}
/**
 * Goods listing, detail and exchange history are GETs; an exchange is a POST with the caller's
 * object.
 */
val UserIntegralGoodsGetListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/IntegralGoods?flag=getList", data))
}
val UserIntegralGoodsGetDetailApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/IntegralGoods?flag=getDetail", data))
}
val UserIntegralGoodsExchangeApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/IntegralGoods?flag=exchange", data)
}
val UserIntegralGoodsGetExchangeListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/IntegralGoods?flag=getExchangeList", data))
}
/**
 * Track listing is a GET; deleting a track is a POST.
 */
val UserTrackGetListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Track?flag=getList", data))
}
val UserTrackDelApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Track?flag=del", data)
}
/**
 * Draft listing and the detail read are GETs; every change to a draft is a POST or an upload.
 */
val getDraftListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Draft?flag=getList", data))
}
val articleDraftGetDetailAndCacheResourceApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Draft?flag=getDetailAndCacheResource", data))
}
val articleDraftDeleteApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Draft?flag=delete", data)
}
val articleDraftUploadImageAPI = fun(filePath: String): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/article/Draft?flag=uploadImage", filePath)
}
val articleDraftDeleteImageApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Draft?flag=deleteImage", data)
}
val articleDraftUploadVideoAPI = fun(filePath: String): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/article/Draft?flag=uploadVideo", filePath)
}
val articleDraftDeleteVideoApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Draft?flag=deleteVideo", data)
}
/**
 * Giving up a draft sends a null body.
 */
val articleDraftGiveUpApi = fun(): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Draft?flag=giveUp", null)
}
val articleDraftSaveApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Draft?flag=save", data)
}
val articleDraftPostApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Draft?flag=post", data)
}
/**
 * The feedback resource list is read with no parameters; uploads go through singleUpload.
 */
val UserFeedbackGetResourceListApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/Feedback?flag=getResourceList")
}
val UserFeedbackUploadResourceApi = fun(filePath: String): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/account/Feedback?flag=uploadResource", filePath)
}
val UserFeedbackDelResourceApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Feedback?flag=delResource", data)
}
/**
 * Deletes all feedback resources; the body is null.
 */
val UserFeedbackDeleteResourcesApi = fun(): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Feedback?flag=deleteResources", null)
}
val UserFeedbackAddAPi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Feedback?flag=add", data)
}
val UserFeedbackGetListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Feedback?flag=getList", data))
}
val UserFeedbackGetDetailApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Feedback?flag=getDetail", data))
}
val UserFeedbackDeleteApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Feedback?flag=delete", data)
}
/**
 * Listing machine users is a GET; switching to one is a POST.
 */
val machineUserGetListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/MachineUser?flag=getList", data))
}
val machineUserSwitchApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/MachineUser?flag=switch", data)
}
/**
 * Changing a blocked user is a POST; the blocked list is a paged GET.
 */
val UserBlackChangeBlackUserApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Black?flag=changeBlackUser", data)
}
val UserBlackGetListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Black?flag=getList", data))
}
val UserGrowUpGetListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/GrowUp?flag=getList", data))
}
/**
 * Reads growth info with no parameters.
 */
val UserGrowUpGetInfoApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/account/GrowUp?flag=getInfo")
}
val UserNoticeGetListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Notice?flag=getList", data))
}
val UserTrendsGetListAPi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Trends?flag=getList", data))
}
val UserTrendsGetArticleSupportUserListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Trends?flag=getArticleSupportUserList", data))
}
val UserTrendsGetCommentSupportUserListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Trends?flag=getCommentSupportUserList", data))
}
/**
 * Marks comments read and returns the unread trend count in one POST.
 */
val UserSetCommentIsReadAndReturnUnReadTrendCountApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Trends?flag=setCommentIsReadAndReturnUnReadTrendCount", data)
}
val CommentgetResourcesWhenAddCommentApi = fun(): UTSPromise<UTSJSONObject> {
    return api.get("api/article/Comment?flag=getResourcesWhenAddComment")
}
/**
 * Passes data straight through, as a non-null object into the nullable parameter, so no cast is
 * needed here.
 */
val CommentUploadResourceWhenAddCommentApi = fun(filePath: String, data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.singleUpload("api/article/Comment?flag=uploadResourceWhenAddComment", filePath, data)
}
val CommentDeleteResourceWhenAddCommentApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Comment?flag=deleteResourceWhenAddComment", data)
}
/**
 * Root comments, sub-comments and replies are separate POSTs, each with its own flag.
 */
val CommentAddRootCommentApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Comment?flag=addRootComment", data)
}
val CommentAddSubCommentApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Comment?flag=addSubComment", data)
}
val CommentAddReplyCommentApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Comment?flag=addReplyComment", data)
}
/**
 * Comment reads are GETs with parameters; support, oppose and delete are POSTs.
 */
val CommentGetCommentListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Comment?flag=getCommentList", data))
}
val CommentGetSubCommentListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Comment?flag=getSubCommentList", data))
}
val CommentGetMyCommentsListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Comment?flag=getMyCommentsList", data))
}
val CommentGetDescApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/article/Comment?flag=getDesc", data))
}
val CommentSupportOrCancelCommentApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Comment?flag=supportOrCancelComment", data)
}
val CommentOpposeOrCancelCommentApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Comment?flag=opposeOrCancelComment", data)
}
val CommentDelCommentApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/article/Comment?flag=delComment", data)
}
/**
 * Adding a report is a POST; the report list and detail are GETs.
 */
val UserReportAddApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.post("api/account/Report?flag=add", data)
}
val UserReportGetListApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Report?flag=getList", data))
}
val UserReportGetDetailApi = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return api.get(api.concatAllParamsToUrl("api/account/Report?flag=getDetail", data))
}
/**
 * Asset paths for the me, publish, user, chat, trace, home, comment and upgrade images.
 */
val default__8 = "/static/images/me/tabMeBack.png"
val default__9 = "/static/images/me/creationCenterBack.png"
val default__10 = "/static/images/me/unLogin.png"
val default__13 = "/static/images/publish/publishBack.png"
val default__14 = "/static/images/publish/title.png"
val default__15 = "/static/images/publish/title1.png"
val default__16 = "/static/images/publish/article.png"
val default__17 = "/static/images/publish/rentHouse.png"
val default__18 = "/static/images/publish/sellHouse.png"
val default__19 = "/static/images/user/toChat.png"
val default__20 = "/static/images/chat/toPlay.png"
val default__25 = "/static/images/me/traceArticle.png"
val default__26 = "/static/images/me/traceHouse.png"
val default__27 = "/static/images/home/thumbsUp.png"
val defaultIcon21 = "/static/images/comment/sortDefault.png"
val defaultIcon22 = "/static/images/comment/checked.png"
val defaultIcon23 = "/static/images/comment/sortLast.png"
val defaultIcon24 = "/static/images/comment/sortFloor.png"
val meInfoIcon = "/static/images/me/info.png"
val meFeedbackIcon = "/static/images/me/myFeedback.png"
val tagImage = "/static/images/upgrade/tag.png"
val GenPagesLoginPhoneOrPasswordLoginClass: CreateVueComponent = GenPagesLoginPhoneOrPasswordLogin
val GenPagesHomeIndexIndexClass: CreateVueComponent = GenPagesHomeIndexIndex
val GenPagesHomeRelationIndexClass: CreateVueComponent = GenPagesHomeRelationIndex
/**
 * The launch page uses the same path and style as the guide route that definePageRoutes pushes
 * first, and as the entryPagePath that defineAppConfig sets, so a change has to be made in all
 * three places.
 */
val __uniLaunchPage: Map<String, Any> = _uM("url" to "pages/guide/index", "style" to _uM("disableScroll" to true, "backgroundColor" to "#FFF"))
val GenComponentsAccountLoginAgreeAgreementComponentsAgreeAgreementDialogClass: CreateVueComponent = GenComponentsAccountLoginAgreeAgreementComponentsAgreeAgreementDialog
val GenComponentsAccountLoginAgreeAgreementIndexClass: CreateVueComponent = GenComponentsAccountLoginAgreeAgreementIndex
val GenComponentsAccountLoginOtherLoginClass: CreateVueComponent = GenComponentsAccountLoginOtherLogin
val GenComponentsGlobalComponentsOneClickLoginClass: CreateVueComponent = GenComponentsGlobalComponentsOneClickLogin
val GenComponentsGlobalComponentsUpgradeClass: CreateVueComponent = GenComponentsGlobalComponentsUpgrade
val GenComponentsGlobalGlobalClass: CreateVueComponent = GenComponentsGlobalGlobal
val GenComponentsGlobalImprovePersonalInfoComponentsSelectItemClass: CreateVueComponent = GenComponentsGlobalImprovePersonalInfoComponentsSelectItem
val GenComponentsGlobalImprovePersonalInfoIndexClass: CreateVueComponent = GenComponentsGlobalImprovePersonalInfoIndex
val GenComponentsInteractiveComponentsCommnTitleClass: CreateVueComponent = GenComponentsInteractiveComponentsCommnTitle
val GenComponentsPopMenuPopMenuBottomToTopClass: CreateVueComponent = GenComponentsPopMenuPopMenuBottomToTop
val GenComponentsPopMenuPopMenuSelectDateClass: CreateVueComponent = GenComponentsPopMenuPopMenuSelectDate
val GenComponentsPopMenuPopMenuSelectOptionClass: CreateVueComponent = GenComponentsPopMenuPopMenuSelectOption
val GenPagesChatSettingComponentsSettingItemClass: CreateVueComponent = GenPagesChatSettingComponentsSettingItem
val GenPagesChatSettingIndexClass: CreateVueComponent = GenPagesChatSettingIndex
val GenPagesHomeIndexComponentsAccessDenyClass: CreateVueComponent = GenPagesHomeIndexComponentsAccessDeny
val GenPagesHomeIndexComponentsHomeMaskClass: CreateVueComponent = GenPagesHomeIndexComponentsHomeMask
val GenPagesHomeRelationComponentsRelationuserListClass: CreateVueComponent = GenPagesHomeRelationComponentsRelationuserList
val GenPagesHomeSelTagComponentsNavSelTagClass: CreateVueComponent = GenPagesHomeSelTagComponentsNavSelTag
val GenPagesHomeSelTagIndexClass: CreateVueComponent = GenPagesHomeSelTagIndex
val GenPagesMeInfoChangeUsernameClass: CreateVueComponent = GenPagesMeInfoChangeUsername
val GenPagesMeInfoChangesignClass: CreateVueComponent = GenPagesMeInfoChangesign
val GenPagesMeInfoComponentsMenusubClass: CreateVueComponent = GenPagesMeInfoComponentsMenusub
val GenPagesMeInfoIndexClass: CreateVueComponent = GenPagesMeInfoIndex
val GenPagesOtherReportClass: CreateVueComponent = GenPagesOtherReport
val GenPagesTestTest1Class: CreateVueComponent = GenPagesTestTest1
val GenPagesTrendsActivityIndexClass: CreateVueComponent = GenPagesTrendsActivityIndex
val GenPagesTrendsActivityTrendItemComponentsTrendItemUserClass: CreateVueComponent = GenPagesTrendsActivityTrendItemComponentsTrendItemUser
val GenPagesTrendsActivityTrendItemIndexClass: CreateVueComponent = GenPagesTrendsActivityTrendItemIndex
val GenPagesTrendsNewFansIndexClass: CreateVueComponent = GenPagesTrendsNewFansIndex
val GenPagesTrendsNoticeComponentsSystemNoticeClass: CreateVueComponent = GenPagesTrendsNoticeComponentsSystemNotice
val GenPagesTrendsNoticeIndexClass: CreateVueComponent = GenPagesTrendsNoticeIndex
/**
 * Registers each page with its component, isQuit flag and style. pages/guide/index is the only
 * route with isQuit true. Paths here carry no leading slash, while reLaunch, navigateTo and
 * entryPagePath in this file use one.
 */
fun definePageRoutes() {
__uniRoutes.push(UniPageRoute(path = "pages/guide/index", component = GenPagesGuideIndexClass, meta= UniPageMeta(isQuit = true), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/forgotPassword/step1", component = GenPagesForgotPasswordStep1Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/forgotPassword/step2", component = GenPagesForgotPasswordStep2Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/login/phoneOrPasswordLogin", component = GenPagesLoginPhoneOrPasswordLoginClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
// pages/layer/index is the page httpRequest relaunches to after clearing the session on codes
// 10003 and 10004.
__uniRoutes.push(UniPageRoute(path = "pages/layer/index", component = GenPagesLayerIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myDraft/index", component = GenPagesMeMyDraftIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#f5f6fa")))
__uniRoutes.push(UniPageRoute(path = "pages/trends/detail/supportCommentUserList", component = GenPagesTrendsDetailSupportCommentUserListClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/trends/detail/supportArticleUserList", component = GenPagesTrendsDetailSupportArticleUserListClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/machineUser/index", component = GenPagesMachineUserIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/video/index", component = GenPagesVideoIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myCode/index", component = GenPagesMeMyCodeIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#fff")))
// The chat page sets a white background and turns off scrolling.
__uniRoutes.push(UniPageRoute(path = "pages/chat/index/index", component = GenPagesChatIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFFFFF", "disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/search/index", component = GenPagesSearchIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#f4f3f8")))
__uniRoutes.push(UniPageRoute(path = "pages/login/phoneLoginVerityCode", component = GenPagesLoginPhoneLoginVerityCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/login/thirdPartyAccountFirstLoginBindPhotoSendCode", component = GenPagesLoginThirdPartyAccountFirstLoginBindPhotoSendCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/login/thirdPartyAccountFirstLoginBindPhotoVerifyCode", component = GenPagesLoginThirdPartyAccountFirstLoginBindPhotoVerifyCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/article/index", component = GenPagesArticleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/fabu/article/index", component = GenPagesFabuArticleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/index/index", component = GenPagesMeSettingIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFFFFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/tmpCache/index", component = GenPagesMeSettingTmpCacheIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFFFFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/privacy/index/index", component = GenPagesMeSettingPrivacyIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFFFFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/privacy/blackUser/index", component = GenPagesMeSettingPrivacyBlackUserIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFFFFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/index/index", component = GenPagesMeSettingSettingAccountIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/phone/changePhonePrePhoneSendCode", component = GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneSendCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/phone/changePhonePrePhoneVerifyCode", component = GenPagesMeSettingSettingAccountPhoneChangePhonePrePhoneVerifyCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/phone/changePhoneNewPhoneSendCode", component = GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneSendCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/phone/changePhoneNewPhoneVerifyCode", component = GenPagesMeSettingSettingAccountPhoneChangePhoneNewPhoneVerifyCodeClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/password/initPassword", component = GenPagesMeSettingSettingAccountPasswordInitPasswordClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/password/changePassword", component = GenPagesMeSettingSettingAccountPasswordChangePasswordClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/password/resetPassword1", component = GenPagesMeSettingSettingAccountPasswordResetPassword1Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#f6f5fa")))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/password/resetPassword2", component = GenPagesMeSettingSettingAccountPasswordResetPassword2Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/settingAccount/cancellation/index", component = GenPagesMeSettingSettingAccountCancellationIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/message/index", component = GenPagesMeSettingMessageIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/setting/about/index", component = GenPagesMeSettingAboutIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/userLevel/index/index", component = GenPagesMeUserLevelIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/userLevel/rule/index", component = GenPagesMeUserLevelRuleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myRelations/index", component = GenPagesMeMyRelationsIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myArticle/index", component = GenPagesMeMyArticleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myRentHouse/index", component = GenPagesMeMyRentHouseIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/mySellHouse/index", component = GenPagesMeMySellHouseIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/index/index", component = GenPagesMeMyIntegralIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/rule/index", component = GenPagesMeMyIntegralRuleIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/detail/index", component = GenPagesMeMyIntegralDetailIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/goods/index", component = GenPagesMeMyIntegralGoodsIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myIntegral/exchange/index", component = GenPagesMeMyIntegralExchangeIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myComments/index", component = GenPagesMeMyCommentsIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myCollect/index", component = GenPagesMeMyCollectIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/mySupport/index", component = GenPagesMeMySupportIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myReport/index/index", component = GenPagesMeMyReportIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/myReport/detail/index", component = GenPagesMeMyReportDetailIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myFeedback/index/index", component = GenPagesMeMyFeedbackIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
// The only route whose style sets navigationStyle; the global style from defineAppConfig already
// sets the same value, "custom".
__uniRoutes.push(UniPageRoute(path = "pages/me/myFeedback/add/index", component = GenPagesMeMyFeedbackAddIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myFeedback/detail/index", component = GenPagesMeMyFeedbackDetailIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/myTrace/index", component = GenPagesMeMyTraceIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
// ScanQRCode opens this route with an id parameter taken from a card code.
__uniRoutes.push(UniPageRoute(path = "pages/home/index/index", component = GenPagesHomeIndexIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/home/relation/index", component = GenPagesHomeRelationIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/home/selTag/index", component = GenPagesHomeSelTagIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/trends/newFans/index", component = GenPagesTrendsNewFansIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/trends/activity/index", component = GenPagesTrendsActivityIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFFFFF", "disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/trends/notice/index", component = GenPagesTrendsNoticeIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
// This route, the feedback-add route and the three me/info routes below leave disableScroll unset,
// so scrolling is not turned off there.
__uniRoutes.push(UniPageRoute(path = "pages/chat/setting/index", component = GenPagesChatSettingIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/other/report", component = GenPagesOtherReportClass, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true)))
__uniRoutes.push(UniPageRoute(path = "pages/me/info/index", component = GenPagesMeInfoIndexClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/info/changeUsername", component = GenPagesMeInfoChangeUsernameClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFF")))
__uniRoutes.push(UniPageRoute(path = "pages/me/info/changesign", component = GenPagesMeInfoChangesignClass, meta= UniPageMeta(isQuit = false), style = _uM("backgroundColor" to "#FFF")))
// The test page is registered like any other route.
__uniRoutes.push(UniPageRoute(path = "pages/test/test1", component = GenPagesTestTest1Class, meta= UniPageMeta(isQuit = false), style = _uM("disableScroll" to true, "backgroundColor" to "#FFF")))
}
/**
 * Fills the global config: entry page, global style for every page, no tab bar, an empty condition
 * URL and an empty uni-id router. ready is set last, after every field has been assigned.
 */
fun defineAppConfig() {
__uniConfig.entryPagePath = "/pages/guide/index"
__uniConfig.globalStyle = _uM("navigationStyle" to "custom", "backgroundColor" to "#f7f7f7", "navigationBarTextStyle" to "black", "navigationBarBackgroundColor" to "#ffffff", "enablePullDownRefresh" to false)
__uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
return null
}
// getTabBarConfig returns null, so tabBar ends up null and the app has no tab bar from config.
__uniConfig.tabBar = __uniConfig.getTabBarConfig?.invoke()
__uniConfig.conditionUrl = ""
__uniConfig.uniIdRouter = _uM()
__uniConfig.ready = true
}
/**
 * Casts the running app to GenUniApp; main passes a GenUniApp instance to createApp.
 */
fun getApp(): GenUniApp {
return getUniApp() as GenUniApp
}
/**
 * The app's start, called by the host: registers the routes and the app config, then creates the
 * app component (GenApp) and opens the entry page.
 */
fun main(app: IApp) {
    definePageRoutes();
    defineAppConfig();
    createApp(app, GenAppClass, GenUniApp());
}
/**
 * Pages read the app instance as app (app.vm?.checkLogin()); the JVM name keeps its getter apart
 * from getApp().
 */
@get:JvmName("getAppInstance") val app: GenUniApp get() = getApp()
/**
 * Pages and classes read systemInfo through its getter name (getSystemInfo().state); the JVM name
 * keeps it apart from the getter of systemInfo.
 */
@JvmName("getSystemInfoValue") fun getSystemInfo(): SystemInfo = systemInfo
