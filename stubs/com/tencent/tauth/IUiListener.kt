// Stand-in for the QQ Open SDK's (com.tencent.tauth) IUiListener: the result of a QQ sign-in or share.
package com.tencent.tauth

interface IUiListener {
    fun onComplete(response: Any)
    fun onError(e: UiError)
    fun onCancel()
    fun onWarning(code: Int)
}
