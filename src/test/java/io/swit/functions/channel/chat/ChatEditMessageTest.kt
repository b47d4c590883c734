package io.swit.functions.channel.chat

import android.os.Looper
import android.view.View
import android.widget.ImageButton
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
import io.swit.base.database.model.Company
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.functions.main.MainActivity
import io.swit.viewmodels.UserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A channel's chat: a message's edit (long-press menu) puts it in edit mode, and send edits it on the server and in the list. */
@RunWith(RobolectricTestRunner::class)
class ChatEditMessageTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val edits = LinkedBlockingQueue<Map<String, String>>()
    private val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"edited"}]}]}"""
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/api/v5/message.update") {
                edits.add(ex.requestBody.readBytes().decodeToString().split("&").associate {
                    it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                })
                """{"code":200,"version":5,"data":{"msg_id":"m1","ch_id":"ch1","user_id":"u1","modified":"2026-12-14T10:00:00Z","body_text":"edited","body_blockskit":${com.google.gson.Gson().toJson(rich)}}}"""
            } else {
                """{"code":200,"version":5,"data":null}"""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        Company(keyID = "k1", cmpID = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1").apply { if (it == 2) { wsID = "w1"; wsDomain = "one"; chID = "ch1" } }) }
            db().workspaceDao().insert(Workspace(wsID = "w1", wsDomain = "one", isJoin = true))
            db().channelDao().insert(Channel().apply { chID = "ch1"; wsID = "w1"; chName = "general"; isJoin = true })
            db().chatDao().insert(Chat(msgID = "m1", chID = "ch1", wsID = "w1", userID = "u1", body = "hello", created = Date(1000)))
        }.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
        UserViewModel.userHashMap.remove("w1/u1")
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun editedMessageIsSentAsAnEditAndListed() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        activity.openChannel("w1", "ch1", bundleOf("chID" to "ch1", "is_channel" to true, "viewFlowType" to 2))
        idle()
        val chat = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<ChatFragment>().single()
        // The message's author is the signed-in user, so the menu offers edit.
        UserViewModel.updateMap(mapOf("w1/u1" to SimpleUser(userID = "u1", wsID = "w1")))
        val list = chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performLongClick()
        idle()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList)!!
        menu.measure(0, 0); menu.layout(0, 0, 1080, 1920)
        val editRow = (0 until menu.childCount).map { menu.getChildAt(it) }.single {
            DataBindingUtil.getBinding<ImageTextItemBinding>(it)!!.titleView.text.toString() == "Action edit"
        }
        editRow.performClick()
        idle()
        assertTrue(chat.isJoined)
        assertEquals("m1", chat.selectedChat?.msgID)

        val editor = chat.container.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        val send = chat.container.requireView().findViewById<ImageButton>(R.id.container_button)
        val page = shadowOf(editor).getJavascriptInterface("Android") as QuillEditor.WebAppInterface
        page.onTextChange(rich)
        idle()
        send.performClick()
        ShadowLooper.idleMainLooper()
        val first = shadowOf(editor).lastEvaluatedJavascriptCallback
        first.onReceiveValue(rich)
        // In edit mode the send asks the editor again for the text to edit with (then clears it).
        for (i in 0 until 50) {
            if (shadowOf(editor).lastEvaluatedJavascriptCallback !== first &&
                shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto(")) break
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto("))
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)

        val edit = edits.poll(20, TimeUnit.SECONDS)!!
        assertEquals("ch1", edit["ch_id"])
        assertEquals("m1", edit["msg_id"])
        assertEquals(rich, edit["content"])
        for (i in 0 until 50) { if (chat.adapter.currentList?.singleOrNull()?.rich == rich) break; idle() }
        // The server's edited message replaces the text in the list, and edit mode ends.
        assertEquals(listOf("m1" to rich), chat.adapter.currentList?.map { it.msgID to it.rich })
        assertFalse(chat.isJoined)
        assertTrue(edits.isEmpty())
        controller.pause().stop().destroy()
    }
}
