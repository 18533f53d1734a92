package uni.UNI520E556

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.getPushClientId
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.btoa
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess

val systemInfo = SystemInfo()
val version = Version()
val login = Login()
val indexPage = IndexPage()
val BASE_URL = "wss://chat.example:2093"
val staticBaseUrl = "https://static.example"
val versionName = "1.0.10"
val versionCode: Number = 1010
val validPassWord = fun(pwd: String): Boolean {
    // Requires lower case, upper case, a symbol from !@#$%^&*, and a digit, with 6 to 20
    // characters overall.
    val reg = UTSRegExp(
        "^(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&*])(?=.*[0-9])(?!.*(.)\\\\1).{6,20}$",
        ""
    );
    return reg.test(pwd);
}
val getResourceUrl = fun(url: String): String {
    if (url.startsWith("unpackage/")) {
        return "/" + url
    }
    return url;
}
val getVideoCoverImage = fun(url: String): String {
    // Any query string after the last "?" is stripped before ".jpg" is appended; a "?" at index 0
    // is not treated as a query.
    if (url.lastIndexOf("?") > 0) {
        return getImageUrl(url.substring(0, url.lastIndexOf("?"))) + ".jpg";
    } else {
        return getImageUrl(url) + ".jpg";
    }
}
fun DBChatHeadCheckTargetUserIdHead(userId: Number, targetUserId: Number): UTSPromise<Boolean> {
    val sql =
        "SELECT count(*) as count from chat_head WHERE userId = " + userId.toString(10) + " and targetUserId = " + targetUserId.toString(10) + " and isValid = true";
    return UTSPromise<Boolean>(fun(resolve) {
        selectCount(sql, "判断userId是否将targetUserId用户置顶了").then(fun(result): Unit {
            // Resolves true when at least one valid chat_head row matches the pair.
            resolve(result > 0);
        })
    });
}

fun DBChatHeadInsert(userId: Number, targetUserId: Number): UTSPromise<Boolean> {
    // Pinning an existing pair only sets isValid back to true, so repeated calls leave one row per
    // userId and targetUserId.
    val sql = "INSERT INTO chat_head(userId,targetUserId,isValid) VALUES(" + userId.toString(10) + "," + targetUserId.toString(10) + ",1) on CONFLICT(userId,targetUserId) do update set isValid = true";

    return UTSPromise<Boolean>(fun(resolve, reject) {
        execOneSql(sql, "置顶指定用户").then(fun(result) {
            resolve(result);
        }) // 成功时调用resolve，并传递结果
    });
}

fun DBChatHeadCancel(userId: Number, targetUserId: Number): UTSPromise<Boolean> {

    // Cancelling marks the row invalid instead of deleting it, so a later insert revives the same
    // row.
    val sql = "update chat_head set isValid = false WHERE userId = " + userId.toString(10) + " and targetUserId = " + targetUserId.toString(10);
    return UTSPromise<Boolean>(fun(resolve, reject) {
        execOneSql(sql, "取消置顶用户").then(fun(result) {
            resolve(result);
        }) // 成功时调用resolve，并传递结果
    });
}

fun DBUpdateUserInfo(userId: Number, userName: String, faceurl: String): UTSPromise<Boolean> {
    // Single quotes are doubled so names and URLs containing "'" stay inside the SQL string
    // literals.
    val sql = "INSERT INTO chat_user_info(userId,userName,faceurl)VALUES('" + userId.toString(10) + "','" + userName.replace("'", "''") + "','" + faceurl.replace("'", "''") + "') on CONFLICT(userId) do update set userName = '" + userName.replace("'", "''") + "',faceUrl = '" + faceurl.replace("'", "''") + "'";
    return execOneSql(sql, "进入聊天界面时更新用户信息");
}

fun SysSearchHistoryInsert(userId: Number, content: String): UTSPromise<Boolean> {
    // Searching the same content again only refreshes createTime, which moves it to the top of the
    // list ordered by createTime.
    val sql = "INSERT INTO sys_search_history(userId,content,createTime) VALUES(" + userId.toString(10) + ",'" + content.replace("'", "''") + "',CURRENT_TIMESTAMP) on CONFLICT(userId,content) do update set createTime = CURRENT_TIMESTAMP";
    return execOneSql(sql, "添加搜索记录");
}

fun SysSearchHistoryGetList(userId: Number): UTSPromise<UTSArray<String>> {
    // Only the 20 most recent searches are returned, newest first.
    val sql = "select content from sys_search_history where userId = " + userId.toString(10) + " order by createTime desc limit 20";
    return UTSPromise<UTSArray<String>>(fun(resolve, reject) {
        selectList(sql, "获取搜索记录列表").then(fun(result) {
            var data = UTSArray<String>();
            var index = 0;
            while (index < result.length) {
                data.push(result[index].get("content") as String);
                index++;
            }
            resolve(data);
        }) // 成功时调用resolve，并传递结果
    });
}

fun SysSearchHistoryTruncate(userId: Number): UTSPromise<Boolean> {
    val sql = "delete from sys_search_history where userId = " + userId.toString(10);
    return execOneSql(sql, "清除指定用户的记录记录");
}

