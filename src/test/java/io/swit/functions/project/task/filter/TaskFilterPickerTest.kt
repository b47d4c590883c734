package io.swit.functions.project.task.filter

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The task filter as My tasks opens it (LaunchTaskFilter; the project tab is reached from nowhere: started here after
 * an e-mail sign-in): a row opens its picker sheet with its list.
 */
@RunWith(RobolectricTestRunner::class)
class TaskFilterPickerTest {
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) """{"code":200,"version":1,"data":{"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}}""" else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    private fun openPicker(fragment: TaskFilterFragment, row: Int): RecyclerView {
        fragment.requireView().findViewById<View>(row).performClick()
        idle(10)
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
        val controller = Robolectric.buildActivity(TaskFilterActivity::class.java, intent).setup()
        idle(40)
        val filter = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<TaskFilterFragment>().single()
        val viewModel = filter.taskFilterViewModel

        val priorities = openPicker(filter, R.id.priorityLay)
        assertEquals(viewModel.geTaskFilterPriority(emptySet()).size, priorities.adapter!!.itemCount)
        ShadowDialog.getLatestDialog().dismiss()
        idle(5)

        val colours = openPicker(filter, R.id.colorLabelLay)
        assertEquals(viewModel.getTaskFilterColor().size, colours.adapter!!.itemCount)
    }
}
