// Stand-in for the uni-app x runtime's uni-verify entry (io.dcloud.uniapp.extapi): getUniVerifyManager gives the
// one UniVerifyManager (see DCloudUniVerify).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniVerify.UniVerifyManager

private val uniVerifyManager = UniVerifyManager()

fun getUniVerifyManager(): UniVerifyManager = uniVerifyManager
