/*
 * Keeps a registry of SQLite helpers keyed by name and runs callback-style operations on them.
 * openDatabase must run first. It resolves the name to a path, then creates and caches the helper
 * under the raw name. Every other call looks that name up and fails with 9010003 when it is
 * absent. Results go to the optional success or fail callback instead of a return value, and fail
 * messages come from SqliteErrors by code.
 */
package uts.sdk.modules.limeSqlite

import android.database.Cursor
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.includes
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import java.io.File

val UniErrorSubject = "lime-sqlite"
/**
 * Keyed by the name the caller passed, not by the resolved path; an entry stays until
 * closeDatabase succeeds.
 */
var sqliteMap: Map<String, Sqlite> = Map()
val SqliteErrors: Map<Number, String> = Map(
	_uA(
		_uA(9010001, "打开失败"),
		_uA(9010002, "未打开"),
		_uA(9010003, "数据库不存在"),
		_uA(9010004, "begin操作失败"),
		_uA(9010005, "commit操作失败"),
		_uA(9010006, "commit操作失败"),
		_uA(9010007, "操作失败"),
	)
)
/**
 * Maps the Cursor column type constants (FIELD_TYPE_NULL 0, INTEGER 1, FLOAT 2, STRING 3, BLOB 4)
 * to values, so an INTEGER column yields a Long and a NULL column yields null.
 */
val getValue = { cursor: Cursor, index: Int ->
	when (cursor.getType(index)) {
		0 -> null
		1 -> cursor.getLong(index)
		2 -> cursor.getDouble(index)
		3 -> cursor.getString(index)
		4 -> cursor.getBlob(index)
		else -> cursor.getString(index)
	}
}

