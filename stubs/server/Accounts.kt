// Server stand-in (the app's backend, which is not part of the project): accounts and sign-in —
// SMS codes (printed on the server console as `SMS <phone> <code>`, since no SMS can be sent;
// valid 5 minutes), phone + code / password / one-click / WeChat / QQ login, passwords, phone
// change, third-party binding, account cancellation, logout and virtual (machine) accounts.
package server

/**
 * Compared in checkSms against each code's expiresAt, which sendSms sets to now() plus this value
 * (5 × 60 × 1000 = 300000 ms).
 */
private const val CODE_LIFETIME_MS = 5 * 60 * 1000L
/**
 * Window for the origin-phone and reset verifications: verified() accepts a stamp for 600000 ms
 * after it was set, and a stamp cleared to 0 counts as not verified.
 */
private const val VERIFIED_LIFETIME_MS = 10 * 60 * 1000L
/**
 * Eleven digits, a leading 1 and then 3 to 9: 13812345678 passes, while 12812345678 and 1381234567
 * fail.
 */
private val phoneRule = Regex("^1[3-9]\\d{9}$")
/**
 * The lookaheads need at least one lowercase letter, one uppercase letter, one of !@#$%^&* and one
 * digit, over 6 to 20 characters of any kind: "Ab1!xy" passes, but "abc123!" fails because it has
 * no uppercase letter.
 */
private val passwordRule = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*])(?=.*[0-9]).{6,20}$")

fun checkPhone(phone: String) { if (!phoneRule.matches(phone)) fail("手机号格式不正确") }

fun checkPasswordRule(p: String) {
    if (!passwordRule.matches(p)) fail("密码需6-20位，包含大小写字母、数字和符号")
}

/**
 * Passing oldKey on a resend drops the earlier code, so that key no longer matches. Each code gets
 * a fresh random UUID key that the client sends back, and the printed console line is the only
 * place its digits appear.
 */
fun sendSms(db: Db, phone: String, purpose: String, oldKey: String? = null): SmsCode {
    checkPhone(phone)
    if (oldKey != null) db.sms.remove(oldKey)
    val c = SmsCode(java.util.UUID.randomUUID().toString(), phone, db.smsDigits(), purpose, now() + CODE_LIFETIME_MS)
    db.sms[c.key] = c
    println("SMS $phone ${c.code}")
    return c
}

/** Checks a code; returns the error message or null when it matches (the code is then used up). */
fun checkSms(db: Db, key: String?, phone: String?, code: String, purpose: String): String? {
    // The key is tried first. When it is empty or unknown, the fallback is the last unused code of
    // the same purpose, and of the same phone when one is given, in db.sms iteration order. No
    // code at all reports that the code has lapsed.
    val c = (if (!key.isNullOrEmpty()) db.sms[key] else null)
        ?: db.sms.values.lastOrNull { it.purpose == purpose && !it.used && (phone == null || it.phone == phone) }
        ?: return "验证码已失效，请重新获取"
    // A key can find a code sent for another purpose or phone, so these are checked here and
    // answered as a wrong code.
    if (c.purpose != purpose || (phone != null && c.phone != phone)) return "验证码错误"
    // Used codes and codes past expiry both count as expired; a code sent at t and checked at t +
    // 300001 ms is refused.
    if (c.used || now() > c.expiresAt) return "验证码已过期，请重新获取"
    if (c.code != code.trim()) return "验证码错误"
    // The code is marked used only on a match, so a wrong guess leaves it usable until it expires.
    c.used = true
    return null
}

/** PhoneCodeSendResult {isSuccess, message, key}: a refused send is a normal answer, not an error. */
private fun sendResult(block: () -> SmsCode): Map<String, Any?> = try {
    // The key goes out under both "key" and "code".
    val c = block()
    obj("isSuccess" to true, "message" to "验证码已发送", "key" to c.key, "code" to c.key)
} catch (e: ApiError) {
    obj("isSuccess" to false, "message" to (e.message ?: ""), "key" to "", "code" to "")
}

