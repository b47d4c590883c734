package io.swit.functions.workspace

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.functions.main.MainActivity
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.workspaceOption
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/** J11: against the server stand-in, workspace settings' Members row; its team and group tabs list the workspace's team and group. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceMemberTabsTest {
    private val standIn = StandInWithSocket(socket = false)
    private val store = standIn.server.store

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** Signed in; the channel tab's workspace title > the workspace's options > settings > Members. */
    private fun openMembers(): MainActivity {
        val user = store.getValue("users").first()
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.workspaceOption(R.string.change_setting, store.getValue("workspaces").first().s("ws_name"))
        main.fragments().filterIsInstance<WorkspaceSettingFragment>().single().requireView().findViewById<View>(R.id.memberWorkspace).performClick()
        idle(30)
        return main
    }

    @Test
    fun theTeamAndGroupTabsListTheWorkspacesTeamAndGroup() {
        val main = openMembers()
        val tabs = main.fragments().filterIsInstance<WorkspaceMemberContainerFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 is the one whose page is WorkspaceTeamFragment and tab 2 the
        // WorkspaceGroupFragment one; each page is looked up only after idle.
        tabs.getTabAt(1)!!.select()
        idle()
        main.fragments().filterIsInstance<WorkspaceTeamFragment>().single().requireView().findViewById<RecyclerView>(R.id.list)
            .rowWhere { store.getValue("teams").first().s("team_name") in it.texts() }
        tabs.getTabAt(2)!!.select()
        idle()
        main.fragments().filterIsInstance<WorkspaceGroupFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvGroups)
            .rowWhere { store.getValue("groups").first().s("grp_name") in it.texts() }
    }

    @Test
    fun theGroupDetailShowsTheTitleAndCountRow() {
        // Members > the group tab > the served group: its member list starts with the title and count.
        val main = openMembers()
        main.fragments().filterIsInstance<WorkspaceMemberContainerFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        idle()
        main.fragments().filterIsInstance<WorkspaceGroupFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvGroups)
            .rowWhere { store.getValue("groups").first().s("grp_name") in it.texts() }.performClick()
        idle(30)
        // The row is matched by the title string followed by a space, with the count after it, so
        // a row with the title alone does not match.
        main.fragments().filterIsInstance<WorkspaceGroupAndTeamDetailFragment>().single().requireView().findViewById<RecyclerView>(R.id.radd)
            .rowWhere { row -> row.texts().any { it.startsWith(main.getString(R.string.team_mention_title) + " ") } }
    }
}
