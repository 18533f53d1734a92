/*
 * Tags each failure with the module subject; an explicit message wins, else SqliteErrors supplies
 * one by code, or empty.
 */
package uts.sdk.modules.limeSqlite

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

open class SqliteFailImpl(errCode: Number, msg: String? = null): UniError(), SqliteFail {
	override lateinit var errCode: Number
	override lateinit var errMsg: String
	override var errMsgs: UTSArray<Any> = UTSArray<Any>()
	init {
		this.setErrSubject(UniErrorSubject)
		this.errCode = errCode
		this.errMsg = msg ?: SqliteErrors.get(errCode) ?: ""
	}
}
