// Stand-in for the UTS library's (io.dcloud.uts) UTSError: a thrown error with a message.
package io.dcloud.uts

open class UTSError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
