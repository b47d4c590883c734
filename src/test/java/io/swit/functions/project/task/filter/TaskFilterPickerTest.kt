/*
 * Starts the task filter screen with the extras that My tasks passes, waits for its filter
 * fragment, then opens the priority and colour label picker sheets in turn. Each sheet's list
 * count is compared with the list the fragment's own view model builds, not with a fixed number.
 * The local server answers only the workspace list.
 */
package io.swit.functions.project.task.filter

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The task filter as My tasks opens it (LaunchTaskFilter; the project tab is reached from nowhere: started here after
 * an e-mail sign-in): a row opens its picker sheet with its list.
 */
@RunWith(RobolectricTestRunner::class)
class TaskFilterPickerTest {
    /**
     * The workspace list path gets a single workspace, and every other path gets null.
     */
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /**
     * Taps the given row and returns the list inside the picker sheet it opens.
     */
    private fun openPicker(fragment: TaskFilterFragment, row: Int): RecyclerView {
        fragment.requireView().findViewById<View>(row).performClick()
        idle(5)
        // The cast fails the test if the latest dialog is not a bottom sheet, and the `!!` below
        // fails it if the sheet has no filter list.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        return sheet.findViewById(R.id.filter_recycler_view)!!
    }

    @Test
    fun priorityAndColourRowsOpenTheirLists() {
        // The intent My tasks' filter button starts (LaunchTaskFilter) for the signed-in workspace.
        val intent = Intent(SignedInApp.signIn(), TaskFilterActivity::class.java).putExtra(
            "data", bundleOf("wsID" to "w1", "viewFlowType" to 3, "task_filter_view_type" to "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER")
        )
        // setup runs the activity through create, start and resume, and the idle lets the filter
        // fragment load.
        val controller = Robolectric.buildActivity(TaskFilterActivity::class.java, intent).setup()
        idle(20)
        val filter = controller.get().fragments().filterIsInstance<TaskFilterFragment>().single()
        val viewModel = filter.taskFilterViewModel

        val priorities = openPicker(filter, R.id.priorityLay)
        // The expected count is the size of the priority list the view model builds from an empty
        // set.
        assertEquals(viewModel.geTaskFilterPriority(emptySet()).size, priorities.adapter!!.itemCount)
        // Dismissing the priority sheet first means only the colour sheet is showing when
        // openPicker reads the latest dialog.
        ShadowDialog.getLatestDialog().dismiss()
        idle(3)

        val colours = openPicker(filter, R.id.colorLabelLay)
        assertEquals(viewModel.getTaskFilterColor().size, colours.adapter!!.itemCount)
    }
}
