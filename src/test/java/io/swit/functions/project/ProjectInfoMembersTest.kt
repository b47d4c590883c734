package io.swit.functions.project

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.dialog.ViewFlow
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.nextStarted
import io.swit.testing.StandInWithSocket
import io.swit.testing.layOut
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.s

/** Project info (the project screen's info menu) lists the project's members under its header. */
@RunWith(RobolectricTestRunner::class)
class ProjectInfoMembersTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun projectInfoListsTheMembers() {
        val user = server.store.getValue("users").first()
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        // The project p1 (members Kim Lee and Sam Park) is stored as the current project, as its link stores it.
        ViewFlow.handleNotificationLink("task", listOf("w1", "p1", "t1"), main)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, nextStarted()!!)
        idle()
        val info = Robolectric.buildActivity(ProjectInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProjectInfoActivity::class.java)).setup().get()
        idle()
        val list = info.fragments().filterIsInstance<ProjectInfoFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // The project card, the member header, the invite row, then a row for each member: Kim Lee and Sam Park.
        fun rows(): Int { list.layOut(); return list.childCount }
        repeat(100) { if (rows() < 5) idle(1) }
        assertEquals(5, rows())
    }
}
