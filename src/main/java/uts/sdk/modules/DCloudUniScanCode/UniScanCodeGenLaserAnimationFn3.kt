package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.Infinity
import io.dcloud.uts.UTSJSONObject

/**
 * Animation options that repeat with no end (iterations Infinity) and set duration to 2500.
 */
class UniScanCodeGenLaserAnimationFn3 internal constructor(): UTSJSONObject() {
	var iterations: Number = Infinity
	var duration: Number = 2500
}
