// Stand-in for the uni-app x runtime's storage APIs (io.dcloud.uniapp.extapi): get/set/removeStorageSync keep the
// values (strings, numbers, booleans, objects) as one JSON object in the file uni-storage.json in the app's data
// folder (Context.filesDir). getStorageSync gives "" for a missing key, as the runtime does.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import java.io.File

private val storageLock = Any()

private fun storageFile(): File = File(UTSAndroid.getAppContext()!!.filesDir, "uni-storage.json")

private fun readStorage(): UTSJSONObject {
    val f = storageFile()
    if (!f.isFile) return UTSJSONObject()
    return JSON.parse<UTSJSONObject>(f.readText(Charsets.UTF_8)) ?: UTSJSONObject()
}

private fun writeStorage(all: UTSJSONObject) {
    val f = storageFile()
    f.parentFile?.mkdirs()
    val tmp = File(f.path + ".tmp")
    tmp.writeText(JSON.stringify(all), Charsets.UTF_8)
    if (!tmp.renameTo(f)) {
        f.writeText(JSON.stringify(all), Charsets.UTF_8)
        tmp.delete()
    }
}

fun getStorageSync(key: String): Any = synchronized(storageLock) { readStorage()[key] ?: "" }

fun setStorageSync(key: String, data: Any) {
    synchronized(storageLock) {
        val all = readStorage()
        all[key] = data
        writeStorage(all)
    }
}

fun removeStorageSync(key: String) {
    synchronized(storageLock) {
        val all = readStorage()
        if (!all.keys().contains(key)) return
        val rest = UTSJSONObject()
        for (k in all.keys()) if (k != key) rest[k] = all[k]
        writeStorage(rest)
    }
}
