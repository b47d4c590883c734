/*
 * Fills a multi-button alert builder with the deadline title and one button labelled by the exit
 * flag. Tapping it launches, in the fragment's lifecycle scope, a controller update for the
 * fragment's workspace, project and task with the given action, reason and flag, then closes the
 * dialog.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MultiButtonBuilder(private val exit: Boolean, private val fragment: TaskDetailFragment, private val action: String, private val reason: String) : (AlertDialogBuilder.MultiButtonBuilder) -> kotlin.Unit {

  /**
   * Adds the title and the button that takes or leaves control.
   */

  override operator fun invoke(multiButtonBuilder: AlertDialogBuilder.MultiButtonBuilder) {
    multiButtonBuilder.apply {
      setTitle(R.string.deadLine)

      setButton(
        textRes = if (exit) R.string.leaveControl else R.string.takeControl,
      ) { dialog, _ ->
        fragment.lifecycleScope.launch {
          fragment.taskDetailViewModel.updateTaskController(
            fragment.workspaceID,
            fragment.projectId,
            fragment.taskId,
            action,
            reason,
            exit
          )
        }
        // Runs right after the launch, so the dialog closes without waiting for the update to
        // finish.
        dialog.dismiss()
      }
    }
  }
}
