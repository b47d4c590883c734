/*
 * Tests that sign in through the e-mail form against a local server and then drive a workspace's
 * options menu from the channel tab. The server's answer lambda covers only three paths and
 * returns null for all others, so those fall back to LocalServer's own answers. Each test calls
 * SignedInApp.signIn and then workspaceOption, which opens the workspace list, opens the options
 * sheet of the row showing "One" and taps the row titled by the given string resource. tearDown
 * stops the server, closes the remaining screens, empties the tables and stops Koin, so each test
 * starts from an empty app.
 */
package io.swit.functions.workspace

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.workspaceOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The workspace menu, after an e-mail sign-in: the channel tab's workspace title opens the list of one's workspaces; a row's options offer
 * adding members (the add-member screen for that workspace) and its settings, whose Members row lists the served members.
 */
@RunWith(RobolectricTestRunner::class)
class WorkspaceMenuTest {
    /**
     * The answer receives the request path and body but matches on the path alone; the null branch
     * hands the request to LocalServer's defaults, such as the company info.
     */
    private val server = LocalServer { path, _ ->
        when {
            // The token for user u9 in company c1, which the e-mail sign-in receives in place of
            // LocalServer's default u1.
            path.endsWith("auth.user.createToken") -> """{"code":200,"version":1,"data":{"access_token":"at1","refresh_token":"rt1","user_id":"u9","cmp_id":"c1"}}"""
            // A single workspace, w1 with domain "one" and name "One"; workspaceOption's default
            // row match looks for "One".
            path.endsWith("/workspace/list/v2") -> """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[""" +
                """{"ws_id":"w1","ws_domain":"one","ws_name":"One","role":"own"}]}}"""
            // An exact path naming the domain "one" served above; its only member, u2 "Lee", is
            // the row the second test expects.
            path == "/v1/ws/one/profiles" -> """{"code":200,"version":1,"data":{"u2":""" +
                """{"user_id":"u2","user_name":"Lee","ws_id":"w1","user_type":1,"ws_user_status":"act"}}}"""
            else -> null
        }
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun addMembersOpensTheAddMemberScreenForTheWorkspace() {
        val main = SignedInApp.signIn()
        main.workspaceOption(R.string.mob_add_members)
        // Takes the intent the main screen started and removes it from the shadow's queue; it is
        // null when nothing was started, so the first assertion then fails with a null class name.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(WorkspaceAddMemberActivity::class.java.name, next?.component?.className)
        // The extras are a bundle under "data", and "w1" is the ws_id from the served list.
        assertEquals("w1", next!!.getBundleExtra("data")?.getString("wsID"))
    }

    @Test
    fun settingsMembersRowListsTheServedMembers() {
        val main = SignedInApp.signIn()
        main.workspaceOption(R.string.change_setting)
        // single() fails when no settings fragment, or more than one, is attached.
        main.fragments().filterIsInstance<WorkspaceSettingFragment>().single().requireView()
            .findViewById<View>(R.id.memberWorkspace).performClick()
        // Gives the members request about three seconds to be served and shown.
        idle(30)
        // Before layOut measures the list at 1080 x 1920, the list has no child rows to read.
        val members = main.fragments().filterIsInstance<WorkspaceMemberFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.list).apply { layOut() }
        // Maps each drawn row to whether it shows "Lee"; listOf(true) passes only with exactly one
        // row, and only if that row shows Lee.
        assertEquals(listOf(true), (0 until members.childCount).map { row -> "Lee" in members.getChildAt(row).texts() })
    }
}
