// Stand-in for the uni-app x built-in module DCloudUniPreviewImage: previewImage's options (the function is
// io.dcloud.uniapp.extapi.previewImage, a host event).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(
    open var current: Number? = null,
    open var urls: UTSArray<String>,
    open var indicator: String? = null
)
