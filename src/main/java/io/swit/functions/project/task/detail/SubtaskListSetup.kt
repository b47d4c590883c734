/*
 * Fills and shows the subtask hierarchy sheet: rows are sorted by the depth comparator and fed to
 * an adapter whose binder shares this dialog, so row taps can close it.
 */
package io.swit.functions.project.task.detail

import app.adapter.SubtaskHierarchyAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.SubtaskHierarchy
import kotlin.math.max
import app.nav.args.SubtaskDepthComparator

internal class SubtaskListSetup(private val fragment: TaskDetailFragment, private val subtasks: MutableList<SubtaskHierarchy>) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setCancelable(true)
        val subAdapter = SubtaskHierarchyAdapter(SubtaskDepthBinder(fragment, dialog))

        if (subtasks.size > 1) {
            subtasks.sortWith(SubtaskDepthComparator())
        }
        subtasks.forEach {
            // Called once per subtask with a value never below the current depth, e.g. current 2
            // with depths 1 and 3 gives 2 then 3.
            fragment.limitSize(max(fragment.currentDepth, it.depth))
        }
        view.findViewById<RecyclerView>(R.id.subtask_list)?.let {
            it.adapter = subAdapter
        }
        subAdapter.submitList(subtasks)
        dialog.setContentView(view)
        dialog.show()
    }
}
