// Server stand-in (the app's backend, which is not part of the project): the own profile — user
// info (with the push client id the app reports), nickname (2-10 characters, unique), gender,
// birthday, signature (22 characters), avatar and home cover uploads, user tags (at most 15),
// privacy settings and levels from growth.
package server

import java.time.LocalDate
import java.time.Period

/** Growth needed for each level (index = level - 1), as the level rule page lists them. */
val levelSteps = longArrayOf(0, 30, 70, 120, 180, 250, 400, 800, 1600, 3200)

fun levelOf(growth: Long): Int = levelSteps.indexOfLast { growth >= it } + 1

fun ageOf(birthday: String?): Int = try {
    if (birthday.isNullOrEmpty()) 0 else Period.between(LocalDate.parse(birthday.take(10)), LocalDate.now()).years.coerceAtLeast(0)
} catch (e: Exception) { 0 }

fun tagItems(a: Account): List<Map<String, Any?>> = a.tags.mapNotNull { id -> userTags.firstOrNull { it.first == id } }
    .map { obj("id" to it.first, "name" to it.second) }

fun userInfo(db: Db, a: Account): Map<String, Any?> = obj(
    "id" to a.id, "userName" to a.userName, "faceUrl" to a.faceUrl, "birthday" to a.birthday, "gender" to a.gender,
    "phone" to a.phone, "sign" to a.sign,
    "appleInit" to (a.appleOpenId != null), "weixinInit" to (a.wxOpenId != null), "qqInit" to (a.qqOpenId != null),
    "pwdInit" to (a.password != null), "age" to ageOf(a.birthday), "userLevel" to levelOf(a.growth),
    "userTagList" to tagItems(a), "isMachineAccount" to a.machine, "isMachineAdmin" to a.machineAdmin,
    "privacyHomeStatus" to a.privacyHome, "privacyFollowStatus" to a.privacyFollow,
    "privacyDynamicsStatus" to a.privacyDynamics, "privacyCollectStatus" to a.privacyCollect,
    "privacyStrangerMessageStatus" to a.privacyStranger,
    "qrCode" to "https://" + Server.staticHost + "/default/qrcode-" + a.id + ".png"
)

fun checkUserName(db: Db, a: Account?, name: String): String? = when {
    name.trim().length != name.length || name.isEmpty() -> "昵称不能为空或以空格开头结尾"
    name.length < 2 || name.length > 10 -> "昵称长度为2-10个字符"
    db.accounts.values.any { it !== a && !it.cancelled && it.userName == name } -> "该昵称已被使用"
    else -> null
}

private fun checkGender(g: String) { if (g != "男" && g != "女") badRequest("性别只能是男或女") }

private fun checkBirthday(b: String) {
    val d = try { LocalDate.parse(b.take(10)) } catch (e: Exception) { badRequest("生日格式不正确") }
    if (d.isAfter(LocalDate.now())) fail("生日不能晚于今天")
}

private fun changePrivacy(routes: Routes, path: String, set: (Account, Int) -> Unit) = routes.on(path) { r ->
    val status = r.int("status")
    if (status !in 1..3) badRequest("状态不正确")
    set(r.user(), status); obj()
}

