package io.swit.functions.project

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskStatus

/**
 * Delete row of one column's status: counts the status's tasks, then hands the delete handler its choice.
 */
internal class ColumnDialogAction(
  private val dialog: BottomSheetDialog,
  private val fragment: ProjectContainFragment,
  private val column: TaskColumn,
  private val status: TaskStatus
) : () -> Unit {
  override fun invoke() {
    val onDelete = StatusDeleteClickHandler(fragment, status, dialog)
    // A status without tasks is deleted after confirmation (choice 0); one with tasks first has them
    // moved to another status (choice 1).
    fragment.lifecycleScope.launch {
      onDelete(if (TaskCountCoroutine(fragment, column, status).task() == 0) 0 else 1)
    }
  }
}
