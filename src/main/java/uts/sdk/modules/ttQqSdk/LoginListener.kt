/*
 * Routes the QQ SDK's login result into the callbacks stored in TTQQSDKImpl.shared.loginOptions,
 * which must be set before the SDK reports back. A completed login yields a TTQQLoginSuccess built
 * from the response's access_token, expires_in and openid. SDK errors become code 202,
 * cancellation becomes 201, and warnings are ignored. Each outcome calls success or fail first and
 * then complete with the same result object; a missing option or callback is skipped.
 */
package uts.sdk.modules.ttQqSdk

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

// 定义登录监听。
internal open class LoginListener : IUiListener {
	override fun onComplete(response: Any) {
		// 登录授权成功的回调
		try {
			// A non-JSONObject response fails this cast, and a missing key makes getString throw.
			// Both land in the catch below. Because the callbacks also run inside this try, an
			// exception they throw is reported through fail as well.
			val obj = response as JSONObject;
			
			val access_token = obj.getString("access_token");
			val expires_in = obj.getString("expires_in");
			val openId = obj.getString("openid");
			
			val successFailResult = TTQQLoginSuccess(
				null,
				access_token,
				expires_in,
				openId,
			);
			
			val successCallback = TTQQSDKImpl.shared.loginOptions?.success;
			if (successCallback != null) {
				successCallback(successFailResult);
			}
			
			val completeCallback = TTQQSDKImpl.shared.loginOptions?.complete;
			if (completeCallback != null) {
				completeCallback(successFailResult);
			}
		} catch(e: Throwable) {
			// A local exception has no SDK error code, so the source error uses -1 while the
			// public code stays 202.
			val message = e.message ?: "登录失败";
			val sourceError = TTQQSourceError(
				-1,
				message,
			);
			
			val failResult: TTQQLoginFail = TTQQLoginFailImpl(
				202,
				"登录失败",
				sourceError,
			);
			
			val failCallback = TTQQSDKImpl.shared.loginOptions?.fail;
			if (failCallback != null) {
				failCallback(failResult);
			}
			
			val completeCallback = TTQQSDKImpl.shared.loginOptions?.complete;
			if (completeCallback != null) {
				completeCallback(failResult);
			}
		}
	}

	override fun onError(e: UiError) {
		// 登录失败的回调
		val message = e.errorMessage ?:"登录失败";
		
		// Keeps the SDK's own errorCode in the source error so callers can tell SDK failures apart
		// under the shared 202.
		val sourceError = TTQQSourceError(
			e.errorCode,
			message,
		);
		
		val failResult: TTQQLoginFail = TTQQLoginFailImpl(
			202,
			"登录失败",
			sourceError,
		);
		
		val failCallback = TTQQSDKImpl.shared.loginOptions?.fail;
		if (failCallback != null) {
			failCallback(failResult);
		}
		
		val completeCallback = TTQQSDKImpl.shared.loginOptions?.complete;
		if (completeCallback != null) {
			completeCallback(failResult);
		}
	}

	override fun onCancel() {
		// 登录取消的回调
		val failResult: TTQQLoginFail = TTQQLoginFailImpl(
			201,
		);
		
		val failCallback = TTQQSDKImpl.shared.loginOptions?.fail;
		if (failCallback != null) {
			failCallback(failResult);
		}
		
		val completeCallback = TTQQSDKImpl.shared.loginOptions?.complete;
		if (completeCallback != null) {
			completeCallback(failResult);
		}
	}

	override fun onWarning(code: Int) {
		// 不处理警告回调
	}
}
