package io.swit.functions.channel.content

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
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
 * A channel's ideas, signed in against the server stand-in with its socket: the stored idea is listed, and an idea
 * written and sent is listed too, told by the socket (createIdea) without the list being asked for again.
 */
@RunWith(RobolectricTestRunner::class)
class IdeaSocketTest {
    private val standIn = StandInWithSocket()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun storedAndNewIdeasAreListed() {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.openChannel("general")
        main.findViewById<TabLayout>(R.id.chatTab).getTabAt(1)!!.select()
        idle()
        val ideas = main.fragments().filterIsInstance<IdeasFragment>().single().requireView()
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
}
