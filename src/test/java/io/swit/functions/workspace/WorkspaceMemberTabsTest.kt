package io.swit.functions.workspace

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.channel.ChannelListFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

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

    private fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()

    private fun RecyclerView.texts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).flatMap { getChildAt(it).texts() }
    }

    @Test
    fun theTeamAndGroupTabsListTheServedTeamsAndGroups() {
        // Signed in; the channel tab's workspace title > the workspace's options > settings > Members.
        val main = SignedInApp.signIn()
        main.fragments().filterIsInstance<ChannelListFragment>().single().requireView().findViewById<View>(R.id.workspace_select_layout).performClick()
        idle()
        main.fragments().filterIsInstance<MyWorkspacesFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvWorkspace)
            .apply { texts() }.getChildAt(0).findViewById<View>(R.id.btWsOptions).performClick()
        idle()
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList).apply { texts() }
        (0 until options.childCount).map { options.getChildAt(it) }.single { main.getString(R.string.change_setting) in it.texts() }.performClick()
        idle()
        main.fragments().filterIsInstance<WorkspaceSettingFragment>().single().requireView().findViewById<View>(R.id.memberWorkspace).performClick()
        idle(30)
        val teams = main.fragments().filterIsInstance<WorkspaceTeamFragment>().single().requireView().findViewById<RecyclerView>(R.id.list).texts()
        assertTrue("teams: $teams", "Sales" in teams)
        val groups = main.fragments().filterIsInstance<WorkspaceGroupFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvGroups).texts()
        assertTrue("groups: $groups", "Designers" in groups)
    }
}
