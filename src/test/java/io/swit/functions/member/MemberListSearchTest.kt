package io.swit.functions.member

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.adapters.UserListAdapter
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The member list (served members, teams and workspaces): a picked sort reorders it; the workspace card's sheet
 * lists the workspaces and a picked one filters it; the team search hands a team to it or opens the team's members.
 */
@RunWith(RobolectricTestRunner::class)
class MemberListSearchTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = Collections.synchronizedList(mutableListOf<String>())
    private val errors = Collections.synchronizedList(mutableListOf<Throwable>())

    private fun user(id: String, name: String, level: Int, team: String?) =
        """{"user_id":"$id","user_name":"$name","active_flag":1,"job_level":{"level_id":"l$level","level":$level,"sort_num":$level}""" +
            (team?.let { ""","team":[{"team_id":"$it"}],"join_ws_id":["w1"]""" } ?: "") + "}"

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            asked.add(ex.requestURI.toString())
            val body = when (ex.requestURI.path) {
                "/v3/organization.user.list" -> {
                    val team = ex.requestURI.query.contains("team_id=t1")
                    val users = listOf(user("u3", "Cho", 1, "t1"), user("u4", "Ahn", 2, "t1")) + (if (team) emptyList() else listOf(user("u5", "Baek", 3, null)))
                    """{"code":200,"version":5,"data":{"total_rows":${users.size},"user":[${users.joinToString(",")}]}}"""
                }
                "/v3/team.info" -> """{"code":200,"version":5,"data":{"teams":[{"team_id":"t1","team_name":"Sales","depth":1,"member_cnt":2,"users":["u3","u4"],"team_hierarchical_name":"Sales"}]}}"""
                "/v3/workspace/list/v2" -> """{"code":200,"version":5,"data":{"workspaces":[{"ws_id":"w1","ws_name":"One"},{"ws_id":"w2","ws_name":"Two"}]}}"""
                "/v3/workspace/public" -> """{"code":200,"version":5,"data":{"ws_id":"w3","ws_name":"Three"}}"""
                else -> """{"code":200,"version":5,"data":null}"""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().clearAllTables()
            listOf(2, 3, 4, 5).forEach { AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 15) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun FragmentActivity.shown() = supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun names(list: RecyclerView) = (list.adapter as UserListAdapter).currentList?.map { (it as User).userName }

    private fun memberList() = Robolectric.buildActivity(
        MemberListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MemberListActivity::class.java)
    ).setup().get().also { idle() }

    /** Submits [keyword] in the search page and taps the first row of its team tab. */
    private fun searchAndTapTeam(search: FragmentActivity, keyword: String) {
        val edit = search.findViewById<View>(R.id.searchView).all().filterIsInstance<EditText>().first()
        edit.setText(keyword)
        edit.onEditorAction(3)
        idle()
        val teams = search.shown().filterIsInstance<SearchMemberTeamResultFragment>().single { it.arguments?.get("type") == 1 }
            .requireView().findViewById<RecyclerView>(R.id.searchResultRecycler)
        teams.measure(0, 0); teams.layout(0, 0, 1000, 2000)
        teams.getChildAt(0).performClick()
        idle()
    }

    @Test
    fun aPickedSortReordersTheList() {
        val activity = memberList()
        val list = activity.findViewById<RecyclerView>(R.id.memberRecycler)
        // Default order: by job level.
        assertEquals(listOf("Cho", "Ahn", "Baek"), names(list))
        activity.findViewById<View>(R.id.sort_lay).performClick()
        idle()
        activity.shown().filterIsInstance<MemberSortBottomSheetDialog.SortDialog>().single()
            .requireView().findViewById<View>(R.id.radio3).performClick()
        idle()
        assertEquals(listOf("Ahn", "Baek", "Cho"), names(list))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun aWorkspacePickedInItsSheetFiltersTheList() {
        val activity = memberList()
        activity.findViewById<View>(R.id.ws_lay).performClick()
        idle()
        val sheet = activity.shown().filterIsInstance<MemberWorkspaceFilterContain.MemberWorkspaceFilterBottomSheetDialog>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // The joined workspaces, then the public one.
        val names = (0 until rows.childCount).map { rows.getChildAt(it).all().filterIsInstance<android.widget.TextView>().first().text.toString() }
        assertTrue(names.toString(), names.containsAll(listOf("One", "Two", "Three")))
        rows.getChildAt(names.indexOf("One")).performClick()
        idle()
        assertEquals(listOf("Cho", "Ahn"), names(activity.findViewById(R.id.memberRecycler)))
        assertTrue(activity.shown().none { it is MemberWorkspaceFilterContain })
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun aTeamPickedInTheSearchFiltersTheList() {
        val activity = memberList()
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.includeSubTeamListToolbar)
        toolbar.menu.performIdentifierAction(R.id.search, 0)
        val started = shadowOf(activity).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchMemberTeamActivity::class.java, started.intent).setup().get()
        idle()
        searchAndTapTeam(search, "Sa")
        // The tapped team goes back to the member list, which then shows the team's members only.
        assertTrue(search.isFinishing)
        val result = shadowOf(search)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        idle()
        assertEquals(listOf("Cho", "Ahn"), names(activity.findViewById(R.id.memberRecycler)))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun aTeamInTheCrossSearchOpensItsMembers() {
        memberList() // stores the teams
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchMemberTeamActivity::class.java)
            .putExtra("data", bundleOf("type" to "cross_search"))
        val search = Robolectric.buildActivity(SearchMemberTeamActivity::class.java, intent).setup().get()
        idle()
        searchAndTapTeam(search, "Sa")
        val page = search.shown().filterIsInstance<SearchTeamMemberListFragment>().single()
        assertTrue(asked.any { it.startsWith("/v3/organization.user.list") && it.contains("team_id=t1") })
        assertEquals(listOf("Cho", "Ahn"), names(page.requireView().findViewById(R.id.member_list_rv)))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
