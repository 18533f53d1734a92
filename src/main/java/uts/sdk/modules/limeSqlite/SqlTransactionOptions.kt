package uts.sdk.modules.limeSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Options of transaction; operation is "begin", "commit" or "rollback".
 */
open class SqlTransactionOptions (
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var operation: String,
	open var success: ((res: SQLiteSuccess) -> Unit)? = null,
	open var fail: ((res: SqliteFail) -> Unit)? = null,
) : UTSObject()
