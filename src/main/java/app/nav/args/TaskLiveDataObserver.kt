/*
 * Lets a single lambda observe LiveData. The index chooses a branch in onChanged, and every
 * branch, else included, hands the emitted value to handler unchanged.
 */
package app.nav.args

import androidx.lifecycle.Observer
import io.swit.functions.project.task.detail.OverviewInBucketsBottomSheetDialogFragment
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment
import io.swit.functions.project.task.detail.RelatedTaskAddFragment
import io.swit.functions.project.task.detail.TaskBucketsFragment
import io.swit.functions.project.task.detail.TaskDetailFragment
import io.swit.functions.project.task.detail.TaskDetailHistoryFragment
import kotlin.jvm.functions.Function1

class TaskLiveDataObserver(val handler: Function1<Any?, Unit>, val index: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Branches 1 to 7 also read a default or flag constant from a task detail fragment class
        // first. Indexes 2 and 3 share a branch, and any other value, negatives included, reaches
        // else.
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
                val taskStatus = RelatedTaskAddFragment.DEFAULT_VALUE
                handler.invoke(it)
            }

            5 -> {
                val defaultFlags = TaskBucketsFragment.defaultFlags
                handler.invoke(it)
            }

            6 -> {
                val defaultFlag = TaskDetailFragment.DEFAULT_FLAG
                handler.invoke(it)
            }

            7 -> {
                val p = TaskDetailHistoryFragment.NO_FLAGS
                handler.invoke(it)
            }

            else -> {
                handler.invoke(it)
            }
        }
    }
}
