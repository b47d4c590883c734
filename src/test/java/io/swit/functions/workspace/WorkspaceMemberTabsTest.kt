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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11: workspace settings' Members row opens the workspace's members; its team and group tabs list the served teams and groups. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceMemberTabsTest {
    private val server = LocalServer { path, _ ->
        when (path) {
            "/v3/workspace/list/v2" -> """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One","role":"own"}]}}"""
            "/v3/team.workspace.info" -> """{"code":200,"version":1,"data":{"teams":[{"team_id":"t1","team_name":"Sales","depth":1,"member_cnt":1,"users":["u2"],"team_hierarchical_name":"Sales"}]}}"""
            "/v3/mapi/workspace/group/list" -> """{"code":200,"version":1,"data":{"groups":[{"guser_id":"g1","ws_id":"w1","grp_name":"Designers","user_count":1,"users":["u2"]}]}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun theTeamAndGroupTabsListTheServedTeamsAndGroups() {
        // Signed in; the channel tab's workspace title > the workspace's options > settings > Members.
        val main = SignedInApp.signIn()
        main.workspaceOption(R.string.change_setting)
        main.fragments().filterIsInstance<WorkspaceSettingFragment>().single().requireView().findViewById<View>(R.id.memberWorkspace).performClick()
        idle(30)
        val teams = main.fragments().filterIsInstance<WorkspaceTeamFragment>().single().requireView().findViewById<RecyclerView>(R.id.list)
            .apply { layOut() }.texts()
        assertTrue("teams: $teams", "Sales" in teams)
        val groups = main.fragments().filterIsInstance<WorkspaceGroupFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvGroups)
            .apply { layOut() }.texts()
        assertTrue("groups: $groups", "Designers" in groups)
    }
}
