// Stand-in for the UTS library's (io.dcloud.uts) UTSAndroid: the app's Android context and activity, path
// conversion, typeof, and the activity-result hooks. The host may set `hostContext`/`hostActivity`; otherwise
// the context is Robolectric's application and the activity a plain one Robolectric builds on first use.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File

object UTSAndroid {
    /** Set by the host (uni-app x runtime stand-in); null means Robolectric's defaults. */
    @JvmStatic var hostContext: Context? = null
    @JvmStatic var hostActivity: Activity? = null

    private var builtActivity: Activity? = null
    private var builtFor: Context? = null

    private val resultCallbacks = ArrayList<(Int, Int, Intent?) -> Unit>()

    fun getAppContext(): Context? = hostContext ?: org.robolectric.RuntimeEnvironment.getApplication()

    fun getUniActivity(): Activity? {
        hostActivity?.let { return it }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        if (builtActivity == null || builtFor !== app) { // a new Robolectric environment gets its own
            builtActivity = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get()
            builtFor = app
        }
        return builtActivity
    }

    val uniActivity: Activity?
        @JvmName("uniActivityProperty") get() = getUniActivity()

    /** JavaScript typeof: "number", "string", "boolean", "function", else "object" (null too, as in JS). */
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is Number -> "number"
        is String, is Char -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /**
     * An absolute file path: `file://` is stripped, `_doc/` and `unifile://` paths go under the app's files
     * folder, a path that is already absolute in the app's data/cache folders or an existing file is kept,
     * any other (app-relative) path is placed under the files folder.
     */
    fun convert2AbsFullPath(path: String): String {
        val ctx = getAppContext()!!
        val files = ctx.filesDir
        var p = path
        if (p.startsWith("file://")) return p.removePrefix("file://")
        if (p.startsWith("unifile://")) p = p.removePrefix("unifile://")
        if (p.startsWith("_doc/")) return File(files, "doc/" + p.removePrefix("_doc/")).absolutePath
        // The app's own /static/... files: the uni-app project's static/ folder (repository root; uni.staticDir)
        if (p.startsWith("/static/")) return File(System.getProperty("uni.staticDir") ?: "static", p.removePrefix("/static/")).absolutePath
        if (p.startsWith("/")) {
            val dataDir = ctx.applicationInfo?.dataDir ?: files.parent
            if (p.startsWith(dataDir) || p.startsWith(ctx.cacheDir.absolutePath) || File(p).exists()) return p
        }
        return File(files, p.trimStart('/')).absolutePath
    }

    fun onAppActivityResult(callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        resultCallbacks.add(callback)
    }

    fun offAppActivityResult(callback: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null) {
        if (callback == null) resultCallbacks.clear() else resultCallbacks.remove(callback)
    }

    /** The host delivers an activity result to the registered callbacks. */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (cb in ArrayList(resultCallbacks)) cb(requestCode, resultCode, data)
    }
}

/** Application-level hook: the host calls onCreate with the Application at start. */
interface UTSAndroidHookProxy {
    fun onCreate(application: android.app.Application)
}
