// uni.scanCode as compiled code calls it (io.dcloud.uniapp.extapi), served by this module.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions

/**
 * Forwards unchanged to the module's scanCode, which registers the page and then navigates to it.
 */
fun scanCode(options: ScanCodeOptions) = uts.sdk.modules.DCloudUniScanCode.scanCode(options)
