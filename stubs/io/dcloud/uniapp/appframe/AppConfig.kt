// Stand-in for the uni-app x runtime's app configuration base (io.dcloud.uniapp.appframe.AppConfig), which the
// app's generated UniAppConfig overrides with its name, appid and versions.
package io.dcloud.uniapp.appframe

open class AppConfig() {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}
