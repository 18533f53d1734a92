package uni.UNI520E556

import io.dcloud.uniapp.extapi.env
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import java.io.File

// Top-level functions of the app index (Index.kt) for the local files of the chat.
// Files this user sends are copied to chatResource/<userId>/<targetUserId>/ before they are sent;
// files other users sent are downloaded to chatResource/receive/ when first shown. The folder is in
// the app's data folder, apart from the cache's appTmp, so clearing the cache (clearTmpResource)
// leaves the chat files alone; they go with their message (deleteResource).

private fun getChatResourceBasePath(): String {
    return env.USER_DATA_PATH + "chatResource"
}

private fun isInChatResource(path: String): Boolean {
    return path.startsWith(getChatResourceBasePath() + "/")
}

// A message's resource is a server path ("/chat/1/a.jpg") or a full url; paths are served by the
// static host.
private fun getChatResourceRemoteUrl(url: String): String {
    if (url.startsWith("http://") || url.startsWith("https://")) {
        return url
    }
    return staticBaseUrl + (if (url.startsWith("/")) url else "/" + url)
}

private fun removeUrlQuery(url: String): String {
    val index = url.indexOf("?")
    return if (index >= 0) url.substring(0, index) else url
}

// One flat file name per url, e.g. "https://static.example/chat/1/a.jpg?x=1" -> "chat_1_a.jpg", so
// the same url always finds the same file and no name can leave the folder.
private fun getChatResourceFileName(url: String): String {
    var path = removeUrlQuery(url)
    val schemeIndex = path.indexOf("://")
    if (schemeIndex >= 0) {
        val pathIndex = path.indexOf("/", schemeIndex + 3)
        path = if (pathIndex >= 0) path.substring(pathIndex) else ""
    }
    val name = path.replace('\\', '/').trim('/').replace('/', '_')
    return if (name.length > 0) name else "unnamed"
}

private fun getChatReceiveCachePath(url: String): String {
    return getChatResourceBasePath() + "/receive/" + getChatResourceFileName(url)
}

private fun getChatVideoCoverCachePath(url: String): String {
    return getChatResourceBasePath() + "/receive/cover_" + changeFileExtension(getChatResourceFileName(url), "jpg")
}

// Resolves with cachePath once the file is there (downloaded now or before); rejects when the
// download fails.
private fun downloadChatResource(url: String, cachePath: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject){
        ensureDir(cachePath.substring(0, cachePath.lastIndexOf("/"))).then(fun(_: Unit){
            downLoad(url, cachePath).then(fun(result: Any?){
                if (result == null) {
                    reject(null)
                } else {
                    resolve(cachePath)
                }
            })
        }, fun(){
            reject(null)
        })
    })
}

/**
 * Copies a picked image or video (or a recorded voice) into the folder of the conversation between
 * identify and toIdentify and resolves with the copy's path, which the message then keeps. Resolves
 * null when the file cannot be read or copied.
 */
fun cacheLocalImageOrVideoResource(identify: Number, toIdentify: Number, sourcePath: String): UTSPromise<String?> {
    return UTSPromise<String?>(fun(resolve, reject){
        val source = File(if (sourcePath.startsWith("file://")) sourcePath.substring(7) else sourcePath)
        if (!source.isFile()) {
            console.log("要发送的文件不存在", sourcePath)
            resolve(null)
            return
        }
        try {
            val dir = File(getChatResourceBasePath() + "/" + identify.toString(10) + "/" + toIdentify.toString(10))
            dir.mkdirs()
            // The time prefix keeps two files of the same name apart.
            val target = File(dir, Date.now().toString(10) + "_" + source.getName())
            source.copyTo(target, true)
            resolve(target.getPath())
        } catch (e: Exception) {
            console.log("缓存要发送的文件失败", sourcePath, e.message)
            resolve(null)
        }
    })
}

/**
 * Removes the local files of a deleted message: the sent copy of an own image, voice or video, and
 * the downloaded file (and video cover) of a received one. Text messages have none. Only files in
 * the chat folder are ever removed.
 */
fun deleteResource(isSelf: Boolean, type: Number, content: String, localVideo: String) {
    if (!numberEquals(type, 2) && !numberEquals(type, 3) && !numberEquals(type, 4)) {
        return
    }
    val paths = UTSArray<String>()
    if (content.length > 0) {
        // An own image or voice keeps its local copy as content; anything else is a server path
        // whose download may be cached.
        paths.push(if (isInChatResource(content)) content else getChatReceiveCachePath(content))
        if (numberEquals(type, 4) && !isInChatResource(content)) {
            paths.push(getChatVideoCoverCachePath(content))
        }
    }
    if (isSelf && numberEquals(type, 4) && localVideo.length > 0) {
        paths.push(localVideo)
    }
    for (path in paths) {
        if (isInChatResource(path)) {
            deleteReosurce(path)
        }
    }
}

/**
 * Local copy of a received image message; downloaded on first use.
 */
fun getReveiveImageMessageLocalCache(url: String): UTSPromise<String> {
    if (isInChatResource(url)) {
        return UTSPromise.resolve(url)
    }
    return downloadChatResource(getChatResourceRemoteUrl(url), getChatReceiveCachePath(url))
}

/**
 * Local copy of a received video (or voice) message; downloaded on first use.
 */
fun getReveiveVideoMessageLocalCache(url: String): UTSPromise<String> {
    if (isInChatResource(url)) {
        return UTSPromise.resolve(url)
    }
    return downloadChatResource(getChatResourceRemoteUrl(url), getChatReceiveCachePath(url))
}

/**
 * Local copy of the cover of a chat video. The server keeps a video's cover at the video's path
 * with "!t.jpg" appended, as getVideoCoverImage assumes for article videos.
 */
fun getVideoCoverImageLocalCache__1(url: String): UTSPromise<String> {
    if (url.length == 0 || isInChatResource(url)) {
        return UTSPromise.reject(null)
    }
    return downloadChatResource(getChatResourceRemoteUrl(removeUrlQuery(url)) + "!t.jpg", getChatVideoCoverCachePath(url))
}

/**
 * Size of the chat files: onFile is called once per file with its size (once with 0 when there
 * are none), as getTmpResourceSize does for the cache.
 */
fun getChatResourceSize(onFile: (Number) -> Unit) {
    getDirectorySizeAsync(getChatResourceBasePath(), onFile)
}
