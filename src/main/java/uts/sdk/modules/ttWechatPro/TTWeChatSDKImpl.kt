/*
 * Connects a plugin interface to the WeChat Open SDK on Android, covering registration, login,
 * sharing, payment, mini program launch, customer service chat and launch-from-WeChat events. One
 * shared instance holds the appid, a lazily created IWXAPI handle and the options passed to the
 * latest call of each method. register must run first: the other request methods report code 102
 * while wxApi is still null. Each request method stores its options, checks its inputs, reports
 * failure through fail then complete, and otherwise sends an SDK request with no success callback
 * here. Launch data from WeChat goes straight to a listener if one is set, or is cached for up to
 * five minutes.
 */
package uts.sdk.modules.ttWechatPro

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.toString

import java.io.ByteArrayOutputStream

open class TTWeChatSDKImpl: TTWeChatSDK {
	/**
	 * Set by register. Passed to createWXAPI and copied into PayReq; pay refuses to run while it
	 * is null.
	 */
	open var appid: String? = null;
	/**
	 * Created once by getOrCreateApi. A null value is what the request methods treat as "not
	 * registered" (code 102).
	 */
	open var wxApi: IWXAPI? = null;
	
	// 短作用方法
	open var loginOptions: TTWeChatLoginOptions? = null;
	/**
	 * Also read by setMessageThumb, so share must assign it before any thumbnail is built.
	 */
	open var shareOptions: TTWeChatShareOptions? = null;
	open var payOptions: TTWeChatPayOptions? = null;
	
	// 长作用方法
	open var launchMiniProgramOptions: TTWeChatLaunchMiniProgramOptions? = null;
	open var openCustomerServiceOptions: TTWeChatOpenCustomerServiceOptions? = null;
	open var launchFromWXOptions: TTWeChatLaunchFromWXOptions? = null;

	// 微信跳转数据缓存（当事件先于监听器设置到达时使用）
	open var cachedLaunchFromWXData: String? = null;
	/**
	 * Milliseconds from Date.now() when data was cached; reset to 0 whenever the cache is cleared.
	 */
	open var cachedLaunchFromWXTimestamp: Number = 0;
	
	companion object {
		/**
		 * A single instance whose fields carry state between calls.
		 */
		var shared = TTWeChatSDKImpl();
	}

	/**
	 * 获取或创建 IWXAPI 实例
	 * 需要从外部传入 Activity 参数，或者使用 UTSAndroid.uniActivity（如果当前在 Activity 上下文中）
	 */
	@Throws(UTSError::class)
	open fun getOrCreateApi(activity: Activity? = null): IWXAPI {
		// The handle is built only once, so an activity passed on a later call is ignored.
		if (wxApi == null) {
			val currentActivity = activity ?: UTSAndroid.uniActivity
				?: throw UTSError("无法获取 Activity，请确保应用已初始化或在 WXEntryActivity 中使用 getOrCreateApi(activity) 方法")
			// The appid is read only here. A handle created before register sets appid keeps the
			// value it was created with.
			wxApi = WXAPIFactory.createWXAPI(currentActivity, appid ?: "", false)
		}
		return wxApi!!
	}

	/**
	 * 获取当前的 IWXAPI 实例（用于方法内部调用）
	 * @throws UTSError 当 Activity 未就绪时抛出错误
	 */
	@Throws(UTSError::class)
	open fun currentApi(): IWXAPI {
		// Passing null makes creation fall back to UTSAndroid.uniActivity, and throws UTSError if
		// that is also null.
		return getOrCreateApi(null)
	}

	/**
	 * 注册微信开放平台应用
	 */
	override fun register(options: TTWeChatRegisterOptions) {
		appid = options.appid;
		// appid is assigned first so that, when this call creates the handle, createWXAPI receives
		// it.
		currentApi().registerApp(options.appid);
		// Hands the current activity's intent to TTWeChatEventHandler.
		currentApi().handleIntent(UTSAndroid.uniActivity?.intent, TTWeChatEventHandler);

		// Success is reported without checking what registerApp returned.
		val successResult = TTWeChatRegisterSuccess();
		options.success?.invoke(successResult);
		options.complete?.invoke(successResult);
	}

