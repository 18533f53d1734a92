/*
 * Reads the app's location and notification authorization settings into a reactive
 * AuthorizedStateState, so anything bound to state sees the flags change.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.vue.reactive
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult

open class AuthorizedState {
    open var state: AuthorizedStateState = reactive(AuthorizedStateState(false, false, false));
    open fun setIsOpenLocationDialog(isOpenLocationDialog: Boolean) {
        state.isOpenLocationDialog = isOpenLocationDialog;
    }
    open fun getAuthorized() {
        val resultMap = getAppAuthorizeSetting() as GetAppAuthorizeSettingResult;
        val locationAuthorized = resultMap.locationAuthorized;
        val notificationAuthorized = resultMap.notificationAuthorized;
        // A flag becomes true only when the status equals denied exactly; any other status leaves
        // it false, and each call also closes the location dialog.
        state.locationAuthDenied = locationAuthorized == "denied";
        state.isOpenLocationDialog = false;
        state.notificationAuthDenied = notificationAuthorized == "denied";
    }
}
