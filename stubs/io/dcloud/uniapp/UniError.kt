// Stand-in for the uni-app x runtime's API error (io.dcloud.uniapp.UniError): errSubject, errCode, errMsg,
// as API fail callbacks receive it.
package io.dcloud.uniapp

open class UniError() : io.dcloud.uts.UTSError() {
    private var subject: String = ""
    open val errSubject: String get() = subject
    open var errCode: Number = 0
    open var errMsg: String = ""
    open var data: Any? = null

    constructor(errSubject: String, errCode: Number, errMsg: String) : this() {
        this.subject = errSubject
        this.errCode = errCode
        this.errMsg = errMsg
    }

    fun setErrSubject(subject: String) {
        this.subject = subject
    }

    override val message: String? get() = errMsg

    override fun toString(): String = "UniError(" + errSubject + ", " + errCode + ", " + errMsg + ")"
}
