package uni.UNI520E556

import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Article
import server.Comment

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchJobsTest {
    private fun p(tag: String) { println("#### $tag\n" + Host.screen().lines().filter { !it.contains("image /tmp") && !it.contains("LocalImageCache") }.joinToString("\n") + "errors=" + PageStack.errors) }

    @Test
    fun explore() {
        AppTest.bootToHome()
        val s = AppTest.server()
        val me = s.createAccount("13900000011", "Passw0rd!").also { it.userName = "小明"; it.improved = true }
        val other = s.createAccount("13900000012", "Passw0rd!").also { it.userName = "小红"; it.improved = true }
        val art = Article(s.db.nextId(), me.id).also { it.title = "明的文章"; it.content = "内容"; s.db.articles[it.id] = it }
        Article(s.db.nextId(), other.id).also { it.title = "红的苹果"; it.content = "好吃"; s.db.articles[it.id] = it }
        art.supports[other.id] = System.currentTimeMillis()
        Comment(s.db.nextId(), art.id, other.id).also { it.content = "写得好"; s.db.comments[it.id] = it }
        s.db.follows.getOrPut(other.id) { LinkedHashMap() }[me.id] = System.currentTimeMillis()
        AppTest.signIn("13900000011")
        Host.wait(500)
        Host.tap("请输入关键字"); Host.wait(300); p("search")
        val input = Host.page().lines().first { it.contains("input") }.trim().substringAfter("[").substringBefore("]").toInt()
        Host.type(input, "苹果"); p("typed")
        Host.tap("搜索"); Host.wait(300); p("searched")
        Host.back(); Host.tap("请输入关键字"); Host.wait(300); p("search again")
        Host.back()
        Host.tap("新粉丝"); Host.wait(300); p("new fans")
        Host.back(); Host.tap("活动"); Host.wait(300); p("activity")
        Host.back(); Host.tap("平台通知"); Host.wait(300); p("notice")
    }
}
