package io.swit.functions.channel.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.channel.chat.ChatFragment
import io.swit.functions.project.task.detail.TaskDetailActivity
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

/**
 * A task shared to a channel, after a sign-in against the server stand-in: the chat lists the other user's messages
 * under their name (the channel's first message too), and the shared task's card in the message's thread opens the
 * task's detail.
 */
@RunWith(RobolectricTestRunner::class)
class SharedTaskThreadTest {
    private val standIn = StandInWithSocket(socket = false)

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun sharedTaskOpensFromItsThread() {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.openChannel("design")
        val rows = main.fragments().filterIsInstance<ChatFragment>().single().requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
        val first = rows.rowWhere { "First draft is up" in it.texts() }
        assertTrue(first.texts().toString(), "Sam Park" in first.texts())
        // The message that shares task t1: its thread, then the task card in the thread's message.
        rows.rowWhere { "Can you take this one?" in it.texts() }.performLongClick()
        idle()
        menuRows().getValue("Action thread").performClick()
        val thread = SignedInApp.openStarted().fragments().filterIsInstance<ContentFragment>().single()
        val header = thread.requireView().findViewById<RecyclerView>(R.id.contentRecycler).apply { layOut() }.getChildAt(0)
        header.findViewById<View>(R.id.task_layout).performClick()
        val task = SignedInApp.openStarted()
        assertTrue(task.toString(), task is TaskDetailActivity)
        repeat(100) { if ("Write the release notes" !in task.window.decorView.texts()) idle(1) }
        assertTrue(task.window.decorView.texts().toString(), "Write the release notes" in task.window.decorView.texts())
    }
}
