/*
 * Declares the app's fixed identity for the framework: display name, app id, version name, version
 * code and compiler version.
 */
package uni.UNI520E556

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
    override var name: String = "天台生活"
    override var appid: String = "__UNI__520E556"
    override var versionName: String = "1.04"
    override var versionCode: String = "50"
    override var uniCompilerVersion: String = "4.87"
}
