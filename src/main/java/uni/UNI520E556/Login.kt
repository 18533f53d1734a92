/*
 * Holds login screen state and drives the one-click login check. login() first queries the network
 * type; on success it sets loginStep to 1 and starts a pre-login, whose result either fills
 * preLoginInfo and shows one-click login or falls back to the phone or password login page. A
 * failure of the network query also opens that page.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getNetworkType
import io.dcloud.uniapp.extapi.getUniVerifyManager
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.reactive
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginOptions

open class Login {
    open var state = reactive(LoginState(0, ThirdPartyLoginTmpData("", ""), PreLoginInfo("", "", "", ""), false))
    // 设置是否展示一键登录
    open fun setIsShowOnClickLogin(isShow: Boolean) {
        this.state.isShowOneClickLogin = isShow
    }
    // 设置登录步骤
    open fun setLoginStep(step: Number) {
        this.state.loginStep = step
    }
    // 设置第三方登录临时数据
    open fun setThirdPartyLoginTmpData(thirdType: String, openId: String) {
        // Changes the nested object's fields in place instead of replacing thirdPartyLoginTmpData,
        // so the state keeps the same object.
        this.state.thirdPartyLoginTmpData.thirdType = thirdType;
        this.state.thirdPartyLoginTmpData.openId = openId;
    }
    // 登录
    open fun login() {
        val uniVerifyManager = getUniVerifyManager();
        // loginStep is reset to 0 in both pre-login branches but not when getNetworkType fails,
        // because on that path it was never set to 1.
        getNetworkType(GetNetworkTypeOptions(success = { res ->
            this.state.loginStep = 1;

            uniVerifyManager.preLogin(UniVerifyManagerPreLoginOptions(success = { res ->
                    this.state.loginStep = 0;
        
                    this.state.preLoginInfo.number = res.number;
                    this.state.preLoginInfo.slogan = res.slogan;
                    this.state.preLoginInfo.privacyName = res.privacyName;
                    this.state.preLoginInfo.privacyUrl = res.privacyUrl;
                    this.state.isShowOneClickLogin = true;
                }, fail = { _ ->
                    this.state.loginStep = 0;
                    // 如果预登录失败，则跳转到手机密码登录页面
                    navigateTo(NavigateToOptions(
                            url = "/pages/login/phoneOrPasswordLogin"
                    )
                )
            }))
        }, fail = { e -> 
            // 如果获取网络类型失败，则跳转到手机密码登录页面
            navigateTo(NavigateToOptions(
                url = "/pages/login/phoneOrPasswordLogin"
            )
        )})) 
    }
}
