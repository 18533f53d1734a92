// Stand-in for the WeChat OpenSDK's (com.tencent.mm.opensdk) WXMediaMessage and its media objects (text, image,
// video, web page, mini-program, music): what a share carries.
package com.tencent.mm.opensdk.modelmsg

import android.graphics.Bitmap

class WXMediaMessage {
    interface IMediaObject

    var mediaObject: IMediaObject? = null
    var title: String? = null
    var description: String? = null
    var thumbData: ByteArray? = null
}

class WXTextObject : WXMediaMessage.IMediaObject {
    var text: String? = null
}

/**
 * The bitmap is dropped; the OpenSDK's constructor compresses it into imageData.
 */
class WXImageObject(bitmap: Bitmap?) : WXMediaMessage.IMediaObject

class WXVideoObject : WXMediaMessage.IMediaObject {
    var videoUrl: String? = null
    var videoLowBandUrl: String? = null
}

class WXWebpageObject : WXMediaMessage.IMediaObject {
    var webpageUrl: String? = null
}

class WXMiniProgramObject : WXMediaMessage.IMediaObject {
    var webpageUrl: String? = null
    var userName: String? = null
    var path: String? = null
    var miniprogramType: Int = 0
}

class WXMusicObject : WXMediaMessage.IMediaObject {
    var musicUrl: String? = null
    var musicDataUrl: String? = null
}
