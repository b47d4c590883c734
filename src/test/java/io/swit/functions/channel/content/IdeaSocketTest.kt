package io.swit.functions.channel.content

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.layOut
import io.swit.testing.menuRows
import io.swit.testing.openChannel
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A channel's ideas, signed in against the server stand-in with its socket: the stored idea is listed, and an idea
 * written and sent is listed too, told by the socket (createIdea) without the list being asked for again; a comment
 * written on the idea's page shows as sent (its menu opens), told by the socket (createIdeaCmt).
 */
@RunWith(RobolectricTestRunner::class)
class IdeaSocketTest {
    private val standIn = StandInWithSocket()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** After kim's sign-in: the ideas tab of channel general. */
    private fun generalIdeas(): android.view.View {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.openChannel("general")
        main.findViewById<TabLayout>(R.id.chatTab).getTabAt(1)!!.select()
        idle()
        return main.fragments().filterIsInstance<IdeasFragment>().single().requireView()
    }

    @Test
    fun storedAndNewIdeasAreListed() {
        val ideas = generalIdeas()
        val list = ideas.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(list.apply { layOut() }.texts().toString(), list.texts().any { "Move standup to 10" in it })
        // The write button opens the writer (its screen connects the socket); the typed idea is sent.
        ideas.findViewById<android.view.View>(R.id.writeIdeationBtn).performClick()
        val write = SignedInApp.openStarted().fragments().filterIsInstance<WriteContentFragment>().single()
        standIn.awaitSocket()
        val editor = write.requireView().findViewById<QuillEditor>(R.id.writeContentQuill)
        editor.evaluateJavascript("", null)
        write.getGhostMenu(R.id.ideaMenuSend)!!.performClick()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(500) { if (!shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto(")) looper.runOneTask() }
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(
            """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"Paint walls"}]}]}""")
        repeat(100) { if (standIn.server.requests.none { it.startsWith("POST /api/v5/idea.create") }) idle(1) }
        idle(30)
        assertTrue(list.apply { layOut() }.texts().toString(), list.texts().any { "Paint walls" in it })
        val after = standIn.server.requests.toList().dropWhile { !it.startsWith("POST /api/v5/idea.create") }
        assertTrue(after.toString(), after.none { it.startsWith("GET /api/v5/idea.list") })
    }

    @Test
    fun aCommentOnAnIdeaIsShownAsSent() {
        generalIdeas().findViewById<RecyclerView>(R.id.recyclerView)
            .rowWhere { "Move standup to 10" in it.texts() }.performClick()
        val page = SignedInApp.openStarted().fragments().filterIsInstance<ContentFragment>().single().requireView()
        standIn.awaitSocket()
        // Typed (the editor page reports its text), then sent (the page answers the request for its rich text).
        val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"Yes"}]}]}"""
        val editor = page.findViewById<QuillEditor>(R.id.quillEditor)
        val looper = shadowOf(android.os.Looper.getMainLooper())
        for (action in listOf({ (shadowOf(editor).getJavascriptInterface("Android") as TextChangeListener).onTextChange(rich) },
                { page.findViewById<android.view.View>(R.id.sendBtn).performClick() })) {
            editor.evaluateJavascript("", null)
            action()
            repeat(500) { if (!shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto(")) looper.runOneTask() }
            shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
            idle()
        }
        repeat(100) { if (standIn.server.requests.none { it.startsWith("POST /api/v5/idea.comment.create") }) idle(1) }
        idle(30)
        // Sent, no longer pending: its long-press opens the comment's menu.
        page.findViewById<RecyclerView>(R.id.contentRecycler).rowWhere { "Yes" in it.texts() }.findViewById<android.view.View>(R.id.commentLay).performLongClick()
        idle()
        assertTrue(menuRows().keys.toString(), "Delete comment" in menuRows())
    }
}
