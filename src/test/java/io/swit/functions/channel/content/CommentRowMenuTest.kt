package io.swit.functions.channel.content

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Comment
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A message's comment thread: the message and its comment show, a long-press on the comment opens the comment menu, and a typed comment is sent. */
@RunWith(RobolectricTestRunner::class)
class CommentRowMenuTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()
    private fun db() = AppDatabase.getInstance()
    private val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"hi"}]}]}"""

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            if (ex.requestMethod == "POST") sent.add(ex.requestURI.path + "?" + URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8"))
            // The thread's list request is answered with the stored comment.
            val body = (if (ex.requestURI.path != "/api/v5/comment.list") """{"code":200,"version":5,"data":null}"""
            else """{"code":200,"version":5,"data":[{"cmt_id":"k1","parent_id":"m1","user_id":"u1","body_text":"hello"}]}""").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun open(): Pair<org.robolectric.android.controller.ActivityController<ContentActivity>, ContentFragment> {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1").apply { wsID = "c1"; chID = "ct1" }) }
            db().channelDao().insert(Channel().apply { chID = "ct1"; wsID = "c1" })
            db().userDao().insert(User(userID = "u1", wsID = "c1", userName = "Me"))
            db().chatDao().insert(Chat(msgID = "m1", chID = "ct1", created = Date(500)))
            db().commentDao().insert(Comment(cmtID = "k1", parentID = "m1", userID = "u1", created = Date(1000), body = "hello"))
        }.join()
        val data = bundleOf("start_destination" to R.id.chat_input_fragment, "wsID" to "c1", "chID" to "ct1", "msgID" to "m1",
            "is_channel" to true, "isComment" to true, "viewFlowType" to 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java).putExtra("data", data)
        val controller = Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
        idle()
        return controller to controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<ContentFragment>().single()
    }

    /** Long-presses the thread's comment row; returns the menu's list. */
    private fun ContentFragment.openMenu(): RecyclerView {
        val list = requireView().findViewById<RecyclerView>(R.id.contentRecycler)
        list.layOut()
        // The message row comes first, then its one comment.
        assertEquals(2, list.childCount)
        list.getChildAt(1).findViewById<View>(R.id.commentLay).performLongClick()
        idle()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList)!!
        menu.measure(0, 0); menu.layout(0, 0, 1080, 1920)
        return menu
    }

    @Test
    fun theThreadShowsItsMessageAndCommentAndTheCommentsLongPressOpensItsMenu() {
        val (controller, content) = open()
        val menu = content.openMenu()
        // The author sees every item of the comment menu.
        val expected = android.widget.PopupMenu(controller.get(), null).menu.also {
            controller.get().menuInflater.inflate(R.menu.menu_content_comment, it)
        }.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }
        val shown = (0 until menu.childCount).map {
            DataBindingUtil.getBinding<ImageTextItemBinding>(menu.getChildAt(it))!!.titleView.text.toString()
        }
        assertEquals(expected, shown)
        controller.pause().stop().destroy()
    }

    @Test
    fun aTypedCommentIsSentWithTheMessageIdAndListed() {
        val (controller, content) = open()
        val editor = content.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        content.requireView().findViewById<View>(R.id.sendBtn).performClick()
        ShadowLooper.idleMainLooper()
        // The send asks the editor page for its rich text; the page answers with it.
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto("))
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        val request = generateSequence { sent.poll(20, TimeUnit.SECONDS) }.first { it.startsWith("/api/v5/message.comment.create") }
        assertTrue(request, request.contains("msg_id=m1") && request.contains("content=$rich"))
        idle()
        val clientId = Regex("client_id=([^&]*)").find(request)!!.groupValues[1]
        assertEquals(listOf("k1", clientId), content.commentAdapter.currentList.mapNotNull { it?.comment?.cmtID })
        controller.pause().stop().destroy()
    }

    /** Long-presses the comment and taps its menu item [title]. */
    private fun ContentFragment.tapMenuItem(title: String) {
        val menu = openMenu()
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .single { DataBindingUtil.getBinding<ImageTextItemBinding>(it)!!.titleView.text.toString() == title }.performClick()
        idle()
    }

    private fun View.withText(text: String): View? =
        if (this is android.widget.TextView && this.text.toString() == text) this
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    @Test
    fun deleteCommentAsksThenRequestsTheDeleteAndTheCommentLeavesTheList() {
        val (controller, content) = open()
        content.tapMenuItem("Delete comment")
        ShadowDialog.getLatestDialog().window!!.decorView.withText(content.getString(R.string.channel_list_context_menu_delete))!!.performClick()
        val request = generateSequence { sent.poll(20, TimeUnit.SECONDS) }.first { it.startsWith("/api/v5/comment.delete") }
        assertEquals("/api/v5/comment.delete?cmt_id=k1", request)
        idle()
        assertEquals(emptyList<String>(), content.commentAdapter.currentList.mapNotNull { it?.comment?.cmtID })
        controller.pause().stop().destroy()
    }
}