/**
 * A null error means a match, and the message then reads as a success.
 */
private fun matchResult(error: String?): Map<String, Any?> =
    obj("isMatch" to (error == null), "message" to (error ?: "验证成功"))

/** LoginResult {type, token, openId, msg}: 1 signed in, 2 refused with a message the login pages show (a
 *  third-party login: a phone must be bound), 3 refused (third-party). */
fun loginOk(db: Db, a: Account): Map<String, Any?> = obj("type" to 1, "token" to db.newToken(a), "openId" to "", "msg" to "登录成功")
/**
 * The openId is filled only when thirdLogin asks for a phone to be bound, so the client can pass
 * it on to the first-registry call.
 */
fun loginNo(type: Int, msg: String, openId: String = ""): Map<String, Any?> = obj("type" to type, "token" to "", "openId" to openId, "msg" to msg)

/** The openId a WeChat sign-in code stands for: the WeChat stand-in gives `wx:<openId>`. */
fun wechatOpenId(code: String): String? = code.removePrefix("wx:").takeIf { code.startsWith("wx:") && it.isNotEmpty() }

/**
 * The steps run in order: check the "bind" code (a failure gives type 0), refuse an openId already
 * held by another live account, then refuse when the phone's account already holds a different
 * openId of this kind. Only then is the openId stored and the user signed in.
 */
private fun firstRegistry(r: Req, kind: String): Map<String, Any?> {
    val db = r.db
    val phone = r.str("phone")
    val openId = r.str("openId")
    checkSms(db, r.strOr("key", null), phone, r.str("code"), "bind")?.let { return loginNo(0, it) }
    val other = db.accounts.values.firstOrNull { !it.cancelled && openIdOf(it, kind) == openId }
    if (other != null) return loginNo(3, "该账号已绑定其他手机号")
    val a = db.createAccount(phone)
    val bound = openIdOf(a, kind)
    if (bound != null && bound != openId) return loginNo(3, "该手机号已绑定其他" + kindName(kind) + "账号")
    setOpenId(a, kind, openId)
    return loginOk(db, a)
}

/**
 * Any kind other than weixin, wechat or qq is treated as Apple, so "apple" and any unknown type
 * both use appleOpenId.
 */
fun openIdOf(a: Account, kind: String): String? = when (kind) { "weixin", "wechat" -> a.wxOpenId; "qq" -> a.qqOpenId; else -> a.appleOpenId }
fun setOpenId(a: Account, kind: String, v: String?) = when (kind) { "weixin", "wechat" -> a.wxOpenId = v; "qq" -> a.qqOpenId = v; else -> a.appleOpenId = v }
private fun kindName(kind: String) = when (kind) { "weixin", "wechat" -> "微信"; "qq" -> "QQ"; else -> "Apple" }

/**
 * A null openId means the authorisation failed (type 3). An openId that no live account holds
 * gives type 2, which carries the openId so the phone-binding step can follow.
 */
private fun thirdLogin(db: Db, kind: String, openId: String?): Map<String, Any?> {
    if (openId == null) return loginNo(3, kindName(kind) + "授权失败，请重试")
    val a = db.accounts.values.firstOrNull { !it.cancelled && openIdOf(it, kind) == openId }
        ?: return loginNo(2, "首次使用" + kindName(kind) + "登录，请绑定手机号", openId)
    return loginOk(db, a)
}

private fun verified(at: Long) = now() - at < VERIFIED_LIFETIME_MS

