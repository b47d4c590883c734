/*
 * Wraps a function taking Any? as a LiveData Observer whose index chooses one of nine branches in
 * onChanged. Each branch forwards the emitted value, null included, to handler unchanged.
 */
package app.nav.args

import androidx.lifecycle.Observer
import io.swit.functions.project.task.detail.OverviewInBucketsBottomSheetDialogFragment
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment
import io.swit.functions.project.task.detail.SelectProjectFragment
import io.swit.functions.project.task.detail.SelectTaskForSubtaskFragment
import io.swit.functions.project.task.detail.TaskDetailFragment
import io.swit.functions.project.task.detail.TaskDetailInstalledAppsFragment
import kotlin.jvm.functions.Function1

class FragmentLiveDataObserver2(
    val handler: Function1<Any?, Unit>,
    val index: Int
) : Observer<Any?> {
    /**
     * LiveData delivers onChanged on the main thread, so handler runs there as well and shares
     * that thread with UI work.
     */
    override fun onChanged(it: Any?) {
        // Indexes 2 and 3 share a branch. Any index outside 0 to 7, including negatives, falls to
        // else, which reads TaskDetailInstalledAppsFragment.NO_FLAGS and still forwards the value.
        when (index) {
            0 -> {
                handler.invoke(it)
            }

            1 -> {
                val defaultIndex = OverviewInBucketsBottomSheetDialogFragment.DEFAULT_INDEX
                handler.invoke(it)
            }

            2, 3 -> {
                val taskDetailFlags = OverviewInTaskDetailFragment.DEFAULT_FLAG
                handler.invoke(it)
            }

            4 -> {
                val defaultId = SelectProjectFragment.DEFAULT_ID
                handler.invoke(it)
            }

            5 -> {
                val defaultIndex = SelectTaskForSubtaskFragment.DEFAULT_INDEX
                handler.invoke(it)
            }

            6 -> {
                handler.invoke(it)
            }

            7 -> {
                val defaultFlag = TaskDetailFragment.DEFAULT_FLAG
                handler.invoke(it)
            }

            else -> {
                val flag = TaskDetailInstalledAppsFragment.NO_FLAGS
                handler.invoke(it)
            }
        }
    }
}
