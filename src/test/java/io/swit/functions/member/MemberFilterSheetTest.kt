/*
 * Robolectric tests that drive MemberListActivity's filter sheet against a LocalServer serving
 * three members at job levels 1 to 3, plus the names of levels l1 and l2. listWithLevelTwo signs
 * in, starts the list, opens the level page, checks its second row and applies it. closeSheet then
 * dismisses the whole sheet, and resort re-picks a sort so the list is rebuilt. names reads the
 * names from the adapter's current list. Each click is followed by idle(15) so queued work
 * finishes before the next lookup, and tearDown stops the server after every test.
 */
package io.swit.functions.member

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.model.User
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.adapters.UserListAdapter

/** The member list's filter sheet: a level picked in its level page stays picked once the sheet closes and lights its badge; its row's cancel clears it. */
@RunWith(RobolectricTestRunner::class)
class MemberFilterSheetTest {
    /**
     * Member JSON whose level id is "l" plus the level, so level 2 gives "l2", the id named "Two"
     * in the job-level answer; level and sort_num are equal.
     */
    private fun user(id: String, name: String, level: Int) =
        """{"user_id":"$id","user_name":"$name","active_flag":1,"job_level":{"level_id":"l$level","level":$level,"sort_num":$level}}"""

    /**
     * The lambda ignores the query, so every list request returns all three members; a shorter
     * list can only come from the app's own filtering.
     */
    private val server = LocalServer { path, _ ->
        when (path) {
            "/v3/organization.user.list" -> """{"code":200,"version":5,"data":{"total_rows":3,"user":[${user("u3", "Cho", 1)},${user("u4", "Ahn", 2)},${user("u5", "Baek", 3)}]}}"""
            "/v5/company.joblevel.list" -> """{"code":200,"version":5,"data":{"job_level":[{"job_level":[{"level_id":"l1","level_name":"One"},{"level_id":"l2","level_name":"Two"}]}]}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /**
     * single() throws unless exactly one FilterFragment exists, so a sheet that failed to open, or
     * opened twice, fails here.
     */
    private fun FragmentActivity.filterSheet(): MemberFilterContainBottomSheetDialog.FilterFragment {
        findViewById<View>(R.id.filter_lay).performClick()
        idle(15)
        return fragments().filterIsInstance<MemberFilterContainBottomSheetDialog.FilterFragment>().single()
    }

    /** Opens the member list, picks level "Two" on the filter sheet's level page and applies it. */
    private fun listWithLevelTwo(): MemberListActivity {
        // Signed in at the login form; the member list is started by nothing in the app (J48): its own intent.
        SignedInApp.signIn()
        val activity = Robolectric.buildActivity(
            MemberListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MemberListActivity::class.java)
        ).setup().get().also { idle(15) }
        // The level card inside the filter sheet opens a separate MemberFilterBottomSheetDialog
        // page holding one row per served level.
        activity.filterSheet().requireView().findViewById<View>(R.id.levelLay).performClick()
        idle(15)
        val page = activity.fragments().filterIsInstance<MemberFilterBottomSheetDialog>().single().requireView()
        val rows = page.findViewById<RecyclerView>(R.id.list_view)
        // Rows exist as child views only after layout, so getChildAt(1) needs this; index 1 is the
        // second served level, l2.
        rows.layOut()
        rows.getChildAt(1).findViewById<View>(R.id.checkBox).performClick() // "Two"
        page.findViewById<View>(R.id.select_all_created_group).performClick()
        idle(15)
        return activity
    }

    /**
     * Dismisses the containing sheet rather than the level page, closing the whole filter UI.
     */
    private fun MemberListActivity.closeSheet() {
        fragments().filterIsInstance<MemberFilterContainBottomSheetDialog>().single().dismiss()
        idle(15)
    }

    /**
     * radio3 is the sort whose expected order elsewhere in these tests is by name; picking it
     * makes the list be built again from the kept filter.
     */
    private fun MemberListActivity.resort() {
        findViewById<View>(R.id.sort_lay).performClick()
        idle(15)
        fragments().filterIsInstance<MemberSortBottomSheetDialog.SortDialog>().single()
            .requireView().findViewById<View>(R.id.radio3).performClick()
        idle(15)
    }

    /**
     * Items are cast to User; a null currentList yields null, which never equals an expected list.
     */
    private fun MemberListActivity.names() =
        (findViewById<RecyclerView>(R.id.memberRecycler).adapter as UserListAdapter).currentList?.map { (it as User).userName }

    @Test
    fun aLevelPickedInTheFilterSheetStaysAfterItCloses() {
        val activity = listWithLevelTwo()
        activity.closeSheet()
        // The list keeps the level filter (a new sort reruns it), and the reopened sheet shows the level.
        activity.resort()
        // Ahn is the only served member at level 2, so a lone "Ahn" proves the l2 filter survived
        // the rebuild.
        assertEquals(listOf("Ahn"), activity.names())
        val sheet = activity.filterSheet().requireView()
        assertEquals("Two", sheet.findViewById<TextView>(R.id.titleText).text.toString())
        // A level alone counts as a set filter: the badge takes the set colour.
        assertEquals(PorterDuffColorFilter(activity.getColor(2131099818), PorterDuff.Mode.SRC_ATOP),
            sheet.findViewById<ImageView>(R.id.badgeIcon).colorFilter)
    }

    @Test
    fun theLevelRowsCancelClearsTheLevelFilter() {
        val activity = listWithLevelTwo()
        // The filter sheet is still open after listWithLevelTwo, so its level row's cancel is
        // reachable without reopening.
        activity.fragments().filterIsInstance<MemberFilterContainBottomSheetDialog.FilterFragment>().single()
            .requireView().findViewById<View>(R.id.levelFilterCancel).performClick()
        idle(15)
        activity.closeSheet()
        activity.resort()
        // Sorted so the check holds whatever order the re-sort gives; all three names back means
        // no level filter remains.
        assertEquals(listOf("Ahn", "Baek", "Cho"), activity.names()?.sorted())
    }

    @Test
    fun selectAllOnTheRolePageChecksEveryRole() {
        SignedInApp.signIn()
        val activity = Robolectric.buildActivity(
            MemberListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MemberListActivity::class.java)
        ).setup().get().also { idle(15) }
        activity.filterSheet().requireView().findViewById<View>(R.id.roleLay).performClick()
        idle(15)
        val page = activity.fragments().filterIsInstance<MemberFilterBottomSheetDialog>().single().requireView()
        // One tap on the page's select-all box should check every row in the role list.
        page.findViewById<CheckBox>(R.id.select_all_check_box).performClick()
        idle(15)
        // Laid out after the tap so the rows are bound with their new checked state.
        val rows = page.findViewById<RecyclerView>(R.id.list_view).apply { layOut() }
        val checked = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.checkBox).isChecked }
        // isNotEmpty guards the check, since all() on an empty list is true; the message prints
        // each row's state on failure.
        assertTrue(checked.toString(), checked.isNotEmpty() && checked.all { it })
        assertTrue(page.findViewById<CheckBox>(R.id.select_all_check_box).isChecked)
    }
}
