/*
 * Runs a login page with two modes held in currentPageType: 1 shows the send-verification-code
 * button, and any other value shows the password form. The phone and password inputs write into
 * refs. Watchers on those refs and on the mode call resetBtmStatus, which calls changeValid on
 * whichever action button is mounted. Every action first asks the agreement child through
 * checkIsAgree and does nothing unless it returns true. The code path sends an SMS request and
 * then opens the verify-code page. The password path calls the login API and handles the result by
 * its type, while the WeChat and QQ buttons navigate back once their login succeeds.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLoginPhoneOrPasswordLogin : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Built once on first access by passing this page's styles0 and the app-wide GenApp.styles
		 * to _nCS.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(_uA(
					styles0
				), _uA(
					GenApp.styles
				))
		}
		/**
		 * A getter, so each read builds a new map; styles reads it only once because it is lazy.
		 */
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM("simpleBtnContain" to _pS(_uM("height" to 45, "marginTop" to 10, "justifyContent" to "center", "alignItems" to "center")), "simpleBtnText" to _pS(_uM("fontSize" to 12, "color" to "#000000", "lineHeight" to "45px")), "loginOtherInfoContain" to _pS(_uM("height" to 45, "marginTop" to 10, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "loginOtherInfoItem" to _pS(_uM("width" to 100, "height" to 45, "justifyContent" to "center", "alignItems" to "center")), "loginOtherInfoItemFenge" to _pS(_uM("width" to "1rpx", "height" to 15, "backgroundColor" to "#c3c3c3")), "loginOtherInfoItemText" to _pS(_uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "45px")))
			}
		/**
		 * Runs once per page instance. The refs and local functions below are shared by closure
		 * with the returned render function, which Vue calls again on each update.
		 */
		var setup: (__props: GenPagesLoginPhoneOrPasswordLogin) -> Any? = fun(__props: GenPagesLoginPhoneOrPasswordLogin): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesLoginPhoneOrPasswordLogin
			val _cache = __ins.renderCache
			// numberEquals compares this against 1, so only the value 1 selects code mode.
			var currentPageType = ref(1 as Number)
			var loginPhoneEnterRef = ref<VueComponent?>(null)
			// Refocuses the phone input child after the mode switch, because the phone field stays
			// mounted in both modes.
			fun changeType(type: Number) {
				currentPageType.value = type
				loginPhoneEnterRef.value?.`$callMethod`("focus")
			}
			var phone = ref("")
			fun changePhone(phoneStr: String) {
				phone.value = phoneStr
			}
			var password = ref("")
			var loginCodeBtmRef = ref<VueComponent?>(null)
			var loginPasswordCommonBtmRef = ref<VueComponent?>(null)
			// Uses !! on the button refs, so it may only run while the matching button is mounted.
			// In mode 1 only the phone is checked. Otherwise the password must be 7 to 19
			// characters: length 6 gives false and length 20 gives false.
			fun resetBtmStatus() {
				var isPhone = isPhoneNumber(phone.value)
				if (numberEquals(currentPageType.value, 1)) {
					loginCodeBtmRef.value!!.`$callMethod`("changeValid", isPhone)
				} else {
					var isPassword = password.value.length > 6 && password.value.length < 20
					loginPasswordCommonBtmRef.value!!.`$callMethod`("changeValid", isPhone && isPassword)
				}
			}
			var agreeAgreementRef = ref<VueComponent?>(null)
			watch(phone, fun(){
				resetBtmStatus()
			})
			watch(password, fun(){
				resetBtmStatus()
			})
			// Switching modes unmounts one button fragment and mounts the other, so the ref for
			// the new button is not set yet when this watcher fires.
			watch(currentPageType, fun(){
				// Deferred so the switched-in button is mounted before its state is updated
				setTimeout(fun(){
					resetBtmStatus()
				}, 20)
			})
			// An invalid phone number produces no message here; the method simply returns. On
			// failure it only hides the loading indicator.
			fun toGetCode() {
				if (agreeAgreementRef.value!!.`$callMethod`("checkIsAgree") == true) {
					if (isPhoneNumber(phone.value)) {
						showLoading(ShowLoadingOptions("短信发送中", true))
						// The phone field of this object is initialised from the outer phone ref
						// at the moment the object is built.
						LoginWithPhoneSendCodeApi(object : UTSJSONObject() {
							var phone = phone.value;
						}).then(fun(jsonObject: UTSJSONObject){
							// Converts the generic JSON object into SentCodeResult by stringifying
							// and then parsing it. Its code value is passed to the verify page as
							// the key query parameter.
							val sendPhoneResult = JSON.parse<SentCodeResult>(JSON.stringify(jsonObject))
							hideLoading()
							navigateTo(NavigateToOptions(url = "/pages/login/phoneLoginVerityCode?phone=" + phone.value + "&key=" + sendPhoneResult!!.code));
						}, fun(){
							hideLoading()
						});
					}
				}
			}
			fun changePassword(passwordStr: String) {
				password.value = passwordStr
			}
			// redirectTo replaces this page instead of pushing a new one, so going back from the
			// next page does not return here.
			fun toForgotPassword() {
				hideKeyboard(null)
				redirectTo(RedirectToOptions(url = "/pages/forgotPassword/step1"));
			}
			// Checks only that the phone and password are non-empty before sending them. The
			// length rule lives in resetBtmStatus.
			fun passwordSubmit() {
				if (agreeAgreementRef.value!!.`$callMethod`("checkIsAgree") == true) {
					if (phone.value.length == 0) {
						showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
						return
					}
					if (password.value.length == 0) {
						showToast(ShowToastOptions(title = "请输入密码", icon = "none"))
						return
					}
					val loginParams = object : UTSJSONObject() {
						var phone = phone.value;
						var password = password.value;
					}
					// Sets the login step to 2 for the length of the request. Both the success and
					// failure callbacks reset it to 0, so it never stays at 2 after the call
					// settles.
					login.setLoginStep(2);
					LoginWithPhoneAndPasswordApi(loginParams).then(fun(jsonResult: UTSJSONObject){
						login.setLoginStep(0);
						val loginResult = JSON.parse<LoginResult>(JSON.stringify(jsonResult))
						// A null parse result is ignored. Type 1 leaves the page and then passes
						// the token to loginSuccess. Type 2 shows the server's msg, and any other
						// type shows a fixed error toast.
						if (loginResult != null) {
							if (numberEquals(loginResult.type, 1)) {
								navigateBack(null)
								user.loginSuccess(loginResult.token);
							} else if (numberEquals(loginResult.type, 2)) {
								showToast(ShowToastOptions(title = loginResult.msg, icon = "error"))
							} else {
								showToast(ShowToastOptions(title = "逻辑错误", icon = "error"))
							}
						}
					}, fun(){
						login.setLoginStep(0);
					});
				}
			}
			fun onAppleLogin() {}
			// After the agreement check, a resolved login goes back to the previous page, and a
			// rejection is ignored. onQQLogin below follows the same pattern.
			fun onWechatLogin() {
				if (agreeAgreementRef.value!!.`$callMethod`("checkIsAgree") == true) {
					loginThird.weChatLogin().then(fun(){
						navigateBack(null)
					}, fun(){

					});
				}
			}
			fun onQQLogin() {
				if (agreeAgreementRef.value!!.`$callMethod`("checkIsAgree") == true) {
					loginThird.qqLogin().then(fun(){
						navigateBack(null)
					}, fun(){

					});
				}
			}
			// The global components are resolved again on every render call.
			return fun(): Any? {
				val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
				val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
				val _component_global = resolveEasyComponent("global", GenComponentsGlobalGlobalClass)
				return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
						_cV(_component_globalNav, _uM("title" to if (numberEquals(unref(currentPageType), 1)) {
								"手机号登录"
							} else {
								"密码登录"
							}), null, 8, _uA(
								"title"
							)),
						_cV(unref(GenComponentsAccountLoginLayourClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
												return _uA(
													_cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
															_cV(unref(GenComponentsAccountLoginPhoneEnterClass), _uM("ref_key" to "loginPhoneEnterRef", "ref" to loginPhoneEnterRef, "onChange" to ::changePhone, "autoFocus" to true), null, 512 /* NEED_PATCH */),
															if (numberEquals(unref(currentPageType), 1)) {
																// Keys 0 and 1 differ, so a mode change replaces the
																// whole fragment rather than patching it. That is
																// why the mode watcher defers resetBtmStatus.
																_cE(Fragment, _uM("key" to 0), _uA(
																		_cV(unref(GenComponentsAccountLoginBtmClass), _uM("ref_key" to "loginCodeBtmRef", "ref" to loginCodeBtmRef, "onClick" to ::toGetCode, "desc" to "获取验证码"), null, 512 /* NEED_PATCH */),
																		_cE("view", _uM("class" to "simpleBtnContain", "onClick" to withModifiers(fun(){
																			// The stop modifier keeps this tap from propagating
																			// to parent views.
																			changeType(2)
																		}, _uA(
																			"stop"
																		))), _uA(
																			_cE("text", _uM("class" to "simpleBtnText"), "密码登录")
																		), 8, _uA(
																			"onClick"
																		))
																	), 64 /* STABLE_FRAGMENT */)
															} else {
																_cE(Fragment, _uM("key" to 1), _uA(
																		_cV(unref(GenComponentsAccountLoginPasswordEnterClass), _uM("onChange" to ::changePassword, "autoFocus" to false)),
																		_cV(unref(GenComponentsAccountLoginBtmClass), _uM("ref_key" to "loginPasswordCommonBtmRef", "ref" to loginPasswordCommonBtmRef, "desc" to "登陆", "onClick" to ::passwordSubmit), null, 512 /* NEED_PATCH */),
																		_cE("view", _uM("class" to "loginOtherInfoContain"), _uA(
																				_cE("view", _uM("class" to "loginOtherInfoItem", "onClick" to fun(){
																					// Returns to code mode. The mode watcher then
																					// re-checks the phone on the code button.
																					changeType(1)
																				}), _uA(
																					_cE("text", _uM("class" to "loginOtherInfoItemText"), "验证码登陆")
																				), 8, _uA(
																					"onClick"
																				)),
																				_cE("view", _uM("class" to "loginOtherInfoItemFenge")),
																				_cE("view", _uM("class" to "loginOtherInfoItem", "onClick" to ::toForgotPassword), _uA(
																						_cE("text", _uM("class" to "loginOtherInfoItemText"), "忘记密码")
																					))
																			))
																	), 64 /* STABLE_FRAGMENT */)
															},
															_cV(unref(GenComponentsAccountLoginAgreeAgreementIndexClass), _uM("ref_key" to "agreeAgreementRef", "ref" to agreeAgreementRef), null, 512 /* NEED_PATCH */)
														), 4 /* STYLE */),
													_cV(unref(GenComponentsAccountLoginOtherLoginClass), _uM("onAppleLogin" to ::onAppleLogin, "onWechatLogin" to ::onWechatLogin, "onQqLogin" to ::onQQLogin)),
													_cE("view", _uM("style" to _nS(_uM("height" to "20px"))), null, 4 /* STYLE */),
													_cV(_component_globalBottom)
												)
											}
											), "_" to 1)),
						_cV(_component_global)
					), 4 /* STYLE */)
			}
		}
	}
}
