package io.swit.functions.project.task.filter

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The task filter as MyTasksFragment opens it (LaunchTaskFilter): a row opens its picker sheet with its list. */
@RunWith(RobolectricTestRunner::class)
class TaskFilterPickerTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1").apply { wsID = "w1"; prjID = "mytask" }) }
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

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
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskFilterActivity::class.java).putExtra(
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
