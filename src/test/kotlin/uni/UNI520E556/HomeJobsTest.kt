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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeJobsTest {
    private fun p(tag: String) { println("#### $tag\n" + Host.screen() + "errors=" + PageStack.errors) }

    @Test
    fun explore() {
        AppTest.bootToHome()
        val s = AppTest.server()
        val me = s.createAccount("13900000001", "Passw0rd!").also { it.userName = "小明"; it.improved = true }
        val other = s.createAccount("13900000002", "Passw0rd!").also { it.userName = "小红"; it.improved = true }
        val art = Article(s.db.nextId(), other.id).also { it.title = "红的文章"; it.content = "内容"; s.db.articles[it.id] = it }
        art.supports[me.id] = System.currentTimeMillis()
        art.collects[other.id] = System.currentTimeMillis()
        s.db.follows.getOrPut(other.id) { LinkedHashMap() }[me.id] = System.currentTimeMillis()
        AppTest.signIn("13900000001")
        Host.wait(500)
        p("layer")
        println("find 我的 = " + Host.find("我的")); Host.page()
        Host.open("/pages/home/index/index?id=" + other.id)
        Host.wait(500)
        println(Host.stack())
        p("other home")
        Host.tap("+关注"); p("followed")
        Host.tap("已关注"); p("unfollowed")
        Host.tap("撤销"); p("undo")
        Host.tap("获赞"); p("thumbs")
        Host.tap("动态"); p("dynamics")
        UserHomeGetDynamicListApi(io.dcloud.uts._uO("pageNum" to 1, "pageSize" to 10, "userId" to other.id)).then(fun(r: io.dcloud.uts.UTSJSONObject) { println("DYN OK " + io.dcloud.uts.JSON.stringify(r)) }, fun() { println("DYN FAIL") })
        Host.wait(300)
        println("DYN parse " + io.dcloud.uts.JSON.parse<io.dcloud.uts.UTSArray<HomeDynamicListItem>>("[{\"date\":\"2026-12-14\",\"followUserList\":[{\"userId\":1,\"userName\":\"a\",\"faceUrl\":\"b\",\"createTime\":\"c\"}],\"supportArticleList\":[]}]"))
        Host.tap("收藏"); p("collect")
        Host.tap("粉丝"); p("relation")
        Host.tap("粉丝"); p("relation fans")
    }
}
