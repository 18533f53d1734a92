// Stand-in for the uni-app x built-in module DCloudUniOpenAppAuthorizeSetting: the (empty) options of
// openAppAuthorizeSetting (io.dcloud.uniapp.extapi.openAppAuthorizeSetting, a recorded host event).
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

open class OpenAppAuthorizeSettingOptions()
