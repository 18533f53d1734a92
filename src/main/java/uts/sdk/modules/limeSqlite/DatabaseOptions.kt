package uts.sdk.modules.limeSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Options of openDatabase, isOpenDatabase and closeDatabase; name is the database name or path.
 */
open class DatabaseOptions (
	@JsonNotNull
	open var name: String,
	open var success: ((res: SQLiteSuccess) -> Unit)? = null,
	open var fail: ((res: SqliteFail) -> Unit)? = null,
) : UTSObject()
