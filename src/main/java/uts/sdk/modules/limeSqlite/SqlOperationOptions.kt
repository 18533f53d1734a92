package uts.sdk.modules.limeSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Options of executeSql and selectSql: the statements in sql run in order on the database name.
 */
open class SqlOperationOptions (
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var sql: UTSArray<String>,
	open var success: ((res: SQLiteSuccess) -> Unit)? = null,
	open var fail: ((res: SqliteFail) -> Unit)? = null,
) : UTSObject()
