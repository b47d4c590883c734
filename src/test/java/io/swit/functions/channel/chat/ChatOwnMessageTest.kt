package io.swit.functions.channel.chat

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.joinedChannel
import io.swit.testing.layOut
import io.swit.testing.menuRows
import io.swit.testing.openChannel
import io.swit.testing.stop
import io.swit.testing.tapDialogText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * One's own message in a channel's chat (home tab after sign-in), long-pressed: the menu's edit puts it in edit mode
 * and send edits it on the server and in the list; its delete, once confirmed, deletes it. The main screen loads the
 * workspace's users, so the menu knows the signed-in user (and offers edit and delete) from the start.
 */
@RunWith(RobolectricTestRunner::class)
class ChatOwnMessageTest {
    private val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"edited"}]}]}"""

    // One workspace with its joined channel ch1, which holds m1, written by the signed-in user u1.
    private val server = LocalServer { path, query ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> joinedChannel()
            path.endsWith("message.list") && "offset=&" in query ->
                """{"code":200,"version":1,"data":[{"msg_id":"m1","ch_id":"ch1","ws_id":"w1","user_id":"u1","seq":"1","created":"2026-12-14T09:00:00Z","body_text":"hello"}]}"""
            path.endsWith("message.list") -> """{"code":200,"version":1,"data":[]}"""
            path.endsWith("company.user.list") -> """{"code":200,"version":5,"data":{"users":[{"user_id":"u1","user_name":"Kim"}]}}"""
            path.endsWith("message.update") ->
                """{"code":200,"version":5,"data":{"msg_id":"m1","ch_id":"ch1","user_id":"u1","modified":"2026-12-14T10:00:00Z","body_text":"edited","body_blockskit":${com.google.gson.Gson().toJson(rich)}}}"""
            path.endsWith("message.delete") -> """{"code":200,"version":5,"data":{"msg_id":"m1"}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /** Long-presses the chat's message row and taps the menu item [title] (the menu's titles are returned). */
    private fun ChatFragment.tapMenuItem(title: String): List<String> {
        val rows = requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).apply { layOut() }
        rows.getChildAt(0).performLongClick()
        idle()
        val menu = menuRows()
        menu.getValue(title).performClick()
        idle()
        return menu.keys.toList()
    }

    /** Signs in and taps the home tab's channel row: the chat. */
    private fun openChat(): ChatFragment {
        val activity = SignedInApp.signIn()
        activity.openChannel()
        return activity.fragments().filterIsInstance<ChatFragment>().single()
    }

    @Test
    fun editedMessageIsSentAsAnEditAndListed() {
        val chat = openChat()
        chat.tapMenuItem("Action edit")
        assertTrue(chat.isJoined)
        assertEquals("m1", chat.selectedChat?.msgID)

        val editor = chat.container.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        val page = shadowOf(editor).getJavascriptInterface("Android") as QuillEditor.WebAppInterface
        page.onTextChange(rich)
        idle()
        chat.container.requireView().findViewById<ImageButton>(R.id.container_button).performClick()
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
        for (i in 0 until 50) { if (chat.adapter.currentList?.singleOrNull()?.rich == rich) break; idle(1) }
        val edits = server.requests.filter { it.startsWith("/api/v5/message.update?") }
        assertEquals(1, edits.size)
        assertTrue(edits[0], "ch_id=ch1" in edits[0] && "msg_id=m1" in edits[0] && "content=$rich" in edits[0])
        // The server's edited message replaces the text in the list, and edit mode ends.
        assertEquals(listOf("m1" to rich), chat.adapter.currentList?.map { it.msgID to it.rich })
        assertFalse(chat.isJoined)
    }

    @Test
    fun backWhileEditingEndsTheEditAndStaysInTheChat() {
        val chat = openChat()
        chat.tapMenuItem("Action edit")
        assertTrue(chat.isJoined)
        // The chat toolbar's back arrow.
        val toolbar = chat.container.requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { (it as? ImageButton)?.drawable === toolbar.navigationIcon }.performClick()
        idle()
        assertFalse(chat.isJoined)
        assertTrue(chat.isResumed)
    }

    @Test
    fun longPressMenuDeletesTheMessage() {
        val chat = openChat()
        val titles = chat.tapMenuItem("Action delete")
        // The sheet is the message menu: its bookmark item carries the title the menu sets for an unmarked message.
        assertTrue("shown: $titles", titles.contains(chat.getString(R.string.chat_bookmark)))
        // The confirm dialog's delete button sends the delete; the message leaves the list.
        tapDialogText(chat.getString(R.string.btn_delete))
        for (i in 0 until 50) { if (chat.adapter.currentList?.isEmpty() == true) break; idle(1) }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/api/v5/message.delete?") && "msg_id=m1" in it })
        assertEquals(0, chat.adapter.currentList?.size)
    }

    @Test
    fun longPressMenuRemoveDeletesTheMessage() {
        val chat = openChat()
        chat.tapMenuItem("Action remove")
        tapDialogText(chat.getString(R.string.btn_delete))
        for (i in 0 until 50) { if (chat.adapter.currentList?.isEmpty() == true) break; idle(1) }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/api/v5/message.delete?") && "msg_id=m1" in it })
    }
}
