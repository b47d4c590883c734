package io.swit.functions.project.task.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A task's status, signed in against the server stand-in with its socket: the task's status row shows its status, the
 * row's sheet offers the project's other started statuses, and the one picked shows on the row.
 */
@RunWith(RobolectricTestRunner::class)
class TaskStatusMoveTest {
    private val standIn = StandInWithSocket()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun pickedStatusShowsOnTheTask() {
        // Task t2 (done)'s link, as in TaskCommentSocketTest: the task opens as the project screen opens a linked task.
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        val activity = SignedInApp.linkedTask(main, "t2")
        standIn.awaitSocket()
        val rows = activity.findViewById<RecyclerView>(R.id.scrollable_content_recycler_view)
        fun statusRow(name: String): View? = rows.apply { layOut() }.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { name in it.texts() } }
        statusRow("Done")!!.performClick()
        idle()
        val statuses = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_status).apply { layOut() }
        assertEquals(listOf("Doing", "Done"), (0 until statuses.childCount).flatMap { statuses.getChildAt(it).texts() }.filter { it.isNotBlank() })
        (0 until statuses.childCount).map { statuses.getChildAt(it) }.single { "Doing" in it.texts() }.performClick()
        repeat(100) { if (standIn.server.requests.none { it.startsWith("POST /v3/task.move") }) idle(1) }
        idle(30)
        assertTrue(rows.texts().toString(), statusRow("Doing") != null && statusRow("Done") == null)
    }
}