fun getQuery(obj: UTSJSONObject?): String {
    if (obj == null) {
        return "";
    }
    val query = UTSArray<String>();
    // Values are joined without URL encoding, e.g. {a: 1, b: 2} gives "a=1&b=2"; a null object
    // gives an empty string.
    for (key in resolveUTSKeyIterator(obj)) {
        query.push(
            "" + key + "=" + obj!!.get(
                key
            ).toString(10)
        );
    }
    return query.join("&");
}
fun getImageUrl(path: String?): String {
    if (path == null) {
        return "";
    }
    // GIF paths get no "!t" suffix; every other path has "!t" appended after the static base URL.
    if (UTSRegExp("\\.gif\$", "").test(path)) {
        return staticBaseUrl + path;
    }
    return staticBaseUrl + path + "!t";
}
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
fun getCurrentpage(): UniNormalPage {
    val pages = getCurrentPages();
    // Takes the last page on the stack as the current one; this assumes at least one page is open.
    val currentPage = pages.get(pages.length-1)
    return currentPage;
}
fun getClientId(): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject){
        getPushClientId(GetPushClientIdOptions(success = fun(result: GetPushClientIdSuccess) {
            resolve(result.cid)
        }
        , fail = fun(error: UniError) {
            // 错误处理
            console.log(error);
            // A failed lookup resolves with null instead of rejecting, so callers must handle a
            // null client id rather than an error.
            resolve(null);
        }));
    });

}
fun startsWithIgnoreCase(str: String, prefix: String): Boolean {
    return str.toLowerCase().startsWith(prefix.toLowerCase())
}
fun isImage(url: String): Boolean {
    return UTSRegExp("\\.(?:jpg|png|gif)\$", "").test(url);
}
fun changeFileExtension(filePath: String, newExtension: String): String {
    // 使用最后一个点分割字符串，并取前面的部分
    val path = filePath.split(".").slice(0, -1).join(".");

    // 添加新的扩展名
    return "$path.$newExtension"
}
fun getOffsetTimeStamp(timeStamp: Number): String {
    // The input is in seconds; Date expects milliseconds.
    val time = timeStamp * 1000;
    val date = Date(time)
    val now = Date()
    // Elapsed whole seconds since the timestamp; a future timestamp gives a negative diff, which
    // the "<= 0" branch reports as "刚刚" rather than a negative count.
    val diff = Math.floor((now.getTime() - date.getTime()) / 1000);
    val offsetMinu = Math.floor(diff / 60);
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
        if (numberEquals(offsetDays, 0)) {
            return "今天 " + pad(hour) + ":" + pad(minute)
        } else if (numberEquals(offsetDays, 1)) {
            return "昨天 " + pad(hour) + ":" + pad(minute)
        } else if (numberEquals(offsetDays, 2)) {
            return "前天 " + pad(hour) + ":" + pad(minute)
        } else if (numberEquals(fullYear, now.getFullYear())) {
            return pad(month) + "月" + pad(dateDay) + "日 " + pad(hour) + ":" + pad(minute)
        } else {
            // Falls through to the full date only when the year differs from now's year and the
            // day gap is 3 or more, e.g. "2023-05-07 09:03:04" including seconds.
            return fullYear + "-" + pad(month) + "-" + pad(dateDay) + " " + pad(hour) + ":" + pad(
                minute
            ) + ":" + pad(second)
        }
    }
}
private fun pad(number: Number): String {
    return (if (number < 10) "0" + number.toString(10) else number.toString(10));
}
fun easyUnderstandTimeDesc(time: Number): String {
    if (time <= 0) {
        return "00:00"
    }
    // Splits seconds into mm:ss, e.g. 125 gives "02:05"; minutes are not capped at 59, so 3600
    // gives "60:00".
    val minu = Math.floor(time / 60)
    val second = time % 60
    return "" + (if (minu < 10) "0" + minu.toString(10) else minu.toString(10)) + ":" + (if (second < 10) "0" + second.toString(10) else second.toString(10))
}
    fun padZero(num: Number): String {
        return if (num < 10) "0" + num.toString(10) else num.toString(10)
    }
fun encodeUTSJsonObjectToBase64(obj: UTSJSONObject): String {
    val jsonString = JSON.stringify(obj)
    return btoa(jsonString)
}
var isIosGetLocation = false
fun getClientInfo(): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        val deviceInfo = object : UTSJSONObject() {
        }
        if (systemInfo.state.isAndroid) {
            // On Android no location is requested; the encoded object holds only what deviceInfo
            // was created with.
            resolve(encodeUTSJsonObjectToBase64(deviceInfo));
        } else {
            // The flag lets only one iOS location request run at a time; a call made while one is
            // pending resolves at once with the device info lacking address and coordinates.
            if (!isIosGetLocation) {
                isIosGetLocation = true;
                getLocation(GetLocationOptions(geocode = true, success = fun(result){
                    deviceInfo.set("address", result.address);
                    deviceInfo.set("longitude", result.longitude);
                    deviceInfo.set("latitude", result.latitude);
                    resolve(encodeUTSJsonObjectToBase64(deviceInfo));
                    // The flag is cleared on both success and failure so a later call can request
                    // the location again.
                    isIosGetLocation = false;
                }, fail = fun(error) {
                    isIosGetLocation = false; // 错误处理
                    resolve(encodeUTSJsonObjectToBase64(deviceInfo));
                }));
            } else {
                resolve(encodeUTSJsonObjectToBase64(deviceInfo));
            }
        }

    });
    
}
