package io.swit.functions.project.task.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.DateHelper
import io.swit.R
import io.swit.functions.project.task.duetime.DueTimeFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.pollIdling
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s
import java.util.Calendar

/**
 * A task's due date, signed in against the server stand-in with its socket: the due row opens the date form, the day
 * picked there is saved (task.period.update), and the row shows it (the socket's taskChange).
 */
@RunWith(RobolectricTestRunner::class)
class TaskDueDateTest {
    private val standIn = StandInWithSocket()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun pickedDueDateShowsOnTheTask() {
        val user = standIn.server.store.getValue("users").first()
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        // Task t1 opens as in TaskStatusMoveTest.
        val activity = SignedInApp.linkedTask(main)
        standIn.awaitSocket()
        val rows = activity.findViewById<RecyclerView>(R.id.scrollable_content_recycler_view)
        val none = activity.getString(R.string.due_date_none)
        rows.apply { layOut() }.rowWhere { none in it.texts() }.performClick()
        idle()
        // The form opens on this month: its 15th, then save.
        val form = activity.fragments().filterIsInstance<DueTimeFragment>().single().requireView()
        val month = form.findViewById<RecyclerView>(R.id.due_time_picker).apply { layOut() }.getChildAt(0)
        month.all().filterIsInstance<RecyclerView>().single().apply { layOut() }.rowWhere { "15" in it.texts() }.performClick()
        idle()
        form.findViewById<View>(R.id.saveBtn).performClick()
        val sent = generateSequence { standIn.server.requests.pollIdling() }.first { it.startsWith("POST /api/v5/task.period.update") }
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 15) }
        assertTrue(sent, sent.contains("\"end_datetime\":\"%tF\"".format(day)))
        idle(30)
        val shown = rows.apply { layOut() }.texts()
        assertTrue(shown.toString(), none !in shown && DateHelper.formatDate(activity, 12, day.time) in shown)
    }
}
