package io.swit.functions.channel.content

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.functions.channel.chat.ChatFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.joinedChannel
import io.swit.testing.layOut
import io.swit.testing.menuRows
import io.swit.testing.openChannel
import io.swit.testing.stop
import io.swit.testing.tapDialogText
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A message's comment thread, opened from the message menu of a channel's chat (home tab after sign-in): the
 * message and its comment show, the toolbar holds the thread's item, a long-press on one's own comment opens the
 * whole comment menu, a typed comment is sent and listed, and a deleted comment leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class CommentThreadTest {
    private val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"hi"}]}]}"""

    // One workspace with its joined channel ch1; its message m1 has one comment k1, written by the signed-in user u1.
    private val server = LocalServer { path, query ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> joinedChannel()
            path.endsWith("message.list") && "offset=&" in query ->
                """{"code":200,"version":1,"data":[{"msg_id":"m1","ch_id":"ch1","ws_id":"w1","user_id":"u2","seq":"1","created":"2026-12-14T09:00:00Z","body_text":"hello"}]}"""
            path.endsWith("message.list") -> """{"code":200,"version":1,"data":[]}"""
            path.endsWith("workspace.user.list.v2") -> """{"code":200,"version":5,"data":[{"user_id":"u1","ws_id":"w1","user_name":"Kim"}]}"""
            path.endsWith("comment.list") ->
                """{"code":200,"version":5,"data":[{"cmt_id":"k1","parent_id":"m1","user_id":"u1","created":"2026-12-14T09:30:00Z","body_text":"a comment"}]}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /** Signs in, taps the home tab's channel row, long-presses the message and taps the menu's thread: the thread. */
    private fun openThread(): Pair<ContentActivity, ContentFragment> {
        val main = SignedInApp.signIn()
        main.openChannel()
        val chat = main.fragments().filterIsInstance<ChatFragment>().single()
        chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).apply { layOut() }.getChildAt(0).performLongClick()
        idle()
        menuRows().getValue("Action thread").performClick()
        val activity = Robolectric.buildActivity(ContentActivity::class.java, SignedInApp.nextStarted()).setup().get()
        idle()
        return activity to activity.fragments().filterIsInstance<ContentFragment>().single()
    }

    /** Long-presses the thread's comment row; returns the menu's rows. */
    private fun ContentFragment.openMenu(): Map<String, View> {
        val list = requireView().findViewById<RecyclerView>(R.id.contentRecycler).apply { layOut() }
        // The message row comes first, then its one comment.
        assertEquals(2, list.childCount)
        assertTrue("hello" in list.getChildAt(0).texts())
        list.getChildAt(1).findViewById<View>(R.id.commentLay).performLongClick()
        idle()
        return menuRows()
    }

    @Test
    fun theThreadShowsItsMessageAndCommentAndTheCommentsLongPressOpensItsMenu() {
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        val (activity, content) = openThread()
        assertTrue(content.isResumed)
        // The thread's toolbar shows the item of its kind: go to the channel's chat.
        val toolbar = activity.findViewById<Toolbar>(R.id.tbContent).menu
        assertEquals(listOf(R.id.goToChannelChatDetail), (0 until toolbar.size()).map { toolbar.getItem(it) }.filter { it.isVisible }.map { it.itemId })
        // The author sees every item of the comment menu.
        val expected = android.widget.PopupMenu(activity, null).menu.also { activity.menuInflater.inflate(R.menu.menu_content_comment, it) }
            .let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }
        assertEquals(expected, content.openMenu().keys.toList())
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun aTypedCommentIsSentWithTheMessageIdAndListed() {
        val (_, content) = openThread()
        val editor = content.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        content.requireView().findViewById<View>(R.id.sendBtn).performClick()
        ShadowLooper.idleMainLooper()
        // The send asks the editor page for its rich text; the page answers with it.
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto("))
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        idle()
        val request = server.requests.single { it.startsWith("/api/v5/message.comment.create") }
        assertTrue(request, request.contains("msg_id=m1") && request.contains("content=$rich"))
        val clientId = Regex("client_id=([^&]*)").find(request)!!.groupValues[1]
        assertEquals(listOf("k1", clientId), content.commentAdapter.currentList.mapNotNull { it?.comment?.cmtID })
    }

    @Test
    fun deleteCommentAsksThenRequestsTheDeleteAndTheCommentLeavesTheList() {
        val (_, content) = openThread()
        content.openMenu().getValue("Delete comment").performClick()
        idle()
        tapDialogText(content.getString(R.string.channel_list_context_menu_delete))
        assertEquals(listOf("/api/v5/comment.delete?cmt_id=k1"), server.requests.filter { it.startsWith("/api/v5/comment.delete") })
        assertEquals(emptyList<String>(), content.commentAdapter.currentList.mapNotNull { it?.comment?.cmtID })
    }

    @Test
    fun theLinkButtonInsertsTheTypedAddress() {
        val (_, content) = openThread()
        val editor = content.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        content.requireView().findViewById<View>(R.id.styleLinkBtn).performClick()
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<EditText>().single().setText("swit.example")
        tapDialogText(content.getString(android.R.string.ok))
        // With nothing selected, the address is the link's text too.
        assertEquals("setLink(\"swit.example\",\"swit.example\");", shadowOf(editor).lastEvaluatedJavascript)
    }
}