fun getResourcePath(path : String):String {
	if(!path.includes("/")) return path
	if(path.startsWith("http") || path.startsWith("<svg") || path.startsWith("data:image/")) {
		return "test"
	}
	var localPath : String = ""
	if(path.startsWith("file://")) {
		localPath = path.substring(7)
	} else if(path.startsWith("unifile://")) {
		localPath = UTSAndroid.convert2AbsFullPath(path)
	} else {
		localPath = UTSAndroid.convert2AbsFullPath(path)
		if (localPath.startsWith("/android_asset/")) {
			try {
				// Opening and closing the asset stream only checks that the asset exists; any
				// throw sends the call to the fallback.
				UTSAndroid.getUniActivity()!!.resources!!.assets.open(localPath.replace("/android_asset/","")).close()
			} catch (e: Throwable) {
				return "test"
			}
			return localPath
		}
	}
	if(File(localPath).exists()) {
		return localPath
	}
	return "test"
}
fun openDatabase (options: DatabaseOptions) {
	var sqlite = sqliteMap.get(options.name)
	if(sqlite == null) { // 未创建数据库对象
		sqlite = Sqlite(
			getResourcePath(options.name)
		)
		sqliteMap.set(options.name, sqlite)
	}
	// A failed open leaves the helper cached, so a retry reuses it.
	try {
		sqlite!!.getWritableDatabase()
		options.success?.invoke(
			SQLiteSuccessImpl("openDatabase")
		)
	} catch (error: Throwable) {
		options.fail?.invoke(
			SqliteFailImpl(9010001, error.message)
		)
	}
}
fun isOpenDatabase(options: DatabaseOptions) {
	val sqlite = sqliteMap.get(options.name)
	if(sqlite == null) {
		options.fail?.invoke(SqliteFailImpl(9010003))
	} else {
		try {
			val db = sqlite!!.getWritableDatabase()
			if(db != null && db.isOpen()) {
				options.success?.invoke(
					SQLiteSuccessImpl("isOpenDatabase")
				)
			} else {
				options.fail?.invoke(SqliteFailImpl(9010002))
			}
		} catch ( error: Throwable) {
			options.fail?.invoke(SqliteFailImpl(9010003, error.message))
		}
	}
}
fun closeDatabase(options: DatabaseOptions) {
	val sqlite = sqliteMap.get(options.name)
	if(sqlite != null) {
		val db = sqlite!!.getWritableDatabase()
		if(db != null && db.isOpen()) {
			db.close()
			options.success?.invoke(
				SQLiteSuccessImpl("closeDatabase")
			)
			// The entry is removed only after a successful close, and only after success has
			// already been called.
			sqliteMap.delete(options.name)
		} else {
			options.fail?.invoke(SqliteFailImpl(9010002))
		}
	} else {
		options.fail?.invoke(SqliteFailImpl(9010003))
	}
}
fun transaction(options: SqlTransactionOptions) {
	val sqlite = sqliteMap.get(options.name)
	if(sqlite != null) {
		val operation = options.operation;
		val db = sqlite!!.getReadableDatabase()
		val map = Map<String, Number>(_uA(
			_uA("begin", 9010004),
			_uA("commit", 9010005),
			_uA("rollback", 9010006)
		))
		try {
			when (operation) {
				"begin" -> db.execSQL("BEGIN TRANSACTION")
				"commit" -> db.execSQL("COMMIT")
				"rollback" -> db.execSQL("ROLLBACK")
			}
			// An operation other than begin, commit or rollback runs nothing and still reports
			// success. On a throw, the code comes from map, or 9010007 for an unknown operation.
			options.success?.let{ return it(SQLiteSuccessImpl("transaction")) }
			} catch (error: Throwable) {
				options.fail?.let{ return it(SqliteFailImpl(map.get(operation) ?: 9010007, error.message))}
			}
	} else {
		options.fail?.let{ return it(SqliteFailImpl(9010003))}
	}
}
fun executeSql(options: SqlOperationOptions) {
	val sqlite = sqliteMap.get(options.name)
	if(sqlite != null) {
		try {
			val db = sqlite!!.getReadableDatabase()
			val successData = SQLiteSuccessImpl("executeSql")
			var isError = false
			// Later statements still run after one fails. data gets one entry per statement: true
			// on success, the error message (or false) on failure, and false when the statement is
			// empty.
			for (item in options.sql as Iterable<String>) {
				val sql = item.replace(UTSRegExp("^\\s+", ""), "")
				if(item.length > 0) {
					try {
						db.execSQL(sql)
						successData.data.push(true)
					} catch ( error: Throwable) {
						successData.data.push(error.message ?: false)
						isError = true
					}
				} else {
					successData.data.push(false)
				}
			}
			// If any statement failed, the whole per-statement array goes to fail as errMsgs.
			if(isError) {
				val errData = SqliteFailImpl(9010007)
				errData.errMsgs = successData.data
				options.fail?.let{ return it(errData) }
			} else {
				options.success?.let{ return it(successData) }
			}
		} catch (error: Throwable) {
			options.fail?.let{ return it(SqliteFailImpl(9010007, error.message)) }
		}
	} else {
		options.fail?.let{ return it(SqliteFailImpl(9010003)) }
	}
}
fun selectSql(options: SqlOperationOptions) {
	val sqlite = sqliteMap.get(options.name)
	if(sqlite != null) {
		try {
			val db = sqlite!!.getReadableDatabase()
			val successData = SQLiteSuccessImpl("selectSql")
			var isError = false
			val errMsgs = UTSArray<Any>()
			for (item in options.sql as Iterable<String>) {
				val sql = item.replace(UTSRegExp("^\\s+", ""), "")
				if(sql.length > 0) {
					try {
						val cursor: Cursor = db.rawQuery(sql, null);
						if (cursor.moveToFirst()) {
							do {
								val count = cursor.getColumnCount();
								val columnNames = cursor.getColumnNames();
								val rowData = UTSArray<Any?>();
								val rowDataObj = UTSJSONObject();
								// Each row goes into data as an array of values and into result as
								// an object keyed by column name. A repeated column name keeps
								// only its last value in the object.
								for (i in 0 until count) {
									val columnName = columnNames[i];
									val columnValue = getValue(cursor, i);
									rowData.push(columnValue);
									rowDataObj.set(columnName!!, columnValue);
								}
								successData.data.push(rowData);
								successData.result.push(rowDataObj);
							} while (cursor.moveToNext());
						}
						cursor.close();
					} catch (error: Throwable) {
						// Empty statements are skipped with no entry, so errMsgs lists only the
						// failures.
						errMsgs.push(if(error.message != null) error.message!! else "操作失败：" + sql)
						isError = true
					}
				}
			}
			if(isError) {
				val errData = SqliteFailImpl(9010007);
				errData.errMsgs = errMsgs;
				options.fail?.let{ return it(errData) }
			} else {
				options.success?.let{ return it(successData) }
			}
		} catch (error: Throwable) {
			options.fail?.let{ return it(SqliteFailImpl(9010007, error.message)) }
		}
	} else {
		options.fail?.let{ return it(SqliteFailImpl(9010003)) }
	}
}
fun getDatabasePath(name: String):String {
	val sqlite = sqliteMap.get(name)
	if(sqlite != null) {
		// Empty string when the name was never opened or has been closed.
		return sqlite!!.databasePath ?: ""
	} else {
		return ""
	}
}
