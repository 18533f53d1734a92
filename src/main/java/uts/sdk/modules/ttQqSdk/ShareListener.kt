/*
 * Turns the QQ SDK's share result into calls on the callbacks held in
 * TTQQSDKImpl.shared.shareOptions. Completion yields an empty TTQQShareSuccess, and the response
 * is not read. Errors and cancellation both yield a TTQQShareFail with code 999. In every case
 * success or fail runs before complete, and absent callbacks are skipped.
 */
package uts.sdk.modules.ttQqSdk

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

// 定义分享监听
internal class ShareListener : IUiListener {
	override fun onComplete(response: Any) {
		// 分享成功的回调
		val successResult = TTQQShareSuccess();
		
		val successCallback = TTQQSDKImpl.shared.shareOptions?.success;
		if (successCallback != null) {
			successCallback(successResult);
		}
		
		val completeCallback = TTQQSDKImpl.shared.shareOptions?.complete;
		if (completeCallback != null) {
			completeCallback(successResult);
		}
	}

	override fun onError(e: UiError) {
		// 分享失败的回调
		val message = e.errorMessage ?: "分享失败";
		// Carries the SDK's errorCode, which is the only way to tell this failure apart from a
		// cancel's source code -1.
		val sourceError = TTQQSourceError(
			e.errorCode,
			message,
		);
		val failResult: TTQQShareFail = TTQQShareFailImpl(
			999,
			"分享失败",
			sourceError,
		);
		
		val failCallback = TTQQSDKImpl.shared.shareOptions?.fail;
		if (failCallback != null) {
			failCallback(failResult);
		}
		
		val completeCallback = TTQQSDKImpl.shared.shareOptions?.complete;
		if (completeCallback != null) {
			completeCallback(failResult);
		}
	}

	override fun onCancel() {
		// 分享取消的回调
		val sourceError = TTQQSourceError(
			-1,
			"用户取消分享",
		);
		val failResult: TTQQShareFail = TTQQShareFailImpl(
			999,
			"用户取消分享",
			sourceError,
		);
		
		val failCallback = TTQQSDKImpl.shared.shareOptions?.fail;
		if (failCallback != null) {
			failCallback(failResult);
		}
		
		val completeCallback = TTQQSDKImpl.shared.shareOptions?.complete;
		if (completeCallback != null) {
			completeCallback(failResult);
		}
	}

	override fun onWarning(code: Int) {
		// 不处理警告回调
	}
}
