package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

/**
 * Keyframe with top set to the offset in pixels and full opacity; for example, offset 120 gives
 * top "120px".
 */
class UniScanCodeGenLaserAnimationFn1 internal constructor(offset: Number): UTSJSONObject() {
	var top: String = "${offset.toString(10)}px"
	var opacity: String = "1.0"
}
