package uni.UNI520E556

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.resolveUTSKeyIterator
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * These lateinit members must be assigned before their getters run; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
private lateinit var UserGetInfoApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var UserRelationFollowApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var LoginWithPhoneOnClickApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var userdynamic: UserDynamic;

private lateinit var UserGetLatestUserInfoApi: () -> UTSPromise<UTSJSONObject>;

private lateinit var UserNameCheckNameCanUseApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var UserImprovePersonalInfoApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var user: User;

private lateinit var UserFaceUploadApi: (filePath: String) -> UTSPromise<UTSJSONObject>;

private lateinit var UserGetUserNameInfoApi: () -> UTSPromise<UTSJSONObject>;

private lateinit var UserChangeUsernameApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var UserChangeGenderApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var UserChangeBirthdayApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var UserChangeSignApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var chatHistory: ChatHistory;

private lateinit var chatIndex: ChatIndex;

private lateinit var UserRelationCancelFollowApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var UserRelationGetRelationsCountApi: () -> UTSPromise<UTSJSONObject>;

private lateinit var UserRelationGetFriendListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var UserRelationGetFollowListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

private lateinit var UserRelationGetFansListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>;

fun httpRequest(url: String, method: String, reassignedData: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
	return wrapUTSPromise(suspend {
		var data: UTSJSONObject? = reassignedData;
		var path: String = "";
		if (method == "GET") {
			// GET sends its data as a query string instead of a body
			var query = getQuery(data!!);
			// An empty query leaves the URL bare, so "/a" stays "/a" instead of becoming "/a?".
			path = if (query == "") {
				url;
			} else {
				url + "?" + query;
			}
			// The body is emptied once the fields have moved into the query string, so they are
			// not sent twice.
			data = UTSJSONObject();
		} else if (method == "POST") {
			// Methods other than GET and POST leave the path empty, so the request goes to the
			// base URL alone.
			path = url;
		}
		// Headers are built only after the client info resolves, so every request waits on that
		// lookup before it is sent.
		var headerData = httpRequestHeader(await(getClientInfo()));
		// The outer suspend block returns this inner promise, so callers see the outcome of the
		// network call, not just the header setup.
		return@suspend UTSPromise<UTSJSONObject>(fun(resolve, reject){
			var option = RequestOptions<Any>(
				url = getBASE_URL() + path,
				data = data,
				header = headerData,
				method = method,
				success = fun(e){
					var headers = e.header as UTSJSONObject;
					// the server announces available app updates through this header
					var xVersion = headers.get("x-version");
					if (UTSAndroid.`typeof`(xVersion) === "string") {
						var versionInfo = JSON.parse<VersionInfo>(xVersion as String);
						if (versionInfo!!.needUpdate) {
							getVersion().showUpgrade(versionInfo!!.isForce, versionInfo!!.versionCode);
							if (versionInfo!!.isForce) {
								// A forced update rejects with null even when the body reports
								// success, so callers cannot go on with data from an outdated
								// client.
								reject(null);
								return;
							}
						}
					}
					var unif = headers.get("x-unif") as String?;
					if (unif != null && unif == "true") {
						// Delayed 300 ms, so the prompt runs after the current success handler and
						// any resolve have finished.
						setTimeout(fun(){
							getUser().showImprovePersonalInfo(true);
						}, 300);
					}
					var getUserInfo = headers.get("x-ic") as String?;
					if (getUserInfo != null && getUserInfo == "true") {
						// random delay before refreshing the user info
						setTimeout(fun(){
							getUser().getLatestUserInfo();
						}, Math.floor(Math.random() * 400));
					}
					// A null body never settles the promise, and neither do codes other than 200
					// and 10001 to 10004.
					if (e.data != null) {
						var data = e.data as UTSJSONObject;
						// Assumes every body carries a numeric "code" and a string "msg"; a
						// missing one makes the cast throw.
						var code = data.get("code") as Number;
						var msg = data.get("msg") as String;
						if (numberEquals(code, 200)) {
							// Success with a missing or null "data" resolves to an empty object,
							// so callers always get a non-null result.
							var userInfoData = if (data.get("data") != null) {
								data.get("data") as UTSJSONObject;
							} else {
								UTSJSONObject();
							}
							resolve(userInfoData);
						} else if (numberEquals(code, 10001)) {
							showToast(ShowToastOptions(title = msg, icon = "error"));
							reject(null);
						} else if (numberEquals(code, 10002)) {
							showToast(ShowToastOptions(title = msg, icon = "error"));
							reject(null);
						} else if (numberEquals(code, 10003)) {
							// Codes 10003 and 10004 clear the session and relaunch to the layer
							// page, but never settle the promise, so awaiting callers stay
							// suspended.
							getUser().clearCurrentSession();
							reLaunch(ReLaunchOptions(url = "/pages/layer/index"));
							// The toast is delayed 200 ms so it appears after the relaunch rather
							// than being lost with the old page.
							setTimeout(fun(){
								showToast(ShowToastOptions(title = msg, icon = "error"));
							}, 200);
						} else if (numberEquals(code, 10004)) {
							getUser().clearCurrentSession();
							reLaunch(ReLaunchOptions(url = "/pages/layer/index"));
							setTimeout(fun(){
								showToast(ShowToastOptions(title = msg, icon = "error"));
							}, 200);
						}
					}
				}
			);
			NetworkManager.getInstance().request(option, RequestNetworkListener(option, httpRequestRequestType(), httpRequestRawTypeName()))
		})
	})
}
/**
 * Sends the file as the multipart field "file" with a 60 s timeout and resolves with the "data"
 * object of a 200 reply.
 */
