package uts.sdk.modules.limeSqlite

interface IUniError {
    /**
     * Mutable and never null: SqliteFailImpl always sets a message (its own, the code's text, or "").
     */
    var errMsg: String
}
