package io.swit.functions.project.task.filter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The task filter's rows and buttons: status and due date open their pages (a status group opens its sheet, "set date" the date picker sheet,
 *  whose save sets the date); "main tasks only" toggles its box; done saves the filter and closes the screen. As My tasks
 *  opens it (the project tab is reached from nowhere: started here after an e-mail sign-in). */
@RunWith(RobolectricTestRunner::class)
class TaskFilterRowsTest {
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun openFilter(): Pair<TaskFilterActivity, TaskFilterFragment> {
        // The intent My tasks' filter button starts (LaunchTaskFilter) for the signed-in workspace.
        val intent = Intent(SignedInApp.signIn(), TaskFilterActivity::class.java).putExtra(
            "data", bundleOf("wsID" to "w1", "viewFlowType" to 3, "task_filter_view_type" to "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER")
        )
        val activity = Robolectric.buildActivity(TaskFilterActivity::class.java, intent).setup().get()
        idle(20)
        return activity to activity.fragments().filterIsInstance<TaskFilterFragment>().single()
    }

    private inline fun <reified T : Fragment> TaskFilterActivity.shown(): T = fragments().filterIsInstance<T>().single()

    @Test
    fun aStatusGroupOpensItsSheet() {
        val (activity, filter) = openFilter()
        filter.requireView().findViewById<View>(R.id.statusLay).performClick()
        idle(10)
        val status = activity.shown<TaskFilterStatusFragment>()
        status.requireView().findViewById<View>(R.id.doingLay).performClick()
        idle(5)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertEquals(activity.getString(R.string.in_progress), sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(status.statusAdapter, sheet.findViewById<RecyclerView>(R.id.statusList)!!.adapter)
    }

    @Test
    fun setDateOpensTheDatePickerSheet() {
        val (activity, filter) = openFilter()
        filter.requireView().findViewById<View>(R.id.due_date_lay).performClick()
        idle(10)
        val dueDate = activity.shown<TaskFilterDueDateFragment>()
        dueDate.requireView().findViewById<View>(R.id.setDateLay).performClick()
        idle(5)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertNotNull(sheet.findViewById<View>(R.id.datepicker))
        // Its save button takes the picked date into the page and closes the sheet.
        sheet.findViewById<View>(R.id.saveBtn)!!.performClick()
        idle(5)
        assertFalse(sheet.isShowing)
        assertTrue(dueDate.requireView().findViewById<TextView>(R.id.dueDate).text.isNotEmpty())
    }

    @Test
    fun mainTasksOnlyTogglesAndDoneSavesTheFilter() {
        val (activity, filter) = openFilter()
        val view = filter.requireView()
        val box = view.findViewById<android.widget.CompoundButton>(R.id.typeSubCheckbox)
        val checked = !box.isChecked
        view.findViewById<View>(R.id.subTaskLay).performClick()
        idle(3)
        assertEquals(checked, box.isChecked)
        // Clicks closer than 400 ms are dropped (onClick).
        Thread.sleep(450)
        view.findViewById<View>(R.id.doneBtn).performClick()
        // It closes the screen 150 ms after saving.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        idle(3)
        assertTrue(activity.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).resultCode)
        // A checked "main tasks only" is stored as isSub 0.
        assertEquals(if (checked) 0 else 1, io.swit.base.database.model.TaskFilter.getMyTaskFilter("w1").isSub)
    }
}