fun registerAccounts(routes: Routes) {
    val lp = "api/account/LoginWithPhone"
    val l = "api/account/Login"
    // This route does not go through sendResult, so a refused phone is not turned into an
    // isSuccess=false answer here. The key comes back under both names.
    routes.on(lp, "sendCode") { r -> sendSms(r.db, r.str("phone"), "login", r.strOr("key", null)).let { obj("code" to it.key, "key" to it.key) } }
    routes.on(lp, "verifyCode") { r ->
        val phone = r.str("phone")
        // A failed code gives type 2 with the message; otherwise the account db.createAccount
        // gives for the phone is signed in.
        checkSms(r.db, r.strOr("key", null), phone, r.str("code"), "login")?.let { loginNo(2, it) }
            ?: loginOk(r.db, r.db.createAccount(phone))
    }
    routes.on(lp, "loginWithPassword") { r ->
        val a = r.db.byPhone(r.str("phone"))
        when {
            a == null -> loginNo(2, "该手机号未注册，请使用验证码登录")
            a.password == null -> loginNo(2, "该账号未设置密码，请使用验证码登录")
            // The stored password is a hash, so the input is hashed before the two are compared.
            a.password != hashPassword(r.str("password")) -> loginNo(2, "手机号或密码错误")
            else -> loginOk(r.db, a)
        }
    }
    routes.on(lp, "thirdPartyFirstLoginBindPhoneSendCode") { r -> sendResult { sendSms(r.db, r.str("phone"), "bind") } }
    routes.on(lp, "sendCodeWhenRetrievePassword") { r ->
        sendResult {
            val phone = r.str("phone")
            checkPhone(phone)
            // All three checks run inside sendResult's block, so an ApiError one of them raises
            // becomes an isSuccess=false answer and no code is sent.
            r.db.byPhone(phone) ?: fail("该手机号未注册")
            sendSms(r.db, phone, "retrieve")
        }
    }
    routes.on(lp, "resetPasswordWhenRetrievePassword") { r ->
        val phone = r.str("phone")
        val password = r.str("password")
        // The password rule is checked before the code, so a rejected password leaves the code
        // unused.
        if (!passwordRule.matches(password)) matchResult("密码需6-20位，包含大小写字母、数字和符号")
        else {
            val err = checkSms(r.db, r.strOr("key", null), phone, r.str("code"), "retrieve")
            // db.tokens maps tokens to account ids; removing every entry with this id signs out
            // all of the account's sessions after the reset.
            if (err == null) r.db.byPhone(phone)?.let { a -> a.password = hashPassword(password); r.db.tokens.values.removeAll { it == a.id } }
            matchResult(err)
        }
    }
    // one-click login: the carrier stand-in's token `verify:<phone>` names the phone
    routes.on(l, "phoneLoginOnClick") { r ->
        val phone = r.strOr("token", "")!!.removePrefix("verify:").takeIf { r.strOr("token", "")!!.startsWith("verify:") }
        // The token must start with "verify:" and the rest must pass phoneRule; "verify:123" and
        // "abc" both fail.
        if (phone == null || !phoneRule.matches(phone)) loginNo(2, "一键登录失败，请使用手机号登录")
        else loginOk(r.db, r.db.createAccount(phone))
    }
    routes.on(l, "appleFirstRegistry") { r -> firstRegistry(r, "apple") }
    routes.on(l, "qqFirstRegistry") { r -> firstRegistry(r, "qq") }
    routes.fn("LoginWechatFirstRegistryApi") { r -> firstRegistry(r, "wechat") }
    // wechatOpenId gives null for a code without the wx: prefix or with nothing after it, which
    // thirdLogin answers with type 3.
    routes.fn("LoginWechatLoginApi") { r -> thirdLogin(r.db, "wechat", wechatOpenId(r.strOr("code", "")!!)) }
    routes.fn("LoginQQLoginApi") { r -> thirdLogin(r.db, "qq", r.strOr("openId", null)?.takeIf { it.isNotEmpty() }) }
    // Without a signed-in user nothing is changed, and the answer is an empty object either way.
    routes.fn("LoginOutApi") { r -> r.userOrNull()?.let { a -> logout(r, a) }; obj() }

    // account security (settings)
    val s = "user/account"
    // Step 1 of the phone change. An optional "phone" must equal the current number, and the code
    // always goes to the current number.
    routes.on("$s/sendOriginPhoneCodeWhenChangePhone") { r ->
        val a = r.user()
        // the app asks for the current phone number first (更换号码 1/4)
        sendResult { if (r.strOr("phone", a.phone) != a.phone) fail("请输入当前绑定的手机号"); sendSms(r.db, a.phone, "origin") }
    }
    routes.on("$s/verifyOriginPhoneCodeWhenChangePhone") { r ->
        val a = r.user()
        val err = checkSms(r.db, r.strOr("key", null), a.phone, r.str("code"), "origin")
        // A match opens the 10-minute window that steps 3 and 4 check through verified().
        if (err == null) a.originVerifiedAt = now()
        matchResult(err)
    }
    routes.on("$s/sendNewPhoneCodeWhenChangePhone") { r ->
        val a = r.user()
        sendResult {
            val phone = r.str("phone")
            checkPhone(phone)
            // Checks run in this order: window, same number, number already taken; the first
            // failure ends the send.
            if (!verified(a.originVerifiedAt)) fail("请先验证原手机号")
            if (phone == a.phone) fail("新手机号不能与原手机号相同")
            if (r.db.byPhone(phone) != null) fail("该手机号已被注册")
            sendSms(r.db, phone, "newPhone")
        }
    }
    routes.on("$s/verifyNewPhoneCodeWhenChangePhone") { r ->
        val a = r.user()
        val phone = r.str("phone")
        // The window and availability are checked again at verify time, since another account
        // could take the number after the code was sent.
        val err = when {
            !verified(a.originVerifiedAt) -> "请先验证原手机号"
            r.db.byPhone(phone) != null -> "该手机号已被注册"
            else -> checkSms(r.db, r.strOr("key", null), phone, r.str("code"), "newPhone")
        }
        // Clearing the stamp means a further change must verify the original phone again.
        if (err == null) { a.phone = phone; a.originVerifiedAt = 0 }
        matchResult(err)
    }
    routes.on("$s/initPassword") { r ->
        val a = r.user()
        if (a.password != null) fail("已设置过密码")
        val p = r.str("passwordNew"); checkPasswordRule(p); a.password = hashPassword(p); obj()
    }
    routes.on("$s/changePassword") { r ->
        val a = r.user()
        if (a.password == null) fail("尚未设置密码")
        if (a.password != hashPassword(r.str("passwordOld"))) fail("原密码错误")
        val p = r.str("passwordNew"); checkPasswordRule(p); a.password = hashPassword(p); obj()
    }
    routes.on("$s/sendPhoneCodeWhenResetPassword") { r -> val a = r.user(); sendResult { sendSms(r.db, a.phone, "reset") } }
    routes.on("$s/verifyPhoneCodeWhenReset") { r ->
        val a = r.user()
        val err = checkSms(r.db, r.strOr("key", null), a.phone, r.str("code"), "reset")
        if (err == null) a.resetVerifiedAt = now()
        matchResult(err)
    }
    routes.on("$s/resetPassword") { r ->
        val a = r.user()
        // The stamp comes from verifyPhoneCodeWhenReset, and clearing it on the next line lets one
        // verification allow one reset.
        if (!verified(a.resetVerifiedAt)) fail("请先验证手机号")
        val p = r.str("passwordNew"); checkPasswordRule(p); a.password = hashPassword(p); a.resetVerifiedAt = 0; obj()
    }
    routes.on("$s/bindAccount") { r ->
        val a = r.user()
        val kind = r.str("type")
        // WeChat takes its openId from a wx: code, QQ takes it as given, and any other type is
        // refused.
        val openId = when (kind) {
            "weixin", "wechat" -> wechatOpenId(r.strOr("code", "")!!) ?: fail("微信授权失败")
            "qq" -> r.str("openId")
            else -> badRequest("不支持的账号类型")
        }
        // The openId must not belong to any other live account; the caller's own account is
        // skipped, so binding the same openId again passes.
        if (r.db.accounts.values.any { it !== a && !it.cancelled && openIdOf(it, kind) == openId }) fail("该" + kindName(kind) + "已绑定其他账号")
        setOpenId(a, kind, openId); obj()
    }
    // As in setOpenId, a type other than weixin, wechat or qq clears appleOpenId.
    routes.on("$s/unBindAccount") { r -> val a = r.user(); setOpenId(a, r.str("type"), null); obj() }
    routes.on("$s/logoff") { r -> cancel(r, r.user()); obj() }

    // the older /user/* sign-in paths (declared in Index.2.kt; no page calls them)
    routes.on("user/sms/send") { r -> sendSms(r.db, r.str("phone"), "login", r.strOr("key", null)).let { obj("key" to it.key, "code" to it.key) } }
    routes.on("user/sms/verify") { r -> matchResult(checkSms(r.db, r.strOr("key", null), r.str("phone"), r.str("code"), "login")) }
    routes.on("user/login") { r ->
        val phone = r.str("phone")
        if (r.has("password")) {
            val a = r.db.byPhone(phone)
            // The password path gives type 0 for both an unknown phone and a wrong password, with
            // one shared message.
            if (a?.password != null && a.password == hashPassword(r.str("password"))) loginOk(r.db, a) else loginNo(0, "手机号或密码错误")
        } else checkSms(r.db, r.strOr("key", null), phone, r.str("code"), "login")?.let { loginNo(0, it) } ?: loginOk(r.db, r.db.createAccount(phone))
    }
    routes.on("user/logoff") { r -> cancel(r, r.user()); obj() }

    // virtual (machine) accounts of an admin account
    routes.fn("machineUserGetListApi") { r ->
        val admin = machineAdmin(r)
        // Only the admin's own live virtual accounts are listed.
        r.pageOf(r.db.accounts.values.filter { it.ownerId == admin.id && !it.cancelled }) {
            obj("id" to it.id, "userName" to it.userName, "faceUrl" to it.faceUrl, "lastLoginTime" to timeText(it.lastLoginTime))
        }
    }
    routes.fn("machineUserSwitchApi") { r ->
        val admin = machineAdmin(r)
        val target = r.db.account(r.long("userId"))
        // A switch may target the admin itself or one of its own virtual accounts. The caller may
        // be a virtual account, since machineAdmin resolves to the owner.
        if (target.id != admin.id && target.ownerId != admin.id) fail("不能切换到该账号")
        obj("token" to r.db.newToken(target))
    }
}

