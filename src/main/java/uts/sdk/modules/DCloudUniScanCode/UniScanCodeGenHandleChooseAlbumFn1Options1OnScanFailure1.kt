/*
 * The failure payload, which carries only errMsg, is sent with the fail event.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSJSONObject

class UniScanCodeGenHandleChooseAlbumFn1Options1OnScanFailure1 internal constructor(errMsg: String): UTSJSONObject() {
	var errMsg: String = errMsg
}
