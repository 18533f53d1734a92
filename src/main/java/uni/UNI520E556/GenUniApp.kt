/*
 * Narrows the app's vm to GenApp, so callers can use the app component's own members without
 * casting.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.UniApp

/**
 * The app instance (getApp()): the host creates it in main (Index.kt) and sets vm to the app
 * component, GenApp.
 */
open class GenUniApp : UniApp() {
    override val vm: GenApp?
        get() = super.vm as GenApp?
}