	/**
	 * 微信登录授权
	 */
	override fun login(options: TTWeChatLoginOptions) {
		loginOptions = options;
		// 102 means register has not created the handle yet.
		if (wxApi == null) {
			val failResult = TTWeChatLoginFailImpl(102);
			loginOptions?.fail?.invoke(failResult);
			loginOptions?.complete?.invoke(failResult);
			return;
		}
		// isInstall goes through currentApi, which here just returns the existing handle.
		if (this.isInstall()) {
			val request = SendAuth.Req();
			request.scope = "snsapi_userinfo";
			// state is copied only when the caller supplied one.
			loginOptions!!.state?.let {
				request.state = it;
			}
			// No callback fires here; loginOptions stays stored after the request is sent.
			wxApi!!.sendReq(request);
			return;
		}
		// 101 means WeChat is not installed.
		val failResult = TTWeChatLoginFailImpl(101);
		loginOptions?.fail?.invoke(failResult);
		loginOptions?.complete?.invoke(failResult);
	}

	/**
	 * 微信分享
	 */
	override fun share(options: TTWeChatShareOptions) {
		shareOptions = options;
		if (wxApi == null) {
			val failResult = TTWeChatShareFailImpl(102);
			shareOptions?.fail?.invoke(failResult);
			shareOptions?.complete?.invoke(failResult);
			return;
		}
		if (!this.isInstall()) {
			val failResult = TTWeChatShareFailImpl(101);
			shareOptions?.fail?.invoke(failResult);
			shareOptions?.complete?.invoke(failResult);
			return;
		}
		// Accepted ranges are type 0..5 and scene 0..2. For example, type 6 fails with 301 and
		// scene 3 fails with 302, before any message is built.
		if (shareOptions!!.type > 5 || shareOptions!!.type < 0) {
			val failResult = TTWeChatShareFailImpl(301);
			shareOptions?.fail?.invoke(failResult);
			shareOptions?.complete?.invoke(failResult);
			return;
		}
		if (shareOptions!!.scene > 2 || shareOptions!!.scene < 0) {
			val failResult = TTWeChatShareFailImpl(302);
			shareOptions?.fail?.invoke(failResult);
			shareOptions?.complete?.invoke(failResult);
			return;
		}
		val request = SendMessageToWX.Req();
		val message = WXMediaMessage();
		// Each type branch below first checks the field that type needs and fails with its own
		// code if it is null.
		if (numberEquals(shareOptions?.type, 0)) {
			if (shareOptions?.title == null) {
				val failResult = TTWeChatShareFailImpl(305);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			val textObj = WXTextObject();
			textObj.text = shareOptions!!.title!!;
			message.mediaObject = textObj;
			// For text shares the description starts as the text, but a desc set further down
			// overrides it.
			message.description = textObj.text;
			request.transaction = buildTransaction("text");
		}
		// Title and desc are applied for every type, not only text.
		shareOptions?.title?.let {
			message.title = shareOptions!!.title!!;
		}
		shareOptions?.desc?.let {
			message.description = shareOptions!!.desc!!;
		}
		if (numberEquals(shareOptions?.type, 1)) {
			if (shareOptions?.imageUrl == null) {
				val failResult = TTWeChatShareFailImpl(303);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			val options = BitmapFactory.Options();
			val filepath = UTSAndroid.convert2AbsFullPath(shareOptions!!.imageUrl!!);
			val bitmap: Bitmap? = try {
				if (filepath.startsWith("content://")) {
					// An exception here, including a null uniActivity, is caught and turned into a
					// null bitmap, which then fails with 303.
					BitmapFactory.decodeStream(UTSAndroid.uniActivity!!.contentResolver.openInputStream(Uri.parse(filepath)), null, options)
				} else if (filepath.startsWith("/android_asset/")) {
					BitmapFactory.decodeStream(UTSAndroid.uniActivity!!.assets.open(filepath.replace("/android_asset/", "")), null, options)
				} else {
					BitmapFactory.decodeFile(filepath, options)
				}
			} catch (e: Throwable) {
				console.log(e);
				null
			}
			if (bitmap == null) {
				val failResult = TTWeChatShareFailImpl(303);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			// The whole decoded bitmap is sent, and no thumbnail is set for image shares.
			val imgObj = WXImageObject(bitmap);
			message.mediaObject = imgObj;
			request.transaction = buildTransaction("img");
		}
		if (numberEquals(shareOptions?.type, 2)) {
			if (shareOptions?.videoUrl == null) {
				val failResult = TTWeChatShareFailImpl(306);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			val videoObj = WXVideoObject();
			videoObj.videoUrl = shareOptions!!.videoUrl!!;
			// The same URL is used for both normal and low-bandwidth playback.
			videoObj.videoLowBandUrl = shareOptions!!.videoUrl!!;
			message.mediaObject = videoObj;
			setMessageThumb(message);
			request.transaction = buildTransaction("video");
		}
		if (numberEquals(shareOptions?.type, 3)) {
			if (shareOptions?.href == null) {
				val failResult = TTWeChatShareFailImpl(307);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			val pageObj = WXWebpageObject();
			pageObj.webpageUrl = shareOptions!!.href!!;
			message.mediaObject = pageObj;
			setMessageThumb(message);
			request.transaction = buildTransaction("webpage");
		}
		if (numberEquals(shareOptions?.type, 4)) {
			if (shareOptions?.miniProgram == null) {
				val failResult = TTWeChatShareFailImpl(308);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			// The miniProgram object was checked for null above. An empty userName fails with 310
			// and an empty path with 311.
			if (shareOptions?.miniProgram?.userName?.length == 0) {
				val failResult = TTWeChatShareFailImpl(310);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			if (shareOptions?.miniProgram?.path?.length == 0) {
				val failResult = TTWeChatShareFailImpl(311);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			val miniProgram = shareOptions!!.miniProgram!!;
			val miniProgramObj = WXMiniProgramObject();
			miniProgramObj.webpageUrl = miniProgram.webpageUrl;
			miniProgramObj.userName = miniProgram.userName;
			miniProgramObj.path = miniProgram.path;
			// Only 1 and 2 are copied across; any other value leaves the SDK object's default
			// miniprogramType.
			if (miniProgram.miniProgramType != null) {
				if (numberEquals(miniProgram.miniProgramType, 1)) {
					miniProgramObj.miniprogramType = 1;
				}
				if (numberEquals(miniProgram.miniProgramType, 2)) {
					miniProgramObj.miniprogramType = 2;
				}
			}
			message.mediaObject = miniProgramObj;
			setMessageThumb(message);
			request.transaction = buildTransaction("miniProgram");
		}
		if (numberEquals(shareOptions?.type, 5)) {
			if (shareOptions?.musicUrl == null) {
				val failResult = TTWeChatShareFailImpl(309);
				shareOptions?.fail?.invoke(failResult);
				shareOptions?.complete?.invoke(failResult);
				return;
			}
			val musicObj = WXMusicObject();
			musicObj.musicUrl = shareOptions!!.musicUrl!!;
			musicObj.musicDataUrl = shareOptions!!.musicUrl!!;
			message.mediaObject = musicObj;
			setMessageThumb(message);
			request.transaction = buildTransaction("musicVideo");
		}
		// If none of the type branches ran, the message is sent without a media object.
		request.message = message;
		// 根据 scene 设置分享目标
		// scene: 0=会话, 1=朋友圈, 2=收藏
		if (numberEquals(shareOptions!!.scene, 0)) {
			// Scene mapping: 0 is session, 1 is timeline, 2 is favorites. The range check above
			// guarantees one of these matches.
			request.scene = SendMessageToWX.Req.WXSceneSession;
		}
		if (numberEquals(shareOptions!!.scene, 1)) {
			request.scene = SendMessageToWX.Req.WXSceneTimeline;
		}
		if (numberEquals(shareOptions!!.scene, 2)) {
			request.scene = SendMessageToWX.Req.WXSceneFavorite;
		}
		// The return value of sendReq is ignored here, unlike in pay.
		wxApi!!.sendReq(request);
	}

	/**
	 * 微信支付
	 */
	override fun pay(options: TTWeChatPayOptions) {
		payOptions = options;
		// Unlike the other methods, pay also needs appid, because PayReq carries it.
		if (wxApi == null || appid == null) {
			val failResult = TTWeChatPayFailImpl(102);
			payOptions?.fail?.invoke(failResult);
			payOptions?.complete?.invoke(failResult);
			return;
		}
		if (!this.isInstall()) {
			val failResult = TTWeChatPayFailImpl(101);
			payOptions?.fail?.invoke(failResult);
			payOptions?.complete?.invoke(failResult);
			return;
		}
		val request = PayReq();
		request.appId = appid!!;
		request.partnerId = payOptions!!.partnerId;
		request.prepayId = payOptions!!.prepayId;
		request.nonceStr = payOptions!!.nonceStr;
		// timeStamp is turned into a base-10 string, so 1234 becomes "1234".
		request.timeStamp = "" + payOptions!!.timeStamp.toString(10);
		request.packageValue = payOptions!!.`package`;
		request.sign = payOptions!!.sign;

		// Only a refused send is reported here, with code 601. An accepted send triggers no
		// callback in this method.
		val sent = wxApi!!.sendReq(request);
		if (!sent) {
			val failResult = TTWeChatPayFailImpl(601);
			payOptions?.fail?.invoke(failResult);
			payOptions?.complete?.invoke(failResult);
			return;
		}
	}

	/**
	 * 跳转小程序
	 */
	override fun launchMiniProgram(options: TTWeChatLaunchMiniProgramOptions) {
		launchMiniProgramOptions = options;
		if (wxApi == null) {
			val failResult = TTWeChatLaunchMiniProgramFailImpl(102);
			launchMiniProgramOptions?.fail?.invoke(failResult);
			launchMiniProgramOptions?.complete?.invoke(failResult);
			return;
		}
		if (!this.isInstall()) {
			val failResult = TTWeChatLaunchMiniProgramFailImpl(101);
			launchMiniProgramOptions?.fail?.invoke(failResult);
			launchMiniProgramOptions?.complete?.invoke(failResult);
			return;
		}
		// These input checks run after the registration and install checks. An empty userName
		// fails with 401 and an empty path with 402.
		if(options.userName.length == 0) {
			val failResult = TTWeChatLaunchMiniProgramFailImpl(401);
			launchMiniProgramOptions?.fail?.invoke(failResult);
			launchMiniProgramOptions?.complete?.invoke(failResult);
			return;
		}
		if(options.path.length == 0) {
			val failResult = TTWeChatLaunchMiniProgramFailImpl(402);
			launchMiniProgramOptions?.fail?.invoke(failResult);
			launchMiniProgramOptions?.complete?.invoke(failResult);
			return;
		}
		val request = WXLaunchMiniProgram.Req();
		request.userName = options.userName;
		request.path = options.path;
		// Values 0, 1 and 2 are copied; any other value keeps the request's default
		// miniprogramType.
		if (options.miniProgramType != null) {
			if (numberEquals(options.miniProgramType, 0)) {
				request.miniprogramType = 0;
			}
			if (numberEquals(options.miniProgramType, 1)) {
				request.miniprogramType = 1;
			}
			if (numberEquals(options.miniProgramType, 2)) {
				request.miniprogramType = 2;
			}
		}
		wxApi!!.sendReq(request);
	}

	/**
	 * 打开客服会话
	 */
	override fun openCustomerService(options: TTWeChatOpenCustomerServiceOptions) {
		openCustomerServiceOptions = options;
		if (wxApi == null) {
			val failResult = TTWeChatOpenCustomerServiceFailImpl(102);
			openCustomerServiceOptions?.fail?.invoke(failResult);
			openCustomerServiceOptions?.complete?.invoke(failResult);
			return;
		}
		// An installed client gets the request right away; otherwise the call falls through to the
		// 101 failure.
		if (this.isInstall()) {
			val request = WXOpenCustomerServiceChat.Req();
			request.corpId = options.corpId;
			request.url = options.url;
			wxApi!!.sendReq(request);
			return;
		}
		val failResult = TTWeChatOpenCustomerServiceFailImpl(101);
		openCustomerServiceOptions?.fail?.invoke(failResult);
		openCustomerServiceOptions?.complete?.invoke(failResult);
	}

	/**
	 * 监听微信跳转
	 */
	override fun onLaunchFromWX(options: TTWeChatLaunchFromWXOptions) {
		// The listener is stored before the cache is checked, so it stays active for later
		// handleLaunchFromWX calls as well.
		launchFromWXOptions = options;

		// 检查是否有缓存的跳转数据
		if (cachedLaunchFromWXData != null) {
			// 检查数据是否过期（5分钟内有效，防止数据过旧）
			val currentTime = Date.now();
			// Age in milliseconds, where 300000 ms is five minutes. For example, data cached
			// 120000 ms ago passes and is delivered, while data cached 400000 ms ago is dropped.
			val timeDiff = currentTime - cachedLaunchFromWXTimestamp;
			if (timeDiff < 300000) {
				// 数据在5分钟内，触发回调
				val successResult = TTWeChatLaunchFromWXSuccess(cachedLaunchFromWXData);
				launchFromWXOptions?.success?.invoke(successResult);
				launchFromWXOptions?.complete?.invoke(successResult);

				// 清除缓存
				cachedLaunchFromWXData = null;
				// The cache is cleared on both branches, so cached data is delivered at most once.
				cachedLaunchFromWXTimestamp = 0;
			} else {
				// 数据已过期，清除缓存
				cachedLaunchFromWXData = null;
				cachedLaunchFromWXTimestamp = 0;
			}
		}
	}

	/**
	 * 取消监听微信跳转
	 */
	override fun offLaunchFromWX() {
		// With no listener, later launch data gets cached again instead of delivered.
		launchFromWXOptions = null;
		// 同时清除缓存
		cachedLaunchFromWXData = null;
		cachedLaunchFromWXTimestamp = 0;
	}

	/**
	 * 处理从微信启动的数据（由原生层调用）
	 * 如果监听器已设置，直接触发回调；否则缓存数据等待监听器设置
	 */
	open fun handleLaunchFromWX(extData: String?) {
		// The listener is not removed after firing, so every event reaches it. The cache holds
		// only one value, so a later event overwrites an earlier one.
		if (launchFromWXOptions != null) {
			// 监听器已设置，直接触发回调
			val successResult = TTWeChatLaunchFromWXSuccess(extData);
			launchFromWXOptions?.success?.invoke(successResult);
			launchFromWXOptions?.complete?.invoke(successResult);
		} else {
			// 监听器未设置，缓存数据
			cachedLaunchFromWXData = extData;
			// This timestamp is what onLaunchFromWX measures the five-minute window against.
			cachedLaunchFromWXTimestamp = Date.now();
			console.log("微信跳转数据已缓存，等待监听器设置");
		}
	}

	/**
	 * 检查微信客户端是否安装
	 */
	override fun isInstall(): Boolean {
		// This may create the handle, and throws UTSError if no activity is available.
		return currentApi().isWXAppInstalled;
	}

	/**
	 * 构造事务标识
	 * @param type 分享类型 (text, img, video, webpage, miniProgram, musicVideo)
	 */
	private fun buildTransaction(type: String): String {
		// Builds a type tag plus the current milliseconds, for example "img_" followed by the
		// time.
		return type + "_" + Date.now().toString(10);
	}

	/**
	 * 设置分享消息的缩略图
	 * 支持将 thumbImageUrl 或 imageUrl 设置到 message.thumbData 中
	 * @param message WXMediaMessage 对象
	 */
	private fun setMessageThumb(message: WXMediaMessage) {
		// thumbImageUrl takes priority over imageUrl. If both are null, the message is sent
		// without thumbData.
		val imagePath = shareOptions?.thumbImageUrl ?: shareOptions?.imageUrl;
		if (imagePath == null) {
			return;
		}

		val filepath = UTSAndroid.convert2AbsFullPath(imagePath);
		val options = BitmapFactory.Options();
		var bitmap: Bitmap? = null;

		try {
			// Uses the same three-source decode as image sharing. A failure is only logged and
			// leaves bitmap null, so no thumbnail is set.
			bitmap = if (filepath.startsWith("content://")) {
				BitmapFactory.decodeStream(UTSAndroid.uniActivity!!.contentResolver.openInputStream(Uri.parse(filepath)), null, options)
			} else if (filepath.startsWith("/android_asset/")) {
				BitmapFactory.decodeStream(UTSAndroid.uniActivity!!.assets.open(filepath.replace("/android_asset/", "")), null, options)
			} else {
				BitmapFactory.decodeFile(filepath, options)
			}
		} catch (e: Throwable) {
			console.log("缩略图加载失败:", e);
		}

		if (bitmap != null) {
			// 压缩图片，使缩略图尽量不超过 64KB
			val outputStream = ByteArrayOutputStream();
			// The first encode is at quality 100. The loops below only re-encode when this result
			// is larger than 64 KB.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

			// Quality drops in steps of 10, so at most nine re-encodes happen, ending at quality
			// 10.
			var quality = 100;
			// 如果图片太大，逐步降低质量直到符合大小要求
			while (outputStream.toByteArray().size > 64 * 1024 && quality > 10) {
				outputStream.reset();
				quality -= 10;
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
			}
			// 质量降低后仍过大时，逐步缩小尺寸
			var scaled: Bitmap = bitmap;
			// If the image is still too large, the dimensions are halved at the last quality
			// reached, for example 800x600 to 400x300. This stops once width or height reaches 1.
			while (outputStream.toByteArray().size > 64 * 1024 && scaled.width > 1 && scaled.height > 1) {
				scaled = Bitmap.createScaledBitmap(scaled, scaled.width / 2, scaled.height / 2, true);
				outputStream.reset();
				scaled.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
			}

			// Whatever the last encode produced is used, even when it still exceeds 64 KB.
			message.thumbData = outputStream.toByteArray();
		}
	}
}
