package io.swit.functions.project

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.dialog.ViewFlow
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.nextStarted
import io.swit.testing.StandInWithSocket
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.obj
import server.s

/** A status column moved elsewhere (the socket's statusMove) takes its new place on the open board. */
@RunWith(RobolectricTestRunner::class)
class ProjectBoardStatusMoveTest {
    private val standIn = StandInWithSocket()
    private val server = standIn.server

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun movedStatusColumnTakesItsNewPlace() {
        val user = server.store.getValue("users").first()
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        // The board opens as in ProjectBoardColumnsTest.
        ViewFlow.handleNotificationLink("task", listOf("w1", "p1", "t1"), main)
        // The link handling queues a started activity; delivering that intent back to main as a
        // new intent lets main handle the link as it would on a real tap.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, nextStarted()!!)
        idle()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProjectContainFragment().apply { arguments = bundleOf("wsID" to "w1", "prjID" to "p1", "viewFlowType" to 3) })
            .commitNow()
        idle()
        // Waits for the socket connection so that the event emitted below is not sent before the
        // board can receive it.
        standIn.awaitSocket()
        val list = activity.findViewById<RecyclerView>(R.id.taskRecycler)
        // Maps each stored status_id to its name; only the names are used, to tell column headers
        // from the list's other texts.
        val names = server.store.getValue("task_statuses").associate { it.s("status_id") to it.s("status_name") }
        // Lays the list out again before each read so the texts follow the latest adapter state;
        // distinct() keeps each column name once, in first-seen order.
        fun columns(): List<String> { list.layOut(); return list.texts().filter { it in names.values }.distinct() }
        assertEquals(listOf("To do", "Doing", "Done"), columns())

        // Done (s2) is moved to the front.
        server.socket.emit("task:service", "statusMove", obj("prj_id" to "p1",
            "statuses" to listOf(obj("status_id" to "s2", "previous_status_id" to ""))))
        // Polls up to 50 rounds, idling one step whenever Done is not yet first; once it leads,
        // the remaining rounds do nothing.
        repeat(50) { if (columns().first() != "Done") idle(1) }
        // With s2 given an empty previous_status_id it goes to the front, and the other two keep
        // their order: To do, Doing, Done becomes Done, To do, Doing.
        assertEquals(listOf("Done", "To do", "Doing"), columns())
    }
}
