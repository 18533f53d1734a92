// Stand-in for the uni-app x runtime's file APIs (io.dcloud.uniapp.extapi): getFileSystemManager (over java.io,
// see DCloudUniFileSystemManager) and env with the app's folders: USER_DATA_PATH = the data folder
// (Context.filesDir), CACHE_PATH = the cache folder (Context.cacheDir), each with a trailing "/".
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager

private val fileSystemManager = FileSystemManager()

fun getFileSystemManager(): FileSystemManager = fileSystemManager

object env {
    val USER_DATA_PATH: String get() = UTSAndroid.getAppContext()!!.filesDir.absolutePath + "/"
    val CACHE_PATH: String get() = UTSAndroid.getAppContext()!!.cacheDir.absolutePath + "/"
}
