/*
 * Drives the chat screens end to end: each test makes two accounts with twoUsers, opens the
 * conversation through the other user's home page, and checks both the rendered page and the
 * server's stored messages. Messages from the other side either go through the server's HTTP API
 * (otherSends) or are written straight into its state with an uploaded file (otherSendsFile). Page
 * nodes are found by parsing the text dump of Host.page(), whose numbered lines read like "[12]
 * input". The @After check fails any test during which the app recorded page errors.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.HostEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Account
import server.Message
import server.follow
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Jobs G1–G9 (chat), each between the signed-in user (`me`) and another user (`other`) of the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatJobsTest {
    companion object {
        /**
         * Shared by all instances of the class and pre-incremented for each account, so successive
         * twoUsers calls get distinct phone numbers.
         */
        private var phone = 13900000200L
    }
    /**
     * A getter, so AppTest.server() is asked again on every use rather than held from
     * construction.
     */
    private val s get() = AppTest.server()
    private lateinit var me: Account
    private lateinit var other: Account

    /**
     * The other account is created directly on the server, while mine goes through the sign-in UI;
     * me is then read back by phone, and the !! fails the test if sign-in did not create the
     * account.
     */
    private fun twoUsers() {
        AppTest.bootToHome()
        other = s.createAccount((++phone).toString(), "Passw0rd!")
        val mine = (++phone).toString()
        AppTest.signIn(mine)
        me = s.db.byPhone(mine)!!
    }

    /**
     * Comparing with an empty list makes a failure print the recorded page errors.
     */
    @After
    fun noAppErrors() = assertEquals(listOf<Any>(), PageStack.errors.toList())

    /** The other user sends a text message through the server's API. */
    private fun otherSends(text: String) {
        // The token is minted under the db lock, as are the other changes to server state made
        // here.
        val token = synchronized(s.db) { s.db.newToken(other) }
        // The text is URL-encoded as UTF-8 so Chinese characters and spaces survive in the query;
        // targetUserId names me as the receiver.
        val c = URL("http://127.0.0.1:${s.port}/api/account/ChatDetail?flag=sendTextMsg&targetUserId=${me.id}&content=" +
            URLEncoder.encode(text, "UTF-8")).openConnection() as HttpURLConnection
        c.setRequestProperty("token", token)
        // Reading the body makes the request run and wait for the reply; HttpURLConnection throws
        // on an error status, so a refused send fails the test.
        c.inputStream.readBytes()
    }

    /** A voice or video message of the other user, held by the server with its uploaded file. */
    private fun otherSendsFile(type: Int, name: String, bytes: ByteArray) = synchronized(s.db) {
        // The file goes under uploadDir/chat and the message content is the matching
        // "/chat/<name>" path; nothing goes through the API.
        File(s.db.uploadDir, "chat").mkdirs()
        File(s.db.uploadDir, "chat/$name").writeBytes(bytes)
        val m = Message(s.db.nextId(), other.id, me.id, type, "/chat/$name")
        s.db.messages[m.id] = m
    }

    /**
     * Contents of my stored messages of one type, in the order the map yields them; the tests use
     * 1 for text, 2 for photos, 3 for voice and 4 for video.
     */
    private fun sent(type: Int = 1) = s.db.messages.values.filter { it.fromId == me.id && it.type == type }.map { it.content }

    /**
     * Reaches the chat from the other user's home page by its send-private-message button, waiting
     * after each step for the page to settle.
     */
    private fun openChat() {
        Host.open("/pages/home/index/index?id=" + other.id)
        Host.wait(500)
        Host.tap("发送私信")
        Host.wait(500)
    }

    /**
     * The highest node number anywhere in the dump; the chat bar's controls are taken to be the
     * last nodes, so sendText uses last() - 3, g2 last() - 1 and g3 last(). Throws if the page has
     * no numbered node.
     */
    private fun last() = Regex("\\[(\\d+)]").findAll(Host.page()).maxOf { it.groupValues[1].toInt() }
    /** The node with an [event] handler that holds the first line showing [text]. */
    private fun nodeOf(text: String, event: String): Int {
        val lines = Host.page().lines()
        // Keeps the lines up to and including the first one with text, then takes the last of them
        // whose handler list names event, the nearest such node above; e.g. with "[5] view
        // (click)" followed by "[6] text 'hi'", nodeOf("hi", "click") gives 5. If text is absent
        // the kept list is empty and last() throws.
        return lines.take(lines.indexOfFirst { it.contains(text) } + 1).last { it.contains(Regex("[(, ]$event[,)]")) }.trim().substringAfter("[").substringBefore("]").toInt()
    }
    /**
     * Null while the chat shows no text input, as in voice mode or once a stranger limit has
     * removed it.
     */
    private fun input() = Regex("\\[(\\d+)] input").find(Host.page())?.groupValues?.get(1)?.toInt()

    /** Types [text] into the chat input (switching from voice to text first) and sends it. */
    private fun sendText(text: String) {
        // When the input is missing, the control three before the last switches to text; the !!
        // below fails if it still does not appear.
        if (input() == null) Host.tap(last() - 3)
        val n = input()!!
        Host.type(n, text)
        // Firing confirm sends as the keyboard's enter would, and the wait covers the server round
        // trip.
        Host.fire(n, "confirm")
        Host.wait(1000)
    }

    @Test
    fun g1OpensAConversationWithItsStoredHistory() {
        twoUsers()
        otherSends("你好")
        // The wait lets the message reach the app before the message tab is opened.
        Host.wait(2500)
        Host.tap("消息")
        Host.tap("你好")
        Host.wait(500)
        assertEquals("pages/chat/index/index", Host.route())
        assertTrue(Host.page().contains("你好"))
        Host.back()
        Host.back()
        // Opened a second time from the home page, the chat must load the same message from the
        // stored history.
        openChat()
        assertTrue(Host.page().contains("你好"))
    }

    @Test
    fun g2SendsTextAndEmoji() {
        twoUsers()
        openChat()
        sendText("早上好")
        assertTrue(Host.page().contains("早上好"))
        // The control just before the last opens the panel whose 😀 then goes into the input.
        Host.tap(last() - 1)
        Host.tap("😀")
        Host.fire(input()!!, "confirm")
        Host.wait(1000)
        assertEquals(listOf("早上好", "😀"), sent())
        // Whitespace-only text is refused with a toast and adds nothing to the store.
        sendText("   ")
        assertEquals("toast: 发送的消息不能为空哦", HostEvents.last("toast:"))
    }

    @Test
    fun g3SendsAPhotoAndAVideo() {
        twoUsers()
        openChat()
        Host.tap(last())
        Host.tap("照片")
        Host.tap("相册")
        Host.wait(1500)
        Host.tap("\ue601")
        Host.tap("视频(相册")
        Host.wait(1500)
        // One photo (type 2) and one video (type 4) are stored; the video's content is a path
        // under uploadDir, so the file check proves it was uploaded.
        assertEquals(1, sent(2).size)
        assertEquals(1, sent(4).size)
        assertTrue(File(s.db.uploadDir, sent(4)[0]).isFile)
    }

    @Test
    fun g4SendsAVoiceMessageAndPlaysIt() {
        twoUsers()
        openChat()
        // Presses the hold-to-talk button for 2.5 s, moves the finger to point and lifts it there.
        fun holdAndReleaseAt(point: String) {
            val n = Host.find("按住")
            Host.fire(n, "touchstart")
            Host.wait(2500)
            Host.fire(n, "touchmove", point)
            Host.fire(n, "touchend")
            Host.wait(1500)
        }
        // Released away from the cancel circle, so one voice message is sent.
        holdAndReleaseAt("""{"pageX":50,"pageY":300}""")
        assertEquals(1, sent(3).size)
        // released on the cancel circle (the host lays it out at 0,0): nothing is sent
        holdAndReleaseAt("""{"pageX":0,"pageY":0}""")
        assertEquals(1, sent(3).size)
        // The first line with an empty quoted text marks the voice message; the click node above
        // it starts playback.
        Host.tap(nodeOf("''", "click"))
        assertTrue(HostEvents.last("audio play")!!.isNotEmpty())
    }

    @Test
    fun g5PlaysAReceivedVoiceMessage() {
        twoUsers()
        otherSendsFile(3, "v.amr", ByteArray(4000))
        openChat()
        // The wait lets the chat load the message written directly into the server's state.
        Host.wait(1500)
        Host.tap(nodeOf("''", "click"))
        assertTrue(HostEvents.last("audio play")!!.contains("v.amr"))
        // A second tap on the same message stops the playback the first one started.
        Host.tap(nodeOf("''", "click"))
        assertTrue(HostEvents.last("audio stop")!!.contains("v.amr"))
    }

    @Test
    fun g5OpensAReceivedVideo() {
        twoUsers()
        otherSendsFile(4, "m.mp4", ByteArray(4000))
        openChat()
        Host.wait(1500)
        // The received video shows as a cover image named after its file, and the click node
        // around it opens the video page.
        Host.tap(nodeOf("cover_chat_m.jpg", "click"))
        Host.wait(500)
        assertEquals("pages/video/index", Host.route())
    }

    @Test
    fun g5AFailedSendIsMarkedAndResent() {
        twoUsers()
        // The blacks map is keyed by the user who blocks: here the other user has blocked me, so
        // the server refuses my send.
        synchronized(s.db) { s.db.blacks.getOrPut(other.id) { LinkedHashSet() }.add(me.id) }
        openChat()
        sendText("在吗")
        assertTrue(Host.page().contains("对方已将你拉黑，消息无法送达"))
        assertEquals(listOf<String>(), sent())
        synchronized(s.db) { s.db.blacks.clear() }
        // With the block lifted, tapping the failed message's icon resends it: it is stored once
        // and the notice goes.
        Host.tap("\ue634")
        Host.wait(1000)
        assertFalse(Host.page().contains("对方已将你拉黑"))
        assertEquals(listOf("在吗"), sent())
        // with the network down a message is marked failed rather than left sending
        AppTest.offline { sendText("还在吗") }
        assertTrue(Host.page().contains("发送失败"))
        assertEquals(listOf("在吗"), sent())
    }

    @Test
    fun g6DeletesAMessage() {
        twoUsers()
        openChat()
        sendText("发错了")
        // The longpress handler around the message opens its menu.
        Host.fire(nodeOf("发错了", "longpress"), "longpress")
        Host.tap("删除")
        Host.wait(500)
        assertFalse(Host.page().contains("发错了"))
        // The server keeps the message and only records me in deletedFor; single also proves
        // exactly one message of mine exists.
        assertTrue(s.db.messages.values.single { it.fromId == me.id }.deletedFor.contains(me.id))
    }

    @Test
    fun g7StrangersMayOnlySendUpToTheLimit() {
        twoUsers()
        // With privacyStranger 2, one message reaches the limit: the page shows the sent-message
        // notice and removes the input.
        other.privacyStranger = 2
        openChat()
        sendText("第一条")
        assertTrue(Host.page().contains("已发送消息"))
        assertEquals(null, input())
        // reopened, the chat shows the server's limits at once
        Host.back()
        openChat()
        assertTrue(Host.page().contains("已发送消息"))
        assertEquals(null, input())
        other.privacyStranger = 1
        // Setting 1 forbids strangers' messages outright; with the store cleared, the reopened
        // chat has only the privacy setting to go by.
        synchronized(s.db) { s.db.messages.clear() }
        Host.back()
        openChat()
        assertTrue(Host.page().contains("该用户禁止陌生人的消息"))
        assertEquals(null, input())
    }

    @Test
    fun g8ChatSettingsReportBlacklistPinAndClear() {
        twoUsers()
        otherSends("你好")
        openChat()
        Host.wait(500)
        Host.page()
        Host.fire(1, "clickExtend")
        assertEquals("pages/chat/setting/index", Host.route())
        Host.tap("置顶聊天")
        assertEquals("toast: 置顶成功", HostEvents.last("toast:"))
        // The blacklist item toggles: the first tap adds the other user to my blacklist, the
        // second removes it.
        Host.tap("加入黑名单")
        assertTrue(s.db.isBlack(me.id, other.id))
        Host.tap("加入黑名单")
        assertFalse(s.db.isBlack(me.id, other.id))
        Host.tap("清空聊天记录")
        // Clearing asks for confirmation, which Host.ok accepts.
        Host.ok()
        Host.tap("举报该用户")
        assertEquals("pages/other/report", Host.route())
        Host.back()
        Host.back()
        // Back in the chat, the cleared history no longer shows the message.
        assertFalse(Host.page().contains("你好"))
        Host.back()
        Host.back()
        // the pinned conversation stays on the message tab without messages and opens the chat with that user
        Host.tap("消息")
        Host.tap(other.userName)
        assertTrue(Host.page().contains("targetUserId=${other.id}&"))
    }

    @Test
    fun g9ReceivesChatPushes() {
        twoUsers()
        // I follow the other user, so their messages are not held to a stranger's three
        synchronized(s.db) { follow(s.db, me, other.id) }
        openChat()
        otherSends("在线吗")
        Host.wait(2500)
        assertTrue(Host.page().contains("在线吗"))
        Host.back()
        Host.back()
        // on the tab bar the 消息 badge counts unread chat messages with the unread notices
        val badge = { Regex("\"消息\"\\s+\"(\\d+)\"").find(Host.page())?.groupValues?.get(1)?.toInt() ?: 0 }
        val before = badge()
        otherSends("回个话")
        otherSends("看到吗")
        Host.wait(2500)
        assertEquals(before + 2, badge())
        // On the home page rather than in the chat, the next message arrives as a notification
        // carrying the sender's name and text.
        Host.open("/pages/home/index/index?id=" + other.id)
        otherSends("在家吗")
        Host.wait(2500)
        assertEquals("pushMessage: ${other.userName}: 在家吗", HostEvents.last("pushMessage"))
        // a tap on the notification opens the sender's chat, which reads the messages
        Host.tapNotification()
        assertTrue(Host.page().contains("pages/chat/index/index?targetUserId=${other.id}&"))
        Host.back()
        Host.back()
        // Reading the chat brings the badge back to its count before the unread messages arrived.
        assertEquals(before, badge())
        // a blocked sender's messages are not delivered
        synchronized(s.db) { s.db.blacks.getOrPut(me.id) { LinkedHashSet() }.add(other.id) }
        otherSends("还在吗")
        Host.wait(2500)
        assertEquals("pushMessage: ${other.userName}: 在家吗", HostEvents.last("pushMessage"))
    }
}
