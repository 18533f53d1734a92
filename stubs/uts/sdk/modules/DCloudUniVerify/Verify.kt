// Stand-in for the uni-app x built-in module DCloudUniVerify (one-click login by the SIM's phone number): the
// UniVerifyManager getUniVerifyManager returns. The SIM's number is the system property `uni.simPhone` (default
// 13800000000; empty = no SIM). preLogin answers the masked number with its carrier's texts; customLogin (the
// user taps the one-click button) fails with 40001 while the agreement box (privacyCheckBoxEl) is unticked, else
// answers accessToken "verify:<phone>", which the server stand-in maps back to the number, and an openId derived
// from the number.
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.extapi.BackgroundWork
import io.dcloud.uniapp.host.HostEvents
import io.dcloud.uniapp.runtime.UniElement

open class UniVerifyManagerPreLoginOptions(
    open var success: ((res: UniVerifyManagerPreLoginSuccess) -> Unit)? = null,
    open var fail: ((err: UniVerifyManagerPreLoginFail) -> Unit)? = null
)

open class UniVerifyManagerPreLoginSuccess(
    open var number: String,
    open var slogan: String,
    open var privacyName: String,
    open var privacyUrl: String
)

open class UniVerifyManagerPreLoginFail(
    open var errCode: Number,
    open var errMsg: String
) {
    override fun toString(): String = "UniVerifyManagerPreLoginFail(" + errCode + ", " + errMsg + ")"
}

open class UniVerifyManagerCustomLoginOptions(
    open var phoneEl: UniElement,
    open var sloganEl: UniElement,
    open var loginButtonEl: UniElement,
    open var privacyCheckBoxEl: UniElement,
    open var privacyTextEl: UniElement,
    open var success: ((res: UniVerifyManagerLoginSuccess) -> Unit)? = null,
    open var fail: ((err: UniVerifyManagerLoginFail) -> Unit)? = null
)

open class UniVerifyManagerLoginSuccess(
    open var accessToken: String,
    open var openId: String
)

open class UniVerifyManagerLoginFail(
    open var errCode: Number,
    open var errMsg: String
) {
    override fun toString(): String = "UniVerifyManagerLoginFail(" + errCode + ", " + errMsg + ")"
}

open class UniVerifyManager {
    companion object {
        /** No usable SIM (no number in `uni.simPhone`). */
        const val NO_SIM = 30001
        /** The agreement tick box (privacyCheckBoxEl) is not ticked. */
        const val PRIVACY_UNCHECKED = 40001
    }

    private fun simPhone(): String = (System.getProperty("uni.simPhone") ?: "13800000000").trim()

    private fun carrier(phone: String): Pair<String, String> {
        val p3 = phone.take(3)
        return when (p3) {
            "134", "135", "136", "137", "138", "139", "147", "150", "151", "152", "157", "158", "159",
            "172", "178", "182", "183", "184", "187", "188", "195", "197", "198" -> "中国移动" to "cmcc"
            "130", "131", "132", "145", "155", "156", "166", "171", "175", "176", "185", "186", "196" -> "中国联通" to "cucc"
            else -> "中国电信" to "ctcc"
        }
    }

    private fun masked(phone: String): String =
        if (phone.length >= 7) phone.take(3) + "****" + phone.takeLast(4) else phone

    fun preLogin(options: UniVerifyManagerPreLoginOptions) {
        val phone = simPhone()
        BackgroundWork.postMain {
            if (phone.isEmpty()) {
                options.fail?.invoke(UniVerifyManagerPreLoginFail(NO_SIM, "preLogin:fail no SIM card"))
                return@postMain
            }
            val (name, code) = carrier(phone)
            options.success?.invoke(UniVerifyManagerPreLoginSuccess(masked(phone), "认证服务由" + name + "提供",
                name + "认证服务条款", "https://verify.example/terms/" + code))
        }
    }

    fun customLogin(options: UniVerifyManagerCustomLoginOptions) {
        val phone = simPhone()
        HostEvents.add("uniVerify: one-click login " + masked(phone))
        BackgroundWork.postMain {
            if (phone.isEmpty()) {
                options.fail?.invoke(UniVerifyManagerLoginFail(NO_SIM, "customLogin:fail no SIM card"))
                return@postMain
            }
            if (options.privacyCheckBoxEl.getAttribute("checked") != true) {
                options.fail?.invoke(UniVerifyManagerLoginFail(PRIVACY_UNCHECKED, "customLogin:fail the agreement is not ticked"))
                return@postMain
            }
            val digest = java.security.MessageDigest.getInstance("SHA-1").digest(("uni-verify:" + phone).toByteArray())
            val openId = digest.take(12).joinToString("") { "%02x".format(it) }
            options.success?.invoke(UniVerifyManagerLoginSuccess("verify:" + phone, openId))
        }
    }
}