fun httpUpload(url: String, filePath: String, customHeader: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
	return wrapUTSPromise(suspend {
		var headerData = httpUploadHeader(await(getClientInfo()));
		if (customHeader != null) {
			// Custom header entries are copied over the defaults, so a key present in both takes
			// the custom value.
			for (key in resolveUTSKeyIterator(customHeader)) {
				headerData.set(key, customHeader[key]);
			}
		}
		return@suspend UTSPromise<UTSJSONObject>(fun(resolve, reject){
			var option = UploadFileOptions(
				url = getBASE_URL() + url,
				name = "file",
				filePath = filePath,
				header = headerData,
				timeout = 60000,
				success = fun(e: UploadFileSuccess){
					var parseData = JSON.parse<UTSJSONObject>(e.data);
					// A body that does not parse, or any code other than 200, leaves the promise
					// unsettled; a non-200 code only shows its message.
					if (parseData != null) {
						var code = parseData.get("code") as Number;
						var msg = parseData.get("msg") as String;
						var data = parseData.get("data") as UTSJSONObject;
						if (numberEquals(code, 200)) {
							resolve(data);
						} else {
							showToast(ShowToastOptions(title = msg, icon = "none"));
						}
					}
				}
			);
			uploadFile(option);
		})
	})
}
/**
 * Thin wrapper: data must be non-null for GET, as httpRequest builds the query from it.
 */
fun httpGet(url: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject> {
	return httpRequest(url, "GET", data);
}
fun getUserGetInfoApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserGetInfoApi;
}
fun getUserRelationFollowApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserRelationFollowApi;
}
fun httpPost(url: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject> {
	return httpRequest(url, "POST", data);
}
fun getLoginWithPhoneOnClickApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return LoginWithPhoneOnClickApi;
}
fun getUserdynamic(): UserDynamic {
	return userdynamic;
}
fun getUserGetLatestUserInfoApi(): () -> UTSPromise<UTSJSONObject> {
	return UserGetLatestUserInfoApi;
}
fun getUserNameCheckNameCanUseApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserNameCheckNameCanUseApi;
}
fun getUserImprovePersonalInfoApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserImprovePersonalInfoApi;
}
fun getUser(): User {
	return user;
}
fun getUserFaceUploadApi(): (filePath: String) -> UTSPromise<UTSJSONObject> {
	return UserFaceUploadApi;
}
fun getUserGetUserNameInfoApi(): () -> UTSPromise<UTSJSONObject> {
	return UserGetUserNameInfoApi;
}
fun getUserChangeUsernameApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserChangeUsernameApi;
}
fun getUserChangeGenderApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserChangeGenderApi;
}
fun getUserChangeBirthdayApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserChangeBirthdayApi;
}
fun getUserChangeSignApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserChangeSignApi;
}
fun getChatHistory(): ChatHistory {
	return chatHistory;
}
fun getChatIndex(): ChatIndex {
	return chatIndex;
}
fun getUserRelationCancelFollowApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserRelationCancelFollowApi;
}
fun getUserRelationGetRelationsCountApi(): () -> UTSPromise<UTSJSONObject> {
	return UserRelationGetRelationsCountApi;
}
fun getUserRelationGetFriendListApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserRelationGetFriendListApi;
}
fun getUserRelationGetFollowListApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserRelationGetFollowListApi;
}
fun getUserRelationGetFansListApi(): (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	return UserRelationGetFansListApi;
}
