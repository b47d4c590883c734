package io.swit.functions.channel.content

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.functions.channel.chat.ChatFragment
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A message's thread, opened from its menu in the chat reached from the home tab after sign-in: the header shows the
 * message once, an empty editor sends nothing, and a typed reply is sent and shown with its text.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadJobTest {
    private fun rich(text: String) = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[""" +
        (if (text.isEmpty()) "" else """{"type":"rt_text","content":"$text"}""") + "]}]}"

    /** Runs [action] and answers the editor page's request for its rich text (getRto) with [source]. */
    private fun QuillEditor.answer(source: String, action: () -> Unit) {
        evaluateJavascript("", null)
        action()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(500) { if (!shadowOf(this).lastEvaluatedJavascript.startsWith("getRto(")) looper.runOneTask() }
        shadowOf(this).lastEvaluatedJavascriptCallback.onReceiveValue(source)
        idle()
    }

    /** Types: the editor page reports its text [source], then answers the request for it. */
    private fun QuillEditor.type(source: String) =
        answer(source) { (shadowOf(this).getJavascriptInterface("Android") as TextChangeListener).onTextChange(source) }

    // One workspace, one channel with two messages, m1 and m2.
    private val server = LocalServer { path, query ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> joinedChannel()
            path.endsWith("message.list") && "offset=&" in query -> """{"code":200,"version":1,"data":[""" +
                """{"msg_id":"m1","ch_id":"ch1","ws_id":"w1","user_id":"u2","seq":"1","created":"2026-12-14T09:00:00Z","body_text":"hello"},""" +
                """{"msg_id":"m2","ch_id":"ch1","ws_id":"w1","user_id":"u2","seq":"2","created":"2026-12-14T09:01:00Z","body_text":"later"}]}"""
            path.endsWith("message.list") -> """{"code":200,"version":1,"data":[]}"""
            path.endsWith("message.comment.create") -> """{"code":200,"version":5,"data":{"cmt_id":"k9","parent_id":"m1",""" +
                """"user_id":"u1","created":"2026-12-14T10:00:00Z","body_text":"Agreed","client_id":"""" +
                Regex("client_id=([^&]*)").find(query)!!.groupValues[1] + """"}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /** The texts shown below the view (hidden ones left out, unlike io.swit.testing.texts). */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (isShown) listOf(text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Sign-in, the home tab's channel, the message "hello" long-pressed, its menu's thread item: the thread screen. */
    private fun openThread(): FragmentActivity {
        val main = SignedInApp.signIn()
        main.openChannel()
        val chat = main.fragments().filterIsInstance<ChatFragment>().single()
        val rows = chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).apply { layOut() }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "hello" in it.texts() }.performLongClick()
        idle()
        menuRows().getValue("Action thread").performClick()
        return SignedInApp.openStarted()
    }

    @Test
    fun threadShowsItsMessageOnceAndSendsATypedReply() {
        val screen = openThread()
        val thread = screen.fragments().filterIsInstance<ContentFragment>().single().requireView()
        val list = thread.findViewById<RecyclerView>(R.id.contentRecycler)
        assertEquals(listOf("hello"), list.apply { layOut() }.texts().filter { it in listOf("hello", "later") })
        // The empty editor's send is off; a typed reply turns it on and is sent.
        val send = thread.findViewById<View>(R.id.sendBtn)
        val editor = thread.findViewById<QuillEditor>(R.id.quillEditor)
        editor.type(rich(""))
        assertFalse(send.isEnabled)
        editor.type(rich("Agreed"))
        assertTrue(send.isEnabled)
        editor.answer(rich("Agreed")) { send.performClick() }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/api/v5/message.comment.create") && "msg_id=m1" in it })
        assertTrue(list.apply { layOut() }.texts().toString(), "Agreed" in list.texts())
    }
}
