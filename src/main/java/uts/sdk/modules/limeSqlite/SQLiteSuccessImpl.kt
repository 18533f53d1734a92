/*
 * Builds a success result named after its operation, so "executeSql" gives errMsg "executeSql:ok",
 * with both arrays empty until filled.
 */
package uts.sdk.modules.limeSqlite

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SQLiteSuccessImpl(op: String): SQLiteSuccess {
	override lateinit var errMsg: String
	override var data: UTSArray<Any> = UTSArray<Any>()
	override var result: UTSArray<UTSJSONObject> = UTSArray<UTSJSONObject>()
	init {
		this.errMsg = op + ":ok"
	}
}
