package uts.sdk.modules.limeSqlite

interface IUniError {
    /**
     * Nullable and mutable, so readers must handle a missing message.
     */
    var errMsg: String?
}