/** The admin behind the current session: the admin itself or one of its virtual accounts. */
private fun machineAdmin(r: Req): Account {
    val a = r.user()
    if (a.machineAdmin) return a
    // A virtual account is resolved to its owner, which must itself be marked machineAdmin.
    val owner = a.ownerId?.let { r.db.accounts[it] }
    return owner?.takeIf { it.machineAdmin } ?: fail("没有虚拟账号管理权限")
}

/** Makes `admin` a virtual-account admin and adds `count` virtual accounts (console and tests). */
fun createVirtualAccounts(db: Db, admin: Account, count: Int): List<Account> {
    admin.machineAdmin = true
    // Each virtual account has an empty phone, a name made of 马甲 and its id, and improved set;
    // count 0 gives an empty list.
    return (1..count).map {
        val v = Account(db.nextId(), "")
        v.userName = "马甲" + v.id
        v.machine = true
        v.ownerId = admin.id
        v.improved = true
        db.accounts[v.id] = v
        v
    }
}

fun logout(r: Req, a: Account) {
    // Only the token sent in this request's header is removed; the account's other sessions keep
    // theirs.
    r.headers["token"]?.let { r.db.tokens.remove(it) }
    a.clientId = null
}

/** Cancels the account: its phone is free again; its tokens now answer 10004 (account gone). */
private fun cancel(r: Req, a: Account) {
    // The account stays in db.accounts. The lookups in this file skip it through their !cancelled
    // checks.
    a.cancelled = true
    a.clientId = null
}
