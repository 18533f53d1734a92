/*
 * Resolves a database name to a file and opens it once. The connection is cached in a private
 * field that both getters return. databasePath is set together with it, so a non-null databasePath
 * means an open succeeded.
 */
package uts.sdk.modules.limeSqlite

import android.database.sqlite.SQLiteDatabase
import io.dcloud.uts.UTSAndroid
import java.io.File

/**
 * One database of the plugin over android.database.sqlite. A name without a leading slash is a file
 * in the app's databases folder, an absolute path is that file. The database is opened on first use
 * and the same connection is handed out afterwards; a connection that was closed is not reopened, so
 * isOpenDatabase and closeDatabase can tell it is no longer open (9010002).
 */
open class Sqlite(path: String) {
	open lateinit var path: String
	/**
	 * Full path of the opened file, null until the database has been opened.
	 */
	open var databasePath: String? = null
	private var database: SQLiteDatabase? = null
	init {
		this.path = path
	}
	open fun getWritableDatabase(): SQLiteDatabase {
		val database = this.database
		if (database != null) {
			return database
		}
		// getAppContext() must not be null here, or the !! throws before anything is cached.
		val file = if (this.path.startsWith("/")) File(this.path) else UTSAndroid.getAppContext()!!.getDatabasePath(this.path)
		// Creates missing parent folders so the open does not fail on a nested path; folders that
		// already exist are left as they are.
		file.parentFile?.mkdirs()
		// Opening creates the file when it does not exist; a failure throws and nothing is kept, so
		// the next call tries again.
		val opened = SQLiteDatabase.openOrCreateDatabase(file, null)
		this.database = opened
		this.databasePath = file.absolutePath
		return opened
	}
	/**
	 * The same read-write connection: executeSql writes through it too.
	 */
	open fun getReadableDatabase(): SQLiteDatabase {
		return this.getWritableDatabase()
	}
}
