/*
 * Reports the outcome of a task copy to the caller through fragment results, then always leaves
 * the copy screen. Success sends the copy options' task type; a remote error sends its code; any
 * other state sends no result.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.base.database.model.ResultState

internal class CopyTaskResultAction(
    private val state: ResultState<String>,
    private val copyFragment: TaskDetailCopyFragment
) : () -> Unit {
  override fun invoke() {
    if (state is ResultState.OnSuccess) {
      val taskType = copyFragment.getCopyOptionsOf().taskType
      copyFragment.setFragmentResult("REQUEST_KEY_COPY_TASK", bundleOf("type" to taskType))
    } else if (state is ResultState.OnRemoteError) {
      val errorCode = state.code
      copyFragment.setFragmentResult("REQUEST_KEY_FAIL_COPY_TASK", bundleOf("error_code" to errorCode))
    }
    // Runs after either branch, so the screen closes even when no result was set.
    copyFragment.navigateUp()
  }
}
