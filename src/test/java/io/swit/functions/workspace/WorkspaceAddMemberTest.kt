package io.swit.functions.workspace

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.workspaceOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** Workspace menu > add member: the picker lists the workspace's joinable members and hands the picked ones to the confirm screen. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceAddMemberTest {
    private val server = LocalServer { path, _ ->
        when (path) {
            "/v3/workspace/list/v2" -> """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[{"ws_id":"ws1","ws_domain":"d","ws_name":"One","role":"own"}]}}"""
            "/v3/workspace/user/list/except" ->
                """{"code":200,"version":5,"data":{"users":[{"user_id":"u2","user_name":"Kim","email":"kim@a.b"}],"teams":[],"groups":[]}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun pickedMemberGoesToTheConfirmScreen() {
        // Signed in; the channel tab's workspace title lists one's workspaces, and a row's options offer add members.
        val main = SignedInApp.signIn()
        main.workspaceOption(R.string.mob_add_members)
        val uncaught = AtomicReference<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.compareAndSet(null, e); e.printStackTrace() }
        val activity = SignedInApp.openStarted()
        val picker = activity.fragments().filterIsInstance<WorkspaceInviteMemberFragment>().single()
        // Typing in the search box asks for the members that can still join the workspace the menu was opened for.
        picker.requireView().findViewById<View>(R.id.search_view).all().filterIsInstance<EditText>().first().setText("Kim")
        // The picker searches 150 ms after the last keystroke.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        idle(15)
        val query = generateSequence { server.requests.poll(20, TimeUnit.SECONDS) }.first { it.startsWith("/v3/workspace/user/list/except") }
        assertTrue(query, query.contains("ws_id=ws1") && query.contains("keyword=Kim"))
        idle(15)
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.layOut()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> "Kim" in row.texts() }
        row.performClick()
        idle(15)
        picker.OnGhostMenuClick(R.id.menu_send)
        idle(15)
        val confirm = activity.fragments().filterIsInstance<WorkspaceAddMemberConfirmFragment>().single()
        assertEquals("ws1", confirm.requireArguments().getString("wsId"))
        assertEquals(listOf("u2"), confirm.requireArguments().getStringArrayList("userID"))
        assertNull(uncaught.get())
    }
}
