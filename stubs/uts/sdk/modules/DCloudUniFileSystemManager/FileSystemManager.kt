// Stand-in for the uni-app x built-in module DCloudUniFileSystemManager: the FileSystemManager getFileSystemManager
// returns, over java.io in the app's data and cache folders. Calls do their work at once and post the callback to
// Android's main Looper. A missing path fails with errCode 1300002 (no such file or directory).
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uniapp.extapi.BackgroundWork
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import java.io.File

/**
 * These option classes take only success and fail. uni-app's options also take a complete
 * callback, which runs after either one, so code that relies on complete gets no call from this
 * stub.
 */
open class AccessOptions(
    open var path: String,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null
)

open class MkDirOptions(
    open var dirPath: String,
    open var recursive: Boolean? = null,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null
)

open class RmDirOptions(
    open var dirPath: String,
    open var recursive: Boolean? = null,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null
)

open class UnLinkOptions(
    open var filePath: String,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null
)

open class StatOptions(
    open var path: String,
    open var recursive: Boolean? = null,
    open var success: ((res: StatSuccess) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null
)

open class FileManagerSuccessResult(
    open var errMsg: String
)

interface IFileSystemManagerFail {
    val errCode: Number
    val errMsg: String
}

open class FileSystemManagerFail(override val errCode: Number, override val errMsg: String) : IFileSystemManagerFail {
    override fun toString(): String = "FileSystemManagerFail(" + errCode + ", " + errMsg + ")"
}

/** A file's or folder's state: size in bytes, lastModifiedTime in ms. */
open class Stats(
    open var size: Number,
    open var lastModifiedTime: Number,
    private val directory: Boolean
) {
    fun isFile(): Boolean = !directory
    fun isDirectory(): Boolean = directory
}

/** One entry of a stat: its path (relative to the stat's path, "/" for itself) and its state. */
open class FileStats(
    open var path: String,
    open var stats: Stats
)

open class StatSuccess(
    open var errMsg: String,
    open var stats: UTSArray<FileStats>
)

open class FileSystemManager {
    companion object {
        const val NO_SUCH_FILE = 1300002
        const val OPERATION_FAILED = 1300001
    }

    private fun file(path: String): File = File(UTSAndroid.convert2AbsFullPath(path))

    private fun <R> finish(api: String, result: () -> R, success: ((R) -> Unit)?, fail: ((IFileSystemManagerFail) -> Unit)?) {
        val r = try {
            Result.success(result())
        } catch (e: FsError) {
            Result.failure(e)
        }
        BackgroundWork.postMain {
            r.onSuccess { success?.invoke(it) }
                .onFailure { val e = it as FsError; fail?.invoke(FileSystemManagerFail(e.code, api + ":fail " + e.message)) }
        }
    }

    private class FsError(val code: Int, message: String) : Exception(message)

    private fun ok(api: String) = FileManagerSuccessResult(api + ":ok")

    fun access(options: AccessOptions) {
        finish("access", {
            if (!file(options.path).exists()) throw FsError(NO_SUCH_FILE, "no such file or directory, " + options.path)
            ok("access")
        }, options.success, options.fail)
    }

    fun mkdir(options: MkDirOptions) {
        finish("mkdir", {
            val f = file(options.dirPath)
            // with recursive set, a folder that is already there (or that another call just made) is success
            if (options.recursive == true && f.isDirectory) return@finish ok("mkdir")
            if (f.exists()) throw FsError(OPERATION_FAILED, "file already exists, " + options.dirPath)
            val made = if (options.recursive == true) f.mkdirs() || f.isDirectory else {
                if (f.parentFile?.isDirectory != true) throw FsError(NO_SUCH_FILE, "no such file or directory, " + options.dirPath)
                f.mkdir()
            }
            if (!made) throw FsError(OPERATION_FAILED, "cannot create " + options.dirPath)
            ok("mkdir")
        }, options.success, options.fail)
    }

    fun rmdir(options: RmDirOptions) {
        finish("rmdir", {
            val f = file(options.dirPath)
            if (!f.exists()) throw FsError(NO_SUCH_FILE, "no such file or directory, " + options.dirPath)
            if (!f.isDirectory) throw FsError(OPERATION_FAILED, "not a directory, " + options.dirPath)
            val done = if (options.recursive == true) f.deleteRecursively() else {
                if (!f.list().isNullOrEmpty()) throw FsError(OPERATION_FAILED, "directory not empty, " + options.dirPath)
                f.delete()
            }
            if (!done) throw FsError(OPERATION_FAILED, "cannot remove " + options.dirPath)
            ok("rmdir")
        }, options.success, options.fail)
    }

    fun unlink(options: UnLinkOptions) {
        finish("unlink", {
            val f = file(options.filePath)
            if (!f.exists()) throw FsError(NO_SUCH_FILE, "no such file or directory, " + options.filePath)
            if (f.isDirectory) throw FsError(OPERATION_FAILED, "operation not permitted, " + options.filePath + " is a directory")
            if (!f.delete()) throw FsError(OPERATION_FAILED, "cannot remove " + options.filePath)
            ok("unlink")
        }, options.success, options.fail)
    }

    fun stat(options: StatOptions) {
        finish("stat", {
            val root = file(options.path)
            if (!root.exists()) throw FsError(NO_SUCH_FILE, "no such file or directory, " + options.path)
            val list = UTSArray<FileStats>()
            fun statOf(f: File) = Stats(if (f.isFile) f.length() else 0L, f.lastModified(), f.isDirectory)
            list.add(FileStats("/", statOf(root)))
            if (options.recursive == true && root.isDirectory) {
                root.walkTopDown().filter { it != root }.forEach {
                    list.add(FileStats("/" + it.relativeTo(root).path.replace(File.separatorChar, '/'), statOf(it)))
                }
            }
            StatSuccess("stat:ok", list)
        }, options.success, options.fail)
    }
}
