/*
 * After a move-task request completes, reports its outcome as a fragment result, then leaves the
 * screen.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.base.database.model.ResultState

class MoveTaskResultAction(private val state: ResultState<String>, private val fragment: TaskDetailMoveFragment): Function0<Unit> {
    override fun invoke() {
        // Success sends the argument type under REQUEST_KEY_MOVE_TASK, and a remote error sends
        // its code under REQUEST_KEY_FAIL_MOVE_TASK; any other state sends no result.
        if (state is ResultState.OnSuccess) {
            val type = fragment.getArgs.type
            fragment.setFragmentResult(
                "REQUEST_KEY_MOVE_TASK",
                bundleOf("type" to type)
            )
        } else if (state is ResultState.OnRemoteError) {
            fragment.setFragmentResult(
                "REQUEST_KEY_FAIL_MOVE_TASK",
                bundleOf("error_code" to state.code)
            )
        }
        // Runs for every state, including those that sent no result.
        fragment.navigateUp()
    }
}
