// Stand-in for the QQ Open SDK's (com.tencent.tauth) UiError: a failed QQ sign-in or share (code, message).
package com.tencent.tauth

/**
 * No errorDetail here, unlike the QQ SDK's UiError.
 */
class UiError(@JvmField var errorCode: Int, @JvmField var errorMessage: String?)
