package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Task

/**
 * Passes the column of the successfully copied task on to the copy step.
 */
internal class RequestCopySubtaskCallback(
    private val copy: (String) -> Unit
) : (ResultState<Task>) -> Unit {
    override fun invoke(taskResult: ResultState<Task>) {
        // Failures and other states are ignored, so the copy step never runs unless the source
        // task loaded.
        if (taskResult is ResultState.OnSuccess) {
            copy.invoke(taskResult.response.columnID)
        }
    }
}
