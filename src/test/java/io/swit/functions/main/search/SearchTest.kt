package io.swit.functions.main.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager2.widget.ViewPager2
import io.swit.functions.main.MainActivity
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.functions.main.MainFragment
import io.swit.functions.project.task.detail.TaskDetailFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.pollIdling
import io.swit.testing.rowWhere
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/** The main screen's search tab after sign-in: a typed keyword's results lay out by category, and a result opens. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    // One workspace; the search finds three channels (two shown, then "more"), one member, task, project and message.
    private val server = LocalServer { path, query ->
        when {
            // Echoes the ch_id from the query, so any channel the app asks about comes back as a
            // joined channel in w1.
            path.endsWith("channel.info") -> """{"code":200,"version":1,"data":{"ch_id":"${query.substringAfter("ch_id=")}","ws_id":"w1","is_join_yn":"Y"}}"""
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            // The joined list holds ch1 and ch2 in one folder of type none, with no favorites or
            // direct channels.
            path.endsWith("channel.joinList") -> """{"code":200,"version":1,"data":{"channels":[""" +
                """{"ch_id":"ch1","ws_id":"w1","ch_name":"planning","ch_type":"pub","is_join_yn":"Y"},""" +
                """{"ch_id":"ch2","ws_id":"w1","ch_name":"plans","ch_type":"pub","is_join_yn":"Y"}],""" +
                """"folders":[{"fld_id":"na","type":"none","channels":["ch1","ch2"]}],"favorite":[],"direct":[]}}"""
            // The when picks its first match, so the solo and files cases must stay ahead of the
            // plain /v5/search case. The keyword is matched with its quotes because it travels as
            // JSON in the query.
            path.endsWith("/v5/search") && "\"solo\"" in query -> """{"code":200,"version":1,"data":{"meta":{"cnt":{"ch_cnt":3}},"ch":[""" +
                """{"ch_id":"ch1","ws_id":"w1","ch_name":"planning","swit_link":{"type":"channel","path":{"ws_id":"w1","ch_id":"ch1"}}}]}}"""
            // One message with two image assets, enough for the message row to build an image
            // grid.
            path.endsWith("/v5/search") && "\"files\"" in query -> """{"code":200,"version":1,"data":{"meta":{"cnt":{"msg_cnt":1}},"msg":[""" +
                """{"msg_id":"m2","ch_id":"ch1","user_id":"u2","user_name":"Plan Lee","body_text":"files","asset_data":[""" +
                """{"asset_id":"a1","file_mime":"image","thumbnail":"t1"},{"asset_id":"a2","file_mime":"image","thumbnail":"t2"}],""" +
                """"swit_link":{"type":"chat","path":{"ws_id":"w1","ch_id":"ch1","msg_id":"m2"}}}]}}"""
            // The channel count is 3 but only two channels are served, so the all tab shows both
            // and then a more row.
            path.endsWith("/v5/search") -> """{"code":200,"version":1,"data":{"meta":{"cnt":{"ch_cnt":3,"member_cnt":1,"task_cnt":1,"prj_cnt":1,"msg_cnt":1}},"ch":[""" +
                """{"ch_id":"ch1","ws_id":"w1","ch_name":"planning","swit_link":{"type":"channel","path":{"ws_id":"w1","ch_id":"ch1"}}},""" +
                """{"ch_id":"ch2","ws_id":"w1","ch_name":"plans","swit_link":{"type":"channel","path":{"ws_id":"w1","ch_id":"ch2"}}}],""" +
                """"member":[{"user_id":"u2","user_name":"Plan Lee","user_type":1}],""" +
                """"task":[{"log_id":"t1","log_title":"Plan review","prj_id":"p1","swit_link":{"type":"task","path":{"ws_id":"w1","prj_id":"p1"}}}],""" +
                """"prj":[{"prj_id":"p1","ws_id":"w1","prj_name":"Planner","swit_link":{"type":"project","path":{"ws_id":"w1","prj_id":"p1"}}}],""" +
                """"msg":[{"msg_id":"m1","ch_id":"ch1","user_id":"u2","user_name":"Plan Lee","body_text":"plan it","swit_link":{"type":"chat","path":{"ws_id":"w1","ch_id":"ch1","msg_id":"m1"}}}]}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun typedKeywordListsResultsAndAResultOpens() {
        val main = SignedInApp.signIn()
        // Collects exceptions thrown on any thread, so a crash in background work fails the test
        // at the end instead of passing unnoticed.
        val errors = java.util.concurrent.ConcurrentLinkedQueue<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); errors.add(e) }
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        idle()
        val search = main.fragments().filterIsInstance<AllSearchFragment>().single()
        // Setting the text and sending IME_ACTION_SEARCH submits the keyword as the keyboard's
        // search key does.
        search.requireView().findViewById<EditText>(R.id.imageRowInput).apply { setText("plan") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // The keyword must reach the server quoted, inside the JSON of the query.
        assertTrue(server.requests.toString(), server.requests.any { "/v5/search?" in it && "\"plan\"" in it })
        // The keyword is kept in the history, its row with its delete control.
        val history = search.requireView().findViewById<RecyclerView>(R.id.search_history_list).apply { layOut() }
        // Exactly one text in the whole history list, so the keyword was stored once.
        assertEquals(listOf("plan"), (0 until history.childCount).flatMap { history.getChildAt(it).texts() })
        assertTrue(history.getChildAt(0).findViewById<View>(R.id.cancelImg) != null)
        // The "all" tab: channels (two of three, then the more row) and the member.
        val all = search.fragments().filterIsInstance<AllSearchTabFragment>().first()
        // Layout runs again after idling, so rows that change after the first bind are laid out
        // too.
        val rows = all.requireView().findViewById<RecyclerView>(R.id.search_result_view).apply { layOut(); idle(); layOut() }
        val shown = (0 until rows.childCount).flatMap { rows.getChildAt(it).texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("planning", "plans", "Plan Lee")))
        // The more row comes from the total of three channels being above the two served.
        assertTrue((0 until rows.childCount).any { rows.getChildAt(it).findViewById<View>(R.id.searchMoreBtn) != null })
        // A channel's row, with its workspace's name, opens its chat.
        assertEquals(0, main.fragments().filterIsInstance<ChatContainerFragment>().size)
        // Exactly one row may show planning; single fails on none or several.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { row -> "planning" in row.texts() }
        idle()
        // The row's texts are read after idling, and One must be among them as the workspace's
        // name.
        assertTrue("One" in row.texts())
        // The task, project and message rows are listed with their workspace's name, as the channel rows are.
        val listed = rows.apply { layOut() }.let { r -> (0 until r.childCount).map { r.getChildAt(it).texts() } }
        // Each title must share a row with One. Matching by containment keeps the check
        // independent of row order.
        assertTrue(listed.toString(), listOf("plan it", "Plan review", "Planner").all { name -> listed.any { name in it && "One" in it } })
        // A channel click starts a new intent instead of switching fragments in place.
        row.performClick()
        idle()
        val opened = SignedInApp.nextStarted()
        assertEquals("ch1", opened!!.getBundleExtra("data")!!.getString("open_channel_detail"))
        // The main screen, restarted on top (SINGLE_TOP), switches to the home tab, which shows the channel's chat.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, opened)
        idle()
        assertEquals(R.id.navigation_home, main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertTrue(main.fragments().filterIsInstance<ChatContainerFragment>().single().isVisible)
        // Checked last, after every step that could throw on another thread.
        assertTrue(errors.toString(), errors.isEmpty())
    }

    /**
     * Passing no keyword leaves the input empty but still idles, so the tab is settled either way.
     */
    private fun searchTab(keyword: String? = null): AllSearchFragment {
        val main = SignedInApp.signIn()
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        idle()
        return main.fragments().filterIsInstance<AllSearchFragment>().single().also { search ->
            keyword?.let { search.requireView().findViewById<EditText>(R.id.imageRowInput).apply { setText(it) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            idle()
        }
    }

    /** The options icon opens the filter sheet and keeps the typed keyword. */
    @Test
    fun optionsIconOpensTheFilterSheet() {
        val search = searchTab()
        // The text is set but not submitted, so the sheet must keep what was typed without a
        // search.
        val input = search.requireView().findViewById<EditText>(R.id.imageRowInput).apply { setText("plan") }
        search.requireView().findViewById<View>(R.id.iv_search_options).performClick()
        idle()
        assertEquals("plan", input.text.toString())
        // Exactly one sheet, so one click adds one sheet.
        assertEquals(1, search.fragments().filterIsInstance<SearchFilterBottomSheetFragment>().size)
    }

    /** A category whose total (3) is above the one result served still lists that result. */
    @Test
    fun aTotalAboveTheServedResultsListsThem() {
        // The solo branch serves one channel under a count of three.
        val all = searchTab("solo").fragments().filterIsInstance<AllSearchTabFragment>().first()
        val rows = all.requireView().findViewById<RecyclerView>(R.id.search_result_view).apply { layOut(); idle(); layOut() }
        assertTrue((0 until rows.childCount).any { "planning" in rows.getChildAt(it).texts() })
    }

    /** A message row with several images, bound again, keeps one spacing decoration on its image grid. */
    @Test
    fun aReboundMessageRowKeepsOneAssetSpacing() {
        val rows = searchTab("files").fragments().filterIsInstance<AllSearchTabFragment>().first().requireView().findViewById<RecyclerView>(R.id.search_result_view)
        // Finds the row whose image grid already has a decoration; rowWhere fails if there is
        // none.
        fun assets() = rows.rowWhere { (it.findViewById<RecyclerView>(R.id.asset_view)?.itemDecorationCount ?: 0) > 0 }.findViewById<RecyclerView>(R.id.asset_view)
        // Called once first, so the grid is decorated before any rebind.
        assets()
        // Two full rebinds; a bind that added a decoration each time would leave three.
        repeat(2) { rows.adapter!!.notifyDataSetChanged(); rows.layOut(); idle() }
        assertEquals(1, assets().itemDecorationCount)
    }

    /** The message tab's type sheet, open when the screen is recreated, comes back with the message types. */
    @Test
    fun typeSheetComesBackAfterRecreation() {
        val search = searchTab("plan")
        // The page is chosen by the position of msg in tabIDs, so the test follows that list's
        // order.
        search.requireView().findViewById<ViewPager2>(R.id.resultsPager).currentItem = AllSearchFragment.tabIDs.indexOf("msg")
        idle()
        search.requireView().findViewById<View>(R.id.resultsHeaderType).performClick()
        idle()
        // Recreation builds a new MainActivity, so the check below looks up the resumed one
        // instead of reusing main.
        search.requireActivity().recreate()
        idle()
        val main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
        // The restored sheet must still have list type 1, the type set by the message tab.
        assertEquals(1, main.fragments().filterIsInstance<SearchTypeBottomSheetDialog>().single().getListType())
    }

    /** Against the server stand-in: a task result opens that task over the main screen (task.info asks for its id). */
    @Test
    fun aTaskResultOpensTheTask() = StandInWithSocket(socket = false).use { standIn ->
        val task = standIn.server.store.getValue("tasks").single { it.s("log_title") == "Book the venue" }
        val user = standIn.server.store.getValue("users").first()
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        idle()
        val search = main.fragments().filterIsInstance<AllSearchFragment>().single()
        search.requireView().findViewById<EditText>(R.id.imageRowInput).apply { setText("venue") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        search.fragments().filterIsInstance<AllSearchTabFragment>().first().requireView().findViewById<RecyclerView>(R.id.search_result_view)
            .rowWhere { task.s("log_title") in it.texts() && "Blue team" in it.texts() }.performClick()
        // The task link's intent goes to the running main activity through onNewIntent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, SignedInApp.nextStarted()!!)
        // Polls request lines until one is the task.info GET. The sequence ends at the first null
        // from pollIdling, and first then throws.
        val info = generateSequence { standIn.server.requests.pollIdling() }.first { it.startsWith("GET /api/v5/task.info") }
        // The request must hold the task's log_id as a JSON field.
        assertTrue(info, info.contains("\"log_id\":\"${task.s("log_id")}\""))
        val detail = main.fragments().filterIsInstance<TaskDetailFragment>().single().requireView()
        // Up to 50 single idle steps, stopping once the title shows, since the detail fills in
        // only after its load.
        repeat(50) { if (task.s("log_title") !in detail.texts()) idle(1) }
        assertTrue(detail.texts().toString(), task.s("log_title") in detail.texts())
    }
}
