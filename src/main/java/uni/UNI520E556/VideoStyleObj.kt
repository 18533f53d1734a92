/*
 * Style object for the video element, with width from the screen and height copied from a ref.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class VideoStyleObj: UTSJSONObject {
    var width: Number = getSystemInfo().state.screenWidth
    var height: Number
    constructor(videoHeight: Ref<Number>) : super(){
        this.`height` = videoHeight.value
    }
}