fun registerProfile(routes: Routes) {
    val l = "api/account/Login"
    routes.fn("UserGetInfoApi") { r ->
        val a = r.user()
        r.strOr("clientId", null)?.takeIf { it.isNotEmpty() && it != "null" }?.let { cid ->
            r.db.accounts.values.filter { it.clientId == cid }.forEach { it.clientId = null }
            a.clientId = cid
        }
        if (!a.improved) r.responseHeaders["x-unif"] = "true"
        obj("userData" to userInfo(r.db, a), "userLatestInfo" to latestInfo(r.db, a), "chatIndexUnReadyMessageInfo" to unreadInfo(r.db, a))
    }
    routes.fn("UserGetLatestUserInfoApi") { r ->
        val a = r.user()
        obj("userName" to a.userName, "faceUrl" to a.faceUrl, "sign" to a.sign, "userLevel" to levelOf(a.growth))
    }
    routes.on(l, "checkUserName") { r ->
        val err = checkUserName(r.db, r.userOrNull(), r.strOr("userName", "")!!)
        obj("canUse" to (err == null), "errMsg" to (err ?: ""))
    }
    routes.on(l, "addPersonalInfo") { r ->
        val a = r.user()
        val name = r.str("userName")
        checkUserName(r.db, a, name)?.let { fail(it) }
        val birthday = r.str("birthday"); checkBirthday(birthday)
        val gender = r.str("gender"); checkGender(gender)
        a.userName = name; a.birthday = birthday.take(10); a.gender = gender; a.improved = true
        obj()
    }
    routes.on(l, "faceUpload") { r -> val a = r.user(); a.faceUrl = saveUpload(r, "face"); obj("path" to a.faceUrl) }
    routes.on(l, "getUserNameInfo") { r ->
        val a = r.user()
        obj("canChangeUsername" to true, "userName" to a.userName, "msg" to "昵称长度为2-10个字符，不能与他人重复")
    }
    routes.fn("UserChangeUsernameApi") { r ->
        val a = r.user(); val name = r.str("userName")
        checkUserName(r.db, a, name)?.let { fail(it) }
        a.userName = name; obj()
    }
    routes.fn("UserChangeGenderApi") { r -> val a = r.user(); val g = r.str("gender"); checkGender(g); a.gender = g; obj() }
    routes.on(l, "changeBirthday") { r -> val a = r.user(); val b = r.str("birthday"); checkBirthday(b); a.birthday = b.take(10); obj() }
    routes.on(l, "changeSign") { r ->
        val a = r.user(); val sign = r.strOr("sign", "")!!
        if (sign.length > 22) fail("签名最多22个字")
        a.sign = sign; obj()
    }

    routes.on("user/home/coverUpload") { r -> val a = r.user(); a.cover = saveUpload(r, "cover"); obj("path" to a.cover) }
    routes.on("user/home/updateTagList") { r ->
        val a = r.user()
        val ids = r.strOr("ids", "")!!.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .map { it.toDoubleOrNull()?.toLong() ?: badRequest("标签不正确") }.distinct()
        if (ids.size > 15) fail("最多选择15个标签")
        if (ids.any { id -> userTags.none { it.first == id } }) badRequest("标签不存在")
        a.tags.clear(); a.tags.addAll(ids); obj()
    }

    changePrivacy(routes, "user/privacy/changeHomeStatus") { a, s -> a.privacyHome = s }
    changePrivacy(routes, "user/privacy/changeFolloedStatus") { a, s -> a.privacyFollow = s }
    changePrivacy(routes, "user/privacy/changeDynamicsStatus") { a, s -> a.privacyDynamics = s }
    changePrivacy(routes, "user/privacy/changeCollectStatus") { a, s -> a.privacyCollect = s }
    changePrivacy(routes, "user/privacy/changeStrangerManageStatus") { a, s -> a.privacyStranger = s }

    // levels: growth value and its log
    routes.fn("UserGrowUpGetInfoApi") { r ->
        val a = r.user()
        val level = levelOf(a.growth)
        val max = if (level < levelSteps.size) levelSteps[level] else levelSteps.last()
        obj("currentGrowUp" to a.growth, "currentLevelMinGrowUp" to levelSteps[level - 1], "currentLevelMaxGrowUp" to max, "userLevel" to level)
    }
    routes.fn("UserGrowUpGetListApi") { r ->
        val a = r.user()
        r.pageOf(r.db.growthLog.filter { it.userId == a.id }.reversed()) {
            obj("id" to it.id, "type" to it.type, "value" to it.value, "description" to it.description, "createTime" to timeText(it.createTime))
        }
    }
}
