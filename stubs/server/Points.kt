// Server stand-in (the app's backend, which is not part of the project): points — the daily
// clock-in (once a day; day n of a streak gives n points, at most 7, and 1 growth, 2 more on every
// 3rd day in a row), newbie tasks (set an avatar, a password, bind WeChat: 5 points each, claimed
// once, only once done), the points log, goods and exchanges (too few points or no stock is refused).
package server

import java.time.LocalDate

private const val TASK_POINTS = 5L

private fun streakPoints(day: Int) = minOf(day, 7).toLong()

/** Consecutive clock-in days ending today (or yesterday when today is not clocked yet). */
private fun streak(a: Account): Int {
    var d = LocalDate.now()
    if (d.toString() !in a.clockDays) d = d.minusDays(1)
    var n = 0
    while (d.toString() in a.clockDays) { n++; d = d.minusDays(1) }
    return n
}

private fun taskDone(a: Account, type: String): Boolean = when (type) {
    "BoundFace" -> a.faceUrl != DEFAULT_FACE
    "BoundPassword" -> a.password != null
    "BoundWechat" -> a.wxOpenId != null
    else -> badRequest("任务不存在")
}

fun seedGoods(db: Db) {
    listOf(
        Triple("社区定制贴纸", "一套6张社区定制贴纸，包邮寄送。", 100L),
        Triple("帆布袋", "社区定制帆布袋，环保耐用。", 300L),
        Triple("保温杯", "500ml不锈钢保温杯。", 800L),
        Triple("蓝牙耳机", "无线蓝牙耳机，续航8小时。", 3000L)
    ).forEachIndexed { i, (title, desc, integral) ->
        val g = Goods(db.nextId(), 1, title, desc, "/default/goods-${i + 1}.png", integral, (10 - i * 2).toLong())
        db.goods[g.id] = g
    }
}

fun registerPoints(routes: Routes) {
    routes.fn("UserIntegralGetDetailApi") { r ->
        val a = r.user()
        val today = LocalDate.now()
        val clocked = today.toString() in a.clockDays
        val s = streak(a)
        // the window of 7 streak days this week of clock-ins is shown in
        val doneInWindow = if (s == 0) 0 else ((s - 1) % 7) + 1
        val start = if (clocked) today.minusDays((doneInWindow - 1).toLong()) else today.minusDays(doneInWindow.toLong())
        val days = (0 until 7).map { start.plusDays(it.toLong()) }
        obj("integralSum" to a.points, "todayIsClock" to clocked,
            "descWhenTodayIsClock" to (if (clocked) "已连续签到${s}天，明天签到可得${streakPoints(s + 1)}积分" else "今日签到可得${streakPoints(s + 1)}积分"),
            "needFullFirst" to (doneInWindow >= 1), "needFullSecond" to (doneInWindow >= 2),
            "sevenDayDateDesc" to days.map { if (it == today) "今天" else "%02d.%02d".format(it.monthValue, it.dayOfMonth) },
            "sevenDayIntegrals" to (1..7).map { streakPoints(s - doneInWindow + it).toString() },
            "boundFace" to taskDone(a, "BoundFace"), "boundPassword" to taskDone(a, "BoundPassword"), "boundWechat" to taskDone(a, "BoundWechat"),
            "awardedByFace" to ("BoundFace" in a.newbieAwarded), "awardedByPassWord" to ("BoundPassword" in a.newbieAwarded),
            "awardedByWechat" to ("BoundWechat" in a.newbieAwarded), "clockInSound" to "")
    }
    routes.fn("UserIntegralClockInApi") { r ->
        val a = r.user()
        val today = today()
        if (today in a.clockDays) fail("今天已经签到过了")
        a.clockDays.add(today)
        val s = streak(a)
        val points = streakPoints(s)
        r.db.addPoints(a, 1, "每日签到", points)
        r.db.addGrowth(a, 1, "每日签到", if (s % 3 == 0) 3L else 1L)
        obj("integral" to points, "integralSum" to a.points)
    }
    routes.fn("UserIntegralCompleteNewbieTaskApi") { r ->
        val a = r.user(); val type = r.str("type")
        if (!taskDone(a, type)) fail("请先完成任务")
        if (!a.newbieAwarded.add(type)) fail("奖励已领取")
        val name = mapOf("BoundFace" to "设置头像", "BoundPassword" to "设置密码", "BoundWechat" to "绑定微信")[type]!!
        r.db.addPoints(a, 2, "新手任务：$name", TASK_POINTS)
        obj("integral" to TASK_POINTS, "integralSum" to a.points)
    }
    routes.fn("UserIntegralgetIntegralDetailApi") { r ->
        val a = r.user()
        r.pageOf(r.db.integralLog.filter { it.userId == a.id }.reversed()) {
            obj("id" to it.id, "userId" to it.userId, "type" to it.type, "description" to it.description, "integral" to it.value,
                "date" to timeText(it.createTime).take(10), "createTime" to timeText(it.createTime))
        }
    }
    routes.fn("UserIntegralGoodsGetListApi") { r ->
        r.pageOf(r.db.goods.values.toList()) { obj("id" to it.id, "title" to it.title, "smallImage" to it.image, "integral" to it.integral, "inventory" to it.inventory) }
    }
    routes.fn("UserIntegralGoodsGetDetailApi") { r ->
        val a = r.userOrNull()
        val g = r.db.goods[r.long("id")] ?: fail("商品不存在")
        obj("id" to g.id, "type" to g.type, "title" to g.title, "desc" to g.desc, "bannerImage" to g.image, "integral" to g.integral,
            "inventory" to g.inventory, "canExchange" to (a != null && a.points >= g.integral && g.inventory > 0))
    }
    routes.fn("UserIntegralGoodsExchangeApi") { r ->
        val a = r.user()
        val g = r.db.goods[r.long("integralGoodsId")] ?: fail("商品不存在")
        if (g.inventory <= 0) fail("库存不足")
        if (a.points < g.integral) fail("积分不足")
        g.inventory--
        r.db.addPoints(a, 3, "兑换：${g.title}", -g.integral)
        val e = Exchange(r.db.nextId(), a.id, g)
        r.db.exchanges.add(e)
        obj("id" to e.id, "integralSum" to a.points)
    }
    routes.fn("UserIntegralGoodsGetExchangeListApi") { r ->
        val a = r.user()
        r.pageOf(r.db.exchanges.filter { it.userId == a.id }.reversed()) {
            obj("id" to it.id, "goodsName" to it.goods.title, "integral" to it.goods.integral, "status" to it.status,
                "desc" to "待发货", "describe" to it.goods.desc, "createTime" to timeText(it.createTime))
        }
    }
}
