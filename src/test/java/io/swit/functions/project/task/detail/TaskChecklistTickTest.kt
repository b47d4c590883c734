package io.swit.functions.project.task.detail

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckListUserBinding
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.all
import io.swit.testing.SignedInApp.idle
import io.swit.testing.pollIdling
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/** Ticking a checklist item in the task detail's Overview sends it as completed, and the item stays ticked. */
@RunWith(RobolectricTestRunner::class)
class TaskChecklistTickTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun tickingAnItemSendsItAndShowsItTicked() {
        val user = server.store.getValue("users").first()
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        // Task t1's link stores its project view flow; the task opens as the project screen opens a linked one.
        val activity = SignedInApp.linkedTask(main)
        val item = server.store.getValue("checklists").first()
        val rows = activity.findViewById<RecyclerView>(R.id.scrollable_content_recycler_view)
        fun box() = rows.rowWhere { item.s("contents") in it.texts() }.all().firstNotNullOf { DataBindingUtil.getBinding<CheckListUserBinding>(it) }.checkBox
        server.requests.clear()
        box().performClick()
        val sent = generateSequence { server.requests.pollIdling() }.first { it.startsWith("POST /api/v5/task.checklist.update") }
        assertTrue(sent, sent.contains("\"chk_id\":\"${item.s("chk_id")}\"") && sent.contains("\"is_completed\":\"1\""))
        idle()
        assertTrue(box().isChecked)
    }
}
