// Stand-in for the uni-app x built-in module DCloudUniGetAppAuthorizeSetting: the app's permission states as the
// system reports them ("authorized", "denied", "not determined"). getAppAuthorizeSetting (io.dcloud.uniapp.extapi)
// reads each from the system property `uni.auth.<name>` (e.g. -Duni.auth.cameraAuthorized=denied), default
// "authorized".
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

open class GetAppAuthorizeSettingResult(
    open var albumAuthorized: String,
    open var bluetoothAuthorized: String,
    open var cameraAuthorized: String,
    open var locationAuthorized: String,
    open var microphoneAuthorized: String,
    open var notificationAuthorized: String
) {
    /** A state by its name, null for a name the system does not report. */
    operator fun get(key: String): Any? = when (key) {
        "albumAuthorized" -> albumAuthorized
        "bluetoothAuthorized" -> bluetoothAuthorized
        "cameraAuthorized" -> cameraAuthorized
        "locationAuthorized" -> locationAuthorized
        "microphoneAuthorized" -> microphoneAuthorized
        "notificationAuthorized" -> notificationAuthorized
        else -> null
    }

    companion object {
        val NAMES = listOf("albumAuthorized", "bluetoothAuthorized", "cameraAuthorized", "locationAuthorized",
            "microphoneAuthorized", "notificationAuthorized")
    }
}
