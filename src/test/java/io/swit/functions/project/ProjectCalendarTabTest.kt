/*
 * Exercises several project screens under Robolectric, each hosted in a bare FragmentActivity
 * after an e-mail sign-in against a LocalServer. The calendar test opens ProjectContainFragment,
 * switches its pager to the calendar page, then drives the day panel, the month grid and the task
 * list. A separate test checks CalendarPagerAdapter's month before any page exists. The
 * link-channel test builds the options menu and watches the server's request queue for the link
 * call. The My Task test only checks that its toolbar inflates.
 */
package io.swit.functions.project

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.sydabex.CalendarPagerAdapter
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.swit.R
import io.swit.base.customviews.SwitToolbar
import io.swit.base.database.model.SimpleTask
import io.swit.functions.project.task.MyTasksFragment
import io.swit.functions.project.task.detail.TaskDetailActivity
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.idle
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import java.util.Calendar

/**
 * Layouts and menu of project screens: the calendar tab (frm_project_calendar), the link-channel done button (sends the
 * link), My Task (f_mytask). The project tab is reached from nowhere: each screen is started after an e-mail sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectCalendarTabTest {
    /**
     * Only paths ending in /workspace/list/v2 get a body from this handler; any other path gets
     * null.
     */
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun calendarTabShowsTheMonthAndTheDaysTasks() {
        // Each test signs in first, then starts its own screen in a fresh activity.
        SignedInApp.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val project = ProjectContainFragment().apply { arguments = bundleOf("wsID" to "ws-cal1", "prjID" to "prj-cal1", "viewFlowType" to 3) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, project).commitNow()
        idle(10)
        // Page 1 of the project's ViewPager2 is the calendar; passing false switches pages without
        // a smooth scroll.
        project.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        idle(10)
        // single() fails if the page switch created no calendar fragment or more than one.
        val calendar = project.childFragmentManager.fragments.filterIsInstance<ProjectInCalendarFragment>().single()
        val view = calendar.requireView()
        // The day's task list slides up from the bottom and starts collapsed.
        val panel = view.findViewById<SlidingUpPanelLayout>(R.id.slidingPanelLayout)
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.panelState)
        // No task is stored for the day: the submitted empty list shows the empty text.
        val emptyTv = view.findViewById<View>(R.id.emptyTv)
        // Polls up to 10 rounds of idle(10), because the empty list may reach the screen only
        // after the page first draws.
        for (i in 0 until 10) if (emptyTv.visibility != View.VISIBLE) idle(10)
        assertEquals(View.VISIBLE, emptyTv.visibility)
        // A tapped day of the month grid (7 weekday cells, then the dates) becomes the shown date.
        val grid = (view.findViewById<ViewPager>(R.id.calendarViewPager).getChildAt(0) as ViewGroup).let { page ->
            (0 until page.childCount).map { page.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull() ?: page as RecyclerView
        }
        // Position 7 + 20 skips the 7 weekday header cells and takes the 21st cell after them.
        val cell = grid.findViewHolderForAdapterPosition(7 + 20)!!.itemView
        val day = cell.findViewById<TextView>(R.id.tv).text.toString()
        cell.performClick()
        idle(10)
        val title = view.findViewById<TextView>(R.id.tvToolbarTitle).text.toString()
        // The word boundaries keep a day such as 1 from matching inside 12 in the toolbar title.
        assertTrue(title, Regex("\\b$day\\b").containsMatchIn(title))
        // A day's task shows in the panel's list and a tap opens its detail.
        SubmitCalendarListLambda(calendar).invoke(listOf(SimpleTask(taskID = "t1", taskTitle = "Write spec", prjID = "prj-cal1", wsID = "ws-cal1")))
        idle(10)
        assertEquals(View.GONE, emptyTv.visibility)
        view.findViewById<RecyclerView>(R.id.rvCalendarTasks).getChildAt(0).performClick()
        idle(10)
        // Under Robolectric the tap only records the started intent, and the shadow returns it so
        // its target class can be checked.
        assertEquals(TaskDetailActivity::class.java.name, Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMonthSetBeforeAnyPageIsBuiltIsTheMonthThePageShows() {
        SignedInApp.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page callback does nothing, and no page has been built when the month is set.
        val adapter = CalendarPagerAdapter(activity) { _, _ -> }
        // 15 March 2001 is expected to give 1 March 2001: the year and month are kept and the day
        // is reset to 1.
        adapter.updateCalendar(Calendar.getInstance().apply { set(2001, Calendar.MARCH, 15) })
        val first = adapter.getFirstDayOfMonth()
        assertEquals(listOf(2001, Calendar.MARCH, 1), listOf(first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun linkChannelDoneButtonSendsTheLink() {
        SignedInApp.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An empty chID means no channel is picked; the done button still sends the link.
        val fragment = ProjectLinkChannelFragment().apply { arguments = bundleOf("chID" to "", "prjID" to "prj-cal2", "viewFlowType" to 3) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(10)
        val menu = MenuBuilder(activity)
        // Asks the activity to build its options menu into a fresh MenuBuilder, which collects the
        // fragment's items, including the done item.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        assertNotNull(menu.findItem(R.id.ghost_menu_done))
        // Its done button links the picked channel (here none: "not associated") to the project of the signed-in
        // workspace.
        server.requests.clear()
        fragment.OnGhostMenuClick(R.id.ghost_menu_done)
        // pollIdling takes requests off the queue; if none matches, the sequence ends, firstOrNull
        // yields null and assertNotNull fails.
        assertNotNull(generateSequence { server.requests.pollIdling() }.firstOrNull { it.startsWith("/v1/ws/one/prj/prj-cal2/linkchannel?") })
    }

    @Test
    fun myTaskScreenInflatesWithItsToolbar() {
        SignedInApp.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only a workspace id is passed, and the test checks nothing beyond the inflated toolbar.
        val fragment = MyTasksFragment().apply { arguments = bundleOf("wsID" to "ws-cal3") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(10)
        assertNotNull(fragment.requireView().findViewById<SwitToolbar>(R.id.mytask))
    }
}
