package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

/**
 * Keyframe with top set to the offset in pixels and half opacity; for example, offset 40 gives top
 * "40px".
 */
class UniScanCodeGenLaserAnimationFn2 internal constructor(offset: Number): UTSJSONObject() {
	var top: String = "${offset.toString(10)}px"
	var opacity: String = "0.5"
}
