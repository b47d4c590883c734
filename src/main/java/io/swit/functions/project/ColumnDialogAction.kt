package io.swit.functions.project

import app.utils.*
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskStatus

/**
 * Attaches the task-count loader and the delete handler for one column's status to the bottom
 * sheet.
 */
internal class ColumnDialogAction(
  private val dialog: BottomSheetDialog,
  private val fragment: ProjectContainFragment,
  private val column: TaskColumn,
  private val status: TaskStatus
) : () -> Unit {
  override fun invoke() {
    dialog.bindSheetActions(
        TaskCountCoroutine(fragment, column, status),
        StatusDeleteClickHandler(fragment, status, dialog)
    )
  }
}
