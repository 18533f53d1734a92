/*
 * Login page state: the current step, temporary third-party login data, pre-login details and
 * whether one-click login is shown, which defaults to false.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class LoginState(loginStep: Number, thirdPartyLoginTmpData: ThirdPartyLoginTmpData, preLoginInfo: PreLoginInfo, isShowOneClickLogin: Boolean = false) : UTSReactiveObject() {
    @JsonNotNull
    open var loginStep: Number = loginStep;
    @JsonNotNull
    open var thirdPartyLoginTmpData: ThirdPartyLoginTmpData = thirdPartyLoginTmpData;
    @JsonNotNull
    open var preLoginInfo: PreLoginInfo = preLoginInfo;
    @JsonNotNull
    open var isShowOneClickLogin: Boolean = isShowOneClickLogin;
    /**
     * Gives the reactive system a LoginStateReactiveObject wrapping this instance with the
     * requested flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LoginStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
