// Stand-in for the uni-app x built-in module DCloudUniMedia: the options and results of chooseImage, chooseVideo,
// getImageInfo, getVideoInfo and saveImageToPhotosAlbum (the functions are in io.dcloud.uniapp.extapi, Media.kt).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class ChooseImageOptions(
    open var count: Number? = null,
    open var sourceType: UTSArray<String>? = null,
    open var albumMode: String? = null,
    open var sizeType: UTSArray<String>? = null,
    open var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null
)

open class ChooseImageSuccess(
    open var tempFilePaths: UTSArray<String>
)

open class ChooseVideoOptions(
    open var sourceType: UTSArray<String>? = null,
    open var maxDuration: Number? = null,
    open var success: ((res: ChooseVideoSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null
)

open class ChooseVideoSuccess(
    open var tempFilePath: String
)

open class GetImageInfoOptions(
    open var src: String,
    open var success: ((res: GetImageInfoSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null
)

open class GetImageInfoSuccess(
    open var width: Number,
    open var height: Number,
    open var path: String
)

open class GetVideoInfoOptions(
    open var src: String,
    open var success: ((res: GetVideoInfoSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null
)

/** duration in seconds, width and height in pixels, size in bytes. */
open class GetVideoInfoSuccess(
    open var duration: Number,
    open var width: Number,
    open var height: Number,
    open var size: Number
)

open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((res: SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null
)

open class SaveImageToPhotosAlbumSuccess(
    open var path: String
)

interface IMediaError {
    val errCode: Number
    val errMsg: String
}

open class MediaError(override val errCode: Number, override val errMsg: String) : IMediaError {
    override fun toString(): String = "MediaError(" + errCode + ", " + errMsg + ")"
}
