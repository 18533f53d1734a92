/*
 * Shape of a failed database call: an error code plus per-statement messages.
 */
package uts.sdk.modules.limeSqlite

import io.dcloud.uts.UTSArray

interface SqliteFail : IUniError {
	/**
	 * 错误码
	 */
	var errCode: Number
	var errMsgs: UTSArray<Any>
}
