package io.swit.functions.channel.chat

import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A joined channel's chat: a long-press on a message row opens the message menu; its delete, once confirmed, deletes the message. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageMenuTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val deleted = LinkedBlockingQueue<String>()
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val form = ex.requestBody.readBytes().decodeToString()
            if (ex.requestURI.path == "/api/v5/message.delete") deleted.add(form)
            val bytes = """{"code":200,"version":5,"data":{"msg_id":"m1"}}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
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
            db().chatDao().insert(Chat(msgID = "m1", chID = "ch1", wsID = "w1", userID = "u1", created = Date(1000)))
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
    fun longPressMenuDeletesTheMessage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        activity.openChannel("w1", "ch1", bundleOf("chID" to "ch1", "is_channel" to true, "viewFlowType" to 2))
        idle()
        val chat = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<ChatFragment>().single()
        // The message's author is the signed-in user, so the menu offers delete.
        UserViewModel.updateMap(mapOf("w1/u1" to SimpleUser(userID = "u1", wsID = "w1")))
        val list = chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue("rows: ${list.childCount}", list.childCount == 1)
        val before = ShadowDialog.getLatestDialog()
        list.getChildAt(0).performLongClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("no sheet shown", dialog != null && dialog !== before && dialog.isShowing)
        val menu = dialog.findViewById<RecyclerView>(R.id.rvList)!!
        menu.measure(0, 0); menu.layout(0, 0, 1080, 1920)
        val shown = (0 until menu.childCount).map {
            DataBindingUtil.getBinding<ImageTextItemBinding>(menu.getChildAt(it))!!.titleView.text.toString()
        }
        // The sheet is the message menu: its bookmark item carries the title the menu sets for an unmarked message.
        assertTrue("shown: $shown", shown.contains(activity.getString(R.string.chat_bookmark)))
        menu.getChildAt(shown.indexOf("Action delete")).performClick()
        idle()
        // The confirm dialog's delete button sends the delete; the message leaves the list.
        val buttons = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView
            .findViewsWithText(buttons, activity.getString(R.string.btn_delete), View.FIND_VIEWS_WITH_TEXT)
        (buttons.single() as Button).performClick()
        assertTrue(deleted.poll(20, TimeUnit.SECONDS)!!.contains("msg_id=m1"))
        for (i in 0 until 50) { if (chat.adapter.currentList?.isEmpty() == true) break; idle() }
        assertEquals(0, chat.adapter.currentList?.size)
        controller.pause().stop().destroy()
    }
}
