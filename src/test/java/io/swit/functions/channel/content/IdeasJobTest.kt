package io.swit.functions.channel.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.joinedChannel
import io.swit.testing.layOut
import io.swit.testing.openChannel
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A channel's ideas tab, from the home tab after sign-in: the served idea is listed, the write button opens the
 * writer whose typed idea is posted, and the listed idea opens on its comments, where a typed comment is posted.
 */
@RunWith(RobolectricTestRunner::class)
class IdeasJobTest {
    private fun rich(text: String) = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"$text"}]}]}"""

    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> joinedChannel()
            path.endsWith("idea.list") -> """{"code":200,"version":5,"data":[{"msg_id":"i1","ch_id":"ch1","ws_id":"w1","user_id":"u2",""" +
                """"seq":"1","created":"2026-12-14T09:00:00Z","body_text":"Plant trees","body_blockskit":"${rich("Plant trees").replace("\"", "\\\"")}"}]}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /** Runs [action] and answers the editor page's request for its rich text (getRto) with [text]. */
    private fun QuillEditor.answer(text: String, action: () -> Unit) {
        evaluateJavascript("", null)
        action()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(500) { if (!shadowOf(this).lastEvaluatedJavascript.startsWith("getRto(")) looper.runOneTask() }
        shadowOf(this).lastEvaluatedJavascriptCallback.onReceiveValue(rich(text))
        idle()
    }

    @Test
    fun servedIdeaIsListedAndANewIdeaAndACommentArePosted() {
        val main = SignedInApp.signIn()
        main.openChannel()
        idle()
        main.findViewById<TabLayout>(R.id.chatTab).getTabAt(1)!!.select()
        idle()
        val ideas = main.fragments().filterIsInstance<IdeasFragment>().single().requireView()
        val list = ideas.findViewById<RecyclerView>(R.id.recyclerView).apply { layOut() }
        assertTrue(list.texts().toString() + server.requests, list.texts().any { "Plant trees" in it })
        // The write button opens the writer; the typed idea is posted to the channel.
        ideas.findViewById<View>(R.id.writeIdeationBtn).performClick()
        val writer = SignedInApp.openStarted()
        val write = writer.fragments().filterIsInstance<WriteContentFragment>().single()
        write.requireView().findViewById<QuillEditor>(R.id.writeContentQuill).answer("Paint walls") { write.getGhostMenu(R.id.ideaMenuSend)!!.performClick() }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/api/v5/idea.create?ch_id=ch1&content=" + rich("Paint walls")) })
        // The listed idea opens on its comments; a typed comment is posted to it.
        list.apply { layOut() }.getChildAt(0).performClick()
        val thread = SignedInApp.openStarted().fragments().filterIsInstance<ContentFragment>().single().requireView()
        val editor = thread.findViewById<QuillEditor>(R.id.quillEditor)
        editor.answer("Yes") { (shadowOf(editor).getJavascriptInterface("Android") as TextChangeListener).onTextChange(rich("Yes")) }
        editor.answer("Yes") { thread.findViewById<View>(R.id.sendBtn).performClick() }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/api/v5/idea.comment.create") && "i1" in it && rich("Yes") in it })
    }
}
