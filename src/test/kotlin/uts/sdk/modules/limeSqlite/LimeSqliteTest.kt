/*
 * Calls the plugin's database functions with shared success and fail callbacks that store the last
 * answer in ok or err. run clears both, makes the call and idles the main looper so that posted
 * callbacks have run before the asserts. Databases are addressed by name, and sqliteMap holds the
 * helper for each opened name. Failures come back as codes, which the tests check together with
 * their messages.
 */
package uts.sdk.modules.limeSqlite

import android.os.Looper
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LimeSqliteTest {
    private var ok: SQLiteSuccess? = null
    private var err: SqliteFail? = null
    private val success = fun(res: SQLiteSuccess) { ok = res }
    private val fail = fun(res: SqliteFail) { err = res }

    /**
     * Clearing both first keeps an answer from an earlier call from satisfying an assertion.
     */
    private fun run(block: () -> Unit) {
        ok = null
        err = null
        block()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openCreateInsertAndSelect() {
        run { openDatabase(DatabaseOptions("job", success, fail)) }
        assertEquals("openDatabase:ok", ok!!.errMsg)
        run {
            executeSql(SqlOperationOptions("job", _uA("CREATE TABLE t (id INTEGER, name TEXT, score REAL)",
                "INSERT INTO t VALUES (1, 'ann', 1.5)", "INSERT INTO t VALUES (2, 'bob', NULL)"), success, fail))
        }
        assertEquals(null, err)
        // executeSql answers one true per statement, in the order the statements were given.
        assertEquals(_uA<Any>(true, true, true), ok!!.data)
        run { selectSql(SqlOperationOptions("job", _uA("SELECT id, name, score FROM t ORDER BY id"), success, fail)) }
        val res = ok!!
        // data holds rows as arrays in column order, with INTEGER read as Long, REAL as Double and
        // NULL as null. result holds the same rows as objects keyed by column name.
        assertEquals(_uA<Any?>(_uA<Any?>(1L, "ann", 1.5), _uA<Any?>(2L, "bob", null)), res.data)
        assertEquals(2, res.result.size)
        assertEquals("ann", res.result[0]["name"])
        assertEquals(2L, res.result[1]["id"])
        assertEquals(null, res.result[1]["score"])
        run { closeDatabase(DatabaseOptions("job", success, fail)) }
        assertEquals("closeDatabase:ok", ok!!.errMsg)
    }

    @Test
    fun databaseNotOpen() {
        run { openDatabase(DatabaseOptions("shut", success, fail)) }
        // the connection is closed behind the plugin's back: the plugin sees it is not open
        sqliteMap.get("shut")!!.getWritableDatabase().close()
        run { isOpenDatabase(DatabaseOptions("shut", success, fail)) }
        // 9010002 with 未打开 comes back for a name whose connection is closed, both from
        // isOpenDatabase and from closeDatabase.
        assertEquals(9010002, err!!.errCode)
        assertEquals("未打开", err!!.errMsg)
        run { closeDatabase(DatabaseOptions("shut", success, fail)) }
        assertEquals(9010002, err!!.errCode)
        // a name that was never opened does not exist for the plugin
        run { executeSql(SqlOperationOptions("never", _uA("SELECT 1"), success, fail)) }
        assertEquals(null, ok)
        assertEquals(9010003, err!!.errCode)
    }

    @Test
    fun failingStatement() {
        run { openDatabase(DatabaseOptions("bad", success, fail)) }
        // The first statement succeeds and the second names a missing table, so the batch as a
        // whole fails.
        run { executeSql(SqlOperationOptions("bad", _uA("CREATE TABLE u (id INTEGER)", "INSERT INTO nope VALUES (1)"), success, fail)) }
        assertEquals(null, ok)
        assertEquals(9010007, err!!.errCode)
        assertEquals("操作失败", err!!.errMsg)
        // errMsgs keeps one entry per statement: true for the one that ran and the SQLite message
        // for the one that failed.
        assertEquals(true, err!!.errMsgs[0])
        assertTrue(err!!.errMsgs[1].toString(), (err!!.errMsgs[1] as String).contains("no such table: nope"))
        // A failing select puts its SQLite message at index 0.
        run { selectSql(SqlOperationOptions("bad", _uA("SELECT missing FROM u"), success, fail)) }
        assertEquals(9010007, err!!.errCode)
        assertTrue((err!!.errMsgs[0] as String).contains("no such column: missing"))
    }
}
