package io.swit.functions.member

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.model.User
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.adapters.UserListAdapter
import java.util.Collections

/**
 * The member list (served members, teams and workspaces): a picked sort reorders it; the workspace card's sheet
 * lists the workspaces and a picked one filters it; the team search hands a team to it or opens the team's members.
 */
@RunWith(RobolectricTestRunner::class)
class MemberListSearchTest {
    private val errors = Collections.synchronizedList(mutableListOf<Throwable>())

    private fun user(id: String, name: String, level: Int, team: String?) =
        """{"user_id":"$id","user_name":"$name","active_flag":1,"job_level":{"level_id":"l$level","level":$level,"sort_num":$level}""" +
            (team?.let { ""","team":[{"team_id":"$it"}],"join_ws_id":["w1"]""" } ?: "") + "}"

    /** Whether the served members include the signed-in user u1 (Kim). */
    private var withSignedInUser = false

    private val server = LocalServer { path, query ->
        when (path) {
            "/v3/organization.user.list" -> {
                val users = (if (withSignedInUser) listOf(user("u1", "Kim", 1, null)) else emptyList()) +
                    listOf(user("u3", "Cho", 1, "t1"), user("u4", "Ahn", 2, "t1")) + (if ("team_id=t1" in query) emptyList() else listOf(user("u5", "Baek", 3, null)))
                """{"code":200,"version":5,"data":{"total_rows":${users.size},"user":[${users.joinToString(",")}]}}"""
            }
            "/v3/team.info" -> """{"code":200,"version":5,"data":{"teams":[{"team_id":"t1","team_name":"Sales","depth":1,"member_cnt":2,"users":["u3","u4"],"team_hierarchical_name":"Sales"}]}}"""
            "/v3/workspace/list/v2" -> """{"code":200,"version":5,"data":{"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"},{"ws_id":"w2","ws_domain":"two","ws_name":"Two"}]}}"""
            "/v3/workspace/public" -> """{"code":200,"version":5,"data":{"ws_id":"w3","ws_name":"Three"}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun names(list: RecyclerView) = (list.adapter as UserListAdapter).currentList?.map { (it as User).userName }

    /** Signed in at the login form; the member list is started by nothing in the app (J48): its own intent. */
    private fun memberList() = SignedInApp.signIn().let { Robolectric.buildActivity(
        MemberListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MemberListActivity::class.java)
    ).setup().get().also { Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }; idle(15) } }

    /** Submits [keyword] in the search page and taps the first row of its team tab. */
    private fun searchAndTapTeam(search: FragmentActivity, keyword: String) {
        val edit = search.findViewById<View>(R.id.searchView).all().filterIsInstance<EditText>().first()
        edit.setText(keyword)
        edit.onEditorAction(3)
        idle(15)
        // The answer and the team page come later on a loaded machine: wait for the page's rows (up to 30 s), submitting
        // again every 5 s (teams stored after a submit are not in its answer).
        var teams: RecyclerView? = null
        for (i in 0 until 300) {
            if (i % 50 == 49) edit.onEditorAction(3)
            teams = search.fragments().filterIsInstance<SearchMemberTeamResultFragment>().singleOrNull { it.arguments?.get("type") == 1 }
                ?.view?.findViewById<RecyclerView>(R.id.searchResultRecycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            if (teams != null) break
            idle(1)
        }
        teams!!.layOut()
        teams.getChildAt(0).performClick()
        idle(15)
    }

    @Test
    fun aPickedSortReordersTheList() {
        val activity = memberList()
        val list = activity.findViewById<RecyclerView>(R.id.memberRecycler)
        // Default order: by job level.
        assertEquals(listOf("Cho", "Ahn", "Baek"), names(list))
        activity.findViewById<View>(R.id.sort_lay).performClick()
        idle(15)
        activity.fragments().filterIsInstance<MemberSortBottomSheetDialog.SortDialog>().single()
            .requireView().findViewById<View>(R.id.radio3).performClick()
        idle(15)
        assertEquals(listOf("Ahn", "Baek", "Cho"), names(list))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun theSignedInUsersRowShowsItsLabel() {
        withSignedInUser = true
        val activity = memberList()
        val list = activity.findViewById<RecyclerView>(R.id.memberRecycler)
        list.layOut()
        // The signed-in user's row shows the name in the app's label for oneself; other rows the name.
        val texts = list.texts()
        assertTrue(texts.toString(), activity.getString(R.string.user_item_user_name, "Kim") in texts)
        assertTrue(texts.toString(), "Cho" in texts)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun aWorkspacePickedInItsSheetFiltersTheList() {
        val activity = memberList()
        activity.findViewById<View>(R.id.ws_lay).performClick()
        idle(15)
        val sheet = activity.fragments().filterIsInstance<MemberWorkspaceFilterContain.MemberWorkspaceFilterBottomSheetDialog>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)
        rows.layOut()
        // The joined workspaces, then the public one.
        val names = (0 until rows.childCount).map { rows.getChildAt(it).texts().first() }
        assertTrue(names.toString(), names.containsAll(listOf("One", "Two", "Three")))
        rows.getChildAt(names.indexOf("One")).performClick()
        idle(15)
        assertEquals(listOf("Cho", "Ahn"), names(activity.findViewById(R.id.memberRecycler)))
        assertTrue(activity.fragments().none { it is MemberWorkspaceFilterContain })
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun aTeamPickedInTheSearchFiltersTheList() {
        val activity = memberList()
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.includeSubTeamListToolbar)
        toolbar.menu.performIdentifierAction(R.id.search, 0)
        val started = shadowOf(activity).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchMemberTeamActivity::class.java, started.intent).setup().get()
        idle(15)
        searchAndTapTeam(search, "Sa")
        // The tapped team goes back to the member list, which then shows the team's members only.
        assertTrue(search.isFinishing)
        val result = shadowOf(search)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        idle(15)
        assertEquals(listOf("Cho", "Ahn"), names(activity.findViewById(R.id.memberRecycler)))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun aTeamInTheCrossSearchOpensItsMembers() {
        memberList() // stores the teams
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchMemberTeamActivity::class.java)
            .putExtra("data", bundleOf("type" to "cross_search"))
        val search = Robolectric.buildActivity(SearchMemberTeamActivity::class.java, intent).setup().get()
        idle(15)
        searchAndTapTeam(search, "Sa")
        val page = search.fragments().filterIsInstance<SearchTeamMemberListFragment>().single()
        assertTrue(server.requests.any { it.startsWith("/v3/organization.user.list") && it.contains("team_id=t1") })
        assertEquals(listOf("Cho", "Ahn"), names(page.requireView().findViewById(R.id.member_list_rv)))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
