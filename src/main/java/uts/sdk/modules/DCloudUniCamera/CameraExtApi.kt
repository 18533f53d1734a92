// uni.createCameraContext as compiled code calls it (io.dcloud.uniapp.extapi), served by this module.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniCamera.CameraContext
import uts.sdk.modules.DCloudUniCamera.createCameraContextOfRunningCamera

/**
 * Returns null when no camera is running, so callers must check the result before using it.
 */
fun createCameraContext(): CameraContext? = createCameraContextOfRunningCamera()
