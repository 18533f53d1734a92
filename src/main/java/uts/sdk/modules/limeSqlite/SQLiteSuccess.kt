/*
 * Declares the result every successful database call receives: the ok message, positional data
 * and, for selects, rows keyed by column.
 */
package uts.sdk.modules.limeSqlite

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface SQLiteSuccess {
	/**
	 * "<operation>:ok"
	 */
	var errMsg: String
	/**
	 * executeSql: one entry per statement; selectSql: each row as an array of its values in column order.
	 */
	var data: UTSArray<Any>
	/**
	 * selectSql: each row as an object keyed by column name. Empty for other operations.
	 */
	var result: UTSArray<UTSJSONObject>
}
